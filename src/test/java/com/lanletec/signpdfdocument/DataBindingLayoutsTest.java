/*
 * Inflates every layout that the generated DataBinderMapperImpl knows, through DataBindingUtil,
 * and asserts that each one yields a binding object. It then walks that binding's public fields
 * reflectively and asserts each is non-null. When a field is itself a binding, from an included
 * layout, the walk recurses into it, so a nested view that is missing fails with a dotted path
 * such as layout.include.view.
 */
package com.lanletec.signpdfdocument;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every layout that DataBinderMapperImpl maps inflates through DataBindingUtil into its binding, with every
 * bound view (and every included binding's views) set.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    @Test
    public void everyMappedLayoutInflatesWithAllItsViews() throws Exception {
        // The mapper's layout table is private and static, so it is read by reflection; get(null)
        // works because the field is static.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Inflating under the app theme lets theme attributes in the layouts resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PdfSignature);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The fixed count makes adding or removing a data-binding layout a deliberate change to
        // this test.
        assertEquals(54, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            // The FrameLayout parent gives the inflater layout params to use, while false keeps
            // the view detached from it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
            assertNotNull(name, binding);
            assertFieldsSet(name, binding);
        }
    }

    private static void assertFieldsSet(String name, ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the generated subclass up to ViewDataBinding, since the view fields can be
        // declared on an intermediate generated class rather than the concrete one.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Only public instance fields are checked, which skips static and non-public
                // fields.
                if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) continue;
                Object view = field.get(binding);
                assertNotNull(name + "." + field.getName(), view);
                if (view instanceof ViewDataBinding) assertFieldsSet(name + "." + field.getName(), (ViewDataBinding) view);
            }
        }
    }
}
