/*
 * Holds a duration as signed milliseconds and cuts it into days, hours, minutes and smaller parts
 * by division and remainder.
 */
package fr.pcsoft.wdjava.core.types;

import android.text.format.DateUtils;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A duration in milliseconds. Each part (days, hours, ...) keeps the duration's sign.
 */
public class WDDuree extends WDObjet {
	private final long duree;

	public WDDuree(long nMillisecondes) {
		duree = nMillisecondes;
	}

	public long getDuree() {
		return duree;
	}

	public boolean estNegative() {
		return duree < 0;
	}

	public long lireJours() {
		return duree / DateUtils.DAY_IN_MILLIS;
	}

	public long lireHeures() {
		// Java division and remainder truncate toward zero, so -90 minutes give -1 hour and -30
		// minutes.
		return duree / DateUtils.HOUR_IN_MILLIS % 24;
	}

	public long lireMinutes() {
		return duree / DateUtils.MINUTE_IN_MILLIS % 60;
	}

	public long lireSecondes() {
		return duree / DateUtils.SECOND_IN_MILLIS % 60;
	}

	public long lireMillisecondes() {
		return duree % 1000;
	}

	public long lireCentiemes() {
		// 1234 ms give 23 hundredths: 1234 / 10 is 123, then % 100 gives 23.
		return duree / 10 % 100;
	}

	public long lireDixiemes() {
		return duree / 100 % 10;
	}
}
