/*
 * Base for screens that capture geotagged photos: onCreateView inflates the subclass layout, sets
 * the optional header, then calls getArgs, init, setClickOnListener and setOnData in that fixed
 * order. Shared helpers run the capture checks: automatic time, camera and fine-location
 * permission, and an enabled provider, with the freshest cached fix stored in lat and lng. Further
 * helpers turn a photo upright, stamp date, coordinates and address along its bottom, and save it
 * as JPEG under the app's pictures folder. A progress dialog opened by loadProgressBar is closed
 * after the next resume.
 */
package com.altenor.geolocationphotocamera.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.altenor.geolocationphotocamera.R;
import com.altenor.geolocationphotocamera.ui.View.RDProgressBar;
import com.altenor.geolocationphotocamera.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private static final int PERMISSION_REQUEST = 101;
    /**
     * Request code for the location-settings screen, so a subclass can recognise that result in
     * onActivityResult.
     */
    protected static final int LOCATION_SETTINGS = 100;

    protected View fragmentView;
    /**
     * Strings of the last fix read by getLocation; null until a fix has been found.
     */
    protected String lat, lng;
    private RDProgressBar rdProgressBar;

    public abstract void getArgs();

    public abstract int layoutResource();

    public abstract void init();

    public abstract void setClickOnListener();

    public abstract void setOnData();

    public abstract String headerViewTitle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(layoutResource(), container, false);
        TextView headerText = fragmentView.findViewById(R.id.header_text);
        if (headerText != null) {
            headerText.setText(headerViewTitle());
        }
        // Subclass hooks run after inflation so init can find views in fragmentView, and setOnData
        // runs last, once listeners are in place.
        getArgs();
        init();
        setClickOnListener();
        setOnData();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // the subclass loads its list after this call: close the progress bar once that is done
        fragmentView.post(new Runnable() {
            @Override
            public void run() {
                if (rdProgressBar != null && rdProgressBar.isShowing()) {
                    rdProgressBar.dismiss();
                }
            }
        });
    }

    /**
     * Each call creates a new dialog and replaces the field, so only the latest one is dismissed
     * on resume.
     */
    public void loadProgressBar() {
        rdProgressBar = new RDProgressBar(getActivity());
        rdProgressBar.show();
        rdProgressBar.setProgressLabel(StringUtil.getString(R.string.please_wait_it_may_take_time));
    }

    public boolean isTimeAutomatic() {
        // AUTO_TIME is 1 when the device takes its time from the network; an absent setting reads
        // as 0 and counts as manual.
        return Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    public void openDateSettingDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.alert)
                .setMessage("Please set the date and time to automatic (network-provided time).")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                    }
                })
                .show();
    }

    public boolean checkForPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestForPermissions() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST);
    }

    public boolean getLocation() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers off, the method returns false without touching lat
        // or lng.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return false;
        }
        Location newest = null;
        // Of the two providers' cached fixes, the one with the later timestamp wins; for example,
        // a GPS fix from 10 s ago beats a network fix from 2 min ago.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest != null) {
            lat = String.valueOf(newest.getLatitude());
            lng = String.valueOf(newest.getLongitude());
        }
        // True whenever a provider is enabled, even if neither has a cached fix; lat and lng then
        // keep whatever they held before.
        return true;
    }

    public void showLocationAlertDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.your_location_off_enable_location)
                .setPositiveButton(R.string.open_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SETTINGS);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void openFile(String path) {
        // getUriForFile throws IllegalArgumentException when no provider has this authority or the
        // path lies outside its configured roots.
        Uri uri = FileProvider.getUriForFile(getActivity(), "com.altenor.geolocationphotocamera.provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    public Bitmap getImageOrientation(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        try {
            // getRotationDegrees turns the EXIF orientation tag into 0, 90, 180 or 270; an
            // unreadable file leaves the bitmap as decoded.
            int degrees = new ExifInterface(path).getRotationDegrees();
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public Bitmap drawTextToBitmap(Bitmap bitmap, String dateTime, String lat, String lng, String address) {
        // Draws on a mutable ARGB_8888 copy, so the caller's bitmap stays unmarked.
        Bitmap stamped = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(stamped);
        String[] lines = {dateTime, "Lat: " + lat, "Long: " + lng, address};

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // Text scales with width but never drops below 12 px: a 400-px-wide photo gets 400/30 ≈
        // 13.3 px, and a 300-px-wide one gets 12.
        textPaint.setTextSize(Math.max(12, stamped.getWidth() / 30f));
        float lineHeight = textPaint.getTextSize() * 1.3f;
        // The band starts 4.5 line heights above the bottom, leaving room for four lines plus half
        // a line of margin; for a 400×300 photo, lineHeight ≈ 17.3 and top ≈ 300 − 78 = 222.
        float top = stamped.getHeight() - lineHeight * (lines.length + 0.5f);

        // a dark band under the text keeps it readable over any photo
        Paint bandPaint = new Paint();
        bandPaint.setColor(Color.argb(150, 0, 0, 0));
        canvas.drawRect(0, top, stamped.getWidth(), stamped.getHeight(), bandPaint);
        for (int i = 0; i < lines.length; i++) {
            // Baselines sit one line height apart below top, indented by half a line: about 239,
            // 257, 274 and 291 px in the 400×300 example, at x ≈ 8.7.
            canvas.drawText(lines[i], lineHeight / 2, top + lineHeight * (i + 1), textPaint);
        }
        return stamped;
    }

    public String saveImage(Bitmap bitmap, String name) {
        // Saved into a folder named after app_name inside the app-specific external Pictures
        // directory; mkdirs' result is not checked, so a failed mkdir shows up as the stream
        // failing to open below.
        File dir = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        // An existing file with the same name is overwritten, and try-with-resources closes the
        // stream even when compress throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                return file.getPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when the file cannot be opened or JPEG encoding fails; otherwise the saved file's
        // path.
        return null;
    }
}
