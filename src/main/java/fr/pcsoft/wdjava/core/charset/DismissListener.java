/*
 * Listens for a dialog's dismissal and ignores both the id it is given and the event itself.
 */
package fr.pcsoft.wdjava.core.charset;

import android.content.DialogInterface;

/**
 * The dismissal of the dialog whose id is pDialogId[0]. Nothing waits for it (DialogHelper.waitForDialog goes on at
 * once), so the dismissal has nothing to release.
 */
public class DismissListener implements DialogInterface.OnDismissListener {

	public DismissListener(int[] pDialogId) {
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
