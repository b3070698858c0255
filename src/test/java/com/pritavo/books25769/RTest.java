/*
 * Checks each static int field of R's nested classes: the top byte must be 0x7f, every id in one
 * nested class shares its second byte, and no id repeats anywhere.
 */
package com.pritavo.books25769;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveAppPackageOneTypePerClassAndNoRepeats() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Extracts bits 16–23, so 0x7f030001 gives 0x03.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field sets the byte that the other fields of its class must match.
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name, (int) typeByte, idType);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }
}
