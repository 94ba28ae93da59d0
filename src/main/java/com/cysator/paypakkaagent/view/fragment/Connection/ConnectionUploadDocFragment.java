/*
 * Screen for attaching up to four document images to a customer reference ID passed in through
 * newInstance. Tapping an image records a document type and requests camera and storage
 * permissions, and a granted permission opens a bottom sheet offering camera or gallery. The
 * picked image comes back through onActivityResult, which checks its size against 2048 KB, shows
 * it in the matching image view and hands the URI, customer ID and document type to the injected
 * presenter. mSelectedDocType and mUri carry state between these steps, and onResponse clears mUri
 * when the presenter reports back. Skip and the Done menu item both leave through runBackRequest.
 */
package com.cysator.paypakkaagent.view.fragment.Connection;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.Connetion.ConnectionResponse;
import com.cysator.paypakkaagent.models.UploadDoc.UploadDocResponse;
import com.cysator.paypakkaagent.models.msolist.MsoListResponse;
import com.cysator.paypakkaagent.utils.AppUtils;
import com.cysator.paypakkaagent.utils.FileChooser;
import com.cysator.paypakkaagent.utils.ImageUtils;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;

import javax.inject.Inject;

public class ConnectionUploadDocFragment extends BaseFragment implements ConnectionMVPView {
    View rootView;
    /**
     * Customer reference read from the "CUST_REF_ID" argument in onCreate; it stays empty when no
     * arguments were set.
     */
    String mCustRefId = "";
    /**
     * Bottom sheet offering camera, gallery and cancel; it is kept so a second sheet is not
     * stacked and so onPause and onActivityResult can dismiss it.
     */
    BottomSheetDialog mDialog;
    /**
     * Image URI waiting to be uploaded; it is set by either picker path and cleared in onResponse
     * or when the size check rejects it.
     */
    Uri mUri = null;
    @BindView(R.id.iv_photo_1)
    AppCompatImageView mIvPhoto1;
    @BindView(R.id.iv_photo_2)
    AppCompatImageView mIvPhoto2;
    @BindView(R.id.iv_photo_3)
    AppCompatImageView mIvPhoto3;
    @BindView(R.id.iv_photo_4)
    AppCompatImageView mIVPhoto4;
    /**
     * Only assigned when getActivityComponent returns a component in onCreateView, so the null
     * checks below guard the case where injection did not run.
     */
    @Inject
    ConnectionMVPPresenter<ConnectionMVPView> mPresenter;
    /**
     * One of "IdProof", "Photo", "AddressProof" or "SubForm", or empty before any image is tapped.
     */
    private String mSelectedDocType = "";
    /**
     * Limits the permission-explanation dialog to one showing until either of its buttons resets
     * this to true.
     */
    boolean isFirstTime = true;
    /**
     * Static, so every instance shares the title that onAttach last read from the toolbar.
     */
    public static String TAG = "Document";

    /**
     * requestEach emits one Permission per requested permission, so this can run up to three times
     * for one tap. Each granted one calls showMenuOptions, which skips opening when a sheet is
     * already showing. A denial that should show a rationale, or any denial after the dialog has
     * been shown, is ignored.
     */
    private void handlePermissionResult(Permission permission) {
        if (permission.granted) {
            showMenuOptions();
        } else if (permission.shouldShowRequestPermissionRationale) {
        } else if (!isFirstTime) {
        } else {
            isFirstTime = false;
            showpermissionDialog();
        }
    }

