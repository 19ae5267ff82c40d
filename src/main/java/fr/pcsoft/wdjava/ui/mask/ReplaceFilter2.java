package fr.pcsoft.wdjava.ui.mask;

/**
 * Post-filter of mask kind 55: a substitution filter whose pair is not in the code (see ValueFilter).
 */
class ReplaceFilter2 extends ValueFilter {
    ReplaceFilter2(final InputMask inputMask) {
        super(inputMask);
    }
}
