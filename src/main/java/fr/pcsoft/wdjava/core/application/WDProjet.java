package fr.pcsoft.wdjava.core.application;

import android.os.Build;

/**
 * The running project: a singleton created by the generated project class (GWDP + project name).
 */
public abstract class WDProjet
{
   /** Language number of English in setLangueProjet. */
   private static final int LANGUE_ANGLAIS = 2;

   private static WDProjet ms_instance;

   private String m_strNom = "";
   private int m_nLangueCourante = LANGUE_ANGLAIS;

   protected WDProjet()
   {
      ms_instance = this;
   }

   /** The project created last (the generated project's ms_Project), or null before it exists. */
   public static WDProjet getInstance()
   {
      return ms_instance;
   }

   /** Project languages, their alphabets, the starting language, and whether the language follows the device. */
   public void setLangueProjet(int[] tabLangues, int[] tabAlphabets, int nLangueDefaut, boolean bLangueSysteme)
   {
      m_nLangueCourante = nLangueDefaut;
   }

   public int getLangueCourante()
   {
      return m_nLangueCourante;
   }

   /** The project's own list of month names; null: the project gives none (the runtime's messages are used). */
   public String getMoisAnnee()
   {
      return null;
   }

   /** The project's own list of day names; null: the project gives none. */
   public String getJourSemaine()
   {
      return null;
   }

   /** The project's date mask, in the order of its language. */
   public String getFormatMasqueDate()
   {
      return m_nLangueCourante == LANGUE_ANGLAIS ? "MM/DD/YYYY" : "DD/MM/YYYY";
   }

   public String getFormatMasqueHeure()
   {
      return "HH:MM";
   }

   /** The project's own template of a relative duration; null: the project gives none. */
   public String getFormatMasqueDureeRelative(int nIndice)
   {
      return null;
   }

   /** Title of the chooser shown before handing a file to another application; null: none. */
   public String getTitreSuivant()
   {
      return null;
   }

   /** The name given to initialiserProjet. */
   public String getNomApplication()
   {
      return m_strNom;
   }

   /** True when the runtime speaks the project's language, English (the US framework). */
   public boolean isFrameworkUS()
   {
      return m_nLangueCourante == LANGUE_ANGLAIS;
   }

   /** The project's character set: the project is in Unicode (its isModeAnsi is false). */
   public String getCharset()
   {
      return "UTF-8";
   }

   /** The package of the application; the generated project returns its own. */
   public String getPackageRacine()
   {
      return "";
   }

   /** True when the device runs at least the given API level. */
   public boolean isVersionCompatible(int nNiveauApi)
   {
      return Build.VERSION.SDK_INT >= nNiveauApi;
   }
}
