package fr.pcsoft.wdjava.core.charset;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.application.PropertyReader;
import fr.pcsoft.wdjava.core.application.PropertyScope;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.errors.CodedException;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;
import fr.pcsoft.wdjava.ui.utils.SystemInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * <p>
 * Classe qui regroupe un certain nombre de méthodes autour de la gestion du device.
 * </p>
 */
public class DeviceInfo
{


	public static final int LOG_TRACE = 1;
	public static final int LOG_VERBOSE = 2;
	public static final int LOG_DEBUG = 3;
	public static final int LOG_INFO = 4;

	private static final String[] strings = new String[]{
	  // chaine [0]
	  decryptChars(prepareChars(""))
	  // chaine [1]
	  ,decryptChars(prepareChars(""))
	  // chaine [2]
	  ,decryptChars(prepareChars(""))
	  // chaine [3]
	  ,decryptChars(prepareChars(""))
	  // chaine [4]
	  ,decryptChars(prepareChars(""))
	  // chaine [5]
	  ,decryptChars(prepareChars(""))
	  // chaine [6]
	  ,decryptChars(prepareChars(""))
	  // chaine [7]
	  ,decryptChars(prepareChars(""))
	  // chaine [8]
	  ,decryptChars(prepareChars(""))
	  // chaine [9]
	  ,decryptChars(prepareChars(""))
	  // chaine [10]
	  ,decryptChars(prepareChars(""))
	  // chaine [11]
	  ,decryptChars(prepareChars(""))
	  // chaine [12]
	  ,decryptChars(prepareChars(""))
	  // chaine [13]
	  ,decryptChars(prepareChars(""))
	  // chaine [14]
	  ,decryptChars(prepareChars(""))
	  // chaine [15]
	  ,decryptChars(prepareChars(""))
	  // chaine [16]
	  ,decryptChars(prepareChars(""))
	  // chaine [17]
	  ,decryptChars(prepareChars(""))
	  // chaine [18]
	  ,decryptChars(prepareChars(""))
	  // chaine [19]
	  ,decryptChars(prepareChars(""))
	  // chaine [20]
	  ,decryptChars(prepareChars(""))
	  // chaine [21]
	  ,decryptChars(prepareChars(""))
	  // chaine [22]
	  ,decryptChars(prepareChars(""))
	  // chaine [23]
	  ,decryptChars(prepareChars(""))
	  // chaine [24]
	  ,decryptChars(prepareChars(""))
	  // chaine [25]
	  ,decryptChars(prepareChars(""))
	  // chaine [26]
	  ,decryptChars(prepareChars(""))
	  // chaine [27]
	  ,decryptChars(prepareChars(""))
	  // chaine [28]
	  ,decryptChars(prepareChars(""))
	  // chaine [29]
	  ,decryptChars(prepareChars(""))
	  // chaine [30]
	  ,decryptChars(prepareChars(""))
	  // chaine [31]
	  ,decryptChars(prepareChars(""))
	  // chaine [32]
	  ,decryptChars(prepareChars(""))
	  // chaine [33]
	  ,decryptChars(prepareChars(""))
	  // chaine [34]
	  ,decryptChars(prepareChars(""))
	  // chaine [35]
	  ,decryptChars(prepareChars(""))
	  // chaine [36]
	  ,decryptChars(prepareChars(""))
		};

  private static String decryptChars(char[] arr) {

	for (int i = 0, n = arr.length; n > i; i++) {
	  int key;
	  switch (i % 5) {
		case 0:
		key = 69;
		break;
		case 1:
		key = 9;
		break;
		case 2:
		key = 116;
		break;
		case 3:
		key = 96;
		break;
		default:
		key = 124;
	  }
	  arr[i] = (char)(arr[i] ^ key);
	}
	return new String(arr).intern();
	}

  private static char[] prepareChars(String k) {
	char[] arr = k.toCharArray();
	if (arr.length == 1)
	  arr[0] = (char)(arr[0] ^ 124);
	return arr;
	}

