package com.zenrebex.bluetooth.peer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import org.commons.logger.Ln;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;
import java.util.UUID;

/**
 * Opens RFCOMM connections to another copy of the game: {@link #createGame()} waits for a peer,
 * {@link #joinGame(BluetoothDevice)} connects to one. Only one attempt runs at a time; its result
 * is told to the connection listener on the main thread, unless it was cancelled.
 */
public class BluetoothPeer {

	private static final String SERVICE_NAME = "BattleshipGame";

	private final BluetoothAdapter mAdapter;
	private final UUID mUuid;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	private ConnectionCreationListener mConnectionListener;
	/** The thread of the running attempt; null when none runs. Written on the main thread. */
	private volatile Thread mThread;
	/** The server socket or the connecting socket of the running attempt, closed to cancel it. */
	private volatile Closeable mPending;

	public BluetoothPeer(BluetoothAdapter adapter, UUID uuid) {
		mAdapter = adapter;
		mUuid = uuid;
	}

	public ConnectionCreationListener getConnectionListener() {
		return mConnectionListener;
	}

	public void setConnectionListener(ConnectionCreationListener connectionListener) {
		mConnectionListener = connectionListener;
	}

	/** Listens for one incoming connection. */
	public void createGame() {
		start(() -> {
			BluetoothServerSocket server = mAdapter.listenUsingRfcommWithServiceRecord(SERVICE_NAME, mUuid);
			try {
				mPending = server;
				throwIfCancelled();
				return server.accept();
			} finally {
				close(server);
			}
		});
	}

	/** Connects to a device that waits in createGame. */
	public void joinGame(BluetoothDevice device) {
		start(() -> {
			mAdapter.cancelDiscovery();
			BluetoothSocket socket = device.createRfcommSocketToServiceRecord(mUuid);
			mPending = socket;
			throwIfCancelled();
			socket.connect();
			return socket;
		});
	}

	/** Stops the running attempt; nothing is told about it. Established connections are kept. */
	public void cancel() {
		Thread thread = mThread;
		mThread = null;
		if (thread != null) {
			Ln.d("cancelling " + thread.getName());
			thread.interrupt();
			close(mPending);
		}
		mPending = null;
	}

	public Set<BluetoothDevice> getBondedDevices() {
		return mAdapter.getBondedDevices();
	}

	public void startDiscovery() {
		mAdapter.startDiscovery();
	}

	public void cancelDiscovery() {
		mAdapter.cancelDiscovery();
	}

	private void start(SocketTask task) {
		cancel();
		Thread thread = new Thread(() -> {
			BluetoothConnection connection = null;
			try {
				connection = new BluetoothConnection(task.open());
			} catch (IOException e) {
				Ln.d("connection attempt failed: " + e);
			}
			post(connection);
		}, "bt-peer");
		thread.setDaemon(true);
		mThread = thread;
		thread.start();
	}

	/** Called on the attempt's thread; the result reaches the listener only if still current. */
	private void post(BluetoothConnection connection) {
		Thread thread = Thread.currentThread();
		mHandler.post(() -> {
			if (mThread != thread) {
				if (connection != null) {
					connection.disconnect();
				}
				return;
			}
			mThread = null;
			mPending = null;
			if (connection == null) {
				new ConnectFailedCommand(mConnectionListener).run();
			} else {
				new ConnectedCommand(connection, mConnectionListener).run();
			}
		});
	}

	private void throwIfCancelled() throws IOException {
		if (mThread != Thread.currentThread()) {
			throw new IOException("cancelled");
		}
	}

	private static void close(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			Ln.d("close failed: " + e);
		}
	}

	private interface SocketTask {
		BluetoothSocket open() throws IOException;
	}
}
