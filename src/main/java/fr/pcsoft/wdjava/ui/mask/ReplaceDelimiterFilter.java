/*
 * Filter that rewrites typed text by replacing replacePair[1] with replacePair[0], the reverse of
 * the array order, through StringUtils.replace; offset and field go unused. Both strings are built
 * once at class load through stringToChars and decodeChars.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

class ReplaceDelimiterFilter implements InputFilter {
    /**
     * filter searches for index 1 and inserts index 0; both strings are interned.
     */
    private static final String[] replacePair = new String[]{
            decodeChars(stringToChars("")),
            decodeChars(stringToChars(""))
    };

    // Decodes an obfuscated string by XOR with a rotating five-value key
    private static String decodeChars(char[] chars) {
        int len = chars.length;
        for (int i = 0; len > i; ++i) {
            char c = chars[i];
            int key;
            // Position i takes its key from i % 5, so i = 7 uses 82. The array passed in is
            // overwritten in place.
            switch (i % 5) {
                case 0:
                    key = 17;
                    break;
                case 1:
                    key = 85;
                    break;
                case 2:
                    key = 82;
                    break;
                case 3:
                    key = 49;
                    break;
                default:
                    key = 59;
                    break;
            }
            chars[i] = (char) (key ^ c);
        }
        return new String(chars).intern();
    }

    final InputMask inputMask;

    ReplaceDelimiterFilter(final InputMask inputMask) {
        super();
        this.inputMask = inputMask;
    }

    @Override
    public String filter(final String value, final int offset, final InputField field) {
        return StringUtils.replace(value, replacePair[1], replacePair[0]);
    }

    private static char[] stringToChars(String str) {
        char[] chars = str.toCharArray();
        // Only a one-character string gets this extra XOR with 59; other lengths pass through
        // unchanged.
        if (chars.length == 1) chars[0] ^= 59;
        return chars;
    }
}
