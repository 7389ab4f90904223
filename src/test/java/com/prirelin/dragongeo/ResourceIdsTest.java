/*
 * Uses reflection to check that every static int field of each id table equals the R field of the
 * same name. Each check counts its matches, so a table that matches almost nothing fails as well.
 */
package com.prirelin.dragongeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import unnamed.DrawableIds;
import unnamed.DrawableResources;
import unnamed.ViewIdConstants;

/** The id tables hold numbers the code passes straight to Android: R must give each shipped resource that number. */
public class ResourceIdsTest {

    /** Compares every field of the table with the R field of the same name; returns how many matched. */
    private static int assertPinned(Class<?> table, Class<?> r) throws Exception {
        int matched = 0;
        for (Field field : table.getDeclaredFields()) {
            // Instance fields and constants of other types are skipped.
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                continue;
            }
            Field generated;
            try {
                generated = r.getField(field.getName());
            } catch (NoSuchFieldException notShipped) {
                // A name with no R counterpart is skipped rather than failed, so only shipped
                // resources are compared.
                continue;
            }
            assertEquals(table.getSimpleName() + "." + field.getName(), field.getInt(null), generated.getInt(null));
            matched++;
        }
        return matched;
    }

    @Test
    public void pinnedTablesMatchR() throws Exception {
        // The lower bounds catch a lookup that silently matches nothing; the mipmap table must
        // match exactly three names.
        assertTrue(assertPinned(DrawableIds.class, R.drawable.class) > 1000);
        assertTrue(assertPinned(ViewIdConstants.class, R.id.class) > 100);
        assertEquals(3, assertPinned(DrawableResources.class, R.mipmap.class));
    }
}
