/*
 * Builds an internal window with two side-by-side list templates, JLOOP_GRP and JLOOP_PLU, and an
 * information label, and drives the lists almost entirely through control names built at run time.
 * Each template hosts the IW_JLOOPER internal window and grows a vertical list by cloning its
 * ROW_0 control into ROW_1, ROW_2 and so on. PreviousControlName tracks the last placed row, and
 * THIS_Rows collects each row's values. On start-up init sizes both templates and then adds 40
 * rows to JLOOP_GRP, each tagged with the routine name IW_testCrash4.CLICK_GRP_ROW.
 * fWD_cLICK_GRP_ROW hides every PLU row and refills JLOOP_PLU with three times the clicked row
 * number; fWD_cLICK_PLU_ROW only reports the row in STC_Info. Both handlers return at once while
 * the shared GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy flag is set, and fWD_scrollY sets that
 * flag while it shifts rows.
 */
package com.mycompany.crash_001.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;

/**
 * Internal window named IW_testCrash4. creerChamps creates its three child controls,
 * initialiserObjet initializes and registers them, and init then sizes and fills them.
 */
public class GWDFIIW_testCrash4 extends WDFenetreInterne
{

	/**
	 * Left-hand list template, placed at (0,0) with size 151x378. It holds the row-cloning state
	 * and the addRow, deleteAllRows, init and scrollY procedures. Every procedure reaches that
	 * state through the outer mWD_JLOOP_GRP field rather than through this, so they act on
	 * whatever instance that field holds.
	 */
	class GWDJLOOP_GRP extends WDModeleChamp
	{

		/**
		 * Hidden label used as a value holder. fWD_init writes the template's own name into its
		 * caption, and fWD_scrollY concatenates it into full row control paths.
		 */
		class GWDTEMPL_ParentControlName extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIIW_testCrash4.this.getWDFenetreInterneThis());
				setQuid(2980498009807817191L);
				setChecksum("834103909");
				setNom("TEMPL_ParentControlName");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("TEMPL_ParentControlName");
				setNote("", "");
				setEtatInitial(0);
				// The negative offset together with setVisibleInitial(false) keeps this holder
				// label out of the visible layout.
				setPositionInitiale(-259, -30);
				setTailleInitiale(169, 22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(0x7ffffff, 0x7ffffff);
				setVisibleInitial(false);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, -1, creerPolice_GEN("Droid Sans", -9D, 0), 3, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x484848, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			public GWDTEMPL_ParentControlName()
			{
				super();
			}
		}

		/**
		 * Internal window control that displays IW_JLOOPER. Every name of the form
		 * IW_JLOOPER.ROW_n used by the procedures refers to a control of that window.
		 */
		class GWDIWC_JLOOP extends WDChampFenetreInterne
		{
			@Override
			public void activerEcoute()
			{
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIIW_testCrash4.this.getWDFenetreInterneThis());
				setQuid(2980139096499120848L);
				setChecksum("762394304");
				setNom("IWC_JLOOP");
				setType(31);
				setLibelle("");
				setNote("", "");
				setPositionInitiale(0, 0);
				// Only 20 wide at design time; init stretches it to the template's width before
				// any row is added.
				setTailleInitiale(20, 378);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(0x7fffffff, 0x7fffffff);
				setVisibleInitial(true);
				setNumTab(1);
				setAltitude(1);
				setAncrageInitial(2, 1000, 1000, 1000, 1000);
				setPersistant(false);
				// Loads IW_JLOOPER into this control; that window's ROW_0 is the model row that
				// fWD_addRow clones.
				setFenetreInterne("IW_JLOOPER");
				setTauxParallaxe(0, 0);
				setCouleurTexteAutomatique(-16777215);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				setParamAnimationChamp(25, 26, 300);
				activerEcoute();
				terminerInitialisation();
			}

