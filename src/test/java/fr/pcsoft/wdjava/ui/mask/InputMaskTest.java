/*
 * Checks the InputMask kinds whose rules are plain code: case changes, decimal points and digit
 * grouping, and hyphens with a check digit. Each kind is driven either by a single filter call at
 * a position, by type(), which feeds keys one at a time, or by processInputWithFlags, which
 * processes a whole value. Besides the returned text, the tests read the mask's caret position,
 * selection end and raw text, which the filters set as they work.
 */
package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.ui.champs.InputField;

import org.junit.Test;

/**
 * The kinds whose rule is plain code. The kinds whose regular expression, message or substitution pair is a hidden
 * string are not asserted here.
 */
public class InputMaskTest {

    /** A field showing text, with the caret at its end. */
    private static InputField field(final String text) {
        // Both selection ends equal the text length, and stored values are ignored, so only the
        // shown text and the caret drive the filters.
        return new InputField() {
            public String getTexteAffiche() {
                return text;
            }

            public int getDebutSelection() {
                return text.length();
            }

            public int getFinSelection() {
                return text.length();
            }

            public void modifValeurInterne(String valeur) {
            }
        };
    }

    /** Types the keys one by one at the end of the field through the filter. */
    private static String type(InputFilter filter, String keys) {
        String text = "";
        for (char key : keys.toCharArray()) {
            // The filter's return is appended in place of the key, so it may add characters such
            // as a hyphen or a check digit, or return "" to refuse the key.
            text += filter.filter(String.valueOf(key), text.length(), field(text));
        }
        return text;
    }

    @Test
    public void caseKindsFilterTypedTextAndWholeValue() {
        InputMask capital = new InputMask(InputMask.MODE_1);
        // The capitalising kind raises only the first letter at position 0; text typed later at
        // position 2 is kept as typed.
        assertEquals("Jean", capital.processInput(field(""), "jean", 0, 0, capital));
        assertEquals("x", capital.processInput(field("Je"), "x", 2, 0, capital));
        InputMask upper = new InputMask(InputMask.MODE_2);
        assertEquals("AB", upper.processInput(field("x"), "ab", 1, 0, upper));
        // The whole value is uppercased for display, while getRawText keeps the text as typed and
        // isValid accepts it.
        assertEquals("ABC", upper.processInputWithFlags(field(""), "abc", 0, 0, true, false, upper));
        assertEquals("abc", upper.getRawText());
        assertTrue(upper.isValid("abc"));
        InputMask lower = new InputMask(InputMask.MODE_3);
        assertEquals("abc", lower.processInput(field(""), "ABC", 0, 0, lower));
        assertEquals("XY", new InputMask(InputMask.MODE_18).applyPostFilter("xy", 0, field("")));
        // An out-of-range mode becomes MODE_NONE, which passes text through unchanged, hyphen
        // included.
        InputMask none = new InputMask(InputMask.MODE_COUNT);
        assertEquals(InputMask.MODE_NONE, none.getMode());
        assertEquals("a-b", none.processInput(field(""), "a-b", 0, 0, none));
    }

    @Test
    public void decimalKindsPlaceOnePointAndGroupTheWholeValue() {
        InputMask mask = new InputMask(InputMask.MODE_21);
        // With "12" already typed, the key "3" gets a point after it, giving "123." with the caret
        // at 4.
        assertEquals("3.", new AutoDecimalFormatter(mask).filter("3", 2, field("12")));
        assertEquals(4, mask.getCaretPosition());
        // The first digit in an empty field gets no point.
        assertEquals("1", new AutoDecimalFormatter(mask).filter("1", 0, field("")));
        // The space is dropped and the digits are grouped in pairs from the right with points:
        // 12345 becomes 1.23.45. Processing the whole value leaves the caret at -1.
        assertEquals("1.23.45", mask.processInputWithFlags(field(""), "1 2345", 0, 0, true, false, mask));
        assertEquals("1 2345", mask.getRawText());
        assertEquals(-1, mask.getCaretPosition());
        InputFilter point = new DecimalPointFormatter(new InputMask(InputMask.MODE_22));
        // Once the text has a point, a second one is refused.
        assertEquals("", point.filter(".", 3, field("12.")));
        assertEquals(".", point.filter(".", 2, field("12")));
    }

    @Test
    public void checkDigitKindsInsertHyphensAndTheKey() {
        InputMask mask = new InputMask(InputMask.MODE_44);
        // 2*10 + 0*9 + 7*8 + 0*7 + 4*6 + 1*5 + 2*4 + 3*3 + 4*2 = 130; 11 - 130 % 11 = 2
        assertEquals("20704-123-4-2", type(new ModElevenHyphenFormatter(mask), "207041234"));
        // The caret ends after the last character of the 13-character result.
        assertEquals(13, mask.getCaretPosition());
        // 1+6+3+12+5+18+7+24+9+0+1+6 = 92; 10 - 92 % 10 = 8
        assertEquals("123-45678-901-2-8", type(new ModTenHyphenFormatter(new InputMask(InputMask.MODE_50)), "123456789012"));
        // Given the MODE_44 mask and a field already holding "123", this filter returns empty
        // text, so the key is dropped.
        assertEquals("", new ModTenHyphenFormatter(mask).filter("4", 3, field("123")));
    }

    @Test
    public void spacingAndKeyKindsShapeTheValue() {
        InputMask thousands = new InputMask(InputMask.MODE_25);
        // The first nine digits are split into threes with spaces, and the last five stay
        // together.
        assertEquals("123 456 789 01234", thousands.applyPostFilter("12345678901234", 0, field("")));
        InputMask groups = new InputMask(InputMask.MODE_49);
        // Typing "5" after "1234" completes a group of five, so a space follows it and the caret
        // moves to 6, past the space.
        assertEquals("5 ", groups.processInputWithFlags(field("1234"), "5", 4, 0, true, false, groups));
        assertEquals(6, groups.getCaretPosition());
        InputMask key = new InputMask(InputMask.MODE_24);
        // Luhn from the right, every other digit doubled: 16-9 + 7 + 12-9 + 5 + 8 + 3 + 4 + 1 = 38; 10 - 38 % 10 = 2
        assertEquals("82", new DigitTailFilter(key).filter("8", 7, field("1234567")));
        // The caret stops after the typed 8, and the selection reaches 9, so the added check digit
        // is left selected.
        assertEquals(8, key.getCaretPosition());
        assertEquals(9, key.getSelectionEnd());
    }
}
