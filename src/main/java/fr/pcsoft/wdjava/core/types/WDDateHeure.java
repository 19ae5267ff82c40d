package fr.pcsoft.wdjava.core.types;

import java.util.Date;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Date et heure : une partie date et une partie heure. Valeur texte "AAAAMMJJHHMMSSCC".
 */
public class WDDateHeure extends WDObjet {
	private static final long MS_PAR_JOUR = 86400000L;
	private final WDDate date = new WDDate("");
	private final WDHeure heure = new WDHeure("");

	/** Maintenant. */
	public WDDateHeure() {
		this(TypeNameResolver.formaterDateHeure(new Date()));
	}

	public WDDateHeure(String sValeur) {
		setValeur(sValeur);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		String s = valeur.getString();
		date.setValeur(s);
		heure.setValeur(s.length() > 8 ? s.substring(8) : "");
	}

	@Override
	public String getString() {
		return date.getString() + heure.getString();
	}

	public WDDate getPartieDate() {
		return date;
	}

	public WDHeure getPartieHeure() {
		return heure;
	}

	/** Millisecondes depuis le 1er janvier 1970 à 0 h, sans fuseau horaire. */
	public long lireInstant() {
		return date.versJours() * MS_PAR_JOUR + heure.lireMillisecondesDuJour();
	}

	public int getYear() {
		return date.lireAnnee();
	}

	public int getMonth() {
		return date.lireMois();
	}

	public int getDay() {
		return date.lireJour();
	}

	/** Numéro du jour depuis le 1er janvier 1970 (deux dates qui se suivent ont des numéros qui se suivent). */
	public int getDayNumber() {
		return (int) date.versJours();
	}

	/** 1 = lundi ... 7 = dimanche. */
	public int getDayOfWeek() {
		return date.lireJourSemaine();
	}

	public boolean isValid() {
		return date.estValide() && heure.estValide();
	}

	/** Positif si cette date-heure est après l'autre : l'écart en millisecondes. */
	public double compare(WDDateHeure autre) {
		return lireInstant() - autre.lireInstant();
	}
}
