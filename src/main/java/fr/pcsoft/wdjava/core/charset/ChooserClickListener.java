package fr.pcsoft.wdjava.core.charset;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Choix du genre d'un fichier dont le type est inconnu, avant de l'ouvrir : l'élément choisi donne à l'intent le
 * fichier et le type générique correspondant (texte, audio, vidéo, image, dans l'ordre de la liste).
 */
public class ChooserClickListener implements DialogInterface.OnClickListener {
	private static final String[] TYPES = {"text/*", "audio/*", "video/*", "image/*"};

	private final Intent intent;
	private final File file;

	public ChooserClickListener(Intent pIntent, File pFile) {
		intent = pIntent;
		file = pFile;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which >= 0 && which < TYPES.length) {
			intent.setDataAndType(Uri.fromFile(file), TYPES[which]);
		}
	}
}
