/*
 * Holds a frame's background colour and corner radius and turns them into a rounded-rectangle
 * drawable for a control's view. It returns null when the colour converts to transparent, so the
 * caller can fall back to no background.
 */
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.color.ColorUtil;

/**
 * A control's frame: what it paints behind the control.
 */
public final class WDCadre
{
   private final int m_nCouleurFond;
   private final int m_nRayon;

   WDCadre(int nCouleurFond, int nRayon)
   {
      m_nCouleurFond = nCouleurFond;
      m_nRayon = nRayon;
   }

   /** The background drawable of the frame, or null when the frame paints nothing. */
   public Drawable creerFond()
   {
      int nCouleur = ColorUtil.getNativeColor(m_nCouleurFond);
      // Returning null lets the view show what is behind it rather than an invisible drawable.
      if (nCouleur == android.graphics.Color.TRANSPARENT)
      {
         return null;
      }
      GradientDrawable fond = new GradientDrawable();
      fond.setColor(nCouleur);
      // The one radius applies to all four corners, in pixels.
      fond.setCornerRadius(m_nRayon);
      return fond;
   }
}
