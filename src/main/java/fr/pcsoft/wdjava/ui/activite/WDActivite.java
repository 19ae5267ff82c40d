/*
 * Base of window activities. On creation it registers with ActivityTracker, initialises the
 * project if needed, picks the theme from the window, then lets the window open itself in this
 * activity.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The activity of a window (each generated window nests one, WDActiviteFenetre): it opens the window
 * and shows it, after making sure the project is initialised.
 */
public abstract class WDActivite extends Activity
{
   protected abstract WDFenetre getFenetre();

   @Override
   protected void onCreate(Bundle etatSauve)
   {
      ActivityTracker.suivre(getApplication());
      WDFenetre fenetre = getFenetre();
      // Lets a window activity start even when the launcher has not initialised the project. The
      // launcher is created for this activity and only its init step runs.
      if (!WDProjet.getInstance().isInitialise())
      {
         WDAbstractLanceur.creer(this).init();
      }
      // The theme must be set before super.onCreate so the views and action bar are built with it;
      // a dark window gets Material, otherwise Material Light with a dark action bar.
      setTheme(fenetre.isThemeDark() ? android.R.style.Theme_Material : android.R.style.Theme_Material_Light_DarkActionBar);
      super.onCreate(etatSauve);
      // The window opens only after the activity is created, so it can attach its views.
      fenetre.ouvrir(this);
   }
}
