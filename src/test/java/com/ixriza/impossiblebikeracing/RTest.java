/*
 * Robolectric tests check the generated R class against the runtime resource table: each id field
 * outside styleable must resolve to a resource whose type and entry name match, and the AdsAttrs
 * styleable must read values from a built attribute set.
 */
package com.ixriza.impossiblebikeracing;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indices rather than resource ids, so
            // reading them as ids would not work.
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                // Resource names with dots become underscores in R field names, so an entry "a.b"
                // matches field a_b.
                assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void adViewReadsItsAttributes() {
        TypedArray a = RuntimeEnvironment.getApplication().obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER")
                        .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes was never added to the attribute set, so it reads back as null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }
}
