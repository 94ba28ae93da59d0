/*
 * Drives the new-connection flow as the connect1 employee through AgentFlow. start() waits for the
 * basic-details form, fillBasicDetails fills fixed values, and submit opens the request screen,
 * whose spinners load from the backend. Next then creates the customer in the stub's Store and
 * moves on to document upload. For documents, pickSource taps a tile and a sheet option and
 * captures the intent started for result, and deliver answers it as RESULT_OK through the shadow
 * activity. Assertions find the customer by mobile number and read the uploaded documents from a
 * map keyed by customer id, then by document type. waitForUpload also waits for the progress
 * dialog to close.
 */
package com.cysator.paypakkaagent.connection;

import static com.cysator.paypakkaagent.AgentFlow.idle;
import static com.cysator.paypakkaagent.AgentFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cysator.paypakkaagent.AgentFlow;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.TestBackend;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionFragment;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionRequestFragment;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionUploadDocFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import backend.Store;

/**
 * New connection, run by the new-connection employee from the launcher against the stub backend:
 * basic details, service details (Cable or Internet), then the documents, whose camera and gallery
 * results come back the way Android delivers them, through DashboardActivity.onActivityResult.
 */
@RunWith(RobolectricTestRunner.class)
public class NewConnectionTest {

    /**
     * Set by start(), which every test calls directly or through createCableCustomer.
     */
    private AgentFlow flow;
    private DashboardActivity activity;

    @Before
    public void setUp() {
        // Fresh seed, so none of the test mobile numbers already exist.
        TestBackend.reset();
    }

    @Test
    public void cableCustomerIsCreatedAndGetsCameraAndGalleryDocuments() throws IOException {
        start();
        // fillBasicDetails fixes area, gender and email, which is where the "Gandhi Nagar",
        // "Female" and address values asserted below come from.
        fillBasicDetails("Meera Joshi", "9876500001");
        click(R.id.btn_enqiry_submit);
        waitUntil(() -> spinnerCount(R.id.ms0_list_spinner) > 0);
        // Row 1 of the loaded list is Skyline Cable for the Cable service.
        assertEquals("Skyline Cable", selectItem(R.id.ms0_list_spinner, 1));
        type(R.id.edt_mso_id, "MSO-77");
        type(R.id.edt_can_id, "CAN-1001");
        type(R.id.edt_stb_no, "STB-NEW-1");
        type(R.id.edt_stb_charge, "1500");
        type(R.id.edt_installation_charge_v2, "250.5");
        click(R.id.btn_next);
        waitUntil(() -> flow.current() instanceof ConnectionUploadDocFragment);

        JsonObject customer = customer("9876500001");
        assertEquals("Meera Joshi", customer.get("name").getAsString());
        assertEquals("Gandhi Nagar", customer.get("area").getAsString());
        assertEquals("Female", customer.get("gender").getAsString());
        assertEquals("meera@example.com", customer.get("email_id").getAsString());
        assertEquals("dist1", customer.get("distributor_ref_id").getAsString());
        JsonObject service = customer.getAsJsonArray("services").get(0).getAsJsonObject();
        assertEquals("Cable", service.get("service_type").getAsString());
        assertEquals("Prepaid", service.get("billing_type").getAsString());
        assertEquals("Skyline Cable", service.get("mso").getAsString());
        assertEquals("MSO-77", service.get("mso_id").getAsString());
        assertEquals("CAN-1001", service.get("can_id").getAsString());
        assertEquals("STB-NEW-1", service.get("stb_no").getAsString());
        assertEquals(1500, service.get("device_charges").getAsDouble(), 0);
        assertEquals(250.5, service.get("installation_charges").getAsDouble(), 0);

        String id = customer.get("_id").getAsString();
        // The camera result carries a 40x30 Bitmap in its "data" extra.
        Intent camera = pickSource(R.id.iv_photo_1, R.id.ll_camera);
        deliver(camera, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        waitForUpload(id, "IdProof");
        // 300 KiB, that is 307,200 bytes, which is under the 2MB limit tested below.
        byte[] picture = bytes(300 * 1024);
        Intent gallery = pickSource(R.id.iv_photo_2, R.id.LL_gallery_photo);
        deliver(gallery, new Intent().setData(Uri.fromFile(file(picture))));
        waitForUpload(id, "Photo");
        // The stored Photo has exactly the picked file's length, so a gallery file under the limit
        // is uploaded at its full size.
        assertEquals(picture.length, doc(id, "Photo").content.length);
        assertTrue(doc(id, "IdProof").content.length > 0);
        assertEquals(2, docs(id).size());

        // Skip leaves the upload screen and goes back to the basic-details form.
        click(R.id.btn_skip);
        waitUntil(() -> flow.current() instanceof ConnectionFragment);
    }

    @Test
    public void internetCustomerIsCreatedWithIspUserIdAndIpAddress() throws IOException {
        start();
        fillBasicDetails("Karan Mehta", "9876500002");
        click(R.id.btn_enqiry_submit);
        waitUntil(() -> spinnerCount(R.id.ms0_list_spinner) > 0);
        // Service type row 1 switches the form to Internet: the IP address field shows, the CAN
        // field hides and the STB header reads USER ID.
        selectItem(R.id.spin_service_type, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ip_lin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.can_hea).getVisibility());
        assertEquals("USER ID", ((TextView) activity.findViewById(R.id.txt_stb_header)).getText().toString());
        assertEquals("AirLink Broadband", selectItem(R.id.ms0_list_spinner, 1));
        // For Internet, the STB field holds the user id, which is stored as user_id.
        type(R.id.edt_stb_no, "karan.fiber");
        type(R.id.edt_stb_charge, "999");
        type(R.id.edt_installation_charge_v2, "0");
        type(R.id.edt_ip_address, "10.20.30.40");
        click(R.id.btn_next);
        waitUntil(() -> flow.current() instanceof ConnectionUploadDocFragment);

        JsonObject customer = customer("9876500002");
        JsonObject service = customer.getAsJsonArray("services").get(0).getAsJsonObject();
        assertEquals("Internet", service.get("service_type").getAsString());
        assertEquals("AirLink Broadband", service.get("isp").getAsString());
        assertEquals("karan.fiber", service.get("user_id").getAsString());
        assertEquals("10.20.30.40", service.get("ip_address").getAsString());
        // An Internet service carries no stb_no or mso keys at all.
        assertFalse(service.has("stb_no"));
        assertFalse(service.has("mso"));

        String id = customer.get("_id").getAsString();
        Intent gallery = pickSource(R.id.iv_photo_3, R.id.LL_gallery_photo);
        deliver(gallery, new Intent().setData(Uri.fromFile(file(bytes(1024)))));
        waitForUpload(id, "AddressProof");
        Intent camera = pickSource(R.id.iv_photo_4, R.id.ll_camera);
        deliver(camera, new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        waitForUpload(id, "SubForm");
        assertEquals(2, docs(id).size());
    }

    @Test
    public void missingBasicDetailStaysOnTheFormWithItsMessage() {
        start();
        // An empty mobile number is refused before anything is sent.
        fillBasicDetails("Meera Joshi", "");
        click(R.id.btn_enqiry_submit);
        idle();
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast());
        assertTrue(flow.current() instanceof ConnectionFragment);
    }

