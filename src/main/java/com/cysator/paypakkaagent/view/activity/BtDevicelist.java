package com.cysator.paypakkaagent.view.activity;

import android.app.ListActivity;
import android.bluetooth.BluetoothSocket;

import java.util.UUID;

public class BtDevicelist extends ListActivity {
	
	/** The m bt socket. */
	private static BluetoothSocket mbtSocket = null;
	private static UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
	
	/**
	 * Gets the socket.
	 *
	 * @return the socket
	 */
	public static BluetoothSocket getSocket() {
		// Always null: mbtSocket is private and nothing assigns it.
		return mbtSocket;
	}
}
