/*
 * Keeps the latest device fix for callers that poll it. refresh runs at construction and from
 * connect and refreshLocation, asks network then GPS for one update each, and feeds each last
 * known fix into onLocationChanged, the same method the providers call later, so the stored values
 * come from the most recent call. The settings methods all open one dialog.
 */
package location;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

/**
 * The device position from LocationManager (GPS or network). Each refresh takes the last known
 * fix and asks each enabled provider for one new fix, which replaces it when it comes.
 * Latitude and longitude stay 0 until a fix is known.
 */
public class LocationHelper implements LocationListener {
    private final Context context;
    private final LocationManager locationManager;
    /**
     * True after a refresh only if some provider was enabled and accepted the request without a
     * SecurityException.
     */
    private boolean canGetLocation;
    private Location location;
    private double latitude;
    private double longitude;

    public LocationHelper(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        refresh();
    }

    public void refresh() {
        // Reset first, so when every provider is off a refresh reports false even after an earlier
        // success.
        canGetLocation = false;
        // Network goes first, so when both providers have a last known fix, the GPS one is applied
        // second and wins.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                try {
                    // With a null Looper, Android delivers the fix on the calling thread's Looper,
                    // so refresh must run on a thread that has one, such as the main thread.
                    locationManager.requestSingleUpdate(provider, this, null);
                    canGetLocation = true;
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        onLocationChanged(last);
                    }
                } catch (SecurityException e) {
                    // Without location permission this provider is skipped and the previous fix is
                    // kept.
                    e.printStackTrace();
                }
            }
        }
    }

    public void connect() {
        refresh();
    }

    public void refreshLocation() {
        refresh();
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public boolean isEnabled() {
        return canGetLocation;
    }

    public boolean isLocationEnabled() {
        return canGetLocation;
    }

    /** The latest fix, or null when none is known. */
    public Location getLocation() {
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Offers to open the location settings so the user can switch location on. */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("Location is off")
                .setMessage("Turn on location to continue.")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * This and the three methods below all just call showSettingsAlert.
     */
    public void showSettingsDialog() {
        showSettingsAlert();
    }

    public void showLocationSettings() {
        showSettingsAlert();
    }

    public void requestEnable() {
        showSettingsAlert();
    }

    public void requestLocationAccess() {
        showSettingsAlert();
    }

    @Override
    public void onLocationChanged(Location location) {
        // There is no check of accuracy or age: whichever fix arrives last replaces the stored
        // one.
        this.location = location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * Provider changes are ignored here; canGetLocation changes only on the next refresh.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
