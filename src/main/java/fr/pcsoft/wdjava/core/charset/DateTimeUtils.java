package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.WDConstantes;
import fr.pcsoft.wdjava.core.allocation.Allocateur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.text.StringCharacterIterator;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Classe utilitaire dédiée à la gestion des conversions de dates,
 * heures, fin de semaine, ...
 */
public class DateTimeUtils {
	/* Numéros des jours de la semaine (lundi = 1, dimanche = 7) */
	public static final byte JOUR_LUNDI = 1;
	public static final byte JOUR_MARDI = 2;
	public static final byte JOUR_MERCREDI = 3;
	public static final byte JOUR_JEUDI = 4;
	public static final byte JOUR_VENDREDI = 5;
	public static final byte JOUR_SAMEDI = 6;
	public static final byte JOUR_DIMANCHE = 7;
	public static final int JOUR_7 = 7;
	public static final int MOIS_JANVIER = 1;
	public static final int MOIS_FEVRIER = 2;
	public static final int MOIS_MARS = 3;
	public static final int MOIS_AVRIL = 4;
	public static final int MOIS_MAI = 5;
	public static final int MOIS_JUIN = 6;
	public static final int MOIS_JUILLET = 7;
	public static final int MOIS_AOUT = 8;
	public static final int MOIS_SEPTEMBRE = 9;
	public static final int MOIS_OCTOBRE = 10;
	public static final int MOIS_NOVEMBRE = 11;
	public static final int MOIS_DECEMBRE = 12;

	/* Nombre de millisecondes dans une heure */
	public static final int MILLISECONDES_PAR_HEURE = 60 * 60 * 1000;

	/* Nombre de millisecondes dans une minute */
	public static final int MILLISECONDES_PAR_MINUTE = 60 * 1000;

	/* Nombre de millisecondes dans une journée */
	public static final int MILLISECONDES_PAR_JOUR = 24 * MILLISECONDES_PAR_HEURE;

	/* Nombre de millisecondes dans une seconde */
	public static final int MILLISECONDES_PAR_SECONDE = 1000;

	/**
	 * Table des alias de fuseaux horaires, créée à la première utilisation.
	 */
	private static HashMap<String, String> zoneAliases;

	/**
	 * Première étape du décodage des chaînes internes.
	 */
	private static char[] decoderChaine(String letter) {
		char[] specialCar = letter.toCharArray();
		if (specialCar.length == 1)
			specialCar[0] = (char) (specialCar[0] ^ 51);
		return specialCar;
	}

	/**
	 * Seconde étape du décodage des chaînes internes (XOR avec une clé tournante).
	 */
	private static String decoderChars(char[] c_tab) {
		for (int i = 0, size = c_tab.length; size > i; i++) {
			int cryptage = 0;
			switch (i % 5) {
			case 0:
				cryptage = 123;
				break;
			case 1:
				cryptage = 16;
				break;
			case 2:
				cryptage = 13;
				break;
			case 3:
				cryptage = 12;
				break;
			default:
				cryptage = 51;
			}
			c_tab[i] = (char) (cryptage ^ c_tab[i]);
		}
		return new String(c_tab).intern();
	}

	private static final String[] encodedStrings = { decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")), decoderChars(decoderChaine("")),
			decoderChars(decoderChaine("")), decoderChars(decoderChaine("")) };

	/**
	 * Nombre de jours de chaque mois.
	 */
	private static final int[] joursParMois = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

	/* Le Map contenant les noms de mois avec l'indice associé */
	protected final static Map<String, Integer> moisParNom = new HashMap<String, Integer>(20);
	/* Le Map contenant les noms de jours avec l'indice associé */
	protected final static Map<String, Integer> joursParNom = new HashMap<String, Integer>(60);
	static {
		moisParNom.put((decoderChars(decoderChaine(""))), 1);
		moisParNom.put((decoderChars(decoderChaine(""))), 1);
		moisParNom.put((decoderChars(decoderChaine(""))), 2);
		moisParNom.put((decoderChars(decoderChaine(""))), 2);
		moisParNom.put((decoderChars(decoderChaine(""))), 3);
		moisParNom.put((decoderChars(decoderChaine(""))), 3);
		moisParNom.put((decoderChars(decoderChaine(""))), 4);
		moisParNom.put((decoderChars(decoderChaine(""))), 4);
		moisParNom.put((decoderChars(decoderChaine(""))), 5);
		moisParNom.put((decoderChars(decoderChaine(""))), 5);
		moisParNom.put((decoderChars(decoderChaine(""))), 6);
		moisParNom.put((decoderChars(decoderChaine(""))), 6);
		moisParNom.put((decoderChars(decoderChaine(""))), 7);
		moisParNom.put((decoderChars(decoderChaine(""))), 7);
		moisParNom.put((decoderChars(decoderChaine(""))), 8);
		moisParNom.put((decoderChars(decoderChaine(""))), 8);
		moisParNom.put((decoderChars(decoderChaine(""))), 9);
		moisParNom.put((decoderChars(decoderChaine(""))), 9);
		moisParNom.put((decoderChars(decoderChaine(""))), 10);
		moisParNom.put((decoderChars(decoderChaine(""))), 10);
		moisParNom.put((decoderChars(decoderChaine(""))), 11);
		moisParNom.put((decoderChars(decoderChaine(""))), 11);
		moisParNom.put((decoderChars(decoderChaine(""))), 12);
		moisParNom.put((decoderChars(decoderChaine(""))), 12);
		joursParNom.put((decoderChars(decoderChaine(""))), 1);
		joursParNom.put((decoderChars(decoderChaine(""))), 1);
		joursParNom.put((decoderChars(decoderChaine(""))), 2);
		joursParNom.put((decoderChars(decoderChaine(""))), 2);
		joursParNom.put((decoderChars(decoderChaine(""))), 3);
		joursParNom.put((decoderChars(decoderChaine(""))), 3);
		joursParNom.put((decoderChars(decoderChaine(""))), 4);
		joursParNom.put((decoderChars(decoderChaine(""))), 4);
		joursParNom.put((decoderChars(decoderChaine(""))), 5);
		joursParNom.put((decoderChars(decoderChaine(""))), 5);
		joursParNom.put((decoderChars(decoderChaine(""))), 6);
		joursParNom.put((decoderChars(decoderChaine(""))), 6);
		joursParNom.put((decoderChars(decoderChaine(""))), 7);
		joursParNom.put((decoderChars(decoderChaine(""))), 7);
	}

	public static String cacheFormatDate = null;

	public static String cacheFormatHeure = null;

	/**
	 * Renvoie l'année en cours du système.
	 * 
	 * @return l'année courante du système
	 */
	public static final int getAnneeCourante() {
		return new WDDate().lireAnnee();
	}