    private void getImage() {
        // The subscription is not kept or disposed here; results arrive through
        // handlePermissionResult.
        getBaseActivity().getRxPermissions().requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> handlePermissionResult(permission));
    }


    /**
     * Stores the reference under the same "CUST_REF_ID" key that onCreate reads back.
     */
    public static ConnectionUploadDocFragment newInstance(final String custRefId) {
        ConnectionUploadDocFragment fragment = new ConnectionUploadDocFragment();
        Bundle args = new Bundle();
        args.putString("CUST_REF_ID", custRefId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Runtime permissions are asked for first; the GPS prompt only appears once they are
            // already held. Any exception from these checks is swallowed so fragment creation
            // continues.
            if (!getBaseActivity().checkPermission()) {
                getBaseActivity().requestPermission();
            } else if (!getBaseActivity().isGPSEnabled(getBaseActivity())) {
                getBaseActivity().displayLocationSettingsRequest(getBaseActivity());
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // Pan mode keeps the layout from resizing when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Needed for onPrepareOptionsMenu to run and relabel the next item as "Done".
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mCustRefId = getArguments().getString("CUST_REF_ID");
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Hides the action bar title and home controls; onResume repeats this so it holds
            // after returning from another screen.
            getBaseActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
            // If inflation throws, rootView stays null and the bind and setUp calls below receive
            // null.
            rootView = getView() != null ? getView() : inflater.inflate(R.layout.fragment_upload_doc,
                    container, false);
        } catch (InflateException e) {
            e.getMessage();
        }
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // ButterKnife binding must follow injection and precede onAttach so the image fields
            // and click handlers exist before the presenter can call back.
            setUnBinder(ButterKnife.bind(this, rootView));
            mPresenter.onAttach(this);
        }
        setUp(rootView);
        return rootView;
    }

    @Override
    protected void setUp(View view) {
        try {
            getBaseActivity().setBottomViewVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public void onConnectionCreationApiSucess(ConnectionResponse response) {

    }

    @Override
    public void onCustomerAreaListApiSucess(JsonArray jsonArray) {
        hideLoading();
    }

    @Override
    public void onMsoListResponse(MsoListResponse response) {
        hideLoading();
    }

    @Override
    public void onValidationSuccess(String name, String dob, String gender, String address, String area, String city, String state, String pincode, String mobile, String email, String distributorRefId, String cin) {

    }

    @Override
    public void onValidationStbSuccess(String mso, String msoId, String canId, String stbNo, String stbCharges, String installCharge, String ipAddress) {

    }

    @Override
    public void onValidationFailure(String message) {

    }

    /**
     * Each image sets mSelectedDocType before asking for permissions. The value picks which view
     * shows the result and is sent to the presenter as the document type. The strings here must match
     * those tested in onActivityResult.
     */
    @OnClick({R.id.iv_photo_1, R.id.iv_photo_2, R.id.iv_photo_3, R.id.iv_photo_4, R.id.btn_skip})
    public void buttonClick(View view) {
        // Skip leaves without uploading; each image tap stores its type and then requests
        // permissions, which leads to showMenuOptions when granted.
        switch (view.getId()) {
            case R.id.btn_skip:
                getBaseActivity().runBackRequest();
                break;
            case R.id.iv_photo_1:
                mSelectedDocType = "IdProof";
                getImage();
                break;
            case R.id.iv_photo_2:
                mSelectedDocType = "Photo";
                getImage();
                break;
            case R.id.iv_photo_3:
                mSelectedDocType = "AddressProof";
                getImage();
                break;
            case R.id.iv_photo_4:
                mSelectedDocType = "SubForm";
                getImage();
                break;
        }
    }

    /**
     * Opens the camera/gallery sheet unless one is already showing, which absorbs repeated calls
     * from the per-permission callbacks.
     */
    private void showMenuOptions() {
        if (mDialog != null && mDialog.isShowing()) {
        } else {
            View sheetView = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet, null);
            mDialog = new BottomSheetDialog(getActivity());
            mDialog.setContentView(sheetView);
            mDialog.show();
            LinearLayout mLLCamera =
                    mDialog.findViewById(R.id.ll_camera);
            LinearLayout mLLGallery =
                    mDialog.findViewById(R.id.LL_gallery_photo);
            LinearLayout mLLCancel =
                    mDialog.findViewById(R.id.LL_cancel);
            mLLCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        // The two flags record which picker was launched last; onActivityResult
                        // compares them with flags read from the returned extras.
                        cameraRequest = true;
                        galleryRequest = false;
                        // Request code 100 marks the camera; onActivityResult does not check
                        // request codes, only the flags.
                        startActivityForResult(cameraIntent, 100);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                }
            });
            mLLGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        galleryRequest = true;
                        cameraRequest = false;
                        // Request code 101 marks the gallery chooser.
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 101);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
            mLLCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing only closes the sheet; mSelectedDocType keeps the last tapped
                    // type.
                    mDialog.dismiss();
                }
            });
        }
    }


    /**
     * Field flags for the last launched picker; both start false, so before any pick the gallery
     * branch in onActivityResult is chosen.
     */
    boolean galleryRequest = false;
    boolean cameraRequest = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for codes 100, 101 and the settings screen's 111 all arrive here; the flags
        // decide which branch runs.
        super.onActivityResult(requestCode, resultCode, data);
        boolean mGalleryRequest = false;
        boolean mCameraRequest = false;
        // getBoolean returns false for a missing key, and a null data or extras throws and is
        // swallowed, so both local flags default to false.
        try {
            Bundle mExtras = data.getExtras();
            mGalleryRequest = mExtras.getBoolean("galleryRequest");
            mCameraRequest = mExtras.getBoolean("cameraRequest");
        } catch (Exception e) {
            e.getMessage();
        }
        // The sheet is closed whatever the result, since a picker has returned.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        long fileSize = 0;
        Bitmap bitmap;
        try {
            // The gallery branch runs whenever the extras flag equals the field. For example,
            // after a camera launch the field is false and the extras carry no key, so false
            // equals false and this branch runs; it then does nothing unless data.getData() is
            // non-null.
            if (mGalleryRequest == galleryRequest) {
                if (data != null && data.getData() != null) {
                    mUri = data.getData();
                    try {
                        // If no file path can be resolved, the URI string is used as the path. A
                        // File built that way does not exist, so the size comes from the provider.
                        String filePathFromUri = FileChooser.getPath(getBaseActivity(), Uri.parse(String.valueOf(mUri)));
                        if (filePathFromUri == null) {
                            filePathFromUri = String.valueOf(mUri);
                        } else {
                            filePathFromUri = FileChooser.getPath(getBaseActivity(), Uri.parse(String.valueOf(mUri)));
                        }
                        // File.length returns 0 for a path that does not exist, so the provider
                        // descriptor below supplies the size in that case.
                        File file = new File(filePathFromUri);
                        fileSize = file.length();
                        if (!file.exists()) {
                            try (AssetFileDescriptor descriptor = getActivity().getContentResolver().openAssetFileDescriptor(mUri, "r")) {
                                fileSize = descriptor.getLength();
                            }
                        }
                        // Converts bytes to whole KB by integer division: 3,145,728 bytes gives
                        // 3072 and is rejected, while 2,098,175 bytes gives 2048 and passes.
                        fileSize = fileSize / (1024);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // 2048 KB equals the 2MB named in the message. If size lookup failed,
                    // fileSize stays 0 and the image is accepted.
                    if (fileSize <= 2048) {
                        // The stored document type picks the view; an empty or unknown type shows
                        // nothing but does not stop the upload below.
                        if (mSelectedDocType.equalsIgnoreCase("IdProof")) {
                            mIvPhoto1.setImageURI(Uri.parse(mUri.toString()));
                        } else if (mSelectedDocType.equalsIgnoreCase("Photo")) {
                            mIvPhoto2.setImageURI(Uri.parse(mUri.toString()));
                        } else if (mSelectedDocType.equalsIgnoreCase("AddressProof")) {
                            mIvPhoto3.setImageURI(Uri.parse(mUri.toString()));
                        } else if (mSelectedDocType.equalsIgnoreCase("SubForm")) {
                            mIVPhoto4.setImageURI(Uri.parse(mUri.toString()));
                        }
                    } else {
                        showMessage("File size should be less than 2MB");
                    }
                }
            } else {
                // Reached only when the gallery flags differ; the camera branch then needs its own
                // flags to match.
                if (mCameraRequest == cameraRequest) {
                    if (data != null && data.getExtras() != null) {
                        // The camera returns a bitmap in the "data" extra, which ImageUtils turns
                        // into a URI so both paths upload a URI.
                        bitmap = (Bitmap) data.getExtras().get("data");
                        mUri = ImageUtils.getImageUri(getActivity(), bitmap);
                        try {
                            String filePathFromUri = FileChooser.getPath(getBaseActivity(), Uri.parse(String.valueOf(mUri)));
                            if (filePathFromUri == null) {
                                filePathFromUri = String.valueOf(mUri);
                            } else {
                                filePathFromUri = FileChooser.getPath(getBaseActivity(), Uri.parse(String.valueOf(mUri)));
                            }
                            File file = new File(filePathFromUri);
                            fileSize = file.length();
                            // Only the file path is used for size here; if the path cannot be
                            // found, length is 0 and the image passes.
                            fileSize = fileSize / (1024);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        if (fileSize <= 2048) {
                            if (mSelectedDocType.equalsIgnoreCase("IdProof")) {
                                mIvPhoto1.setImageBitmap(bitmap);
                            } else if (mSelectedDocType.equalsIgnoreCase("Photo")) {
                                mIvPhoto2.setImageBitmap(bitmap);
                            } else if (mSelectedDocType.equalsIgnoreCase("AddressProof")) {
                                mIvPhoto3.setImageBitmap(bitmap);
                            } else if (mSelectedDocType.equalsIgnoreCase("SubForm")) {
                                mIVPhoto4.setImageBitmap(bitmap);
                            }
                        } else {
                            showMessage("File size should be less than 2MB");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure above, such as a null view or a bad cast, is swallowed and the upload
            // step still runs.
            e.getMessage();
        }
        // mUri persists between results and is cleared in onResponse or when the size check
        // rejects it. The upload uses whatever it holds, even when neither branch above ran.
        if (fileSize <= 2048) {
            if (mPresenter != null) {
                if (mUri != null && !String.valueOf(mUri).isEmpty()) {
                    showLoading();
                    // Sends the URI with mCustRefId and mSelectedDocType. Loading is hidden in
                    // onResponse.
                    mPresenter.callUploadDocApi(getActivity(), mUri, mCustRefId, mSelectedDocType);
                }
            }
        } else {
            mUri = null;
            showMessage("File size should be less than 2MB");
        }
    }

    @Override
    protected String getTitle() {
        // Returns the shared static title read in onAttach.
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Sets the activity's toolbar title and copies the shown text into TAG; if the toolbar
            // is missing, the title falls back to "Document".
            AppCompatTextView toolbar = getBaseActivity().findViewById(R.id.toolbarTitle);
            toolbar.setText(getResources().getString(R.string.str_documents));
            TAG = toolbar.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            TAG = "Document";
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Repeats the action bar settings from onCreateView so they hold after coming back to
            // this screen.
            getBaseActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try {
            // Hides the add item and turns the next item into a text-only "Done" entry; a missing
            // item throws and is swallowed.
            menu.findItem(R.id.action_add).setVisible(false);
            MenuItem item = menu.findItem(R.id.menu_next);
            item.setVisible(true);
            item.setIcon(null);
            item.setTitle("Done");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // An animated icon is started before handling, though the next item has its icon removed
        // in onPrepareOptionsMenu.
        final Drawable drawable = menuItem.getIcon();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        // Done leaves the screen the same way as the skip button.
        if (menuItem.getItemId() == R.id.menu_next) {
            try {
                getBaseActivity().runBackRequest();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResponse(UploadDocResponse response) {
        hideLoading();
        mUri = null;

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Closing the sheet on pause avoids a sheet left showing over another screen.
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                    mDialog.cancel();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches before the views are unbound so the presenter stops calling back into this
        // fragment.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    /**
     * Both buttons reset isFirstTime so a later denial can show this dialog again. ALLOW opens the
     * app's system settings page under request code 111, which also ends up in onActivityResult.
     */
    public void showpermissionDialog() {
        AppUtils.showOkCancelDialog(getActivity(), getString(R.string.app_name_myapp),
                "App won't work without runtime permission. Tap on Grant to give permissions to app",
                "ALLOW", "DENY", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isFirstTime = true;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, 111);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isFirstTime = true;
                        dialog.dismiss();
                    }
                });
    }
}
