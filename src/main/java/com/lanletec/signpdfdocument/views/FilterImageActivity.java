/*
 * Runs a page editor over the shared list of page bitmaps: the user swipes between pages, rotates
 * them, picks preset filters and tunes brightness, contrast and saturation in a bottom sheet. On
 * Done, the edited list goes back into Constant.bitmapModelList with the current pager index as
 * the result. init copies the shared list into bitmapModelList, then builds the pager and a
 * horizontal filter strip whose thumbnails come from the current page. The fields pos and model
 * tie the pager, the click handler, the slider listeners and the background filter task to one
 * page. setBinding must run before the other setup methods, since each of them reads binding.
 */
package com.lanletec.signpdfdocument.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.adapters.FilterAdapter;
import com.lanletec.signpdfdocument.adapters.FilterPagerAdapter;
import com.lanletec.signpdfdocument.databinding.ActivityFilterImageBinding;
import com.lanletec.signpdfdocument.databinding.DialogBrightnessBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.Constant;
import com.lanletec.signpdfdocument.interfaces.FilterClick;
import com.lanletec.signpdfdocument.model.BitmapModel;
import com.lanletec.signpdfdocument.model.EnhanceModel;
import com.lanletec.signpdfdocument.model.FilterModel;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Filter Pages
 */
public class FilterImageActivity extends BaseActivity implements View.OnClickListener, FilterClick {
    ActivityFilterImageBinding binding;
    /**
     * Index of the page that rotate, adjust and filter act on; it starts from the "pos" extra
     * (default 0) and follows every page selection, so it must stay below bitmapModelList.size().
     */
    int pos = 0;

    BottomSheetDialog dialogBrightness;
    DialogBrightnessBinding brightnessBinding;
    FilterPagerAdapter adapter;
    FilterAdapter filterAdapter;
    EnhanceModel enhanceModel = new EnhanceModel();
    /**
     * Working list filled from Constant.bitmapModelList; it holds the same BitmapModel references,
     * so setBitmap on an entry also shows through the shared list, while the list itself is only
     * copied back on Done.
     */
    List<BitmapModel> bitmapModelList;
    /**
     * Page entry last read by a click, page change or filter pick; the slider listeners filter its
     * original bitmap and imgDone writes into it.
     */
    BitmapModel model;
    /**
     * Latest slider result; imgDone commits it to the page.
     */
    Bitmap bmp;
    List<FilterModel> filterList;
    Bitmap originalBitmap;
    /**
     * Slider values, kept across dialog openings until Cancel resets them; all three at zero means
     * imgDone commits nothing.
     */
    int contrast = 0, brightness = 0, saturation = 0;
    Bitmap setBitmapToAdapter;
    Bitmap filterBitmap;
    ArrayList<GPUImageFilter> gpuImageFilters = new ArrayList<>();
    GPUImageFilter gpuImageFilter = new GPUImageFilter();

    static {
        // Loaded once when the class is initialised; if either native library is missing, class
        // initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
        System.loadLibrary("opencv_java4");
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_image);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void init() {
        // One dialog is reused for every opening; openBottomSheetDialog replaces its content view
        // each time.
        dialogBrightness = new BottomSheetDialog(FilterImageActivity.this, R.style.BottomSheetDialog);
        bitmapModelList = new ArrayList<>();
        filterList = new ArrayList<>();
        bitmapModelList.addAll(Constant.bitmapModelList);
        filterList = enhanceModel.getFilterModels();
        pos = getIntent().getIntExtra("pos", 0);

        // The pager is positioned before its listener is added, so this first setCurrentItem does
        // not reach setBitmap while filterAdapter is still null.
        setViewPager();
        setAdapter();

        // The counter is split across two views, for example "(3" and "/5)"; only the first part
        // changes when the user swipes.
        binding.txtSwipeSize.setText("(" + (pos + 1));
        binding.txtSize.setText("/" + bitmapModelList.size() + ")");
    }

    @Override
    public void setViewListener() {
        binding.linLeft.setOnClickListener(this);
        binding.linRight.setOnClickListener(this);
        binding.linAdjust.setOnClickListener(this);
        binding.imgNext.setOnClickListener(this);
        binding.imgPrevious.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
    }

