/*
 * A stand-in for the app's API server, for running and testing the app on this machine. It is not
 * the real server: it answers the calls of RetrofitDataService (sg.edu.nus.wifi.Interfaces) from
 * the lists in a data file it loads, keeps the tickets and ratings it receives in memory, and
 * serves the images named in the data file from the file's folder under /images/.
 *
 * Run by itself: java apiserver.ApiServer [port [data file]] (defaults 8765 and
 * stubs/apiserver/data.json, relative to the working directory).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_DATA = "stubs/apiserver/data.json";

    /** Servers this JVM runs, by port: starting on a port again stops the earlier one first. */
    private static final Map<Integer, ApiServer> RUNNING = new HashMap<>();

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final int port;
    private final File dataDir;
    private final List<Map<String, Object>> hotspots = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> notifications = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> information = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> tickets = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> ratings = new CopyOnWriteArrayList<>();
    /** "app id|date" of each rating accepted. */
    private final Set<String> rated = Collections.synchronizedSet(new HashSet<String>());

    public static ApiServer start(int port) {
        return start(port, DEFAULT_DATA);
    }

    /** Loads dataFile and listens on 127.0.0.1:port (0 picks a free port). */
    public static synchronized ApiServer start(int port, String dataFile) {
        ApiServer earlier = RUNNING.get(port);
        if (earlier != null) {
            earlier.stop();
        }
        try {
            ApiServer started = new ApiServer(port, new File(dataFile).getAbsoluteFile());
            RUNNING.put(started.port(), started);
            return started;
        } catch (IOException e) {
            throw new UncheckedIOException("API server stand-in could not start on port " + port, e);
        }
    }

    private ApiServer(int port, File dataFile) throws IOException {
        this.dataDir = dataFile.getParentFile();
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, Object>>> data = GSON.fromJson(reader,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            load(data.get("hotspots"), hotspots);
            load(data.get("notifications"), notifications);
            load(data.get("information"), information);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        this.port = server.getAddress().getPort();
    }

    /** Gson reads every number as a double; whole ones become ints, as ids are. */
    private static void load(List<Map<String, Object>> from, List<Map<String, Object>> into) {
        if (from == null) {
            return;
        }
        for (Map<String, Object> item : from) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : item.entrySet()) {
                Object v = e.getValue();
                if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
                    v = ((Double) v).intValue();
                }
                copy.put(e.getKey(), v);
            }
            into.add(copy);
        }
    }

    public void stop() {
        synchronized (ApiServer.class) {
            server.stop(0);
            executor.shutdown();
            RUNNING.remove(port, this);
        }
    }

    public int port() {
        return port;
    }

    public List<Map<String, Object>> hotspots() {
        return hotspots;
    }

    public List<Map<String, Object>> notifications() {
        return notifications;
    }

    public List<Map<String, Object>> information() {
        return information;
    }

    /** Every ticket received, all its form fields. */
    public List<Map<String, String>> tickets() {
        return tickets;
    }

    /** Every rating accepted (answered code 0), all its form fields. */
    public List<Map<String, String>> ratings() {
        return ratings;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/hotspots")) {
                sendJson(ex, result(hotspots));
            } else if (path.equals("/notifications")) {
                sendJson(ex, result(notifications));
            } else if (path.equals("/contents")) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> item : information) {
                    Map<String, Object> copy = new LinkedHashMap<>(item);
                    Object image = copy.get("image");
                    if (image instanceof String && !((String) image).isEmpty() && !((String) image).contains("://")) {
                        copy.put("image", "http://localhost:" + port() + "/images/" + image);
                    }
                    items.add(copy);
                }
                sendJson(ex, result(items));
            } else if (path.equals("/ticket")) {
                tickets.add(form(ex));
                sendJson(ex, code(0));
            } else if (path.equals("/rating")) {
                Map<String, String> rating = form(ex);
                if (rated.add(rating.get("appid") + "|" + LocalDate.now())) {
                    ratings.add(rating);
                    sendJson(ex, code(0));
                } else {
                    sendJson(ex, code(-2));
                }
            } else if (path.startsWith("/images/") && path.substring(8).matches("[A-Za-z0-9_-][A-Za-z0-9._-]*")
                    && new File(dataDir, path.substring(8)).isFile()) {
                String name = path.substring(8);
                String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
                send(ex, 200, type, Files.readAllBytes(new File(dataDir, name).toPath()));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** [{"result": list}] */
    private static List<Object> result(List<Map<String, Object>> list) {
        Map<String, Object> first = new LinkedHashMap<>();
        first.put("result", list);
        return Collections.<Object>singletonList(first);
    }

    /** [{"code": code}] */
    private static List<Object> code(int code) {
        Map<String, Object> first = new LinkedHashMap<>();
        first.put("code", code);
        return Collections.<Object>singletonList(first);
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream in = ex.getRequestBody()) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    private static void sendJson(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String data = args.length > 1 ? args[1] : DEFAULT_DATA;
        ApiServer server = start(port, data);
        System.out.println("API server stand-in (not the real server) on http://localhost:" + server.port()
                + "/ serving " + new File(data).getAbsolutePath());
        Thread.currentThread().join();
    }
}
