/*
 * Reads the density from the system Resources, which describe the default display regardless of
 * any activity's configuration.
 */
package fr.pcsoft.wdjava.ui.display;

import android.content.res.Resources;

/**
 * Facts about the device's screen.
 */
public final class DisplayHelper
{
   private DisplayHelper()
   {
   }

   /** The screen density in dots per inch (one of the DisplayMetrics.DENSITY_* values). */
   public static int getDensityDpi()
   {
      return Resources.getSystem().getDisplayMetrics().densityDpi;
   }
}
