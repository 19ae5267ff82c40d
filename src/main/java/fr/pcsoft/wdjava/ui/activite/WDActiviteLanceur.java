/*
 * Starts the application. It builds a splash view from the generated IWDSplashScreen description
 * and shows it. It then posts a task to the main thread that runs the launcher's init and run,
 * then finishes this activity. The splash view stacks an optional full-size background image under
 * a centred vertical column. The column holds the logo, the name, the version, an optional
 * progress bar and the loading message, each shown only when its resource id is not zero.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.ui.color.ColorUtil;
import fr.pcsoft.wdjava.ui.image.ImageLoader;

/**
 * The application's launcher activity (MAIN/LAUNCHER in the manifest): it shows the splash screen
 * the application generates (WDSplashScreenGen in its package's ".wdgen"), then runs the project's
 * launcher, init() then run(), which opens the first window; the launcher activity then ends.
 */
public class WDActiviteLanceur extends Activity
{
   /** Name of the generated splash screen class. */
   private static final String CLASSE_SPLASH = "WDSplashScreenGen";

   @Override
   protected void onCreate(Bundle etatSauve)
   {
      // Registers the tracker before anything else, so the activities started by the launcher are
      // followed.
      ActivityTracker.suivre(getApplication());
      super.onCreate(etatSauve);
      // The generated class is found by the application's package name and cast to
      // IWDSplashScreen; the cast fails if the class does not implement it.
      setContentView(creerVueSplash((IWDSplashScreen) WDAbstractLanceur.instancierClasseGeneree(getPackageName(), CLASSE_SPLASH)));
      // The launcher is created now, with this activity, so the posted task only has to run it.
      final WDAbstractLanceur lanceur = WDAbstractLanceur.creer(this);
      // Posted, so the splash screen is drawn before the project starts.
      new Handler(Looper.getMainLooper()).post(new Runnable()
      {
         public void run()
         {
            lanceur.init();
            lanceur.run();
            // Finishing after run removes the splash activity from the back stack, so going back
            // does not return to it.
            finish();
         }
      });
   }

   /** Background (colour, image), logo, application name, version, loading animation and message. */
   private FrameLayout creerVueSplash(IWDSplashScreen splash)
   {
      FrameLayout fond = new FrameLayout(this);
      // The splash background colour is a language colour and is converted to an Android colour
      // first.
      fond.setBackgroundColor(ColorUtil.getNativeColor(splash.getCouleurFond()));
      // A resource id of 0 means no background image.
      if (splash.getIdImageFond() != 0)
      {
         ImageView image = new ImageView(this);
         image.setScaleType(ImageView.ScaleType.FIT_CENTER);
         image.setImageBitmap(ImageLoader.decodeResource(getResources(), splash.getIdImageFond(), ImageLoader.getDefaultOptions()));
         // The image fills the frame with FIT_CENTER, so it keeps its proportions and may leave
         // bands of the background colour.
         fond.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      }
      LinearLayout vue = new LinearLayout(this);
      vue.setOrientation(LinearLayout.VERTICAL);
      vue.setGravity(Gravity.CENTER);
      // Added after the image, so the column is drawn above it.
      fond.addView(vue, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      if (splash.getIdLogo() != 0)
      {
         ImageView logo = new ImageView(this);
         logo.setImageResource(splash.getIdLogo());
         vue.addView(logo);
      }
      // Converted once and shared by the three texts.
      int nCouleurLibelle = ColorUtil.getNativeColor(splash.getCouleurLibelle());
      ajouterTexte(vue, splash.getIdNomApplication(), nCouleurLibelle);
      ajouterTexte(vue, splash.getIdInfoVersion(), nCouleurLibelle);
      if (splash.isAvecAnimationChargement())
      {
         vue.addView(new ProgressBar(this));
      }
      // The loading message comes after the progress bar, so it appears below it.
      ajouterTexte(vue, splash.getIdMessageChargement(), nCouleurLibelle);
      return fond;
   }

   /**
    * Adds a centred text from a string resource id; an id of 0 adds nothing.
    */
   private void ajouterTexte(LinearLayout vue, int nIdTexte, int nCouleur)
   {
      if (nIdTexte != 0)
      {
         TextView texte = new TextView(this);
         // The int overload takes a string resource id, not a literal.
         texte.setText(nIdTexte);
         texte.setGravity(Gravity.CENTER);
         // A colour that converts to transparent keeps the TextView's default text colour instead
         // of making the text invisible.
         if (nCouleur != Color.TRANSPARENT)
         {
            texte.setTextColor(nCouleur);
         }
         vue.addView(texte);
      }
   }
}
