/*
 * Describes a row as a Unicode Caption plus RowDataRecords, an array whose elements are
 * GWDCJLOOPER_RowDataRecordStruct instances. The runtime can look up either member by lowercase
 * name or by index, as in the record structure. The array's allocator builds each element, so
 * every record has its own ValueType and Value fields.
 */
package com.mycompany.crash_001.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Classe interne correspondant à la structure "JLOOPER_Row".
 */
@SuppressWarnings("all")
class GWDCJLOOPER_RowStruct extends WDStructure {
	public GWDCJLOOPER_RowStruct() {
		super();
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Only the exact lowercase names "caption" and "rowdatarecords" match here. Any other name
		// falls through to WDStructure.
		return (sNomMembre.equals("caption") ? mWD_Caption : (sNomMembre.equals("rowdatarecords") ? mWD_RowDataRecords : super.getMembreByName(sNomMembre)));
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		// The Caption and RowDataRecords slots take indices 0 and 1, and both are reported as
		// serialisable.
		switch(nIndice) {
		case 0 :
			membre.m_refMembre = mWD_Caption;
			membre.m_strNomMembre = "mWD_Caption";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Caption";
			membre.m_bSerialisable = true;
			return true;
		case 1 :
			membre.m_refMembre = mWD_RowDataRecords;
			membre.m_strNomMembre = "mWD_RowDataRecords";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "RowDataRecords";
			membre.m_bSerialisable = true;
			return true;
		default :
			// A higher index is lowered by 2 before it is passed on, so the parent's members are
			// numbered from 0.
			return super.getMembreByIndex(nIndice - 2, membre);
		}
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice) {
		return super.getProprieteByIndex(nIndice + 0);
	}

	public WDObjet mWD_Caption = new WDChaineU();
	/**
	 * Each row instance gets its own array with this allocator, so rows never share a records
	 * array.
	 */
	public WDObjet mWD_RowDataRecords = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
		@Override
		public WDObjet creerInstance() {
			// Each element the array allocates is a new, separate record structure.
			return new GWDCJLOOPER_RowDataRecordStruct();
		}
		
		@Override
		public boolean isDynamique() {
			return false;
		}
		
		@Override
		public int getTypeWL() {
			return 36;
		}
		
		@Override
		public Class getClasseWD() {
			// This class must match the type that creerInstance returns.
			return GWDCJLOOPER_RowDataRecordStruct.class;
		}
			});
}
