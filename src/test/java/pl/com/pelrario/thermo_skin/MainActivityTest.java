/*
 * Robolectric tests check that MainActivity shows whether the package
 * "pl.com.pelrario.widgetmanager" is installed, through the label's text and colour and the
 * download button's enabled state, and what a click on that button launches. Each test arranges
 * the package manager first, then builds the activity with setup(), so the checked state must come
 * from creation.
 */
package pl.com.pelrario.thermo_skin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pl.com.pelrario.skin_clock_just_font.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void engineMissingOpensStorePage() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(activity.getText(R.string.engine_missing), activity.textViewIsInstalled.getText());
		assertEquals(Color.RED, activity.textViewIsInstalled.getCurrentTextColor());
		assertTrue(activity.buttonDownload.isEnabled());
		activity.buttonDownload.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=pl.com.pelrario.widgetmanager", started.getDataString());
		// With strict activity checking, starting an intent that no installed activity handles
		// fails, so the second click is expected to fall back to the no_store toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.buttonDownload.performClick();
		assertEquals(activity.getString(R.string.no_store), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void engineInstalledDisablesButton() {
		// The package is registered before the activity is built, because the tests expect
		// installation to be checked during creation.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage("pl.com.pelrario.widgetmanager");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(activity.getText(R.string.engine_is_installed), activity.textViewIsInstalled.getText());
		assertEquals(Color.GREEN, activity.textViewIsInstalled.getCurrentTextColor());
		assertFalse(activity.buttonDownload.isEnabled());
		// A disabled view ignores performClick, so no intent should be started.
		activity.buttonDownload.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
