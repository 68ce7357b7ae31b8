package com.zenrebex.bluetooth.peer;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import org.commons.logger.Ln;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An established link to the other copy of the game. Messages are lines of text: send() writes one
 * on a writer thread; a reader thread (started by setMessageReceiver) hands each received line to
 * the receiver on the main thread. When reading ends without disconnect(), the connection closes
 * itself and tells the ConnectionLostListener on the main thread.
 */
public class BluetoothConnection {

	private final BluetoothSocket mSocket;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService mWriter = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "bt-writer");
		thread.setDaemon(true);
		return thread;
	});

	private Thread mReader;
	private MessageReceiver mMessageReceiver;
	private ConnectionLostListener mConnectionLostListener;
	private volatile boolean mDisconnected;

	BluetoothConnection(BluetoothSocket socket) {
		mSocket = socket;
	}

	/** Received lines go to the receiver; the first call starts reading. */
	public void setMessageReceiver(MessageReceiver receiver) {
		mMessageReceiver = receiver;
		if (mReader == null) {
			mReader = new Thread(this::read, "bt-reader");
			mReader.setDaemon(true);
			mReader.start();
		}
	}

	public void setConnectionLostListener(ConnectionLostListener listener) {
		mConnectionLostListener = listener;
	}

	/** Sends one message; it must not contain a line break. */
	public void send(String message) {
		if (mDisconnected) {
			Ln.w("not sent, disconnected: " + message);
			return;
		}
		mWriter.execute(() -> {
			try {
				OutputStream out = mSocket.getOutputStream();
				out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
				out.flush();
			} catch (IOException e) {
				Ln.w("send failed: " + e); // the reader finds the loss
			}
		});
	}

	/** Closes the link after the messages already sent are written. Later calls do nothing. */
	public void disconnect() {
		if (mDisconnected) {
			return;
		}
		mDisconnected = true;
		mWriter.execute(() -> {
			try {
				mSocket.close();
			} catch (IOException e) {
				Ln.d("close failed: " + e);
			}
		});
		mWriter.shutdown();
		if (mReader != null) {
			mReader.interrupt();
		}
	}

	private void read() {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(mSocket.getInputStream(), StandardCharsets.UTF_8));
			String line;
			while ((line = in.readLine()) != null && !mDisconnected) {
				String message = line;
				mHandler.post(() -> {
					if (!mDisconnected) {
						mMessageReceiver.onMessageReceived(message);
					}
				});
			}
		} catch (IOException e) {
			Ln.d("reading ended: " + e);
		}
		mHandler.post(() -> {
			if (mDisconnected) {
				return;
			}
			Ln.d("connection lost");
			disconnect();
			if (mConnectionLostListener != null) {
				new ConnectionLostCommand(mConnectionLostListener).run();
			}
		});
	}
}
