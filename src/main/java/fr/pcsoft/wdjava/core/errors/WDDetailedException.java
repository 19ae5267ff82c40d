/*
 * Base of the detailed runtime errors. Every accessor returns a neutral value (0, null, false or
 * empty text) until a subclass overrides it; only the detail text is stored here.
 */
package fr.pcsoft.wdjava.core.errors;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * A runtime error with its details (code, detail text, level...): each subclass overrides those it carries.
 */
@SuppressWarnings({"serial","unused"})
public abstract class WDDetailedException extends WDException
{
   // Set only by the two-argument constructor; getDetail turns null into empty text.
   private String detail=null;

   public WDDetailedException(String sMessage)
   {
      // A null message becomes empty text here, whereas the two-argument constructor passes its
      // message on as given.
      super(null==sMessage?"":sMessage);
   }

   public WDDetailedException(String sMessage,String sInfo)
   {
      super(sMessage);
      detail=sInfo;
   }

   public int getCode()
   {
      return 0;
   }

   public WDObjet getObject()
   {
      return null;
   }

   public long getLongValue()
   {
      return 0;
   }

   public String getDetail()
   {
      return null!=detail?detail:"";
   }

   public double getDoubleValue()
   {
      return 0.;
   }

   public boolean isFatal()
   {
      return false;
   }

   public int getLevel()
   {
      return 0;
   }

   public boolean isWarning()
   {
      return false;
   }

   public String getTitle()
   {
      return "";
   }

   public String getInfo()
   {
      return "";
   }
}
