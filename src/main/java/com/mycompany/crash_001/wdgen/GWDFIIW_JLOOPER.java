/*
 * Builds an internal window that holds one row (ROW_0 with its caption label), a hidden button
 * variant of the row (ROW_0_ORG) and three hidden labels. The labels' texts are read as a
 * procedure name and a control name. creerChamps must create the child objects before
 * initialiserObjet configures them and registers them under the names that the handlers reach by
 * indirection. ROW_0's mouse handlers share static state on GWDPCrash_001 (ScrollingBusy,
 * ScrollingButtonsBusy, CURR_Y) to tell a drag from a tap. A drag scrolls the parent control named
 * in MyParentControlName. A tap runs the procedure named in THIS_ClickFunction with the row number
 * taken from the control's own name.
 */
package com.mycompany.crash_001.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

@SuppressWarnings("all")
public class GWDFIIW_JLOOPER extends WDFenetreInterne
{
	public GWDROW_0 mWD_ROW_0;
	/**
	 * Supercontrol for one row: a caption label plus handlers for release, long press, mouse enter
	 * and mouse leave.
	 */
	class GWDROW_0 extends WDSuperChamp
	{
	  	public GWDSTC_Caption mWD_STC_Caption;
	    
	  	public GWDROW_0()
	  	{
	  		super();
            // The caption is created here rather than in initialiserObjet because
            // initialiserSousObjets, called from initialiserObjet, initialises it and would fail
            // on a null field.
            mWD_STC_Caption = new GWDSTC_Caption();
	  	}
	    
	    @Override
		public void initialiserSousObjets()
	    {
	    	super.initialiserSousObjets();
	    	// Création des sous champs du superchamp
			mWD_STC_Caption.initialiserObjet();
			// The name "STC_Caption" must stay as is: the release handler recolours the caption
			// through the indirection string "<row name>.STC_Caption".
			ajouter("STC_Caption",mWD_STC_Caption);
	    }

		@Override
	    public void initialiserObjet()
	  	{
	  		super.initialiserObjet();
	  		// Binds the row to the enclosing window instance, not to a new window.
	  		setFenetreInterne(GWDFIIW_JLOOPER.this.getWDFenetreInterneThis());
	  		setQuid(2980409954285302775l);
	  		setChecksum("731088455");
	  		setNom("ROW_0");
	  		setMenuContextuelSysteme();
	  		setNote("","");
	  		setNumTab(1);
	  		setEtatInitial(0);
	  		setPositionInitiale(0, -91);
	  		setTailleInitiale(20, 40);
	  		setValeurInitiale("");
	  		setPlan(0);
	  		setTailleMin(0,0);
	  		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
	  		setVisibleInitial(true);
	  		setAltitude(4);
	  		setAncrageInitial(8, 1000, 1000, 1000, 1000);
	  		setPersistant(false);
	  		setTailleUtile(20,  38);
	  		setTauxParallaxe(0,0);
	  		// Positionner les couleurs auto
	  		setCouleurTexteAutomatique(-16777215);
	  		setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,-1,-1,0,4,
	  			4,1,1),0,0,0,0);