  /**
   * <p>
   * Retourne le nom de la version correspondant au niveau de SDK d'Android.
   * </p>
   * 
   * @param inVersionCode
   *          la version du SDK.
   * @return cf version.
   */
  public final static String getVersionName(int inVersionCode) {
	String lResult;
	switch (inVersionCode) {
	  case Build.VERSION_CODES.FROYO:
		lResult = strings[31];
		break;
	  case Build.VERSION_CODES.GINGERBREAD:
	  case Build.VERSION_CODES.GINGERBREAD_MR1:
		lResult = strings[24];
		break;
	  case Build.VERSION_CODES.HONEYCOMB:
	  case Build.VERSION_CODES.HONEYCOMB_MR1:
	  case Build.VERSION_CODES.HONEYCOMB_MR2:
		lResult = strings[26];
		break;
	  case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
	  case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
		lResult = strings[32];
		break;
	  case Build.VERSION_CODES.CUPCAKE:
		lResult = strings[30];
		break;
	  case Build.VERSION_CODES.DONUT:
		lResult = strings[27];
		break;
	  case Build.VERSION_CODES.ECLAIR:
	  case Build.VERSION_CODES.ECLAIR_0_1:
	  case Build.VERSION_CODES.ECLAIR_MR1:
		lResult = strings[28];
		break;
	  case Build.VERSION_CODES.JELLY_BEAN:
	  case Build.VERSION_CODES.JELLY_BEAN_MR1:
	  case Build.VERSION_CODES.JELLY_BEAN_MR2:
		lResult = strings[23];
		break;
	  case Build.VERSION_CODES.KITKAT:
	  case Build.VERSION_CODES.KITKAT_WATCH:
		lResult = strings[25];
		break;
	  case Build.VERSION_CODES.LOLLIPOP:
	  case Build.VERSION_CODES.LOLLIPOP_MR1:
		lResult = strings[33];
		break;
	  case Build.VERSION_CODES.M:
		lResult = "";
		break;
	  case Build.VERSION_CODES.N:
	  case Build.VERSION_CODES.N_MR1:
		lResult = "";
		break;
	  default:
		lResult = strings[29];
		break;
	}
	return lResult;
	}

  /**
   * Permet de vérifier si le SDK Android est au moins égal à une version spécifique.
   * 
   * @param inVersion
   *          la version minimale du SDK.
   * @return {@code true} si la version du SDK à tester est supérieure ou égale à la
   *         version définie par le paramètre.
   */
  public final static boolean isAndroidAtLeast(AndroidVersion inVersion) {
	return getSdkVersion() >= inVersion.getNumero();
	}

  /**
   * @return la version du SDK.
   */
  public final static int getSdkVersion() {
	return Build.VERSION.SDK_INT;
	}

  /**
   * @return la version de l'OS.
   */
  public final static String getReleaseVersion() {
	return Build.VERSION.RELEASE;
	}

  /**
   * Retourne la version correspondant au SDk d'Android.
   * 
   * @return la version de l'OS Android.
   * @see DeviceInfo#getVersionName(int)
   */
  public final static String getVersionName() {
	return getVersionName(getSdkVersion());
	}

  /**
   * Retourne le nom de la technologie supporte par le smartphone.
   * 
   * @return cf description.
   */
  public static final String getDeviceName() {
	final StringBuffer lSBuffer = new StringBuffer();
	lSBuffer.append(Build.BRAND).append("").append(Build.PRODUCT).append("").append(Build.DEVICE);
	return lSBuffer.toString();
	}

