/*
 * Filter that inserts a space before the fourth, seventh and tenth characters of the typed text,
 * so "1234567890123" becomes "123 456 789 0123". Shorter input gets only the spaces it reaches,
 * and empty input returns an empty string.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

class ThousandSpacingFilter implements InputFilter
{
	final InputMask inputMask;
	ThousandSpacingFilter(final InputMask inputMask) {
		super();
		this.inputMask = inputMask;
	}
	
	@Override
	public String filter(final String value, final int offset, final InputField field) {
		final int len = value.length();
		// The capacity is len + 3 because at most three spaces are ever added.
		final StringBuffer sb = new StringBuffer(len + 3);
		int k = 0;
		for (int i = 0; i < len; ++i) {
			final char c = value.charAt(i);
			// A space before every group of three characters, up to the ninth
			if (k > 0 && k % 3 == 0 && k <= 9) {
				sb.append(' ');
			}
			sb.append(c);
			++k;
		}
		return sb.toString();
	}
}
