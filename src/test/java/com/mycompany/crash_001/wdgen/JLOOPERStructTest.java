package com.mycompany.crash_001.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** The app's JLOOPER structures: members by name and index, arrays that grow by copies (fWD_addRow). */
public class JLOOPERStructTest {

	@Test
	public void membersByNameAnyCaseAndByIndex() {
		GWDCJLOOPER_RowDataRecordStruct record = new GWDCJLOOPER_RowDataRecordStruct();
		assertSame(record.mWD_Value, record.getMembre("Value"));
		assertSame(record.mWD_ValueType, record.getMembre("VALUETYPE"));
		assertThrows(WDException.class, () -> record.getMembre("Caption"));

		GWDCJLOOPER_RowStruct row = new GWDCJLOOPER_RowStruct();
		assertSame(row.mWD_RowDataRecords, row.getMembre("RowDataRecords"));
		WDClasse.Membre membre = new WDClasse.Membre();
		assertTrue(row.getMembreByIndex(1, membre));
		assertSame(row.mWD_RowDataRecords, membre.m_refMembre);
		assertEquals("RowDataRecords", membre.m_strNomMembreWL);
		assertFalse(row.getMembreByIndex(2, membre));
	}

	@Test
	public void arraysGrowByCopiesOfWhatIsAppended() {
		// fWD_addRow: one temporary record is filled and appended again and again, then the row is appended.
		GWDCJLOOPER_RowStruct row = new GWDCJLOOPER_RowStruct();
		WDObjet record = new GWDCJLOOPER_RowDataRecordStruct();
		WDTableauSimple records = row.mWD_RowDataRecords.checkType(WDTableauSimple.class);
		for (String valeur : new String[] {"12", "abc"}) {
			record.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_ValueType.setValeur("Number");
			record.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(valeur);
			records.ajouter(record);
		}
		assertEquals(2, row.mWD_RowDataRecords.getOccurrence());
		assertEquals("12", records.getElement(1).checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.getString());
		assertEquals("abc", records.getElement(2).checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.getString());
		assertNotSame(record, records.getElement(2));

		// THIS_Rows of IW_testCrash4: an array of row structures.
		WDTableauSimple rows = new WDTableauSimple(1, new int[] {0}, 0, new RowAllocator());
		row.mWD_Caption.setValeur(new WDChaineU("ROW_1"));
		rows.ajouter(row);
		records.ajouter(record);
		GWDCJLOOPER_RowStruct copie = rows.getElement(1).checkType(GWDCJLOOPER_RowStruct.class);
		assertEquals("ROW_1", copie.mWD_Caption.getString());
		assertEquals(2, copie.mWD_RowDataRecords.getOccurrence());
		assertThrows(WDException.class, () -> rows.getElement(2));
	}

	private static final class RowAllocator implements IWDAllocateur {
		public WDObjet creerInstance() {
			return new GWDCJLOOPER_RowStruct();
		}

		public boolean isDynamique() {
			return false;
		}

		public int getTypeWL() {
			return 36;
		}

		@SuppressWarnings("rawtypes")
		public Class getClasseWD() {
			return GWDCJLOOPER_RowStruct.class;
		}
	}
}