  /**
   * Permet de vérifier si le périphérique possède une information particulière.
   * 
   * @param inInfo
   *          l'information à tester.
   * @return {@code true} si le périphérique possède l'information passée en paramètre.
   */
  public final static boolean isDeviceMatch(DeviceType inInfo) {
	boolean lResult;
	switch (inInfo) {
	  case APPNEXUS:
		lResult = getDeviceName().equals(strings[21]);
		break;
	  case META4:
		lResult = Build.MODEL.equals(strings[22]);
		break;
	  case NEXUS:
		lResult = Build.MODEL.equals(strings[20]);
		break;
	  case INCREDIBLE:
		lResult = Build.MODEL.equals(strings[17]);
		break;
	  case MOTOROLA_DEFY:
		lResult = Build.MODEL.equals(strings[19]) && Build.BRAND.equals(strings[15]);
		break;
	  case MOTOROLA_EX226:
		lResult = Build.MODEL.equals(strings[16]) && Build.BRAND.equals(strings[18]);
		break;
	  default:
		lResult = false;
	}
	return lResult;
	}

  /**
   * <p>
   * Vérifie si libraire optionnelle est présente.
   * </p>
   * 
   * @return {@code true} s'il y a une classe optionnelle.
   */
  public final static boolean isOptionalLibraryPresent() {
	try {
	  Class.forName(strings[10]);
	  return true;
	  } catch (final ClassNotFoundException e) {
	  return false;
	}
	}

  /**
   * <p>
   * Vérifie si une autre bibliothèque optionnelle est présente.
   * </p>
   * 
   * @return {@code true} s'il y a une classe optionnelle.
   */
  public final static boolean isAlternateLibraryPresent() {
	try {
	  Class.forName(strings[3]);
	  return true;
	  } catch (final ClassNotFoundException e) {
	  return false;
	}
	}

  /**
   * Retourne le path de la memoire externe.
   * 
   * @return cf description.
   * @throws FileException
   *           si une erreur se produit lors de la récupération du storage.
   */
  public final static File getExternalStorageDir() throws FileException {
	if (isAndroidAtLeast(AndroidVersion.MARSHMALLOW)) { // Si Marshmallow ou plus, on vérifie les droits
	  try {
		// lance la demande d'autorisation.
		WDAppManager.requestPermissions(new String[]{strings[35]});
	  } catch (final PermissionException e) {
		// si l'utilisateur ne donne pas son autorisation.
		throw new FileException(101794, e.getMessage());
	  }
	}
	return Environment.getExternalStorageDirectory();
	}

  /**
   * Retourne l'etat de la memoire exterieure.
   * 
   * @return cf description
   */
  public final static int getExternalStorageStatus() {
	final String lState = Environment.getExternalStorageState();
	if (strings[14].equals(lState)) {
	  return 1;
	  }
	else if (strings[13].equals(lState)) {
	  return 2;
	}
	return 0;
	}

  /**
   * Taille de la memoire exterieure.
   * 
   * @return la taille totale ou la taille disponible de la memoire exterieure.
   * @throws FileException
   *           si une erreur se produit lors de la récupération du storage.
   */
  public final static long getExternalStorageSize(int in_eStorage) throws FileException {
	long lResult = 0;
	File path = getExternalStorageDir();
	if (path != null && path.exists()) {
	  StatFs stat = new StatFs(path.getPath());
	  if (stat != null) {
		if (in_eStorage == 4) {
		  lResult = ((long)stat.getBlockCount()) * stat.getBlockSize(); // getTotal
		}
		else {
		  lResult = ((long)stat.getAvailableBlocks()) * stat.getBlockSize();
		}
	  }
	}
	return lResult;
	}

  /**
   * Ecrit un message de log d'information.
   * 
   * @param inMessage
   *          le message à logger.
   */
  public final static void logInfo(String inMessage) {
	logMessage(inMessage, Log.INFO);
	}

  /**
   * Ecrit un message de log de debug.
   * 
   * @param inMessage
   *          le message à logger.
   */
  public final static void logDebug(String inMessage) {
	logMessage(inMessage, Log.DEBUG);
	}

  /**
   * Ecrit un message de log en tant qu'erreur.
   * 
   * @param inMessage
   *          le message à logger.
   */
  public final static void logError(String inMessage) {
	logMessage(inMessage, Log.ERROR);
	}

