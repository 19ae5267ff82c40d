/*
 * Error that holds a UI component, which callers read back through getComponent, together with
 * fixed texts. Both texts are decoded once at class load by XORing each character with a
 * five-value key that repeats by position. getMessage returns the first text,
 * printStackTrace(PrintStream) prints only the second, and the other two printers output nothing.
 */
package fr.pcsoft.wdjava.core.errors;

import fr.pcsoft.wdjava.ui.UIComponent;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ComponentHolderError extends Error
{
   private static final String[] MESSAGES=
   {
      decode(toChars("")),
      decode(toChars(""))
   };
   private UIComponent component=null;

   public ComponentHolderError(UIComponent cComponent)
   {
      super();
      component=cComponent;
   }

   // D\u00e9chiffre un message stock\u00e9
   private static String decode(char[] cChars)
   {
      // The key cycles every five characters. The array is changed in place and the interned
      // string is returned.
      for (int i=0;i<cChars.length;i++)
      {
         int nKey;
         switch (i%5)
         {
            case 0:
               nKey=45;
               break;
            case 1:
               nKey=59;
               break;
            case 2:
               nKey=93;
               break;
            case 3:
               nKey=25;
               break;
            default:
               nKey=114;
               break;
         }
         cChars[i]=(char)(nKey^cChars[i]);
      }
      return new String(cChars).intern();
   }

   private static char[] toChars(String s)
   {
      char[] cChars=s.toCharArray();
      // Only an input of exactly one character gets this extra mask before decoding.
      if (cChars.length == 1)
      {
         cChars[0]^=0x72;
      }
      return cChars;
   }

   public final UIComponent getComponent()
   {
      return component;
   }

   public String getMessage()
   {
      return MESSAGES[0];
   }

   public void printStackTrace(PrintWriter cPrintWriter)
   {
   }

   public void printStackTrace()
   {
   }

   public void printStackTrace(PrintStream cPrintStream)
   {
      cPrintStream.println(MESSAGES[1]);
   }
}
