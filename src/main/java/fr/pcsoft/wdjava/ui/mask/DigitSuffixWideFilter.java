/*
 * Filter for one typed ASCII digit that checks two lengths of the displayed text. At seven
 * characters the digit gets StringUtils.computeKey of the eight characters appended and the shared
 * InputMask.SELECTION_BOUNDS becomes 8..9. At twelve characters the same happens with bounds
 * 13..14. Other input is returned unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

class DigitSuffixWideFilter implements InputFilter
{
	final InputMask inputMask;
	DigitSuffixWideFilter(final InputMask inputMask) {
		super();
		this.inputMask = inputMask;
	}
	
	@Override
	public String filter(final String value, final int offset, final InputField field) {
		String out = value;
		if (value.length() == 1) {
			final char c = value.charAt(0);
			if (Character.isDigit(c)) {
				final String raw = field.getTexteAffiche();
				// The range check narrows isDigit to '0' to '9'; the twelve-character case below
				// is only tried when this length test fails.
				if (raw.length() == 7 && c > '/' && c < ':') {
					out = value + StringUtils.computeKey(raw + value);
					InputMask.SELECTION_BOUNDS[0] = 8;
					InputMask.SELECTION_BOUNDS[1] = 9;
				}
				else if (raw.length() == 12 && c > '/' && c < ':') {
					out = value + StringUtils.computeKey(raw + value);
					InputMask.SELECTION_BOUNDS[0] = 13;
					InputMask.SELECTION_BOUNDS[1] = 14;
				}
			}
		}
		return out;
	}
}
