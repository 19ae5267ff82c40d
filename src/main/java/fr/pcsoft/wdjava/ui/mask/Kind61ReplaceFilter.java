/*
 * Text filter for one input mask kind: at class load it rebuilds two strings from the keys table,
 * then on each call replaces every occurrence of the second string in the text by the first.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre appliqué à un champ de saisie.
 */
class Kind61ReplaceFilter implements InputFilter {
    /**
     * Built once during class initialisation; each entry goes through toKeyChars and then
     * decodeKey, always in that order.
     */
    private static final String[] keys = {
            decodeKey(toKeyChars("")),
            decodeKey(toKeyChars(""))};
    final InputMask mask;

    Kind61ReplaceFilter(InputMask mask) {
        this.mask = mask;
    }

    /**
     * Décode une clé par un XOR avec une séquence cyclique de 5 valeurs.
     */
    private static String decodeKey(char[] chars) {
        int l = chars.length;
        for (int i = 0; l > i; i++) {
            char c = chars[i];
            char d;
            switch (i % 5) {
                case 0:
                    d = 0x2F;
                    break;
                case 1:
                    d = 0x71;
                    break;
                case 2:
                    d = 0x30;
                    break;
                case 3:
                    d = 0x4C;
                    break;
                default:
                    d = 0x48;
                    break;
            }
            // The XOR value cycles with the index: position 5 wraps to 5 % 5 = 0 and uses the
            // first value again.
            chars[i] = (char) (c ^ d);
        }
        return new String(chars).intern();
    }

    private static char[] toKeyChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            // Only a one-character key gets this extra XOR with the fifth value; decodeKey then
            // XORs index 0 with the first value.
            chars[0] ^= 0x48;
        }
        return chars;
    }

    @Override
	public String filter(String textToFilter, int positionInText, InputField control) {
        // Searches for keys[1] and writes keys[0]; the position and control arguments are not
        // consulted.
        return StringUtils.replace(textToFilter, keys[1], keys[0]);
    }
}
