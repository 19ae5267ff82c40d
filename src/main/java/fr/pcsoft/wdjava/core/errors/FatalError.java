/*
 * Stateless error whose message and printed trace are fixed texts, decoded at class load by XORing
 * each character with a five-value repeating key. getMessage returns the first text, and
 * printStackTrace(PrintStream) prints only the second. The other two printStackTrace overloads are
 * empty, so no stack frames are printed by any of them.
 */
package fr.pcsoft.wdjava.core.errors;

import java.io.PrintStream;
import java.io.PrintWriter;

public class FatalError extends Error
{
   private static final String[] MESSAGES=
   {
      decode(toChars("")),
      decode(toChars(""))
   };

   // D\u00e9chiffre un message stock\u00e9
   private static String decode(char[] cChars)
   {
      // The key is picked by index modulo 5, so index 5 wraps back to the case-0 key.
      for (int i=0;i<cChars.length;i++)
      {
         int nKey;
         switch (i%5)
         {
            case 0:
               nKey=24;
               break;
            case 1:
               nKey=65;
               break;
            case 2:
               nKey=71;
               break;
            case 3:
               nKey=13;
               break;
            default:
               nKey=93;
               break;
         }
         cChars[i]=(char)(nKey^cChars[i]);
      }
      return new String(cChars).intern();
   }

   private static char[] toChars(String s)
   {
      char[] cChars=s.toCharArray();
      // A one-character input is masked here and then masked again by the index-0 key in decode.
      if (cChars.length == 1)
      {
         cChars[0]^=0x5d;
      }
      return cChars;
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
