/*
 * Checks, under Robolectric, that a label's view shows its text through the input mask while the
 * label's own value stays as set. The project is started, one label is fetched by its full name,
 * and its TextView is read after each change of mask or value.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.Demarrage;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.mask.InputMask;

/**
 * A label that the application creates (with input type 0 and mask "0") shows its text through its input mask.
 */
@RunWith(RobolectricTestRunner.class)
public class WDLibelleMasqueTest
{
   @Test
   public void texteDuLibellePasseParSonMasque() throws Exception
   {
      Demarrage.nouveauProjet();
      Demarrage.demarrer(Duration.ofSeconds(1));
      WDLibelle libelle = (WDLibelle) WDIndirection.get("Test_Crash.IW_Swipe.IW_testCrash4.JLOOP_GRP.IWC_JLOOP.ROW_40.STC_Caption", 4);
      TextView vue = (TextView) libelle.getVue();
      assertEquals("GRP 40", vue.getText().toString());

      // Setting a mask reformats the text already shown, so the existing caption turns to lower
      // case without a new value being set.
      libelle.setMasqueSaisie(new WDChaineU(String.valueOf(InputMask.MODE_3)));
      assertEquals("grp 40", vue.getText().toString());
      libelle.setValeur(new WDChaineU("Row B"));
      assertEquals("row b", vue.getText().toString());
      // getString still returns the value as set, while the view holds the formatted copy.
      assertEquals("Row B", libelle.getString());

      // Removing the mask shows the stored value unchanged again.
      libelle.setMasqueSaisie(new WDChaineU(String.valueOf(InputMask.MODE_NONE)));
      assertEquals("Row B", vue.getText().toString());
   }
}
