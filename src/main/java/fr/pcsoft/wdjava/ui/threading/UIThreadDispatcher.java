/*
 * Posts runnables to a single Handler bound to the main looper, created on first use. post returns
 * at once and the work runs later on the UI thread.
 */
package fr.pcsoft.wdjava.ui.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work later on the UI (main) thread.
 */
public final class UIThreadDispatcher
{
   private static Handler ms_handler;

   private UIThreadDispatcher()
   {
   }

   public static void post(Runnable r)
   {
      getHandler().post(r);
   }

   /**
    * Synchronized so that threads posting at the same moment create only one Handler.
    */
   static synchronized Handler getHandler()
   {
      if (ms_handler == null)
      {
         ms_handler = new Handler(Looper.getMainLooper());
      }
      return ms_handler;
   }
}
