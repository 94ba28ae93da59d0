/*
 * Tests that receipts are written to the Bluetooth device the agent taps, using Robolectric's
 * Bluetooth shadows. Before each test the adapter is enabled with two bonded devices, and the
 * second one is kept as the tap target. printerScreen taps a print button, takes the recorded
 * BlueToothActivity start and builds that activity from its intent. print then taps the device row
 * and holds the socket's connect to show the screen is not blocked. It releases the connect and
 * reads back the bytes written. Another test covers Bluetooth being off and having no bonded
 * devices.
 */
package com.cysator.paypakkaagent.report;

import static com.cysator.paypakkaagent.AgentFlow.click;
import static com.cysator.paypakkaagent.AgentFlow.started;
import static com.cysator.paypakkaagent.AgentFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cysator.paypakkaagent.AgentFlow;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.payment.PaymentCollectionTest;
import com.cysator.paypakkaagent.view.activity.BlueToothActivity;
import com.cysator.paypakkaagent.view.activity.BluetoothConnector;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BluetoothFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receipts go to the paired printer the agent taps, from a report row and from a payment; the
 * printer is the framework's Bluetooth (a bonded device whose socket keeps what is written).
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptPrintTest {

    /** Two paired printers; the one listed second is tapped, so the first in the list is never the answer. */
    private BluetoothDevice tapped;

    @Before
    public void bluetoothOn() {
        // The adapter is enabled so that a print tap opens the printer screen instead of showing a
        // toast.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // A LinkedHashSet keeps insertion order, so the second bonded device is always the same
        // one.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>(Arrays.asList(
                printer("00:11:22:33:44:01", "Counter printer", "00001101-0000-1000-8000-00805f9b34fb"),
                printer("00:11:22:33:44:02", "Van printer", "0000110a-0000-1000-8000-00805f9b34fb"))));
        // This relies on getBondedDevices returning the devices in the order they were set.
        tapped = new ArrayList<>(BluetoothAdapter.getDefaultAdapter().getBondedDevices()).get(1);
    }

    @Test
    public void reportRowReceiptIsPrintedOnTheTappedPrinter() throws IOException {
        ReportTest.ReportScreen report = ReportTest.ReportScreen.open(Collections.singletonList("cust06"));
        // The report has to show the single payment row before its print button can be found.
        waitUntil("the payment", () -> report.rows() == 1);
        BlueToothActivity printers = printerScreen(report.flow,
                AgentFlow.shownRow(report.view(), "Farhan Ali").findViewById(R.id.print_report));

        String receipt = print(printers, tapped);
        // Each expected line ends in "\n", so these checks match whole lines. The receipt is the
        // failure message, so a failure shows what was printed.
        assertTrue(receipt, receipt.contains("Sunrise Cable Network\n"));
        assertTrue(receipt, receipt.contains("Cust.Name:Farhan Ali\n"));
        assertTrue(receipt, receipt.contains("USER ID:fn_farhan\n"));
        assertTrue(receipt, receipt.contains("Mobile No:9900000006\n"));
        assertTrue(receipt, receipt.contains("Bill Amount:699.0\n"));
        assertTrue(receipt, receipt.contains("Paid Amount:699.0\n"));
        assertTrue(receipt, receipt.contains("Coll.AgentName:Ravi Kumar\n"));
    }

    @Test
    public void paymentReceiptIsPrinted() throws IOException {
        AgentFlow flow = AgentFlow.loggedIn();
        PaymentCollectionFragment pay = flow.openCustomer("Arjun Rao", PaymentCollectionFragment.class);
        double total = Double.parseDouble(PaymentCollectionTest.estimated(pay));
        PaymentCollectionTest.submitAndConfirm(pay);
        // The print button is taken from the payment success dialog.
        BlueToothActivity printers = printerScreen(flow, AgentFlow.dialogWith(R.id.print).findViewById(R.id.print));

        String receipt = print(printers, tapped);
        assertTrue(receipt, receipt.contains("Cust.Name:Arjun Rao\n"));
        assertTrue(receipt, receipt.contains("STB NO:STB1001\n"));
        // The paid amount uses Java's double formatting, so a total of 502.82 must appear as "Paid
        // Amount:502.82".
        assertTrue(receipt, receipt.contains("Paid Amount:" + total));
        assertTrue(receipt, receipt.contains("Coll.AgentName:Ravi Kumar\n"));
    }

    @Test
    public void bluetoothOffOrNoPairedPrinterIsTold() {
        ReportTest.ReportScreen report = ReportTest.ReportScreen.open(Collections.singletonList("cust06"));
        waitUntil("the payment", () -> report.rows() == 1);
        View print = AgentFlow.shownRow(report.view(), "Farhan Ali").findViewById(R.id.print_report);

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // Earlier starts are forgotten so that started sees only what this tap launches.
        AgentFlow.forgetStarts();
        click(print);
        assertEquals("To use this service please enable bluetooth", ShadowToast.getTextOfLatestToast());
        // With Bluetooth off, only a toast appears and no printer screen starts.
        assertNull(started(BlueToothActivity.class));

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // With no bonded devices the printer screen still opens, but it shows its no-Bluetooth
        // view and a toast.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>());
        BlueToothActivity printers = printerScreen(report.flow, print);
        assertEquals("Devices are not connected or Paired .So,Connect or Pair the device and refresh!..",
                ShadowToast.getTextOfLatestToast());
        assertTrue(printers.findViewById(R.id.vTxtNoBluetooth).isShown());
    }

    private static BluetoothDevice printer(String address, String name, String serviceUuid) {
        // The shadow creates the device by address. Its one service UUID is what print later
        // connects with.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setUuids(new ParcelUuid[]{ParcelUuid.fromString(serviceUuid)});
        return device;
    }

    /** Taps a print button and opens the printer screen it asks for. */
    private static BlueToothActivity printerScreen(AgentFlow flow, View printButton) {
        // Clearing recorded starts guarantees the intent found below comes from this tap.
        AgentFlow.forgetStarts();
        click(printButton);
        Intent next = started(BlueToothActivity.class);
        assertNotNull(next);
        // The activity is built from the captured intent, so it gets the extras the print button
        // passed. setup runs its lifecycle up to resumed.
        BlueToothActivity printers = Robolectric.buildActivity(BlueToothActivity.class, next).setup().get();
        AgentFlow.idle();
        Fragment shown = printers.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // The printer screen must host BluetoothFragment in content_main.
        assertTrue(shown instanceof BluetoothFragment);
        return printers;
    }

    /**
     * Taps Print on the printer's row and returns what was written. The framework's stand-in gives
     * every device the same socket, so the device connected to is told by the service id logged.
     */
    private static String print(BlueToothActivity printers, BluetoothDevice device) throws IOException {
        // There is one row for each bonded device set up in bluetoothOn.
        assertEquals(2, ((RecyclerView) printers.findViewById(R.id.vRecyBlueToothList)).getAdapter().getItemCount());
        View row = AgentFlow.shownRow(printers.findViewById(R.id.vRecyBlueToothList), device.getName());
        assertNotNull("no row for " + device.getName(), row);
        // The log is cleared so that only this print's connect attempts are counted below.
        ShadowLog.clear();
        // The printer takes its time to answer: the screen is not held while it connects.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(device.getUuids()[0].getUuid());
        // blockConnect holds the socket's connect until it is released.
        shadowOf(socket).blockConnect();
        // The timer releases the connect after ten seconds as a backstop. If the app connected on
        // the main thread, the click would stall until then, and the check on the next start would
        // fail instead of hanging.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                shadowOf(socket).unblockConnect();
            }
        }, 10000);
        click(row.findViewById(R.id.txt_click_print));
        // 300 ms of main looper time passes with the connect still held, and printing must not
        // have finished yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(started(DashboardActivity.class));
        shadowOf(socket).unblockConnect();
        // DashboardActivity starting is the sign that printing finished.
        waitUntil("the receipt printed", () -> started(DashboardActivity.class) != null);
        List<String> tried = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BT")) tried.add(item.msg);
        // There must be exactly one connect attempt, and it must name the tapped device's UUID.
        assertEquals(Collections.singletonList("Attempting to connect to Protocol: " + device.getUuids()[0]), tried);
        // The bytes are read from the socket that BluetoothConnector kept, through the shadow's
        // record of its output.
        InputStream written = shadowOf(BluetoothConnector.getSocket().getUnderlyingSocket()).getOutputStreamSink();
        byte[] bytes = new byte[written.available()];
        // Everything available is read in one call, and the count must match so that nothing is
        // left unread.
        assertEquals(bytes.length, written.read(bytes));
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
