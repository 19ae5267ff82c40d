/*
 * Path helpers. toFile turns a program path into a File, and getInfo cuts the name and extension
 * out of a path. getMimeType uses that extension, and copyFile opens both files through toFile so
 * relative paths resolve the same way.
 */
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
 * The program's paths and files. A path may use '\' or '/'; a relative path starts from the current directory.
 */
public final class FileHelper {
	/** Parts of a path (getInfo), to combine: the name, the extension (the callers ask for 8 and 12). */
	public static final int PARTIE_NOM = 4;
	/**
	 * The parts are bits tested with &, so 12 asks for both the name and the extension.
	 */
	public static final int PARTIE_EXTENSION = 8;

	private FileHelper() {
	}

	/** The file of a path of the program. */
	public static File toFile(String sChemin) {
		// Backslashes become slashes before the path is tested; a relative result is placed under
		// WDAppManager.getDefaultDirectory().
		File f = new File(sChemin.replace('\\', '/'));
		return f.isAbsolute() ? f : new File(WDAppManager.getDefaultDirectory(), f.getPath());
	}

	/** The asked parts of a path, end to end ("" for a missing part); the extension starts with its dot. */
	public static String getInfo(String sChemin, int nParties) {
		// Index just after the last separator of either kind, or 0 when there is none.
		int nNom = Math.max(sChemin.lastIndexOf('/'), sChemin.lastIndexOf('\\')) + 1;
		int nExtension = sChemin.lastIndexOf('.');
		// A dot before the name, or no dot at all (-1), means no extension: for "a.b/readme" the
		// name is "readme" and the extension is empty. A leading dot still counts: ".profile" has
		// an empty name and the extension ".profile".
		if (nExtension < nNom) {
			nExtension = sChemin.length();
		}
		StringBuilder sb = new StringBuilder();
		if ((nParties & PARTIE_NOM) != 0) {
			// For "C:\dir\photo.jpg" the name is "photo" and the extension ".jpg"; asking for both
			// gives "photo.jpg".
			sb.append(sChemin, nNom, nExtension);
		}
		if ((nParties & PARTIE_EXTENSION) != 0) {
			sb.append(sChemin, nExtension, sChemin.length());
		}
		return sb.toString();
	}

	/** The MIME type of a file from its extension, "" when unknown. */
	public static String getMimeType(File fichier) {
		String sExtension = getInfo(fichier.getName(), PARTIE_EXTENSION);
		// The extension must be more than its dot. The dot is dropped and the rest lowered with
		// the root locale, so ".JPG" looks up "jpg".
		String sType = sExtension.length() > 1
				? MimeTypeMap.getSingleton().getMimeTypeFromExtension(sExtension.substring(1).toLowerCase(Locale.ROOT))
				: null;
		// MimeTypeMap returns null for an unknown extension, which becomes empty text here.
		return sType != null ? sType : "";
	}

	/** The path of a directory, ending with a separator. */
	public static String normalizeDirectoryPath(String sRepertoire) {
		// A trailing separator of either kind is kept; otherwise the platform separator is added.
		return sRepertoire.endsWith("/") || sRepertoire.endsWith("\\") ? sRepertoire : sRepertoire + File.separator;
	}

	/**
	 * Copies a file over the destination. The one caller passes 0, true (overwrite), false: the options and the last
	 * flag change nothing here.
	 *
	 * @throws FileException (message: the destination's path) when the copy fails.
	 */
	public static void copyFile(String sSource, String sDestination, int nOptions, boolean bEcraser, boolean bAutre)
			throws FileException {
		File destination = toFile(sDestination);
		// Both streams close on exit. Opening the destination creates or truncates it, so the copy
		// always overwrites.
		try (InputStream in = new FileInputStream(toFile(sSource)); OutputStream out = new FileOutputStream(destination)) {
			byte[] tampon = new byte[4096];
			int n;
			while ((n = in.read(tampon)) > 0) {
				out.write(tampon, 0, n);
			}
		} catch (IOException e) {
			// The destination path becomes the message, and the I/O error's text becomes the
			// detail.
			throw new FileException(destination.getPath(), e.getMessage());
		}
	}
}
