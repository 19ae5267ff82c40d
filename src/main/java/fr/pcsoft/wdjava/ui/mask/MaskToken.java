/*
 * One parsed piece of a date/time mask: a fixed type and length and a start offset that setStart
 * can move after construction.
 */
package fr.pcsoft.wdjava.ui.mask;

/**
 * A part of a date/time mask cut by DateTimeMask: its type (CODE_*), its length and its place in the input.
 */
class MaskToken {
    private int start;
    private final int type;
    private final int length;

    /**
     * The owner and text arguments are not stored; only start, type and length are kept.
     */
    MaskToken(DateTimeMask owner, String text, int start, int type, int length) {
        this.start = start;
        this.type = type;
        this.length = length;
    }

    int getStart() {
        return start;
    }

    void setStart(int start) {
        this.start = start;
    }

    int getType() {
        return type;
    }

    int getLength() {
        return length;
    }
}
