/*
 * Supplies fixed splash-screen settings: resource ids for the background image, title, version and
 * loading message, a loading-animation flag, and colours.
 */
package com.mycompany.crash_001.wdgen;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{

   public WDSplashScreenGen()
   {
   }

   public int getIdImageFond()
   {
      return com.mycompany.crash_001.R.drawable.s_p_l_a_s_c_r_e_e_n________1;
   }

   public int getModeAffichageImageFond()
   {
      return 8;
   }

   public int getIdNomApplication()
   {
      return com.mycompany.crash_001.R.string.splashscreen_title;
   }

   public int getIdInfoVersion()
   {
      return com.mycompany.crash_001.R.string.splashscreen_version;
   }

   /**
    * Returns 0, where the other id getters return R resource ids.
    */
   public int getIdLogo()
   {
      return 0;
   }

   public boolean isAvecAnimationChargement()
   {
      return true;
   }

   public int getIdMessageChargement()
   {
      return com.mycompany.crash_001.R.string.splashscreen_message;
   }

   /**
    * Returns the same 0xFFFFFF value as getCouleurFond, so the label and background colours are
    * identical.
    */
   public int getCouleurLibelle()
   {
      return 0xFFFFFF;
   }

   public IWDDegrade getFondDegrade()
   {
      // Returns null rather than a gradient object.
      return null;
   }

   public int getCouleurFond()
   {
      return 0xFFFFFF;
   }

}
