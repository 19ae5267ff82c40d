/*
 * Error that holds a UI component and, when asked, gives it focus. If the current call context has
 * the event flag for that component, focus is taken later by posting a FocusRequestTask to the UI
 * thread dispatcher; otherwise it is taken directly. Its message and its one printed line are two
 * fixed texts decoded once when the class loads. The writer and no-argument stack-trace printers
 * print nothing.
 */
package fr.pcsoft.wdjava.core.errors;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.threading.UIThreadDispatcher;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ComponentFocusError extends Error
{
   private static final String[] MESSAGES=
   {
      decode(toChars("")),
      decode(toChars(""))
   };
   private UIComponent component=null;

   public ComponentFocusError(UIComponent cComponent)
   {
      super();
      component=cComponent;
   }

   // D\u00e9chiffre un message stock\u00e9
   private static String decode(char[] cChars)
   {
      // Each character is XORed with one of five keys chosen by its index modulo 5, so index 7
      // uses the case-2 key. The array is overwritten in place and the result is interned.
      for (int i=0;i<cChars.length;i++)
      {
         int nKey;
         switch (i%5)
         {
            case 0:
               nKey=27;
               break;
            case 1:
               nKey=54;
               break;
            case 2:
               nKey=75;
               break;
            case 3:
               nKey=69;
               break;
            default:
               nKey=33;
               break;
         }
         cChars[i]=(char)(nKey^cChars[i]);
      }
      return new String(cChars).intern();
   }

   private static char[] toChars(String s)
   {
      char[] cChars=s.toCharArray();
      // A one-character input gets this extra mask before decode runs, so both this mask and the
      // index-0 key apply to that character.
      if (cChars.length == 1)
      {
         cChars[0]^=0x21;
      }
      return cChars;
   }

   public void requestFocus()
   {
      // Does nothing when no component was given or clearComponent has since dropped it.
      if (component!=null)
      {
         // During an event on this component, focus is deferred to the UI thread instead of being
         // taken synchronously.
         if (WDAppelContexte.getContexte().hasFlag(WDAppelContexte.FLAG_EVENEMENT,component))
         {
            UIThreadDispatcher.post(new FocusRequestTask(this,component));
         } else
         {
            component.prendreFocus();
         }
      }
   }

   public void clearComponent()
   {
      component=null;
   }

   /**
    * Returns the second decoded text, while printStackTrace(PrintStream) prints the first.
    */
   public String getMessage()
   {
      return MESSAGES[1];
   }

   public void printStackTrace(PrintWriter cPrintWriter)
   {
   }

   public void printStackTrace()
   {
   }

   public void printStackTrace(PrintStream cPrintStream)
   {
      cPrintStream.println(MESSAGES[0]);
   }
}
