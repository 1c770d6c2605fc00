/*
 * Shared static helpers that the app's screens call directly: preference reads and writes, toasts
 * and dialogs, network checks, date strings and checks, Base64 request values, JPEG encoding,
 * reverse geocoding, map pin bitmaps and a few view tweaks. Every preference helper goes through
 * prefs, so all readers and writers share one default preferences file whatever context they pass.
 * Two pieces of state are shared between calls: the one tracked progress dialog, and the from/to
 * date fields, which a date picker fills before isValidDateRange reads them.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.brirelix.module.adapter.datamodel.VisitMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The app's shared helpers: preferences (one file for every reader and writer), messages, dates,
 * request signing, images and small view tweaks. All members are static.
 */
public class AppUtils {

    /** The manifest's versionCode, sent in the "Version" header. */
    private static final int VERSION_CODE = 1;
    /** The app's fixed Basic credentials; the code holds only placeholders for them. */
    private static final String AUTH_USER = "AUTH_USER_PLACEHOLDER";
    private static final String AUTH_PASSWORD = "AUTH_PASSWORD_PLACEHOLDER";

    /**
     * From date and to date of the last range picked: year or day, 1-based month, day or year (each
     * picker stores year and day in the order it likes).
     */
    public static int fromYearOrDay, fromMonth, fromDayOrYear;
    public static int toYearOrDay, toMonth, toDayOrYear;

    /**
     * The one progress dialog the app tracks; showProgress replaces it and dismissProgress clears
     * it, so at most one is referenced here at a time.
     */
    private static ProgressDialog progressDialog;

    private static SharedPreferences prefs(Context context) {
        // Using the application context means an Activity and a Service reading the same key get
        // the same file, and no Activity is held by the preferences object.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /** type 0 = Boolean (false if unset), 1 = Integer (0 if unset), 2 = String ("" if unset). */
    public static Object getPref(Context context, String key, int type) {
        SharedPreferences preferences = prefs(context);
        // Any type other than 0 or 1 falls through to the String read. Asking for a type that
        // differs from the stored value's type makes SharedPreferences throw ClassCastException.
        if (type == 0) {
            return preferences.getBoolean(key, false);
        } else if (type == 1) {
            return preferences.getInt(key, 0);
        }
        return preferences.getString(key, "");
    }

    public static Object getPreference(Context context, String key, int type) {
        return getPref(context, key, type);
    }

    public static String getPreference(Context context, String key) {
        return (String) getPref(context, key, 2);
    }

    public static String getStringPref(Context context, String key) {
        return (String) getPref(context, key, 2);
    }

    public static void saveStringPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveBooleanPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void saveIntPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Short duration; showMessage below is the same toast shown for the long duration.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showProgress(Context context, String title, String message) {
        // Any dialog still showing is closed first, so a second call does not leave the earlier
        // one on screen with no reference to it.
        dismissProgress(context);
        // Indeterminate and not cancelable, so the user cannot close it; only dismissProgress can.
        progressDialog = ProgressDialog.show(context, title, message, true, false);
    }

    public static void dismissProgress(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was no longer showing, so the context it holds is released.
        progressDialog = null;
    }

    public static void hideKeyboard(Context context) {
        // Nothing happens unless the context is an Activity with a focused view, because the
        // window token comes from that focused view.
        if (context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void setTabLayoutVisible(Context context, TabLayout tabLayout, boolean visible) {
        tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the main toolbar and hides the animated one, so search opens and closes in the main
     * toolbar itself; expands the app bar when asked (as search opens).
     */
    public static void showMainToolbar(Context context, Toolbar toolbar, Toolbar toolbarAnimation, AppBarLayout appBarLayout, boolean expandAppBar) {
        hideToolbar(context, toolbar, toolbarAnimation);
        if (expandAppBar) {
            appBarLayout.setExpanded(true, false);
        }
    }

    public static void hideToolbar(Context context, Toolbar toolbar, Toolbar toolbarAnimation) {
        toolbarAnimation.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
    }

    public static void tintImageView(Context context, ImageView imageView, int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes));
    }

    public static void tintImage(Context context, ImageView imageView, int colorRes) {
        tintImageView(context, imageView, colorRes);
    }

    public static void setImageTint(Context context, ImageView imageView, int colorRes) {
        tintImageView(context, imageView, colorRes);
    }

    public static LinearLayout.LayoutParams createMarginParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so these are 20 px left and right and 10 px top and bottom on
        // every screen density.
        params.setMargins(20, 10, 20, 10);
        return params;
    }

    public static Animation loadSlideUpAnimation(Context context) {
        return slide(1f);
    }

    public static Animation loadSlideDownAnimation(Context context) {
        return slide(-1f);
    }

    private static Animation slide(float fromY) {
        // fromY is in multiples of the view's own height: 1 starts the view one height below its
        // place (slide up), and -1 starts it one height above (slide down); it always ends where
        // it is laid out.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        return animation;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network, as in airplane mode, counts as not connected.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /** Connected, and not over a 2G mobile link. */
    public static boolean isNetworkFastConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Wi-Fi and other non-mobile links always count as fast. For mobile links, subtypes
        // numbered below UMTS (unknown, GPRS, EDGE) fail, and so do CDMA, 1xRTT and iDEN, which
        // sit above UMTS in numbering but are still slow.
        return info != null && info.isConnected() && (info.getType() != ConnectivityManager.TYPE_MOBILE
                || (info.getSubtype() >= TelephonyManager.NETWORK_TYPE_UMTS
                        && info.getSubtype() != TelephonyManager.NETWORK_TYPE_CDMA
                        && info.getSubtype() != TelephonyManager.NETWORK_TYPE_1xRTT
                        && info.getSubtype() != TelephonyManager.NETWORK_TYPE_IDEN));
    }

    private static String now(String pattern) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe and so cannot
        // be shared. The English locale keeps the digits ASCII whatever the device's language is.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    public static String getCurrentDateSlash() {
        return now("dd/MM/yyyy");
    }

