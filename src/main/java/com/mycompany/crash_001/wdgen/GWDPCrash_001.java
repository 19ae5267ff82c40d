/*
 * Holds the application's single project object, ms_Project, which is created when the class
 * loads. Creating it builds the Test_Crash window and five internal-window objects through field
 * initialisers, and the constructor registers them by name. The static JLOOPER_* fields are
 * project-wide variables that initProjet replaces with typed values, and GWDFTest_Crash reads and
 * writes JLOOPER_CURR_Y through them. WDLanceur drives start-up: init calls initialiserProjet and
 * run calls lancerProjet on ms_Project. The getters for internal windows prefer the instance found
 * in the current call context and fall back to the one created here.
 */
package com.mycompany.crash_001.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDPCrash_001 extends WDProjet
{
   /**
    * Declared above ms_Project, so these static initialisers run before the project object is
    * built. Each keeps WDVarNonAllouee.ref until initProjet assigns a typed value.
    */
   public static WDObjet vWD_JLOOPER_CURR_Y = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
   public static WDObjet vWD_JLOOPER_ScrollingButtonsBusy = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
   public static WDObjet vWD_JLOOPER_ScrollingBusy = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

   /**
    * Constructing this runs the instance field initialisers below and then the constructor, so the
    * window and internal windows exist as soon as the class is loaded.
    */
   public static GWDPCrash_001 ms_Project = new GWDPCrash_001();

   public GWDFTest_Crash mWD_Test_Crash = new GWDFTest_Crash();
   public GWDFIIW_testCrash mWD_IW_testCrash = new GWDFIIW_testCrash();
   public GWDFIIW_JLOOPER mWD_IW_JLOOPER = new GWDFIIW_JLOOPER();
   public GWDFIIW_testCrash4 mWD_IW_testCrash4 = new GWDFIIW_testCrash4();
   public GWDFIIW_testCrash3 mWD_IW_testCrash3 = new GWDFIIW_testCrash3();
   public GWDFIIW_testCrash2 mWD_IW_testCrash2 = new GWDFIIW_testCrash2();

   /**
    * Runs after ms_Project is assigned above, so the calls here never see null.
    */
   static
   {
      ms_Project.setLangueProjet(new int[]{2},new int[]{0},2,false);
      // Collections de procédures chargées par le projet
      ms_Project.setNomCollectionProcedure(new String[]{"GWDCPJAVA_Procedures","GWDCPGlobalProcedures"});
   }

   public GWDPCrash_001()
   {
      super();
      // The window and internal-window fields are initialised after super() and before this line,
      // so the object passed here is never null. Internal windows are registered by name only.
      ajouterFenetre("Test_Crash",mWD_Test_Crash);
      ajouterFenetreInterne("IW_testCrash");
      ajouterFenetreInterne("IW_JLOOPER");
      ajouterFenetreInterne("IW_testCrash4");
      ajouterFenetreInterne("IW_testCrash3");
      ajouterFenetreInterne("IW_testCrash2");
   }

   public GWDFTest_Crash getTest_Crash()
   {
      // verifierOuverte is called on every access before the window is returned.
      mWD_Test_Crash.verifierOuverte();
      return mWD_Test_Crash;
   }

   public GWDFIIW_testCrash getIW_testCrash()
   {
      // The returned context is discarded; only the call itself takes effect here.
      fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte();
      GWDFIIW_testCrash fiContexte = (GWDFIIW_testCrash)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("IW_testCrash");
      // When the current context holds no "IW_testCrash" instance, the project's own field is
      // used, so this getter never returns null. The four getters below follow the same pattern.
      if (fiContexte==null)
      {
         fiContexte = mWD_IW_testCrash;
      }
      return fiContexte;
   }

   public GWDFIIW_JLOOPER getIW_JLOOPER()
   {
      fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte();
      GWDFIIW_JLOOPER fiContexte = (GWDFIIW_JLOOPER)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("IW_JLOOPER");
      if (fiContexte==null)
      {
         fiContexte = mWD_IW_JLOOPER;
      }
      return fiContexte;
   }

   public GWDFIIW_testCrash4 getIW_testCrash4()
   {
      fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte();
      GWDFIIW_testCrash4 fiContexte = (GWDFIIW_testCrash4)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("IW_testCrash4");
      if (fiContexte==null)
      {
         fiContexte = mWD_IW_testCrash4;
      }
      return fiContexte;
   }

   public GWDFIIW_testCrash3 getIW_testCrash3()
   {
      fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte();
      GWDFIIW_testCrash3 fiContexte = (GWDFIIW_testCrash3)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("IW_testCrash3");
      if (fiContexte==null)
      {
         fiContexte = mWD_IW_testCrash3;
      }
      return fiContexte;
   }

   public GWDFIIW_testCrash2 getIW_testCrash2()
   {
      fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte();
      GWDFIIW_testCrash2 fiContexte = (GWDFIIW_testCrash2)fr.pcsoft.wdjava.core.context.WDContexte.getFenetreInterne("IW_testCrash2");
      if (fiContexte==null)
      {
         fiContexte = mWD_IW_testCrash2;
      }
      return fiContexte;
   }


   public void initProjet()
   {
      // Reassigning the static fields replaces the shared WDVarNonAllouee.ref objects. Code that
      // reads GWDPCrash_001.vWD_JLOOPER_CURR_Y at call time, as the Test_Crash timer does, sees
      // the new WDEntier.
      vWD_JLOOPER_CURR_Y = new fr.pcsoft.wdjava.core.types.WDEntier();
      super.ajouterVariableGlobale("JLOOPER_CURR_Y",vWD_JLOOPER_CURR_Y);
      vWD_JLOOPER_ScrollingButtonsBusy = new fr.pcsoft.wdjava.core.types.WDBooleen();
      super.ajouterVariableGlobale("JLOOPER_ScrollingButtonsBusy",vWD_JLOOPER_ScrollingButtonsBusy);
      vWD_JLOOPER_ScrollingBusy = new fr.pcsoft.wdjava.core.types.WDBooleen();
      super.ajouterVariableGlobale("JLOOPER_ScrollingBusy",vWD_JLOOPER_ScrollingBusy);
   }

   public String getVersionApplication()
   {
      return "0.0.90.0";
   }

   public String getNomSociete()
   {
      return "Sample Company";
   }

   public String getNomAPK()
   {
      return "Crash_001";
   }

   public int getIdNomApplication()
   {
      return com.mycompany.crash_001.R.string.app_name;
   }

   public boolean isModeAnsi()
   {
      return false;
   }

   public boolean isAffectationTableauParCopie()
   {
      return true;
   }

   public boolean isAssistanceAutoHFActive()
   {
      return true;
   }

   public String getPackageRacine()
   {
      return "com.mycompany.crash_001";
   }

   public int getIdIconeApplication()
   {
      return com.mycompany.crash_001.R.drawable.i_c_o_n_e________0;
   }

   /**
    * Returns fixed screen metrics for the value asked for, and 0 for any value without a case.
    */
   public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme _eNumInfo)
   {
      switch (_eNumInfo)
      {
         case HAUTEUR_ECRAN:
         {
            // 480 minus the 24 system bar height and the 48 action bar height gives 408, the
            // height set for Test_Crash and its IW_Swipe field.
            return 480;
         }
         case LARGEUR_ECRAN:
         {
            return 320;
         }
         case DPI_ECRAN:
         {
            return 160;
         }
         case HAUTEUR_BARRE_SYSTEME:
         {
            return 24;
         }
         case HAUTEUR_BARRE_BAS:
         {
            return 0;
         }
         // The action bar and the title bar share one height of 48.
         case HAUTEUR_ACTION_BAR:
         case HAUTEUR_BARRE_TITRE:
         {
            return 48;
         }
      }
      return 0;
   }

   public boolean isActiveThemeMaterialDesign()
   {
      return true;
   }

   public String getAdresseEmail()
   {
      return "";
   }

   public boolean isIgnoreErreurCertificatHTTPS()
   {
      return false;
   }

   public boolean isUniteAffichageLogique()
   {
      return false;
   }

   /**
    * Each call pairs a source image name with a drawable resource id, and the third argument is
    * empty in every entry.
    */
   protected void declarerRessources()
   {
      super.ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\V22\\CRASH_001\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4",com.mycompany.crash_001.R.drawable.activandroid_4_holodark_table_coltitle_9_np3_4_4_4_4_selector,"");
      super.ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\V22\\CRASH_001\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_TABLE_COLPICT.PNG",com.mycompany.crash_001.R.drawable.activandroid_4_holodark_table_colpict_8,"");
      super.ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\V22\\CRASH_001\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_SELECT.PNG?E5_3NP_4_4_4_4",com.mycompany.crash_001.R.drawable.activandroid_4_holodark_select_7_np3_4_4_4_4_selector,"");
      super.ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\V22\\CRASH_001\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_CBOX.PNG",com.mycompany.crash_001.R.drawable.activandroid_4_holodark_cbox_6,"");
      super.ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\V22\\CRASH_001\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10",com.mycompany.crash_001.R.drawable.activandroid_4_holodark_btn_std_5_np3_9_6_10_10_selector,"");
      super.ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\V22\\CRASH_001\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BREAK_PICT.PNG?E2_",com.mycompany.crash_001.R.drawable.activandroid_4_holodark_break_pict_4_selector,"");
      super.ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\V22\\CRASH_001\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_ROLLOVER.PNG",com.mycompany.crash_001.R.drawable.activandroid_4_holodark_rollover_3,"");
      super.ajouterFichierAssocie("E:\\MY MOBILE PROJECTS\\V22\\CRASH_001\\TEMPLATES\\WM\\170 ACTIVANDROID 4-HOLODARK\\ACTIVANDROID 4-HOLODARK_BREAK.PNG",com.mycompany.crash_001.R.drawable.activandroid_4_holodark_break_2,"");
   }

   static void GWDPCrash_001_InitProjet(String[] _tabArgs)
   {
      // Called by WDLanceur.init with null arguments.
      ms_Project.initialiserProjet("Crash_001","Android application",_tabArgs);
   }

   protected static void GWDPCrash_001_TermineProjet()
   {
      // After this runs, any code that goes through ms_Project, such as
      // WDActiviteFenetre.getFenetre or WDLanceur.run, throws NullPointerException.
      ms_Project = null;
   }

   public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur
   {
      public WDLanceur()
      {
      }

      /**
       * Initialises the project with no arguments; run then launches the same ms_Project object.
       */
      public void init()
      {
         GWDPCrash_001_InitProjet(null);
      }

      public void run()
      {
         ms_Project.lancerProjet();
      }
   }
}
