/*
 * Drives the call-context stack around procedures run by name through WDAPIVM.executeTraitement.
 * Each test starts a fresh project with Demarrage and gives it up to one second to start. The
 * first test pushes an event context for a looper row with WDContexte.empiler, runs procedures,
 * and pops it in finally so the stack is empty again afterwards. The assertions check what
 * getMoiMeme and getProprietaire report while that context is active, including after a called
 * procedure throws WDException.
 */
package fr.pcsoft.wdjava.core.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mycompany.crash_001.wdgen.GWDPCrash_001;

import fr.pcsoft.wdjava.Demarrage;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The call-context stack: events, procedures by name and their errors.
 */
@RunWith(RobolectricTestRunner.class)
public class WDContexteTest
{
   /**
    * Path prefix of the internal window inside the swipe control; element paths are built by
    * appending to it.
    */
   private static final String IW = "Test_Crash.IW_Swipe.IW_testCrash4.";

   @Before
   public void demarrer() throws Exception
   {
      Demarrage.nouveauProjet();
      Demarrage.demarrer(Duration.ofSeconds(1));
   }

   @Test
   public void procedureParNomDepuisUnEvenement()
   {
      // Nothing has been pushed yet, so there is no current object.
      assertNull(WDContexte.getMoiMeme());
      WDChamp ligne = (WDChamp) WDIndirection.get(IW + "JLOOP_GRP.IWC_JLOOP.ROW_2", 4);
      WDChamp autre = (WDChamp) WDIndirection.get(IW + "JLOOP_GRP.IWC_JLOOP.ROW_3", 4);
      // ROW_2 is pushed as both the owner and the current object, flagged as an event.
      WDContexte.empiler(ligne, ligne, WDAppelContexte.FLAG_EVENEMENT);
      try
      {
         assertTrue(WDAppelContexte.getContexte().hasFlag(WDAppelContexte.FLAG_EVENEMENT, ligne));
         // The flag check is tied to the object: the same flag asked for ROW_3 is false.
         assertFalse(WDAppelContexte.getContexte().hasFlag(WDAppelContexte.FLAG_EVENEMENT, autre));
         // The procedure receives row number 3 and writes its message into STC_Info; running it
         // must leave the current object unchanged.
         WDAPIVM.executeTraitement(new WDChaineU("IW_testCrash4.CLICK_PLU_ROW"), 10, new WDObjet[] {new WDEntier(3)});
         assertEquals("You clicked PLU on row 3", WDIndirection.get(IW + "STC_Info", 4).getString());
         assertSame(ligne, WDContexte.getMoiMeme());
         try
         {
            // Init of JLOOP_PLU with these arguments is expected to throw; the owner is still
            // ROW_2 afterwards, so a failed call leaves the pushed context in place.
            WDAPIVM.executeTraitement(new WDChaineU("JLOOP_PLU.Init"), 10, new WDObjet[] {new WDEntier(1), new WDChaineU("Nothing")});
            fail();
         }
         catch (WDException e)
         {
            assertSame(ligne, WDContexte.getProprietaire());
         }
         try
         {
            // An unknown procedure name also throws WDException and leaves the current object as
            // it was.
            WDAPIVM.executeTraitement(new WDChaineU("IW_testCrash4.NOTHING"), 10, new WDObjet[0]);
            fail();
         }
         catch (WDException e)
         {
            assertSame(ligne, WDContexte.getMoiMeme());
         }
      }
      finally
      {
         WDContexte.depiler();
      }
      // Once the context is popped, no event flag remains, even when asked with a null object.
      assertFalse(WDAppelContexte.getContexte().hasFlag(WDAppelContexte.FLAG_EVENEMENT, null));
   }

   @Test
   public void procedureDeLaFenetre()
   {
      WDObjet libelle = WDIndirection.get(IW + "JLOOP_GRP.IWC_JLOOP.ROW_1.STC_Caption", 4);
      // The window's view is scrolled to vertical offset 25 before the timer procedure runs, so
      // the procedure reads that offset.
      GWDPCrash_001.ms_Project.mWD_Test_Crash.getVue().scrollTo(0, 25);
      WDAPIVM.executeTraitement(new WDChaineU("Test_Crash.TIMER_MOVE_OLD"), 10, new WDObjet[0]);
      // The caption is expected to be the offset 25, a dash and eight digits.
      assertTrue(libelle.getString(), libelle.getString().matches("25 - \\d{8}"));
   }
}
