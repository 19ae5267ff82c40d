/*
 * Holds the intent and the file given by the dialog. On any click it points the intent at the file
 * as a file URI with the wildcard type.
 */
package fr.pcsoft.wdjava.core.charset;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * The choice made in IntentLauncher's "open with" dialog for a file of unknown type: the chosen item gives the
 * intent the file. The four items' labels are hidden strings and nothing says which type each one stands for, so
 * every item gives the generic type.
 */
public class ChooserClickListener implements DialogInterface.OnClickListener {
	private final Intent intent;
	private final File file;

	public ChooserClickListener(Intent pIntent, File pFile) {
		intent = pIntent;
		file = pFile;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The intent is changed in place; nothing in this class starts it.
		intent.setDataAndType(Uri.fromFile(file), "*/*");
	}
}
