package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A message (e-mail, SMS) given as the first parameter of a share; recognised by its type.
 */
public class WDMessage extends WDObjet {
}
