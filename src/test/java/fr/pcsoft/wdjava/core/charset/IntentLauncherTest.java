/*
 * Checks the intents IntentLauncher starts by reading them back from Robolectric's shadows. It
 * covers opening an address, starting an installed app and the store page, sharing texts, and
 * refusing to share private or missing files. Each test initialises WDAppManager, has
 * ActivityTracker follow the application, creates a project, then builds a visible activity. That
 * order lets the tracker see the activity.
 */
package fr.pcsoft.wdjava.core.charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.exceptions.ActionException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDMessage;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/**
 * The intents IntentLauncher starts, read back under Robolectric. Intent actions, extra keys, the store prefix and
 * the file scheme are hidden strings: only the data each intent carries is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest {
	private Application application;
	private Activity activite;

	@Before
	public void demarrer() {
		application = RuntimeEnvironment.getApplication();
		WDAppManager.init(application);
		ActivityTracker.suivre(application);
		new WDProjet() {
		};
		activite = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void opensAnAddressInTheCurrentActivity() throws ActionException {
		// Started from the current activity, so the intent is read from that activity's shadow,
		// not the application's.
		IntentLauncher.openUri("https://example.org/page?q=1");
		Intent intent = shadowOf(activite).getNextStartedActivity();
		assertEquals(Uri.parse("https://example.org/page?q=1"), intent.getData());
	}

	@Test
	public void launchesAnInstalledAppAndTheStorePage() throws ActionException {
		try {
			// Nothing is registered under this package, so there is nothing to launch and an
			// ActionException follows.
			IntentLauncher.launchApp("com.example.absente");
			fail();
		} catch (ActionException e) {
			// not installed
		}
		ComponentName composant = new ComponentName("com.example.autre", "com.example.autre.Principale");
		// Registers an activity with a main/launcher filter so the package manager can give a
		// launch intent for the package.
		shadowOf(application.getPackageManager()).addActivityIfNotPresent(composant);
		IntentFilter filtre = new IntentFilter(Intent.ACTION_MAIN);
		filtre.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(application.getPackageManager()).addIntentFilterForActivity(composant, filtre);
		IntentLauncher.launchApp("com.example.autre");
		assertEquals(composant, shadowOf(application).getNextStartedActivity().getComponent());

		// With an empty argument, the store page points at this application's own package, as the
		// end of the data string shows.
		IntentLauncher.openAppStore("");
		Intent store = shadowOf(application).getNextStartedActivity();
		assertTrue(store.getDataString().endsWith(application.getPackageName()));
		// Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
		assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void sharesTheJoinedTextsWhenTheMessageIsOfTheTextKind() throws FileException {
		ResolveInfo recepteur = new ResolveInfo();
		recepteur.activityInfo = new ActivityInfo();
		recepteur.activityInfo.packageName = "com.example.recepteur";
		recepteur.activityInfo.name = "com.example.recepteur.Partage";
		// Registers a receiving activity so the share has a target to resolve.
		shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent("").setType(""), recepteur);
		IntentLauncher.shareContent(new WDMessage(2), new WDChaineU("hello"), new WDChaineU("world"));
		// The share intent travels inside the EXTRA_INTENT extra of the intent that was started;
		// the two texts arrive joined with no separator.
		Intent partage = shadowOf(activite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("helloworld", partage.getStringExtra(""));
	}

	@Test
	public void privateOrMissingFilesAreNotShared() throws Exception {
		File prive = new File(application.getFilesDir(), "prive.txt");
		prive.createNewFile();
		File partage = new File(application.getExternalFilesDir(null), "partage.txt");
		partage.getParentFile().mkdirs();
		partage.createNewFile();
		// A file under the internal files directory counts as protected; one under the external
		// files directory does not.
		assertTrue(WDAppManager.isProtectedFile(prive));
		assertTrue(!WDAppManager.isProtectedFile(partage));
		// A protected file and a file that was never created must both throw FileException.
		for (File f : new File[] {prive, new File(application.getExternalFilesDir(null), "absent.txt")}) {
			try {
				IntentLauncher.shareContent(new WDChaineU(f.getPath()));
				fail(f.getPath());
			} catch (FileException e) {
				// refused before any intent is started
			}
		}
		// Neither refused call started an activity.
		assertNull(shadowOf(activite).getNextStartedActivity());
	}
}
