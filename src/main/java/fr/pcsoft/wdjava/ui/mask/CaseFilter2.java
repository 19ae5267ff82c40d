package fr.pcsoft.wdjava.ui.mask;

/**
 * Post-filter of mask kind 39: a substitution filter whose pair is not in the code (see ValueFilter).
 */
class CaseFilter2 extends ValueFilter {
    CaseFilter2(final InputMask inputMask) {
        super(inputMask);
    }
}