    private void setAdapter() {
        // Filter previews are drawn from the bitmap of the page shown at start-up; onPageSelected
        // swaps this source later.
        setBitmapToAdapter = bitmapModelList.get(pos).getBitmap();
        binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(FilterImageActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerFilter.setHasFixedSize(true);
        filterAdapter = new FilterAdapter(FilterImageActivity.this, filterList, FilterImageActivity.this, setBitmapToAdapter);
        binding.recyclerFilter.setAdapter(filterAdapter);
    }

    private void setViewPager() {
        adapter = new FilterPagerAdapter(FilterImageActivity.this, bitmapModelList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(pos);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pos, model and the counter in step with the visible page and points the
                // filter strip at its bitmap.
                pos = position;
                model = bitmapModelList.get(pos);
                binding.txtSwipeSize.setText("(" + (pos + 1));
                setBitmap(model.getBitmap());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // set bitmap to adapter
    private void setBitmap(Bitmap bitmap) {
        filterAdapter.setBitmap(bitmap);
        // Moves the strip's selection back to the first entry so it does not carry over a choice
        // made on another page.
        filterAdapter.setPos(0);
        hideProgressBar();
    }

    // enable/disable views when perform any task
    private void setViewInteract(View viewGroup, final boolean enable) {
        // Walks the whole view tree depth-first so every nested child is enabled or disabled, not
        // only the container.
        viewGroup.setEnabled(enable);
        if (viewGroup instanceof ViewGroup) {
            for (int idx = 0; idx < ((ViewGroup) viewGroup).getChildCount(); idx++) {
                setViewInteract(((ViewGroup) viewGroup).getChildAt(idx), enable);
            }
        }
    }

    // show progress bar
    private void showProgressBar() {
        // Blocks all input in the container while a filter runs, so a second filter or rotation
        // cannot start on half-finished state.
        setViewInteract(binding.rlCOntainer, false);
        binding.progressBar.progress.setVisibility(View.VISIBLE);
    }

    //hide progress bar
    private void hideProgressBar() {
        setViewInteract(binding.rlCOntainer, true);
        binding.progressBar.progress.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // One handler serves both the activity views and the dialog views; the dialog ids can only
        // arrive after openBottomSheetDialog has inflated brightnessBinding and attached its
        // listeners.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();

                break;
            case R.id.linLeft:
                model = bitmapModelList.get(pos);
                // Both the shown bitmap and the original are rotated, so filters and sliders,
                // which start from the original, keep the new orientation; -90 turns
                // counter-clockwise.
                Bitmap bitmap = rotateBitmap(model.getBitmap(), -90);
                Bitmap bitmapOriginal = rotateBitmap(model.getOriginalBitmap(), -90);
                model.setBitmap(bitmap);
                model.setOriginalBitmap(bitmapOriginal);
                // The entry is the same object, but notifyDataSetChanged is needed so the pager
                // redraws the rotated page.
                bitmapModelList.set(pos, model);
                adapter.notifyDataSetChanged();
                break;
            case R.id.linRight:
                model = bitmapModelList.get(pos);
                Bitmap bitmapRight = rotateBitmap(model.getBitmap(), 90);
                Bitmap bitmapOriginalRight = rotateBitmap(model.getOriginalBitmap(), 90);
                model.setBitmap(bitmapRight);
                model.setOriginalBitmap(bitmapOriginalRight);
                bitmapModelList.set(pos, model);
                adapter.notifyDataSetChanged();
                break;

            case R.id.imgNext:
                // Bounds check, so pressing next on the last page or previous on the first does
                // nothing.
                int position = binding.viewPager.getCurrentItem() + 1;
                if (position < adapter.getCount()) {
                    binding.viewPager.setCurrentItem(position);
                }
                break;

            case R.id.imgPrevious:
                int previousPage = binding.viewPager.getCurrentItem() - 1;
                if (previousPage >= 0) {
                    binding.viewPager.setCurrentItem(previousPage);
                }
                break;
            case R.id.linBrightness:
                // Each tab shows its own value in the shared txtProgress label, shows its seek
                // bar, hides the other two and highlights its text and card.
                brightnessBinding.txtProgress.setText("" + brightness);
                progressVisibility(brightnessBinding.progressBrightness,
                        brightnessBinding.progressContarst, brightnessBinding.progressDetails);
                textColorApply(brightnessBinding.txtBrightness, brightnessBinding.txtContrast,
                        brightnessBinding.txtDetails);
                cardBg(brightnessBinding.cardBrightness, brightnessBinding.cardContrast,
                        brightnessBinding.cardDetails);
                break;

            case R.id.linContarst:
                brightnessBinding.txtProgress.setText("" + contrast);
                progressVisibility(brightnessBinding.progressContarst,
                        brightnessBinding.progressBrightness, brightnessBinding.progressDetails);
                textColorApply(brightnessBinding.txtContrast, brightnessBinding.txtBrightness,
                        brightnessBinding.txtDetails);
                cardBg(brightnessBinding.cardContrast, brightnessBinding.cardBrightness,
                        brightnessBinding.cardDetails);
                break;

            case R.id.linDetails:
                brightnessBinding.txtProgress.setText("" + saturation);
                progressVisibility(brightnessBinding.progressDetails,
                        brightnessBinding.progressBrightness, brightnessBinding.progressContarst);
                textColorApply(brightnessBinding.txtDetails, brightnessBinding.txtBrightness,
                        brightnessBinding.txtContrast);
                cardBg(brightnessBinding.cardDetails, brightnessBinding.cardBrightness,
                        brightnessBinding.cardContrast);
                break;

            case R.id.linAdjust:
                // The model captured here is the page the sliders filter and imgDone writes to.
                model = bitmapModelList.get(pos);
                if (!dialogBrightness.isShowing()) {
                    openBottomSheetDialog();
                }
                break;

            case R.id.btnDone:
                Constant.bitmapModelList.clear();
                Constant.bitmapModelList.addAll(bitmapModelList);
                Intent intent = getIntent();
                intent.putExtra("isChange", true);
                intent.putExtra("pos", binding.viewPager.getCurrentItem());
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.imgCancel:
                dialogBrightness.dismiss();
                // Cancel only resets the values; the next opening resets bmp to that page's
                // bitmap, so a stale result is not committed.
                contrast = 0;
                brightness = 0;
                saturation = 0;
                break;
            case R.id.imgDone:
                dialogBrightness.dismiss();
                // Values back at zero commit nothing, even if the sliders were moved and returned;
                // otherwise the last slider result replaces the page bitmap.
                if (contrast == 0 && brightness == 0 && saturation == 0) {

                } else {
                    model.setBitmap(bmp);
                    bitmapModelList.set(pos, model);
                    adapter.notifyDataSetChanged();
                }
                break;

        }
    }

    private void openBottomSheetDialog() {
        // Sliders compute from model.getOriginalBitmap(), not this bitmap, so a committed
        // adjustment replaces any preset filter shown on the page.
        originalBitmap = bitmapModelList.get(pos).getBitmap();
        // Done without moving a slider keeps this page, not the last page's adjusted bitmap.
        bmp = originalBitmap;
        // A new binding is inflated on every opening, so listeners and progress values are set on
        // fresh views each time.
        brightnessBinding = DataBindingUtil.inflate(LayoutInflater.from(FilterImageActivity.this), R.layout.dialog_brightness, null, false);
        dialogBrightness.setContentView(brightnessBinding.getRoot());
        // Not cancellable by outside touch or back, which leaves Cancel and Done as the only exits
        // and keeps the values consistent.
        dialogBrightness.setCancelable(false);
        dialogBrightness.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBrightness.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogBrightness.show();
        // The shared label starts on the contrast value, whatever tab the layout shows first.
        brightnessBinding.txtProgress.setText("" + contrast);
        brightnessBinding.imgCancel.setOnClickListener(this);
        brightnessBinding.imgDone.setOnClickListener(this);
        brightnessBinding.linContarst.setOnClickListener(this);
        brightnessBinding.linBrightness.setOnClickListener(this);
        brightnessBinding.linDetails.setOnClickListener(this);

        // Sliders are restored to the held values, so reopening continues from the previous
        // settings.
        brightnessBinding.progressBrightness.setProgress(brightness);
        brightnessBinding.progressContarst.setProgress(contrast);
        brightnessBinding.progressDetails.setProgress(saturation);
        brightnessBinding.progressDetails.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // onProgressChanged only updates the value and label; the full-image filter runs
                // once on release in onStopTrackingTouch.
                saturation = seekBar.getProgress();
                brightnessBinding.txtProgress.setText("" + saturation);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                saturation = seekBar.getProgress();
                // Recomputes from the original with all three current values, so the moves do not
                // compound.
                bmp = onEditCompleted(model.getOriginalBitmap());
            }
        });

