package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Filtre appliqué à un champ de saisie (convertit la saisie tout en majuscule)
 */
class UpperCaseFormatter implements InputFilter {
	final InputMask mask;

	UpperCaseFormatter(InputMask mask) {
		this.mask = mask;
	}

	@Override
	public String filter(String strACinserer, int indexTextAInserer, InputField ctrl) {
		return strACinserer != null ? StringUtils.normalize(strACinserer).toUpperCase() : strACinserer;
	}
}
