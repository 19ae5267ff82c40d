/*
 * Detailed exception for a WDObjet that turns a numeric code into a localized message through
 * buildMessage. Twenty format and text keys are decoded at class load and picked by index. The
 * constructor stores only the object and passes an empty message up. Codes 1000 to 1999 on objects
 * reporting isObjetAPCode get per-code texts built from the component's name and type. Other
 * objects in that range, and all codes outside it, get a generic message built from the object's
 * type.
 */
package fr.pcsoft.wdjava.core.errors;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.ui.UIComponent;

public class WDObjetException extends WDDetailedException
{
   private static final String[] MESSAGES=
   {
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars(""))
   };
   /**
    * Stays null unless a constructor argument supplies it; with null, buildMessage returns an
    * empty string.
    */
   private WDObjet objet=null;

   public WDObjetException(WDObjet xObjet)
   {
      super("");
      objet=xObjet;
   }

   // D\u00e9chiffre un message stock\u00e9
   private static String decode(char[] cChars)
   {
      // Each character is XORed with a key from a five-entry cycle chosen by index. The array is
      // modified in place and the result is interned.
      for (int i=0;i<cChars.length;i++)
      {
         int nKey;
         switch (i%5)
         {
            case 0:
               nKey=96;
               break;
            case 1:
               nKey=95;
               break;
            case 2:
               nKey=62;
               break;
            case 3:
               nKey=5;
               break;
            default:
               nKey=13;
               break;
         }
         cChars[i]=(char)(nKey^cChars[i]);
      }
      return new String(cChars).intern();
   }

   private static char[] toChars(String s)
   {
      char[] cChars=s.toCharArray();
      // A one-character input gets an extra mask before the positional keys are applied.
      if (cChars.length == 1)
      {
         cChars[0]^=0xd;
      }
      return cChars;
   }

   /**
    * Builds the text for nCode from the stored object and returns it. It does not store the text
    * in this exception, so callers must use the return value.
    */
   public String buildMessage(int nCode)
   {
      String sMessage="";
      // DebugAssert.check flags a null object with a fixed text. The test that follows still
      // returns the empty string, so a null object yields no message.
      DebugAssert.check(objet!=null,MESSAGES[10]);
      if (objet==null)
         return sMessage;
      // The range includes 1000 and excludes 2000; code 2000 goes to the generic branch at the
      // end.
      if (nCode>=1000 && nCode<2000)
      {
         // Objects not flagged by isObjetAPCode get the same generic type message for every code
         // in the range.
         if (!objet.isObjetAPCode())
         {
            sMessage=
                  LocalizedMessages.formatArgs(
                        MESSAGES[19],
                        objet.getNomType(),
                        LocalizedMessages.getText(MESSAGES[9]));
         } else
         {
            // Every case except 1000 casts objet to UIComponent to read its name, so this branch
            // expects the object to be a component.
            switch (nCode)
            {
               case 1000:
                  // Code 1000 uses the object's string value instead of a component name.
                  sMessage=
                        LocalizedMessages.formatArg(
                              MESSAGES[5],
                              objet.getString());
                  break;
               case 1001:
                  // Codes 1001, 1007, 1010 and 1012 share the same format and differ only in the
                  // localized text given as the second argument.
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[18],
                              ((UIComponent)objet).getName(),
                              LocalizedMessages.getText(MESSAGES[14]));
                  break;
               case 1004:
                  // Joins two formatted lines with a newline: the first holds the component name,
                  // the second its type name.
                  sMessage=
                        LocalizedMessages.formatArg(
                              MESSAGES[12],
                              ((UIComponent)objet).getName())+"\n"
                        + LocalizedMessages.formatArg(
                              MESSAGES[15],
                              objet.getNomType());
                  break;
               case 1005:
                  sMessage=
                        LocalizedMessages.formatArg(
                              MESSAGES[0],
                              ((UIComponent)objet).getName());
                  break;
               case 1007:
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[18],
                              ((UIComponent)objet).getName(),
                              LocalizedMessages.getText(MESSAGES[2]));
                  break;
               case 1008:
                  sMessage=
                        LocalizedMessages.formatArg(
                              MESSAGES[3],
                              ((UIComponent)objet).getName());
                  break;
               case 1010:
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[18],
                              ((UIComponent)objet).getName(),
                              LocalizedMessages.getText(MESSAGES[1]));
                  break;
               case 1012:
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[18],
                              ((UIComponent)objet).getName(),
                              LocalizedMessages.getText(MESSAGES[16]));
                  break;
               case 1014:
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[7],
                              ((UIComponent)objet).getName(),
                              objet.getNomType());
                  break;
               // These three codes share one message built from the name and the type.
               case 1011:
               case 1019:
               case 1020:
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[17],
                              ((UIComponent)objet).getName(),
                              objet.getNomType());
                  break;
               case 1015:
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[6],
                              ((UIComponent)objet).getName(),
                              objet.getNomType());
                  break;
               case 1017:
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[13],
                              ((UIComponent)objet).getName(),
                              LocalizedMessages.getText(MESSAGES[11]));
                  break;
               case 1016:
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[8],
                              ((UIComponent)objet).getName(),
                              objet.getNomType());
                  break;
               case 1018:
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[4],
                              ((UIComponent)objet).getName(),
                              objet.getNomType());
                  break;
               default:
                  // A code in range with no case of its own, such as 1002, reuses the shared
                  // format with the code's resolved name as the second argument.
                  sMessage=
                        LocalizedMessages.formatArgs(
                              MESSAGES[18],
                              ((UIComponent)objet).getName(),
                              TypeNameResolver.resolve(nCode));
            }
         }
      } else
      {
         // Outside the range, for example code 500 or 2000, the type name and the code's resolved
         // name fill the generic format.
         sMessage=
               LocalizedMessages.formatArgs(
                     MESSAGES[19],
                     objet.getNomType(),
                     TypeNameResolver.resolve(nCode));
      }
      return sMessage;
   }
}
