package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** The value rules the app's results rest on. */
public class WDObjetTest {

	/** A value that is a string through its own getString, as a label's caption is. */
	private static final class Libelle extends WDObjet {
		@Override
		public boolean isChaine() {
			return true;
		}

		@Override
		public String getString() {
			return "JLOOP_GRP";
		}
	}

	@Test
	public void opPlusConcatenatesWhenOneSideIsAStringElseAdds() {
		WDObjet grp = new WDEntier(4);
		assertEquals("GRP 4 => PLU 12", new WDChaineU("GRP ").opPlus(grp).opPlus(" => PLU ").opPlus(new WDEntier(12)).getString());
		assertEquals("120 - ", new WDEntier(120).opPlus(" - ").getString());
		assertEquals("JLOOP_GRP.IW_JLOOPER.ROW_7", new Libelle().opPlus(".IW_JLOOPER.ROW_").opPlus(new WDEntier(7)).getString());
		WDObjet somme = new WDEntier(-91).opPlus(new WDEntier(30));
		assertFalse(somme.isChaine());
		assertEquals(-61, somme.getInt());
		assertEquals(20, new WDEntier(4).opMult(3).opMoins(new WDEntier(-8)).getInt());
	}

	@Test
	public void opDivIsRealAndAnIntegerThatStoresItTruncates() {
		WDObjet offset = new WDEntier(50);
		WDObjet resultat = offset.opDiv(100).opMult(75);
		assertEquals(37.5, resultat.getDouble(), 0);
		offset.setValeur(resultat);
		assertEquals(37, offset.getInt());
		assertEquals("0.5", new WDEntier(1).opDiv(2).getString());
	}

	@Test
	public void integerParsesAStringAndNonNumericTextIsZero() {
		WDObjet rowNum = new WDEntier();
		rowNum.setValeur(new WDChaineU("7"));
		rowNum.opInc();
		assertEquals(8, rowNum.getInt());
		assertEquals(151, new WDEntier(new WDChaineU("151")).getInt());
		rowNum.setValeur(new WDChaineU("Number"));
		assertEquals(0, rowNum.getInt());
		assertEquals(36, new WDEntier(new WDEntier(12).opMult(3)).getInt());
	}

	@Test
	public void comparisonsAreExactOnStringsAndNumericOtherwise() {
		assertTrue(new WDChaineU("IW_JLOOPER.ROW_0").opEgal(new WDChaineU("IW_JLOOPER.").opPlus("ROW_0")));
		assertFalse(new WDChaineU("row_0").opEgal(new WDChaineU("ROW_0")));
		assertTrue(new WDChaineU("a").opDiff("a "));
		assertTrue(new WDEntier(9).opInfEgal(new WDEntier(10)));
		assertFalse(new WDEntier(10).opInf(9));
		assertTrue(new WDEntier(-30).opInf(0));
		assertTrue(new WDEntier(1).opSup(0));
		assertTrue(new WDEntier(0).opEgal(0));
		WDObjet busy = new WDBooleen();
		busy.setValeur(true);
		assertTrue(busy.opEgal(true));
	}

	@Test
	public void unallocatedVariableFailsOnEveryUse() {
		WDObjet nonAllouee = WDVarNonAllouee.ref;
		assertThrows(WDException.class, nonAllouee::getLong);
		assertThrows(WDException.class, () -> nonAllouee.setValeur(1));
		assertThrows(WDException.class, () -> new WDChaineU("x").opPlus(nonAllouee));
		assertThrows(WDException.class, () -> nonAllouee.checkType(WDEntier.class));
	}

	@Test
	public void propertiesAreUnavailableUnlessAnElementProvidesThem() {
		assertThrows(WDException.class, () -> new WDEntier().getProp(EWDPropriete.PROP_LIGNE));
		assertThrows(WDException.class, () -> new WDEntier().setProp(EWDPropriete.PROP_VISIBLE, true));
		assertThrows(WDException.class, () -> new WDEntier().getOccurrence());
		assertEquals(null, new WDEntier().checkType(WDChaineU.class));
	}
}
