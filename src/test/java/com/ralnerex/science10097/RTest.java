/*
 * Reads every nested class of R by reflection and checks three things: each field's top byte is
 * 0x7f, each class's fields share one type byte no other class uses, and no id repeats.
 */
package com.ralnerex.science10097;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInOneTypeRangeEachAndNeverRepeat() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // -1 means no field of this class has been read yet, so the first field fixes the type
            // byte.
            int typeByte = -1;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Bits 16 to 23: for 0x7f0b001c this gives 0x0b, while id >>> 24 gives 0x7f.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte < 0) {
                    typeByte = idType;
                    assertTrue(name + " shares its type byte", types.add(typeByte));
                }
                assertEquals(name, typeByte, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
