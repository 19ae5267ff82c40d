/*
 * Inherits ValueFilter's substitution unchanged; its constructor only forwards the mask to
 * ValueFilter.
 */
package fr.pcsoft.wdjava.ui.mask;

/**
 * Post-filter of mask kind 40: a substitution filter whose pair is not in the code (see ValueFilter).
 */
class Kind40ReplaceFilter extends ValueFilter {
    Kind40ReplaceFilter(final InputMask inputMask) {
        super(inputMask);
    }
}
