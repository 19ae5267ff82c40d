/*
 * A control that hosts one internal window. setFenetreInterne instantiates the generated class of
 * the named window, loads it with this control as host and adds its view as a child.
 * getFenetresHebergees and getElement both read the single m_fenetreInterne. getElement strips the
 * generated-field prefix and looks the name up among that window's children.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.errors.ComponentHolderError;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An internal window control: it shows its own instance of an internal window, created from the
 * internal window's generated class (GWDFI + name), so two controls naming the same internal window
 * show two independent instances.
 */
public class WDChampFenetreInterne extends WDChamp
{
   /** Prefix of the generated fields of controls ("mWD_ROW_0" names the control ROW_0). */
   private static final String PREFIXE_CHAMP = "mWD_";

   /**
    * Stays null until setFenetreInterne receives a non-empty name.
    */
   private WDFenetreInterne m_fenetreInterne;

   /** The internal window shown in the control, by name ("" for none): a new instance, opened at once. */
   public void setFenetreInterne(String strNomFenetreInterne)
   {
      if (strNomFenetreInterne.isEmpty())
      {
         // An empty name keeps whatever internal window is already loaded.
         return;
      }
      // The class looked up is GWDFI followed by the window name, in the project's root package.
      // The cast throws ClassCastException if the instance is not a WDFenetreInterne.
      WDFenetreInterne fenetreInterne = (WDFenetreInterne) WDAbstractLanceur.instancierClasseGeneree(WDProjet.getInstance().getPackageRacine(), "GWDFI" + strNomFenetreInterne);
      m_fenetreInterne = fenetreInterne;
      // The window is loaded before its view is added, so its opening code has run when it first
      // shows.
      fenetreInterne.charger(this);
      ajouterVueFille(fenetreInterne);
   }

   @Override
   public List<WDFenetreInterne> getFenetresHebergees()
   {
      // Builds a fresh list on every call, empty when no window is loaded.
      List<WDFenetreInterne> liste = new ArrayList<WDFenetreInterne>();
      if (m_fenetreInterne != null)
      {
         liste.add(m_fenetreInterne);
      }
      return liste;
   }

   /** A control of the internal window shown, by its generated field name or its name. */
   public WDChamp getElement(String strNomChamp)
   {
      // Example: "mWD_ROW_0" becomes "ROW_0"; a name without the prefix is looked up unchanged.
      String strNom = strNomChamp.startsWith(PREFIXE_CHAMP) ? strNomChamp.substring(PREFIXE_CHAMP.length()) : strNomChamp;
      WDChamp champ = m_fenetreInterne == null ? null : m_fenetreInterne.getFils(strNom);
      if (champ == null)
      {
         // A missing window and an unknown name both end here, so this method never returns null.
         throw new ComponentHolderError(this);
      }
      return champ;
   }

   /** Whether the internal window scrolls vertically (true) or horizontally. */
   protected boolean isBalayageVertical()
   {
      return false;
   }

   /** Whether a scroll bar appears when the internal window is larger than the control. */
   protected boolean isAvecAscenseurAuto()
   {
      return false;
   }
}
