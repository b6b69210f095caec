// Loopback replacement for the ticketing back end (not reachable here): keeps members, their tickets,
// the magic links sent and the sessions, and answers the app's requests from them. Runs and tests
// start it and point the app's ticketing URLs at url().
package calrerel.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CalrerelServer implements AutoCloseable {
    private final HttpServer server;
    /** Each member's tickets (a JSON array), by e-mail. */
    private final Map<String, String> tickets = new ConcurrentHashMap<>();
    /** The last link sent to each member, the one-time token added. */
    private final Map<String, String> sentLinks = new ConcurrentHashMap<>();
    private final Map<String, String> linkTokens = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    public CalrerelServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/magic-link", exchange -> {
            String body = body(exchange);
            String email = field(body, "user_email");
            if (email == null || !tickets.containsKey(email.toLowerCase())) {
                answer(exchange, 404, "{}");
                return;
            }
            String token = UUID.randomUUID().toString();
            linkTokens.put(token, email.toLowerCase());
            sentLinks.put(email.toLowerCase(), field(body, "link") + "?token=" + token);
            answer(exchange, 200, "{}");
        });
        server.createContext("/verify", exchange -> {
            String email = linkTokens.remove(String.valueOf(field(body(exchange), "token")));
            answer(exchange, email == null ? 401 : 200, email == null ? "{}" : "{\"token\":\"" + signIn(email) + "\"}");
        });
        server.createContext("/tickets", exchange -> {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String email = authorization == null ? null : sessions.get(authorization.replaceFirst("^Bearer ", ""));
            answer(exchange, email == null ? 401 : 200, email == null ? "{}" : tickets.get(email));
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void addMember(String email, String ticketsJson) {
        tickets.put(email.toLowerCase(), ticketsJson);
    }

    /** The link the last magic-link e-mail to this member held. */
    public String sentLink(String email) {
        return sentLinks.get(email.toLowerCase());
    }

    /** Opens a session for the member, as a verified link does, and gives its token. */
    public String signIn(String email) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, email.toLowerCase());
        return session;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String field(String body, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        System.out.println("CalrerelServer: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " " + body);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
