package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre appliqué à un champ de saisie (convertit la saisie tout en minuscule)
 */
class LowerCaseFormatter implements InputFilter {
	final InputMask mask;

	LowerCaseFormatter(InputMask mask) {
		this.mask = mask;
	}

	@Override
	public String filter(String strACinserer, int indexTexte, InputField ctrl) {
        return strACinserer != null ? strACinserer.toLowerCase() : strACinserer;
    }
}
