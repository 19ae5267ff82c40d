package fr.pcsoft.wdjava.core.charset;

import android.content.DialogInterface;

/**
 * Signale à DialogHelper la fermeture de la boîte dont l'identifiant est pDialogId[0].
 */
public class DismissListener implements DialogInterface.OnDismissListener {
	private final int[] dialogId;

	public DismissListener(int[] pDialogId) {
		dialogId = pDialogId;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		DialogHelper.dialogClosed(dialogId[0]);
	}
}