    public static String getCurrentDateDashed() {
        return now("dd-MM-yyyy");
    }

    public static String getCurrentDateShort() {
        return now("yyyy-MM-dd");
    }

    public static String getCurrentDateIso() {
        return now("yyyy-MM-dd");
    }

    public static String getCurrentDate() {
        return now("yyyy-MM-dd");
    }

    public static String getCurrentTime() {
        return now("HH:mm:ss");
    }

    /** Both times are "HH:mm" of the same day; true when the end comes after the start. */
    public static boolean isEndTimeAfterStart(String startTime, String endTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            // Equal times return false, for example "09:30" and "09:30". Any text that does not
            // parse, or a null, also returns false because the exception is caught.
            return format.parse(endTime).after(format.parse(startTime));
        } catch (Exception e) {
            return false;
        }
    }

    /** The from date is not after the to date. Year and day are told apart by size, as pickers store them in either order. */
    public static boolean isValidDateRange() {
        return dateKey(fromYearOrDay, fromMonth, fromDayOrYear) <= dateKey(toYearOrDay, toMonth, toDayOrYear);
    }

    private static int dateKey(int first, int month, int last) {
        // Builds a comparable yyyymmdd number by taking the larger of the two outer values as the
        // year. For example, 15 March 2024 stored day-first (15, 3, 2024) gives 2024*10000 + 3*100
        // + 15 = 20240315, and stored year-first (2024, 3, 15) gives the same key. This holds as
        // long as the year is above 31.
        return Math.max(first, last) * 10000 + month * 100 + Math.min(first, last);
    }

    /**
     * The state of a view's background, from which restoreBackground makes a fresh copy; null when
     * the view has none.
     */
    public static Drawable.ConstantState backgroundState(View view) {
        Drawable background = view.getBackground();
        return background == null ? null : background.getConstantState();
    }

    public static void restoreBackground(View view, Drawable.ConstantState state) {
        // A new Drawable is built from the saved state instead of putting back the old object,
        // which may now be used by another view. A null state removes the background.
        view.setBackground(state == null ? null : state.newDrawable(view.getResources()));
    }

    public static String formatNumber(String number) {
        try {
            // "3.456" becomes "3.46" and "5" becomes "5.00". Text that is not a number is returned
            // unchanged, and a null input is also returned, because the parse exception is caught.
            return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(number));
        } catch (Exception e) {
            return number;
        }
    }

    public static double roundUpTwoDecimals(double value) {
        // CEILING rounds toward positive infinity: 2.341 becomes 2.35 but -2.349 becomes -2.34.
        // BigDecimal.valueOf goes through Double.toString, so 2.34 stays 2.34 instead of picking
        // up binary noise.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.CEILING).doubleValue();
    }

    public static boolean isValidPhone(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    public static boolean isValidPassword(String password) {
        // matches needs the whole string to fit, so the password must be six or more characters
        // with no whitespace anywhere; null is rejected.
        return password != null && password.matches("\\S{6,}");
    }

    public static int getVersionCode() {
        return VERSION_CODE;
    }

    public static String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    public static String encodeBase64(String text) {
        // NO_WRAP keeps the output on one line, which a header value requires. getBytes uses the
        // platform charset, which is UTF-8 on Android.
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

    public static String getBasicAuthCredentials() {
        // Gives the Base64 of "user:password", the form an HTTP Basic Authorization header carries
        // after "Basic ".
        return encodeBase64(AUTH_USER + ":" + AUTH_PASSWORD);
    }

    /** One id per installation, kept in the preferences. */
    public static String generateUniqueId(Context context) {
        String id = getStringPref(context, "UNIQUE_ID");
        // An unset key reads as "" through getPref, so the first call makes and stores a random
        // UUID and later calls return that same id. Clearing the app's data makes a new one.
        if (id.equals("")) {
            id = UUID.randomUUID().toString();
            saveStringPref(context, "UNIQUE_ID", id);
        }
        return id;
    }

    public static String getDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String encodeBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // DEFAULT inserts line breaks into long output, unlike the NO_WRAP header encoding above;
        // quality is the JPEG setting from 0 to 100.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static String encodeBitmapLowQuality(Bitmap bitmap) {
        return encodeBitmap(bitmap, 40);
    }

    public static String encodeBitmapHighQuality(Bitmap bitmap) {
        return encodeBitmap(bitmap, 90);
    }

    public static String bitmapToString(Bitmap bitmap) {
        return encodeBitmap(bitmap, 100);
    }

    public static Bitmap decodeBase64Bitmap(String encoded) {
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not an image it can decode.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The address lines of the first Geocoder match, one per line; "" when there is none. */
    public static String getAddressFromLocation(Context context, double latitude, double longitude) {
        StringBuilder address = new StringBuilder();
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                // getMaxAddressLineIndex is -1 when there are no lines, so the loop does not run.
                // Every line is followed by "\n", so a non-empty result ends with a newline.
                for (int i = 0; i <= addresses.get(0).getMaxAddressLineIndex(); i++) {
                    address.append(addresses.get(0).getAddressLine(i)).append("\n");
                }
            }
        } catch (Exception e) {
            // Geocoder I/O failures, such as no network or no backend, are only logged, and the
            // text built so far, usually "", is returned.
            e.printStackTrace();
        }
        return address.toString();
    }

    public static String getAddress(Context context, double latitude, double longitude) {
        return getAddressFromLocation(context, latitude, longitude);
    }

    private static Bitmap drawableBitmap(Context context, int drawableRes, int minSize) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // A drawable without an intrinsic size reports -1, so the minimum keeps the bitmap at
        // least minSize pixels on each side.
        int width = Math.max(drawable.getIntrinsicWidth(), minSize);
        int height = Math.max(drawable.getIntrinsicHeight(), minSize);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static BitmapDescriptor createMarkerIcon(Context context, int drawableRes) {
        return BitmapDescriptorFactory.fromBitmap(drawableBitmap(context, drawableRes, 48));
    }

    /** The pin drawable with the label written on it, and the visit's time under it when a visit is given. */
    public static Bitmap createVisitPinBitmap(Context context, String label, VisitMap visit, int drawableRes) {
        Bitmap bitmap = drawableBitmap(context, drawableRes, 96);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // Text is one sixth of the bitmap height. For example, a 96 px pin gets 16 px text, with
        // the label's baseline at 32 px and the time's baseline at 48 px, both centred
        // horizontally.
        paint.setTextSize(bitmap.getHeight() / 6f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label, bitmap.getWidth() / 2f, bitmap.getHeight() / 3f, paint);
        if (visit != null && visit.getV_datetime() != null) {
            canvas.drawText(visit.getV_datetime(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, paint);
        }
        return bitmap;
    }

    /** Asks once to let the app start by itself; the answer is kept in "is_auto_start". */
    public static void promptAutoStart(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Allow the app to start automatically, so tracking keeps running.")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is saved before the settings screen opens, so it records that
                        // the user agreed even if they go back without changing anything there.
                        saveBooleanPref(activity, "is_auto_start", true);
                        // The "package:" URI opens this app's own details page in system settings.
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
