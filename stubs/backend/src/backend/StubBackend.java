package backend;

// Stand-in for the app's REST server (not the real one), for tests and local runs: the JDK's
// HTTP server on 127.0.0.1 answering the paths of base/IService.java under /api/, with its data
// loaded from seed.json and kept in memory. Server, routing, auth tokens and request parsing live
// here; the endpoints live in AuthApi, CustomerApi, PlanApi, PaymentApi and TicketApi.
//
// Run alone: java -cp <gson.jar>:<classes> backend.StubBackend [port] [seed.json]

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubBackend {

    /** The header TokenInterceptor sends the auth token in. */
    public static final String TOKEN_HEADER = "x-access-token";
    /** Path under which the routes live; the app's base URL is http://127.0.0.1:PORT/api/. */
    public static final String BASE_PATH = "/api/";
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler {
        JsonElement handle(Req req);
    }

    /** An HTTP error answer: the code and a body {"status":false,"msg":...} plus any extras. */
    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonObject body = new JsonObject();

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
            body.addProperty("status", false);
            body.addProperty("msg", msg);
            body.addProperty("statusCode", code);
        }

        ApiError with(String key, String value) {
            body.addProperty(key, value);
            return this;
        }
    }

    /** One multipart part. */
    static class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A parsed request: JSON body, form fields, multipart parts and query, and the caller. */
    static class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        JsonElement json;
        Map<String, String> form = new HashMap<>();
        Map<String, Part> parts = new LinkedHashMap<>();
        String token;
        /** The employee the live auth token belongs to; null on the open auth paths. */
        JsonObject employee;

        JsonObject body() {
            if (json == null || !json.isJsonObject()) throw new ApiError(400, "JSON body expected");
            return json.getAsJsonObject();
        }

        /** A value from the JSON body, the form, a text part or the query, in that order. */
        String field(String key) {
            if (json != null && json.isJsonObject()) {
                String v = Json.str(json.getAsJsonObject(), key);
                if (v != null) return v;
            }
            if (form.containsKey(key)) return form.get(key);
            Part p = parts.get(key);
            if (p != null && p.fileName == null) return p.text();
            return query.get(key);
        }

        String required(String key) {
            String v = field(key);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, key + " is required");
            return v.trim();
        }

        int intField(String key, int dflt) {
            String v = field(key);
            try {
                return v == null ? dflt : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, key + " must be a number");
            }
        }

        String empId() {
            return Json.str(employee, "_id");
        }

        String distributorId() {
            return Json.str(employee, "distributor_ref_id");
        }
    }

    private static class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Path seed;
    private HttpServer server;
    private Store store;
    boolean verbose;

    private StubBackend(Path seed) {
        this.seed = seed;
        AuthApi.register(this);
        CustomerApi.register(this);
        PlanApi.register(this);
        PaymentApi.register(this);
        TicketApi.register(this);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed named by -Dstub.seed or the default. */
    public static StubBackend start(int port) {
        return start(port, Paths.get(System.getProperty("stub.seed", DEFAULT_SEED)));
    }

    public static StubBackend start(int port, Path seed) {
        StubBackend b = new StubBackend(seed);
        b.reset();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.server.createContext("/", b::exchange);
        b.server.start();
        return b;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubBackend b = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        b.verbose = true;
        System.out.println("Stub backend on http://127.0.0.1:" + b.port() + BASE_PATH
                + " (seed " + b.seed.toAbsolutePath() + ")");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized Store store() {
        return store;
    }

    /** Reloads the seed: all data and tokens go back to their start state. */
    public synchronized void reset() {
        try {
            store = Store.load(seed);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed " + seed.toAbsolutePath(), e);
        }
    }

    void route(String method, String path, boolean open, Handler handler) {
        routes.put(method + " " + path, new Route(open, handler));
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        int code;
        JsonElement out;
        try {
            Req req = parse(ex);
            synchronized (this) {
                out = dispatch(req);
            }
            code = 200;
        } catch (ApiError e) {
            code = e.code;
            out = e.body;
        } catch (RuntimeException e) {
            code = 500;
            out = new ApiError(500, String.valueOf(e)).body;
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement dispatch(Req req) {
        Route route = routes.get(req.method + " " + req.path);
        if (route == null) throw new ApiError(404, "No route " + req.method + " " + req.path);
        if (!route.open || req.token != null) {
            String empId = req.token == null ? null : store.authTokens.get(req.token);
            if (empId == null && !route.open) throw new ApiError(401, "Token missing or expired");
            req.employee = store.employee(empId);
        }
        return route.handler.handle(req);
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith(BASE_PATH)) throw new ApiError(404, "Not under " + BASE_PATH);
        r.path = path.substring(BASE_PATH.length());
        r.query = decodeForm(ex.getRequestURI().getRawQuery());
        String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        r.token = token == null || token.isEmpty() ? null : token;
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            r.parts = Multipart.parse(body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String t = text.trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                try {
                    r.json = JsonParser.parseString(text);
                } catch (JsonSyntaxException e) {
                    throw new ApiError(400, "Body is not valid JSON");
                }
            } else {
                r.form = decodeForm(text);
            }
        }
        return r;
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** Minimal multipart/form-data reader. */
    static final class Multipart {
        static Map<String, Part> parse(byte[] body, String contentType) {
            Map<String, Part> parts = new LinkedHashMap<>();
            int bi = contentType.toLowerCase().indexOf("boundary=");
            if (bi < 0) throw new ApiError(400, "multipart without boundary");
            String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) break;
                Part p = new Part();
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        p.name = param(line, "name");
                        p.fileName = param(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = line.substring(13).trim();
                    }
                }
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // CRLF before the delimiter
                p.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
                if (p.name != null) parts.put(p.name, p);
                pos = next;
            }
            return parts;
        }

        private static String param(String header, String name) {
            for (String piece : header.split(";")) {
                String t = piece.trim();
                if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
