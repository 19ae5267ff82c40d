package fr.pcsoft.wdjava.ui.mask;

/**
 * Élément d'un masque date/heure découpé par DateTimeMask : son type (CODE_*), sa longueur et sa position dans la
 * saisie.
 */
class MaskToken {
    private int start;
    private final int type;
    private final int length;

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
