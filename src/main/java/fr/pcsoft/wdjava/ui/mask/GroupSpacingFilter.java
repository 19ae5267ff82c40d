/*
 * Filter that upper-cases the typed text. When a single digit or space is typed and the displayed
 * text, with spaces removed, holds 4, 9 or 20 characters, it appends a space. It then moves the
 * shared InputMask.SELECTION_BOUNDS past both added characters.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

class GroupSpacingFilter implements InputFilter
{
	final InputMask inputMask;
	GroupSpacingFilter(final InputMask inputMask) {
		super();
		this.inputMask = inputMask;
	}
	
	@Override
	public String filter(final String value, final int offset, final InputField field) {
		String out = value.toUpperCase();
		if (out.length() == 1) {
			final char c = out.charAt(0);
			if (Character.isDigit(c) || c == ' ') {
				final String displayed = field.getTexteAffiche();
				final String raw = StringUtils.replace(displayed, " ", "");
				final int rawLen = raw.length();
				// Example: displayed "1234" with '5' typed returns "5 ", and both bounds become 4
				// + 2 = 6.
				if (rawLen == 4 || rawLen == 9 || rawLen == 20) {
					out += " ";
					InputMask.SELECTION_BOUNDS[0] = displayed.length() + 2;
					InputMask.SELECTION_BOUNDS[1] = displayed.length() + 2;
				}
			}
		}
		return out;
	}
}
