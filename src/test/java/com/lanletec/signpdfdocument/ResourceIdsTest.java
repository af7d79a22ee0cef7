/*
 * Checks by reflection that every int field in R's nested classes equals the id Resources resolves
 * for that name and type, and that the id's type name matches the nested class. Names the
 * resources do not know are skipped. Styles get a second lookup because their real names can hold
 * dots, which fields write as underscores. The final count guards against passing with almost
 * nothing checked.
 */
package com.lanletec.signpdfdocument;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * R.java is kept by hand: every resource that exists must have the id that R.java gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void everyExistingResourceHasItsRJavaId() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // int[] fields, such as styleable arrays, hold no single id and are skipped.
                if (field.getType() != int.class) continue;
                int id = field.getInt(null);
                String name = field.getName();
                int byName = resources.getIdentifier(name, type.getSimpleName(), pkg);
                if (byName == 0 && type == R.style.class) {
                    try {
                        // Turns the real entry name into field form, e.g. Theme.App into
                        // Theme_App, and accepts the field's id only if that form equals the field
                        // name.
                        name = resources.getResourceEntryName(id).replace('.', '_');
                        byName = name.equals(field.getName()) ? id : 0;
                    } catch (Resources.NotFoundException absent) {
                        continue;
                    }
                }
                if (byName == 0) continue;
                assertEquals(type.getSimpleName() + "." + name, id, byName);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                checked++;
            }
        }
        // More than 100 matches are required, so a loop that skipped nearly everything still
        // fails.
        assertTrue("resources checked: " + checked, checked > 100);
    }
}
