/*
 * Inherits ValueFilter's substitution unchanged; its constructor only forwards the mask to
 * ValueFilter.
 */
package fr.pcsoft.wdjava.ui.mask;

/**
 * Post-filter of mask kind 39: a substitution filter whose pair is not in the code (see ValueFilter).
 */
class Kind39ReplaceFilter extends ValueFilter {
    Kind39ReplaceFilter(final InputMask inputMask) {
        super(inputMask);
    }
}
