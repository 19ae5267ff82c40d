/*
 * Gives machine-level functions; the main one, executeTraitement, calls a generated procedure by
 * name through reflection. A dotted name resolves its owner through WDIndirection. A bare name
 * walks the context's owners up their parents, then the static methods of each procedure
 * collection class. chercherMethode matches the method, and executer pushes the owner on
 * WDContexte around the call and pops it even when the call fails.
 */
package fr.pcsoft.wdjava.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Functions of the running machine.
 */
public final class WDAPIVM
{
   /** Generated procedures are the methods "fWD_" + their name. */
   private static final String PREFIXE_PROCEDURE = "fWD_";

   private WDAPIVM()
   {
   }

   /** EnModeTest: false, the application runs on a device. */
   public static WDObjet enModeTest()
   {
      return new WDBooleen(false);
   }

   /**
    * Multitache: a negative value lets the screen refresh; the handlers here run on the UI thread,
    * which redraws as soon as they return, so there is nothing to wait for.
    */
   public static void multitache(int nDuree)
   {
   }

   /**
    * ExecuteTraitement: runs a procedure by name, with the arguments given. "Owner.Procedure" runs
    * the procedure of the element the owner's name leads to (a window, internal window or control
    * template); a bare name is looked for from the running code's owner up to its window, then among
    * the project's procedure collections.
    */
   public static void executeTraitement(WDObjet nomProcedure, int nFlags, WDObjet[] tabArguments)
   {
      String strNom = nomProcedure.getString();
      // "FEN_Main.Calculer" splits at its last dot into owner "FEN_Main" and method
      // "fWD_Calculer"; a bare name has nPoint -1, so substring(0) keeps it whole.
      int nPoint = strNom.lastIndexOf('.');
      String strProcedure = PREFIXE_PROCEDURE + strNom.substring(nPoint + 1);
      if (nPoint >= 0)
      {
         // get throws when the owner's name leads nowhere.
         WDObjet proprietaire = WDIndirection.get(strNom.substring(0, nPoint), 4);
         Method methode = chercherMethode(proprietaire.getClass(), strProcedure, tabArguments.length, false);
         // When a dotted name finds no instance method, or its owner is not a control, the
         // collections are not tried and the call fails below.
         if (methode != null && proprietaire instanceof WDChamp)
         {
            executer(methode, (WDChamp) proprietaire, tabArguments);
            return;
         }
      }
      else
      {
         // The nearest owner wins, so a control's procedure hides one of the same name in its
         // window.
         for (WDChamp proprietaire = WDContexte.getProprietaire(); proprietaire != null; proprietaire = proprietaire.getParent())
         {
            Method methode = chercherMethode(proprietaire.getClass(), strProcedure, tabArguments.length, false);
            if (methode != null)
            {
               executer(methode, proprietaire, tabArguments);
               return;
            }
         }
         WDProjet projet = WDProjet.getInstance();
         for (String strCollection : projet.getNomCollectionProcedure())
         {
            // Collection procedures are static and match only when the instance search above found
            // nothing.
            Method methode = chercherMethode(classeCollection(projet, strCollection), strProcedure, tabArguments.length, true);
            if (methode != null)
            {
               executer(methode, null, tabArguments);
               return;
            }
         }
      }
      throw new WDException("Unknown procedure: " + strNom);
   }

   /**
    * Collection classes are looked up in the project's root package under ".wdgen"; a missing
    * class ends the call with an error.
    */
   private static Class<?> classeCollection(WDProjet projet, String strCollection)
   {
      try
      {
         return Class.forName(projet.getPackageRacine() + ".wdgen." + strCollection);
      }
      catch (ClassNotFoundException e)
      {
         throw new WDException("Unknown procedure collection: " + strCollection);
      }
   }

   /** The method of the procedure (name without case, WDObjet parameters) in the class or its parents. */
   private static Method chercherMethode(Class<?> classe, String strMethode, int nNbArguments, boolean bStatique)
   {
      // A subclass's method is found before one of the same name in a parent class.
      for (Class<?> c = classe; c != null; c = c.getSuperclass())
      {
         for (Method methode : c.getDeclaredMethods())
         {
            // The name compares without case, so "fwd_calculer" matches "fWD_Calculer"; the first
            // match in declaration order is taken.
            if (methode.getName().equalsIgnoreCase(strMethode) && Modifier.isStatic(methode.getModifiers()) == bStatique && accepteArguments(methode, nNbArguments))
            {
               methode.setAccessible(true);
               return methode;
            }
         }
      }
      return null;
   }

   private static boolean accepteArguments(Method methode, int nNbArguments)
   {
      Class<?>[] tabTypes = methode.getParameterTypes();
      // The count must be exact: there are no optional parameters and no varargs.
      if (tabTypes.length != nNbArguments)
      {
         return false;
      }
      for (Class<?> type : tabTypes)
      {
         // Every parameter must be exactly WDObjet; a subclass parameter such as WDChaineU does
         // not match.
         if (type != WDObjet.class)
         {
            return false;
         }
      }
      return true;
   }

   /** Runs the procedure with its owner on top of the context (the current window for a global one). */
   private static void executer(Method methode, WDChamp proprietaire, WDObjet[] tabArguments)
   {
      // A global procedure runs with the current window as owner, so names inside it resolve from
      // that window.
      WDContexte.empiler(proprietaire != null ? proprietaire : WDContexte.getFenetreCourante(), WDContexte.getMoiMeme(), 0);
      try
      {
         // The cast passes the array as the argument list, not as a single argument; the owner is
         // null for a static method.
         methode.invoke(proprietaire, (Object[]) tabArguments);
      }
      catch (InvocationTargetException e)
      {
         // Unwrapping rethrows the procedure's own runtime errors unchanged, and wraps only
         // checked causes in a WDException.
         if (e.getCause() instanceof RuntimeException)
         {
            throw (RuntimeException) e.getCause();
         }
         if (e.getCause() instanceof Error)
         {
            throw (Error) e.getCause();
         }
         throw new WDException(methode.getName() + ": " + e.getCause());
      }
      catch (IllegalAccessException e)
      {
         throw new WDException(methode.getName() + ": " + e);
      }
      finally
      {
         // Popping in finally keeps the context stack balanced when the procedure throws.
         WDContexte.depiler();
      }
   }
}
