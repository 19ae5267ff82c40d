package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.style.WDPolice;

/**
 * A button: its caption, drawn in its resting style and frame; a tap raises clicSurBoutonGauche.
 */
public class WDBouton extends WDChamp
{
   private int m_nCouleurTexte = -1;
   private WDPolice m_police;
   private int m_nGravite = Gravity.CENTER;
   private String m_strImage = "";

   @Override
   protected void evenementTap()
   {
      clicSurBoutonGauche();
   }

   public void setNavigable(boolean bNavigable)
   {
   }

   public void setImageEtat(int nEtat)
   {
   }

   public void setImageFondEtat(int nEtat)
   {
   }

   public void setLettreAppel(int nLettre)
   {
   }

   public void setTypeBouton(int nType)
   {
   }

   public void setTypeActionPredefinie(int nAction)
   {
   }

   public void setBoutonOnOff(boolean bOnOff)
   {
   }

   /** 0 top, 1 centre, 2 bottom. */
   public void setLibelleVAlign(int nCadrage)
   {
      m_nGravite = (m_nGravite & Gravity.HORIZONTAL_GRAVITY_MASK) | (nCadrage == 0 ? Gravity.TOP : nCadrage == 2 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
      majVue();
   }

   /** 0 left, 1 centre, 2 right. */
   public void setLibelleHAlign(int nCadrage)
   {
      m_nGravite = (m_nGravite & Gravity.VERTICAL_GRAVITY_MASK) | (nCadrage == 0 ? Gravity.LEFT : nCadrage == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
      majVue();
   }

   /** The image drawn on the button ("" for none), its mode, position and the images of its other states. */
   public void setImage(String strImage, int nMode, int nX, int nY, String strImageSurvol, String strImageEnfonce, String strImageGrise)
   {
      m_strImage = strImage;
      majVue();
   }

   /** The caption's style at rest: its colour (language colour), font, effects and shadow colour. */
   public void setStyleLibelleRepos(int nCouleurTexte, WDPolice police, int nEffet, int nCouleurOmbre)
   {
      m_nCouleurTexte = nCouleurTexte;
      m_police = police;
      majVue();
   }

   /** Touch screens have no hovering. */
   public void setStyleLibelleSurvol(int nCouleurTexte, WDPolice police, int nEffet, int nCouleurOmbre)
   {
   }

   public void setStyleLibelleEnfonce(int nCouleurTexte, WDPolice police, int nEffet, int nCouleurOmbre)
   {
   }

   public void setCadreRepos(WDCadre cadre)
   {
      setCadreExterieur(cadre, 0, 0, 0, 0);
   }

   public void setCadreSurvol(WDCadre cadre)
   {
   }

   public void setCadreEnfonce(WDCadre cadre)
   {
   }

   /** A background cut in nine images (the state images of the template); the frame is drawn instead. */
   public void setImageFond9Images(int[] tabModes, int nGauche, int nHaut, int nDroite, int nBas)
   {
   }

   public void setImageFond(String strImage, int nMode, int nX, int nY, int nOptions)
   {
      setImageFond(strImage);
   }

   @Override
   protected View creerVue(Context contexte)
   {
      return new TextView(contexte);
   }

   @Override
   protected void majVueSpecifique(View vue)
   {
      TextView bouton = (TextView) vue;
      bouton.setText(getTexte());
      bouton.setGravity(m_nGravite);
      int nCouleur = couleurAndroid(m_nCouleurTexte);
      if (nCouleur != Color.TRANSPARENT)
      {
         bouton.setTextColor(nCouleur);
      }
      if (m_police != null)
      {
         m_police.appliquer(bouton);
      }
      bouton.setCompoundDrawablesWithIntrinsicBounds(null, chargerImage(m_strImage), null, null);
   }
}
