/*
 * Inherits ValueFilter's substitution unchanged; its constructor only forwards the mask to
 * ValueFilter.
 */
package fr.pcsoft.wdjava.ui.mask;

/**
 * Post-filter of mask kind 55: a substitution filter whose pair is not in the code (see ValueFilter).
 */
class Kind55ReplaceFilter extends ValueFilter {
    Kind55ReplaceFilter(final InputMask inputMask) {
        super(inputMask);
    }
}
