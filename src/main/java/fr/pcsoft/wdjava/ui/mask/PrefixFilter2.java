package fr.pcsoft.wdjava.ui.mask;

/**
 * Post-filter of mask kind 40: a substitution filter whose pair is not in the code (see ValueFilter).
 */
class PrefixFilter2 extends ValueFilter {
    PrefixFilter2(final InputMask inputMask) {
        super(inputMask);
    }
}
