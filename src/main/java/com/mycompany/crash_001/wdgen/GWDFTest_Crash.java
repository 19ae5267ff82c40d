/*
 * Builds the Test_Crash window, which holds a swiping internal-window field, an action bar, three
 * window variables and two timer procedures. Setup runs in a fixed order. creerChamps creates the
 * field objects, initialiserObjet configures the window and then each field, declarerGlobale
 * creates the variables and turns swiping on, and init starts a system timer whose id comes from
 * TIMER_NUM_INIT. When that timer fires, fWD_iNIT stops it and appends IW_testCrash4 to the swipe
 * list. fWD_tIMER_MOVE_OLD shares state with the project through its static JLOOPER_CURR_Y
 * variable, which it fills with a Y position and shows in a caption.
 */
package com.mycompany.crash_001.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;

public class GWDFTest_Crash extends WDFenetre
{
   /**
    * This is an inner, non-static class, so each field object can reach its enclosing window
    * through GWDFTest_Crash.this.
    */
   class GWDIW_Swipe extends WDChampFenetreInterneExt
   {
      public void activerEcoute()
      {
      }



      public void initialiserObjet()
      {
         super.initialiserObjet();
         // Binds the field to the enclosing window instance, which is why the class cannot be
         // static.
         super.setFenetre(GWDFTest_Crash.this.getWDFenetreThis());
         super.setQuid(2977171858460417821L);
         super.setChecksum("1008984157");
         super.setNom("IW_Swipe");
         super.setType(0x1F);
         super.setLibelle("");
         super.setNote("","");
         super.setPositionInitiale(0,0);
         super.setTailleInitiale(304,408);
         super.setValeurInitiale("");
         super.setPlan(0);
         super.setTailleMin(0,0);
         // Integer.MAX_VALUE on both axes leaves the field's maximum size unbounded, unlike the
         // window's own 20000 cap.
         super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setNumTab(1);
         super.setAltitude(1);
         super.setAncrageInitial(10,1000,1000,1000,1000);
         super.setPersistant(false);
         super.setFenetreInterne("");
         super.setNbFenetreAvantRecyclage(5);
         super.setTauxParallaxe(0,0);
         super.setCouleurTexteAutomatique(0xFF000001);
         super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,0xFFFFFFFF,4,4,1,1),0,0,0,0);
         super.setParamAnimationChamp(25,26,300);
         // activerEcoute is empty here, so this call registers nothing, but it still runs before
         // terminerInitialisation closes the setup sequence.
         activerEcoute();
         super.terminerInitialisation();
      }


      protected boolean isAvecAscenseurAuto()
      {
         return false;
      }


      protected boolean isBalayageVertical()
      {
         return false;
      }
   }

   /**
    * Being static, this class has no enclosing window, so it reaches the one Test_Crash instance
    * through the project singleton. It throws NullPointerException if called after
    * GWDPCrash_001_TermineProjet has set ms_Project to null.
    */
   public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
   {
      protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
      {
         return GWDPCrash_001.ms_Project.mWD_Test_Crash;
      }
   }


   class GWDActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
   {
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFTest_Crash.this.getWDFenetreThis());
         super.setNom("ActionBar");
         super.setNote("","");
         // The left action-bar button is enabled and the right one is disabled.
         super.setParamBoutonGauche(true,1,"","");
         super.setParamBoutonDroit(false,0,"","");
         super.setStyleActionBar(0xFF000001,0xFF000001,true);
         super.setImageFond("");
         super.terminerInitialisation();
      }

   }

   public GWDIW_Swipe mWD_IW_Swipe;
   public GWDActionBar mWD_ActionBar;

   /**
    * These three fields hold the shared WDVarNonAllouee.ref object until declarerGlobale replaces
    * each with its own typed value. init and fWD_iNIT read vWD_TIMER_NUM_INIT, so they depend on
    * declarerGlobale having run first.
    */
   public WDObjet vWD_TIMER_NUM_INIT = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
   public WDObjet vWD_ClickBusy = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
   public WDObjet vWD_TIMER_MOVE_NUM = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;



   public void activerEcoute()
   {
   }



   /**
    * Must run before initialiserObjet and declarerGlobale, because both dereference mWD_IW_Swipe
    * and mWD_ActionBar.
    */
   protected void creerChamps()
   {
      mWD_IW_Swipe = new GWDIW_Swipe();
      mWD_ActionBar = new GWDActionBar();
   }



   public void initialiserObjet()
   {
      super.setQuid(2977164363725865192L);
      super.setChecksum("996747176");
      super.setNom("Test_Crash");
      super.setType(0x1);
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCouleur(0);
      super.setCouleurFond(0);
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(320,408);
      super.setTitre("Test Crash");
      super.setTailleMin(- 1,- 1);
      super.setTailleMax(20000,20000);
      super.setVisibleInitial(true);
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond("",4,0,1);
      super.setCouleurTexteAutomatique(0xF4000000);
      super.setCouleurBarreSysteme(0xFF000001);
      activerEcoute();
      // Each field is fully initialised before it is added, and "IW_Swipe" here matches the name
      // the field gives itself in its own initialiserObjet.
      mWD_IW_Swipe.initialiserObjet();
      super.ajouter("IW_Swipe",mWD_IW_Swipe);
      mWD_ActionBar.initialiserObjet();
      super.ajouterActionBar(mWD_ActionBar);
      super.terminerInitialisation();
   }


   public void declarerGlobale(WDObjet[] WD_tabParam)
   {
      super.declarerGlobale(WD_tabParam);
      if (WD_tabParam != null)
      {
         int WD_nBoucleMax = WD_tabParam.length;
      }
      // Timer id 1001. init passes it as a long and fWD_iNIT as an int, and both name the same
      // timer.
      vWD_TIMER_NUM_INIT = new fr.pcsoft.wdjava.core.types.WDEntier();
      vWD_TIMER_NUM_INIT.setValeur(1001);
      super.ajouterVariableGlobale("TIMER_NUM_INIT",vWD_TIMER_NUM_INIT);
      vWD_ClickBusy = new fr.pcsoft.wdjava.core.types.WDBooleen();
      super.ajouterVariableGlobale("ClickBusy",vWD_ClickBusy);
      vWD_TIMER_MOVE_NUM = new fr.pcsoft.wdjava.core.types.WDEntier();
      // Unlike TIMER_NUM_INIT, this variable starts from the current system time rather than a
      // fixed number.
      vWD_TIMER_MOVE_NUM.setValeur(WDAPIDate.heureSys());
      super.ajouterVariableGlobale("TIMER_MOVE_NUM",vWD_TIMER_MOVE_NUM);
      // Swiping is enabled only after the variables exist, and this call needs creerChamps to have
      // built the field.
      mWD_IW_Swipe.setBalayageActif(true);
   }

   public void init()
   {
      super.init();
      // The name "Test_Crash.INIT" pairs this window with the local procedure "INIT" that fWD_iNIT
      // opens. timerSys receives 30 and the id 1001.
      fr.pcsoft.wdjava.api.WDAPITimer.timerSys(new fr.pcsoft.wdjava.core.types.WDChaineU("Test_Crash.INIT"),30,vWD_TIMER_NUM_INIT.getLong());
   }

   /**
    * Timer handler that runs its work once. It stops its own timer first, so later ticks do not
    * add IW_testCrash4 to the swipe list again.
    */
   public void fWD_iNIT()
   {
      // Paired with finExecProcLocale in the finally block, so the local-procedure context is
      // closed even when the body throws.
      initExecProcLocale("INIT");
      try
      {
         fr.pcsoft.wdjava.api.WDAPITimer.finTimerSys(vWD_TIMER_NUM_INIT.getInt());
         // Adds the single IW_testCrash4 instance held by the project object rather than creating
         // a new one.
         fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_IW_Swipe,GWDPCrash_001.ms_Project.mWD_IW_testCrash4);
      }
      finally
      {
         finExecProcLocale();
      }
   }

   public void fWD_tIMER_MOVE_OLD()
   {
      initExecProcLocale("TIMER_MOVE_OLD");
      try
      {
         // In test mode the Y value comes from the mouse, and on the device it comes from the
         // JAVA_GetPosY procedure for this window.
         if (WDAPIVM.enModeTest().getBoolean())
         {
            GWDPCrash_001.vWD_JLOOPER_CURR_Y.setValeur(WDAPIDivers.sourisPosY(1));
         }
         else
         {
            GWDPCrash_001.vWD_JLOOPER_CURR_Y.setValeur(GWDCPJAVA_Procedures.JAVA_GetPosY("Test_Crash"));
         }
         // Guards the indirection below, so the caption is written only when ROW_1 exists.
         if (WDAPIDivers.champExiste("JLOOP_GRP.IWC_JLOOP.ROW_1").opEgal(true))
         {
            // Builds the caption from the Y value just stored, the text " - " and the system time.
            WDIndirection.get("JLOOP_GRP.IWC_JLOOP.ROW_1.STC_Caption",4).setValeur(GWDPCrash_001.vWD_JLOOPER_CURR_Y.opPlus(" - ").opPlus(WDAPIDate.heureSys()));
         }
      }
      finally
      {
         finExecProcLocale();
      }
   }

   public boolean isUniteAffichageLogique()
   {
      return false;
   }

   public int getModeActionBar()
   {
      return 1;
   }

   public boolean isMaximisee()
   {
      return true;
   }

   public boolean isAvecBarreDeTitre()
   {
      return true;
   }

   public int getModeBarreSysteme()
   {
      return 1;
   }

   public boolean isAvecAscenseurAuto()
   {
      return false;
   }

   public boolean isThemeDark()
   {
      return true;
   }

   public boolean isMasquageAutomatiqueActionBar()
   {
      return false;
   }

   /**
    * Names the template; the image files mapped in GWDPCrash_001.declarerRessources come from a
    * folder of the same name.
    */
   public String getNomGabarit()
   {
      return "170 ACTIVANDROID 4-HOLODARK#WM";
   }

}
