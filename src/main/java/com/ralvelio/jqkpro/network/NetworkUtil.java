/*
 * Owns one socket to the server, opened on the first send. Outgoing messages are written on the
 * caller's thread. A daemon reader thread turns each incoming message into a Runnable through
 * ReadData.read and posts it to the render thread. A failed send closes the socket, so the next
 * send reconnects.
 */
package com.ralvelio.jqkpro.network;

import com.badlogic.gdx.Gdx;
import com.ralvelio.jqkpro.clientservice.ReadData;
import com.ralvelio.jqkpro.statics.Res;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/** The connection to the game server: a command byte, then its fields, each way. */
public class NetworkUtil {
	public static final byte LOGIN = 1, GAME = 2, MONEY = 3;
	private static NetworkUtil instance;
	private Socket socket;
	private DataOutputStream out;

	public static NetworkUtil GI() {
		if (instance == null) {
			instance = new NetworkUtil();
		}
		return instance;
	}

	public static void write(DataOutputStream out, byte command, Object... fields) throws IOException {
		out.writeByte(command);
		for (Object field : fields) {
			// Each field is written by its runtime type: a String as modified UTF-8 with a
			// two-byte length, a Long as eight bytes, a Boolean as one byte, and anything else as
			// a Byte. SendData.onLogin, for example, writes LOGIN, the fastLogin byte, user, pass,
			// the type byte and the token.
			if (field instanceof String) {
				out.writeUTF((String) field);
			} else if (field instanceof Long) {
				out.writeLong((Long) field);
			} else if (field instanceof Boolean) {
				out.writeBoolean((Boolean) field);
			} else {
				out.writeByte((Byte) field);
			}
		}
		out.flush();
	}

	/** Sends a message, connecting on the first one; a server that cannot be reached gives a notice. */
	public void send(byte command, Object... fields) {
		try {
			if (socket == null) {
				connect();
			}
			write(out, command, fields);
		} catch (IOException e) {
			close();
			ReadData.onCannotConnect();
		}
	}

	private void connect() throws IOException {
		final Socket connection = new Socket();
		connection.connect(new InetSocketAddress(Res.HOST, Res.PORT), 3000);
		socket = connection;
		out = new DataOutputStream(connection.getOutputStream());
		final DataInputStream in = new DataInputStream(new BufferedInputStream(connection.getInputStream()));
		Thread reader = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					while (true) {
						Gdx.app.postRunnable(ReadData.read(in));
					}
				} catch (IOException e) {
					// Closes only if this reader's socket is still the current one, so a reader
					// that ends late never closes a newer connection.
					if (socket == connection) {
						close();
					}
				}
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	public void close() {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
		}
		socket = null;
	}
}
