/*
 * Turns a dotted name into an element or variable. resoudre splits the name and finds the first
 * part with chercherRacine, then narrows each next part with chercherSuivant inside the control
 * found, or as a member once a WDClasse is reached. get wraps resoudre and turns a dead end into
 * an exception. Every lookup reads the shared WDContexte and WDProjet state, so the result depends
 * on the owner and window current at the call.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.errors.WDContextException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.state.ErrorContext;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Finds an element or a variable from its name as the code writes it ("JLOOP_GRP.IWC_JLOOP.ROW_1"),
 * from the running code's context. Names compare without case.
 * <p>
 * The first name is looked for: (1) going up from the owner of the running code, at each level its
 * own name, its children, the internal windows its internal window controls show, its variables;
 * (2) among the open windows; (3) among the project's internal windows (the one on the context chain,
 * else one loaded); (4) among the project's globals; (5) anywhere below the current window.
 * Each next name is looked for in the element found: its children; for an internal window control,
 * the internal window it shows or that window's controls (the internal window's level may be left
 * out); its variables; then an internal window shown anywhere below it (the control's level may be
 * left out). In a structure, the next name is one of its members.
 */
public final class WDIndirection
{
   private WDIndirection()
   {
   }

   /**
    * The element or variable itself (flags: 4 a control, 5 a control or a variable).
    * @throws WDContextException (a WDException) when the name leads nowhere from the running code's context
    */
   public static WDObjet get(String strChemin, int nFlags)
   {
      // resoudre itself returns null, which is how WDAPIDivers.champExiste tests a name without
      // throwing.
      WDObjet resultat = resoudre(strChemin);
      if (resultat == null)
      {
         throw new WDContextException("Unknown element: " + strChemin, new ErrorContext());
      }
      return resultat;
   }

   /** The element or variable the name leads to, or null. */
   public static WDObjet resoudre(String strChemin)
   {
      // The limit -1 keeps empty trailing names, so "A." is two names rather than one.
      String[] tabNoms = strChemin.split("\\.", -1);
      WDObjet element = chercherRacine(tabNoms[0]);
      // The first failed step ends the walk with null: in "FEN.BTN.X" with no BTN, X is never
      // looked for.
      for (int i = 1; i < tabNoms.length && element != null; i++)
      {
         if (element instanceof WDChamp)
         {
            element = chercherSuivant((WDChamp) element, tabNoms[i]);
         }
         else
         {
            // Only a WDClasse has members to go into; any other value ends the path with null.
            element = element instanceof WDClasse ? ((WDClasse) element).getMembre(tabNoms[i]) : null;
         }
      }
      return element;
   }

   private static WDObjet chercherRacine(String strNom)
   {
      // Nearer levels win: a child of the owner hides an element of the same name further up.
      for (WDChamp niveau = WDContexte.getProprietaire(); niveau != null; niveau = niveau.getParent())
      {
         // A level matches its own name first, so code of "BTN_OK" can name "BTN_OK" itself.
         if (niveau.getName().equalsIgnoreCase(strNom))
         {
            return niveau;
         }
         WDObjet trouve = niveau.getFils(strNom);
         if (trouve == null)
         {
            trouve = chercherFenetreInterneDesFils(niveau, strNom);
         }
         if (trouve == null)
         {
            trouve = niveau.getVariable(strNom);
         }
         if (trouve != null)
         {
            return trouve;
         }
      }
      // Reached only when no level of the context chain knows the name.
      WDProjet projet = WDProjet.getInstance();
      WDObjet trouve = projet.getFenetreOuverte(strNom);
      if (trouve == null)
      {
         // An internal window on the context chain is preferred over a loaded one of the same
         // name.
         trouve = WDContexte.getFenetreInterne(strNom);
         if (trouve == null)
         {
            trouve = projet.getFenetreInterneChargee(strNom);
         }
      }
      if (trouve == null)
      {
         trouve = projet.getVariableGlobale(strNom);
      }
      WDFenetre fenetre = WDContexte.getFenetreCourante();
      // The deep search under the current window comes last and is skipped when no window is
      // current.
      if (trouve == null && fenetre != null)
      {
         trouve = WDContexte.chercherDessous(fenetre, strNom, false);
      }
      return trouve;
   }

   /** The internal window of that name shown by one of the element's internal window controls. */
   private static WDFenetreInterne chercherFenetreInterneDesFils(WDChamp element, String strNom)
   {
      // Only direct children's hosted internal windows are tried here.
      for (WDChamp fils : element.getElementsFils())
      {
         for (WDFenetreInterne fenetreInterne : fils.getFenetresHebergees())
         {
            if (fenetreInterne.getName().equalsIgnoreCase(strNom))
            {
               return fenetreInterne;
            }
         }
      }
      return null;
   }

   private static WDObjet chercherSuivant(WDChamp element, String strNom)
   {
      // The order is children, then each hosted internal window by its own name or its controls
      // (the first hit is kept), then variables, then the deep search.
      WDObjet trouve = element.getFils(strNom);
      for (WDFenetreInterne fenetreInterne : element.getFenetresHebergees())
      {
         if (trouve == null)
         {
            trouve = fenetreInterne.getName().equalsIgnoreCase(strNom) ? fenetreInterne : fenetreInterne.getFils(strNom);
         }
      }
      if (trouve == null)
      {
         trouve = element.getVariable(strNom);
      }
      if (trouve == null)
      {
         trouve = WDContexte.chercherDessous(element, strNom, true);
      }
      return trouve;
   }
}