        brightnessBinding.progressBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brightness = seekBar.getProgress();
                brightnessBinding.txtProgress.setText("" + brightness);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                brightness = seekBar.getProgress();
                bmp = onEditCompleted(model.getOriginalBitmap());
            }
        });

        brightnessBinding.progressContarst.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                contrast = seekBar.getProgress();
                brightnessBinding.txtProgress.setText("" + contrast);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                contrast = seekBar.getProgress();
                bmp = onEditCompleted(model.getOriginalBitmap());
            }
        });
    }

    /**
     * Copies the source to a mutable ARGB_8888 bitmap, because the filter chain writes into the
     * bitmap it is given; the source stays unchanged. Each call applies brightness, contrast and
     * saturation together, each slider value mapped through its AppConstants conversion, so the
     * result always reflects all three current settings.
     */
    public Bitmap onEditCompleted(Bitmap source) {
        Bitmap myBitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new BrightnessSubFilter(AppConstants.getBrightnessFinal(brightness)));
        myFilter.addSubFilter(new ContrastSubFilter(AppConstants.getContrastFinal(contrast)));
        myFilter.addSubFilter(new SaturationSubFilter(AppConstants.getSaturation(saturation)));
        return myFilter.processFilter(myBitmap);
    }

    /**
     * Rotates through a Matrix into a new bitmap with filtering on for smoother edges; a quarter
     * turn swaps the sides, so 400x300 becomes 300x400.
     */
    protected Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Shows the chosen tab's seek bar and hides the other two.
     */
    private void progressVisibility(ProgressBar shownBar, ProgressBar hiddenBar1, ProgressBar hiddenBar2) {
        shownBar.setVisibility(View.VISIBLE);
        hiddenBar1.setVisibility(View.GONE);
        hiddenBar2.setVisibility(View.GONE);
    }

    /**
     * Gives the selected tab label textColor1 and the other two textColor2.
     */
    private void textColorApply(TextView selectedText, TextView otherText1, TextView otherText2) {
        selectedText.setTextColor(getResources().getColor(R.color.textColor1, null));
        otherText1.setTextColor(getResources().getColor(R.color.textColor2, null));
        otherText2.setTextColor(getResources().getColor(R.color.textColor2, null));
    }

    /**
     * Gives the selected tab card the done colour and the other two the card colour.
     */
    private void cardBg(CardView selectedCard, CardView otherCard1, CardView otherCard2) {
        selectedCard.setCardBackgroundColor(getResources().getColor(R.color.done, null));
        otherCard1.setCardBackgroundColor(getResources().getColor(R.color.card, null));
        otherCard2.setCardBackgroundColor(getResources().getColor(R.color.card, null));
    }

    @Override
    public void clickFilter(int filterIndex) {
        // Each filter starts from the page's original bitmap, so filters never stack: choosing
        // gray and then another filter gives that filter on the unfiltered page.
        model = bitmapModelList.get(this.pos);
        filterBitmap = model.getOriginalBitmap();
        int type = filterList.get(filterIndex).getType();
        // Takes the current filter object out of the list before applyFilterByType may replace it;
        // the subscriber adds the new one back.
        gpuImageFilters.remove(gpuImageFilter);
        filterPage(type);
    }

    private void filterPage(int type) {
        // Page and index are captured now, since pos and model can change while the background
        // work runs.
        BitmapModel filterModel = model;
        int filterPos = pos;
        showProgressBar();
        // The subscription is added to disposable; applyFilterByType runs on an io thread and the
        // result is applied on the main thread.
        disposable.add(Observable.fromCallable(() -> {

            // Works through the filterBitmap field, which the subscriber reads afterwards on the
            // main thread; the returned false only gives the Observable a value to emit.
            applyFilterByType(type);
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                    hideProgressBar();
                    gpuImageFilters.add(gpuImageFilter);
                    // The page the filter was chosen on takes the result, even if the pager has
                    // moved on since.
                    filterModel.setBitmap(filterBitmap);
                    bitmapModelList.set(filterPos, filterModel);
                    adapter.notifyDataSetChanged();
                })
        );
    }

    /**
     * Type codes from the filter list choose the processing. Type 0 leaves filterBitmap as the
     * original, so choosing it restores the unfiltered page. Types 1 and 4 both call
     * AppConstants.gray. A code with no case also leaves the original in place.
     */
    private void applyFilterByType(int type) {
        switch (type) {
            case 0:
                gpuImageFilter = new GPUImageFilter();
                break;

            case 1:
                filterBitmap = AppConstants.gray(filterBitmap);
                break;

            case 2:
                // range(60, -1.0f, 1.0f) gives 2.0 * 60 / 100 - 1.0 = 0.2.
                gpuImageFilter = new GPUImageBrightnessFilter(range(60, -1.0f, 1.0f));
                filterBitmap = AppConstants.brightnessColor(filterBitmap);
                break;

            case 3:
                filterBitmap = AppConstants.brightColor(filterBitmap);
                break;

            case 4:
                filterBitmap = AppConstants.gray(filterBitmap);
                break;

            case 5:
                filterBitmap = AppConstants.sharpBlack(filterBitmap);
                break;

            case 6:
                filterBitmap = AppConstants.magicColor(filterBitmap);
                break;
        }

    }

    /**
     * Maps a percentage linearly onto start..end: (end - start) * percentage / 100 + start, so 0
     * gives start and 100 gives end; values outside 0..100 are not clamped and land outside the
     * range.
     */
    protected float range(final int percentage, final float start, final float end) {
        return (end - start) * percentage / 100.0f + start;
    }
}
