/*
 * Restricts a text field to whole numbers between two bounds. It checks each edit against the text
 * the field would hold after the edit.
 */
package com.prinedex.tejasm;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the edited text from the old text before dstart, the inserted characters and
            // the old text after dend. For example, with bounds 1 and 108, typing "9" after "10"
            // gives "109", which is refused.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length()));
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }
        // Returning null keeps the edit as typed, while an empty string drops the inserted
        // characters.
        return "";
    }

    private boolean isInRange(int low, int high, int value) {
        // The bounds are accepted in either order, so (108, 1) allows the same values as (1, 108).
        return high > low ? value >= low && value <= high : value >= high && value <= low;
    }
}
