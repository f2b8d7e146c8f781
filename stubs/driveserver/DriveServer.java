package driveserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * A small working replacement for the Google Drive v3 service, for the real Drive client: it keeps
 * each account's files in memory and answers, on loopback,
 * <ul>
 * <li>files.list: GET /drive/v3/files?q=... with the terms name = '..', mimeType = '..',
 * mimeType != '..', '..' in parents and trashed = false|true, joined by "and";</li>
 * <li>files.create: POST /drive/v3/files (metadata only, e.g. a folder), and uploads to
 * /upload/drive/v3/files with uploadType=multipart or uploadType=resumable;</li>
 * <li>files.get: GET /drive/v3/files/ID (metadata) and with alt=media (the content, Range
 * honoured).</li>
 * </ul>
 * A request needs a bearer token (the credential stand-in sends the account name); each token
 * sees only its own files. Start it with {@link #start()}: that sets the system property
 * drive.replacement.url, which GoogleAccountCredential applies to each request.
 */
public final class DriveServer {
    public static final String SERVER_PROPERTY = "drive.replacement.url";
    public static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    private static DriveServer running;

    private final HttpServer http;
    private final Map<String, DriveFile> files = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private long nextId = 1;

    private static final class DriveFile {
        String id;
        String owner;
        String name;
        String mimeType;
        List<String> parents = new ArrayList<>();
        boolean trashed;
        byte[] content = new byte[0];
    }

    private static final class Upload {
        String owner;
        JsonObject metadata;
        String mediaType;
        ByteArrayOutputStream received = new ByteArrayOutputStream();
    }

    private DriveServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "drive-replacement");
            t.setDaemon(true);
            return t;
        }));
        // The server's dispatcher thread takes the daemon flag of the thread that starts it, so
        // a running replacement never keeps the JVM alive.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    /** Starts the replacement (once), points the credential stand-in at it and returns its address. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new DriveServer();
        }
        String url = running.address();
        System.setProperty(SERVER_PROPERTY, url);
        return url;
    }

    /** Stops it and forgets its files; requests then fail to connect. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public String address() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void handle(HttpExchange ex) throws IOException {
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Any non-empty bearer value passes and is taken as the owner's account name; Drive
            // itself checks an OAuth access token and answers 401 to one it does not know.
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) {
                error(ex, 401, "Request is missing required authentication credential.");
                return;
            }
            String owner = auth.substring(7);
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            synchronized (this) {
                if (path.equals("/drive/v3/files") && method.equals("GET")) {
                    list(ex, owner, query);
                } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                    JsonObject meta = parseJson(readBody(ex));
                    json(ex, 200, toJson(create(owner, meta, null, null)));
                } else if (path.startsWith("/drive/v3/files/") && method.equals("GET")) {
                    get(ex, owner, path.substring("/drive/v3/files/".length()), query);
                } else if (path.equals("/upload/drive/v3/files")) {
                    upload(ex, owner, method, query);
                } else {
                    // Updating, deleting or copying a file gets 404 here, where Drive serves
                    // files.update, files.delete and files.copy.
                    error(ex, 404, "Not Found");
                }
            }
        } catch (IllegalArgumentException e) {
            error(ex, 400, e.getMessage());
        } catch (RuntimeException e) {
            error(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /**
     * Every match comes back in one response with no nextPageToken, and pageSize, orderBy and
     * fields are ignored; Drive pages its results and honours those parameters.
     */
    public void list(HttpExchange ex, String owner, Map<String, String> query) throws IOException {
        Predicate<DriveFile> filter = parseQ(query.get("q"));
        JsonArray found = new JsonArray();
        for (DriveFile f : files.values()) {
            if (f.owner.equals(owner) && filter.test(f)) {
                found.add(toJson(f));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("kind", "drive#fileList");
        out.addProperty("incompleteSearch", false);
        out.add("files", found);
        json(ex, 200, out);
    }

    public void get(HttpExchange ex, String owner, String id, Map<String, String> query) throws IOException {
        DriveFile f = files.get(URLDecoder.decode(id, "UTF-8"));
        if (f == null || !f.owner.equals(owner)) {
            error(ex, 404, "File not found: " + id + ".");
            return;
        }
        if (!"media".equals(query.get("alt"))) {
            json(ex, 200, toJson(f));
            return;
        }
        byte[] data = f.content;
        int from = 0;
        int to = data.length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        int status = 200;
        if (m != null && m.matches() && data.length > 0) {
            from = Integer.parseInt(m.group(1));
            if (!m.group(2).isEmpty()) {
                to = (int) Math.min(to, Long.parseLong(m.group(2)));
            }
            if (from > to) {
                error(ex, 416, "Requested range not satisfiable");
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        ex.getResponseHeaders().set("Content-Type", f.mimeType);
        send(ex, status, Arrays.copyOfRange(data, from, to + 1));
    }

    public void upload(HttpExchange ex, String owner, String method, Map<String, String> query) throws IOException {
        String type = query.get("uploadType");
        if ("multipart".equals(type) && method.equals("POST")) {
            multipart(ex, owner);
        } else if ("resumable".equals(type) && method.equals("POST")) {
            Upload u = new Upload();
            u.owner = owner;
            u.metadata = parseJson(readBody(ex));
            u.mediaType = ex.getRequestHeaders().getFirst("X-Upload-Content-Type");
            String uploadId = "u" + (nextId++);
            uploads.put(uploadId, u);
            ex.getResponseHeaders().set("Location", address() + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
            send(ex, 200, new byte[0]);
        } else if ("resumable".equals(type) && method.equals("PUT")) {
            resumeUpload(ex, owner, query.get("upload_id"));
        } else {
            // uploadType=media, which Drive accepts for content sent without metadata, is refused
            // here with 400.
            error(ex, 400, "Unsupported upload: " + method + " uploadType=" + type);
        }
    }

    /** One chunk of a resumable upload; the last one (its total known and reached) makes the file. */
    public void resumeUpload(HttpExchange ex, String owner, String uploadId) throws IOException {
        Upload u = uploads.get(uploadId);
        if (u == null || !u.owner.equals(owner)) {
            error(ex, 404, "No such upload session.");
            return;
        }
        byte[] chunk = readBody(ex);
        String contentRange = ex.getRequestHeaders().getFirst("Content-Range");
        long total = -1;
        if (contentRange != null) {
            Matcher m = Pattern.compile("bytes (?:\\d+-\\d+|\\*)/(\\d+|\\*)").matcher(contentRange.trim());
            if (!m.matches()) {
                throw new IllegalArgumentException("Bad Content-Range: " + contentRange);
            }
            total = m.group(1).equals("*") ? -1 : Long.parseLong(m.group(1));
        } else {
            total = u.received.size() + chunk.length;
        }
        u.received.write(chunk);
        long have = u.received.size();
        if (total >= 0 && have >= total) {
            uploads.remove(uploadId);
            json(ex, 200, toJson(create(owner, u.metadata, u.mediaType, u.received.toByteArray())));
        } else {
            if (have > 0) {
                ex.getResponseHeaders().set("Range", "bytes=0-" + (have - 1));
            }
            send(ex, 308, new byte[0]);
        }
    }

    /** multipart/related: the metadata part (JSON), then the media part. */
    public void multipart(HttpExchange ex, String owner) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!bm.find()) {
            throw new IllegalArgumentException("Missing multipart boundary");
        }
        byte[] body = readBody(ex);
        List<byte[][]> parts = splitMultipart(body, ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1));
        if (parts.size() != 2) {
            throw new IllegalArgumentException("Expected metadata and media parts, got " + parts.size());
        }
        JsonObject meta = parseJson(parts.get(0)[1]);
        String mediaType = headerValue(parts.get(1)[0], "content-type");
        json(ex, 200, toJson(create(owner, meta, mediaType, parts.get(1)[1])));
    }

    /** Each part as {headers, body}. */
    private static List<byte[][]> splitMultipart(byte[] body, byte[] delimiter) {
        List<byte[][]> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipCrlf(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            byte[] part = Arrays.copyOfRange(body, start, end);
            byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int h = indexOf(part, sep, 0);
            int bodyStart = h + 4;
            if (h < 0) {
                h = indexOf(part, "\n\n".getBytes(StandardCharsets.ISO_8859_1), 0);
                bodyStart = h + 2;
            }
            if (h < 0) {
                throw new IllegalArgumentException("Multipart part without headers");
            }
            parts.add(new byte[][]{Arrays.copyOfRange(part, 0, h), Arrays.copyOfRange(part, bodyStart, part.length)});
            pos = next;
        }
        return parts;
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String headerValue(byte[] headers, String name) {
        for (String line : new String(headers, StandardCharsets.ISO_8859_1).split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    public DriveFile create(String owner, JsonObject meta, String mediaType, byte[] content) {
        DriveFile f = new DriveFile();
        f.id = "id" + (nextId++) + Long.toString(System.nanoTime() & 0xffffff, 36);
        f.owner = owner;
        f.name = meta.has("name") ? meta.get("name").getAsString() : "Untitled";
        if (meta.has("mimeType")) {
            f.mimeType = meta.get("mimeType").getAsString();
        } else if (mediaType != null && !mediaType.isEmpty()) {
            f.mimeType = mediaType;
        } else {
            f.mimeType = "application/octet-stream";
        }
        // Without parents the file keeps an empty parents list, so a later 'root' in parents term
        // misses it; Drive puts such a file in the root of My Drive.
        if (meta.has("parents")) {
            for (JsonElement p : meta.getAsJsonArray("parents")) {
                f.parents.add(p.getAsString());
            }
        }
        if (meta.has("trashed")) {
            f.trashed = meta.get("trashed").getAsBoolean();
        }
        if (content != null) {
            f.content = content;
        }
        files.put(f.id, f);
        return f;
    }

    /**
     * Parents, trashed and size are always returned, and size is "0" even for a folder; Drive v3
     * gives only kind, id, name and mimeType unless fields asks for more, and gives no size for
     * folders.
     */
    private static JsonObject toJson(DriveFile f) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", "drive#file");
        o.addProperty("id", f.id);
        o.addProperty("name", f.name);
        o.addProperty("mimeType", f.mimeType);
        JsonArray parents = new JsonArray();
        for (String p : f.parents) {
            parents.add(p);
        }
        o.add("parents", parents);
        o.addProperty("trashed", f.trashed);
        o.addProperty("size", String.valueOf(f.content.length));
        return o;
    }

    // ---- the q language, as far as the app uses it ----

    private static final Pattern TERM = Pattern.compile(
            "(name|mimeType)\\s*(=|!=)\\s*('(?:[^'\\\\]|\\\\.)*')|('(?:[^'\\\\]|\\\\.)*')\\s+in\\s+parents|trashed\\s*(=|!=)\\s*(true|false)");

    /**
     * Only the term shapes in TERM are understood, so or, not, contains and other fields such as
     * modifiedTime get 400 here, though Drive accepts them.
     */
    public Predicate<DriveFile> parseQ(String q) {
        Predicate<DriveFile> all = f -> true;
        if (q == null || q.trim().isEmpty()) {
            return all;
        }
        for (String term : splitAnd(q)) {
            Matcher m = TERM.matcher(term.trim());
            if (!m.matches()) {
                throw new IllegalArgumentException("Invalid Value: q term " + term.trim());
            }
            Predicate<DriveFile> p;
            if (m.group(1) != null) {
                String field = m.group(1);
                String value = literal(m.group(3));
                boolean equal = m.group(2).equals("=");
                p = f -> (field.equals("name") ? f.name : f.mimeType).equals(value) == equal;
            } else if (m.group(4) != null) {
                String parent = literal(m.group(4));
                p = f -> f.parents.contains(parent);
            } else {
                boolean value = Boolean.parseBoolean(m.group(6));
                boolean equal = m.group(5).equals("=");
                p = f -> (f.trashed == value) == equal;
            }
            all = all.and(p);
        }
        return all;
    }

    /** Splits on the word "and" outside quoted literals. */
    private static List<String> splitAnd(String q) {
        List<String> terms = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < q.length(); i++) {
            char c = q.charAt(i);
            if (quoted && c == '\\' && i + 1 < q.length()) {
                cur.append(c).append(q.charAt(++i));
                continue;
            }
            if (c == '\'') {
                quoted = !quoted;
            }
            if (!quoted && q.regionMatches(true, i, " and ", 0, 5)) {
                terms.add(cur.toString());
                cur.setLength(0);
                i += 4;
                continue;
            }
            cur.append(c);
        }
        terms.add(cur.toString());
        return terms;
    }

    private static String literal(String quoted) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < quoted.length() - 1; i++) {
            char c = quoted.charAt(i);
            if (c == '\\' && i + 1 < quoted.length() - 1) {
                c = quoted.charAt(++i);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    // ---- HTTP helpers ----

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return out;
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject parseJson(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid JSON payload received.");
        }
    }

    private static void json(HttpExchange ex, int status, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(ex, status, new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        JsonObject err = new JsonObject();
        err.addProperty("code", status);
        err.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", err);
        json(ex, status, out);
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