  /**
   * Ecrit un message de log assert.
   * 
   * @param inMessage
   *          le message à logger.
   */
  public final static void logAssert(String inMessage) {
	logMessage(inMessage, Log.ASSERT);
	}

  /**
   * Ecrit un message de log en fonction du niveau demandé.
   * 
   * @param inMessageLevel
   *          le niveau du message de log.
   * @param inMessage
   *          le message à logger.
   */
  public final static void logWithLevel(int inMessageLevel, String inMessage) {
	switch (inMessageLevel) {
	  case 3:
		logAssert(inMessage);
		break;
	  case 4:
		logError(inMessage);
		break;
	  case 2:
		logDebug(inMessage);
		break;
	  default:
		logInfo(inMessage);
		break;
	}
	}

  /**
   * Ecrit un message de log.
   * 
   * @param inMessage
   *          le message à logger.
   * @param inPriority
   *          la priorité du message de log (Log.DEBUG, Log.INFO, ...)
   */
  private static final void logMessage(String inMessage, int inPriority) {
	final String lSTag = WDProjet.getInstance().getNomApplication();
	final String lSLogMessage = inMessage != null ? inMessage : "";
	switch (inPriority) {
	  case Log.DEBUG: {
		Log.d(lSTag, lSLogMessage);
	  }
		break;
	  default:
		DebugAssert.fail(strings[36]);
		// priorité inconnue : le message est écrit en verbose
	  case Log.VERBOSE: {
		Log.v(lSTag, lSLogMessage);
	  }
		break;
	  case Log.INFO: {
		Log.i(lSTag, lSLogMessage);
	  }
		break;
	  case Log.WARN: {
		Log.w(lSTag, lSLogMessage);
	  }
		break;
	  case Log.ERROR: {
		Log.e(lSTag, lSLogMessage);
	  }
		break;
	  case Log.ASSERT: {
		Log.println(Log.ASSERT, lSTag, lSLogMessage);
	  }
		break;
	}
	}

  /**
   * @return la taille de la mémoire totale du système.
   */
  public final static long getTotalMemory() {
	long lResult = 0;
	if (isAndroidAtLeast(AndroidVersion.JELLY_BEAN)) {
	  ActivityManager lActivityManager = (ActivityManager)WDAppManager.getContext().getSystemService(strings[1]);
	  android.app.ActivityManager.MemoryInfo lMi = new android.app.ActivityManager.MemoryInfo();
	  lActivityManager.getMemoryInfo(lMi);
	  lResult = lMi.totalMem;
	  }
	else {
	  String[] lSummaryData = null;
	  BufferedReader lReader = null;
	  String lLine;
	  try {
		FileReader lFRead = new FileReader(strings[2]);
		lReader = new BufferedReader(lFRead, 8192);
		lLine = lReader.readLine();
		lSummaryData = lLine.split(strings[0]);
		int length = lSummaryData.length;
		for (int i = 0; i < length; i++) {
		  Log.i(lLine, lSummaryData[i] + "\t"); // Debug
		}
		lResult = Long.valueOf(lSummaryData[1]).longValue() * 1024; // Total
																	 // memory
		lReader.close();
		} catch (IOException e) {
		// On laisse passer... le traitement est terminé ici
		} finally {
		StreamHelper.closeQuietly(lReader);
	  }

	}
	return lResult;
	}

  /**
   * Méthode qui permet de récupérer l'identifiant unique du smartphone.
   * 
   * @return l'identifiant unique du smartphone.
   * @throws CodedException
   *           si la permission n'a pas été accordée.
   */
  public static final String getDeviceId() throws CodedException {
	final String lResult;
	try {
	  WDAppManager.requestPermissions(new String[]{strings[12]});
	  } catch (PermissionException e) {
	  throw new CodedException(e.getMessage());
	}
	final TelephonyManager lMgr = (TelephonyManager)WDAppManager.getContext().getSystemService(strings[11]);
	if (lMgr == null) {
	  lResult = "";
	  }
	else {
	  lResult = lMgr.getDeviceId();
	}
	return lResult;
	}

