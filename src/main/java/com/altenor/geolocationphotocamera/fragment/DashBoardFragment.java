/*
 * Shows the saved geotagged photos in a two-column grid and drives the capture of new ones. A
 * capture click passes time, permission and location checks, then starts the camera with a target
 * file kept in startImageFile. The result is compressed by CompressAsyncTask, whose callback
 * starts GetAddressBackground to reverse-geocode lat/lng, stamp date, coordinates and address onto
 * the image, save it and insert an EvidenceModel row. onResume reloads the list from SQLite and
 * rebuilds the adapter; search, delete and download all act on that list, and startImageFile and
 * evidenceList survive recreation through the saved-instance bundle.
 */
package com.altenor.geolocationphotocamera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altenor.geolocationphotocamera.R;
import com.altenor.geolocationphotocamera.adapter.RDRecyclerAdapter;
import com.altenor.geolocationphotocamera.database.SqLiteDatabaseController;
import com.altenor.geolocationphotocamera.entity.EvidenceModel;
import com.altenor.geolocationphotocamera.ui.RDFontViewField;
import com.altenor.geolocationphotocamera.util.AppUtil;
import com.altenor.geolocationphotocamera.util.CompressAsyncTask;
import com.altenor.geolocationphotocamera.util.GeolocationSharedPreference;
import com.altenor.geolocationphotocamera.util.StringUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Also serves as the compression callback (onCompressResponse) and as the row binder the adapter
 * calls for each visible grid cell (createRecyclerRow).
 */
public class DashBoardFragment extends BaseFragment implements CompressAsyncTask.CompressResponseInterface, RDRecyclerAdapter.RDRecyclerRowCreator {

    /**
     * Request code matched in onActivityResult to tell the camera result apart from the
     * LOCATION_SETTINGS result.
     */
    private final static int START_INSPECTION = 1000;
    /**
     * Target file of the pending camera intent; set just before startActivityForResult and read
     * when the result arrives, so it is also written to the saved-instance bundle in case the
     * fragment is recreated while the camera is in front.
     */
    private File startImageFile;
    private RDRecyclerAdapter rdRecyclerAdapter;
    private RDFontViewField captureEvidence;

    /**
     * Backing list shared with the adapter; replaced on every onResume, while deleteDialog removes
     * items from it directly.
     */
    private List<EvidenceModel> evidenceList = new ArrayList<>();
    /**
     * Capture time set in onActivityResult and read later in GetAddressBackground.onPostExecute,
     * so the stamped text and the stored row carry the same value.
     */
    private String strDate = "";
    private LinearLayout bottomLayout;

    private RecyclerView evidenceRecyclerView;
    private RDFontViewField back_icon, menu_icon, logout;
    private TextView header_text;
    private SearchView search_icon;
    private LinearLayout mainLayout;

    @Override
    public void getArgs() {

    }

    @Override
    public int layoutResource() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public void init() {
        header_text = fragmentView.findViewById(R.id.header_text);
        back_icon = fragmentView.findViewById(R.id.back_icon);
        // The dashboard hides the back, menu, logout and search controls of the shared header.
        back_icon.setVisibility(View.GONE);
        menu_icon = fragmentView.findViewById(R.id.menu_icon);
        menu_icon.setVisibility(View.GONE);
        logout = fragmentView.findViewById(R.id.logout);
        logout.setVisibility(View.GONE);
        mainLayout = fragmentView.findViewById(R.id.mainLayout);

        search_icon = fragmentView.findViewById(R.id.search_icon);
        search_icon.setVisibility(View.GONE);

        evidenceRecyclerView = fragmentView.findViewById(R.id.evidenceRecyclerView);
        // Two columns, so rows are laid out as a grid of image cells.
        evidenceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        captureEvidence = fragmentView.findViewById(R.id.captureEvidence);
        bottomLayout = fragmentView.findViewById(R.id.bottomLayout);
    }

    @Override
    public void setClickOnListener() {
        logout.setOnClickListener(this);
        menu_icon.setOnClickListener(this);
        captureEvidence.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);

