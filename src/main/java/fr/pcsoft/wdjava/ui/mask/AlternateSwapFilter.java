/*
 * Has no code of its own: construction and filtering are all ValueFilter's, given the same
 * InputMask.
 */
package fr.pcsoft.wdjava.ui.mask;

/**
 * Post-filter of mask kind 35: a substitution filter whose pair is not in the code (see ValueFilter).
 */
class AlternateSwapFilter extends ValueFilter {
    AlternateSwapFilter(final InputMask inputMask) {
        super(inputMask);
    }
}
