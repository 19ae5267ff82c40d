/*
 * Drives the application's timers with virtual looper time. Each test starts a fresh project and
 * the launcher activity with no extra idling, then advances the main looper in steps. Meanwhile it
 * watches the pages hosted by the swipe control and a row's caption.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mycompany.crash_001.wdgen.GWDPCrash_001;

import fr.pcsoft.wdjava.Demarrage;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Timers: Test_Crash's INIT timer fires once, a timer that is not stopped runs again and again.
 */
@RunWith(RobolectricTestRunner.class)
public class WDAPITimerTest
{
   @Before
   public void demarrer() throws Exception
   {
      Demarrage.nouveauProjet();
      // With Duration.ZERO only work already due runs, so timers set at start-up have not fired
      // when a test begins.
      Demarrage.demarrer(Duration.ZERO);
   }

   private static void attendre(int nMs)
   {
      // Advances the virtual clock and runs every task and timer that falls due within it.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(nMs));
   }

   private static int nombrePages()
   {
      // Counts the windows hosted by the swipe control; the init timer adds to this count when it
      // fires.
      return ((WDChamp) WDIndirection.get("Test_Crash.IW_Swipe", 4)).getFenetresHebergees().size();
   }

   @Test
   public void timerInitSeDeclencheUneFois()
   {
      // No page yet right after start; after 300 ms there is one, so the init timer fires within
      // that delay.
      assertEquals(0, nombrePages());
      attendre(300);
      assertEquals(1, nombrePages());
      // The hosted page is the project's IW_testCrash4 window object itself.
      assertEquals(GWDPCrash_001.ms_Project.mWD_IW_testCrash4, ((WDChamp) WDIndirection.get("Test_Crash.IW_Swipe", 4)).getFenetresHebergees().get(0));
      // Another 3 s adds no page, so the timer did not fire again.
      attendre(3000);
      assertEquals(1, nombrePages());
   }

   @Test
   public void timerProcedureGlobaleJusquaFinTimerSys()
   {
      // 400 ms so that the init timer has filled the swipe control and the row caption exists
      // before the path below is resolved.
      attendre(400);
      WDObjet libelle = WDIndirection.get("Test_Crash.IW_Swipe.IW_testCrash4.JLOOP_GRP.IWC_JLOOP.ROW_1.STC_Caption", 4);
      // Starts TIMER_MOVE with the id 7 that finTimerSys later stops.
      WDAPITimer.timerSys(new WDChaineU("TIMER_MOVE"), 10, 7);
      for (int i = 0; i < 3; i++)
      {
         // Clearing the caption before each wait means a match proves the timer wrote it again in
         // that interval. The expected text is an optional minus sign, digits, " - ", then eight
         // digits.
         libelle.setValeur("");
         attendre(100);
         assertTrue(libelle.getString(), libelle.getString().matches("-?\\d+ - \\d{8}"));
      }
      // Once the timer is stopped, 500 ms pass and the caption stays empty, so it ran no more.
      WDAPITimer.finTimerSys(7);
      libelle.setValeur("");
      attendre(500);
      assertEquals("", libelle.getString());
   }
}
