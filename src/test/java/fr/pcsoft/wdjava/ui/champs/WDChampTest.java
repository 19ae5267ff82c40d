/*
 * Starts a fresh project, lets it reach its window, then drives the two looper lists JLOOP_GRP and
 * JLOOP_PLU inside IW_testCrash4. Taps, long presses and drags are sent through Demarrage's touch
 * helpers or dispatched to a view directly. Results are read back from the controls: row
 * visibility and position, captions, background colours, the STC_Info text and two project
 * globals. Every helper builds its element path from IW, and lignesVisibles counts rows by
 * resolving ROW_1, ROW_2 and so on until a name no longer resolves.
 */
package fr.pcsoft.wdjava.ui.champs;

import static fr.pcsoft.wdjava.Demarrage.appuyer;
import static fr.pcsoft.wdjava.Demarrage.taper;
import static fr.pcsoft.wdjava.Demarrage.toucher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.mycompany.crash_001.wdgen.GWDPCrash_001;

import fr.pcsoft.wdjava.Demarrage;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;

/**
 * The looper lists of IW_testCrash4, driven by touches on the screen the application reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class WDChampTest
{
   private static final String IW = "Test_Crash.IW_Swipe.IW_testCrash4.";
   /**
    * Activity returned by Demarrage.demarrer; the touch helpers need it to deliver events.
    */
   private Activity m_activite;

   @Before
   public void demarrer() throws Exception
   {
      Demarrage.nouveauProjet();
      m_activite = Demarrage.demarrer(Duration.ofSeconds(1));
   }

   /**
    * Resolves a path under IW with 4 and casts the result; anything that is not a WDChamp fails
    * the cast.
    */
   private static WDChamp champ(String strChemin)
   {
      return (WDChamp) WDIndirection.get(IW + strChemin, 4);
   }

   private static String info()
   {
      return champ("STC_Info").getString();
   }

   private static int lignesVisibles(String strGroupe)
   {
      int n = 0;
      // Stops at the first index that does not resolve, so only the rows that exist are counted,
      // and only visible ones add 1.
      for (int i = 1; WDIndirection.resoudre(IW + strGroupe + ".IWC_JLOOP.ROW_" + i) != null; i++)
      {
         n += champ(strGroupe + ".IWC_JLOOP.ROW_" + i).isVisible() ? 1 : 0;
      }
      return n;
   }

   @Test
   public void initialisationDesListes()
   {
      assertEquals(40, lignesVisibles("JLOOP_GRP"));
      assertEquals("GRP 40", champ("JLOOP_GRP.IWC_JLOOP.ROW_40.STC_Caption").getString());
      // Rows start at y 3 and are 40 apart, so row 40 sits at 3 + 39 × 40 = 1563.
      assertEquals(3 + 39 * 40, champ("JLOOP_GRP.IWC_JLOOP.ROW_40").getY());
      assertEquals(151, champ("JLOOP_GRP.IWC_JLOOP.ROW_40").getLargeur().getInt());
      assertEquals("JLOOP_PLU", champ("JLOOP_PLU.TEMPL_ParentControlName").getString());
      assertEquals("151", champ("JLOOP_PLU.IWC_JLOOP.THIS_Width").getString());
      // The second list has rows, but none are visible until a row of the first list is tapped.
      assertEquals(0, lignesVisibles("JLOOP_PLU"));
      assertEquals("...", info());
   }

   @Test
   public void tapSurLesLignes()
   {
      // The watcher records row 4's background colour at the moment STC_Info changes, while the
      // click is still running.
      final int[] tabCouleurPendantClic = new int[1];
      ((TextView) champ("STC_Info").getVue()).addTextChangedListener(new TextWatcher()
      {
         public void beforeTextChanged(CharSequence s, int nDebut, int nAvant, int nApres)
         {
         }

         public void onTextChanged(CharSequence s, int nDebut, int nAvant, int nApres)
         {
            tabCouleurPendantClic[0] = champ("JLOOP_GRP.IWC_JLOOP.ROW_4.STC_Caption").getProp(EWDPropriete.PROP_COULEURFOND).getInt();
         }

         public void afterTextChanged(Editable s)
         {
         }
      });
      taper(m_activite, champ("JLOOP_GRP.IWC_JLOOP.ROW_4").getVue());
      assertEquals("You clicked GRP on row 4", info());
      // During the click the row has the colour 254, 113, 0; once the click is over it is back to
      // 0.
      assertEquals(WDAPIDessin.rvb(254, 113, 0).getInt(), tabCouleurPendantClic[0]);
      // Group row 4 shows 12 rows in the second list and group row 2 shows 6, three per group
      // number.
      assertEquals(12, lignesVisibles("JLOOP_PLU"));
      assertEquals("GRP 4 => PLU 12", champ("JLOOP_PLU.IWC_JLOOP.ROW_12.STC_Caption").getString());
      assertEquals(0, champ("JLOOP_GRP.IWC_JLOOP.ROW_4.STC_Caption").getProp(EWDPropriete.PROP_COULEURFOND).getInt());
      taper(m_activite, champ("JLOOP_GRP.IWC_JLOOP.ROW_2").getVue());
      assertEquals(6, lignesVisibles("JLOOP_PLU"));
      assertEquals("GRP 2 => PLU 6", champ("JLOOP_PLU.IWC_JLOOP.ROW_6.STC_Caption").getString());
      taper(m_activite, champ("JLOOP_PLU.IWC_JLOOP.ROW_5").getVue());
      assertEquals("You clicked PLU on row 5", info());
   }

   @Test
   public void appuiLongSurUneLigne()
   {
      View vue = champ("JLOOP_GRP.IWC_JLOOP.ROW_3").getVue();
      // Press, then idle the main looper for one second so the long press fires, then release. An
      // alert names the row, and STC_Info stays "...", so no click ran.
      MotionEvent debut = appuyer(m_activite, vue);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      toucher(m_activite, debut, MotionEvent.ACTION_UP, debut.getX(), debut.getY());
      assertEquals("You pressed row 3", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
      assertEquals("...", info());
   }

   @Test
   public void boutonCacheRow0Org()
   {
      WDChamp bouton = champ("JLOOP_GRP.IWC_JLOOP.ROW_0_ORG");
      assertFalse(bouton.isVisible());
      // The hidden button gets its events dispatched straight to its view; 1, 1 is a point inside
      // it.
      MotionEvent debut = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
      bouton.getVue().dispatchTouchEvent(debut);
      bouton.getVue().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
      assertEquals("You clicked GRP on row 0", info());
      // The click leaves the button's background at 52, 52, 52.
      assertEquals(WDAPIDessin.rvb(52, 52, 52).getInt(), bouton.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
      // The same down event again, with no up, followed by one second of idling fires the long
      // press.
      bouton.getVue().dispatchTouchEvent(debut);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals("You pressed row 0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
   }

   @Test
   public void glisserDeplaceLesLignes()
   {
      WDChamp ligne = champ("JLOOP_GRP.IWC_JLOOP.ROW_2");
      MotionEvent debut = appuyer(m_activite, ligne.getVue());
      toucher(m_activite, debut, MotionEvent.ACTION_MOVE, debut.getX(), debut.getY() + 20);
      toucher(m_activite, debut, MotionEvent.ACTION_MOVE, debut.getX(), debut.getY() + 45);
      // After moves to +20 and then +45, the rows have shifted by 25, the distance between the two
      // moves: row 2 goes from 43 to 68 and row 1 from 3 to 28.
      assertEquals(43 + 25, ligne.getY());
      assertEquals(3 + 25, champ("JLOOP_GRP.IWC_JLOOP.ROW_1").getY());
      assertTrue(info(), info().endsWith(" - JLOOP_GRP"));
      toucher(m_activite, debut, MotionEvent.ACTION_MOVE, debut.getX(), debut.getY() + 245);
      // The move to +245 is 200 further, yet the row shifts only 60 more, to 128.
      assertEquals(43 + 25 + 60, ligne.getY());
      toucher(m_activite, debut, MotionEvent.ACTION_UP, debut.getX(), debut.getY() + 245);
      // Releasing after a drag runs no click, and it resets the project's JLOOPER_CURR_Y to 0 and
      // ScrollingBusy to false.
      assertFalse(info().startsWith("You clicked"));
      assertEquals(0, GWDPCrash_001.vWD_JLOOPER_CURR_Y.getInt());
      assertFalse(GWDPCrash_001.vWD_JLOOPER_ScrollingBusy.getBoolean());
   }
}
