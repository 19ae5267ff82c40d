package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.application.ApplicationSettings;
import fr.pcsoft.wdjava.core.application.ConfigSection;
import fr.pcsoft.wdjava.core.debug.DebugAssert;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Classe qui permet la récupération de message dans un fichier ressources selon la langue configurée pour l'application.<br>
 * <br>
 *
 */
public class LocalizedMessages {
	private static final String[] BUNDLENAME = { decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")) };
	private static ResourceBundle resourceBundle = null;
	private static ResourceBundle resourceDecimalErrorBundle = null;
	private static ResourceBundle resourceDecimalErrorBundleMinimal = null;
	private static ResourceBundle resourceDecimalErrorBundleTable = null;
	private static ResourceBundle resourceDecimalErrorBundleNetHTTP = null;
	private static ResourceBundle resourceDecimalErrorBundleModules = null;

	private static Locale systemLocale;

	static {
		// langue lue dans la configuration, avec une valeur par défaut si elle est absente
		systemLocale = new Locale(decodeChars(stringToChars("")));
		String logicielTag = ApplicationSettings.getValue(ConfigSection.BUILD, decodeChars(stringToChars("")), decodeChars(stringToChars("")));
		if (logicielTag == null) {
			DebugAssert.fail(decodeChars(stringToChars("")));
			logicielTag = decodeChars(stringToChars(""));
		}
		systemLocale = new Locale(logicielTag);
	}

	/**
	 * transforme un message avec formatage dans la langue cible.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @return String message auto refere dans la langue de la machine ou ""
	 */
	public static String getMessage(String sInCode) {
		String sReturn = "";
		try {
			if (resourceBundle == null) {
				resourceBundle = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[5], systemLocale);
			}
			sReturn = MessageFormat.format(resourceBundle.getString(sInCode), (Object[]) null);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * transforme un message avec formatage dans la langue cible.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @param sInMessage1
	 *            argument
	 * @return String message formate dans la langue de la machine ou ""
	 */
	public static String getFormattedMessage(String sInCode, String sInMessage1) {
		String[] objMessage = new String[1];
		objMessage[0] = sInMessage1;
		String sReturn = "";
		try {
			if (resourceDecimalErrorBundleMinimal == null) {
				resourceDecimalErrorBundleMinimal = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[3], systemLocale);
			}
			sReturn = MessageFormat.format(resourceDecimalErrorBundleMinimal.getString(sInCode), objMessage);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * transforme un message avec formatage dans la langue cible.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @param sInMessage1
	 *            , sInMessage2 : arguments
	 * @return String message formate dans la langue de la machine ou ""
	 */
	public static String getFormattedMessage(String sInCode, String sInMessage1, String sInMessage2) {
		String[] objMessage = new String[2];
		objMessage[0] = sInMessage1;
		objMessage[1] = sInMessage2;
		String sReturn = "";
		try {
			if (resourceBundle == null) {
				resourceBundle = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[5], systemLocale);
			}
			sReturn = MessageFormat.format(resourceBundle.getString(sInCode), objMessage);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * transforme un message avec formatage dans la langue cible.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @param sInMessage1
	 *            , sInMessage2, sInMessage3 : arguments
	 * @return String message formate dans la langue de la machine ou ""
	 */
	public static String getFormattedMessage(String sInCode, String sInMessage1, String sInMessage2, String sInMessage3) {
		String[] objMessage = new String[3];
		objMessage[0] = sInMessage1;
		objMessage[1] = sInMessage2;
		objMessage[2] = sInMessage3;
		String sReturn = "";
		try {
			if (resourceDecimalErrorBundleMinimal == null) {
				resourceDecimalErrorBundleMinimal = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[3], systemLocale);
			}
			sReturn = MessageFormat.format(resourceDecimalErrorBundleMinimal.getString(sInCode), objMessage);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * transforme un message avec formatage dans la langue cible.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @param sInMessage1
	 *            , sInMessage2, sInMessage3, sInMessage4 : arguments
	 * @return String message formate dans la langue de la machine ou ""
	 */
	public static String getFormattedMessage(String sInCode, String sInMessage1, String sInMessage2, String sInMessage3, String sInMessage4) {
		String[] objMessage = new String[4];
		objMessage[0] = sInMessage1;
		objMessage[1] = sInMessage2;
		objMessage[2] = sInMessage3;
		objMessage[3] = sInMessage4;
		String sReturn = "";
		try {
			if (resourceDecimalErrorBundleMinimal == null) {
				resourceDecimalErrorBundleMinimal = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[3], systemLocale);
			}
			sReturn = MessageFormat.format(resourceDecimalErrorBundleMinimal.getString(sInCode), objMessage);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * retourne un message stocke dans un fichier properties dans la langue de la machine.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @return String message ou ""
	 */
	public static String getPlainMessage(String sInCode) {
		String sReturn = "";
		try {
			if (resourceDecimalErrorBundleModules == null) {
				resourceDecimalErrorBundleModules = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[6], systemLocale);
			}
			sReturn = resourceDecimalErrorBundleModules.getString(sInCode);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * transforme un message avec formatage dans la langue cible.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @param sInMessage2
	 *            argument
	 * @return String message formate dans la langue de la machine ou ""
	 */
	public static String getFormattedMessage2(String sInCode, String sInMessage2) {
		String sReturn = "";
		try {
			if (resourceDecimalErrorBundleNetHTTP == null) {
				resourceDecimalErrorBundleNetHTTP = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[1], systemLocale);
			}
			sReturn = MessageFormat.format(resourceDecimalErrorBundleNetHTTP.getString(sInCode), sInMessage2);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * transforme un message avec formatage dans la langue cible.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @param sInMessage1
	 *            , sInMessage2 : arguments
	 * @return String message formate dans la langue de la machine ou ""
	 */
	public static String getFormattedMessage2(String sInCode, String sInMessage1, String sInMessage2) {
		String[] objMessage = new String[2];
		objMessage[0] = sInMessage1;
		objMessage[1] = sInMessage2;
		String sReturn = "";
		try {
			if (resourceDecimalErrorBundleMinimal == null) {
				resourceDecimalErrorBundleMinimal = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[3], systemLocale);
			}
			sReturn = MessageFormat.format(resourceDecimalErrorBundleMinimal.getString(sInCode), objMessage);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * retourne un message stocke dans un fichier properties<br>
	 * dans la langue de la machine.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @return String message ou ""
	 */
	public static String getPlainMessage2(String sInCode) {
		String sReturn = "";
		try {
			if (resourceDecimalErrorBundle == null) {
				resourceDecimalErrorBundle = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[4], systemLocale);
			}
			sReturn = resourceDecimalErrorBundle.getString(sInCode);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * transforme un message avec formatage dans la langue cible.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @param sInMessage1
	 *            argument
	 * @return String message formate dans la langue de la machine ou ""
	 */
	public static String getFormattedMessage3(String sInCode, String sInMessage1) {
		String[] objMessage = new String[1];
		objMessage[0] = sInMessage1;
		String sReturn = "";
		try {
			if (resourceBundle == null) {
				resourceBundle = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[5], systemLocale);
			}
			sReturn = MessageFormat.format(resourceBundle.getString(sInCode), objMessage);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * transforme un message avec formatage dans la langue cible.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @return String message formate dans la langue de la machine ou ""
	 */
	public static String getFormattedMessage(String sInCode) {
		String sReturn = "";
		try {
			if (resourceDecimalErrorBundleNetHTTP == null) {
				resourceDecimalErrorBundleNetHTTP = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[1], systemLocale);
			}
			sReturn = MessageFormat.format(resourceDecimalErrorBundleNetHTTP.getString(sInCode), (Object[]) null);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * transforme un message avec formatage dans la langue cible.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @return String message formate dans la langue de la machine ou ""
	 */
	public static String getFormattedMessage2(String sInCode) {
		String sReturn = "";
		try {
			if (resourceDecimalErrorBundleMinimal == null) {
				resourceDecimalErrorBundleMinimal = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[3], systemLocale);
			}
			sReturn = MessageFormat.format(resourceDecimalErrorBundleMinimal.getString(sInCode), (Object[]) null);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}

	/**
	 * retourne un message stocke dans un fichier properties dans la langue de la machine.<br>
	 *
	 * @param sInCode
	 *            code dans le fichier ressources de l'objet
	 * @return String message ou ""
	 */
	public static String getPlainMessage3(String sInCode) {
		String sReturn = "";
		try {
			if (resourceDecimalErrorBundleTable == null) {
				resourceDecimalErrorBundleTable = ResourceBundle.getBundle(BUNDLENAME[0] + systemLocale.getLanguage().toLowerCase() + BUNDLENAME[2], systemLocale);
			}
			sReturn = resourceDecimalErrorBundleTable.getString(sInCode);
		} catch (MissingResourceException exception) {
		}
		return sReturn;
	}


	/** A message formatted with one argument: getFormattedMessage(String, String). */
	public static String formatArg(String sInCode, String sInMessage1) {
		return getFormattedMessage(sInCode, sInMessage1);
	}

	/** A message formatted with two arguments: getFormattedMessage(String, String, String). */
	public static String formatArgs(String sInCode, String sInMessage1, String sInMessage2) {
		return getFormattedMessage(sInCode, sInMessage1, sInMessage2);
	}

	/** A message formatted with two arguments: getFormattedMessage(String, String, String). */
	public static String formatMessage(String sInCode, String sInMessage1, String sInMessage2) {
		return getFormattedMessage(sInCode, sInMessage1, sInMessage2);
	}

	/** A raw label: getPlainMessage(String). */
	public static String getText(String sInCode) {
		return getPlainMessage(sInCode);
	}

	/** A message with no argument: getMessage(String). */
	public static String getMessageText(String sInCode) {
		return getMessage(sInCode);
	}

	/** An error message with no argument: getFormattedMessage(String). */
	public static String getErrorMessage(String sInCode) {
		return getFormattedMessage(sInCode);
	}

	// Cette fonction n'est pas accessible en dehors du fichier
	private static String decodeChars(char[] sInString) {
		final int SIZElocal = sInString.length;
		char sTempString;
		for (int iLenString = 0; iLenString < SIZElocal; iLenString++) {
			sTempString = sInString[iLenString];
			switch (iLenString % 5) {
				case 0:
					sTempString ^= 'q';
					break;
				case 1:
					sTempString ^= 'N';
					break;
				case 2:
					sTempString ^= '`';
					break;
				case 3:
					sTempString ^= '\r';
					break;
				default:
					sTempString ^= 'u';
					break;
			}
			sInString[iLenString] = sTempString;
		}
		return new String(sInString).intern();
	}


	private static char[] stringToChars(String sInString) {
		char[] cTabString = sInString.toCharArray();
		if (cTabString.length == 1) {
			cTabString[0] = (char) (cTabString[0] ^ 0x75);
		}
		return cTabString;
	}

}
