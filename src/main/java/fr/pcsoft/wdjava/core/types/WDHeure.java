package fr.pcsoft.wdjava.core.types;

import java.util.Calendar;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Heure. Sa valeur texte est "HHMMSSCC" (CC : centièmes) ; elle garde les millisecondes.
 */
public class WDHeure extends WDObjet {
	private int heure;
	private int minute;
	private int seconde;
	private int milli;
	private String meridien = "";

	/** L'heure courante. */
	public WDHeure() {
		Calendar cal = Calendar.getInstance();
		heure = cal.get(Calendar.HOUR_OF_DAY);
		minute = cal.get(Calendar.MINUTE);
		seconde = cal.get(Calendar.SECOND);
		milli = cal.get(Calendar.MILLISECOND);
	}

	/** @param sValeur "HHMM", "HHMMSS", "HHMMSSCC" ou "HHMMSSLLL" (LLL : millisecondes) */
	public WDHeure(String sValeur) {
		setValeur(sValeur);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		String s = valeur.getString();
		heure = partie(s, 0, 2);
		minute = partie(s, 2, 4);
		seconde = partie(s, 4, 6);
		milli = s.length() > 8 ? partie(s, 6, 9) : partie(s, 6, 8) * 10;
	}

	private static int partie(String s, int debut, int fin) {
		return s.length() >= fin ? TypeNameResolver.toInt(s.substring(debut, fin)) : 0;
	}

	@Override
	public String getString() {
		return getHour() + lireMinutesTexte() + lireSecondesTexte() + TypeNameResolver.completerZeros(milli / 10, 2);
	}

	public WDObjet getValeur() {
		return this;
	}

	public int lireHeure() {
		return heure;
	}

	public String getHour() {
		return TypeNameResolver.completerZeros(heure, 2);
	}

	public String lireMinutesTexte() {
		return TypeNameResolver.completerZeros(minute, 2);
	}

	public String lireSecondesTexte() {
		return TypeNameResolver.completerZeros(seconde, 2);
	}

	public String lireMillisecondesTexte() {
		return TypeNameResolver.completerZeros(milli, 3);
	}

	public void setHour(int nHeure) {
		heure = nHeure;
	}

	public void setMinute(int nMinute) {
		minute = nMinute;
	}

	public void setSecond(int nSeconde) {
		seconde = nSeconde;
	}

	public void setMillis(int nMilli) {
		milli = nMilli;
	}

	/** Le repère matin / après-midi saisi avec l'heure ("" s'il n'y en a pas). */
	public String getMeridiem() {
		return meridien;
	}

	public void setMeridiem(String sMeridien) {
		meridien = sMeridien == null ? "" : sMeridien;
	}

	boolean estValide() {
		return heure >= 0 && heure <= 23 && minute >= 0 && minute <= 59 && seconde >= 0 && seconde <= 59 && milli >= 0 && milli <= 999;
	}

	long lireMillisecondesDuJour() {
		return ((heure * 60L + minute) * 60 + seconde) * 1000 + milli;
	}
}
