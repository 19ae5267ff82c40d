/*
 * Static factory for WDCadre; only the background colour and the horizontal corner radius reach
 * the frame, and every other argument is dropped.
 */
package fr.pcsoft.wdjava.ui.cadre;

/**
 * Builds the frames (outer borders and backgrounds) the generated controls give themselves.
 */
public final class WDCadreFactory
{
   private WDCadreFactory()
   {
   }

   /**
    * @param nType kind of frame
    * @param nCouleurBord colour of the border, nCouleurBord2 its second colour (language colours)
    * @param nCouleurFond colour inside the frame (-1: none)
    * @param nRayonX nRayonY radius of the corners; nEpaisseurX nEpaisseurY thickness of the border
    */
   public static WDCadre creerCadre_GEN(int nType, int nCouleurBord, int nCouleurBord2, int nCouleurFond, int nRayonX, int nRayonY, int nEpaisseurX, int nEpaisseurY)
   {
      // The type, both border colours, nRayonY and the thicknesses are ignored, so frames never
      // draw a border.
      return new WDCadre(nCouleurFond, nRayonX);
   }
}
