/*
 * Packs colour components into one integer value, red in the low byte.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Drawing functions.
 */
public final class WDAPIDessin
{
   private WDAPIDessin()
   {
   }

   /** RVB: the language colour of red, green and blue components, 0x00BBGGRR. */
   public static WDObjet rvb(int nRouge, int nVert, int nBleu)
   {
      // Each component keeps only its low byte: rvb(255, 0, 1) is 0x0100FF, and 256 counts as 0.
      return new WDEntier((nRouge & 0xFF) | (nVert & 0xFF) << 8 | (nBleu & 0xFF) << 16);
   }
}
