/*
 * Runs procedures repeatedly by name. Each timer is a Runnable, stored under its number, that
 * calls WDAPIVM.executeTraitement and then posts itself again. finTimerSys removes the Runnable
 * from the map and cancels its pending post. Because ticks run on the main looper, procedures run
 * on the UI thread.
 */
package fr.pcsoft.wdjava.api;

import java.util.HashMap;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Timers: a procedure called by name, again and again, on the main looper.
 */
public final class WDAPITimer
{
   /** A timer's delay is in hundredths of a second. */
   private static final int MS_PAR_CENTIEME = 10;

   /**
    * Bound to the main looper, so every tick runs on the UI thread whichever thread started the
    * timer.
    */
   private static final Handler ms_handler = new Handler(Looper.getMainLooper());
   /**
    * Holds at most one Runnable per timer number; a tick reschedules itself only while it is still
    * the entry for its number.
    */
   private static final HashMap<Long, Runnable> ms_timers = new HashMap<Long, Runnable>();

   private WDAPITimer()
   {
   }

   /**
    * TimerSys: calls the procedure every nDelai hundredths of a second, under the number given
    * (a timer already running under it is replaced).
    */
   public static void timerSys(WDObjet procedure, int nDelai, final long nNumero)
   {
      // Stopping first leaves a single timer per number; a replaced tick already running sees it
      // is no longer mapped and stops.
      finTimerSys(nNumero);
      final String strProcedure = procedure.getString();
      // Hundredths to milliseconds: a delay of 50 gives 500 ms, done in long so large delays do
      // not overflow.
      final long nDelaiMs = (long) nDelai * MS_PAR_CENTIEME;
      Runnable tic = new Runnable()
      {
         public void run()
         {
            WDAPIVM.executeTraitement(new WDChaineU(strProcedure), 0, new WDObjet[0]);
            // The procedure may have stopped its own timer.
            if (ms_timers.get(nNumero) == this)
            {
               ms_handler.postDelayed(this, nDelaiMs);
            }
         }
      };
      ms_timers.put(nNumero, tic);
      // The first call comes after one full delay, not at once.
      ms_handler.postDelayed(tic, nDelaiMs);
   }

   /** FinTimerSys: stops the timer of that number. */
   public static void finTimerSys(long nNumero)
   {
      Runnable tic = ms_timers.remove(nNumero);
      if (tic != null)
      {
         ms_handler.removeCallbacks(tic);
      }
   }
}
