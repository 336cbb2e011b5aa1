// Stand-in for the promo server (PromoConfig.BASE): serves the promo lists from a data file, counts click pings, serves placeholder images.
package promo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * A small HTTP server answering as the promo host does. Clients reach it as their HTTP proxy
 * (http.proxyHost 127.0.0.1, http.proxyPort its port), so the request path is the one the app
 * builds from PromoConfig.BASE:
 * <ul>
 * <li>{@code gethotexit.php?type=T} and {@code getalladv.php?ad_type=T}: {@code {"application":[...]}}
 * with the promos of type T from the data file;</li>
 * <li>{@code ...?ad_id=N}: a click ping, counted;</li>
 * <li>any {@code .png} path: a plain placeholder image.</li>
 * </ul>
 */
public final class PromoServer {
    /** The data file every server started with {@link #start()} serves. */
    public static final String DEFAULT_DATA = "/promo-server/promos.json";

    private static final AtomicInteger pings = new AtomicInteger();
    private static final AtomicInteger listRequests = new AtomicInteger();
    private static HttpServer server;

    private PromoServer() {
    }

    /** Starts a server on a free loopback port with the default data file; returns the port. */
    public static int start() throws IOException {
        return start(DEFAULT_DATA);
    }

    /** Starts a server on a free loopback port serving the given data file; returns the port. */
    public static synchronized int start(String dataResource) throws IOException {
        stop();
        JSONArray promos = readPromos(dataResource);
        pings.set(0);
        listRequests.set(0);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> handle(exchange, promos));
        server.start();
        return server.getAddress().getPort();
    }

    /** Starts a server and points this JVM's HTTP proxy setting at it; returns the port. */
    public static int startAsProxy() throws IOException {
        int port = start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Click pings ({@code ?ad_id=}) received since the server started. */
    public static int getPingCount() {
        return pings.get();
    }

    /** Promo list requests received since the server started. */
    public static int getListRequestCount() {
        return listRequests.get();
    }

    private static JSONArray readPromos(String dataResource) throws IOException {
        try (InputStream in = PromoServer.class.getResourceAsStream(dataResource)) {
            if (in == null) throw new IOException("No promo data " + dataResource);
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new JSONObject(text).getJSONArray("promos");
        } catch (org.json.JSONException e) {
            throw new IOException("Bad promo data " + dataResource, e);
        }
    }

    private static void handle(HttpExchange exchange, JSONArray promos) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.endsWith(".png")) {
                send(exchange, 200, "image/png", placeholderPng(path));
            } else if (path.endsWith("/gethotexit.php") || path.endsWith("/getalladv.php")) {
                if (query.containsKey("ad_id")) {
                    pings.incrementAndGet();
                    send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = query.containsKey("type") ? query.get("type") : query.get("ad_type");
                    listRequests.incrementAndGet();
                    send(exchange, 200, "application/json", listOf(promos, type).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | org.json.JSONException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String listOf(JSONArray promos, String type) throws org.json.JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < promos.length(); i++) {
            JSONObject promo = promos.getJSONObject(i);
            if (promo.getString("type").equals(type)) {
                JSONObject item = new JSONObject(promo.toString());
                item.remove("type");
                list.put(item);
            }
        }
        return new JSONObject().put("application", list).toString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) return map;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A one-colour square; the colour follows the image name so different promos look different. */
    private static byte[] placeholderPng(String path) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
