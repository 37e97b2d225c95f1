/*
 * Checks InputFilterMinMax by appending keys one at a time to an EditText, so the filter judges
 * each key against the text typed so far; bounds may come as ints or as strings, in either order.
 */
package com.prinedex.tejasm;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputFilterMinMaxTest {

    private static EditText field(InputFilter filter) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[] {filter});
        return field;
    }

    private static String type(EditText field, String... keys) {
        for (String key : keys) {
            field.append(key);
        }
        return field.getText().toString();
    }

    @Test
    public void typingKeepsTheNumberWithinTheRangeInEitherOrderOfBounds() {
        // Keys 1, 0 and 8 give 108; 9 would give 1089, and x and - do not form a number, so all
        // three are refused.
        assertEquals("108", type(field(new InputFilterMinMax(1, 108)), "1", "0", "8", "9", "x", "-"));
        assertEquals("5", type(field(new InputFilterMinMax(5, 108)), "3", "a", "5"));
        // With the bounds reversed, 9 and 90 fit, while 900 and beyond exceed 108 and are refused.
        assertEquals("90", type(field(new InputFilterMinMax("108", "1")), "9", "0", "0", "0"));
    }
}
