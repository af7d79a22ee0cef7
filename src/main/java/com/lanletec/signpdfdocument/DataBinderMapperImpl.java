/*
 * Maps this app's layout resources to the binding classes that wrap their views, under the data
 * binding library's DataBinderMapper contract. getDataBinder looks up a layout resource id in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a small local number, and that number picks a switch case. The
 * case checks the root view's tag string, then either builds the matching binding or throws.
 * getLayoutId goes the other way, turning a tag string back into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names the four binding variable ids held in
 * InnerBrLookup. Layouts not listed here give null or 0, and collectDependencies supplies one
 * further mapper as a dependency.
 */
package com.lanletec.signpdfdocument;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.signpdfdocument.databinding.ActivityAddTextBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityChoosePdfBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityColorPickerBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityDateFormatterBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityDisplaySelectedImageBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityFilterBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityFilterImageBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityFinalBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityGalleryBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityIconsBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityImagePdflistBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityIntroBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityMainBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityPaintBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityProBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivitySignatureBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivitySplashBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityStampsBindingImpl;
import com.lanletec.signpdfdocument.databinding.ActivityTermsServicesBindingImpl;
import com.lanletec.signpdfdocument.databinding.BottomsheetDocumentBindingImpl;
import com.lanletec.signpdfdocument.databinding.BottomsheetDocumentOptionBindingImpl;
import com.lanletec.signpdfdocument.databinding.BottomsheetIconBindingImpl;
import com.lanletec.signpdfdocument.databinding.BottomsheetMenuBindingImpl;
import com.lanletec.signpdfdocument.databinding.BottomsheetPdfOprtionBindingImpl;
import com.lanletec.signpdfdocument.databinding.BottomsheetPdfSortBindingImpl;
import com.lanletec.signpdfdocument.databinding.BottomsheetSignatureBindingImpl;
import com.lanletec.signpdfdocument.databinding.ColorPickerDialogBindingImpl;
import com.lanletec.signpdfdocument.databinding.CustomSpinnerItemsBindingImpl;
import com.lanletec.signpdfdocument.databinding.DialogBrightnessBindingImpl;
import com.lanletec.signpdfdocument.databinding.DialogChangesBindingImpl;
import com.lanletec.signpdfdocument.databinding.DialogPdfSortBindingImpl;
import com.lanletec.signpdfdocument.databinding.DialogPermissionsBindingImpl;
import com.lanletec.signpdfdocument.databinding.DialogSortBindingImpl;
import com.lanletec.signpdfdocument.databinding.FileAlertDialogBindingImpl;
import com.lanletec.signpdfdocument.databinding.ItemAllPdfBindingImpl;
import com.lanletec.signpdfdocument.databinding.ItemColorSelectionBindingImpl;
import com.lanletec.signpdfdocument.databinding.ItemDateformatBindingImpl;
import com.lanletec.signpdfdocument.databinding.ItemFilterBindingImpl;
import com.lanletec.signpdfdocument.databinding.ItemIconBindingImpl;
import com.lanletec.signpdfdocument.databinding.ItemPdfBindingImpl;
import com.lanletec.signpdfdocument.databinding.ItemPdfImageBindingImpl;
import com.lanletec.signpdfdocument.databinding.ItemStampBindingImpl;
import com.lanletec.signpdfdocument.databinding.ItemTextBindingImpl;
import com.lanletec.signpdfdocument.databinding.LayoutAdapterProBindingImpl;
import com.lanletec.signpdfdocument.databinding.ListImageBindingImpl;
import com.lanletec.signpdfdocument.databinding.NoDataBindingImpl;
import com.lanletec.signpdfdocument.databinding.PagerImageBindingImpl;
import com.lanletec.signpdfdocument.databinding.PdfNamePromptMenuBindingImpl;
import com.lanletec.signpdfdocument.databinding.ProgressDialogLayoutBindingImpl;
import com.lanletec.signpdfdocument.databinding.ProgressLayoutBindingImpl;
import com.lanletec.signpdfdocument.databinding.RowItemFilterBindingImpl;
import com.lanletec.signpdfdocument.databinding.SignatureDeletetDialogBindingImpl;
import com.lanletec.signpdfdocument.databinding.SignatureItemBindingImpl;
import com.lanletec.signpdfdocument.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears four times: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case
 * in getDataBinder and a tag in InnerLayoutIdLookup. Adding or removing a layout means editing all
 * four, or calls for it will return null or 0 instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on this by treating any result above zero as one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYADDTEXT = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEPDF = 2;

  private static final int LAYOUT_ACTIVITYCOLORPICKER = 3;

  private static final int LAYOUT_ACTIVITYDATEFORMATTER = 4;

  private static final int LAYOUT_ACTIVITYDISPLAYSELECTEDIMAGE = 5;

  private static final int LAYOUT_ACTIVITYFILTER = 6;

  private static final int LAYOUT_ACTIVITYFILTERIMAGE = 7;

  private static final int LAYOUT_ACTIVITYFINAL = 8;

  private static final int LAYOUT_ACTIVITYGALLERY = 9;

  private static final int LAYOUT_ACTIVITYICONS = 10;

  private static final int LAYOUT_ACTIVITYIMAGEPDFLIST = 11;

  private static final int LAYOUT_ACTIVITYINTRO = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYPAINT = 14;

  /**
   * These are compile-time constants, which lets them serve as case labels in getDataBinder's
   * switch.
   */
  private static final int LAYOUT_ACTIVITYPRO = 15;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSTAMPS = 18;

  private static final int LAYOUT_ACTIVITYTERMSSERVICES = 19;

  /**
   * Values run without gaps from 1 to 54 in alphabetical order of layout name. The order carries
   * no meaning, but each value must stay unique, because a repeated value would be rejected as a
   * duplicate case label.
   */
  private static final int LAYOUT_BOTTOMSHEETDOCUMENT = 20;

  private static final int LAYOUT_BOTTOMSHEETDOCUMENTOPTION = 21;

  private static final int LAYOUT_BOTTOMSHEETICON = 22;

  private static final int LAYOUT_BOTTOMSHEETMENU = 23;

  private static final int LAYOUT_BOTTOMSHEETPDFOPRTION = 24;

  private static final int LAYOUT_BOTTOMSHEETPDFSORT = 25;

  private static final int LAYOUT_BOTTOMSHEETSIGNATURE = 26;

  private static final int LAYOUT_COLORPICKERDIALOG = 27;

  private static final int LAYOUT_CUSTOMSPINNERITEMS = 28;

  private static final int LAYOUT_DIALOGBRIGHTNESS = 29;

  private static final int LAYOUT_DIALOGCHANGES = 30;

  private static final int LAYOUT_DIALOGPDFSORT = 31;

  private static final int LAYOUT_DIALOGPERMISSIONS = 32;

  private static final int LAYOUT_DIALOGSORT = 33;

  private static final int LAYOUT_FILEALERTDIALOG = 34;

  private static final int LAYOUT_ITEMALLPDF = 35;

  private static final int LAYOUT_ITEMCOLORSELECTION = 36;

  private static final int LAYOUT_ITEMDATEFORMAT = 37;

  private static final int LAYOUT_ITEMFILTER = 38;

  private static final int LAYOUT_ITEMICON = 39;

  /**
   * Traced example: a view inflated from R.layout.item_pdf looks up to 40, reaches case
   * LAYOUT_ITEMPDF, and with root tag "layout/item_pdf_0" yields an ItemPdfBindingImpl.
   */
  private static final int LAYOUT_ITEMPDF = 40;

  private static final int LAYOUT_ITEMPDFIMAGE = 41;

  private static final int LAYOUT_ITEMSTAMP = 42;

  private static final int LAYOUT_ITEMTEXT = 43;

  private static final int LAYOUT_LAYOUTADAPTERPRO = 44;

  private static final int LAYOUT_LISTIMAGE = 45;

  private static final int LAYOUT_NODATA = 46;

  private static final int LAYOUT_PAGERIMAGE = 47;

  private static final int LAYOUT_PDFNAMEPROMPTMENU = 48;

  private static final int LAYOUT_PROGRESSDIALOGLAYOUT = 49;

  private static final int LAYOUT_PROGRESSLAYOUT = 50;

  private static final int LAYOUT_ROWITEMFILTER = 51;

  private static final int LAYOUT_SIGNATUREDELETETDIALOG = 52;

  private static final int LAYOUT_SIGNATUREITEM = 53;

  /**
   * 54 is the highest value and equals the initial sizes given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TOOLBAR = 54;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The 54 is an
   * initial capacity, not a limit. Because the table is static and filled in the static block
   * below, it is complete before any getDataBinder call on any instance.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // The order of the puts does not affect lookups. Since keys are resource ids, a second put for
    // the same resource id would replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_text, LAYOUT_ACTIVITYADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_pdf, LAYOUT_ACTIVITYCHOOSEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_picker, LAYOUT_ACTIVITYCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_formatter, LAYOUT_ACTIVITYDATEFORMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_selected_image, LAYOUT_ACTIVITYDISPLAYSELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_image, LAYOUT_ACTIVITYFILTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_final, LAYOUT_ACTIVITYFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icons, LAYOUT_ACTIVITYICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_pdflist, LAYOUT_ACTIVITYIMAGEPDFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint, LAYOUT_ACTIVITYPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stamps, LAYOUT_ACTIVITYSTAMPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_services, LAYOUT_ACTIVITYTERMSSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_document, LAYOUT_BOTTOMSHEETDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_document_option, LAYOUT_BOTTOMSHEETDOCUMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_icon, LAYOUT_BOTTOMSHEETICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_menu, LAYOUT_BOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_pdf_oprtion, LAYOUT_BOTTOMSHEETPDFOPRTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_pdf_sort, LAYOUT_BOTTOMSHEETPDFSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_signature, LAYOUT_BOTTOMSHEETSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_picker_dialog, LAYOUT_COLORPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_spinner_items, LAYOUT_CUSTOMSPINNERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_brightness, LAYOUT_DIALOGBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_changes, LAYOUT_DIALOGCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_sort, LAYOUT_DIALOGPDFSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permissions, LAYOUT_DIALOGPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_alert_dialog, LAYOUT_FILEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_pdf, LAYOUT_ITEMALLPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_selection, LAYOUT_ITEMCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dateformat, LAYOUT_ITEMDATEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf, LAYOUT_ITEMPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_image, LAYOUT_ITEMPDFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stamp, LAYOUT_ITEMSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adapter_pro, LAYOUT_LAYOUTADAPTERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_image, LAYOUT_LISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data, LAYOUT_NODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_image, LAYOUT_PAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_name_prompt_menu, LAYOUT_PDFNAMEPROMPTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_layout, LAYOUT_PROGRESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_filter, LAYOUT_ROWITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_deletet_dialog, LAYOUT_SIGNATUREDELETETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_item, LAYOUT_SIGNATUREITEM);
    // This block is the only writer of the table; nothing later in the class modifies it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Single-root form: takes the root view of an inflated layout and that layout's resource id. It
   * returns the matching binding, returns null for layouts not known here, or throws when the
   * root's tag is absent or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not put into the lookup, including those of other modules, come back as 0 and
    // skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this test. So a view without a tag, passed with an unknown layout
    // id, gets null rather than an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is tested apart from the mismatch cases. It raises a RuntimeException with a
      // fixed message, while a wrong non-null tag raises IllegalArgumentException naming the
      // received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one string accepted for that
      // layout, build the binding on a match, otherwise throw. Each case ends in return or throw,
      // so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTEXT: {
          // The string literal is the receiver of equals, so a tag of any type is compared without
          // a cast. A tag that is not a String never matches and goes to the throw.
          if ("layout/activity_add_text_0".equals(tag)) {
            // The binding is built from the caller's component and the same root view. A new
            // instance is created on each call; nothing is cached here.
            return new ActivityAddTextBindingImpl(component, view);
          }
          // Example: inflating activity_add_text but finding tag "layout/activity_choose_pdf_0"
          // lands here. The local id chose this case before the tag was compared, so the other
          // layout's tag is rejected.
          throw new IllegalArgumentException("The tag for activity_add_text is invalid. Received: " + tag);
        }
        // A tag is accepted only by the case whose local id came from the resource id. A correct
        // tag for another layout never redirects to that layout's case.
        case  LAYOUT_ACTIVITYCHOOSEPDF: {
          if ("layout/activity_choose_pdf_0".equals(tag)) {
            return new ActivityChoosePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORPICKER: {
          if ("layout/activity_color_picker_0".equals(tag)) {
            return new ActivityColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATEFORMATTER: {
          if ("layout/activity_date_formatter_0".equals(tag)) {
            return new ActivityDateFormatterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_formatter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYSELECTEDIMAGE: {
          if ("layout/activity_display_selected_image_0".equals(tag)) {
            return new ActivityDisplaySelectedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_selected_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERIMAGE: {
          if ("layout/activity_filter_image_0".equals(tag)) {
            return new ActivityFilterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_image is invalid. Received: " + tag);
        }
        // Binding class names follow the layout name in camel case with BindingImpl appended, e.g.
        // activity_final to ActivityFinalBindingImpl, imported from the databinding package at the
        // top.
        case  LAYOUT_ACTIVITYFINAL: {
          if ("layout/activity_final_0".equals(tag)) {
            return new ActivityFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_final is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICONS: {
          if ("layout/activity_icons_0".equals(tag)) {
            return new ActivityIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPDFLIST: {
          if ("layout/activity_image_pdflist_0".equals(tag)) {
            return new ActivityImagePdflistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_pdflist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        // Matching is exact and case-sensitive. For example, "layout/activity_main_0 " with a
        // trailing space, or "layout/Activity_main_0", would reach the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINT: {
          if ("layout/activity_paint_0".equals(tag)) {
            return new ActivityPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new ActivityProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAMPS: {
          if ("layout/activity_stamps_0".equals(tag)) {
            return new ActivityStampsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stamps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSSERVICES: {
          if ("layout/activity_terms_services_0".equals(tag)) {
            return new ActivityTermsServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_services is invalid. Received: " + tag);
        }
        // The bottom sheet, dialog, item and misc layouts from here on use the same pattern, with
        // each binding built from component and view.
        case  LAYOUT_BOTTOMSHEETDOCUMENT: {
          if ("layout/bottomsheet_document_0".equals(tag)) {
            return new BottomsheetDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_document is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDOCUMENTOPTION: {
          if ("layout/bottomsheet_document_option_0".equals(tag)) {
            return new BottomsheetDocumentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_document_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETICON: {
          if ("layout/bottomsheet_icon_0".equals(tag)) {
            return new BottomsheetIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMENU: {
          if ("layout/bottomsheet_menu_0".equals(tag)) {
            return new BottomsheetMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPDFOPRTION: {
          if ("layout/bottomsheet_pdf_oprtion_0".equals(tag)) {
            return new BottomsheetPdfOprtionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_pdf_oprtion is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPDFSORT: {
          if ("layout/bottomsheet_pdf_sort_0".equals(tag)) {
            return new BottomsheetPdfSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_pdf_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSIGNATURE: {
          if ("layout/bottomsheet_signature_0".equals(tag)) {
            return new BottomsheetSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_signature is invalid. Received: " + tag);
        }
        // color_picker_dialog is a separate layout from activity_color_picker above. Each has its
        // own local id, tag and binding class.
        case  LAYOUT_COLORPICKERDIALOG: {
          if ("layout/color_picker_dialog_0".equals(tag)) {
            return new ColorPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSPINNERITEMS: {
          if ("layout/custom_spinner_items_0".equals(tag)) {
            return new CustomSpinnerItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_spinner_items is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBRIGHTNESS: {
          if ("layout/dialog_brightness_0".equals(tag)) {
            return new DialogBrightnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_brightness is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGES: {
          if ("layout/dialog_changes_0".equals(tag)) {
            return new DialogChangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_changes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPDFSORT: {
          if ("layout/dialog_pdf_sort_0".equals(tag)) {
            return new DialogPdfSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONS: {
          if ("layout/dialog_permissions_0".equals(tag)) {
            return new DialogPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
        }
        // dialog_sort, dialog_pdf_sort and bottomsheet_pdf_sort each have their own local id and
        // exact tag, so they never share a case or accept each other's tag.
        case  LAYOUT_DIALOGSORT: {
          if ("layout/dialog_sort_0".equals(tag)) {
            return new DialogSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEALERTDIALOG: {
          if ("layout/file_alert_dialog_0".equals(tag)) {
            return new FileAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLPDF: {
          if ("layout/item_all_pdf_0".equals(tag)) {
            return new ItemAllPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSELECTION: {
          if ("layout/item_color_selection_0".equals(tag)) {
            return new ItemColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEFORMAT: {
          if ("layout/item_dateformat_0".equals(tag)) {
            return new ItemDateformatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dateformat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        // item_pdf and item_pdf_image share a prefix, but equals compares the whole string, so
        // "layout/item_pdf_image_0" never satisfies this case.
        case  LAYOUT_ITEMPDF: {
          if ("layout/item_pdf_0".equals(tag)) {
            return new ItemPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFIMAGE: {
          if ("layout/item_pdf_image_0".equals(tag)) {
            return new ItemPdfImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAMP: {
          if ("layout/item_stamp_0".equals(tag)) {
            return new ItemStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERPRO: {
          if ("layout/layout_adapter_pro_0".equals(tag)) {
            return new LayoutAdapterProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTIMAGE: {
          if ("layout/list_image_0".equals(tag)) {
            return new ListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATA: {
          if ("layout/no_data_0".equals(tag)) {
            return new NoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERIMAGE: {
          if ("layout/pager_image_0".equals(tag)) {
            return new PagerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_image is invalid. Received: " + tag);
        }
        // Each throw message embeds the received tag by string concatenation, so a tag that is not
        // a String appears through its toString.
        case  LAYOUT_PDFNAMEPROMPTMENU: {
          if ("layout/pdf_name_prompt_menu_0".equals(tag)) {
            return new PdfNamePromptMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_name_prompt_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOGLAYOUT: {
          if ("layout/progress_dialog_layout_0".equals(tag)) {
            return new ProgressDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMFILTER: {
          if ("layout/row_item_filter_0".equals(tag)) {
            return new RowItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREDELETETDIALOG: {
          if ("layout/signature_deletet_dialog_0".equals(tag)) {
            return new SignatureDeletetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_deletet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREITEM: {
          if ("layout/signature_item_0".equals(tag)) {
            return new SignatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_item is invalid. Received: " + tag);
        }
        // Last case. The lookup holds only values 1 to 54, and each of them has a case here. So
        // every value above zero that reaches the switch ends in a return or a throw.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case in
    // the switch either returns or throws.
    return null;
  }

  /**
   * Multi-root form, for layouts whose top level is several views. Only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so reading views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and zero test as the single-root form: unknown resource ids skip to the null
    // return without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on the other roots are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so a known layout whose first root carries a tag continues
      // to the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Null therefore results for unknown layouts, for a null or empty array, and, once the tag
    // check passes, for each layout listed in this class.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A result of 0 means the tag is not
   * one of this module's 54, and it is also the answer for null input.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a null query does not cause
    // that holder class to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the map is filled on
    // the first non-null query rather than when this class loads. Example: "layout/toolbar_0"
    // gives R.layout.toolbar.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The explicit null test maps an
    // unknown tag to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only ids 0 to 3 are known; any other id gives null,
   * because SparseArray.get returns null for a missing key. Example: 3 gives "typeClick", and 7
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the holder class is initialised on the first call, not when
    // DataBinderMapperImpl loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Here there is exactly one, from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variable ids known to this mapper. Keeping them in a nested
   * class means the array is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by variable id. The capacity of 4 matches the four entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the library's catch-all id, named "_all". The other ids are the named variables
      // that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "model");
      // Ids run from 0 to 3 without gaps, so any id of 4 or more, or any negative id, has no name
      // here.
      sKeys.put(3, "typeClick");
    }
  }

  /**
   * Maps each root tag string to the R.layout id it marks. It is the inverse of the tag checks in
   * getDataBinder and covers the same 54 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 54 is only an initial capacity hint; the HashMap grows as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key is exactly the string accepted by the matching case in getDataBinder. Changing
      // one without the other makes getLayoutId and getDataBinder disagree about which tag marks
      // the layout.
      sKeys.put("layout/activity_add_text_0", R.layout.activity_add_text);
      sKeys.put("layout/activity_choose_pdf_0", R.layout.activity_choose_pdf);
      sKeys.put("layout/activity_color_picker_0", R.layout.activity_color_picker);
      sKeys.put("layout/activity_date_formatter_0", R.layout.activity_date_formatter);
      sKeys.put("layout/activity_display_selected_image_0", R.layout.activity_display_selected_image);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_filter_image_0", R.layout.activity_filter_image);
      sKeys.put("layout/activity_final_0", R.layout.activity_final);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_icons_0", R.layout.activity_icons);
      sKeys.put("layout/activity_image_pdflist_0", R.layout.activity_image_pdflist);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_paint_0", R.layout.activity_paint);
      sKeys.put("layout/activity_pro_0", R.layout.activity_pro);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stamps_0", R.layout.activity_stamps);
      sKeys.put("layout/activity_terms_services_0", R.layout.activity_terms_services);
      sKeys.put("layout/bottomsheet_document_0", R.layout.bottomsheet_document);
      sKeys.put("layout/bottomsheet_document_option_0", R.layout.bottomsheet_document_option);
      sKeys.put("layout/bottomsheet_icon_0", R.layout.bottomsheet_icon);
      sKeys.put("layout/bottomsheet_menu_0", R.layout.bottomsheet_menu);
      sKeys.put("layout/bottomsheet_pdf_oprtion_0", R.layout.bottomsheet_pdf_oprtion);
      sKeys.put("layout/bottomsheet_pdf_sort_0", R.layout.bottomsheet_pdf_sort);
      sKeys.put("layout/bottomsheet_signature_0", R.layout.bottomsheet_signature);
      sKeys.put("layout/color_picker_dialog_0", R.layout.color_picker_dialog);
      sKeys.put("layout/custom_spinner_items_0", R.layout.custom_spinner_items);
      sKeys.put("layout/dialog_brightness_0", R.layout.dialog_brightness);
      sKeys.put("layout/dialog_changes_0", R.layout.dialog_changes);
      sKeys.put("layout/dialog_pdf_sort_0", R.layout.dialog_pdf_sort);
      sKeys.put("layout/dialog_permissions_0", R.layout.dialog_permissions);
      sKeys.put("layout/dialog_sort_0", R.layout.dialog_sort);
      sKeys.put("layout/file_alert_dialog_0", R.layout.file_alert_dialog);
      sKeys.put("layout/item_all_pdf_0", R.layout.item_all_pdf);
      sKeys.put("layout/item_color_selection_0", R.layout.item_color_selection);
      sKeys.put("layout/item_dateformat_0", R.layout.item_dateformat);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_icon_0", R.layout.item_icon);
      sKeys.put("layout/item_pdf_0", R.layout.item_pdf);
      sKeys.put("layout/item_pdf_image_0", R.layout.item_pdf_image);
      sKeys.put("layout/item_stamp_0", R.layout.item_stamp);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/layout_adapter_pro_0", R.layout.layout_adapter_pro);
      sKeys.put("layout/list_image_0", R.layout.list_image);
      sKeys.put("layout/no_data_0", R.layout.no_data);
      sKeys.put("layout/pager_image_0", R.layout.pager_image);
      sKeys.put("layout/pdf_name_prompt_menu_0", R.layout.pdf_name_prompt_menu);
      sKeys.put("layout/progress_dialog_layout_0", R.layout.progress_dialog_layout);
      sKeys.put("layout/progress_layout_0", R.layout.progress_layout);
      sKeys.put("layout/row_item_filter_0", R.layout.row_item_filter);
      sKeys.put("layout/signature_deletet_dialog_0", R.layout.signature_deletet_dialog);
      sKeys.put("layout/signature_item_0", R.layout.signature_item);
      // Last of the 54 entries, one for each LAYOUT_ constant and each switch case.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