  /**
   * @return l'identifiant du processus courant.
   */
  public final static int getProcessId() {
	return android.os.Process.myPid();
	}

  /**
   * @return la valeur d'un paramètre système, ou une chaîne vide s'il n'est pas disponible.
   */
  public final static String getSystemSetting() {
	final ContentResolver lResolver = WDAppManager.getContentResolver();
	String lResult;
	if (lResolver != null) {
	  lResult = Settings.System.getString(lResolver, strings[34]);
	  if (lResult == null) {
		lResult = "";
	  }
	  }
	else {
	  lResult = "";
	}
	return lResult;
	}

  /**
   * Vérifie la disponibilité des services Google Play.
   * 
   * @throws CodedException
   *           si les services ne sont pas disponibles et que l'erreur n'a pas pu être
   *           résolue par l'utilisateur.
   */
  public final static void checkGooglePlayServices() throws CodedException {
	final int lStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(WDAppManager.getContext());
	if (lStatus != ConnectionResult.SUCCESS) {
	  final String lSError = GoogleApiAvailability.getInstance().getErrorString(lStatus);
	  final boolean lResolvable = GoogleApiAvailability.getInstance().isUserResolvableError(lStatus);
	  // si l'erreur peut être résolue, on la propose à l'utilisateur
	  if (!(lResolvable && DialogManager.getInstance().showErrorDialog(lStatus, lSError))) {
		throw new CodedException(lSError, lStatus);
	  }
	}
	}

  /** @return la taille disponible de la data memory */
  public static long getDataStorageAvailable() {
	StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
	long s, t;
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
	  s = fs.getBlockSizeLong();
	  t = fs.getAvailableBlocksLong();
	  }
	else {
	  s = fs.getBlockSize();
	  t = fs.getAvailableBlocks();
	}
	return t * s;
	}

  /** @return la taille de la data memory */
  public static long getTotalDataStorage() {
	StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
	long s, t;
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
	  s = fs.getBlockSizeLong();
	  t = fs.getBlockCountLong();
	  }
	else {
	  s = fs.getBlockSize();
	  t = fs.getBlockCount();
	}
	return t * s;
	}

  /**
   * Méthode permettant de vérifier si le système est rooté.
   * 
   * @param inIsRootedReturned - si {@code true}, le contrôle du fichier système n'est pas
   *           effectué.
   * @return {@code true} si le système est rooté.
   */
  public final static boolean isRooted(boolean inIsRootedReturned) {
	boolean lResult = false;
	String lSHostName = PropertyReader.read(PropertyScope.SYSTEM, strings[5], strings[9]).toLowerCase();
	if (lSHostName.startsWith(strings[9])) {
	  if (inIsRootedReturned) {
		lResult = true;
 	  	}
	  else {
		lResult = true;
		File lFile = new File(strings[8]);
		if (lFile.exists()) {
		  BufferedReader lReader = null;
		  try {
			String lLine;
			lReader = new BufferedReader(new FileReader(lFile));
			while ((lLine = lReader.readLine()) != null) {
			  lLine = lLine.toLowerCase();

			  if (lLine.startsWith(strings[4]) && lLine.contains(strings[7])) {
				lResult = false;
				break;
			  	}
			  }
			} catch (IOException e1) {
			DebugAssert.report(strings[6], e1);
			} finally {
			if (lReader != null) {
			  try {
				lReader.close();
				} catch (IOException e2) {
				// On laisse passer... le traitement est terminé ici
			  }
			  }
			}
		  }
		}
	  }

	return lResult;
	}

  /**
   * Méthode qui permet de vérifier si le système est la version NOUGAT ou supérieur.
   * 
   * @return {@code true} si le système est NOUGAT ou supérieure.
   */
  public final static boolean isNougatOrLater() {
	return SystemInfo.getAndroidVersion() >= 7.0;
	}

  }
