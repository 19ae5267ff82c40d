/*
 * Reads and changes the call-frame stack of WDAppelContexte for the running code. empiler and
 * depiler forward to it, and getProprietaire and getMoiMeme read the top frame. The window and
 * internal-window lookups start from that frame's owner. When the owner's own chain yields
 * nothing, they fall back to the project's current window or to a depth-first search below the
 * owner.
 */
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * What the running code sees of its context: the call-context stack of WDAppelContexte.
 * Events push {owner = the control, moi-même = the control}; a local procedure pushes {owner = its
 * window, internal window or control template}, keeping moi-même; a global procedure pushes the
 * current window as owner. Names are always resolved from the top frame.
 */
public final class WDContexte
{
   private WDContexte()
   {
   }

   public static void empiler(WDChamp proprietaire, WDChamp moiMeme, int nFlags)
   {
      WDAppelContexte.empiler(proprietaire, moiMeme, nFlags);
   }

   public static void depiler()
   {
      WDAppelContexte.depiler();
   }

   /** The element the running code belongs to (null when nothing runs). */
   public static WDChamp getProprietaire()
   {
      return WDAppelContexte.getContexte().m_proprietaire;
   }

   /** The element the running event is for (MoiMeme). */
   public static WDChamp getMoiMeme()
   {
      return WDAppelContexte.getContexte().m_moiMeme;
   }

   /** The window of the running code, else the window opened last. */
   public static WDFenetre getFenetreCourante()
   {
      // With no frame pushed, the root frame's owner is null, so only the project's current window
      // can be returned.
      WDChamp proprietaire = getProprietaire();
      WDFenetre fenetre = proprietaire == null ? null : proprietaire.getFenetreAffichage();
      // Also reached when the owner has no display window; without a project instance the result
      // stays null.
      if (fenetre == null && WDProjet.getInstance() != null)
      {
         fenetre = WDProjet.getInstance().getFenetreEnCours();
      }
      return fenetre;
   }

   /**
    * The internal window of that name nearest to the running code: on the owner's chain of parents,
    * else the first one shown below the owner; null when there is none.
    */
   public static WDFenetreInterne getFenetreInterne(String strNom)
   {
      // Walks up from the owner through getParent, comparing names without regard to case; the
      // owner itself is tested first.
      for (WDChamp element = getProprietaire(); element != null; element = element.getParent())
      {
         if (element instanceof WDFenetreInterne && element.getName().equalsIgnoreCase(strNom))
         {
            return (WDFenetreInterne) element;
         }
      }
      // Only reached when no ancestor matched; the search below then starts from the owner's
      // children.
      return getProprietaire() == null ? null : (WDFenetreInterne) chercherDessous(getProprietaire(), strNom, true);
   }

   /**
    * Depth-first search below an element, through the internal windows shown in it, of an element
    * of that name (only internal windows when bFenetreInterne).
    */
   public static WDChamp chercherDessous(WDChamp element, String strNom, boolean bFenetreInterne)
   {
      // Each child is tested before its own descendants, and a child's whole subtree is searched
      // before the next sibling. With children A (which contains X) and X, the X inside A is
      // returned.
      for (WDChamp fils : element.getElementsFils())
      {
         // When only internal windows are wanted, a child with the right name but another type is
         // skipped as a match but still searched below.
         if (fils.getName().equalsIgnoreCase(strNom) && (!bFenetreInterne || fils instanceof WDFenetreInterne))
         {
            return fils;
         }
         WDChamp trouve = chercherDessous(fils, strNom, bFenetreInterne);
         if (trouve != null)
         {
            return trouve;
         }
      }
      return null;
   }
}
