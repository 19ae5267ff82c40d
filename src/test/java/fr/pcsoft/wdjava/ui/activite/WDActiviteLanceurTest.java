package fr.pcsoft.wdjava.ui.activite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.mycompany.crash_001.wdgen.GWDFTest_Crash;
import com.mycompany.crash_001.wdgen.GWDPCrash_001;

import fr.pcsoft.wdjava.Demarrage;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The start: the launcher shows the splash screen, initialises the project, then opens Test_Crash.
 */
@RunWith(RobolectricTestRunner.class)
public class WDActiviteLanceurTest
{
   private static void contenu(View vue, ArrayList<Object> liste)
   {
      liste.add(vue instanceof TextView ? ((TextView) vue).getText().toString() : vue.getClass());
      for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
      {
         contenu(((ViewGroup) vue).getChildAt(i), liste);
      }
   }

   @Test
   public void lancementJusquaTestCrash()
   {
      Demarrage.nouveauProjet();
      WDActiviteLanceur lanceur = Robolectric.buildActivity(WDActiviteLanceur.class).setup().get();
      ArrayList<Object> splash = new ArrayList<Object>();
      contenu(lanceur.findViewById(android.R.id.content), splash);
      assertTrue(splash.toString(), splash.containsAll(java.util.Arrays.asList("Crash_001", "0.0.90.0", "Loading", ProgressBar.class)));
      assertTrue(GWDPCrash_001.ms_Project.isInitialise());
      assertTrue(GWDPCrash_001.vWD_JLOOPER_CURR_Y instanceof WDEntier);
      assertEquals(com.mycompany.crash_001.R.drawable.activandroid_4_holodark_break_2, fr.pcsoft.wdjava.core.ressources.ResourceHelper.findRegisteredId("E:\\MY MOBILE PROJECTS\\V22\\CRASH_001\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BREAK.PNG"));
      assertTrue(lanceur.isFinishing());
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(GWDFTest_Crash.WDActiviteFenetre.class.getName(), intent.getComponent().getClassName());

      Activity fenetre = Robolectric.buildActivity(GWDFTest_Crash.WDActiviteFenetre.class, intent).setup().get();
      GWDFTest_Crash testCrash = GWDPCrash_001.ms_Project.mWD_Test_Crash;
      assertEquals("Test Crash", fenetre.getActionBar().getTitle());
      assertTrue((fenetre.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
      WDChamp swipe = (WDChamp) WDIndirection.get("Test_Crash.IW_Swipe", 4);
      assertEquals("0 0 304 408", swipe.getX() + " " + swipe.getY() + " " + swipe.getVue().getWidth() + " " + swipe.getVue().getHeight());
      assertEquals(1001, testCrash.vWD_TIMER_NUM_INIT.getInt());
      assertFalse(testCrash.vWD_ClickBusy.getBoolean());
      assertTrue(WDIndirection.get("Test_Crash.ClickBusy", 5) == testCrash.vWD_ClickBusy);
      assertTrue(testCrash.vWD_TIMER_MOVE_NUM.getInt() > 0);
   }
}
