/*
 * A singleton that shows modal alert dialogs on the activity ActivityTracker reports as current.
 * showErrorDialog checks that activity first, then delegates to afficher. afficher builds a dialog
 * with a message, an icon and a single OK button.
 */
package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;
import android.app.AlertDialog;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/**
 * Shows the runtime's dialogs over the current activity.
 */
public final class DialogManager
{
   private static final DialogManager ms_instance = new DialogManager();

   private DialogManager()
   {
   }

   public static DialogManager getInstance()
   {
      return ms_instance;
   }

   /**
    * Shows an error dialog with the message; the status is the caller's error code.
    * @return true when the dialog was shown (there is an activity to show it on).
    */
   public boolean showErrorDialog(int status, String message)
   {
      Activity activite = ActivityTracker.getCurrentActivity();
      // An absent or finishing activity cannot host a dialog; the caller learns this from the
      // false return.
      if (activite == null || activite.isFinishing())
      {
         return false;
      }
      afficher(activite, message, android.R.drawable.ic_dialog_alert);
      return true;
   }

   /** Shows a modal dialog with a message and an OK button. */
   public void afficher(Activity activite, String message, int idIcone)
   {
      // setCancelable(false) stops the back key and outside touches from closing the dialog. The
      // OK button has a null listener, so it only dismisses the dialog.
      new AlertDialog.Builder(activite)
         .setIcon(idIcone)
         .setMessage(message)
         .setCancelable(false)
         .setPositiveButton(android.R.string.ok, null)
         .show();
   }
}
