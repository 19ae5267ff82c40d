/*
 * Runs the whole application once as a JUnit test. demarrer brings it to its final activity after
 * two seconds of looper time. afficher walks the project's current window depth first, one line
 * per control, descending only into visible children. capturer draws the activity's decor view
 * into a bitmap and saves it as a PNG.
 */
package fr.pcsoft.wdjava;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The start command (README): starts the application, lets its timers run, prints the visible
 * controls of the window reached (name, position, size, text) and writes its screenshot to
 * target/screen.png. Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LancerApplication
{
   @Test
   public void lancer() throws Exception
   {
      // Two seconds of virtual time let the start-up timers fire before the window is inspected.
      Activity activite = Demarrage.demarrer(Duration.ofSeconds(2));
      System.out.println("Screen reached: " + activite.getClass().getName() + ", title \"" + activite.getTitle() + "\"");
      afficher(WDProjet.getInstance().getFenetreEnCours());
      System.out.println("Screenshot: " + capturer(activite.getWindow().getDecorView()));
   }

   /** Prints an element and, below it, its visible controls, one per line. */
   private static void afficher(WDChamp element)
   {
      // The width is read through getInt on the value getLargeur returns, while the other figures
      // are concatenated as they are. The quoted text is appended only when the control's string
      // is not empty.
      System.out.println(element.getNomComplet() + "  x=" + element.getX() + " y=" + element.getY() + " w=" + element.getLargeur().getInt() + " h=" + element.getHauteur() + (element.getString().isEmpty() ? "" : "  \"" + element.getString() + "\""));
      // The root element is printed whatever its visibility. An invisible child is skipped
      // together with all its descendants, because the recursion happens only inside the check.
      for (WDChamp fils : element.getElementsFils())
      {
         if (fils.isVisible())
         {
            afficher(fils);
         }
      }
   }

   private static String capturer(View vue) throws IOException
   {
      // Sized to the laid-out view; a view with zero width or height makes createBitmap throw.
      Bitmap image = Bitmap.createBitmap(vue.getWidth(), vue.getHeight(), Bitmap.Config.ARGB_8888);
      // The NATIVE graphics mode set on the class is what makes this drawing produce real pixels.
      vue.draw(new Canvas(image));
      // A relative path resolved against the run's working directory; the target directory must
      // exist or the stream cannot be opened.
      File fichier = new File("target/screen.png");
      try (FileOutputStream sortie = new FileOutputStream(fichier))
      {
         // PNG is lossless, so the quality argument has no effect.
         image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
      }
      return fichier.getAbsolutePath();
   }
}
