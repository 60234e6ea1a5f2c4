/*
 * Shows whether the package pl.com.pelrario.widgetmanager is installed and, if it is missing,
 * offers a button that opens its store page. onCreate inflates the layout and binds the two view
 * fields, then calls isEngineInstalled once to pick the status text, its color and whether the
 * button is enabled.
 */
package pl.com.pelrario.thermo_skin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import pl.com.pelrario.skin_clock_just_font.R;

public class MainActivity extends Activity {
	Button buttonDownload;
	TextView textViewIsInstalled;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        buttonDownload = findViewById(R.id.buttonGoToMarket);
        textViewIsInstalled = findViewById(R.id.textViewIsEngineInstalled);
        
        // The check runs only in onCreate, so the status changes only when the activity is created
        // again.
        if (isEngineInstalled()) {
        	textViewIsInstalled.setText(R.string.engine_is_installed);
        	textViewIsInstalled.setTextColor(Color.GREEN);
        	buttonDownload.setEnabled(false);
        	
        } else {
        	textViewIsInstalled.setText(R.string.engine_missing);
        	textViewIsInstalled.setTextColor(Color.RED);
        	buttonDownload.setEnabled(true);
        	
        	// The listener is attached only in the missing case, because the button stays disabled
        	// otherwise.
        	buttonDownload.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
	        		Intent goToMarket = new Intent(Intent.ACTION_VIEW,
	        				Uri.parse("market://details?id=pl.com.pelrario.widgetmanager"));
	        		// If no installed app handles the market: URI, startActivity throws, and a
	        		// short toast is shown instead of the activity crashing.
	        		try {
	        			startActivity(goToMarket);
	        		} catch (ActivityNotFoundException e) {
	        			Toast.makeText(MainActivity.this, R.string.no_store, Toast.LENGTH_SHORT).show();
	        		}
				}
	        });
        }
    }
    
    private boolean isEngineInstalled() {
    	boolean isInstalled = false;
    	final PackageManager packageManager = getPackageManager();
    	
    	// Flag 0 asks for no extra metadata. The loop compares exact package names and stops at
    	// the first match, so the method returns false when the list is empty.
    	final List<ApplicationInfo> allProgramInfos = packageManager.getInstalledApplications(0);
        for (ApplicationInfo applicationInfo : allProgramInfos) {
        	if (applicationInfo.packageName.equals("pl.com.pelrario.widgetmanager")) {
        		isInstalled = true;
        		break;
        	}
        }
    	
    	return isInstalled;
    }
}
