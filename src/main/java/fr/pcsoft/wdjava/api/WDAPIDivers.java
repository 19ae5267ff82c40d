/*
 * Reads the touch position, tests names and clones controls. Names are resolved through
 * WDIndirection from the running context. champClone instantiates the source's class by
 * reflection, then initialises, names, places and sizes the copy before adding it to the source's
 * parent. instancier and chercherEnglobant supply the enclosing instance that a non-static inner
 * control class needs.
 */
package fr.pcsoft.wdjava.api;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Miscellaneous functions: the pointer, controls by name, cloning.
 */
public final class WDAPIDivers
{
   private WDAPIDivers()
   {
   }

   /** SourisPosY: the last Y of the finger, in its window's coordinates (0) or on the screen (1). */
   public static int sourisPosY(int nOption)
   {
      // Any non-zero option asks for screen coordinates.
      return WDChamp.getSourisY(nOption != 0);
   }

   /** ChampExiste: whether the name leads to an element from the running code. */
   public static WDObjet champExiste(String strChemin)
   {
      // resoudre returns null instead of throwing, so an unknown name gives false; a name that
      // leads to a variable also gives false.
      return new WDBooleen(WDIndirection.resoudre(strChemin) instanceof WDChamp);
   }

   /**
    * ChampClone: a new control of the same kind as the source (the same generated class, in the same
    * window or internal window), named and placed at x, y with the source's size, added next to it.
    */
   public static void champClone(WDObjet source, String strNom, int nX, int nY)
   {
      // get throws when the name leads nowhere; a name that leads to a variable passes here and is
      // rejected by the check below.
      WDObjet element = WDIndirection.get(source.getString(), 4);
      if (!(element instanceof WDChamp))
      {
         throw new WDException("ChampClone: " + source.getString() + " is not a control");
      }
      WDChamp original = (WDChamp) element;
      WDChamp clone = instancier(original);
      // Initialisation runs first because generated initialiserObjet calls setNom; the name,
      // position and size set afterwards therefore win.
      clone.initialiserObjet();
      clone.setNom(strNom);
      clone.setPosition(nX, nY);
      clone.setTaille(original.getLargeur().getInt(), original.getHauteur());
      // The clone is registered in the same parent under its new name, beside the source.
      original.getParent().ajouter(strNom, clone);
   }

   /** A new instance of the control's class; an inner class gets the same enclosing instance. */
   private static WDChamp instancier(WDChamp original)
   {
      Class<?> classe = original.getClass();
      Class<?> classeEnglobante = classe.getEnclosingClass();
      try
      {
         // A top-level or static nested class is built with its no-argument constructor.
         if (classeEnglobante == null || Modifier.isStatic(classe.getModifiers()))
         {
            Constructor<?> constructeur = classe.getDeclaredConstructor();
            constructeur.setAccessible(true);
            return (WDChamp) constructeur.newInstance();
         }
         // A non-static inner class's constructor takes the enclosing instance as its first
         // parameter, so that instance must be found.
         Constructor<?> constructeur = classe.getDeclaredConstructor(classeEnglobante);
         constructeur.setAccessible(true);
         return (WDChamp) constructeur.newInstance(chercherEnglobant(original, classeEnglobante));
      }
      catch (ReflectiveOperationException e)
      {
         throw new WDException("ChampClone: " + original.getName() + " cannot be cloned (" + e + ")");
      }
   }

   /** The element holding the control (or its window) that is an instance of the enclosing class. */
   private static Object chercherEnglobant(WDChamp original, Class<?> classeEnglobante)
   {
      // Parents are tried from the nearest up, so the closest holder of the enclosing class wins.
      for (WDChamp element = original.getParent(); element != null; element = element.getParent())
      {
         if (classeEnglobante.isInstance(element))
         {
            return element;
         }
      }
      // The mother window is tried last, after the whole parent chain.
      if (classeEnglobante.isInstance(original.getFenetreMere()))
      {
         return original.getFenetreMere();
      }
      throw new WDException("ChampClone: no " + classeEnglobante.getSimpleName() + " holds " + original.getName());
   }

   /**
    * ParentObjet: the full name of the element holding this one; for an internal window, the window
    * it is shown in.
    */
   public static WDObjet parentObjet(WDObjet objet)
   {
      // Anything that is not a control, or a control with no parent, is an error rather than "".
      if (!(objet instanceof WDChamp) || ((WDChamp) objet).getParent() == null)
      {
         throw new WDException("ParentObjet: " + objet.getNomType() + " has no parent");
      }
      WDChamp element = (WDChamp) objet;
      // An internal window reports its display window's plain name; any other element reports its
      // parent's full name.
      return new WDChaineU(element instanceof WDFenetreInterne ? element.getFenetreAffichage().getName() : element.getParent().getNomComplet());
   }
}
