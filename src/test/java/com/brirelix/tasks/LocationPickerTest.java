/*
 * Checks what the map location picker returns as its result. Pressing the selected-address view
 * before any fix only raises a toast and sets no result. After a fix and a typed address, it
 * returns the address and the coordinates as string extras. The second test moves the map camera
 * after the fix, to show that the returned coordinates follow the map's centre rather than the
 * fix.
 */
package com.brirelix.tasks;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.map.GoogleLocationActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationPickerTest {

    /** Runs what clicks left queued (ButterKnife re-enables clicks from the looper) before the next test. */
    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void theAddressAtTheLocationFixIsPickedWithItsCoordinates() {
        Activity a = Robolectric.buildActivity(GoogleLocationActivity.class).setup().get();
        // With no fix and no address, the press must be refused with a toast and must leave the
        // result intent null.
        a.findViewById(R.id.mTextViewSelectedAddress).performClick();
        assertEquals("Please select address", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getResultIntent());

        // The fix is built by hand with a "gps" provider and handed straight to the activity's
        // onLocationChanged.
        Location fix = new Location("gps");
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        ((GoogleLocationActivity) a).onLocationChanged(fix);
        ((EditText) a.findViewById(R.id.mTextViewAddress)).setText("FC Road, Pune");
        // Runs what the fix and the text change queued on the main looper, so the press sees both.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.mTextViewSelectedAddress).performClick();

        Intent result = shadowOf(a).getResultIntent();
        assertEquals("FC Road, Pune", result.getStringExtra("address"));
        // Coordinates come back as strings that equal the fix's values, 18.52 and 73.85.
        assertEquals("18.52", result.getStringExtra("latitude"));
        assertEquals("73.85", result.getStringExtra("longitude"));
    }

    @Test
    public void aPannedMapGivesTheCoordinatesOfItsCentre() {
        GoogleLocationActivity a = Robolectric.buildActivity(GoogleLocationActivity.class).setup().get();
        Location fix = new Location("gps");
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        // The fix is at 18.52, 73.85 and the camera then moves to 18.6, 73.9; the result must
        // carry the camera's values.
        a.onLocationChanged(fix);
        ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(18.6, 73.9))));
        ((EditText) a.findViewById(R.id.mTextViewAddress)).setText("Baner, Pune");
        a.findViewById(R.id.mTextViewSelectedAddress).performClick();

        Intent result = shadowOf(a).getResultIntent();
        // Getting 18.6 rather than 18.52 proves the result follows the map centre and not the fix.
        assertEquals("18.6", result.getStringExtra("latitude"));
        assertEquals("73.9", result.getStringExtra("longitude"));
    }
}
