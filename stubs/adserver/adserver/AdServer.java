/*
 * Stand-in for the app's ad server, which can't be had here: an HTTP server on loopback, on any
 * free port. A POST to /www/<endpoint>.php with form field pid answers the apps of a data file
 * (app_name|package_name|icon per line) but the one whose package_name is pid, as
 * {"success":1,"app_list":[{"app_name":..,"package_name":..,"icon_url":..},..]}, and
 * {"success":0} when pid is empty or no app is left. Each icon_url points back at this server,
 * which serves the icon files beside the data file on GET /icons/<file>.
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.StringJoiner;

import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AdServer {
	final Path dir;
	final List<String> apps;
	final HttpServer server;

	public AdServer(Path data) throws IOException {
		dir = data.getParent();
		apps = Files.readAllLines(data, UTF_8);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/www/", this::list);
		server.createContext("/icons/", this::icon);
		server.start();
	}

	/** The base URL that Constant.AD_SERVER_URL takes to reach this server. */
	public String url() {
		return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/www/";
	}

	public void stop() {
		server.stop(0);
	}

	void list(HttpExchange exchange) throws IOException {
		String pid = "";
		for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
			if (field.startsWith("pid=")) {
				pid = URLDecoder.decode(field.substring(4), UTF_8);
			}
		}
		String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
		StringJoiner list = new StringJoiner(",", "[", "]");
		for (String line : apps) {
			String[] app = line.split("\\|");
			if (line.startsWith("#") || app.length < 3 || pid.isEmpty() || app[1].equals(pid)) {
				continue;
			}
			list.add("{\"app_name\":" + JSONObject.quote(app[0]) + ",\"package_name\":" + JSONObject.quote(app[1])
					+ ",\"icon_url\":" + JSONObject.quote(host + app[2]) + "}");
		}
		String json = list.length() > 2 ? "{\"success\":1,\"app_list\":" + list + "}" : "{\"success\":0}";
		send(exchange, 200, json.getBytes(UTF_8));
	}

	void icon(HttpExchange exchange) throws IOException {
		Path file = dir.resolve(Path.of(exchange.getRequestURI().getPath()).getFileName());
		if (Files.isRegularFile(file)) {
			send(exchange, 200, Files.readAllBytes(file));
		} else {
			send(exchange, 404, new byte[0]);
		}
	}

	static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