    @Test
    public void missingStbNumberCreatesNoCustomer() {
        start();
        fillBasicDetails("Meera Joshi", "9876500003");
        click(R.id.btn_enqiry_submit);
        waitUntil(() -> spinnerCount(R.id.ms0_list_spinner) > 0);
        // The STB number is left empty, so Next is refused and find() returns no customer.
        type(R.id.edt_can_id, "CAN-1002");
        type(R.id.edt_stb_charge, "1500");
        type(R.id.edt_installation_charge_v2, "250");
        click(R.id.btn_next);
        idle();
        assertEquals("Please enter STB number", ShadowToast.getTextOfLatestToast());
        assertTrue(flow.current() instanceof ConnectionRequestFragment);
        assertNull(find("9876500003"));
    }

    @Test
    public void oversizedImageIsRejectedAndNeverUploaded() throws IOException {
        String id = createCableCustomer("9876500004", "STB-NEW-4");
        Intent gallery = pickSource(R.id.iv_photo_1, R.id.LL_gallery_photo);
        // 2049 KiB is 2,098,176 bytes, one KiB over 2 MiB (2,097,152), so the file is refused with
        // the size toast.
        deliver(gallery, new Intent().setData(Uri.fromFile(file(bytes(2049 * 1024)))));
        assertEquals("File size should be less than 2MB", ShadowToast.getTextOfLatestToast());

        // A later picker closed without a choice must not send the rejected image.
        Intent again = pickSource(R.id.iv_photo_1, R.id.LL_gallery_photo);
        // A cancelled result carries no data intent.
        shadowOf(activity).receiveResult(again, Activity.RESULT_CANCELED, null);
        waitUntil("the loader to close", () -> !loading());
        assertTrue(docs(id).isEmpty());
    }

