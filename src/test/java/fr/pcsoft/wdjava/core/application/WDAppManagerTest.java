package fr.pcsoft.wdjava.core.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/** Permissions asked through the current activity, and the build settings read from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class WDAppManagerTest {

	@Test
	public void permissionsAreAskedThenRefusedOrGranted() throws PermissionException {
		Application application = RuntimeEnvironment.getApplication();
		WDAppManager.init(application);
		ActivityTracker.suivre(application);
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		try {
			WDAppManager.requestPermissions(new String[] {Manifest.permission.CAMERA});
			fail();
		} catch (PermissionException e) {
			assertEquals(Manifest.permission.CAMERA, e.getMessage());
		}
		assertEquals(Manifest.permission.CAMERA, shadowOf(activite).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
		WDAppManager.requestPermissions(new String[] {Manifest.permission.CAMERA});
	}

	@Test
	public void buildSettingsComeFromTheManifest() {
		WDAppManager.init(RuntimeEnvironment.getApplication());
		assertEquals("Crash_001", ApplicationSettings.getValue(ConfigSection.BUILD, "fr.pcsoft.wdjava.projet", "défaut"));
		assertEquals("défaut", ApplicationSettings.getValue(ConfigSection.BUILD, "absente", "défaut"));
	}
}
