/*
 * Holds the project's registries, which the generated subclass fills: windows and global variables
 * keyed by lower-case name, internal window names with their loaded instances, procedure
 * collection names and the current language. The constructor makes the newest instance the one
 * that getInstance returns. The order in which windows are registered fixes the first window,
 * which lancerProjet opens by building its generated activity class name. The language set by
 * setLangueProjet picks the date mask and the US framework, and in ANSI mode also the charset.
 */
package fr.pcsoft.wdjava.core.application;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.charset.LocaleCharsetMapper;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.ResourceHelper;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * The running project: a singleton created by the generated project class (GWDP + project name).
 * The generated class registers its windows, internal windows and procedure collections; the
 * launcher then calls initialiserProjet (resources, then the project's globals) and lancerProjet
 * (the first window). The generated classes are found by name in the package root's ".wdgen":
 * GWDF + window name (its activity is the nested WDActiviteFenetre), GWDFI + internal window name.
 */
public abstract class WDProjet
{
   /** Language number of English in setLangueProjet. */
   private static final int LANGUE_ANGLAIS = 2;

   /**
    * Set by each constructor call, so a second project object replaces the first.
    */
   private static WDProjet ms_instance;

   private String m_strNom = "";
   /**
    * English until setLangueProjet runs.
    */
   private int m_nLangueCourante = LANGUE_ANGLAIS;
   private boolean m_bInitialise;
   private String[] m_tabCollectionsProcedures = new String[0];
   /**
    * Keys come from cle, so window lookups ignore case.
    */
   private final LinkedHashMap<String, WDFenetre> m_fenetres = new LinkedHashMap<String, WDFenetre>();
   private final ArrayList<String> m_nomsFenetresInternes = new ArrayList<String>();
   private final ArrayList<WDFenetreInterne> m_fenetresInternesChargees = new ArrayList<WDFenetreInterne>();
   private final LinkedHashMap<String, WDObjet> m_variables = new LinkedHashMap<String, WDObjet>();
   private WDFenetre m_fenetreEnCours;
   /**
    * The name of the first window registered, kept as given; null while no window is registered.
    */
   private String m_strPremiereFenetre;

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
      // The default is set first. It stands when bLangueSysteme is false, since the loop condition
      // then stops at once, and also when no project language matches the device.
      m_nLangueCourante = nLangueDefaut;
      // following the device: the project's language that is the device's, if the project has it
      for (int i = 0; bLangueSysteme && i < tabLangues.length; i++)
      {
         // Both numbers go through LocaleCharsetMapper so they can be compared as locale ids; the
         // first project language that matches wins.
         if (LocaleCharsetMapper.mapLegacyId(tabLangues[i]) == LocaleCharsetMapper.getLocaleId(Locale.getDefault()))
         {
            m_nLangueCourante = tabLangues[i];
            break;
         }
      }
   }

   /** The procedure collections (class names in the package root's ".wdgen"). */
   public void setNomCollectionProcedure(String[] tabNoms)
   {
      m_tabCollectionsProcedures = tabNoms;
   }

   public String[] getNomCollectionProcedure()
   {
      return m_tabCollectionsProcedures;
   }

   public void ajouterFenetre(String strNom, WDFenetre fenetre)
   {
      m_fenetres.put(cle(strNom), fenetre);
      // Only the first registration sets this, so the generated class's first ajouterFenetre call
      // decides the window that lancerProjet opens. Registering a name again replaces the window
      // in the map but does not change this field.
      if (m_strPremiereFenetre == null)
      {
         m_strPremiereFenetre = strNom;
      }
   }

   /** A window of the project that is open, or null. */
   public WDFenetre getFenetreOuverte(String strNom)
   {
      WDFenetre fenetre = m_fenetres.get(cle(strNom));
      // A registered window that is closed counts as absent, the same as an unknown name.
      return fenetre != null && fenetre.isOuverte() ? fenetre : null;
   }

   public WDFenetre getFenetreEnCours()
   {
      return m_fenetreEnCours;
   }

   public void setFenetreEnCours(WDFenetre fenetre)
   {
      m_fenetreEnCours = fenetre;
   }

   public void ajouterFenetreInterne(String strNom)
   {
      // Only the name is kept here; instances arrive through ajouterFenetreInterneChargee once
      // they are loaded.
      m_nomsFenetresInternes.add(cle(strNom));
   }

   /** An internal window of the project has been loaded (opened in a control). */
   public void ajouterFenetreInterneChargee(WDFenetreInterne fenetreInterne)
   {
      // The list keeps every instance added, in order, so a lookup returns the earliest one that
      // matches.
      m_fenetresInternesChargees.add(fenetreInterne);
   }

   /** The first loaded instance of a registered internal window, or null. */
   public WDFenetreInterne getFenetreInterneChargee(String strNom)
   {
      // The name must be registered first. The instance is then matched by getName ignoring case,
      // which agrees with the lower-case keys that cle produces.
      if (m_nomsFenetresInternes.contains(cle(strNom)))
      {
         for (WDFenetreInterne fenetreInterne : m_fenetresInternesChargees)
         {
            if (fenetreInterne.getName().equalsIgnoreCase(strNom))
            {
               return fenetreInterne;
            }
         }
      }
      return null;
   }

   /** A global variable of the project; the object itself is kept. */
   public void ajouterVariableGlobale(String strNom, WDObjet variable)
   {
      // Registering the same name again replaces the earlier variable; lookups ignore case.
      m_variables.put(cle(strNom), variable);
   }

   public WDObjet getVariableGlobale(String strNom)
   {
      return m_variables.get(cle(strNom));
   }

   /** A file of the project (its path in the project, as the code names it) shipped as an Android resource: registered in ResourceHelper's registry. */
   protected void ajouterFichierAssocie(String strChemin, int nIdRessource, String strCheminExterne)
   {
      ResourceHelper.registerResource(strChemin, nIdRessource, strCheminExterne);
   }

   protected void declarerRessources()
   {
   }

   /** The project's initialisation code (its globals). */
   public void initProjet()
   {
   }

   /** Declares the project's resources, then runs its initialisation code. */
   public void initialiserProjet(String strNom, String strDescription, String[] tabArguments)
   {
      // The name is stored before the project's own code runs, so getNomApplication already
      // answers during initProjet. m_bInitialise becomes true only when both steps return without
      // throwing.
      m_strNom = strNom;
      declarerRessources();
      initProjet();
      m_bInitialise = true;
   }

   public boolean isInitialise()
   {
      return m_bInitialise;
   }

   /** Opens the project's first window: starts its activity from the activity in the foreground. */
   public void lancerProjet()
   {
      Activity activite = ActivityTracker.getCurrentActivity();
      try
      {
         // Example: package a.b and first window Accueil give
         // a.b.wdgen.GWDFAccueil$WDActiviteFenetre. The package comes from getPackageRacine.
         Class<?> classeActivite = Class.forName(getPackageRacine() + ".wdgen.GWDF" + m_strPremiereFenetre + "$WDActiviteFenetre");
         // The new activity is started from the foreground activity, so one must exist when this
         // runs.
         activite.startActivity(new Intent(activite, classeActivite));
      }
      catch (ClassNotFoundException e)
      {
         // A missing generated class becomes a runtime WDException that names the window tried.
         throw new WDException("No activity for the first window " + m_strPremiereFenetre + ": " + e);
      }
   }

   private static String cle(String strNom)
   {
      // Locale.ROOT keeps case folding the same whatever the device's language is.
      return strNom.toLowerCase(Locale.ROOT);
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
      // Any language other than English gets the day first; English gets the month first.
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

   /** True for a project in ANSI (one charset per language) rather than Unicode; the generated project says which. */
   public boolean isModeAnsi()
   {
      return false;
   }

   /** The project's character set: UTF-8 in Unicode, else the charset of the current language (the platform's when it has none). */
   public String getCharset()
   {
      // In Unicode mode this is always UTF-8. In ANSI mode the language number is mapped to a
      // locale id, and the platform's default charset is used for a language with no known
      // charset.
      return isModeAnsi() ? LocaleCharsetMapper.getCharsetOrDefault(LocaleCharsetMapper.mapLegacyId(m_nLangueCourante), Charset.defaultCharset().name()) : "UTF-8";
   }

   /** The package of the application; the generated project returns its own. */
   public String getPackageRacine()
   {
      return "";
   }

   /** True when the device runs at least the given API level. */
   public boolean isVersionCompatible(int nNiveauApi)
   {
      // Example: on an API 26 device, isVersionCompatible(23) is true and isVersionCompatible(28)
      // is false.
      return Build.VERSION.SDK_INT >= nNiveauApi;
   }
}