    @Test
    public void permanentlyDeniedCameraPermissionExplainsWhy() {
        createCableCustomer("9876500005", "STB-NEW-5");
        // Denies the permissions that start() granted, so the tile has to ask again.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.iv_photo_2);
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the request as the user would, denying every permission it asked for.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_DENIED});
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("App won't work without runtime permission"));
    }

    // ---- the app, as a user drives it ---------------------------------------------------------

    /** Logs in from the launcher as the new-connection employee; the form is the start screen. */
    private void start() {
        // The employee has allowed location, camera and storage before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The seeded new-connection employee's login.
        flow = AgentFlow.login("connect1", "connect123");
        activity = flow.activity;
        waitUntil(() -> flow.current() instanceof ConnectionFragment
                && ((android.widget.AutoCompleteTextView) activity.findViewById(R.id.auto_area)).getAdapter() != null);
    }

    /**
     * Unlike CollectionTest, type() here does not idle; the radio button is clicked directly.
     */
    private void fillBasicDetails(String name, String mobile) {
        type(R.id.edt_name, name);
        activity.findViewById(R.id.rb_conn_female).performClick();
        type(R.id.edt_address, "12 Lake Road");
        type(R.id.auto_area, "Gandhi Nagar");
        type(R.id.edt_city, "Pune");
        type(R.id.edt_state, "Maharashtra");
        type(R.id.edt_pincode, "411001");
        type(R.id.edt_phone_no, mobile);
        type(R.id.edt_email, "meera@example.com");
    }

    /**
     * Runs the whole Cable flow up to document upload, with the CAN id made from the mobile, e.g.
     * "CAN-9876500004". It returns the new customer's _id.
     */
    private String createCableCustomer(String mobile, String stbNo) {
        start();
        fillBasicDetails("Meera Joshi", mobile);
        click(R.id.btn_enqiry_submit);
        waitUntil(() -> spinnerCount(R.id.ms0_list_spinner) > 0);
        type(R.id.edt_can_id, "CAN-" + mobile);
        type(R.id.edt_stb_no, stbNo);
        type(R.id.edt_stb_charge, "1500");
        type(R.id.edt_installation_charge_v2, "250");
        click(R.id.btn_next);
        waitUntil(() -> flow.current() instanceof ConnectionUploadDocFragment);
        return customer(mobile).get("_id").getAsString();
    }

    /** Taps a document tile, then Camera or Gallery on the sheet; returns the intent started. */
    private Intent pickSource(int tile, int source) {
        click(tile);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(source).performClick();
        idle();
        ShadowActivity.IntentForResult started = null;
        // Takes every intent started for result that is still queued and keeps the last one, which
        // is the one the sheet option just started.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            started = next;
        }
        return started.intent;
    }

    /** The picked image comes back as Android hands it: through the activity's result. */
    private void deliver(Intent started, Intent result) {
        // Always answers with RESULT_OK; the cancel case calls receiveResult itself.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        idle();
    }

    /**
     * Sets the text without idling; later clicks run the queued work.
     */
    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Goes through AgentFlow.click rather than a bare performClick.
     */
    private void click(int id) {
        AgentFlow.click(activity.findViewById(id));
    }

    /**
     * 0 until the spinner has an adapter, which lets waitUntil poll it safely.
     */
    private int spinnerCount(int id) {
        AdapterView<?> spinner = activity.findViewById(id);
        return spinner.getAdapter() == null ? 0 : spinner.getAdapter().getCount();
    }

    /** Selects a spinner row; the screen hears of it once the spinner is laid out again. */
    private String selectItem(int id, int position) {
        AdapterView<?> spinner = activity.findViewById(id);
        spinner.setSelection(position);
        idle();
        return String.valueOf(spinner.getSelectedItem());
    }

    /**
     * Like find, but fails the test with the mobile number when the customer is not there.
     */
    private static JsonObject customer(String mobile) {
        JsonObject c = find(mobile);
        assertNotNull("no customer with mobile " + mobile, c);
        return c;
    }

    /**
     * Skips stored customers that have no mobile_no, and returns null when no customer matches.
     */
    private static JsonObject find(String mobile) {
        for (JsonObject c : TestBackend.store().customers) {
            if (c.has("mobile_no") && mobile.equals(c.get("mobile_no").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /**
     * An empty map stands for a customer with no documents, so size and isEmpty checks work either
     * way.
     */
    private static Map<String, Store.Doc> docs(String customerId) {
        Map<String, Store.Doc> m = TestBackend.store().docs.get(customerId);
        return m == null ? java.util.Collections.emptyMap() : m;
    }

    private static Store.Doc doc(String customerId, String docType) {
        return docs(customerId).get(docType);
    }

    /**
     * Byte i holds i cast to a byte, so the values repeat every 256 bytes; for example, i = 256
     * gives 0.
     */
    private static byte[] bytes(int size) {
        byte[] b = new byte[size];
        for (int i = 0; i < size; i++) {
            b[i] = (byte) i;
        }
        return b;
    }

    /**
     * A temp file with a .jpg suffix for the gallery result's Uri; it is deleted when the JVM
     * exits.
     */
    private static File file(byte[] content) throws IOException {
        File f = File.createTempFile("picked", ".jpg");
        f.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content);
        }
        return f;
    }

    /** The stub holds the document and its reply has reached the screen: the loader is gone. */
    private static void waitForUpload(String customerId, String docType) {
        waitUntil(docType + " uploaded", () -> doc(customerId, docType) != null && !loading());
    }

    /**
     * True only while the most recent dialog is a ProgressDialog that is showing.
     */
    private static boolean loading() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof ProgressDialog && latest.isShowing();
    }
}
