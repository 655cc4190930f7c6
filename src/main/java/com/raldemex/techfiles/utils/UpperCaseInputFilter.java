package com.raldemex.techfiles.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Treats each edit as a whole. An insertion containing any character that is not upper case is
 * dropped entirely rather than trimmed.
 */
public class UpperCaseInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < end; i++) {
            char currentChar = source.charAt(i);
            // Digits, spaces and punctuation fail this test too. An empty source (a deletion)
            // always passes.
            if (Character.isUpperCase(currentChar))
                builder.append(currentChar);
        }
        // accept the input unchanged only if every character is upper case, otherwise reject it all
        return (builder.length() == end - start) ? null : "";
    }
}
