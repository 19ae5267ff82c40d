/*
 * Builds Android intents to launch another app, share text or files, open an app's store page or
 * open a URI or local file, then starts them from the application context or the current activity.
 * Failures surface as ActionException or FileException with localized messages, except a missing
 * store app, which is only reported. Every action, MIME type, extra key and message key comes from
 * a string table decoded once in the static initializer, so each index used below must match the
 * order in which that table is filled.
 */
package fr.pcsoft.wdjava.core.charset;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exceptions.ActionException;
import fr.pcsoft.wdjava.core.ressources.ResourceHelper;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDMessage;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IntentLauncher {
	/**
	 * Share kinds taken from the first argument of shareContent; only typeText and typeFile build
	 * an intent, and any other value, typeNone and typeMixed included, goes to the error branch.
	 */
	private static final int typeText = 2;
	private static final int typeNone = 0;
	private static final int typeMixed = 3;
	private static final int typeFile = 1;

	private static final String fileScheme;
	/**
	 * Decoded strings read by fixed index across the class.
	 */
	private static final String[] encodedStrings;

	static {
		// Each entry is run through prepareChars and then decryptString; the array is published
		// only after all 28 slots are filled.
		String[] strings = new String[28];
		fileScheme = decryptString(prepareChars(""));
		strings[0] = decryptString(prepareChars(""));
		strings[1] = decryptString(prepareChars(""));
		strings[2] = decryptString(prepareChars(""));
		strings[3] = decryptString(prepareChars(""));
		strings[4] = decryptString(prepareChars(""));
		strings[5] = decryptString(prepareChars(""));
		strings[6] = decryptString(prepareChars(""));
		strings[7] = decryptString(prepareChars(""));
		strings[8] = decryptString(prepareChars(""));
		strings[9] = decryptString(prepareChars(""));
		strings[10] = decryptString(prepareChars(""));
		strings[11] = decryptString(prepareChars(""));
		strings[12] = decryptString(prepareChars(""));
		strings[13] = decryptString(prepareChars(""));
		strings[14] = decryptString(prepareChars(""));
		strings[15] = decryptString(prepareChars(""));
		strings[16] = decryptString(prepareChars(""));
		strings[17] = decryptString(prepareChars(""));
		strings[18] = decryptString(prepareChars(""));
		strings[19] = decryptString(prepareChars(""));
		strings[20] = decryptString(prepareChars(""));
		strings[21] = decryptString(prepareChars(""));
		strings[22] = decryptString(prepareChars(""));
		strings[23] = decryptString(prepareChars(""));
		strings[24] = decryptString(prepareChars(""));
		strings[25] = decryptString(prepareChars(""));
		strings[26] = decryptString(prepareChars(""));
		strings[27] = decryptString(prepareChars(""));
		encodedStrings = strings;
	}
	
	
	/**
	 * getLaunchIntentForPackage gives null when the package is absent or has no launcher activity,
	 * which becomes an ActionException.
	 */
	public static final void launchApp(final String idAppli) throws ActionException {
		Intent lLancementAppli = WDAppManager.getPackageManager().getLaunchIntentForPackage(idAppli);
		if (lLancementAppli == null) {
			throw new ActionException(LocalizedMessages.formatMessage(encodedStrings[27],idAppli,LocalizedMessages.getFormattedMessage(encodedStrings[26],idAppli)));
		}
		try {
			WDAppManager.getContext().startActivity(lLancementAppli);
		} catch (final ActivityNotFoundException e) {
			// An intent that resolves but cannot start is reported with the system message added
			// on a new line.
			throw new ActionException(LocalizedMessages.getFormattedMessage(encodedStrings[27],idAppli)+"\n"+e.getMessage());
		}
	}

	/**
	 * When there are at least two params and the first is a WDMessage, it gives the share type and
	 * the payload starts at index 1; otherwise every param is a file path.
	 */
	public static final void shareContent(final WDObjet... params) throws FileException {

		boolean multiShare = false;
		final int iNbArg;
		int i = 0;
		int iTypePartage;
		if (params.length > 1 && params[0].checkType(WDMessage.class)!=null) {
			iNbArg = params.length-1;
			iTypePartage = params[0].getInt();
			++i;
		}
		else {
			iNbArg = params.length;
			iTypePartage = typeFile;
		}

		Intent intent = null;

		// More than one payload argument selects the multi-item action for files; for text it only
		// changes how the content is joined.
		if (iNbArg > 1) {
			multiShare = true;
		}
		intent = new Intent();
		if ( iTypePartage == typeText ) {
			intent.setAction(encodedStrings[8]);
			intent.setType(encodedStrings[11]) ;
			final String sContenu;
			if (iNbArg > 1) {
				final StringBuilder lBuilder = new StringBuilder();
				// Joins the payloads with the separator entry, none before the first: for a, b, c
				// the content is a, sep, b, sep, c.
				for ( int iBouclePartage = i ; iBouclePartage < params.length ; iBouclePartage++ ) {
					if ( iBouclePartage > i ) {
						lBuilder.append(encodedStrings[13]);
					}
					lBuilder.append(params[iBouclePartage].getString());
				}
				sContenu = lBuilder.toString();
			}
			else {
				sContenu = iNbArg > 0 ?  params[i].getString() : "";
			}
			intent.putExtra(encodedStrings[12], sContenu) ;
		} else if (iTypePartage == typeFile){
			// On récupère le partage par fichier
			if (multiShare) {
				intent.setAction(encodedStrings[6]) ;
				final ArrayList<Uri> lListFile = new ArrayList<Uri>();
				// Sized to the payload count and filled at the list's last index, so each type
				// stays aligned with its URI.
				final String[]lListType = new String[iNbArg];
				for ( int iBouclePartage = i ; iBouclePartage < params.length ; iBouclePartage++ ) {
					final File lFichier = FileHelper.toFile(params[iBouclePartage].getString());
					// Each file is checked for existence and protection before it is added, so one
					// bad path aborts the whole share before anything starts.
					if (!lFichier.exists()) {
						throw new FileException(LocalizedMessages.getFormattedMessage(encodedStrings[10],lFichier.getPath()));
					}
					if (WDAppManager.isProtectedFile(lFichier)) {
						throw new FileException(LocalizedMessages.getFormattedMessage(encodedStrings[5],lFichier.getPath()));
					}
					lListFile.add(ResourceHelper.getResourceUri(lFichier.getPath()));
					lListType[lListFile.size()-1] = FileHelper.getMimeType(lFichier);
				}
				// Merges the MIME types: image/png then image/jpeg gives prefix image/ and the
				// type becomes image/; a later text/plain fails the prefix test and the wildcard
				// entry is used. A first type with no slash sends any differing type straight to
				// the wildcard.
				String sType = lListType[0];
				boolean commonPrefix = true;
				String sPrefixe = null;
				int sepIdx = sType.indexOf('/');
				if (sepIdx > 0) {
					sPrefixe = sType.substring(0, sepIdx+1);
				}
				else {
					commonPrefix = false;
				}
				for (int iBoucleType = 1; iBoucleType < iNbArg; iBoucleType++) {
					if (!sType.equals(lListType[iBoucleType])) {
						if (!commonPrefix || !lListType[iBoucleType].startsWith(sPrefixe)) { // Type MIME différent quelque soit le sous type
							sType = encodedStrings[9];
							break;
						}
						// Même type principal : on ne garde que le préfixe
						sType = sPrefixe + "";
					}
				}
				intent.setType(sType);
				intent.putParcelableArrayListExtra(encodedStrings[3], lListFile) ;
			}
			else {
				intent.setAction(encodedStrings[8]) ;
				final File lFichier = FileHelper.toFile(params[i].getString());
				if (!lFichier.exists()) {
					throw new FileException(LocalizedMessages.getFormattedMessage(encodedStrings[10],lFichier.getPath()));
				}
				if (WDAppManager.isProtectedFile(lFichier)) {
					throw new FileException(LocalizedMessages.getFormattedMessage(encodedStrings[5],lFichier.getPath()));
				}
				intent.setType(FileHelper.getMimeType(lFichier));
				intent.putExtra(encodedStrings[3], ResourceHelper.getResourceUri(lFichier.getPath()));
			}
		}
		else {
			// An unknown share type is reported through the error manager.
			WDErreurManager.signalError(LocalizedMessages.getErrorMessage(encodedStrings[4]));
		}
		final Activity lActivite = ActivityTracker.getCurrentActivity();
		// Only activities matching MATCH_DEFAULT_ONLY count; with none the share fails before a
		// chooser appears.
		final List<ResolveInfo> lInfos = lActivite.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY) ;
		if (lInfos == null || lInfos.isEmpty()) {
			throw new FileException(LocalizedMessages.getErrorMessage(encodedStrings[7]));
		}
		String sTitreSuivant = WDProjet.getInstance().getTitreSuivant();
		// The chooser title is the project's next title, or empty when that is null.
		lActivite.startActivity( Intent.createChooser(intent,(sTitreSuivant==null?"":sTitreSuivant)));
	}

	/**
	 * Opens the store page of idApp, or of the running application when StringUtils.isEmpty holds
	 * for idApp, by appending the id to a fixed URI prefix.
	 */
	public static final void openAppStore(final String idApp) {
		Intent intent = new Intent(encodedStrings[2]) ;

		final String sID;
		if (StringUtils.isEmpty(idApp)) { // Sans identifiant : l'application courante
			sID = WDAppManager.getAppInfo().packageName;
		}
		else {
			sID = idApp;
		}

		intent.setData(Uri.parse(encodedStrings[0]+sID)) ;
		// NEW_TASK is required because the intent is started from the application context, not
		// from an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;

		try{
			WDAppManager.getContext().startActivity(intent);
		}catch (ActivityNotFoundException e){
			// A missing store app is only reported in debug and is not thrown to the caller.
			DebugAssert.report(encodedStrings[1],e) ;
		}	}

	/**
	 * Text before the first colon picks the handling: the file scheme, or no colon at all, means a
	 * local file; any other scheme is parsed as a URI.
	 */
	public static final void openUri(String sAdresse) throws ActionException {
		
		Intent intent = new Intent() ;
		intent.setAction(encodedStrings[2]) ;
		
		String sProtocole;
		final int iRecherchePos = sAdresse.indexOf(':') ;
		
		if (iRecherchePos >= 0) {
			sProtocole = sAdresse.substring(0,iRecherchePos+1) ;
		}
		else {
			sProtocole = fileScheme;
		}
		
		// On ajoute le mimetype suivant le protocole
		if (sProtocole.equalsIgnoreCase(fileScheme)) {
			// On ne doit pas trouver ca dans l'adresse
			if (sAdresse.startsWith(fileScheme) && sAdresse.length() > fileScheme.length()+1) {
				// Drops the file scheme plus one more char, and only when something is left after
				// them.
				sAdresse = sAdresse.substring(fileScheme.length()+1);
			}
			final File lFichier = FileHelper.toFile(sAdresse);
			if (!lFichier.exists()) {
				throw new ActionException(LocalizedMessages.getErrorMessage(encodedStrings[25]));
			}
			final String sMimeType = FileHelper.getMimeType(lFichier);
			// An empty MIME type opens a list of program choices instead of setting data and type.
			if (sMimeType.equals("")) {
				AlertDialog.Builder b = new AlertDialog.Builder(ActivityTracker.getCurrentActivity());
				b.setCancelable(true);
				b.setTitle(LocalizedMessages.getMessage(encodedStrings[17]));
				// One-element array so the dismiss listener and the wait below share the same
				// dialog id.
				final int[] iIdTraitement = new int[]{ DialogHelper.newDialogId() };
				String[] listeProgramme = new String[] {
						LocalizedMessages.getMessage(encodedStrings[14]),
						LocalizedMessages.getMessage(encodedStrings[21]),
						LocalizedMessages.getMessage(encodedStrings[23]),
						LocalizedMessages.getMessage(encodedStrings[16])
				};
				b.setItems(listeProgramme, new ChooserClickListener(intent, lFichier));
				AlertDialog lDlg = b.create();
				lDlg.setOnDismissListener(new DismissListener(iIdTraitement));
				lDlg.show();
				// Blocks on the dialog with that id; the picked item is handled by
				// ChooserClickListener, which receives this intent and file.
				DialogHelper.waitForDialog(0L,iIdTraitement[0],3,null);
			}
			else {
				// A known MIME type lets the system pick a viewer for the file URI directly.
				intent.setDataAndType(Uri.fromFile(lFichier),sMimeType) ;
			}
		} else {
			final Uri uriAdresse = Uri.parse(sAdresse) ;
			String scheme;
			// A few schemes switch the action; any other scheme keeps the action set at the start.
			if ((scheme=uriAdresse.getScheme()).equals(encodedStrings[18])) {
				intent.setAction(encodedStrings[24]) ;
			}
			else if (scheme.equals(encodedStrings[19])) {
				intent.setAction(encodedStrings[22]) ;
			}
			else if (scheme.equals(encodedStrings[15])) {
				intent.setAction(encodedStrings[22]) ;
			}
			intent.setData(uriAdresse) ;
		}
		
		try {
			ActivityTracker.getCurrentActivity().startActivity(intent);
		}
		catch (final android.content.ActivityNotFoundException e) {
			// Any start failure becomes an ActionException with a localized message.
			throw new ActionException(LocalizedMessages.getErrorMessage(encodedStrings[20]));
		}

	}

	/**
	 * XORs each char in place with a mask chosen by its position modulo 5 (22, 90, 92, 77, 40
	 * repeating), changing the passed array, and returns the interned string.
	 */
	private static String decryptString(char[] encodedChars) {
		int xorMask;
		int charCount = encodedChars.length;
		int charIndex = 0;
		while (charCount > charIndex) {
			switch (charIndex % 5) {
				case 0: {
					xorMask = 22;
					break;
				}
				case 1: {
					xorMask = 90;
					break;
				}
				case 2: {
					xorMask = 92;
					break;
				}
				case 3: {
					xorMask = 77;
					break;
				}
				default: {
					xorMask = 40;
				}
			}
			encodedChars[charIndex] = (char)((int)encodedChars[charIndex] ^ xorMask);
			++charIndex;
		}
		return new String(encodedChars).intern();
	}
	
	/**
	 * Copies the text to a new char array; a one-char text is first XORed with 40, so that char
	 * ends up XORed with both 40 and 22.
	 */
	private static char[] prepareChars(String text) {
		char[] encodedChars = text.toCharArray();
		if (encodedChars.length == 1) {
			encodedChars[0] = (char)((int)encodedChars[0] ^ 40);
		}
		return encodedChars;
	}
}
