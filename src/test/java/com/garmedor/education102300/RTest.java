/*
 * Checks by reflection that every int constant in each nested class of R has top byte 0x7f and
 * shares its class's upper 16 bits, that each class's prefix is distinct, and that no id repeats.
 */
package com.garmedor.education102300;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsPackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field's upper 16 bits set the prefix for its whole class, e.g. 0x7f0b001c
            // >>> 16 gives 0x7f0b.
            int packageAndType = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), types.add(packageAndType));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), packageAndType, id >>> 16);
                // The ids set spans all classes, so a duplicate anywhere fails.
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Exactly eight nested classes, each with its own prefix, are expected.
        assertEquals(8, types.size());
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
