// Stand-in for the app's server app-host.example: serves the files of a folder by their path, over https
// and http. A run reaches it by pointing the JVM's proxy settings (https.proxyHost, http.proxyHost and
// their ports) at it, so that the app's own addresses stay as they are. An https request comes as a
// CONNECT tunnel, in which the host answers with its own certificate for app-host.example, made by the
// JDK's keytool and trusted by the JVM's https connections while the host is up.
package apphost;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class AppHost implements AutoCloseable {
	/** The folder that a plain run serves. */
	public static final Path DEFAULT_ROOT = Path.of("stubs/host/app-host");
	private static SSLContext tls;
	/** Each address asked for, with its scheme, in the order asked. */
	public final List<String> asked = new CopyOnWriteArrayList<>();
	private final Path root;
	private final ServerSocket server;
	private final SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();

	public AppHost(Path root) throws Exception {
		this.root = root;
		InetAddress loopback = InetAddress.getLoopbackAddress();
		server = new ServerSocket(0, 50, loopback);
		HttpsURLConnection.setDefaultSSLSocketFactory(tls().getSocketFactory());
		Thread accept = new Thread(() -> {
			try {
				while (true) {
					Socket socket = server.accept();
					new Thread(() -> answer(socket)).start();
				}
			} catch (IOException closed) {
			}
		});
		accept.setDaemon(true);
		accept.start();
		for (String scheme : new String[] {"http", "https"}) {
			System.setProperty(scheme + ".proxyHost", loopback.getHostAddress());
			System.setProperty(scheme + ".proxyPort", String.valueOf(server.getLocalPort()));
		}
	}

	private static synchronized SSLContext tls() throws Exception {
		if (tls == null) {
			Path store = Files.createTempDirectory("app-host").resolve("app-host.p12");
			char[] password = "app-host".toCharArray();
			Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
					"-keystore", store.toString(), "-storepass", "app-host", "-alias", "app-host", "-keyalg", "EC", "-validity", "2",
					"-dname", "CN=app-host.example", "-ext", "SAN=dns:app-host.example")
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			if (keytool.waitFor() != 0)
				throw new IOException("keytool made no certificate");
			KeyStore keys = KeyStore.getInstance("PKCS12");
			try (InputStream in = Files.newInputStream(store)) {
				keys.load(in, password);
			}
			KeyManagerFactory own = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			own.init(keys, password);
			TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trust.init(keys);
			tls = SSLContext.getInstance("TLS");
			tls.init(own.getKeyManagers(), trust.getTrustManagers(), null);
		}
		return tls;
	}

	/** Answers one proxy request: a plain GET of an http address, or a CONNECT tunnel to https. */
	private void answer(Socket socket) {
		try (socket) {
			String[] request = firstLine(socket.getInputStream()).split(" ");
			if (!request[0].equals("CONNECT")) {
				send(socket, request[1]);
				return;
			}
			socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			try (SSLSocket tunnel = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, socket.getPort(), false)) {
				tunnel.setUseClientMode(false);
				send(tunnel, "https://" + request[1].replaceFirst(":443$", "") + firstLine(tunnel.getInputStream()).split(" ")[1]);
			}
		} catch (IOException dropped) {
		}
	}

	/** Reads a request's head and gives its first line. */
	private static String firstLine(InputStream in) throws IOException {
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		while (!head.toString(StandardCharsets.US_ASCII).endsWith("\r\n\r\n")) {
			int b = in.read();
			if (b < 0)
				throw new IOException("request ended early");
			head.write(b);
		}
		return head.toString(StandardCharsets.US_ASCII).split("\r\n")[0];
	}

	private void send(Socket socket, String address) throws IOException {
		asked.add(address);
		Path file = root.resolve(URI.create(address).getPath().substring(1));
		boolean found = Files.isRegularFile(file);
		byte[] body = found ? Files.readAllBytes(file) : new byte[0];
		OutputStream out = socket.getOutputStream();
		out.write(((found ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Length: " + body.length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
		out.write(body);
		out.flush();
	}

	@Override
	public void close() {
		for (String scheme : new String[] {"http", "https"}) {
			System.clearProperty(scheme + ".proxyHost");
			System.clearProperty(scheme + ".proxyPort");
		}
		HttpsURLConnection.setDefaultSSLSocketFactory(previous);
		try {
			server.close();
		} catch (IOException closed) {
		}
	}
}
