package pl.com.pelrario.thermo_skin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.com.pelrario.skin_clock_just_font.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void engineMissingOpensStorePage() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(activity.getString(R.string.engine_missing), activity.textViewIsInstalled.getText().toString());
		assertEquals(Color.RED, activity.textViewIsInstalled.getCurrentTextColor());
		assertTrue(activity.buttonDownload.isEnabled());
		activity.buttonDownload.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=pl.com.pelrario.widgetmanager", started.getDataString());
	}

	@Test
	public void engineInstalledDisablesButton() {
		PackageInfo engine = new PackageInfo();
		engine.packageName = "pl.com.pelrario.widgetmanager";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(engine);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(activity.getString(R.string.engine_is_installed), activity.textViewIsInstalled.getText().toString());
		assertEquals(Color.GREEN, activity.textViewIsInstalled.getCurrentTextColor());
		assertFalse(activity.buttonDownload.isEnabled());
		activity.buttonDownload.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
