/*
 * Detailed exception tied to an ErrorContext, which callers read back through getContext. When the
 * message passed in is empty according to StringUtils, the text is instead fetched from
 * LocalizedMessages under a key decoded once at class load. The exception message therefore comes
 * either from the caller or from the localized resources.
 */
package fr.pcsoft.wdjava.core.errors;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.core.state.ErrorContext;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;

/**
 * Une erreur sp\u00e9cifique au contexte.
 *
 */
@SuppressWarnings("serial")
public class WDContextException extends WDDetailedException
{
   /**
    * Decoded during static initialisation, so the key already exists when any constructor needs
    * the fallback lookup.
    */
   private static final String DEFAULT_MESSAGE_KEY=decode(toChars(""));
      
   /**
    * Le contexte impliqu\u00e9 dans cette erreur.
    */
   private ErrorContext context;
   
   /**
    * Constructeur.
    * @param context
    */
   public WDContextException(ErrorContext context)
   {
      // Passes an empty message on purpose, so the localized default text is used.
      this("",context);
   }
   
   /**
    * Constructeur.
    * @param sMessage
    * @param context
    */
   public WDContextException(String sMessage,ErrorContext context)
   {
      // The fallback is chosen inline because the message must reach the superclass constructor
      // before anything else runs.
      super(StringUtils.isEmpty(sMessage)?LocalizedMessages.getMessageText(DEFAULT_MESSAGE_KEY):sMessage);
      this.context=context;
   }

   // D\u00e9chiffre un message stock\u00e9
   private static String decode(char[] cChars)
   {
      // Keys cycle over five values by index modulo 5; for example, index 6 uses the case-1 key.
      for (int i=0;i<cChars.length;i++)
      {
         int nKey;
         switch (i%5)
         {
            case 0:
               nKey=105;
               break;
            case 1:
               nKey=35;
               break;
            case 2:
               nKey=68;
               break;
            case 3:
               nKey=30;
               break;
            default:
               nKey=89;
               break;
         }
         cChars[i]=(char)(nKey^cChars[i]);
      }
      return new String(cChars).intern();
   }

   private static char[] toChars(String s)
   {
      char[] cChars=s.toCharArray();
      // Only single-character inputs get this extra mask.
      if (cChars.length == 1)
      {
         cChars[0]^=0x59;
      }
      return cChars;
   }

   /**
    * Retourne le contexte.
    */
   public final ErrorContext getContext()
   {
      return context;
   }
}
