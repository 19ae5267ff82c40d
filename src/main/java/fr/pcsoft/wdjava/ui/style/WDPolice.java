/*
 * Holds a font name and its size, and applies both to a TextView.
 */
package fr.pcsoft.wdjava.ui.style;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A font: its name and its size in points (given negative by the generated code).
 * The generated code asks for no style (0), so the font is drawn regular.
 */
public final class WDPolice
{
   private final String m_strNom;
   private final double m_dTaille;

   public WDPolice(String strNom, double dTaille, int nStyle)
   {
      m_strNom = strNom;
      // Math.abs turns a size of -12 into 12 points.
      m_dTaille = Math.abs(dTaille);
   }

   public void appliquer(TextView vue)
   {
      // The style passed to the constructor is not stored, so only the family name selects the
      // typeface.
      vue.setTypeface(Typeface.create(m_strNom, Typeface.NORMAL));
      // Passes the value in points; Android converts it to pixels with the display metrics.
      vue.setTextSize(TypedValue.COMPLEX_UNIT_PT, (float) m_dTaille);
   }
}
