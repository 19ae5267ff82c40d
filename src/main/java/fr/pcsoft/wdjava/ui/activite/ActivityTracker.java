/*
 * Records which activity is in front by listening to the application's activity lifecycle. suivre
 * registers one tracker per application. The lifecycle callbacks then update a current-activity
 * field, which getCurrentActivity reads statically. Create and resume set that field, and
 * destroying that same activity clears it. Pause and stop leave it unchanged.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Knows the activity in the foreground: the activities register it on their application.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
   private static ActivityTracker ms_instance;
   private static Application ms_application;
   private Activity m_activiteCourante;

   private ActivityTracker()
   {
   }

   /** Follows the activities of the application (registered once per application). */
   public static synchronized void suivre(Application application)
   {
      // Calling again with the same application does nothing, so the callbacks are never
      // registered twice. Each activity's onCreate can therefore call this freely.
      if (ms_application != application)
      {
         ms_application = application;
         // The new tracker starts with no current activity, so getCurrentActivity returns null
         // until the next create or resume.
         ms_instance = new ActivityTracker();
         application.registerActivityLifecycleCallbacks(ms_instance);
      }
   }

   /** The activity created or resumed last and not yet destroyed, or null. */
   public static Activity getCurrentActivity()
   {
      // Returns null before the first suivre call.
      return ms_instance == null ? null : ms_instance.m_activiteCourante;
   }

   public void onActivityCreated(Activity activity, Bundle savedInstanceState)
   {
      m_activiteCourante = activity;
   }

   public void onActivityStarted(Activity activity)
   {
   }

   public void onActivityResumed(Activity activity)
   {
      m_activiteCourante = activity;
   }

   public void onActivityPaused(Activity activity)
   {
   }

   public void onActivityStopped(Activity activity)
   {
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle outState)
   {
   }

   public void onActivityDestroyed(Activity activity)
   {
      // Destroying an activity other than the current one leaves the current one in place.
      if (m_activiteCourante == activity)
      {
         m_activiteCourante = null;
      }
   }
}