	/**
	 * Renvoie le mois en cours du système.
	 * 
	 * @return le mois courant
	 */
	public static final int getMoisCourant() {
		return new WDDate().lireMois();
	}

	/**
	 * Renvoie la date du système, sous forme de chaîne <code>String</code>.
	 * 
	 * @return la date du système, sous forme de chaîne <code>String</code>
	 */
	public static final String getDateDuJour() {
		return TypeNameResolver.formaterDate(new Date());
	}

	/**
	 * Renvoie les 8 premiers caractères de la date-heure du système, sous forme
	 * de chaîne <code>String</code>.
	 * 
	 * @return les 8 premiers caractères de la date-heure du système
	 */
	public static final String getDateCourteDuJour() {
		return TypeNameResolver.formaterDateHeure(new Date()).substring(0, 8);
	}

	/**
	 * Renvoie l'heure du système, sous forme de chaîne <code>String</code>.
	 * 
	 * @return l'heure du système, sous forme de chaîne <code>String</code>
	 */
	public static final String getHeureCourante() {
		return TypeNameResolver.formaterHeure(new Date());
	}

	/**
	 * Renvoie la différence entre les valeurs entières des deux dates spécifiées.
	 * Cette fonction peut renvoyer un nombre positif ou négatif ainsi que le
	 * nombre 0.
	 * 
	 * @param datDebut date de début
	 * @param datFin   date de fin
	 * @return la différence entre les deux dates spécifiées
	 */
	public static final int differenceEntiers(WDDate datDebut, WDDate datFin) {
		return datFin.getInt() - datDebut.getInt();
	}

	/**
	 * Renvoie la différence entre les valeurs entières des deux heures
	 * spécifiées.<br>
	 * Cette fonction peut renvoyer un nombre positif ou négatif ainsi que le
	 * nombre 0.
	 * 
	 * @param heuDebut heure de début
	 * @param heuFin   heure de fin
	 * @return la différence entre les deux heures passées en paramètre
	 */
	public static int differenceHeures(WDHeure heuDebut, WDHeure heuFin) {
		return heuFin.getValeur().getInt() - heuDebut.getValeur().getInt();
	}

	/**
	 * Renvoie l'indice du mois associé à la chaîne spécifiée.<br>
	 * Cette fonction ne tient pas compte de la casse.<br>
	 * Si la chaîne ne correspond à aucun mois existant, l'indice renvoyé est -1.
	 * 
	 * @param nomMois le nom du mois dont on désire obtenir l'indice
	 * @return l'indice du mois associé à la chaîne spécifiée
	 */
	public static final int indexOfMois(String nomMois) {
		Integer iDate = moisParNom.get(nomMois.toUpperCase());
		return (iDate == null) ? -1 : iDate.intValue();
	}

	/**
	 * Renvoie l'indice du jour correspondant à la chaîne spécifiée.<br>
	 * Cette fonction ne tient pas compte de la casse.<br>
	 * Si la chaîne ne correspond à aucun jour existant, l'indice renvoyé est -1.
	 * 
	 * @param strJour le nom du jour dont on désire obtenir l'indice
	 * @return l'indice du jour correspondant à la chaîne spécifiée
	 */
	public static final int indexOfJour(String strJour) {
		Integer iJour = joursParNom.get(strJour.toUpperCase());
		return (iJour == null) ? -1 : iJour.intValue();
	}

	/**
	 * Teste la validité d'une date : sa représentation doit faire 8 caractères et
	 * la date doit être valide.
	 * 
	 * @param datTest date à tester
	 * @return <code>true</code> si la date est valide, sinon <code>false</code>
	 */
	public static final boolean estDateValide(WDDate datTest) {

		if (datTest.getString().length() != 8)
			return false;

		return datTest.estValide();
	}

