/*
 * A pager of internal windows kept in insertion order. ajouterPage loads each window with this
 * control as host, makes only the first one visible and adds every view as a child.
 * getFenetresHebergees reports all the pages instead of the parent class's single window.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipe control: a list of internal windows shown as pages (FIListeAjoute adds them); the first
 * page shows.
 */
public class WDChampFenetreInterneExt extends WDChampFenetreInterne
{
   private final ArrayList<WDFenetreInterne> m_pages = new ArrayList<WDFenetreInterne>();

   /** How many pages stay built before their views are reused (all stay built here). */
   public void setNbFenetreAvantRecyclage(int nNombre)
   {
   }

   /** Whether the user may swipe from page to page (the only page here shows either way). */
   public void setBalayageActif(boolean bActif)
   {
   }

   /** Adds a page; the internal window opens if it was not, and shows when it is the first page. */
   public void ajouterPage(WDFenetreInterne fenetreInterne)
   {
      m_pages.add(fenetreInterne);
      fenetreInterne.charger(this);
      // Only the first page added is visible. Example: the third page makes the size 3, so it is
      // added with setVisible(false).
      fenetreInterne.setVisible(m_pages.size() == 1);
      ajouterVueFille(fenetreInterne);
   }

   @Override
   public List<WDFenetreInterne> getFenetresHebergees()
   {
      // Returns a copy, so callers cannot change m_pages through the returned list.
      return new ArrayList<WDFenetreInterne>(m_pages);
   }
}
