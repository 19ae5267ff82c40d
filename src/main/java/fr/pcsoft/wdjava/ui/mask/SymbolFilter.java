/*
 * Inherits ValueFilter's substitution unchanged; only the type name differs.
 */
package fr.pcsoft.wdjava.ui.mask;

/**
 * Post-filter of mask kind 38: a substitution filter whose pair is not in the code (see ValueFilter).
 */
class SymbolFilter extends ValueFilter {
    SymbolFilter(final InputMask inputMask) {
        super(inputMask);
    }
}