	/**
	 * Permet d'ajouter le décalage du fuseau de la plateforme courante à un instant
	 * donné en paramètre (en millisecondes).
	 */
	public static final long ajouterDecalageFuseau(long dateInst) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(dateInst);
		int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
		return dateInst + offset;
	}

	/**
	 * Permet de retirer le décalage du fuseau de la plateforme courante à un
	 * instant donné en paramètre (en millisecondes).
	 */
	public static final long retirerDecalageFuseau(long dateInst) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(dateInst);
		int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
		return dateInst - offset;
	}

	/**
	 * Décale un instant de la différence entre le décalage du fuseau cible et
	 * celui du fuseau local.
	 */
	public static final long versHeureLocale(long dateInst, TimeZone fuseauCible) {
		Calendar calLocale = Calendar.getInstance();
		calLocale.setTimeInMillis(dateInst);
		Calendar calCible = Calendar.getInstance(fuseauCible);
		calCible.setTimeInMillis(dateInst);
		int offsetCible = calCible.get(Calendar.ZONE_OFFSET) + calCible.get(Calendar.DST_OFFSET);
		int offsetLocale = calLocale.get(Calendar.ZONE_OFFSET) + calLocale.get(Calendar.DST_OFFSET);
		return dateInst - (offsetLocale - offsetCible);
	}

	/**
	 * Conversion inverse de {@link #versHeureLocale(long, TimeZone)} : décale un
	 * instant de la différence entre le décalage du fuseau local et celui du
	 * fuseau cible.
	 */
	public static final long versHeureUtc(long dateInst, TimeZone fuseauCible) {
		Calendar calLocale = Calendar.getInstance();
		calLocale.setTimeInMillis(dateInst);
		Calendar calCible = Calendar.getInstance(fuseauCible);
		calCible.setTimeInMillis(dateInst);
		int offsetCible = calCible.get(Calendar.ZONE_OFFSET) + calCible.get(Calendar.DST_OFFSET);
		int offsetLocale = calLocale.get(Calendar.ZONE_OFFSET) + calLocale.get(Calendar.DST_OFFSET);
		return dateInst + (offsetLocale - offsetCible);
	}

	/**
	 * Renvoie le nom du mois spécifié.
	 * 
	 * @param iMois le numéro du mois (1-12)
	 * @return le nom du mois <code>iMois</code>
	 */
	public static final String getNomMois(int iMois) {
		// on récupère le paramètre spécifiant les mois de l'année.
		final String strMois = WDProjet.getInstance().getMoisAnnee();
		String[] arrMois = null;
		if (strMois != null)
			arrMois = StringUtils.decouper(strMois);

		switch (iMois) {
		case MOIS_JANVIER:
			return ((arrMois != null && arrMois.length >= 1) ? arrMois[0] : LocalizedMessages.getMessage(encodedStrings[15]));
		case MOIS_FEVRIER:
			return ((arrMois != null && arrMois.length >= 2) ? arrMois[1] : LocalizedMessages.getMessage(encodedStrings[10]));
		case MOIS_MARS:
			return ((arrMois != null && arrMois.length >= 3) ? arrMois[2] : LocalizedMessages.getMessage(encodedStrings[9]));
		case MOIS_AVRIL:
			return ((arrMois != null && arrMois.length >= 4) ? arrMois[3] : LocalizedMessages.getMessage(encodedStrings[16]));
		case MOIS_MAI:
			return ((arrMois != null && arrMois.length >= 5) ? arrMois[4] : LocalizedMessages.getMessage(encodedStrings[11]));
		case MOIS_JUIN:
			return ((arrMois != null && arrMois.length >= 6) ? arrMois[5] : LocalizedMessages.getMessage(encodedStrings[13]));
		case MOIS_JUILLET:
			return ((arrMois != null && arrMois.length >= 7) ? arrMois[6] : LocalizedMessages.getMessage(encodedStrings[7]));
		case MOIS_AOUT:
			return ((arrMois != null && arrMois.length >= 8) ? arrMois[7] : LocalizedMessages.getMessage(encodedStrings[12]));
		case MOIS_SEPTEMBRE:
			return ((arrMois != null && arrMois.length >= 9) ? arrMois[8] : LocalizedMessages.getMessage(encodedStrings[6]));
		case MOIS_OCTOBRE:
			return ((arrMois != null && arrMois.length >= 10) ? arrMois[9] : LocalizedMessages.getMessage(encodedStrings[5]));
		case MOIS_NOVEMBRE:
			return ((arrMois != null && arrMois.length >= 11) ? arrMois[10] : LocalizedMessages.getMessage(encodedStrings[14]));
		case MOIS_DECEMBRE:
			return ((arrMois != null && arrMois.length >= 12) ? arrMois[11] : LocalizedMessages.getMessage(encodedStrings[8]));
		default:
			return "";
		}
	}

	/**
	 * Renvoie le nom abrégé du mois spécifié (3 lettres, 4 pour juin et juillet
	 * dans la langue 5).
	 * 
	 * @param iMois le numéro du mois (1-12)
	 * @return le nom abrégé du mois associé au numéro <code>iMois</code>
	 */
	public static final String getAbregeMois(int iMois) {
		String strBuf = getNomMois(iMois);
		int iTaille = 3;
		if (WDProjet.getInstance().getLangueCourante() == 5 && (iMois == 6 || iMois == 7))
			iTaille = 4;
		if (strBuf.length() > iTaille)
			strBuf = strBuf.substring(0, (iTaille)) + "";
		return strBuf;
	}

	/**
	 * Renvoie le nom du jour spécifié.
	 * 
	 * @param iJour le numéro du jour de la semaine
	 * @return le nom du jour <code>iJour</code>
	 */
	public static final String getNomJour(int iJour) {
		// on récupère les paramètres spécifiant les jours de la semaine.
		final String sJours = WDProjet.getInstance().getJourSemaine();
		String[] arrJours = null;
		if (sJours != null)
			arrJours = StringUtils.decouper(sJours);

		switch (iJour) {
		case JOUR_LUNDI:
			return ((arrJours != null && arrJours.length >= 1) ? arrJours[0] : LocalizedMessages.getMessage(encodedStrings[24]));
		case JOUR_MARDI:
			return ((arrJours != null && arrJours.length >= 2) ? arrJours[1] : LocalizedMessages.getMessage(encodedStrings[27]));
		case JOUR_MERCREDI:
			return ((arrJours != null && arrJours.length >= 3) ? arrJours[2] : LocalizedMessages.getMessage(encodedStrings[29]));
		case JOUR_JEUDI:
			return ((arrJours != null && arrJours.length >= 4) ? arrJours[3] : LocalizedMessages.getMessage(encodedStrings[26]));
		case JOUR_VENDREDI:
			return ((arrJours != null && arrJours.length >= 5) ? arrJours[4] : LocalizedMessages.getMessage(encodedStrings[25]));
		case JOUR_SAMEDI:
			return ((arrJours != null && arrJours.length >= 6) ? arrJours[5] : LocalizedMessages.getMessage(encodedStrings[28]));
		case JOUR_DIMANCHE:
			return ((arrJours != null && arrJours.length >= 7) ? arrJours[6] : LocalizedMessages.getMessage(encodedStrings[23]));
		default:
			return "";
		}
	}

	/**
	 * Renvoie le nom abrégé à 3 lettres du jour spécifié.
	 * 
	 * @param iJour le numéro du jour de la semaine
	 * @return le nom abrégé du jour <code>iJour</code>
	 */
	public static final String getAbregeJour3(int iJour) {
		String strBuf = getNomJour(iJour);
		if (strBuf.length() > 3)
			strBuf = strBuf.substring(0, 3) + "";
		return strBuf;
	}

	/**
	 * Renvoie la lettre abrégée du jour <code>iJour</code>.
	 * 
	 * @param iJour le jour du la semaine dont on veut obtenir l'abrégé
	 * @return le nom abrégé du jour <code>iJour</code>
	 */
	public static final String getLettreJour(int iJour) {
		String strBuf = getNomJour(iJour);
		if (strBuf.length() > 1)
			strBuf = strBuf.substring(0, 1);
		return strBuf;
	}

	/**
	 * Convertit un jour exprimé suivant la numérotation WinDev (lundi=1) vers la
	 * numérotation des {@link Calendar}.
	 */
	public static final int jourWDVersCalendrier(int jour) {
		switch (jour) {
		case JOUR_LUNDI:
			return Calendar.MONDAY;
		case JOUR_MARDI:
			return Calendar.TUESDAY;
		case JOUR_MERCREDI:
			return Calendar.WEDNESDAY;
		case JOUR_JEUDI:
			return Calendar.THURSDAY;
		case JOUR_VENDREDI:
			return Calendar.FRIDAY;
		case JOUR_SAMEDI:
			return Calendar.SATURDAY;
		default:
			return Calendar.SUNDAY;
		}
	}

	/**
	 * Convertit un jour exprimé suivant la numérotation des {@link Calendar} vers
	 * la numérotation WinDev (lundi=1, dimanche=7).
	 */
	public static final byte jourCalendrierVersWD(int jour) {
		switch (jour) {
		case Calendar.MONDAY:
			return JOUR_LUNDI;
		case Calendar.TUESDAY:
			return JOUR_MARDI;
		case Calendar.WEDNESDAY:
			return JOUR_MERCREDI;
		case Calendar.THURSDAY:
			return JOUR_JEUDI;
		case Calendar.FRIDAY:
			return JOUR_VENDREDI;
		case Calendar.SATURDAY:
			return JOUR_SAMEDI;
		default:
			return JOUR_DIMANCHE;
		}
	}

	public static final int incrementer(int nDate) {
		return nDate + 1;
	}

	public static final int decrementer(int nDate) {
		return nDate - 1;
	}

	/**
	 * Renvoie le 1er janvier de l'année de la date (la date elle-même si c'est une
	 * variable interne, sinon une copie).
	 */
	public static final WDDate premierJourDeAnneeDate(WDDate date) {
		WDDate dateAConst = null;
		if (!date.isVariableInterne()) {
			dateAConst = (WDDate) date.getClone();
		} else {
			dateAConst = date;
		}
		dateAConst.setJour(1);
		dateAConst.setMois(MOIS_JANVIER);
		return dateAConst;
	}

	public static final WDDate premierJourDeAnnee(int nAn) {
		WDDate dateConsult = (WDDate) Allocateur.allouer(Allocateur.TYPE_DATE);
		dateConsult.setAnnee(nAn);
		dateConsult.setMois(MOIS_JANVIER);
		dateConsult.setJour(1);
		return dateConsult;
	}

	/**
	 * Renvoie le premier jour du mois de la date (la date elle-même si c'est une
	 * variable interne, sinon une copie).
	 */
	public static final WDDate premierJourDuMoisDate(WDDate date) {
		WDDate dateAConst = null;
		if (!date.isVariableInterne()) {
			dateAConst = (WDDate) date.getClone();
		} else {
			dateAConst = date;
		}
		dateAConst.setJour(1);
		return dateAConst;
	}

	/**
	 * Place la date au dernier jour de son mois (la date elle-même si c'est une
	 * variable interne, sinon une copie) : WDDate ramène le jour 31 au dernier jour du mois.
	 */
	public static final WDDate dernierJourDuMoisDate(WDDate date) {
		WDDate dateAConst = null;
		if (!date.isVariableInterne()) {
			dateAConst = (WDDate) date.getClone();
		} else {
			dateAConst = date;
		}
		dateAConst.setJour(31);
		return dateAConst;
	}

	/**
	 * Renvoie le premier jour (lundi) de la semaine de la date.
	 */
	public static final WDDate premierJourDeSemaineDate(WDDate date) {
		WDDate dateAConst = null;
		if (!date.isVariableInterne()) {
			dateAConst = (WDDate) date.getClone();
		} else {
			dateAConst = date;
		}
		int nJourSemaine = dateAConst.lireJourSemaine();
		dateAConst.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier(nJourSemaine - 1));
		return dateAConst;
	}

	/**
	 * Renvoie le dernier jour (dimanche) de la semaine de la date.
	 */
	public static final WDDate dernierJourDeSemaineDate(WDDate date) {
		WDDate dateAConst = null;
		if (!date.isVariableInterne()) {
			dateAConst = (WDDate) date.getClone();
		} else {
			dateAConst = date;
		}
		int nJourSemaine = dateAConst.lireJourSemaine();
		dateAConst.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(7 - nJourSemaine));
		return dateAConst;
	}

	public static final WDDate premierJourDuMois(int nAn, int nMois) {
		if (nMois < 1 || nMois > 12) {
			WDErreurManager.lancerErreur(LocalizedMessages.getFormattedMessage2(encodedStrings[30]));
		}
		WDDate dateConsult = (WDDate) Allocateur.allouer(Allocateur.TYPE_DATE);
		dateConsult.setAnnee(nAn);
		dateConsult.setMois(nMois);
		dateConsult.setJour(1);
		return dateConsult;
	}

	/**
	 * Renvoie le dernier jour du mois de l'année donnée : WDDate ramène le jour 31
	 * au dernier jour du mois.
	 */
	public static final WDDate dernierJourDuMois(int nAn, int nMois) {
		if (nMois < 1 || nMois > 12) {
			WDErreurManager.lancerErreur(LocalizedMessages.getFormattedMessage2(encodedStrings[30]));
		}
		WDDate dateConsult = (WDDate) Allocateur.allouer(Allocateur.TYPE_DATE);
		dateConsult.setAnnee(nAn);
		dateConsult.setMois(nMois);
		dateConsult.setJour(31);
		return dateConsult;
	}

	/**
	 * Renvoie le lundi de la semaine <code>nSemaine</code> de l'année
	 * <code>nAn</code>. Avec <code>bNormeIso</code>, la première semaine est celle
	 * qui contient le 1er janvier lorsque celui-ci tombe du mardi au jeudi.
	 */
	public static final WDDate premierJourDeSemaine(int nSemaine, int nAn, boolean bNormeIso) {
		int nDecalage = 1;
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, nAn);
		cal.set(Calendar.DAY_OF_YEAR, 1);
		int nJourSemaine = cal.get(Calendar.DAY_OF_WEEK);
		if (nJourSemaine != Calendar.MONDAY) {
			switch (nJourSemaine) {
			case Calendar.SUNDAY:
				break;
			case Calendar.TUESDAY:
				nDecalage = bNormeIso ? -1 : 6;
				break;
			case Calendar.WEDNESDAY:
				nDecalage = bNormeIso ? -2 : 5;
				break;
			case Calendar.THURSDAY:
				nDecalage = bNormeIso ? -3 : 4;
				break;
			case Calendar.FRIDAY:
				nDecalage = 3;
				break;
			case Calendar.SATURDAY:
				nDecalage = 2;
				break;
			default:
				nDecalage = 0;
				break;
			}
		} else {
			nDecalage = 0;
		}
		cal.add(Calendar.DAY_OF_YEAR, nDecalage + (nSemaine - 1) * 7);
		return (WDDate) Allocateur.allouerDepuis(Allocateur.TYPE_DATE, TypeNameResolver.formaterDate(cal.getTime()));
	}

	public static final boolean estFormatValide(String format) {
		return (format.lastIndexOf(encodedStrings[22]) != -1 || format.matches(encodedStrings[21])
				|| format.lastIndexOf(encodedStrings[18]) != -1 || format.matches(encodedStrings[17]))
				&& format.indexOf(encodedStrings[0]) != -1
				&& (format.indexOf(encodedStrings[20]) != -1 || format.indexOf(encodedStrings[19]) != -1);
	}

	/**
	 * Renvoie l'écart entre deux dates sous la forme AAAAMMJJ, ou une chaîne vide
	 * si les dates sont invalides, si la date de fin précède la date de début ou
	 * si l'écart est hors limites.
	 */
	public static final String differenceDates(WDDate datDebut, WDDate datFin) {
		// test sur correction dates
		if (!(datDebut.estValide() && datFin.estValide()))
			return "";

		if (datFin.opInf(datDebut))
			return "";

		// calcul de la différence
		int New_Annee = datFin.lireAnnee() - datDebut.lireAnnee();
		int New_Mois;
		if (datFin.lireMois() >= datDebut.lireMois()) {
			New_Mois = datFin.lireMois() - datDebut.lireMois();
		} else {
			New_Annee = New_Annee - 1;
			New_Mois = 12 - datDebut.lireMois() + datFin.lireMois();
		}

		int New_Jours;
		if (datFin.lireJour() >= datDebut.lireJour()) {
			New_Jours = datFin.lireJour() - datDebut.lireJour();
		} else {
			int iJour = datFin.lireMois() - 1;
			if (iJour == 0)
				iJour = MOIS_DECEMBRE;

			// février a 29 jours pour une année bissextile
			int[] joursParMois = DateTimeUtils.joursParMois.clone();
			if (datFin.estBissextile()) {
				joursParMois[1] = 29;
			}

			// calcul
			New_Jours = joursParMois[iJour - 1] - datDebut.lireJour() + datFin.lireJour();
			if (New_Mois != 0) {
				New_Mois = New_Mois - 1;
			} else {
				New_Annee = New_Annee - 1;
				New_Mois = 11;
			}
		}

		// formatage
		if (New_Annee > 9999 || New_Mois >= 12 || New_Jours >= 31)
			return "";
		StringBuffer sBuffer = new StringBuffer(8);
		sBuffer.append(TypeNameResolver.completerZeros(New_Annee, 4));
		sBuffer.append(TypeNameResolver.completerZeros(New_Mois, 2));
		sBuffer.append(TypeNameResolver.completerZeros(New_Jours, 2));
		return sBuffer.toString();
	}

	/**
	 * Formate une date selon le masque spécifié.
	 */
	public static final String formatDate(WDDate dtDate, String strFormat) {
		dtDate.preparerFormatage(true);
		StringBuffer sResultat = new StringBuffer("");

		if (strFormat.equals(encodedStrings[35])) {
			// on utilise le masque de date du projet
			strFormat = WDProjet.getInstance().getFormatMasqueDate();
		}

		int nLen = strFormat.length();
		int i = 0;

		String strFormatUpper = strFormat.toUpperCase();

		char[] cValeurs = new char[4];

		while (i < nLen) {
			char cLigneDate = strFormatUpper.charAt(i);
			switch (cLigneDate) {
			case 'J':
			case 'D':
				Arrays.fill(cValeurs, cLigneDate);
				if (strFormatUpper.indexOf(new String(cValeurs, 0, 4), i) == i) {
					sResultat.append(dtDate.lireNomJour()); // 4 lettres
					i += 4;
				} else if (strFormatUpper.indexOf(new String(cValeurs, 0, 3), i) == i) {
					sResultat.append(dtDate.lireNomJourAbrege()); // 3 lettres
					i += 3;
				} else if (strFormatUpper.indexOf(new String(cValeurs, 0, 2), i) == i) {
					sResultat.append(dtDate.lireJourDeuxChiffres()); // 2 lettres
					i += 2;
				} else if (strFormat.indexOf(new String(cValeurs, 0, 1), i) == i) {
					sResultat.append(dtDate.lireJour()); // 1 lettre
					i++;
				} else {
					sResultat.append(strFormat.charAt(i));
					i++;
				}
				break;
			case 'M':
				if (strFormatUpper.indexOf(encodedStrings[38], i) == i) {
					sResultat.append(dtDate.lireNomMois());
					i += 4;
				} else if (strFormatUpper.indexOf(encodedStrings[37], i) == i) {
					sResultat.append(dtDate.lireNomMoisAbrege());
					i += 3;
				} else if (strFormatUpper.indexOf(encodedStrings[0], i) == i) {
					sResultat.append(dtDate.lireMoisDeuxChiffres());
					i += 2;
				} else if (strFormat.indexOf("", i) == i) {
					sResultat.append(dtDate.lireMois());
					i += 1;
				} else {
					sResultat.append(strFormat.charAt(i));
					i++;
				}
				break;
			case 'A':
			case 'Y':
				Arrays.fill(cValeurs, cLigneDate);
				if (strFormatUpper.indexOf(new String(cValeurs, 0, 4), i) == i) {
					sResultat.append(dtDate.lireAnneeTexte());
					i += 4;
				} else if (strFormatUpper.indexOf(new String(cValeurs, 0, 2), i) == i) {
					sResultat.append(dtDate.lireAnneeTexte().substring(2, 4));
					i += 2;
				} else {
					sResultat.append(strFormat.charAt(i));
					i++;
				}
				break;
			case 'L':
				if (strFormat.charAt(i) == cLigneDate) {
					// nom du jour, abrégé en 1 lettre
					// on force en Majuscule, au cas où les paramètres internes aient été modifiés
					sResultat.append(getLettreJour(dtDate.lireJourSemaine()).toUpperCase());
				} else {
					sResultat.append(strFormat.charAt(i));
				}
				i++;
				break;
			default:
				sResultat.append(strFormat.charAt(i));
				i++;
			}
		}
		return sResultat.toString();
	}

	/**
	 * Formate une date-heure : la partie date puis la partie heure.
	 */
	public static final String formatDateHeure(WDDateHeure dtDateHeure, String strFormatDh) {

		boolean bFormat = false;
		if (strFormatDh.equals(encodedStrings[35]))
			bFormat = true;

		String strFormatD;
		if (!bFormat) {
			strFormatD = StringUtils.replace(strFormatDh, "", WDConstantes.MARQUEUR_TEMPORAIRE);
		} else {
			strFormatD = strFormatDh;
		}

		String sBuffer = DateTimeUtils.formatDate(dtDateHeure.getPartieDate(), strFormatD);

		if (!bFormat) {
			sBuffer = StringUtils.replace(sBuffer, WDConstantes.MARQUEUR_TEMPORAIRE, "");
		}
		sBuffer = formatHeure(dtDateHeure.getPartieHeure(), sBuffer);
		return sBuffer;
	}

	/**
	 * Formater la différence entre deux dates/heures au format WinDev (signe,
	 * jours sur 7 chiffres, heures, minutes, secondes, centièmes).
	 */
	public static String differenceDateHeures(WDDateHeure dateDebut, WDDateHeure dateFin) {
		final long diff = dateFin.lireInstant() - dateDebut.lireInstant();
		WDDuree duree = new WDDuree(diff);
		final StringBuffer sb = new StringBuffer(16);
		int partSign = 1;
		if (duree.estNegative()) {
			partSign = -1;
			sb.append('-');
		} else
			sb.append('+');

		sb.append(TypeNameResolver.completerZeros(duree.lireJours() * partSign, 7));
		sb.append(TypeNameResolver.completerZeros(duree.lireHeures() * partSign, 2));
		sb.append(TypeNameResolver.completerZeros(duree.lireMinutes() * partSign, 2));
		sb.append(TypeNameResolver.completerZeros(duree.lireSecondes() * partSign, 2));
		sb.append(TypeNameResolver.completerZeros(partSign * duree.lireCentiemes(), 2));
		return sb.toString();

	}

	/**
	 * Formate une durée selon le masque spécifié.
	 */
	public static final String formatDuree(WDDuree duree, String strFormat) {
		StringBuffer sResultat = new StringBuffer("");
		int nSigne;
		if (duree.estNegative()) {
			nSigne = -1;
		} else {
			nSigne = 1;
		}
		StringCharacterIterator iterateur = new StringCharacterIterator(strFormat);
		char cCourant = iterateur.first();
		for (int nIndex = iterateur.getIndex(); nIndex < iterateur.getEndIndex(); nIndex = iterateur.getIndex()) {
			switch (cCourant) {
			case '+':
				if (nSigne < 0) {
					sResultat.append('-');
				}
				cCourant = iterateur.next();
				break;
			case 'H':
				if (strFormat.indexOf(encodedStrings[4], nIndex) == nIndex) {
					sResultat.append(TypeNameResolver.completerZeros(duree.lireHeures() * nSigne, 2));
					nIndex += 2;
					cCourant = iterateur.setIndex(nIndex);
					break;
				}
				sResultat.append(cCourant);
				cCourant = iterateur.next();
				break;
			case 'J':
				sResultat.append(duree.lireJours() * nSigne);
				cCourant = iterateur.next();
				break;
			case 'L':
				if (strFormat.indexOf(encodedStrings[1], nIndex) == nIndex) {
					sResultat.append(TypeNameResolver.completerZeros(duree.lireMillisecondes() * nSigne, 3));
					nIndex += 3;
					cCourant = iterateur.setIndex(nIndex);
					break;
				}
				if (strFormat.indexOf(encodedStrings[2], nIndex) == nIndex) {
					sResultat.append(TypeNameResolver.completerZeros(duree.lireCentiemes() * nSigne, 2));
					nIndex += 2;
					cCourant = iterateur.setIndex(nIndex);
					break;
				}
				sResultat.append(String.valueOf(duree.lireDixiemes() * nSigne));
				cCourant = iterateur.next();
				break;
			case 'M':
				if (strFormat.indexOf(encodedStrings[0], nIndex) == nIndex) {
					sResultat.append(TypeNameResolver.completerZeros(duree.lireMinutes() * nSigne, 2));
					nIndex += 2;
					cCourant = iterateur.setIndex(nIndex);
					break;
				}
				sResultat.append(cCourant);
				cCourant = iterateur.next();
				break;
			case 'S':
				if (strFormat.indexOf(encodedStrings[3], nIndex) == nIndex) {
					sResultat.append(TypeNameResolver.completerZeros(duree.lireSecondes() * nSigne, 2));
					nIndex += 2;
					cCourant = iterateur.setIndex(nIndex);
					break;
				}
				sResultat.append(cCourant);
				cCourant = iterateur.next();
				break;
			default:
				sResultat.append(cCourant);
				cCourant = iterateur.next();
				break;
			}
		}
		return sResultat.toString();
	}

	/**
	 * Formate une heure selon le masque spécifié.
	 */
	public static final String formatHeure(WDHeure dtHeure, String strFormat) {
		// on ne garde que les deux premiers chiffres de la partie millisecondes
		int nMS = Math.min(dtHeure.lireMillisecondesTexte().length(), 2);

		if (strFormat == null || strFormat.equals(""))
			return "";

		if (strFormat.equals(encodedStrings[35])) {
			strFormat = WDProjet.getInstance().getFormatMasqueHeure();
		}

		int nHeure = dtHeure.lireHeure();
		String strMID = encodedStrings[31];

		int nIndexAheadOClock = strFormat.toUpperCase().indexOf(encodedStrings[36]);
		if (nIndexAheadOClock >= 0) {
			// affichage sur 12 heures
			if (nHeure >= 12) {
				strMID = encodedStrings[33];
				if (nHeure > 12) {
					nHeure = nHeure - 12;
				}
			} else if (nHeure == 0) {
				nHeure = 12;
			}
			strFormat = StringUtils.remplacerTout(strFormat, encodedStrings[36], strMID, StringUtils.SANS_CASSE);
		}

		strFormat = StringUtils.remplacerTout(strFormat, encodedStrings[4], TypeNameResolver.completerZeros(nHeure, 2), StringUtils.SANS_CASSE);
		strFormat = StringUtils.remplacerTout(strFormat, encodedStrings[34], TypeNameResolver.completerZeros(nHeure, 1) + "", StringUtils.SANS_CASSE);
		strFormat = StringUtils.remplacerTout(strFormat, encodedStrings[0], dtHeure.lireMinutesTexte(), StringUtils.SANS_CASSE);
		strFormat = StringUtils.remplacerTout(strFormat, encodedStrings[3], dtHeure.lireSecondesTexte(), StringUtils.SANS_CASSE);
		strFormat = StringUtils.remplacerTout(strFormat, encodedStrings[32], dtHeure.lireMillisecondesTexte().substring(0, nMS), StringUtils.SANS_CASSE);
		return strFormat;
	}

	/**
	 * Renvoie la partie de <code>sExpression</code> située à la position de la
	 * dernière occurrence de <code>strC2</code> dans <code>strC1</code>, sur la
	 * longueur de <code>strC2</code>. Pour certains marqueurs, un préfixe est
	 * ajouté selon que la valeur extraite dépasse 50 ou non.<br>
	 * 
	 * Renvoie "" si strC2 ne figure pas dans strC1.
	 */
	public static final String extraireApresDernier(String sExpression, String strC1, String strC2) {
		int iPos = strC1.lastIndexOf(strC2);
		String sRes = "";
		if (iPos == -1) {
			sRes = "";
		} else {
			if (iPos < sExpression.length()) {
				if (iPos + strC2.length() < sExpression.length()) {
					sRes = sExpression.substring(iPos, iPos + strC2.length());
				} else {
					sRes = sExpression.substring(iPos, sExpression.length());
				}
			} else {
				sRes = "";
			}

			if (strC2.compareTo(encodedStrings[42]) == 0 || strC2.compareTo(encodedStrings[41]) == 0) {
				if (TypeNameResolver.toInt(sRes) <= 50) {
					sRes = encodedStrings[43] + sRes;
				} else {
					sRes = encodedStrings[44] + sRes;
				}
			}
		}
		return sRes;
	}

	private static HashMap<String, String> getAliasFuseaux() {
		if (zoneAliases == null) {
			zoneAliases = new HashMap<String, String>(175);
			zoneAliases.put(encodedStrings[240], encodedStrings[174]);
			zoneAliases.put(encodedStrings[161], encodedStrings[174]);
			zoneAliases.put(encodedStrings[151], encodedStrings[63]);
			zoneAliases.put(encodedStrings[170], encodedStrings[49]);
			zoneAliases.put(encodedStrings[229], encodedStrings[49]);
			zoneAliases.put(encodedStrings[91], encodedStrings[49]);
			zoneAliases.put(encodedStrings[200], encodedStrings[250]);
			zoneAliases.put(encodedStrings[178], encodedStrings[187]);
			zoneAliases.put(encodedStrings[258], encodedStrings[187]);
			zoneAliases.put(encodedStrings[88], encodedStrings[188]);
			zoneAliases.put(encodedStrings[112], encodedStrings[188]);
			zoneAliases.put(encodedStrings[62], encodedStrings[188]);
			zoneAliases.put(encodedStrings[107], encodedStrings[188]);
			zoneAliases.put(encodedStrings[123], encodedStrings[61]);
			zoneAliases.put(encodedStrings[140], encodedStrings[61]);
			zoneAliases.put(encodedStrings[239], encodedStrings[167]);
			zoneAliases.put(encodedStrings[84], encodedStrings[167]);
			zoneAliases.put(encodedStrings[121], encodedStrings[166]);
			zoneAliases.put(encodedStrings[257], encodedStrings[215]);
			zoneAliases.put(encodedStrings[74], encodedStrings[215]);
			zoneAliases.put(encodedStrings[158], encodedStrings[167]);
			zoneAliases.put(encodedStrings[130], encodedStrings[167]);
			zoneAliases.put(encodedStrings[263], encodedStrings[99]);
			zoneAliases.put(encodedStrings[126], encodedStrings[99]);
			zoneAliases.put(encodedStrings[219], encodedStrings[82]);
			zoneAliases.put(encodedStrings[117], encodedStrings[82]);
			zoneAliases.put(encodedStrings[245], encodedStrings[145]);
			zoneAliases.put(encodedStrings[259], encodedStrings[145]);
			zoneAliases.put(encodedStrings[83], encodedStrings[115]);
			zoneAliases.put(encodedStrings[220], encodedStrings[60]);
			zoneAliases.put(encodedStrings[148], encodedStrings[248]);
			zoneAliases.put(encodedStrings[85], encodedStrings[248]);
			zoneAliases.put(encodedStrings[109], encodedStrings[54]);
			zoneAliases.put(encodedStrings[144], encodedStrings[54]);
			zoneAliases.put(encodedStrings[118], encodedStrings[54]);
			zoneAliases.put(encodedStrings[226], encodedStrings[103]);
			zoneAliases.put(encodedStrings[75], encodedStrings[103]);
			zoneAliases.put(encodedStrings[150], encodedStrings[199]);
			zoneAliases.put(encodedStrings[236], encodedStrings[199]);
			zoneAliases.put(encodedStrings[177], encodedStrings[120]);
			zoneAliases.put(encodedStrings[64], encodedStrings[120]);
			zoneAliases.put(encodedStrings[114], encodedStrings[52]);
			zoneAliases.put(encodedStrings[203], encodedStrings[52]);
			zoneAliases.put(encodedStrings[202], encodedStrings[106]);
			zoneAliases.put(encodedStrings[122], encodedStrings[106]);
			zoneAliases.put(encodedStrings[234], encodedStrings[228]);
			zoneAliases.put(encodedStrings[129], encodedStrings[207]);
			zoneAliases.put(encodedStrings[163], encodedStrings[207]);
			zoneAliases.put(encodedStrings[213], encodedStrings[102]);
			zoneAliases.put(encodedStrings[139], encodedStrings[102]);
			zoneAliases.put(encodedStrings[175], encodedStrings[102]);
			zoneAliases.put(encodedStrings[165], encodedStrings[102]);
			zoneAliases.put(encodedStrings[255], encodedStrings[261]);
			zoneAliases.put(encodedStrings[205], encodedStrings[261]);
			zoneAliases.put(encodedStrings[105], encodedStrings[231]);
			zoneAliases.put(encodedStrings[135], encodedStrings[231]);
			zoneAliases.put(encodedStrings[238], encodedStrings[155]);
			zoneAliases.put(encodedStrings[191], encodedStrings[184]);
			zoneAliases.put(encodedStrings[173], encodedStrings[184]);
			zoneAliases.put(encodedStrings[113], encodedStrings[155]);
			zoneAliases.put(encodedStrings[210], encodedStrings[155]);
			zoneAliases.put(encodedStrings[138], encodedStrings[265]);
			zoneAliases.put(encodedStrings[190], encodedStrings[265]);
			zoneAliases.put(encodedStrings[225], encodedStrings[143]);
			zoneAliases.put(encodedStrings[152], encodedStrings[143]);
			zoneAliases.put(encodedStrings[147], encodedStrings[232]);
			zoneAliases.put(encodedStrings[183], encodedStrings[232]);
			zoneAliases.put(encodedStrings[134], encodedStrings[77]);
			zoneAliases.put(encodedStrings[53], encodedStrings[77]);
			zoneAliases.put(encodedStrings[92], encodedStrings[146]);
			zoneAliases.put(encodedStrings[97], encodedStrings[146]);
			zoneAliases.put(encodedStrings[127], encodedStrings[181]);
			zoneAliases.put(encodedStrings[56], encodedStrings[133]);
			zoneAliases.put(encodedStrings[128], encodedStrings[133]);
			zoneAliases.put(encodedStrings[65], encodedStrings[208]);
			zoneAliases.put(encodedStrings[182], encodedStrings[133]);
			zoneAliases.put(encodedStrings[162], encodedStrings[133]);
			zoneAliases.put(encodedStrings[136], encodedStrings[95]);
			zoneAliases.put(encodedStrings[79], encodedStrings[179]);
			zoneAliases.put(encodedStrings[252], encodedStrings[179]);
			zoneAliases.put(encodedStrings[256], encodedStrings[247]);
			zoneAliases.put(encodedStrings[90], encodedStrings[247]);
			zoneAliases.put(encodedStrings[216], encodedStrings[246]);
			zoneAliases.put(encodedStrings[194], encodedStrings[246]);
			zoneAliases.put(encodedStrings[221], encodedStrings[51]);
			zoneAliases.put(encodedStrings[96], encodedStrings[51]);
			zoneAliases.put(encodedStrings[55], encodedStrings[253]);
			zoneAliases.put(encodedStrings[218], encodedStrings[253]);
			zoneAliases.put(encodedStrings[108], encodedStrings[58]);
			zoneAliases.put(encodedStrings[132], encodedStrings[58]);
			zoneAliases.put(encodedStrings[176], encodedStrings[116]);
			zoneAliases.put(encodedStrings[159], encodedStrings[116]);
			zoneAliases.put(encodedStrings[157], encodedStrings[80]);
			zoneAliases.put(encodedStrings[198], encodedStrings[80]);
			zoneAliases.put(encodedStrings[211], encodedStrings[224]);
			zoneAliases.put(encodedStrings[57], encodedStrings[224]);
			zoneAliases.put(encodedStrings[50], encodedStrings[206]);
			zoneAliases.put(encodedStrings[73], encodedStrings[206]);
			zoneAliases.put(encodedStrings[185], encodedStrings[59]);
			zoneAliases.put(encodedStrings[46], encodedStrings[59]);
			zoneAliases.put(encodedStrings[71], encodedStrings[206]);
			zoneAliases.put(encodedStrings[78], encodedStrings[171]);
			zoneAliases.put(encodedStrings[89], encodedStrings[171]);
			zoneAliases.put(encodedStrings[137], encodedStrings[94]);
			zoneAliases.put(encodedStrings[172], encodedStrings[94]);
			zoneAliases.put(encodedStrings[110], encodedStrings[149]);
			zoneAliases.put(encodedStrings[69], encodedStrings[149]);
			zoneAliases.put(encodedStrings[254], encodedStrings[197]);
			zoneAliases.put(encodedStrings[233], encodedStrings[197]);
			zoneAliases.put(encodedStrings[262], encodedStrings[101]);
			zoneAliases.put(encodedStrings[237], encodedStrings[101]);
			zoneAliases.put(encodedStrings[201], encodedStrings[195]);
			zoneAliases.put(encodedStrings[230], encodedStrings[195]);
			zoneAliases.put(encodedStrings[98], encodedStrings[67]);
			zoneAliases.put(encodedStrings[243], encodedStrings[67]);
			zoneAliases.put(encodedStrings[249], encodedStrings[196]);
			zoneAliases.put(encodedStrings[223], encodedStrings[70]);
			zoneAliases.put(encodedStrings[86], encodedStrings[70]);
			zoneAliases.put(encodedStrings[217], encodedStrings[212]);
			zoneAliases.put(encodedStrings[68], encodedStrings[212]);
			zoneAliases.put(encodedStrings[87], encodedStrings[45]);
			zoneAliases.put(encodedStrings[156], encodedStrings[45]);
			zoneAliases.put(encodedStrings[154], encodedStrings[214]);
			zoneAliases.put(encodedStrings[241], encodedStrings[214]);
			zoneAliases.put(encodedStrings[153], encodedStrings[251]);
			zoneAliases.put(encodedStrings[180], encodedStrings[251]);
			zoneAliases.put(encodedStrings[235], encodedStrings[76]);
			zoneAliases.put(encodedStrings[260], encodedStrings[76]);
			zoneAliases.put(encodedStrings[111], encodedStrings[81]);
			zoneAliases.put(encodedStrings[72], encodedStrings[81]);
			zoneAliases.put(encodedStrings[204], encodedStrings[47]);
			zoneAliases.put(encodedStrings[264], encodedStrings[47]);
			zoneAliases.put(encodedStrings[192], encodedStrings[160]);
			zoneAliases.put(encodedStrings[131], encodedStrings[160]);
			zoneAliases.put(encodedStrings[209], encodedStrings[169]);
			zoneAliases.put(encodedStrings[66], encodedStrings[169]);
			zoneAliases.put(encodedStrings[142], encodedStrings[100]);
			zoneAliases.put(encodedStrings[125], encodedStrings[93]);
			zoneAliases.put(encodedStrings[222], encodedStrings[93]);
			zoneAliases.put(encodedStrings[168], encodedStrings[124]);
			zoneAliases.put(encodedStrings[186], encodedStrings[124]);
			zoneAliases.put(encodedStrings[48], encodedStrings[141]);
			zoneAliases.put(encodedStrings[164], encodedStrings[227]);
			zoneAliases.put(encodedStrings[244], encodedStrings[227]);
			zoneAliases.put(encodedStrings[104], encodedStrings[189]);
			zoneAliases.put(encodedStrings[242], encodedStrings[189]);
			zoneAliases.put(encodedStrings[152], encodedStrings[225]);
			zoneAliases.put(encodedStrings[193], encodedStrings[225]);
			zoneAliases.put(encodedStrings[119], encodedStrings[225]);
		}

		return zoneAliases;
	}

	/**
	 * Renvoie le fuseau horaire correspondant au nom spécifié, après
	 * normalisation du nom et résolution éventuelle d'un alias.
	 * 
	 * @param name le nom du fuseau
	 * @return le fuseau, ou null si le nom est null
	 */
	public static final TimeZone getFuseau(String name) {
		if (name == null)
			return null;

		name = name.trim();

		String sNewZone = name;

		int iSGMTPos = name.toUpperCase().indexOf(encodedStrings[39]);
		if (iSGMTPos != -1) {
			sNewZone = name.substring(0, iSGMTPos) + encodedStrings[40]
					+ name.substring(iSGMTPos + encodedStrings[39].length(), name.length());
		}
		HashMap<String, String> aliases = getAliasFuseaux();
		String sAliasName = aliases.get(sNewZone);
		if (sAliasName == null)
			sAliasName = sNewZone;
		return TimeZone.getTimeZone(sAliasName);
	}

	/**
	 * Méthode permettant de calculer la date de pâques à partir d'un an
	 * 
	 * @param an la valeur de l'année pour laquelle on souhaite la date de pâques (>
	 *           à '1583' et ≤ à '9999')
	 * @return un tableau d'entier avec à l'indice '0' : l'annee, à l'indice '1' : le
	 *         mois et à l'indice '2' : le jour du mois. Si an est hors limites, la
	 *         méthode retourne null
	 */
	private static short[] calculPaques(int an) {
		if (an <= 1583 || an > 9999)
			return null;
		int montab = 0;

		int jour;
		int mois;
		int paques;

		int N = an % 19 + 1; // nombre d'or
		int c = (an / 100) + 1; // siècle
		int x = (3 * c) / 4 - 12; // correction siècle
		int z = (8 * c + 5) / 25 - 5; // synchronisation solaire
		int dog = (5 * an) / 4 - x - 10;
		int epacte = (11 * N + 20 + z - x) % 30; // epacte

		if ((epacte == 25 && N > 11) || epacte == 24) {
			epacte = epacte + 1;
		}
		paques = 44 - epacte;
		if (paques < 21) {
			paques = paques + 30;
		}
		paques = paques + 7 - (paques + dog) % 7;

		if (paques > 31) {
			mois = 4;
			paques = paques - 31;
		} else {
			mois = 3;
		}
		jour = paques;

		short[] table = new short[3];
		table[montab++] = (short) an;
		table[montab++] = (short) mois;
		table[montab] = (short) jour;

		return table;
	}

	/**
	 * Méthode permettant de calculer la date de pâques à partir d'un an
	 * 
	 * @param iAn la valeur de l'année pour laquelle on souhaite la date de
	 *            pâques (> à '1583' et ≤ à '9999')
	 * @return une chaine au format 'AAAAMMJJ' correspondant au jour où pâques est
	 *         célébré. Si l'année est hors limites, la méthode retourne une chaine
	 *         vide
	 */
	public static String formatPaques(int iAn) {
		short[] tab = calculPaques(iAn);
		if (tab == null)
			return "";
		StringBuffer sb = new StringBuffer(8);
		sb.append(tab[0]);
		sb.append(TypeNameResolver.completerZeros(tab[1], 2));
		sb.append(TypeNameResolver.completerZeros(tab[2], 2));
		return sb.toString();
	}

}
