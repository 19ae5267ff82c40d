/*
 * Checks DeviceInfo against Robolectric's emulated device: build fields, storage figures from
 * registered StatFs stats, the runtime permission request for external storage, the Play Services
 * check, and log levels. Each test first initialises WDAppManager with the test application. It
 * then creates a project whose application name the log test finds as the tag.
 */
package fr.pcsoft.wdjava.core.charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.errors.CodedException;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/**
 * Device information under Robolectric. Service names, permission names, version names and the probed
 * properties are hidden strings (memory, device id, external storage, version names, rooted state, device match).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

	@Before
	public void demarrer() {
		WDAppManager.init(RuntimeEnvironment.getApplication());
		new WDProjet() {
			@Override
			public String getNomApplication() {
				return "Crash_001";
			}
		};
	}

	@Test
	public void systemAndDevice() {
		String sNom = DeviceInfo.getDeviceName();
		// The name must start with the brand, contain the product and end with the device.
		assertTrue(sNom, sNom.startsWith(Build.BRAND) && sNom.contains(Build.PRODUCT) && sNom.endsWith(Build.DEVICE));
		assertEquals(Build.VERSION.SDK_INT, DeviceInfo.getSdkVersion());
		assertEquals(Build.VERSION.RELEASE, DeviceInfo.getReleaseVersion());
		assertTrue(DeviceInfo.isAndroidAtLeast(AndroidVersion.MARSHMALLOW));
		assertTrue(DeviceInfo.isNougatOrLater());
		assertEquals(android.os.Process.myPid(), DeviceInfo.getProcessId());
	}

	@Test
	public void dataStorageFigures() {
		String sData = Environment.getDataDirectory().getPath();
		// Registers 1000 total, 300 free and 200 available blocks for the data directory.
		// ShadowStatFs uses 4096-byte blocks, so the figures are block counts times 4096.
		ShadowStatFs.registerStats(sData, 1000, 300, 200);
		assertEquals(1000L * 4096, DeviceInfo.getTotalDataStorage());
		// Available blocks count, not free ones: 200 × 4096 = 819 200 bytes.
		assertEquals(200L * 4096, DeviceInfo.getDataStorageAvailable());
	}

	@Test
	public void externalStorageAsksItsPermissionThroughTheActivity() {
		// The tracker follows the application before the activity is built, so it can see that
		// activity as the current one.
		ActivityTracker.suivre(RuntimeEnvironment.getApplication());
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		try {
			DeviceInfo.getExternalStorageSize(4);
			fail();
		} catch (FileException e) {
			// not granted: the activity asked for it, then the storage error
			assertEquals(101794, e.getCode());
		}
		// The request went through the activity, whose shadow records the last permission
		// requested.
		assertNotNull(shadowOf(activite).getLastRequestedPermission());
	}

	@Test
	public void playServicesAreMissing() throws CodedException {
		ActivityTracker.suivre(RuntimeEnvironment.getApplication());
		try {
			// No activity exists yet, so the check throws instead of showing a dialog.
			DeviceInfo.checkGooglePlayServices();
			fail();
		} catch (CodedException e) {
			// under Robolectric the Play Store is missing, for which the library answers SERVICE_INVALID (not SERVICE_MISSING)
			assertEquals(ConnectionResult.SERVICE_INVALID, e.getLevel());
			// The message is the library's error string for the same code.
			assertEquals(GoogleApiAvailability.getInstance().getErrorString(e.getLevel()), e.getMessage());
		}
		// with an activity on screen the error is resolvable: the project's error dialog is shown instead
		Robolectric.buildActivity(Activity.class).setup();
		DeviceInfo.checkGooglePlayServices();
		// This second call returns normally, and the dialog it showed is the latest one.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void logsAtTheLevelItsNumberMapsTo() {
		ShadowLog.clear();
		// Levels 1 to 4, each with its own message, m1 to m4.
		for (int niveau = 1; niveau <= 4; niveau++) {
			DeviceInfo.logWithLevel(niveau, "m" + niveau);
		}
		List<ShadowLog.LogItem> journal = ShadowLog.getLogsForTag("Crash_001");
		// Expected Log priorities in order: level 1 gives INFO, 2 gives DEBUG, 3 gives ASSERT and
		// 4 gives ERROR.
		int[] niveaux = {Log.INFO, Log.DEBUG, Log.ASSERT, Log.ERROR};
		assertEquals(niveaux.length, journal.size());
		for (int i = 0; i < niveaux.length; i++) {
			assertEquals(niveaux[i], journal.get(i).type);
		}
	}
}
