/*
 * Holds back a subclass's StartWork until three conditions hold, checked in order: the phone state
 * and fine location runtime permissions, usage access as reported by
 * GlobalMethods.doIHavePermission, and exemption from battery optimization. Each check that fails
 * starts its own request (a system dialog, PermissionFragment or a settings screen) and returns
 * false. The matching callback then resumes from that point: onRequestPermissionsResult with code
 * 1, and onActivityResult with code 0 for usage access, 909 for app settings and 2 for the battery
 * screen. Subclasses call CheckPermission and put their work in StartWork, which any of these
 * paths may reach.
 */
package data.manager.appcompany.NetworkManager.UI.View.ActivityClasses;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.NetworkManager.UI.View.Fragments.PermissionFragment;
import data.manager.appcompany.R;

public abstract class PermissionActivity extends AppCompatActivity {

    /**
     * The usage access check runs only while this is true. The code here starts it at true.
     */
    boolean chkpermission = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void CheckPermission() {
        // && stops at the first check that returns false, so only one request is on screen at a
        // time and the later checks wait for its callback.
        if (CheckRuntimePermissions() && CheckUsageAccess() && CheckBatteryOptimization()) {
            StartWork();
        }
    }

    private boolean CheckBatteryOptimization() {
        // Below API 23 there is no exemption to ask for, so the check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                // The answer returns to onActivityResult as request code 2.
                startActivityForResult(intent,2);
                return false;
            }
        }
        return true;
    }

    private boolean CheckUsageAccess() {
        boolean result = true;
        if (chkpermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Below Lollipop this check is skipped and passes.
                if (!GlobalMethods.doIHavePermission(getApplicationContext())) {
                    PermissionFragment permissionFragment = new PermissionFragment();
                    permissionFragment.show(getSupportFragmentManager(),
                            "PermissionFragment");
                    // Not cancelable, so back and outside taps do not dismiss the dialog.
                    permissionFragment.setCancelable(false);
                    result = false;
                }
            }
        }
        return result;
    }


    /**
     * The result comes back to onActivityResult as request code 0.
     */
    public void request_Usage_permission() {
        // Opens the usage access settings screen
        startActivityForResult(
                new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS),
                0);
    }

    private boolean CheckRuntimePermissions() {
        boolean result = true;
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted. For example, 0 + -1 = -1 triggers the request.
        if ((ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE)
                + ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION))
                != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult with request code 1.
            result = false;
            // Request permissions if not granted before
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // An empty grantResults means the request was interrupted, and that case goes to
                // the else branch at the end.
                if (grantResults.length > 0) {
                    boolean READ_PHONE_STATE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // Indexes follow the order of the requested array: 0 is phone state and 1 is
                    // location.
                    boolean ACCESS_FINE_LOCATION = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (READ_PHONE_STATE && ACCESS_FINE_LOCATION) {
                        // perform action when allow permission success
                        Toast.makeText(this,
                                "Permission granted",
                                Toast.LENGTH_SHORT).show();
                        // On this path only usage access is checked before StartWork is called.
                        if (CheckUsageAccess()) {
                            StartWork();
                        }
                    } else {
                        // When both are denied, the system dialog is shown again straight away,
                        // unless the system would no longer show it for either; then the checks
                        // below send the user to app settings.
                        if (READ_PHONE_STATE == false
                                && ACCESS_FINE_LOCATION == false
                                && (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                        Manifest.permission.READ_PHONE_STATE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this,
                                        Manifest.permission.ACCESS_FINE_LOCATION))) {
                            // re-request the permission
                            ActivityCompat.requestPermissions(this, new String[]{
                                            Manifest.permission.READ_PHONE_STATE,
                                            Manifest.permission.ACCESS_FINE_LOCATION},
                                    1);
                        } else {
                            // Location is handled before phone state. If the system would still
                            // show its dialog, the toast appears and the request is made again.
                            // Otherwise the user has chosen not to be asked, so an alert points to
                            // app settings. Example: phone granted and location denied with no
                            // rationale ends in ShowLocationAlert.
                            if (ACCESS_FINE_LOCATION == false) {
                                if (ActivityCompat
                                        .shouldShowRequestPermissionRationale(
                                                this,
                                                Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    Toast.makeText(this,
                                            "Permission Required!",
                                            Toast.LENGTH_SHORT)
                                            .show();
                                    CheckRuntimePermissions();
                                } else {
                                    ShowLocationAlert();
                                }
                            } else if (READ_PHONE_STATE == false) {
                                if (ActivityCompat
                                        .shouldShowRequestPermissionRationale(
                                                this,
                                                Manifest.permission.READ_PHONE_STATE)) {
                                    Toast.makeText(this,
                                            "Permission Required!",
                                            Toast.LENGTH_SHORT)
                                            .show();
                                    CheckRuntimePermissions();
                                } else {
                                    ShowPhoneStateAlert();
                                }
                            }
                        }
                    }
                } else {
                    // With no results, the rationale for phone state alone decides between asking
                    // again and sending the user to settings.
                    if (ActivityCompat
                            .shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.READ_PHONE_STATE)) {
                        Toast.makeText(this,
                                "Permission Required!",
                                Toast.LENGTH_SHORT)
                                .show();
                        CheckRuntimePermissions();
                    } else {
                        ShowPhoneStateAlert();
                    }
                }
            }
            break;
        }
    }

    private void ShowPhoneStateAlert() {
        // Not cancelable and with only a positive button, so the dialog stays until the user goes
        // to settings, and the return comes back as request code 909.
        new AlertDialog.Builder(this)
                .setTitle("'Read Phone State' Permission Required!")
                .setMessage(
                        "To run Check Data Usage you need to grant permission. It seems you denied it earlier. To grant permission tap\n\nGo To Settings > Apps > "
                                + getResources().getString(R.string.app_name)
                                + " > Permissions > 'ALLOW' Phone Permission.")
                .setPositiveButton(
                        "go to setting",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                startActivityForResult(
                                        new Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.parse("package:" + getPackageName())),
                                        909);
                            }
                        }).setCancelable(false).create().show();
    }

    private void ShowLocationAlert() {
        // Same flow as the phone state alert, worded for location. Returning from settings also
        // arrives as request code 909.
        new AlertDialog.Builder(this)
                .setTitle("'Location' Permission Required!")
                .setMessage(
                        "To run Check Data Usage you need to grant permission. It seems you denied it earlier. To grant permission tap\n\nGo To Settings > Apps > "
                                + getResources().getString(R.string.app_name)
                                + " > Permissions > 'ALLOW' Location Permission.")
                .setPositiveButton(
                        "go to setting",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                startActivityForResult(
                                        new Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.parse("package:" + getPackageName())),
                                        909);
                            }
                        }).setCancelable(false).create().show();
    }

    @Override
    public void onActivityResult(int requestCode,
                                    int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 0 means a return from usage access settings. Runtime permissions were already
        // granted to reach that step, so only usage access and the battery exemption are checked
        // again.
        if (requestCode == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (GlobalMethods.doIHavePermission(getApplicationContext())) {
                    if (CheckBatteryOptimization()) {
                        StartWork();
                    }
                } else {
                    Toast.makeText(this, "Permission Required!",
                            Toast.LENGTH_SHORT).show();
                    // Shows the usage access dialog again.
                    CheckUsageAccess();
                }
            }
        } else if (requestCode == 909) {
            // Code 909 means a return from app settings, where any permission may have changed, so
            // the whole chain runs again.
            CheckPermission();
        } else if (requestCode == 2) {
            // Code 2: StartWork runs whether or not the exemption was granted, with a toast when
            // it was not.
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(getPackageName())) {
                Toast.makeText(this,"You can set \"Ignore Battery Optimization\" permission later from App setting",Toast.LENGTH_LONG).show();
            }
            StartWork();
        }
    }

    /**
     * Called once the checks pass, from CheckPermission, onRequestPermissionsResult or
     * onActivityResult.
     */
    public abstract void StartWork();

    public abstract void finishChildActivity();
}
