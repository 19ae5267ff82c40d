/*
 * A ValueFilter constructed with the mask and nothing else; all its behaviour is inherited.
 */
package fr.pcsoft.wdjava.ui.mask;

/**
 * Pre-filter of mask kind 35: a substitution filter whose pair is not in the code (see ValueFilter).
 */
class CharFilter extends ValueFilter {
    CharFilter(final InputMask inputMask) {
        super(inputMask);
    }
}
