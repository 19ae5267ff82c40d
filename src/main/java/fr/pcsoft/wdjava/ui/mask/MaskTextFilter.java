package fr.pcsoft.wdjava.ui.mask;

import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.allocation.Allocateur;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Fait passer par le masque de saisie d'un champ texte (InputMask, ou DateTimeMask pour une date) le texte qui y est
 * saisi ou affecté, et place le curseur là où le masque le met.
 */
public class MaskTextFilter implements android.text.InputFilter {
    private final InputHandler masque;
    private final InputField champ;
    private final TextView vue;
    private boolean remplacement = false;

    /**
     * @param nTypeSaisie le type de saisie du champ (une date : Allocateur.TYPE_DATE)
     * @param sMasque le masque : un numéro de masque (InputMask) ou, pour une date, le masque d'affichage
     */
    public MaskTextFilter(InputField champ, TextView vue, int nTypeSaisie, String sMasque) {
        this.champ = champ;
        this.vue = vue;
        if (nTypeSaisie == Allocateur.TYPE_DATE) {
            masque = new DateTimeMask(champ, true);
            masque.setValue(sMasque);
        } else {
            masque = new InputMask(TypeNameResolver.toInt(sMasque));
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (remplacement) {
            return null;
        }
        final String texte = source.subSequence(start, end).toString();
        if (dest.length() == 0) {
            // toute la valeur : affectée par le programme (TextView.setText) ou saisie dans un champ vide
            return masque.isEditable() ? masque.processInputWithFlags(champ, texte, 0, 0, true, false, masque)
                    : ((DateTimeMask) masque).setTextFrom(texte, false, null);
        }
        final String resultat = masque.processInput(champ, texte, dstart, dend - dstart, masque);
        final int debut = masque.getCaretPosition();
        final int fin = masque.getMaxLength();
        if (!masque.isEditable() || debut >= 0) {
            vue.post(new Runnable() {
                public void run() {
                    if (!masque.isEditable()) {
                        // DateTimeMask renvoie tout le texte affiché
                        remplacement = true;
                        vue.setText(resultat);
                        remplacement = false;
                    }
                    if (debut >= 0 && vue instanceof EditText) {
                        ((EditText) vue).setSelection(Math.min(debut, vue.length()), Math.min(fin, vue.length()));
                    }
                }
            });
        }
        if (!masque.isEditable() || texte.length() > 0 && InputMask.REJECTED_VALUE.equals(resultat)) {
            return dest.subSequence(dstart, dend);
        }
        return resultat;
    }
}
