/*
 * Holds one record of a row as a structure with two members: an integer ValueType and a Unicode
 * string Value. The runtime reaches these members either by name, through getMembreByName, or by
 * position, through getMembreByIndex, which also marks both as serialisable. Any name or index it
 * does not know is passed on to WDStructure.
 */
package com.mycompany.crash_001.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Classe interne correspondant à la structure "JLOOPER_RowDataRecord".
 */
@SuppressWarnings("all")
class GWDCJLOOPER_RowDataRecordStruct extends WDStructure {
	public GWDCJLOOPER_RowDataRecordStruct() {
		super();
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// The names are compared with equals against lowercase text, so only "valuetype" and
		// "value" match here. Any other name goes to the superclass.
		return (sNomMembre.equals("valuetype") ? mWD_ValueType : (sNomMembre.equals("value") ? mWD_Value : super.getMembreByName(sNomMembre)));
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
		// Indices 0 and 1 are this structure's own members. A higher index is lowered by 2 before
		// it reaches the parent, so index 3 asks the parent for its member 1.
		switch(nIndice) {
		case 0 :
			membre.m_refMembre = mWD_ValueType;
			membre.m_strNomMembre = "mWD_ValueType";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ValueType";
			membre.m_bSerialisable = true;
			return true;
		case 1 :
			membre.m_refMembre = mWD_Value;
			membre.m_strNomMembre = "mWD_Value";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Value";
			membre.m_bSerialisable = true;
			return true;
		default :
			return super.getMembreByIndex(nIndice - 2, membre);
		}
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice) {
		// No properties are declared here, so the index is passed on with an offset of 0.
		return super.getProprieteByIndex(nIndice + 0);
	}

	public WDObjet mWD_ValueType = new WDEntier();
	public WDObjet mWD_Value = new WDChaineU();
}