	        // Listeners are enabled first, then the caption is built and registered, and only then
	        // is initialisation finished.
	        activerEcoute();
	        initialiserSousObjets();
	  		terminerInitialisation();
	  	}

	    // Libellé  : STC_Caption
		class GWDSTC_Caption extends WDLibelle
		{
		    public void initialiserObjet()
		  	{
		  		super.initialiserObjet();
		  		setFenetreInterne(GWDFIIW_JLOOPER.this.getWDFenetreInterneThis());
		  		setQuid(2980410259231524465l);
		  		setChecksum("734615328");
		  		setNom("STC_Caption");
		  		setType(3);
		  		setTypeSaisie(0);
		  		setMasqueSaisie(new WDChaineU("0"));
		  		setLibelle("...");
		  		setNote("","");
		  		setEtatInitial(1);
		  		setPositionInitiale(1, -88);
		  		setTailleInitiale(17, 29);
		  		setPlan(0);
		  		setCadrageHorizontal(0);
		  		setCadrageVertical(1);
		  		setTailleMin(0,0);
		  		setTailleMax(134217727,134217727);
		  		setVisibleInitial(true);
		  		setAltitude(1);
		  		setAncrageInitial(0, 1000, 1000, 1000, 1000);
		  		setEllipse(0);
		  		setTauxParallaxe(0, 0);
  		                setPresenceLibelle(true);
		  		setStyleLibelle(16777215,-1,creerPolice_GEN("Droid Sans",-9.0,0),
  			3,0,
		  		8421504);
		  		setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,
		  		-1,4,4,1,1),0,0,0,0);
  
		  		activerEcoute();
		  		terminerInitialisation();
		  	}
		
		
		    /**
		     * The caption registers no listeners of its own.
		     */
		    @Override
		    public void activerEcoute()
  {
  }
		}
		
	    /**
	     * On release, a drag and a tap are told apart. If survolSouris set ScrollingBusy, the
	     * release only clears that flag and runs nothing. Otherwise it runs the click procedure,
	     * guarded by a ClickBusy value on the parent.
	     */
	    @Override
	    public void relacheBoutonGauche()
		{
			super.relacheBoutonGauche();
			WDObjet vWD_FuncName = new WDChaineU();
			WDObjet vWD_ThisRowNum = new WDEntier();
			
			if(GWDPCrash_001.vWD_JLOOPER_ScrollingBusy.opEgal(true)) {  
				GWDPCrash_001.vWD_JLOOPER_ScrollingBusy.setValeur(false);  
			}  
			else {  
				// ClickBusy is looked up by name as "<parent of IW_JLOOPER>.ClickBusy". While it
				// is true, a second release does nothing, so the procedure is not started twice at
				// once.
				if(!WDIndirection.get(WDAPIDivers.parentObjet(GWDPCrash_001.ms_Project.getIW_JLOOPER()).opPlus(".ClickBusy").getString(),5).opEgal(true)) {  
					WDIndirection.get(WDAPIDivers.parentObjet(GWDPCrash_001.ms_Project.getIW_JLOOPER()).opPlus(".ClickBusy").getString(),5).setValeur(true);  
					// The caption turns orange before the procedure runs and back to black after
					// it returns.
					WDIndirection.get(WDContexte.getMoiMeme().getNom().opPlus(".STC_Caption").getString(),4).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(254,113,0));  
					WDAPIVM.multitache(-1);  
					vWD_FuncName.setValeur(mWD_THIS_ClickFunction);  
					// The row number is the second "_"-separated part of the control's name. For
					// example, "ROW_0" gives "0" and "ROW_12" gives 12, which is stored in an
					// integer.
					vWD_ThisRowNum.setValeur(WDAPIChaine.extraitChaine(WDContexte.getMoiMeme().getNom(),2,new WDChaineU("_")));  
					WDAPIVM.multitache(-5);  
					// The text of the THIS_ClickFunction label is run as a procedure name, with
					// the row number as its only argument.
					WDAPIVM.executeTraitement(vWD_FuncName,10,new WDObjet[]{vWD_ThisRowNum});  
					WDIndirection.get(WDContexte.getMoiMeme().getNom().opPlus(".STC_Caption").getString(),4).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(0,0,0));  
					// ClickBusy is cleared only after the procedure has returned.
					WDIndirection.get(WDAPIDivers.parentObjet(GWDPCrash_001.ms_Project.getIW_JLOOPER()).opPlus(".ClickBusy").getString(),5).setValeur(false);  
				}  
			}  
  		}

	    /**
	     * A long press only shows the row number, for example "You pressed row 3" for ROW_3. It is
	     * extracted the same way as in the release handler.
	     */
	    @Override
		public void appuiLong()
		{
			super.appuiLong();
			WDObjet vWD_ThisRowNum = new WDEntier();
			
			vWD_ThisRowNum.setValeur(WDAPIChaine.extraitChaine(WDContexte.getMoiMeme().getNom(),2,new WDChaineU("_")));  
			WDAPIDialogue.info(new WDChaineU("You pressed row ").opPlus(vWD_ThisRowNum).getString());
		}


		/**
		 * Registers click, focus, movement and long-press listeners. ROW_0_ORG registers only
		 * click and long press.
		 */
		@Override
		public void activerEcoute()
		{
  			activerEcouteurClic();
  			activerEcouteurFocus();
  			activerEcouteurMouvement();
  			activerEcouteurLongPress();
		}
		
	    /**
	     * Leaving the row resets the shared drag state. CURR_Y at 0 makes the next mouse-enter
	     * take a fresh first Y sample instead of computing an offset.
	     */
	    @Override
		public void sortieChamp()
		{
			super.sortieChamp();
			//MouseLeave:  
			GWDPCrash_001.vWD_JLOOPER_ScrollingBusy.setValeur(false);  
			GWDPCrash_001.vWD_JLOOPER_CURR_Y.setValeur(0);  
		}

	    /**
	     * Each mouse-enter sets ScrollingBusy, so the release that ends a drag is swallowed. The
	     * first sample only records Y. Later samples compute the movement since the previous
	     * sample and ask the parent control to scroll by it. When ScrollingButtonsBusy is true,
	     * only ScrollingBusy is set.
	     */
	    @Override
		public void survolSouris()
		{
			super.survolSouris();
			//MouseEnter:  
			WDObjet vWD_ORG_Y = new WDEntier();
			WDObjet vWD_OffSet = new WDEntier();
			
			GWDPCrash_001.vWD_JLOOPER_ScrollingBusy.setValeur(true);  
			// CURR_Y equal to 0 means "no sample yet". A real pointer Y of exactly 0 is therefore
			// also taken as a first sample.
			if((!GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy.opEgal(true)) && (GWDPCrash_001.vWD_JLOOPER_CURR_Y.opEgal(0))) {  
				//Capture the initial (first)  
				//Initial Y value  
				GWDPCrash_001.vWD_JLOOPER_CURR_Y.setValeur(WDAPIDivers.sourisPosY(0));  
			}  
			else {  
				if(!GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy.opEgal(true)) {  
					//Remember original location  
					vWD_ORG_Y.setValeur(GWDPCrash_001.vWD_JLOOPER_CURR_Y);  
					//Capture current position  
					GWDPCrash_001.vWD_JLOOPER_CURR_Y.setValeur(WDAPIDivers.sourisPosY(0));  
					//Compute how much we moved  
					vWD_OffSet.setValeur(GWDPCrash_001.vWD_JLOOPER_CURR_Y.opMoins(vWD_ORG_Y));  
					//In test mode:  
					if(WDAPIVM.enModeTest().getBoolean()) {  
						// In test mode the offset is scaled by 75/100 and then clamped to ±30. For
						// example, 200 scales to 150 and is cut to 30.
						vWD_OffSet.setValeur((vWD_OffSet.opDiv(100)).opMult(75));  
						if(vWD_OffSet.opSup(30)) {  
							vWD_OffSet.setValeur(30);  
						}  
						else {  
							if(vWD_OffSet.opInf((-30))) {  
								vWD_OffSet.setValeur(-30);  
							}  
						}  
					}  
					else {  
						// Outside test mode the raw offset is clamped to ±60. For example, -90
						// becomes -60 and 45 is kept.
						if(vWD_OffSet.opSup(60)) {  
							vWD_OffSet.setValeur(60);  
						}  
						else {  
							if(vWD_OffSet.opInf((-60))) {  
								vWD_OffSet.setValeur(-60);  
							}  
						}  
					}  
					//Debug:  
					if((WDAPIDivers.champExiste("IW_testCrash4.JLOOP_GRP.IWC_JLOOP.ROW_1").opEgal(true))) {  
						WDIndirection.get("Test_Crash.IW_Swipe.IW_testCrash4.STC_Info",4).setValeur(GWDPCrash_001.vWD_JLOOPER_CURR_Y.opPlus(" - ")  
							.opPlus(mWD_MyParentControlName));  
					}  
					//Scroll the root  
					if(mWD_MyParentControlName.opDiff("MyParentControlName")) {  
						// Runs "<parent>.ScrollY" with the clamped offset.
						WDAPIVM.executeTraitement(mWD_MyParentControlName.opPlus(".ScrollY"),10,new WDObjet[]{vWD_OffSet});  
					}  
				}  
			}  
		}
	}

	/**
	 * Hidden label whose text is read as the name of the control that ROW_0 scrolls. It is
	 * compared to its default text to tell whether it was set.
	 */
	public GWDMyParentControlName mWD_MyParentControlName;
	class GWDMyParentControlName extends WDLibelle
	{
	    public void initialiserObjet()
	  	{
	  		super.initialiserObjet();
	  		setFenetreInterne(GWDFIIW_JLOOPER.this.getWDFenetreInterneThis());
	  		setQuid(2980450705007213113l);
	  		setChecksum("803286961");
	  		setNom("MyParentControlName");
	  		setType(3);
	  		setTypeSaisie(0);
	  		setMasqueSaisie(new WDChaineU("0"));
	  		setLibelle("MyParentControlName");
	  		setNote("","");
	  		setEtatInitial(0);
	  		setPositionInitiale(- 353, - 76);
	  		setTailleInitiale(169, 22);
	  		setPlan(0);
	  		setCadrageHorizontal(0);
	  		setCadrageVertical(0);
	  		setTailleMin(0,0);
	  		setTailleMax(134217727,134217727);
	  		setVisibleInitial(false);
	  		setAltitude(5);
	  		setAncrageInitial(0, 1000, 1000, 1000, 1000);
	  		setEllipse(0);
	  		setTauxParallaxe(0, 0);
  		                setPresenceLibelle(true);
		  		setStyleLibelle(16777215,-1,creerPolice_GEN("Droid Sans",-9.0,0),
  			3,0,
		  		8421504);
		  		setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,
		  		-1,4,4,1,1),0,0,0,0);
  
		  		activerEcoute();
		  		terminerInitialisation();
		  	}
		
		
		    @Override
		    public void activerEcoute()
  {
  }
	}

	/**
	 * Hidden button form of a row. It runs the same click procedure on a tap, but without the drag
	 * and ClickBusy logic.
	 */
	public GWDROW_0_ORG mWD_ROW_0_ORG;
	class GWDROW_0_ORG extends WDBouton
	{
	    public void initialiserObjet()
	  	{
	  		super.initialiserObjet();
	  		setFenetreInterne(GWDFIIW_JLOOPER.this.getWDFenetreInterneThis());
	  		setQuid(2980138890339921587l);
	  		setChecksum("761612891");
	  		setNom("ROW_0_ORG");
	  		setType(4);
	  		setLibelle("...");
	  		setMenuContextuelSysteme();
	  		setNote("","");
	  		setNavigable(true);
	  		setEtatInitial(0);
	  		setPositionInitiale(0, -46);
	  		setTailleInitiale(20, 38);
	  		setPlan(0);
	  		setImageEtat(1);
	  		setImageFondEtat(5);
	  		setTailleMin(0,0);
	  		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
	  		setVisibleInitial(false);
	  		setAltitude(1);
	  		setAncrageInitial(8, 1000, 1000, 1000, 1000);
	  		setNumTab(2);
	  		setLettreAppel(65535);
	  		setTypeBouton(0);
	  		setTypeActionPredefinie(0);
	  		setBoutonOnOff(false);
	  		setTauxParallaxe(0, 0);
  		                setLibelleVAlign(1);
		  		setLibelleHAlign(0);
  		                setPresenceLibelle(true);
  
  			setImage("",0,2,1,null,null,null);
  			//Style pour État normal (non enfoncé, non survolé)
		  		setStyleLibelleRepos(16777215,creerPolice_GEN("Droid Sans",-9.0,0),0,
  	8421504);
  			//Style pour État survolé
		  		setStyleLibelleSurvol(16777215,creerPolice_GEN("Droid Sans",-9.0,0),0,
  	8421504);
  			//Style pour État enfoncé
		  		setStyleLibelleEnfonce(16777215,creerPolice_GEN("Droid Sans",-9.0,0),0,
  	8421504);
  			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-218103808,-251658240,3421236,4,
  				4,1,1));
  			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,-218103808,-251658240,3421236,4,
  				4,1,1));
  			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,-218103808,-251658240,3421236,4,
  				4,1,1));
  			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,6,9);
  			setImageFond("",1,0,1,1);
  
		  		activerEcoute();
		  		terminerInitialisation();
		  	}
		
	    /**
	     * Runs only while ScrollingButtonsBusy is not true. The button colours itself orange, runs
	     * the procedure named in THIS_ClickFunction with the row number from its name ("ROW_0_ORG"
	     * gives "0"), then sets its colour to rgb(52,52,52).
	     */
	    @Override
	    public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_FuncName = new WDChaineU();
			WDObjet vWD_ThisRowNum = new WDEntier();
			
			if(!GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy.opEgal(true)) {  
				WDContexte.getMoiMeme().setCouleurFond(WDAPIDessin.rvb(254,113,0).getInt());  
				WDAPIVM.multitache(-1);  
				vWD_FuncName.setValeur(mWD_THIS_ClickFunction);  
				vWD_ThisRowNum.setValeur(WDAPIChaine.extraitChaine(WDContexte.getMoiMeme().getNom(),2,new WDChaineU("_")));  
				WDAPIVM.multitache(-5);  
				WDAPIVM.executeTraitement(vWD_FuncName,10,new WDObjet[]{vWD_ThisRowNum});  
				WDContexte.getMoiMeme().setCouleurFond(WDAPIDessin.rvb(52,52,52).getInt());  
			}  
  		}

	    /**
	     * Same long-press message as ROW_0, using the button's own name.
	     */
	    @Override
		public void appuiLong()
		{
			super.appuiLong();
			WDObjet vWD_ThisRowNum = new WDEntier();
			
			vWD_ThisRowNum.setValeur(WDAPIChaine.extraitChaine(WDContexte.getMoiMeme().getNom(),2,new WDChaineU("_")));  
			WDAPIDialogue.info(new WDChaineU("You pressed row ").opPlus(vWD_ThisRowNum).getString());
		}


		@Override
		public void activerEcoute()
		{
  			activerEcouteurClic();
  			activerEcouteurLongPress();
		}
	}

	/**
	 * Hidden label whose text is used as the name of the procedure run on a row tap.
	 */
	public GWDTHIS_ClickFunction mWD_THIS_ClickFunction;
	class GWDTHIS_ClickFunction extends WDLibelle
	{
	    public void initialiserObjet()
	  	{
	  		super.initialiserObjet();
	  		setFenetreInterne(GWDFIIW_JLOOPER.this.getWDFenetreInterneThis());
	  		setQuid(2980146153188785039l);
	  		setChecksum("820780042");
	  		setNom("THIS_ClickFunction");
	  		setType(3);
	  		setTypeSaisie(0);
	  		setMasqueSaisie(new WDChaineU("0"));
	  		setLibelle("THIS_ClickFunction");
	  		setNote("","");
	  		setEtatInitial(0);
	  		setPositionInitiale(- 202, - 41);
	  		setTailleInitiale(169, 22);
	  		setPlan(0);
	  		setCadrageHorizontal(0);
	  		setCadrageVertical(0);
	  		setTailleMin(0,0);
	  		setTailleMax(134217727,134217727);
	  		setVisibleInitial(false);
	  		setAltitude(2);
	  		setAncrageInitial(0, 1000, 1000, 1000, 1000);
	  		setEllipse(0);
	  		setTauxParallaxe(0, 0);
  		                setPresenceLibelle(true);
		  		setStyleLibelle(16777215,-1,creerPolice_GEN("Droid Sans",-9.0,0),
  			3,0,
		  		8421504);
		  		setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,
		  		-1,4,4,1,1),0,0,0,0);
  
		  		activerEcoute();
		  		terminerInitialisation();
		  	}
		
		
		    @Override
		    public void activerEcoute()
  {
  }
	}

	public GWDTHIS_Width mWD_THIS_Width;
	class GWDTHIS_Width extends WDLibelle
	{
	    public void initialiserObjet()
	  	{
	  		super.initialiserObjet();
	  		setFenetreInterne(GWDFIIW_JLOOPER.this.getWDFenetreInterneThis());
	  		setQuid(2980165227183554625l);
	  		setChecksum("865792533");
	  		setNom("THIS_Width");
	  		setType(3);
	  		setTypeSaisie(0);
	  		setMasqueSaisie(new WDChaineU("0"));
	  		setLibelle("THIS_Width");
	  		setNote("","");
	  		setEtatInitial(0);
	  		setPositionInitiale(- 387, - 40);
	  		setTailleInitiale(169, 22);
	  		setPlan(0);
	  		setCadrageHorizontal(0);
	  		setCadrageVertical(0);
	  		setTailleMin(0,0);
	  		setTailleMax(134217727,134217727);
	  		setVisibleInitial(false);
	  		setAltitude(3);
	  		setAncrageInitial(0, 1000, 1000, 1000, 1000);
	  		setEllipse(0);
	  		setTauxParallaxe(0, 0);
  		                setPresenceLibelle(true);
		  		setStyleLibelle(16777215,-1,creerPolice_GEN("Droid Sans",-9.0,0),
  			3,0,
		  		8421504);
		  		setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4737096,0,
		  		-1,4,4,1,1),0,0,0,0);
  
		  		activerEcoute();
		  		terminerInitialisation();
		  	}
		
		
		    @Override
		    public void activerEcoute()
  {
  }
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public void declarerGlobale(WDObjet vTabGlobal[])
	{
		super.declarerGlobale(vTabGlobal);
		if(vTabGlobal != null)
		{
			int vWD_IT = vTabGlobal.length;
		}
	}

	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Creates all five child controls. initialiserObjet uses these fields, so this must run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ROW_0_ORG = new GWDROW_0_ORG();
		mWD_THIS_ClickFunction = new GWDTHIS_ClickFunction();
		mWD_THIS_Width = new GWDTHIS_Width();
		mWD_ROW_0 = new GWDROW_0();
		mWD_MyParentControlName = new GWDMyParentControlName();
	}
	
	/**
	 * Configures the window, then initialises each child and registers it under the name that
	 * indirection strings such as "<row>.STC_Caption" rely on.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(2980138881749722758l);
		setChecksum("761361420");
		setNom("IW_JLOOPER");
		setMenuContextuelSysteme();
		setNote("","");
		setTailleInitiale(20, 38);
		setTailleMin(0,999999999);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setCouleurFond(0xFFFFFFFF);
		activerEcoute();
		mWD_ROW_0_ORG.initialiserObjet();
		ajouter("ROW_0_ORG",mWD_ROW_0_ORG);
		mWD_THIS_ClickFunction.initialiserObjet();
		ajouter("THIS_ClickFunction",mWD_THIS_ClickFunction);
		mWD_THIS_Width.initialiserObjet();
		ajouter("THIS_Width",mWD_THIS_Width);
		// ROW_0's own initialisation also initialises and registers its STC_Caption child before
		// the row is added here.
		mWD_ROW_0.initialiserObjet();
		ajouter("ROW_0",mWD_ROW_0);
		mWD_MyParentControlName.initialiserObjet();
		ajouter("MyParentControlName",mWD_MyParentControlName);
		terminerInitialisation();
	}
	
}
