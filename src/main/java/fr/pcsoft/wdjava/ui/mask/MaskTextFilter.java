/*
 * Android text filter that builds one mask handler when it is constructed and then runs every
 * piece of text set into the control through it. A date input type gets a DateTimeMask loaded with
 * the display mask; any other type gets an InputMask whose kind is parsed from the mask string.
 */
package fr.pcsoft.wdjava.ui.mask;

import android.text.Spanned;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.allocation.Allocateur;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Passes the text set into a text control (TextView.setText hands the filter the whole value) through the control's
 * input mask: InputMask's post-filter, or DateTimeMask's display of the value for a date.
 */
public class MaskTextFilter implements android.text.InputFilter {
    private final InputHandler masque;
    private final InputField champ;

    /**
     * @param nTypeSaisie the control's input type (a date: Allocateur.TYPE_DATE)
     * @param sMasque the mask: an InputMask kind or, for a date, the display mask
     */
    public MaskTextFilter(InputField champ, int nTypeSaisie, String sMasque) {
        this.champ = champ;
        // For a date, the mask string is handed to setValue instead of being parsed as a number.
        if (nTypeSaisie == Allocateur.TYPE_DATE) {
            masque = new DateTimeMask(champ, true);
            masque.setValue(sMasque);
        } else {
            masque = new InputMask(TypeNameResolver.toInt(sMasque));
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        final String texte = source.subSequence(start, end).toString();
        // Only the source range is read; dest and the positions are not used, and the returned
        // text replaces that range as Android's InputFilter contract specifies.
        return masque.isEditable() ? masque.processInputWithFlags(champ, texte, 0, 0, true, false, masque)
                : ((DateTimeMask) masque).setTextFrom(texte, false, null);
    }
}
