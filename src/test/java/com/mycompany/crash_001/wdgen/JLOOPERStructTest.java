/*
 * Checks two behaviours of the JLOOPER structures. Assigning one row structure to another copies
 * its members, arrays included, so later changes to the source leave the copy unchanged. A row
 * stored as a project global has its members found by name in any case. The first test needs no
 * running project; the second creates a fresh one.
 */
package com.mycompany.crash_001.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.Demarrage;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;

/** The app's JLOOPER structures as fWD_addRow fills them: copied member by member, arrays grown by TableauAjoute. */
@RunWith(RobolectricTestRunner.class)
public class JLOOPERStructTest {

	@Test
	public void structuresCopyMemberByMemberIntoTheArraysTheyAreAppendedTo() {
		// fWD_addRow: one record filled and appended again and again to the row's RowDataRecords.
		GWDCJLOOPER_RowStruct row = new GWDCJLOOPER_RowStruct();
		// Declared as WDObjet, so checkType is needed to reach its Value member. The same record
		// instance is appended on both loop passes, with a different value each time.
		WDObjet record = new GWDCJLOOPER_RowDataRecordStruct();
		for (String valeur : new String[] {"12", "abc"}) {
			record.checkType(GWDCJLOOPER_RowDataRecordStruct.class).mWD_Value.setValeur(valeur);
			WDAPITableau.tableauAjoute(row.mWD_RowDataRecords, record);
		}
		row.mWD_Caption.setValeur("GRP 1");
		// One append per loop pass gives two occurrences.
		assertEquals(2, row.mWD_RowDataRecords.getOccurrence());

		// The row appended to THIS_Rows becomes a new row that receives it: its members, its array of records included, are copies.
		GWDCJLOOPER_RowStruct copie = new GWDCJLOOPER_RowStruct();
		copie.setValeur(row);
		// Appended after the copy is made: the source grows to 3 while the copy stays at 2, so
		// setValeur copied the array rather than sharing it.
		WDAPITableau.tableauAjoute(row.mWD_RowDataRecords, record);
		row.mWD_Caption.setValeur("GRP 2");
		assertEquals("GRP 1", copie.mWD_Caption.getString());
		assertEquals(2, copie.mWD_RowDataRecords.getOccurrence());
		assertEquals(3, row.mWD_RowDataRecords.getOccurrence());
	}

	@Test
	public void membersAreReachedByNameWhateverTheirCase() {
		// The global added below goes into a fresh project, not one left over from another test.
		Demarrage.nouveauProjet();
		GWDCJLOOPER_RowStruct row = new GWDCJLOOPER_RowStruct();
		GWDPCrash_001.ms_Project.ajouterVariableGlobale("LastRow", row);
		// The two lookups spell the variable and member names in different cases, and both resolve
		// to the same member objects.
		assertSame(row.mWD_Caption, WDIndirection.get("LastRow.Caption", 5));
		assertSame(row.mWD_RowDataRecords, WDIndirection.get("LASTROW.rowdatarecords", 5));
	}
}