        // Closing the search view restores the header layout and calls onResume, which rebuilds
        // the adapter from the database and so drops any active filter.
        search_icon.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {


                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = 10;
                layoutParams.gravity = Gravity.CENTER;
                search_icon.setLayoutParams(layoutParams);
                header_text.setVisibility(View.VISIBLE);
                menu_icon.setVisibility(View.VISIBLE);
                search_icon.setBackground(null);
                onResume();
                return false;
            }
        });
        search_icon.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (StringUtil.isNonEmptyStr(query)) {
                    // Filtering runs through the adapter's Filter on the list it currently holds;
                    // an empty submit is ignored.
                    rdRecyclerAdapter.getFilter().filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (StringUtil.isNonEmptyStr(newText)) {
                    rdRecyclerAdapter.getFilter().filter(newText);
                } else {
                    // An empty query reloads instead of filtering with "", so clearing the box
                    // shows every row again.
                    onResume();
                }
                return false;
            }
        });
    }

    @Override
    public void setOnData() {
        loadProgressBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user ID is set to "-101" before every load, so the list query here and the inserts
        // and deletes below all use that ID.
        GeolocationSharedPreference.setUserID("-101");
        evidenceList = SqLiteDatabaseController.getInstance(getActivity()).getAllEvidenceList(GeolocationSharedPreference.getUserID());
        // A new adapter is built on each resume, so rows added or deleted elsewhere appear without
        // manual syncing.
        rdRecyclerAdapter = new RDRecyclerAdapter(getActivity(), evidenceList, R.layout.image_row, this);
        rdRecyclerAdapter.setItems(evidenceList);
        evidenceRecyclerView.setAdapter(rdRecyclerAdapter);
        rdRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public <T> void createRecyclerRow(View view, T item, int position) {

        // The cast relies on the adapter holding only EvidenceModel items.
        final EvidenceModel listModel = (EvidenceModel) item;
        ImageView imageView = view.findViewById(R.id.image);
        RDFontViewField deleteIcon = view.findViewById(R.id.deleteIcon);
        RDFontViewField downloadIcon = view.findViewById(R.id.downloadIcon);

        // When the path is empty neither branch runs, so the image and delete icon keep whatever
        // visibility the row view already had.
        if (StringUtil.isNonEmptyStr(listModel.file)) {
            // A row whose file is gone from disk hides its image and delete icon; the download
            // icon stays visible.
            if (new File(listModel.file).exists()) {
                imageView.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.VISIBLE);
                setFileAndImage(new File(listModel.file), imageView);
            } else {
                imageView.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);

            }
        }

        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteDialog removes by object, so the position value is not what selects the
                // item.
                deleteDialog(listModel, position);
            }
        });

        downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isNonEmptyStr(listModel.file)) {
                    // The image is re-encoded into Downloads under the app name with the same file
                    // name; the returned path is empty on failure, and the snackbar's View action
                    // then does nothing.
                    myCustomSnackbar(downloadImage(getImageOrientation(listModel.file), new File(listModel.file).getName()));
                }
                // The ad dialog is shown on every download click, whether or not a file path was
                // present.
                adsPopUp();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNonEmptyStr(listModel.file)) {
                    openFile(listModel.file);
                }
            }
        });
    }

    private void setFileAndImage(File file, ImageView imageView) {

        if (file != null) {
            Glide.with(getActivity()).load(file).into(imageView);
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 80 and returns its path, or "" when compression reports
     * failure or any exception is thrown. An existing file with the same name is replaced.
     */
    public String downloadImage(Bitmap bitmap, String fileName) {

        String file_path = "";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir.getPath() + File.separator + fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // file_path is set only when compress returns true, so a partial write still yields
            // "".
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                file_path = file.getPath();
            }
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return file_path;
    }

    /**
     * Indefinite snackbar whose View action opens the given path when it is non-empty.
     */
    public void showSnackbar(final String file_path) {
        Snackbar.make(mainLayout, "Download Successfully", Snackbar.LENGTH_INDEFINITE)
                .setAction("View", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtil.isNonEmptyStr(file_path)) {
                            openFile(file_path);
                        }
                    }
                })
                .show();
    }

    /**
     * Builds an indefinite snackbar whose content is the my_snackbar layout: View opens the file,
     * Cancel dismisses it, and nothing else closes it.
     */
    public void myCustomSnackbar(final String file_path) {
        LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Snackbar customSnackbar = Snackbar.make(mainLayout, "", Snackbar.LENGTH_INDEFINITE);

        Snackbar.SnackbarLayout snackLayout = (Snackbar.SnackbarLayout) customSnackbar.getView();
        // Padding is removed so the inflated layout fills the snackbar.
        snackLayout.setPadding(0, 0, 0, 0);

        TextView textView = snackLayout.findViewById(com.google.android.material.R.id.snackbar_text);
        // The built-in text view is hidden so only the custom layout is seen.
        textView.setVisibility(View.INVISIBLE);
        View custom_snackbar = getLayoutInflater().inflate(R.layout.my_snackbar, null);
        TextView view = custom_snackbar.findViewById(R.id.view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNonEmptyStr(file_path)) {
                    openFile(file_path);
                }
            }
        });
        TextView cancel = custom_snackbar.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customSnackbar.dismiss();

            }
        });
        snackLayout.addView(custom_snackbar, wrapParams);
        customSnackbar.show();
    }

    /**
     * Dialog built from ads_dialog with a fixed message; ok opens a web page in a browser and
     * cancel dismisses.
     */
    private void adsPopUp() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.ads_dialog, null);
        dialog.setView(dialogView);

        TextView message = dialogView.findViewById(R.id.message);
        String text = "For Best website, software, Mobile App, ERP, AIDC, 360 Degree Software solution.";
        message.setText(text);

        TextView ok = dialogView.findViewById(R.id.ok);
        RDFontViewField cancel = dialogView.findViewById(R.id.cancel);

        final AlertDialog alertDialog = dialog.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor-site.example"));
                startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Confirmation dialog; ok deletes the row both from the in-memory list and from the database
     * by aId and the current user ID, then refreshes the grid. The image file on disk is not
     * touched here.
     */
    private void deleteDialog(final EvidenceModel evidence, final int position) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.alert_dialog_resource, null);
        dialog.setView(dialogView);

        TextView message = dialogView.findViewById(R.id.message);
        message.setText(R.string.do_you_want_to_delete_this_item);
        TextView ok = dialogView.findViewById(R.id.ok);

        final AlertDialog alertDialog = dialog.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the same object that was bound to the row.
                evidenceList.remove(evidence);
                SqLiteDatabaseController.getInstance(getActivity()).deleteEvidenceById(evidence.aId, GeolocationSharedPreference.getUserID());
                if (rdRecyclerAdapter != null) {
                    rdRecyclerAdapter.notifyDataSetChanged();
                }
                alertDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public String headerViewTitle() {
        return StringUtil.getString(R.string.app_name);
    }

    @Override
    public void onClick(View v) {

        // Checks run in order: automatic time, then permissions, then location; the first check
        // that fails shows its own dialog or request, and the camera starts only when all pass.
        if (v.getId() == R.id.captureEvidence) {
            if (isTimeAutomatic()) {
                if (checkForPermission()) {
                    if (getLocation()) {
                        launchCamera();
                    } else {
                        showLocationAlertDialog();
                    }
                } else {
                    requestForPermissions();
                }
            } else {
                openDateSettingDialog();
            }
        } else if (v.getId() == R.id.bottomLayout) {
            // The bottom banner opens a web page in the browser.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor-site.example"));
            startActivity(intent);
        }
    }

    /**
     * Both branches target Pictures/<app name>/IMG_yyyyMMdd_HHmmss.jpg under the app's external
     * files directory; they differ only in the URI handed to the camera. Names resolve to the
     * second, so two captures within the same second share a file name.
     */
    public void launchCamera() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Intent callCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File dir = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File file = new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

            // The authority string must match a FileProvider declared in the manifest; the File
            // built here has the same path as file above.
            Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.altenor.geolocationphotocamera.provider",
                    new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg"));
            callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Stored before launching so onActivityResult knows where the camera wrote the photo.
            startImageFile = file;
            startActivityForResult(callCameraIntent, START_INSPECTION);
        } else {

            Intent callCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File dir = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File file = new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

            callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startImageFile = file;
            startActivityForResult(callCameraIntent, START_INSPECTION);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location is refreshed and strDate set on every result, including cancelled and settings
        // results.
        getLocation();
        // Timestamp format dd-MM-yyyy HH:mm:ss, later drawn on the image and stored in the row.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        strDate = dateFormat.format(new Date());
        if (requestCode == START_INSPECTION && resultCode == Activity.RESULT_OK && startImageFile != null) {
            // The compressed copy goes to <external files>/media/images; CompressAsyncTask returns
            // the output path through onCompressResponse, with request code 1.
            new CompressAsyncTask(getActivity(), DashBoardFragment.this,
                    1, false).execute(startImageFile.getPath(), getActivity().getExternalFilesDir(null).getAbsolutePath() + "/media/images");
        } else if (requestCode == LOCATION_SETTINGS) {
            getLocation();
        } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
            AppUtil.showToast("Canceled");
        }

    }

    @Override
    public void onCompressResponse(int requestCode, String data) {
        // data is the compressed file's path; geocoding and stamping happen in
        // GetAddressBackground.
        new GetAddressBackground(data).execute();
    }

    /**
     * doInBackground reverse-geocodes lat/lng off the main thread; onPostExecute runs on the main
     * thread, stamps and saves the image, stores the row and refreshes the grid.
     */
    private class GetAddressBackground extends AsyncTask<String, String, String> {
        String filePath;

        public GetAddressBackground(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String address = "";
            try {
                // With no lat or lng the address stays "". An empty geocoder result makes get(0)
                // throw, and that, like a bad number in parseDouble, is caught, leaving "" as
                // well.
                if (StringUtil.isNonEmptyStr(lat) && StringUtil.isNonEmptyStr(lng)) {
                    Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                    List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(lat), Double.parseDouble(lng), 1);
                    String add = "";
                    // Only the first address line of the first match becomes the result.
                    if (StringUtil.isNonEmptyStr(addresses.get(0).getAddressLine(0))) {
                        add += addresses.get(0).getAddressLine(0);
                    }
                    String city = "";
                    if (StringUtil.isNonEmptyStr(addresses.get(0).getLocality())) {
                        city = addresses.get(0).getLocality();
                    }

                    String state = "";
                    if (StringUtil.isNonEmptyStr(addresses.get(0).getAdminArea())) {
                        state = addresses.get(0).getAdminArea();
                    }

                    String postCode = "";
                    if (StringUtil.isNonEmptyStr(addresses.get(0).getPostalCode())) {
                        postCode = addresses.get(0).getPostalCode();
                    }
                    address = add;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return address;
        }

        @Override
        protected void onPostExecute(final String address) {
            super.onPostExecute(address);
            try {
                File out = new File(filePath);
                // The compressed file is decoded, stamped with date, coordinates and address, and
                // saved under the same name; the compressed copy is then deleted, so only the
                // stamped image remains.
                Bitmap bitmap = drawTextToBitmap(getImageOrientation(out.getPath()), strDate, lat, lng, address);
                File file = new File(saveImage(bitmap, out.getName()));
                if (out.exists()) {
                    out.delete();
                }
                EvidenceModel evidenceModel = new EvidenceModel();
                evidenceModel.userId = GeolocationSharedPreference.getUserID();
                evidenceModel.dateTime = strDate;
                evidenceModel.lat = lat;
                evidenceModel.lng = lng;
                evidenceModel.file = file.getPath();
                // The row is inserted only if the database doesn't already report it; the toast
                // appears only when the insert succeeds.
                if (!SqLiteDatabaseController.getInstance(getActivity()).isExistsEvidence(evidenceModel)) {
                    if (SqLiteDatabaseController.getInstance(getActivity()).addEvidence(evidenceModel)) {
                        AppUtil.showToast("Add Successfully");
                    }
                }
                if (rdRecyclerAdapter != null) {
                    rdRecyclerAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even after an exception, reloading the list and adapter from the database.
            onResume();
        }
    }

    /**
     * Keeps the pending camera file path and the current list, so a recreated fragment can still
     * handle the camera result.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (startImageFile != null) {
            savedInstanceState.putString("startImageFile", startImageFile.getPath());
        }
        // The cast requires the list returned by the database controller to be serializable.
        savedInstanceState.putSerializable("evidenceList", (Serializable) evidenceList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation the camera target and the saved list come back and a new adapter is set;
        // onResume, which runs afterwards, then replaces that list with a fresh database load.
        if (savedInstanceState != null) {
            if (StringUtil.isNonEmptyStr(savedInstanceState.getString("startImageFile"))) {
                startImageFile = new File(savedInstanceState.getString("startImageFile"));
            }
            // Clears the list object created at construction before the field is pointed at the
            // restored list.
            evidenceList.clear();
            evidenceList = (List<EvidenceModel>) savedInstanceState.getSerializable("evidenceList");
            rdRecyclerAdapter = new RDRecyclerAdapter(getActivity(), evidenceList, R.layout.image_row, this);
            evidenceRecyclerView.setAdapter(rdRecyclerAdapter);
        }
    }
}
