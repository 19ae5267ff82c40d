/*
 * Tests name resolution through WDIndirection and WDAPIDivers.champExiste after the app has run
 * for one second of looper time. A short name is resolved against the control whose local
 * procedure is running. initExecProcLocale sets that control and finExecProcLocale ends it, so one
 * relative path can reach different objects in different contexts. It also checks that unknown
 * names fail with an exception that names the path.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

/**
 * Names as the code writes them, resolved from the running code's context.
 */
@RunWith(RobolectricTestRunner.class)
public class WDIndirectionTest
{
   /**
    * Full path from the window down to the internal window that holds both JLOOP_GRP and
    * JLOOP_PLU.
    */
   private static final String IW = "Test_Crash.IW_Swipe.IW_testCrash4.";

   @Before
   public void demarrer() throws Exception
   {
      Demarrage.nouveauProjet();
      Demarrage.demarrer(Duration.ofSeconds(1));
   }

   /**
    * Throws WDException for an unknown path, as nomInconnu checks.
    */
   private static WDChamp champ(String strChemin)
   {
      return (WDChamp) WDIndirection.get(strChemin, 4);
   }

   private static boolean existe(String strChemin)
   {
      return WDAPIDivers.champExiste(strChemin).getBoolean();
   }

   @Test
   public void chaqueModeleVoitSaPropreFenetreInterne()
   {
      WDChamp grp = champ(IW + "JLOOP_GRP");
      WDChamp plu = champ(IW + "JLOOP_PLU");
      // Each looper hosts its own instance of the internal window; assertNotSame proves they are
      // two objects.
      WDChamp iwGrp = ((WDChampFenetreInterne) champ(IW + "JLOOP_GRP.IWC_JLOOP")).getFenetresHebergees().get(0);
      WDChamp iwPlu = ((WDChampFenetreInterne) champ(IW + "JLOOP_PLU.IWC_JLOOP")).getFenetresHebergees().get(0);
      assertNotSame(iwGrp, iwPlu);
      // Context set to the PLU looper. The finally block ends it even when an assertion fails, so
      // later lookups do not run in this context.
      plu.initExecProcLocale("Test");
      try
      {
         // IW_JLOOPER, the internal window's own name, resolves to the instance hosted by the
         // current looper, not the GRP one.
         assertSame(iwPlu.getFils("ROW_0"), champ("IW_JLOOPER.ROW_0"));
         // getIW_JLOOPER also follows the context and returns the PLU instance.
         assertSame(iwPlu, GWDPCrash_001.ms_Project.getIW_JLOOPER());
         assertSame(iwPlu.getFils("THIS_Width"), champ("IWC_JLOOP.THIS_Width"));
         // A path that names JLOOP_GRP reaches that looper's instance even while the PLU context
         // is active.
         assertSame(iwGrp.getFils("ROW_0"), champ("JLOOP_GRP.IW_JLOOPER.ROW_0"));
         // champExiste also accepts a path that leaves out IW_Swipe.
         assertTrue(existe("Test_Crash.IW_testCrash4.JLOOP_PLU.IW_JLOOPER.ROW_0"));
         // The PLU instance has no ROW_1, while the GRP instance has one (checked below).
         assertFalse(existe("IW_JLOOPER.ROW_1"));
      }
      finally
      {
         plu.finExecProcLocale();
      }
      // Same relative name in the GRP context: now ROW_1 resolves.
      grp.initExecProcLocale("Test");
      try
      {
         assertSame(iwGrp.getFils("ROW_1"), champ("IW_JLOOPER.ROW_1"));
      }
      finally
      {
         grp.finExecProcLocale();
      }
   }

   @Test
   public void racineDepuisLaFenetre()
   {
      WDChamp fenetre = GWDPCrash_001.ms_Project.mWD_Test_Crash;
      fenetre.initExecProcLocale("Test");
      try
      {
         // From the window's context, paths start at its direct controls. The GRP looper has a
         // ROW_1 with a caption; the PLU looper has no ROW_1.
         assertTrue(existe("JLOOP_GRP.IWC_JLOOP.ROW_1.STC_Caption"));
         assertFalse(existe("JLOOP_PLU.IWC_JLOOP.ROW_1"));
         assertSame(GWDPCrash_001.ms_Project.mWD_IW_testCrash4, WDIndirection.get("IW_testCrash4", 4));
         // A name that is not a control resolves to the project global of that name.
         assertSame(GWDPCrash_001.vWD_JLOOPER_CURR_Y, WDIndirection.get("JLOOPER_CURR_Y", 5));
      }
      finally
      {
         fenetre.finExecProcLocale();
      }
   }

   @Test
   public void nomInconnu()
   {
      // Unknown at each level: a bare name, a missing child, a child of a static, another window
      // name, and a row number beyond those that exist.
      for (String strChemin : new String[] {"Nothing", IW + "Nothing", IW + "STC_Info.Nothing", "IW_testCrash2", IW + "JLOOP_GRP.IWC_JLOOP.ROW_41"})
      {
         assertFalse(strChemin, existe(strChemin));
         try
         {
            WDIndirection.get(strChemin, 4);
            fail(strChemin);
         }
         catch (WDException e)
         {
            // The message must contain the path exactly as it was written.
            assertTrue(e.getMessage().contains(strChemin));
         }
      }
      // STC_Info, which starts one of the failing paths, still reads "..." after the failures.
      assertEquals("...", champ(IW + "STC_Info").getString());
   }
}
