/*
 * Inherits ValueFilter's substitution unchanged; only the type name differs.
 */
package fr.pcsoft.wdjava.ui.mask;

/**
 * Pre-filter of mask kind 30: a substitution filter whose pair is not in the code (see ValueFilter).
 */
class PrefixFilter extends ValueFilter {
    PrefixFilter(final InputMask inputMask) {
        super(inputMask);
    }
}
