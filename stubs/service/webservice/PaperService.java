/*
 * Stand-in for the app's web service, which can't be had here. The app keeps its URLs and the
 * JVM's http.proxyHost/http.proxyPort point at this server, which answers the full-URL requests a
 * proxy receives. Each answer is built from a data folder:
 * - NAME.php reads NAME.tsv (a line of element names, then a line per row, tab-separated) and
 *   answers <root> with a <NAME> element per row whose columns match every query parameter;
 * - status.php puts the columns of its first row directly under <root>;
 * - paperlist.php gives a <paperlist> per subject (in the order served) holding its <subject> and a
 *   <subjectpaper> with paper_name and pdf for each row;
 * - any other name is a file of the folder, sent with its Content-Length.
 * Run: java stubs/service/webservice/PaperService.java PORT DATA_FOLDER
 */
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class PaperService {

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Web service stand-in on 127.0.0.1:" + server.getAddress().getPort());
	}

	// Port 0 takes a free one; the server's address tells which.
	public static HttpServer start(int port, final File data) throws IOException {
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			try {
				String path = exchange.getRequestURI().getPath();
				String name = path.substring(path.lastIndexOf('/') + 1);
				String kind = name.replaceAll("\\.php$", "");
				boolean php = !kind.equals(name);
				File file = new File(data, php ? kind + ".tsv" : name);
				if (!file.isFile()) {
					send(exchange, 404, new byte[0]);
				} else if (php) {
					String answer = answer(kind, file, exchange.getRequestURI().getRawQuery());
					send(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
				} else {
					send(exchange, 200, Files.readAllBytes(file.toPath()));
				}
			} catch (RuntimeException e) {
				send(exchange, 500, new byte[0]);
			}
		});
		server.start();
		return server;
	}

	private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	static String answer(String kind, File tsv, String query) throws IOException {
		List<String> lines = Files.readAllLines(tsv.toPath(), StandardCharsets.UTF_8);
		List<String> columns = Arrays.asList(lines.get(0).split("\t", -1));
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><root>");
		String subject = null;
		for (String line : lines.subList(1, lines.size())) {
			String[] row = line.split("\t", -1);
			if (line.isEmpty() || !matches(columns, row, query)) {
				continue;
			}
			if (kind.equals("status")) {
				xml.append(elements(columns, row, columns));
				break;
			} else if (kind.equals("paperlist")) {
				String rowSubject = row[columns.indexOf("subject")];
				if (!rowSubject.equals(subject)) {
					xml.append(subject == null ? "" : "</paperlist>").append("<paperlist>")
							.append(elements(columns, row, Arrays.asList("subject")));
					subject = rowSubject;
				}
				xml.append("<subjectpaper>")
						.append(elements(columns, row, Arrays.asList("paper_name", "pdf")))
						.append("</subjectpaper>");
			} else {
				xml.append('<').append(kind).append('>').append(elements(columns, row, columns))
						.append("</").append(kind).append('>');
			}
		}
		return xml.append(subject == null ? "" : "</paperlist>").append("</root>").toString();
	}

	// A row matches when each query parameter names a column holding its value.
	private static boolean matches(List<String> columns, String[] row, String query) {
		for (String parameter : query == null ? new String[0] : query.split("&")) {
			String[] pair = parameter.split("=", 2);
			int column = columns.indexOf(URLDecoder.decode(pair[0], StandardCharsets.UTF_8));
			String value = pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "";
			if (column < 0 || column >= row.length || !row[column].equals(value)) {
				return false;
			}
		}
		return true;
	}

	private static String elements(List<String> columns, String[] row, List<String> names) {
		StringBuilder xml = new StringBuilder();
		for (String name : names) {
			int column = columns.indexOf(name);
			String value = column >= 0 && column < row.length ? row[column] : "";
			xml.append('<').append(name).append('>')
					.append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
					.append("</").append(name).append('>');
		}
		return xml.toString();
	}

}
