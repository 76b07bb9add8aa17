package server;

import com.ralvelio.jqkpro.network.NetworkUtil;
import com.ralvelio.jqkpro.statics.Res;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the game server, on this machine: a login on a new name creates the account, a wrong
 * password is refused, guest and Facebook logins pass; a game id gets a table, then one money change
 * for each seat. It prints each request.
 */
public class GameServer {
	private static final String[] OTHERS = { "Lan", "Minh", "Hoa" };
	private final Map<String, String> accounts = new ConcurrentHashMap<String, String>();
	private final Random random = new Random();
	public final ServerSocket server;

	public GameServer(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static void main(String[] args) throws IOException {
		GameServer gameServer = new GameServer(Res.PORT);
		System.out.println("Game server on port " + Res.PORT);
		gameServer.run();
	}

	public void run() throws IOException {
		while (true) {
			final Socket client = server.accept();
			new Thread(new Runnable() {
				@Override
				public void run() {
					serve(client);
				}
			}).start();
		}
	}

	private void serve(Socket client) {
		String name = "";
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(client.getInputStream()));
				DataOutputStream out = new DataOutputStream(client.getOutputStream())) {
			while (true) {
				byte command = in.readByte();
				if (command == NetworkUtil.LOGIN) {
					byte fastLogin = in.readByte();
					String user = in.readUTF(), pass = in.readUTF();
					byte type = in.readByte();
					String token = in.readUTF();
					System.out.println("login " + user + " fastLogin=" + fastLogin + " type=" + type);
					String known = fastLogin == 1 || type == 1 ? null : accounts.putIfAbsent(user, pass);
					boolean ok = type == 1 ? token.length() > 0 : known == null || known.equals(pass);
					name = user;
					NetworkUtil.write(out, NetworkUtil.LOGIN, ok, ok ? user : "Sai m\u1eadt kh\u1ea9u!");
				} else if (command == NetworkUtil.GAME) {
					byte gameID = in.readByte();
					System.out.println("game id " + gameID + " from " + name);
					NetworkUtil.write(out, NetworkUtil.GAME, gameID, (byte) 4, name, OTHERS[0], OTHERS[1], OTHERS[2]);
					for (byte seat = 0; seat < 4; seat++) {
						long money = (random.nextBoolean() ? 1 : -1) * (1 + random.nextInt(100)) * 10000L;
						NetworkUtil.write(out, NetworkUtil.MONEY, seat, money);
					}
				}
			}
		} catch (IOException e) {
			System.out.println("client closed");
		}
	}
}
