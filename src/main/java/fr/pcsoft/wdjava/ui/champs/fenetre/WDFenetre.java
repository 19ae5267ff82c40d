/*
 * Ties a window to an Android activity. ouvrir attaches the window and, on the first call only,
 * runs its opening code and builds its view. On later calls, such as a new activity for the same
 * window, it moves the already built view into the new activity. m_activite is both the open flag,
 * read by isOuverte and verifierOuverte, and the target of setTitre. A title or action bar set
 * before opening is therefore applied by ouvrir.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A window: it is opened by its activity (WDActivite), which shows its view.
 */
public abstract class WDFenetre extends WDChamp
{
   private String m_strTitre = "";
   private WDActionBar m_actionBar;
   private Activity m_activite;

   public WDFenetre getWDFenetreThis()
   {
      return this;
   }

   public void setTitre(String strTitre)
   {
      m_strTitre = strTitre;
      // Before the window opens only the field changes; ouvrir applies the stored title later.
      if (m_activite != null)
      {
         m_activite.setTitle(strTitre);
      }
   }

   /** The text colour of the window (the controls set their own). */
   public void setCouleur(int nCouleur)
   {
   }

   public void setGFI(boolean bGFI)
   {
   }

   public void setAnimationFenetre(int nAnimation)
   {
   }

   public void setCouleurBarreSysteme(int nCouleur)
   {
   }

   public void setImageFond(String strImage, int nMode, int nX, int nY)
   {
      setImageFond(strImage);
   }

   public void ajouterActionBar(WDActionBar actionBar)
   {
      m_actionBar = actionBar;
      // The bar only gets its parent here. It reaches an activity in ouvrir, so a bar added after
      // opening waits for the next ouvrir.
      actionBar.setParent(this);
   }

   public boolean isThemeDark()
   {
      return false;
   }

   public boolean isMaximisee()
   {
      return false;
   }

   public boolean isOuverte()
   {
      return m_activite != null;
   }

   /** Throws when the window is not open: its controls cannot be reached. */
   public void verifierOuverte()
   {
      if (!isOuverte())
      {
         throw new WDException("The window " + getName() + " is not open");
      }
   }

   /**
    * Opens the window in its activity: the window's code runs (controls, globals, initialisation),
    * then its view becomes the activity's content and its action bar the activity's.
    * An activity created again (after a configuration change) shows the same view.
    */
   public void ouvrir(Activity activite)
   {
      // This is read before m_activite is overwritten: null means the window's code and view have
      // never been built.
      boolean bPremiereFois = m_activite == null;
      m_activite = activite;
      // The window becomes current before executerOuverture, so the opening code already runs with
      // this window as the current one.
      WDProjet.getInstance().setFenetreEnCours(this);
      if (bPremiereFois)
      {
         executerOuverture();
         construireVue(activite);
      }
      else if (getVue().getParent() != null)
      {
         ((ViewGroup) getVue().getParent()).removeView(getVue());
      }
      // isMaximisee returns false here, so the view wraps its content in both directions.
      int nTaille = isMaximisee() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
      activite.setContentView(getVue(), new ViewGroup.LayoutParams(nTaille, nTaille));
      activite.setTitle(m_strTitre);
      if (m_actionBar != null)
      {
         m_actionBar.appliquer(activite, m_strTitre);
      }
   }
}
