/*
 * Checks MaskBuffer on a fixed mask: slots take only their kind of character, fixed text stays in
 * place, erasing empties slots, and setValue clears any slot it does not fill.
 */
package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaskBufferTest {

    @Test
    public void fixedMaskFillsSlotsAndRefusesWrongCharacters() {
        MaskBuffer buffer = new MaskBuffer();
        // '#' is a digit slot, 'U' a letter slot and '-' fixed text; an empty slot shows as '_'.
        buffer.setMask("##-UU");
        assertEquals("__-__", buffer.getText());

        buffer.insertText(0, 0, "12-ab");
        // Letters typed into 'U' slots are uppercased, and the hyphen in the text lands on the
        // fixed hyphen.
        assertEquals("12-AB", buffer.getText());
        // All five positions now count as filled, the fixed hyphen included.
        assertEquals(5, buffer.getFilledLength());

        buffer.insertText(0, 0, "1x");   // a letter in a digit slot: nothing changes
        buffer.insertText(3, 0, "7");    // a digit in a letter slot: nothing changes
        assertEquals("12-AB", buffer.getText());

        buffer.insertText(3, 2, "");     // erasing the letter slots
        assertEquals("12-__", buffer.getText());

        buffer.setValue("3");            // a new value empties the slots it does not fill
        assertEquals("3_-__", buffer.getText());

        buffer.setMask("'U#");          // an escaped U is fixed text
        assertEquals("U_", buffer.getText());
        buffer.insertText(0, 0, "5");
        assertEquals("U5", buffer.getText());
    }
}
