/*
 * Shows an information dialog through DialogManager over the activity that ActivityTracker reports
 * as current.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;

/**
 * Dialog functions.
 */
public final class WDAPIDialogue
{
   private WDAPIDialogue()
   {
   }

   /** Info: shows the message in a dialog with an OK button over the current activity. */
   public static void info(String strMessage)
   {
      Activity activite = ActivityTracker.getCurrentActivity();
      // With no current activity there is nothing to attach the dialog to, so the exception
      // carries the message instead.
      if (activite == null)
      {
         throw new WDException("No activity to show the message: " + strMessage);
      }
      DialogManager.getInstance().afficher(activite, strMessage, android.R.drawable.ic_dialog_info);
   }
}
