/*
 * Checks that a DateTimeMask stores a value set into a date field or a time field in its default
 * format, through a stub field.
 */
package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.ui.champs.TextInputField;

import org.junit.Test;

/**
 * The masks' tokens, the storage format labels and the meridiem markers are hidden strings: typing into a masked
 * field, its display, parseDate and parseTime need them and are not asserted here. The storage of a value set into
 * a date or a time field of the default format is plain code.
 */
public class DateTimeMaskTest {
    /**
     * Holds the last value the mask wrote; the stub's getString reads it back, so the mask can
     * read its own stored value.
     */
    private String stored;

    /**
     * Minimal field with empty text and the caret at 0; only its value storage matters here.
     */
    private final TextInputField field = new TextInputField() {
        public String getTexteAffiche() {
            return "";
        }

        public int getDebutSelection() {
            return 0;
        }

        public int getFinSelection() {
            return 0;
        }

        public void modifValeurInterne(String valeur) {
            stored = valeur;
        }

        public String getString() {
            return stored;
        }
    };

    @Test
    public void valueSetIntoDateAndTimeFieldsIsStoredInTheirFormat() {
        // A true flag gives a date mask, and its parsed date reads back the year 2024.
        DateTimeMask date = new DateTimeMask(field, true);
        date.setText("20240315", false);
        assertEquals("20240315", stored);
        assertEquals(2024, date.getDate().lireAnnee());
        DateTimeMask time = new DateTimeMask(field, false);
        // A time mask returns the six-digit text unchanged.
        assertEquals("143005", time.setText("143005", false));
        // A four-character value is not a full date, so setText returns empty text.
        assertEquals("", new DateTimeMask(field, true).setText("2024", false));
    }
}
