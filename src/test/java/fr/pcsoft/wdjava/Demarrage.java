package fr.pcsoft.wdjava;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the application under Robolectric as Android does: the manifest's launcher activity, then
 * each activity started in turn, with the main looper running (timers included).
 */
public final class Demarrage
{
   private Demarrage()
   {
   }

   /** The activity reached once nothing more is started, after the looper ran for the given time. */
   public static Activity demarrer(Duration duree) throws ClassNotFoundException
   {
      Application application = RuntimeEnvironment.getApplication();
      Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
      ResolveInfo lanceur = application.getPackageManager().resolveActivity(intent, 0);
      intent.setClassName(application, lanceur.activityInfo.name);
      Activity activite = null;
      while (intent != null)
      {
         activite = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
         shadowOf(Looper.getMainLooper()).idle();
         intent = shadowOf(application).getNextStartedActivity();
      }
      shadowOf(Looper.getMainLooper()).idleFor(duree);
      return activite;
   }
}
