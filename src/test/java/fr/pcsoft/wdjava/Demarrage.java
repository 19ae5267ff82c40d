/*
 * Helpers that drive the generated application under Robolectric. nouveauProjet swaps in a new
 * project object, and demarrer launches the launcher activity and follows every activity it
 * starts. appuyer, toucher and taper build touch gestures and dispatch them through an activity's
 * window. Helpers that must let queued work finish idle the main looper's shadow, so posted tasks
 * and due timers run before they return.
 */
package fr.pcsoft.wdjava;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.mycompany.crash_001.wdgen.GWDPCrash_001;

/**
 * Starts the application under Robolectric as Android does: the manifest's launcher activity, then
 * each activity started in turn, with the main looper running (timers included).
 */
public final class Demarrage
{
   private Demarrage()
   {
   }

   /**
    * A project as the application creates it, fresh for a test (the classes' statics outlive a test):
    * it keeps the procedure collections and the language the generated class gave the first one.
    */
   public static void nouveauProjet()
   {
      // ms_Project must already be set, or the calls on premier below throw a
      // NullPointerException.
      GWDPCrash_001 premier = GWDPCrash_001.ms_Project;
      GWDPCrash_001.ms_Project = new GWDPCrash_001();
      GWDPCrash_001.ms_Project.setNomCollectionProcedure(premier.getNomCollectionProcedure());
      // Both language tables are passed empty; only the current language is carried over from the
      // previous project.
      GWDPCrash_001.ms_Project.setLangueProjet(new int[0], new int[0], premier.getLangueCourante(), false);
   }

   /** Presses the middle of the view through the activity's window, as a finger does. */
   public static MotionEvent appuyer(Activity activite, View vue)
   {
      // getLocationInWindow fills the view's top-left corner as [x, y] in window coordinates, and
      // adding half the size gives the centre. A view at (10, 40) that is 100 by 50 is pressed at
      // (60, 65).
      int[] tabPosition = new int[2];
      vue.getLocationInWindow(tabPosition);
      return toucher(activite, null, MotionEvent.ACTION_DOWN, tabPosition[0] + vue.getWidth() / 2f, tabPosition[1] + vue.getHeight() / 2f);
   }

   /** A touch at fX, fY: the start of a gesture (debut null) or its next touch; returns the gesture's first touch. */
   public static MotionEvent toucher(Activity activite, MotionEvent debut, int nAction, float fX, float fY)
   {
      // All events of one gesture share the down time of its first event; a new gesture takes the
      // current uptime.
      long nDebut = debut == null ? SystemClock.uptimeMillis() : debut.getDownTime();
      MotionEvent evenement = MotionEvent.obtain(nDebut, SystemClock.uptimeMillis(), nAction, fX, fY, 0);
      activite.dispatchTouchEvent(evenement);
      // Returning the first event lets the caller pass it back as debut for the rest of the
      // gesture.
      return debut == null ? evenement : debut;
   }

   /** A tap on the view. */
   public static void taper(Activity activite, View vue)
   {
      MotionEvent debut = appuyer(activite, vue);
      // The up event reuses the down event's coordinates, so the finger does not move. Idling
      // afterwards runs the work the view posted for the tap before taper returns.
      toucher(activite, debut, MotionEvent.ACTION_UP, debut.getX(), debut.getY());
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** The activity reached once nothing more is started, after the looper ran for the given time. */
   public static Activity demarrer(Duration duree) throws ClassNotFoundException
   {
      Application application = RuntimeEnvironment.getApplication();
      // A main/launcher intent limited to this package, used to find the manifest's launcher
      // activity. The manifest must declare one, or lanceur is null on the next line.
      Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
      ResolveInfo lanceur = application.getPackageManager().resolveActivity(intent, 0);
      // Sets the intent's component, which the loop reads back to pick the class of each activity
      // to build.
      intent.setClassName(application, lanceur.activityInfo.name);
      Activity activite = null;
      while (intent != null)
      {
         // setup() takes the activity from creation to being visible, and idling then runs what it
         // posted during start-up.
         activite = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
         shadowOf(Looper.getMainLooper()).idle();
         // Takes the next intent passed to startActivity, or null when none is left, which ends
         // the loop; the last activity built is the one returned.
         intent = shadowOf(application).getNextStartedActivity();
      }
      // Advances the virtual clock by the given duration so timers due within it fire;
      // Duration.ZERO runs only what is already due.
      shadowOf(Looper.getMainLooper()).idleFor(duree);
      return activite;
   }
}