			protected boolean isBalayageVertical()
			{
				return true;
			}

			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}

			public GWDIWC_JLOOP()
			{
				super();
			}
		}


		/**
		 * Child controls are constructed together with the template, then initialized and
		 * registered in initialiserSousObjets.
		 */
		public GWDIWC_JLOOP mWD_IWC_JLOOP = new GWDIWC_JLOOP();
		public GWDTEMPL_ParentControlName mWD_TEMPL_ParentControlName = new GWDTEMPL_ParentControlName();
		/**
		 * Name of the model row inside IW_JLOOPER that every new row is cloned from;
		 * declarerGlobale sets it to ROW_0.
		 */
		public WDObjet vWD_CPY_CONTROL_NAME = WDVarNonAllouee.ref;
		/**
		 * Cursor holding the full name of the last placed row, for example IW_JLOOPER.ROW_7. Its
		 * third '_'-separated piece is the last row number, which addRow and deleteAllRows read.
		 */
		public WDObjet vWD_PreviousControlName = WDVarNonAllouee.ref;
		/**
		 * Array holding one GWDCJLOOPER_RowStruct entry per fWD_addRow call.
		 */
		public WDObjet vWD_THIS_Rows = WDVarNonAllouee.ref;
		/**
		 * Routine name to run on a row click, as most recently passed to fWD_addRow.
		 */
		public WDObjet vWD_THIS_ClickFunction = WDVarNonAllouee.ref;
		/**
		 * Allocates the four template variables. Until this runs they all hold
		 * WDVarNonAllouee.ref, so the procedures below rely on it having run first.
		 */
		@Override
		public void declarerGlobale()
		{
			vWD_CPY_CONTROL_NAME = new WDChaineU();
			vWD_CPY_CONTROL_NAME.setValeur("ROW_0");
			vWD_PreviousControlName = new WDChaineU();
			vWD_PreviousControlName.setValeur("IW_JLOOPER.ROW_0");
			// Declared with a single zero size, so the array starts empty and grows only through
			// tableauAjoute. The allocator produces a GWDCJLOOPER_RowStruct whenever the array
			// needs a new element.
			vWD_THIS_Rows = new WDTableauSimple(1, new int[] {
				0
			}, 0,
				new IWDAllocateur() {

					public WDObjet creerInstance()
					{
						return new GWDCJLOOPER_RowStruct();
					}

					public Class getClasseWD()
					{
						return GWDCJLOOPER_RowStruct.class;
					}

					public int getTypeWL()
					{
						return 36;
					}

					public boolean isDynamique()
					{
						return false;
					}
				});
			vWD_THIS_ClickFunction = new WDChaineU();
			vWD_THIS_ClickFunction.setValeur("");
			
		}

		/**
		 * Appends one row. It derives the next row number from PreviousControlName and clones
		 * ROW_0 into ROW_<n> unless that control already exists. It then records the ten values,
		 * sets the row's caption and makes the row visible. Each Value_k is split on the separator
		 * [*_NF_*]: the first piece becomes the type and the second piece becomes the value.
		 */
		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5, WDObjet vWD_Value_6, WDObjet vWD_Value_7, WDObjet vWD_Value_8,
				WDObjet vWD_Value_9, WDObjet vWD_Value_10)
		{
			// Paired with finExecProcLocale in the finally block, so the procedure context is
			// closed even when a step throws.
			initExecProcLocale("AddRow");
			try
			{
				WDObjet vWD_ROW_Num = new WDEntier();
				WDObjet vWD_THIS_Width = new WDEntier();
				WDObjet vWD_ControlWasNew = new WDBooleen();
				WDVarNonAllouee unallocated = WDVarNonAllouee.ref;
				WDVarNonAllouee unallocated1 = WDVarNonAllouee.ref;
				// Each parameter goes through traiterParametre with its 1-based position: the
				// caption is 1, the click routine is 2, and Value_1 to Value_10 are 3 to 12.
				vWD_CaptionString = WDParametre.traiterParametre(vWD_CaptionString, 1, true, 0);
				vWD_MyClickFunction = WDParametre.traiterParametre(vWD_MyClickFunction, 2, true, 0);
				vWD_Value_1 = WDParametre.traiterParametre(vWD_Value_1, 3, true, 0);
				vWD_Value_2 = WDParametre.traiterParametre(vWD_Value_2, 4, true, 0);
				vWD_Value_3 = WDParametre.traiterParametre(vWD_Value_3, 5, true, 0);
				vWD_Value_4 = WDParametre.traiterParametre(vWD_Value_4, 6, true, 0);
				vWD_Value_5 = WDParametre.traiterParametre(vWD_Value_5, 7, true, 0);
				vWD_Value_6 = WDParametre.traiterParametre(vWD_Value_6, 8, true, 0);
				vWD_Value_7 = WDParametre.traiterParametre(vWD_Value_7, 9, true, 0);
				vWD_Value_8 = WDParametre.traiterParametre(vWD_Value_8, 10, true, 0);
				vWD_Value_9 = WDParametre.traiterParametre(vWD_Value_9, 11, true, 0);
				vWD_Value_10 = WDParametre.traiterParametre(vWD_Value_10, 12, true, 0);
				// Next row number is the cursor's number plus 1. From IW_JLOOPER.ROW_0 the third
				// '_' piece is 0, so the first row is ROW_1; after IW_JLOOPER.ROW_5 it is 6. This
				// relies on the fixed IW_JLOOPER.ROW_ prefix having exactly two underscores before
				// the number.
				vWD_ROW_Num.setValeur(WDAPIChaine.extraitChaine(
						mWD_JLOOP_GRP.vWD_PreviousControlName, 3, new WDChaineU("_")));
				vWD_ROW_Num.opInc();
				// Set to true only when this call clones a fresh control; it gates the width
				// fix-up further down.
				vWD_ControlWasNew.setValeur(false);
				// First row after declarerGlobale or deleteAllRows: the cursor still names the
				// model row, so there is no previous row to stack under.
				if (mWD_JLOOP_GRP.vWD_PreviousControlName
						.opEgal(
								new WDChaineU("IW_JLOOPER.")
								.opPlus(mWD_JLOOP_GRP.vWD_CPY_CONTROL_NAME)))
				{
					// A row hidden by deleteAllRows still exists, so it is reused as it is and no
					// clone is made.
					if (!WDAPIDivers
							.champExiste(
									new WDChaineU("IW_JLOOPER.ROW_").opPlus(vWD_ROW_Num)
									.getString()).getBoolean())
					{
						// The clone takes ROW_0's column as its x position and a fixed line of 3
						// as its y position.
						WDAPIDivers.champClone(
								new WDChaineU("IW_JLOOPER.")
								.opPlus(mWD_JLOOP_GRP.vWD_CPY_CONTROL_NAME),
								new WDChaineU("ROW_").opPlus(vWD_ROW_Num).getString(),
								WDIndirection.get("IW_JLOOPER.ROW_0", 4).getProp(
										EWDPropriete.PROP_COLONNE).getInt(), 3);
						vWD_ControlWasNew.setValeur(true);
					}
				} else
				if (!WDAPIDivers
						.champExiste(
								new WDChaineU("IW_JLOOPER.ROW_").opPlus(vWD_ROW_Num)
								.getString()).getBoolean())
				{
					WDAPIDivers.champClone(
							new WDChaineU("IW_JLOOPER.")
							.opPlus(mWD_JLOOP_GRP.vWD_CPY_CONTROL_NAME),
							new WDChaineU("ROW_").opPlus(vWD_ROW_Num).getString(),
							WDIndirection.get("IW_JLOOPER.ROW_0", 4).getProp(
									EWDPropriete.PROP_COLONNE).getInt(),
							WDIndirection.get(
									mWD_JLOOP_GRP.vWD_PreviousControlName.getString(), 4)
							.getProp(EWDPropriete.PROP_LIGNE)
							.opPlus(
									WDIndirection.get(
											mWD_JLOOP_GRP.vWD_PreviousControlName
											.getString(), 4).getProp(
													EWDPropriete.PROP_HAUTEUR)).getInt());
					vWD_ControlWasNew.setValeur(true);
				}
				// The cursor moves to the new row even when an existing control was reused, so the
				// next call numbers from here.
				mWD_JLOOP_GRP.vWD_PreviousControlName.setValeur(new WDChaineU(
						"IW_JLOOPER.ROW_").opPlus(vWD_ROW_Num));
				// Only a fresh clone needs a width; a reused row keeps whatever width it was given
				// when it was first cloned.
				if (vWD_ControlWasNew.opEgal(true))
				{
					// The width comes from the THIS_Width element inside IWC_JLOOP, which init
					// fills with the template width. It is applied both to the row and to the
					// row's STC_Caption child.
					vWD_THIS_Width.setValeur(WDIndirection.get("IWC_JLOOP.THIS_Width", 4));
					WDIndirection.get(
							mWD_JLOOP_GRP.vWD_PreviousControlName.getString(), 4).setProp(
									EWDPropriete.PROP_LARGEUR, vWD_THIS_Width);
					WDIndirection.get(
							mWD_JLOOP_GRP.vWD_PreviousControlName.opPlus(".STC_Caption")
								.getString(), 4).setProp(EWDPropriete.PROP_LARGEUR,
											vWD_THIS_Width);
				}
				// Builds the data for this row. The same record variable is refilled and passed to
				// tableauAjoute once for each of the ten values, in parameter order, into the
				// row's RowDataRecords array.
				WDObjet vWD_TMP_RowStruct = new GWDCJLOOPER_RowStruct();
				WDObjet vWD_TMP_RowDataRecordStruct = new GWDCJLOOPER_RowDataRecordStruct();
				// Example: a Value_1 of Text[*_NF_*]Hello yields the ValueType Text and the Value
				// Hello.
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_1, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_1, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_2, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_2, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_3, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_3, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_4, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_4, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_5, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_5, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_6, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_6, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_7, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_7, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_8, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_8, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_9, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_9, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				// Value_10 is handled last. When fewer values are given, the overloads below have
				// already padded the missing trailing ones with empty strings.
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_10, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_10, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				// The finished row entry is appended to the template-wide THIS_Rows; fWD_scrollY
				// uses that array's occurrence count as its loop bound.
				WDAPITableau.tableauAjoute(mWD_JLOOP_GRP.vWD_THIS_Rows,
						vWD_TMP_RowStruct);
				// Stored on the template and also copied into THIS_ClickFunction inside IWC_JLOOP.
				// Each call overwrites both, so only the latest routine name is kept.
				mWD_JLOOP_GRP.vWD_THIS_ClickFunction.setValeur(vWD_MyClickFunction);
				WDIndirection.get("IWC_JLOOP.THIS_ClickFunction", 4).setValeur(
						mWD_JLOOP_GRP.vWD_THIS_ClickFunction);
				// The caption text goes to the STC_Caption child of the row that was just placed.
				WDIndirection.get(
						mWD_JLOOP_GRP.vWD_PreviousControlName.opPlus(".STC_Caption")
							.getString(), 4).setValeur(vWD_CaptionString);
				// The row is made visible last, after its position, width and caption are set;
				// deleteAllRows switches this off again.
				WDIndirection.get(
						mWD_JLOOP_GRP.vWD_PreviousControlName.getString(), 4).setProp(
								EWDPropriete.PROP_VISIBLE, true);
			}
			finally
			{
				finExecProcLocale();
			}
		}

		/**
		 * Each shorter overload forwards to the twelve-argument version and fills every missing
		 * trailing value with a new empty string.
		 */
		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5, WDObjet vWD_Value_6, WDObjet vWD_Value_7, WDObjet vWD_Value_8,
				WDObjet vWD_Value_9)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, vWD_Value_5, vWD_Value_6, vWD_Value_7, vWD_Value_8, vWD_Value_9, new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5, WDObjet vWD_Value_6, WDObjet vWD_Value_7, WDObjet vWD_Value_8)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, vWD_Value_5, vWD_Value_6, vWD_Value_7, vWD_Value_8, new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5, WDObjet vWD_Value_6, WDObjet vWD_Value_7)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, vWD_Value_5, vWD_Value_6, vWD_Value_7, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5, WDObjet vWD_Value_6)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, vWD_Value_5, vWD_Value_6, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, vWD_Value_5, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		/**
		 * Takes the caption and click routine only, with all ten values padded. init and
		 * fWD_cLICK_GRP_ROW call JLOOP's addRow in this form.
		 */
		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		/**
		 * Hides the rows from ROW_1 up to the number held in the cursor, then resets the cursor to
		 * ROW_0. Controls are hidden but never removed, so later addRow calls find and reuse them.
		 * Only the controls and the cursor are reset here; THIS_Rows keeps its entries.
		 */
		public void fWD_deleteAllRows()
		{
			initExecProcLocale("DeleteAllRows");
			try
			{
				WDObjet vWD_LAST_ROW_Num = new WDEntier();
				// Example: a cursor of IW_JLOOPER.ROW_12 gives 12, so numbers 1 to 12 are checked.
				// With the cursor at ROW_0 the bound is 0 and the loop body never runs.
				vWD_LAST_ROW_Num.setValeur(WDAPIChaine.extraitChaine(
						mWD_JLOOP_GRP.vWD_PreviousControlName, 3, new WDChaineU("_")));
				for (WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(vWD_LAST_ROW_Num); vWD_i
						.opInc())
				{
					// The existence test skips any number that has no control.
					if (WDAPIDivers
							.champExiste(
									new WDChaineU("IW_JLOOPER.ROW_").opPlus(vWD_i).getString())
							.getBoolean())
					{
						WDIndirection.get(
								new WDChaineU("IW_JLOOPER.ROW_").opPlus(vWD_i).getString(), 4
								).setProp(EWDPropriete.PROP_VISIBLE, false);
					}
				}

				// Resetting the cursor makes the next addRow take the first-row branch and restart
				// numbering at ROW_1.
				mWD_JLOOP_GRP.vWD_PreviousControlName.setValeur("IW_JLOOPER.ROW_0");
			}
			finally
			{
				finExecProcLocale();
			}
		}

		/**
		 * Records the width and the template name in controls found by name under the template. It
		 * then applies the width to IW_JLOOPER, its ROW_0 and ROW_0's STC_Caption.
		 */
		public void fWD_init(WDObjet vWD_Width, WDObjet vWD_MyParentControlName)
		{
			initExecProcLocale("Init");
			try
			{
				vWD_Width = WDParametre.traiterParametre(vWD_Width, 1, true, 0);
				vWD_MyParentControlName = WDParametre.traiterParametre(vWD_MyParentControlName, 2, true, 0);
				// The width is written as the caption of THIS_Width, and the template name as the
				// caption of MyParentControlName; both controls are inside this template's
				// IW_JLOOPER.
				WDIndirection.get(vWD_MyParentControlName.opPlus(".IW_JLOOPER.THIS_Width")
						.getString(), 4).setProp(EWDPropriete.PROP_LIBELLE, vWD_Width);
				WDIndirection.get(vWD_MyParentControlName.opPlus(
						".IW_JLOOPER.MyParentControlName").getString(), 4).setProp(
								EWDPropriete.PROP_LIBELLE,
								vWD_MyParentControlName);
				// TEMPL_ParentControlName keeps the template name so that fWD_scrollY can read it
				// back to build full row paths.
				WDIndirection.get(
						vWD_MyParentControlName.opPlus(".TEMPL_ParentControlName")
							.getString(), 4).setProp(EWDPropriete.PROP_LIBELLE,
											vWD_MyParentControlName);
				// These three widths are not set through a path built from MyParentControlName.
				// They go through GWDPCrash_001.ms_Project, with the same expression in both
				// templates.
				GWDPCrash_001.ms_Project.mWD_IW_JLOOPER.setLargeur(vWD_Width.getInt());
				GWDPCrash_001.ms_Project.getIW_JLOOPER().mWD_ROW_0.setLargeur(vWD_Width.getInt());
				GWDPCrash_001.ms_Project.getIW_JLOOPER().mWD_ROW_0.mWD_STC_Caption.setLargeur(vWD_Width.getInt());
			}
			finally
			{
				finExecProcLocale();
			}
		}

		/**
		 * Shifts every existing row vertically by adding Offset to its line, holding the shared
		 * busy flag while it does so. An Offset of 0 skips everything.
		 */
		public void fWD_scrollY(WDObjet vWD_Offset)
		{
			initExecProcLocale("ScrollY");
			try
			{
				if (!vWD_Offset.opEgal(0))
				{
					// Block row clicks while the rows are being moved
					GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy
							.setValeur(true);
					if (vWD_Offset.opInf(0))
					{
					}
					// The upper bound is the occurrence count of THIS_Rows, read once at loop
					// start. The loop also stops at the first i whose row is missing under the
					// path <current window>.IW_testCrash4.<template name>.IW_JLOOPER.ROW_i, so a
					// gap in the numbering ends the scroll early.
					for (WDObjet _WDExpBorneMax0 = new WDEntier(mWD_JLOOP_GRP.vWD_THIS_Rows
							.getOccurrence()), vWD_i = new WDEntier(1); vWD_i
							.opInfEgal(_WDExpBorneMax0)
							&& WDAPIDivers.champExiste(
									WDAPIFenetre.fenEnCours().opPlus(".IW_testCrash4.")
									.opPlus(mWD_JLOOP_GRP.mWD_TEMPL_ParentControlName)
									.opPlus(".IW_JLOOPER.ROW_").opPlus(vWD_i).getString()).opEgal(
											true); vWD_i.opInc())
					{
						// New line equals the current line plus Offset; for example, a row at 43
						// with an Offset of -30 moves to 13. This path starts at the template
						// name, without the window prefix used in the existence test.
						WDIndirection.get(
								mWD_JLOOP_GRP.mWD_TEMPL_ParentControlName.opPlus(
										".IW_JLOOPER.ROW_").opPlus(vWD_i).getString(), 4
								).setProp(
										EWDPropriete.PROP_LIGNE,
										WDIndirection.get(
												mWD_JLOOP_GRP.mWD_TEMPL_ParentControlName.opPlus(
														".IW_JLOOPER.ROW_").opPlus(vWD_i).getString(),
														4).getProp(EWDPropriete.PROP_LIGNE).opPlus(
																vWD_Offset));
					}

					// Cleared after the loop so the click handlers respond again.
					GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy
							.setValeur(false);
				}
			}
			catch (WDException e)
			{
				// On a WDException the flag is still cleared so row clicks are not left blocked.
				// The exception is swallowed here, and finExecProcLocale still runs.
				GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy
						.setValeur(false);
			}
			finally
			{
				finExecProcLocale();
			}
		}
		
		/**
		 * Applies the template's design-time layout, then initializes and registers its children
		 * through initialiserSousObjets, before terminerInitialisation closes setup.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIIW_testCrash4.this.getWDFenetreInterneThis());
			setQuid(2980138117240582067L);
			setChecksum("756404255");
			setNom("JLOOP_GRP");
			setMenuContextuelSysteme();
			setNote("", "");
			setNumTab(1);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			// 151x378 at (0,0). JLOOP_PLU starts at x 174, which leaves a gap of 23 between the
			// two templates.
			setTailleInitiale(151, 378);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(2, 1000, 1000, 1000, 1000);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Each child is initialized before it is registered with ajouter, under the same name the
		 * indirection paths use, such as TEMPL_ParentControlName.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_IWC_JLOOP.initialiserObjet();
			ajouter("IWC_JLOOP", mWD_IWC_JLOOP);
			mWD_TEMPL_ParentControlName.initialiserObjet();
			ajouter("TEMPL_ParentControlName", mWD_TEMPL_ParentControlName);
		}

		public void activerEcoute()
		{
		}

		public GWDJLOOP_GRP()
		{
			super();
		}
	}


	/**
	 * Right-hand list template at (174,0), with the same state and procedures as JLOOP_GRP; its
	 * procedures go through the outer mWD_JLOOP_PLU field. init leaves it empty, and
	 * fWD_cLICK_GRP_ROW clears and refills it.
	 */
	class GWDJLOOP_PLU extends WDModeleChamp
	{

		/**
		 * Hidden holder of the template name, as in JLOOP_GRP, placed at (-85,-30); fWD_init and
		 * fWD_scrollY use it the same way.
		 */
		class GWDTEMPL_ParentControlName extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIIW_testCrash4.this.getWDFenetreInterneThis());
				setQuid(2980498014103636783L);
				setChecksum("834956206");
				setNom("TEMPL_ParentControlName");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("TEMPL_ParentControlName");
				setNote("", "");
				setEtatInitial(0);
				setPositionInitiale(-85, -30);
				setTailleInitiale(169, 22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(0x7ffffff, 0x7ffffff);
				setVisibleInitial(false);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, -1, creerPolice_GEN("Droid Sans", -9D, 0), 3, 0, 0x808080);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x484848, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			public GWDTEMPL_ParentControlName()
			{
				super();
			}
		}

		/**
		 * Hosts this template's own IW_JLOOPER, whose ROW_0 is cloned by this template's
		 * fWD_addRow.
		 */
		class GWDIWC_JLOOP extends WDChampFenetreInterne
		{
			@Override
			public void activerEcoute()
			{
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetreInterne(GWDFIIW_testCrash4.this.getWDFenetreInterneThis());
				setQuid(2980139096499579725L);
				setChecksum("762853181");
				setNom("IWC_JLOOP");
				setType(31);
				setLibelle("");
				setNote("", "");
				setPositionInitiale(174, 0);
				setTailleInitiale(20, 378);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(0x7fffffff, 0x7fffffff);
				setVisibleInitial(true);
				setNumTab(1);
				setAltitude(1);
				setAncrageInitial(2, 1000, 1000, 1000, 1000);
				setPersistant(false);
				setFenetreInterne("IW_JLOOPER");
				setTauxParallaxe(0, 0);
				setCouleurTexteAutomatique(-16777215);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				setParamAnimationChamp(25, 26, 300);
				activerEcoute();
				terminerInitialisation();
			}

			protected boolean isBalayageVertical()
			{
				return true;
			}

			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}

			public GWDIWC_JLOOP()
			{
				super();
			}
		}


		public GWDIWC_JLOOP mWD_IWC_JLOOP = new GWDIWC_JLOOP();
		public GWDTEMPL_ParentControlName mWD_TEMPL_ParentControlName = new GWDTEMPL_ParentControlName();
		public WDObjet vWD_CPY_CONTROL_NAME = WDVarNonAllouee.ref;
		public WDObjet vWD_PreviousControlName = WDVarNonAllouee.ref;
		public WDObjet vWD_THIS_Rows = WDVarNonAllouee.ref;
		public WDObjet vWD_THIS_ClickFunction = WDVarNonAllouee.ref;
		/**
		 * Same starting state as in JLOOP_GRP: the cursor at IW_JLOOPER.ROW_0, an empty THIS_Rows
		 * and an empty click routine. None of these variables is usable before this runs.
		 */
		@Override
		public void declarerGlobale()
		{
			vWD_CPY_CONTROL_NAME = new WDChaineU();
			vWD_CPY_CONTROL_NAME.setValeur("ROW_0");
			vWD_PreviousControlName = new WDChaineU();
			vWD_PreviousControlName.setValeur("IW_JLOOPER.ROW_0");
			vWD_THIS_Rows = new WDTableauSimple(1, new int[] {
				0
			}, 0,
				new IWDAllocateur() {

					public WDObjet creerInstance()
					{
						return new GWDCJLOOPER_RowStruct();
					}

					public Class getClasseWD()
					{
						return GWDCJLOOPER_RowStruct.class;
					}

					public int getTypeWL()
					{
						return 36;
					}

					public boolean isDynamique()
					{
						return false;
					}
				});
			vWD_THIS_ClickFunction = new WDChaineU();
			vWD_THIS_ClickFunction.setValeur("");
			
		}

		/**
		 * Same row-adding steps as JLOOP_GRP's version, but working on mWD_JLOOP_PLU's cursor, row
		 * array and click routine. fWD_cLICK_GRP_ROW calls it with the routine name
		 * IW_testCrash4.CLICK_PLU_ROW.
		 */
		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5, WDObjet vWD_Value_6, WDObjet vWD_Value_7, WDObjet vWD_Value_8,
				WDObjet vWD_Value_9, WDObjet vWD_Value_10)
		{
			initExecProcLocale("AddRow");
			try
			{
				WDObjet vWD_ROW_Num = new WDEntier();
				WDObjet vWD_THIS_Width = new WDEntier();
				WDObjet vWD_ControlWasNew = new WDBooleen();
				WDVarNonAllouee unallocated = WDVarNonAllouee.ref;
				WDVarNonAllouee unallocated1 = WDVarNonAllouee.ref;
				vWD_CaptionString = WDParametre.traiterParametre(vWD_CaptionString, 1, true, 0);
				vWD_MyClickFunction = WDParametre.traiterParametre(vWD_MyClickFunction, 2, true, 0);
				vWD_Value_1 = WDParametre.traiterParametre(vWD_Value_1, 3, true, 0);
				vWD_Value_2 = WDParametre.traiterParametre(vWD_Value_2, 4, true, 0);
				vWD_Value_3 = WDParametre.traiterParametre(vWD_Value_3, 5, true, 0);
				vWD_Value_4 = WDParametre.traiterParametre(vWD_Value_4, 6, true, 0);
				vWD_Value_5 = WDParametre.traiterParametre(vWD_Value_5, 7, true, 0);
				vWD_Value_6 = WDParametre.traiterParametre(vWD_Value_6, 8, true, 0);
				vWD_Value_7 = WDParametre.traiterParametre(vWD_Value_7, 9, true, 0);
				vWD_Value_8 = WDParametre.traiterParametre(vWD_Value_8, 10, true, 0);
				vWD_Value_9 = WDParametre.traiterParametre(vWD_Value_9, 11, true, 0);
				vWD_Value_10 = WDParametre.traiterParametre(vWD_Value_10, 12, true, 0);
				// Next number is the cursor's number plus 1, so after deleteAllRows numbering
				// restarts at 1.
				vWD_ROW_Num.setValeur(WDAPIChaine.extraitChaine(
						mWD_JLOOP_PLU.vWD_PreviousControlName, 3, new WDChaineU("_")));
				vWD_ROW_Num.opInc();
				vWD_ControlWasNew.setValeur(false);
				if (mWD_JLOOP_PLU.vWD_PreviousControlName
						.opEgal(
								new WDChaineU("IW_JLOOPER.")
								.opPlus(mWD_JLOOP_PLU.vWD_CPY_CONTROL_NAME)))
				{
					if (!WDAPIDivers
							.champExiste(
									new WDChaineU("IW_JLOOPER.ROW_").opPlus(vWD_ROW_Num)
									.getString()).getBoolean())
					{
						WDAPIDivers.champClone(
								new WDChaineU("IW_JLOOPER.")
								.opPlus(mWD_JLOOP_PLU.vWD_CPY_CONTROL_NAME),
								new WDChaineU("ROW_").opPlus(vWD_ROW_Num).getString(),
								WDIndirection.get("IW_JLOOPER.ROW_0", 4).getProp(
										EWDPropriete.PROP_COLONNE).getInt(), 3);
						vWD_ControlWasNew.setValeur(true);
					}
				} else
				if (!WDAPIDivers
						.champExiste(
								new WDChaineU("IW_JLOOPER.ROW_").opPlus(vWD_ROW_Num)
								.getString()).getBoolean())
				{
					WDAPIDivers.champClone(
							new WDChaineU("IW_JLOOPER.")
							.opPlus(mWD_JLOOP_PLU.vWD_CPY_CONTROL_NAME),
							new WDChaineU("ROW_").opPlus(vWD_ROW_Num).getString(),
							WDIndirection.get("IW_JLOOPER.ROW_0", 4).getProp(
									EWDPropriete.PROP_COLONNE).getInt(),
							WDIndirection.get(
									mWD_JLOOP_PLU.vWD_PreviousControlName.getString(), 4)
							.getProp(EWDPropriete.PROP_LIGNE)
							.opPlus(
									WDIndirection.get(
											mWD_JLOOP_PLU.vWD_PreviousControlName
											.getString(), 4).getProp(
													EWDPropriete.PROP_HAUTEUR)).getInt());
					vWD_ControlWasNew.setValeur(true);
				}
				// The cursor advances whether the row was cloned or reused.
				mWD_JLOOP_PLU.vWD_PreviousControlName.setValeur(new WDChaineU(
						"IW_JLOOPER.ROW_").opPlus(vWD_ROW_Num));
				// After a GRP click, rows that already exist are reused and only the extra ones
				// are cloned and sized. For example, a refill of 15 rows after an earlier refill
				// of 12 clones only ROW_13 to ROW_15.
				if (vWD_ControlWasNew.opEgal(true))
				{
					vWD_THIS_Width.setValeur(WDIndirection.get("IWC_JLOOP.THIS_Width", 4));
					WDIndirection.get(
							mWD_JLOOP_PLU.vWD_PreviousControlName.getString(), 4).setProp(
									EWDPropriete.PROP_LARGEUR, vWD_THIS_Width);
					WDIndirection.get(
							mWD_JLOOP_PLU.vWD_PreviousControlName.opPlus(".STC_Caption")
								.getString(), 4).setProp(EWDPropriete.PROP_LARGEUR,
											vWD_THIS_Width);
				}
				// Row data is built as in JLOOP_GRP: each value is split on [*_NF_*] into
				// ValueType and Value and appended to RowDataRecords.
				WDObjet vWD_TMP_RowStruct = new GWDCJLOOPER_RowStruct();
				WDObjet vWD_TMP_RowDataRecordStruct = new GWDCJLOOPER_RowDataRecordStruct();
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_1, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_1, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_2, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_2, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_3, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_3, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_4, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_4, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_5, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_5, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_6, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_6, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_7, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_7, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_8, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_8, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_9, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_9, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_10, 1, new WDChaineU("[*_NF_*]")));
				vWD_TMP_RowDataRecordStruct.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(WDAPIChaine.extraitChaine(
						vWD_Value_10, 2, new WDChaineU("[*_NF_*]")));
				WDAPITableau.tableauAjoute(
						vWD_TMP_RowStruct.checkType(GWDCJLOOPER_RowStruct.class).mWD_RowDataRecords,
						vWD_TMP_RowDataRecordStruct);
				// The entry is appended to JLOOP_PLU's THIS_Rows, which bounds this template's
				// fWD_scrollY.
				WDAPITableau.tableauAjoute(mWD_JLOOP_PLU.vWD_THIS_Rows,
						vWD_TMP_RowStruct);
				// Only the latest click routine name is kept, both on the template and inside
				// IWC_JLOOP.
				mWD_JLOOP_PLU.vWD_THIS_ClickFunction.setValeur(vWD_MyClickFunction);
				WDIndirection.get("IWC_JLOOP.THIS_ClickFunction", 4).setValeur(
						mWD_JLOOP_PLU.vWD_THIS_ClickFunction);
				WDIndirection.get(
						mWD_JLOOP_PLU.vWD_PreviousControlName.opPlus(".STC_Caption")
							.getString(), 4).setValeur(vWD_CaptionString);
				// The row is made visible only after its caption is written.
				WDIndirection.get(
						mWD_JLOOP_PLU.vWD_PreviousControlName.getString(), 4).setProp(
								EWDPropriete.PROP_VISIBLE, true);
			}
			finally
			{
				finExecProcLocale();
			}
		}

		/**
		 * The shorter overloads pad missing trailing values with empty strings and forward to the
		 * twelve-argument version.
		 */
		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5, WDObjet vWD_Value_6, WDObjet vWD_Value_7, WDObjet vWD_Value_8,
				WDObjet vWD_Value_9)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, vWD_Value_5, vWD_Value_6, vWD_Value_7, vWD_Value_8, vWD_Value_9, new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5, WDObjet vWD_Value_6, WDObjet vWD_Value_7, WDObjet vWD_Value_8)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, vWD_Value_5, vWD_Value_6, vWD_Value_7, vWD_Value_8, new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5, WDObjet vWD_Value_6, WDObjet vWD_Value_7)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, vWD_Value_5, vWD_Value_6, vWD_Value_7, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5, WDObjet vWD_Value_6)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, vWD_Value_5, vWD_Value_6, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4, WDObjet vWD_Value_5)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, vWD_Value_5, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3, WDObjet vWD_Value_4)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, vWD_Value_4, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2, WDObjet vWD_Value_3)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, vWD_Value_3, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1, WDObjet vWD_Value_2)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, vWD_Value_2, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction, WDObjet vWD_Value_1)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, vWD_Value_1, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		public void fWD_addRow(WDObjet vWD_CaptionString, WDObjet vWD_MyClickFunction)
		{
			fWD_addRow(vWD_CaptionString, vWD_MyClickFunction, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
		}

		/**
		 * Called by fWD_cLICK_GRP_ROW before each refill. It hides PLU rows 1 up to the cursor's
		 * number, skipping numbers without a control.
		 */
		public void fWD_deleteAllRows()
		{
			initExecProcLocale("DeleteAllRows");
			try
			{
				WDObjet vWD_LAST_ROW_Num = new WDEntier();
				vWD_LAST_ROW_Num.setValeur(WDAPIChaine.extraitChaine(
						mWD_JLOOP_PLU.vWD_PreviousControlName, 3, new WDChaineU("_")));
				for (WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(vWD_LAST_ROW_Num); vWD_i
						.opInc())
				{
					if (WDAPIDivers
							.champExiste(
									new WDChaineU("IW_JLOOPER.ROW_").opPlus(vWD_i).getString())
							.getBoolean())
					{
						WDIndirection.get(
								new WDChaineU("IW_JLOOPER.ROW_").opPlus(vWD_i).getString(), 4
								).setProp(EWDPropriete.PROP_VISIBLE, false);
					}
				}

				// The next fWD_addRow starts again from ROW_1 in the first-row branch.
				mWD_JLOOP_PLU.vWD_PreviousControlName.setValeur("IW_JLOOPER.ROW_0");
			}
			finally
			{
				finExecProcLocale();
			}
		}

		/**
		 * Same as JLOOP_GRP's fWD_init, writing the width and name under the given template name.
		 */
		public void fWD_init(WDObjet vWD_Width, WDObjet vWD_MyParentControlName)
		{
			initExecProcLocale("Init");
			try
			{
				vWD_Width = WDParametre.traiterParametre(vWD_Width, 1, true, 0);
				vWD_MyParentControlName = WDParametre.traiterParametre(vWD_MyParentControlName, 2, true, 0);
				WDIndirection.get(vWD_MyParentControlName.opPlus(".IW_JLOOPER.THIS_Width")
						.getString(), 4).setProp(EWDPropriete.PROP_LIBELLE, vWD_Width);
				WDIndirection.get(vWD_MyParentControlName.opPlus(
						".IW_JLOOPER.MyParentControlName").getString(), 4).setProp(
								EWDPropriete.PROP_LIBELLE,
								vWD_MyParentControlName);
				WDIndirection.get(
						vWD_MyParentControlName.opPlus(".TEMPL_ParentControlName")
							.getString(), 4).setProp(EWDPropriete.PROP_LIBELLE,
											vWD_MyParentControlName);
				GWDPCrash_001.ms_Project.mWD_IW_JLOOPER.setLargeur(vWD_Width.getInt());
				GWDPCrash_001.ms_Project.getIW_JLOOPER().mWD_ROW_0.setLargeur(vWD_Width.getInt());
				GWDPCrash_001.ms_Project.getIW_JLOOPER().mWD_ROW_0.mWD_STC_Caption.setLargeur(vWD_Width.getInt());
			}
			finally
			{
				finExecProcLocale();
			}
		}

		/**
		 * Same scrolling steps as in JLOOP_GRP, bounded by JLOOP_PLU's THIS_Rows count and using
		 * its TEMPL_ParentControlName.
		 */
		public void fWD_scrollY(WDObjet vWD_Offset)
		{
			initExecProcLocale("ScrollY");
			try
			{
				if (!vWD_Offset.opEgal(0))
				{
					// Block row clicks while the rows are being moved
					GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy
							.setValeur(true);
					if (vWD_Offset.opInf(0))
					{
					}
					// The loop stops at the row-array count or at the first missing row, whichever
					// comes first.
					for (WDObjet _WDExpBorneMax0 = new WDEntier(mWD_JLOOP_PLU.vWD_THIS_Rows
							.getOccurrence()), vWD_i = new WDEntier(1); vWD_i
							.opInfEgal(_WDExpBorneMax0)
							&& WDAPIDivers.champExiste(
									WDAPIFenetre.fenEnCours().opPlus(".IW_testCrash4.")
									.opPlus(mWD_JLOOP_PLU.mWD_TEMPL_ParentControlName)
									.opPlus(".IW_JLOOPER.ROW_").opPlus(vWD_i).getString()).opEgal(
											true); vWD_i.opInc())
					{
						// Each row's line is increased by Offset.
						WDIndirection.get(
								mWD_JLOOP_PLU.mWD_TEMPL_ParentControlName.opPlus(
										".IW_JLOOPER.ROW_").opPlus(vWD_i).getString(), 4
								).setProp(
										EWDPropriete.PROP_LIGNE,
										WDIndirection.get(
												mWD_JLOOP_PLU.mWD_TEMPL_ParentControlName.opPlus(
														".IW_JLOOPER.ROW_").opPlus(vWD_i).getString(),
														4).getProp(EWDPropriete.PROP_LIGNE).opPlus(
																vWD_Offset));
					}

					// Releases the shared busy flag so both click handlers respond again.
					GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy
							.setValeur(false);
				}
			}
			catch (WDException e)
			{
				// Also released when a WDException interrupts the loop.
				GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy
						.setValeur(false);
			}
			finally
			{
				finExecProcLocale();
			}
		}

		/**
		 * Layout as in JLOOP_GRP but positioned at x 174; it initializes its children before
		 * terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIIW_testCrash4.this.getWDFenetreInterneThis());
			setQuid(2980138533855259166L);
			setChecksum("759253739");
			setNom("JLOOP_PLU");
			setMenuContextuelSysteme();
			setNote("", "");
			setNumTab(2);
			setEtatInitial(0);
			setPositionInitiale(174, 0);
			setTailleInitiale(151, 378);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(0x7fffffff, 0x7fffffff);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(6, 1000, 1000, 1000, 1000);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * The children are initialized and registered under the names the procedures look up.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_IWC_JLOOP.initialiserObjet();
			ajouter("IWC_JLOOP", mWD_IWC_JLOOP);
			mWD_TEMPL_ParentControlName.initialiserObjet();
			ajouter("TEMPL_ParentControlName", mWD_TEMPL_ParentControlName);
		}

		public void activerEcoute()
		{
		}

		public GWDJLOOP_PLU()
		{
			super();
		}
	}

	/**
	 * Status label at the bottom, 312x22 at (0,386). Both click handlers overwrite its text, and
	 * its bottom edge at 386 + 22 = 408 matches the window height.
	 */
	class GWDSTC_Info extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetreInterne(GWDFIIW_testCrash4.this.getWDFenetreInterneThis());
			setQuid(2980169122723993588L);
			setChecksum("870894931");
			setNom("STC_Info");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			// Placeholder text, replaced on the first accepted click.
			setLibelle("...");
			setNote("", "");
			setEtatInitial(0);
			setPositionInitiale(0, 386);
			setTailleInitiale(312, 22);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(0x7ffffff, 0x7ffffff);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(9, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, -1, creerPolice_GEN("Droid Sans", -9D, 0), 3, 0, 0x808080);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x484848, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}

		public GWDSTC_Info()
		{
			super();
		}
	}

	/**
	 * Child controls; they stay null until creerChamps runs and are set up in initialiserObjet.
	 */
	public GWDJLOOP_GRP mWD_JLOOP_GRP;
	public GWDJLOOP_PLU mWD_JLOOP_PLU;
	public GWDSTC_Info mWD_STC_Info;
	/**
	 * Routine named IW_testCrash4.CLICK_GRP_ROW, which init passes to each GRP row. It reports the
	 * row number, hides all PLU rows, then adds RowNum times 3 PLU rows.
	 */
	public void fWD_cLICK_GRP_ROW(WDObjet vWD_RowNum)
	{
		initExecProcLocale("CLICK_GRP_ROW");
		try
		{
			vWD_RowNum = WDParametre.traiterParametre(vWD_RowNum, 1, true, 0);
			// Ignored while fWD_scrollY is moving rows; the early return still reaches
			// finExecProcLocale through finally.
			if (GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy
				.opEgal(true))
			{
				return;
			}
			mWD_STC_Info.setValeur(new WDChaineU("You clicked GRP on row ")
				.opPlus(vWD_RowNum));
			// Clearing first resets PLU's cursor, so the refill numbers its rows from ROW_1.
			mWD_JLOOP_PLU.fWD_deleteAllRows();
			// Example: a RowNum of 4 gives a bound of 12, producing PLU rows captioned GRP 4 =>
			// PLU 1 to GRP 4 => PLU 12, each with the CLICK_PLU_ROW routine. The bound is fixed at
			// loop start.
			for (WDObjet _WDExpBorneMax0 =
				new WDEntier(vWD_RowNum.opMult(3)), vWD_i =
				new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i
				.opInc())
			{
				mWD_JLOOP_PLU.fWD_addRow(new WDChaineU("GRP ").opPlus(
					vWD_RowNum).opPlus(" => PLU ").opPlus(vWD_i),
					new WDChaineU(
						"IW_testCrash4.CLICK_PLU_ROW"));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Routine named IW_testCrash4.CLICK_PLU_ROW. It only reports the clicked PLU row in STC_Info,
	 * unless rows are being scrolled.
	 */
	public void fWD_cLICK_PLU_ROW(WDObjet vWD_RowNum)
	{
		initExecProcLocale("CLICK_PLU_ROW");
		try
		{
			vWD_RowNum = WDParametre.traiterParametre(vWD_RowNum, 1, true, 0);
			if (GWDPCrash_001.vWD_JLOOPER_ScrollingButtonsBusy
				.opEgal(true))
			{
				return;
			}
			mWD_STC_Info.setValeur(new WDChaineU("You clicked PLU on row ")
				.opPlus(vWD_RowNum));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Passes the window's parameters on to the base class.
	 */
	@Override
	public void declarerGlobale(WDObjet avWD_tabParam[])
	{
		super.declarerGlobale(avWD_tabParam);
		if (avWD_tabParam != null)
		{
			int length = avWD_tabParam.length;
		}
	}

	/**
	 * Start-up sequence, in which order matters. Widths are stored before any row is added,
	 * because each addRow that clones a row reads THIS_Width from IWC_JLOOP.
	 */
	public void init()
	{
		super.init();

		// Each template passes its own current width and its own name, which fWD_init writes into
		// named controls.
		mWD_JLOOP_GRP.fWD_init(mWD_JLOOP_GRP.getLargeur(), new WDChaineU("JLOOP_GRP"));
		mWD_JLOOP_PLU.fWD_init(mWD_JLOOP_PLU.getLargeur(), new WDChaineU("JLOOP_PLU"));
		// Stretches each IWC_JLOOP to its template's width and copies that width into the hosted
		// window's THIS_Width element and ROW_0.
		mWD_JLOOP_GRP.mWD_IWC_JLOOP.setLargeur(mWD_JLOOP_GRP.getLargeur().getInt());
		mWD_JLOOP_GRP.mWD_IWC_JLOOP.getElement("mWD_THIS_Width").setValeur(mWD_JLOOP_GRP.getLargeur());
		mWD_JLOOP_GRP.mWD_IWC_JLOOP.getElement("mWD_ROW_0").setLargeur(mWD_JLOOP_GRP.getLargeur().getInt());
		mWD_JLOOP_PLU.mWD_IWC_JLOOP.setLargeur(mWD_JLOOP_PLU.getLargeur().getInt());
		mWD_JLOOP_PLU.mWD_IWC_JLOOP.getElement("mWD_THIS_Width").setValeur(mWD_JLOOP_PLU.getLargeur());
		mWD_JLOOP_PLU.mWD_IWC_JLOOP.getElement("mWD_ROW_0").setLargeur(mWD_JLOOP_PLU.getLargeur().getInt());
		// Fills JLOOP_GRP with 40 rows, GRP 1 to GRP 40, each with the CLICK_GRP_ROW routine.
		// JLOOP_PLU stays empty until fWD_cLICK_GRP_ROW runs.
		for (WDObjet _WDExpBorneMax0 =
			new WDEntier(40), vWD_i =
			new WDEntier(1); vWD_i.opInfEgal(_WDExpBorneMax0); vWD_i.opInc())
		{
			mWD_JLOOP_GRP.fWD_addRow(new WDChaineU("GRP ").opPlus(vWD_i),
				new WDChaineU("IW_testCrash4.CLICK_GRP_ROW"));
		}
	}

	public void activerEcoute()
	{
	}

	/**
	 * Constructs the three child controls. initialiserObjet dereferences these fields, so it
	 * depends on this having run first.
	 */
	protected void creerChamps()
	{
		mWD_JLOOP_GRP = new GWDJLOOP_GRP();
		mWD_JLOOP_PLU = new GWDJLOOP_PLU();
		mWD_STC_Info = new GWDSTC_Info();
	}

	/**
	 * Sets the window's own size to 320x408. It then initializes and registers each child in the
	 * order JLOOP_GRP, JLOOP_PLU, STC_Info, under the names the code looks them up by, and
	 * finishes with terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(2980134947543231933L);
		setChecksum("744912815");
		setNom("IW_testCrash4");
		setMenuContextuelSysteme();
		setNote("", "");
		setTailleInitiale(320, 408);
		setTailleMin(0, 0);
		setTailleMax(0x7fffffff, 0x7fffffff);
		setCouleurFond(-1);
		activerEcoute();
		mWD_JLOOP_GRP.initialiserObjet();
		ajouter("JLOOP_GRP", mWD_JLOOP_GRP);
		mWD_JLOOP_PLU.initialiserObjet();
		ajouter("JLOOP_PLU", mWD_JLOOP_PLU);
		mWD_STC_Info.initialiserObjet();
		ajouter("STC_Info", mWD_STC_Info);
		terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}



}
