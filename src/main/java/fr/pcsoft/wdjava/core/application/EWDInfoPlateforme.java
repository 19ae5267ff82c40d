/*
 * Each constant selects one measure: the screen's height, width or density, or the height of one
 * of its bars.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * The platform facts a project states about the screen it was designed for (the generated project's getInfoPlateforme).
 */
public enum EWDInfoPlateforme
{
   HAUTEUR_ECRAN,
   LARGEUR_ECRAN,
   DPI_ECRAN,
   HAUTEUR_BARRE_SYSTEME,
   HAUTEUR_BARRE_BAS,
   HAUTEUR_ACTION_BAR,
   HAUTEUR_BARRE_TITRE
}
