package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Message (e-mail, SMS) passé en premier paramètre d'un partage ; reconnu par son type.
 */
public class WDMessage extends WDObjet {
}
