/*
 * Finds and builds the project's launcher by reflection. creer stores the context in WDAppManager,
 * reads the project name from the manifest, and instantiates the generated launcher class through
 * instancierClasseGeneree.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Starts a project: init() initialises it, then run() opens its first window.
 * The generated project holds the concrete class (GWDP + project name + $WDLanceur).
 */
public abstract class WDAbstractLanceur implements Runnable
{
   /** Manifest meta-data of the application naming its project. */
   public static final String META_DATA_PROJET = "fr.pcsoft.wdjava.projet";

   public abstract void init();

   public abstract void run();

   /** The launcher of the project named by the manifest, found in the application's package; the runtime gets the application's context. */
   public static WDAbstractLanceur creer(Context contexte)
   {
      // Runs first, so the runtime has its context before any generated class is loaded.
      WDAppManager.init(contexte);
      Bundle metaData;
      try
      {
         metaData = contexte.getPackageManager().getApplicationInfo(contexte.getPackageName(), PackageManager.GET_META_DATA).metaData;
      }
      catch (PackageManager.NameNotFoundException e)
      {
         throw new IllegalStateException(e);
      }
      // A missing bundle and a missing key both lead to the error below.
      String strProjet = metaData == null ? null : metaData.getString(META_DATA_PROJET);
      if (strProjet == null)
      {
         throw new IllegalStateException("No meta-data " + META_DATA_PROJET + " in the manifest");
      }
      // Example: package a.b and project Demo give a.b.wdgen.GWDPDemo$WDLanceur, which is the
      // binary name of the nested class.
      return (WDAbstractLanceur) instancierClasseGeneree(contexte.getPackageName(), "GWDP" + strProjet + "$WDLanceur");
   }

   /** A new instance, by its public no-argument constructor, of a generated class of <package>.wdgen. */
   public static Object instancierClasseGeneree(String strPackageRacine, String strNomClasse)
   {
      try
      {
         return Class.forName(strPackageRacine + ".wdgen." + strNomClasse).getConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         // Every reflective failure, whether a missing class, no public no-argument constructor or
         // a constructor that throws, becomes an unchecked IllegalStateException.
         throw new IllegalStateException("Generated class not found: " + strNomClasse, e);
      }
   }
}
