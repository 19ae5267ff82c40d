/*
 * A label drawn as a single-line TextView, whose shown text passes through a MaskTextFilter built
 * from the input kind and the mask. The alignment, ellipsis, colour and font setters store values
 * that majVueSpecifique writes onto the view. Changing the kind or the mask rebuilds the filter
 * only once the view exists; creerVue installs the filter for a view built later. As a
 * TextInputField it reports the view's shown text and selection, and modifValeurInterne takes back
 * the value the mask hands over.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.TextInputField;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.color.ColorUtil;
import fr.pcsoft.wdjava.ui.mask.MaskTextFilter;
import fr.pcsoft.wdjava.ui.style.WDPolice;

/**
 * A label: its value is its caption.
 */
public class WDLibelle extends WDChamp implements TextInputField
{
   /**
    * Indexed by the 0 to 2 alignment codes; majVueSpecifique clamps larger codes to 2.
    */
   private static final int[] GRAVITES_HORIZONTALES = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
   private static final int[] GRAVITES_VERTICALES = {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};

   private int m_nCadrageHorizontal;
   private int m_nCadrageVertical;
   private boolean m_bEllipse;
   private int m_nCouleurTexte = -1;
   private WDPolice m_police;
   /**
    * Stays 0 until setTypeSaisie runs. It is read together with m_strMasqueSaisie each time a
    * filter is built.
    */
   private int m_nTypeSaisie;
   private String m_strMasqueSaisie = "";

   /** Kind of text the label holds (0: text); with the mask, it formats the shown value. */
   public void setTypeSaisie(int nTypeSaisie)
   {
      m_nTypeSaisie = nTypeSaisie;
      majMasque();
   }

   /** The input mask ("0": none). */
   public void setMasqueSaisie(WDObjet masque)
   {
      m_strMasqueSaisie = masque.getString();
      majMasque();
   }

   /** The text shown passes through the mask that the type and the mask ask for. */
   private void majMasque()
   {
      // Before creerVue there is no view; creerVue picks up the stored kind and mask itself.
      if (getVue() != null)
      {
         masquer((TextView) getVue());
         majVue();
      }
   }

   private void masquer(TextView vue)
   {
      // Replaces the view's whole filter array with one new MaskTextFilter, so the previous mask
      // filter is dropped.
      vue.setFilters(new InputFilter[] {new MaskTextFilter(this, m_nTypeSaisie, m_strMasqueSaisie)});
   }

   @Override
   public String getTexteAffiche()
   {
      // The view must exist here: the result of getVue is cast and read without a null check, as
      // in the two selection getters.
      return ((TextView) getVue()).getText().toString();
   }

   @Override
   public int getDebutSelection()
   {
      return ((TextView) getVue()).getSelectionStart();
   }

   @Override
   public int getFinSelection()
   {
      return ((TextView) getVue()).getSelectionEnd();
   }

   /** The value in the mask's storage format becomes the label's value. */
   @Override
   public void modifValeurInterne(String strValeur)
   {
      // Only a changed value goes to setTexte; an equal value leaves the label untouched.
      if (!strValeur.equals(getTexte()))
      {
         setTexte(strValeur);
      }
   }

   /** 0 left, 1 centre, 2 right. */
   public void setCadrageHorizontal(int nCadrage)
   {
      m_nCadrageHorizontal = nCadrage;
      majVue();
   }

   /** 0 top, 1 centre, 2 bottom. */
   public void setCadrageVertical(int nCadrage)
   {
      m_nCadrageVertical = nCadrage;
      majVue();
   }

   /** 0: the text is cut; otherwise it ends with an ellipsis when too long. */
   public void setEllipse(int nEllipse)
   {
      // Any non-zero value, for example 1 or 2, turns the ellipsis on.
      m_bEllipse = nEllipse != 0;
      majVue();
   }

   /**
    * @param nCouleurTexte colour of the text, nCouleurFond of the background (language colours, -1: none)
    * @param police the font; nOptions, nEffet and nCouleurOmbre the text's effects
    */
   public void setStyleLibelle(int nCouleurTexte, int nCouleurFond, WDPolice police, int nOptions, int nEffet, int nCouleurOmbre)
   {
      m_nCouleurTexte = nCouleurTexte;
      m_police = police;
      // Colour and font are only stored here; they reach the view when majVueSpecifique next runs.
      setCouleurFond(nCouleurFond);
   }

   @Override
   protected View creerVue(Context contexte)
   {
      TextView vue = new TextView(contexte);
      // A single line means a long caption is cut, or ends with an ellipsis when m_bEllipse is
      // set, instead of wrapping.
      vue.setSingleLine(true);
      // The filter is installed before the view is returned, so even the first setText passes
      // through the mask.
      masquer(vue);
      return vue;
   }

   @Override
   protected void majVueSpecifique(View vue)
   {
      TextView texte = (TextView) vue;
      texte.setText(getTexte());
      // Both alignments combine into one gravity. Example: horizontal 2 and vertical 1 give
      // RIGHT|CENTER_VERTICAL, and a code of 5 is clamped to 2.
      texte.setGravity(GRAVITES_HORIZONTALES[Math.min(m_nCadrageHorizontal, 2)] | GRAVITES_VERTICALES[Math.min(m_nCadrageVertical, 2)]);
      // Passing null turns a previously set ellipsis off again.
      texte.setEllipsize(m_bEllipse ? TextUtils.TruncateAt.END : null);
      int nCouleur = ColorUtil.getNativeColor(m_nCouleurTexte);
      // A colour that maps to transparent leaves the TextView's current text colour.
      if (nCouleur != Color.TRANSPARENT)
      {
         texte.setTextColor(nCouleur);
      }
      if (m_police != null)
      {
         m_police.appliquer(texte);
      }
   }
}
