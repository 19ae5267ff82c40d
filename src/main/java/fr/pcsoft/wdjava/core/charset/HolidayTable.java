package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Les jours fériés mobiles d'une année, qui suivent Pâques. Chaque ligne est {mois, jour} :
 * 0 dimanche de Pâques, 1 lundi de Pâques, 2 Ascension, 3 Pentecôte, 4 lundi de Pentecôte.
 */
final class HolidayTable {
	/** Écart en jours de chaque jour férié avec le dimanche de Pâques. */
	private static final int[] ECARTS_PAQUES = {0, 1, 39, 49, 50};

	private static int[][] holidays = null;

	private HolidayTable() {
	}

	/** Calcule la table de l'année ; elle est vide (null) si l'année est hors des limites du calcul de Pâques. */
	static void computeHolidays(int pYear) {
		String sPaques = DateTimeUtils.formatPaques(pYear);
		if (sPaques.isEmpty()) {
			holidays = null;
			return;
		}
		int[][] table = new int[ECARTS_PAQUES.length][];
		for (int i = 0; i < ECARTS_PAQUES.length; i++) {
			WDDate date = new WDDate(sPaques);
			date.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(ECARTS_PAQUES[i]));
			table[i] = new int[] {date.lireMois(), date.lireJour()};
		}
		holidays = table;
	}

	/** La table calculée en dernier, ou null. */
	static int[][] getHolidays() {
		return holidays;
	}
}
