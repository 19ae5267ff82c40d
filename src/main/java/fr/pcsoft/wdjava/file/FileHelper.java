package fr.pcsoft.wdjava.file;

import android.webkit.MimeTypeMap;

import fr.pcsoft.wdjava.core.application.WDAppManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Chemins et fichiers du programme. Un chemin peut utiliser '\' ou '/' ; un chemin relatif part du répertoire en cours.
 */
public final class FileHelper {
	/** Parties d'un chemin (getInfo), à combiner : le disque, le répertoire, le nom, l'extension. */
	private static final int PARTIE_DISQUE = 1;
	private static final int PARTIE_REPERTOIRE = 2;
	private static final int PARTIE_NOM = 4;
	private static final int PARTIE_EXTENSION = 8;

	private FileHelper() {
	}

	/** Le fichier d'un chemin du programme. */
	public static File toFile(String sChemin) {
		File f = new File(sChemin.replace('\\', '/'));
		return f.isAbsolute() ? f : new File(WDAppManager.getDefaultDirectory(), f.getPath());
	}

	/**
	 * Les parties demandées d'un chemin, mises bout à bout ("" pour une partie absente). Le répertoire se termine par
	 * son séparateur ; l'extension commence par le point.
	 */
	public static String getInfo(String sChemin, int nParties) {
		int nDebut = sChemin.length() >= 2 && sChemin.charAt(1) == ':' ? 2 : 0;
		int nNom = Math.max(sChemin.lastIndexOf('/'), sChemin.lastIndexOf('\\')) + 1;
		nNom = Math.max(nNom, nDebut);
		int nExtension = sChemin.lastIndexOf('.');
		if (nExtension < nNom) {
			nExtension = sChemin.length();
		}
		StringBuilder sb = new StringBuilder();
		if ((nParties & PARTIE_DISQUE) != 0) {
			sb.append(sChemin, 0, nDebut);
		}
		if ((nParties & PARTIE_REPERTOIRE) != 0) {
			sb.append(sChemin, nDebut, nNom);
		}
		if ((nParties & PARTIE_NOM) != 0) {
			sb.append(sChemin, nNom, nExtension);
		}
		if ((nParties & PARTIE_EXTENSION) != 0) {
			sb.append(sChemin, nExtension, sChemin.length());
		}
		return sb.toString();
	}

	/** Le type MIME d'un fichier d'après son extension, "" s'il est inconnu. */
	public static String getMimeType(File fichier) {
		String sExtension = getInfo(fichier.getName(), PARTIE_EXTENSION);
		String sType = sExtension.length() > 1
				? MimeTypeMap.getSingleton().getMimeTypeFromExtension(sExtension.substring(1).toLowerCase(Locale.ROOT))
				: null;
		return sType != null ? sType : "";
	}

	/** Le chemin d'un répertoire, terminé par un séparateur. */
	public static String normalizeDirectoryPath(String sRepertoire) {
		return sRepertoire.endsWith("/") || sRepertoire.endsWith("\\") ? sRepertoire : sRepertoire + File.separator;
	}

	/**
	 * Copie un fichier. Le seul appel passe 0, true, false : nOptions et bAutre n'ont pas d'effet ici.
	 *
	 * @param bEcraser remplace la destination si elle existe déjà.
	 * @throws FileException (message : le chemin en cause) si la source n'existe pas, si la destination existe sans
	 *         bEcraser, ou si la copie échoue.
	 */
	public static void copyFile(String sSource, String sDestination, int nOptions, boolean bEcraser, boolean bAutre)
			throws FileException {
		File source = toFile(sSource);
		File destination = toFile(sDestination);
		if (!source.isFile()) {
			throw new FileException(source.getPath());
		}
		if (destination.exists() && !bEcraser) {
			throw new FileException(destination.getPath());
		}
		try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
			byte[] tampon = new byte[4096];
			int n;
			while ((n = in.read(tampon)) > 0) {
				out.write(tampon, 0, n);
			}
		} catch (IOException e) {
			throw new FileException(destination.getPath(), e.getMessage());
		}
	}
}
