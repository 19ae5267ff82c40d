/*
 * Carries an optional integer error level alongside the detailed message. Only the
 * message-and-level constructor sets the level, so every other constructor leaves it at zero.
 */
package fr.pcsoft.wdjava.core.errors;

@SuppressWarnings("serial")
public class CodedException extends WDDetailedException
{
   private int nLevel=0;

   public CodedException()
   {
      super("");
   }
   public CodedException(String sMessage)
   {
      super(sMessage);
   }

   public CodedException(String sMessage,int nLevel)
   {
      super(sMessage);
      this.nLevel=nLevel;
   }

   public CodedException(String sMessage,String sInfo)
   {
      super(sMessage,sInfo);
   }

   /**
    * Retourne le niveau de l'erreur.
    */
   public int getLevel()
   {
      return nLevel;
   }
}
