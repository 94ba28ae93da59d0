/*
 * Opens an RFCOMM connection to the first device in the list by trying each candidate UUID in
 * turn. connect() calls selectSocket() repeatedly; each call uses up one candidate, builds a
 * socket for it and stores it in the static field that getSocket() exposes. If connecting that
 * socket fails, the same remote device is tried once more through a reflected channel-1 socket
 * before moving on to the next candidate. When the candidates run out without success, an
 * IOException naming the device address is thrown. The candidate index is never reset, so a later
 * connect() on the same instance continues from where the previous one stopped.
 */
package com.cysator.paypakkaagent.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothConnector {

    private ArrayList<BluetoothDevice> devices;
    private boolean secure;
    private BluetoothAdapter adapter;
    private List<UUID> uuidCandidates;
    /**
     * Index of the next UUID to try; starts at 0 and only increases.
     */
    private int candidate;
    UUID uuid;

    /**
     * @param devices bluetooth devices; the first one is connected
     * @param secure if true a secure RFCOMM socket is used, otherwise an insecure one
     * @param adapter bluetooth adapter
     * @param uuidCandidates a list of uuids. if null or empty, the serial port uuid will be used
     */
    public BluetoothConnector(ArrayList<BluetoothDevice> devices, boolean secure,
                              BluetoothAdapter adapter, List<UUID> uuidCandidates) {
        this.devices = devices;
        this.secure = secure;
        this.adapter = adapter;
        this.uuidCandidates = uuidCandidates;
        if (this.uuidCandidates==null || this.uuidCandidates.isEmpty()) {
            this.uuidCandidates = new ArrayList<>();
            // The standard Serial Port Profile UUID, so the list always holds at least one
            // candidate.
            this.uuidCandidates.add(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        }
    }

    /**
     * Static, so getSocket() returns the last socket built by any instance, even one whose connect
     * failed.
     */
    private static BluetoothSocketWrapper bluetoothSocket;

    public static BluetoothSocketWrapper getSocket() {
        return bluetoothSocket;
    }

    private boolean selectSocket() throws IOException {
        // Returns false once every candidate has been used, which ends the loop in connect().
        if (candidate >= uuidCandidates.size()) {
            return false;
        }
        try {
            this.uuid = uuidCandidates.get(candidate++);
            // A null candidate is replaced by the device's first advertised UUID. If the device
            // reports none, the serial port UUID is used instead.
            if (uuid == null) {
                uuid=devices.get(0).getUuids()[0].getUuid();
            }
        }catch (Exception e){
            e.getMessage();
            uuid=(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        }

        Log.i("BT", "Attempting to connect to Protocol: " + uuid);
        BluetoothSocket socket = null;
        // A secure socket needs an authenticated, encrypted link to the device; an insecure one
        // does not.
        if (secure) {
            socket = devices.get(0).createRfcommSocketToServiceRecord(uuid);
        }
        else {
            socket = devices.get(0).createInsecureRfcommSocketToServiceRecord(uuid);
        }

        // The socket is wrapped before it is connected; connect() then calls connect on this
        // wrapper.
        bluetoothSocket = new NativeBluetoothSocket(socket);
        return true;
    }


    public BluetoothSocketWrapper connect() throws IOException {
        boolean success = false;
        while (selectSocket()) {
            // Discovery is cancelled before every attempt because a running discovery slows
            // connections down.
            adapter.cancelDiscovery();
            try {

                bluetoothSocket.connect();
                success = true;
                break;

            } catch (IOException e) {
                String message = "Fallback failed. Cancelling.";
                try {
                    // Builds a second socket on the same remote device through reflection; a
                    // FallbackException here means the hidden method could not be reached.
                    bluetoothSocket = new FallbackBluetoothSocket(bluetoothSocket.getUnderlyingSocket());
                    // Half-second pause between the failed attempt and the fallback attempt.
                    Thread.sleep(500);
                    bluetoothSocket.connect();
                    success = true;
                    break;
                } catch (FallbackException e1) {
                    message = "Could not initialize FallbackBluetoothSocket classes.";
                } catch (InterruptedException e1) {
                    // An interrupt during the pause is logged as an IOException, and the loop
                    // moves on to the next candidate.
                    e = new IOException(e1);
                    message = e1.getMessage();
                } catch (IOException e1) {
                    // The fallback's own failure replaces the first exception in the log.
                    e = e1;
                }
                Log.w("BT", message, e);
            }

        }

        // Reached only after selectSocket() has run out of candidates; the address comes from the
        // first device.
        if (!success) throw new IOException("Could not connect to device: "+ devices.get(0).getAddress());

        return bluetoothSocket;
    }

    /**
     * Lets connect() swap a native socket for the fallback one while callers keep using the same
     * four methods.
     */
    public interface BluetoothSocketWrapper {

        OutputStream getOutputStream() throws IOException;

        void connect() throws IOException;

        void close() throws IOException;

        BluetoothSocket getUnderlyingSocket();
    }

    /**
     * Passes each call straight to the socket it was given.
     */
    public static class NativeBluetoothSocket implements BluetoothSocketWrapper {

        private BluetoothSocket socket;

        public NativeBluetoothSocket(BluetoothSocket socket) {
            this.socket = socket;
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            return socket.getOutputStream();
        }

        @Override
        public void connect() throws IOException {
            socket.connect();
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }

        @Override
        public BluetoothSocket getUnderlyingSocket() {
            return socket;
        }

    }

    public static class FallbackException extends Exception {

        public FallbackException(Exception e) {
            super(e);
        }

    }

    /*
    Falls back to the hidden createRfcommSocket(int) method on channel 1, called through reflection.
     */
    public class FallbackBluetoothSocket extends NativeBluetoothSocket {

        private BluetoothSocket fallbackSocket;

        /**
         * The superclass keeps the original socket, which getUnderlyingSocket() still returns; the
         * output stream, connect and close go to the reflected socket.
         */
        public FallbackBluetoothSocket(BluetoothSocket socket) throws BluetoothConnector.FallbackException {

            super(socket);

            try
            {
                Class<?> clazz = socket.getRemoteDevice().getClass();

                Method method = clazz.getMethod("createRfcommSocket", new Class[] { Integer.TYPE});
                Object[] params = new Object[] { Integer.valueOf(1) };

                fallbackSocket = (BluetoothSocket) method.invoke(socket.getRemoteDevice(), params);

            }
            catch (Exception e)
            {
                // Any reflection failure, including the method being absent, is reported as
                // FallbackException.
                throw new BluetoothConnector.FallbackException(e);
            }
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            return fallbackSocket.getOutputStream();
        }





        @Override
        public void connect() throws IOException {
            fallbackSocket.connect();
        }

        @Override
        public void close() throws IOException {
            fallbackSocket.close();
        }

    }

}
