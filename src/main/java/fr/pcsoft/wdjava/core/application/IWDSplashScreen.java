/*
 * Describes the splash screen as separate pieces: a background given by an image with a display
 * mode, a gradient or a colour; the name, version and logo; and an optional loading animation and
 * message drawn in the label colour.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * What the splash screen shows while the project starts (implemented by the generated WDSplashScreenGen).
 * Texts and images are Android resource ids (0: none); colours are the language's 0x00BBGGRR.
 */
public interface IWDSplashScreen
{
   int getIdImageFond();

   int getModeAffichageImageFond();

   int getIdNomApplication();

   int getIdInfoVersion();

   int getIdLogo();

   boolean isAvecAnimationChargement();

   int getIdMessageChargement();

   int getCouleurLibelle();

   IWDDegrade getFondDegrade();

   int getCouleurFond();
}
