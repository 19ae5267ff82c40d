/*
 * An internal window that one host after another may load. charger reparents it on each call, but
 * runs executerOuverture and registers it with the project only on the first call, guarded by
 * m_bChargee. Its layout parameters make it fill its host's FrameLayout.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An internal window: a window shown inside a control (an internal window control, or a page of a
 * swipe control), whose area it fills.
 */
public abstract class WDFenetreInterne extends WDChamp
{
   /**
    * This is set before executerOuverture runs, so a call to charger made during opening does not
    * open the window a second time.
    */
   private boolean m_bChargee;

   public WDFenetreInterne getWDFenetreInterneThis()
   {
      return this;
   }

   /** Shows the internal window in a control: the first time, it is opened (its code runs). */
   public void charger(WDChamp hote)
   {
      setParent(hote);
      if (!m_bChargee)
      {
         m_bChargee = true;
         executerOuverture();
         WDProjet.getInstance().ajouterFenetreInterneChargee(this);
      }
   }

   @Override
   protected ViewGroup.LayoutParams creerParametresDisposition()
   {
      // Matches the parent in both dimensions, so the window fills the hosting control.
      return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
   }
}
