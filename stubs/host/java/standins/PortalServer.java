package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okio.Buffer;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A plain stand-in of the maker's web portal, on this machine (https://localhost:8444), doing the
 * real work from its own records (standins/portal-bikes.json: bikes by Bluetooth address, bike
 * models, contact): the app's API under /api/ for holders of an unexpired access token of the
 * sign-in stand-in ({@link SignInServer}), and the web pages (contact, help, manuals as PDF).
 * It keeps what the app posts for a bike, and each API path's last request headers, in memory.
 */
public final class PortalServer {
    public static final int PORT = 8444;
    public static final String BASE_URL = "https://localhost:" + PORT;
    public static final String API_URL = BASE_URL + "/api/";

    private static final JsonObject RECORDS = Serving.records("standins/portal-bikes.json");
    private static final Pattern BIKE_PATH = Pattern.compile("/api/bike/(\\d{1,18})/(omnib/data/?|service_info/?)");
    private static final Pattern MANUAL_PATH = Pattern.compile("/app/manual/st1-k-(.+)-omniinterfaceb");
    private static final Pattern HELP_PATH = Pattern.compile("/app/help/([A-Za-z0-9._-]+)");
    // portal bike id -> the JSON body the app last posted for it
    private static final Map<Long, String> POSTED = JvmWide.map("portal.posted-data");
    // path (without query) -> headers of its last request, names case-insensitive
    private static final Map<String, Map<String, List<String>>> HEADERS = JvmWide.map("portal.last-headers");

    private PortalServer() {}

    /** Starts the server unless it already runs in this JVM. */
    public static void start() {
        Serving.start("portal", PORT, PortalServer::dispatch);
    }

    public static void stop() {
        Serving.stop("portal");
    }

    /** Headers of the last request to that API path (e.g. "/api/user"), names case-insensitive; null if none. */
    public static Map<String, List<String>> lastRequestHeaders(String path) {
        return HEADERS.get(path);
    }

    /** One header of the last request to that API path, or null. */
    public static String lastRequestHeader(String path, String name) {
        Map<String, List<String>> headers = HEADERS.get(path);
        List<String> values = headers == null ? null : headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** What the app last posted to /api/bike/{bikeId}/omnib/data/, or null. */
    public static JsonObject postedData(long bikeId) {
        String body = POSTED.get(bikeId);
        return body == null ? null : JsonParser.parseString(body).getAsJsonObject();
    }

    private static MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.startsWith("/api/")) {
            HEADERS.put(path, request.getHeaders().toMultimap());
            String authorization = request.getHeader("Authorization");
            String user = authorization != null && authorization.startsWith("Bearer ")
                    ? SignInServer.userOfAccessToken(authorization.substring(7).trim()) : null;
            if (user == null) {
                return detail(401, "Authentication credentials were not provided or have expired.")
                        .setHeader("WWW-Authenticate", "Bearer realm=\"api\"");
            }
            return api(request.getMethod(), url, path, user, request);
        }
        if (!"GET".equals(request.getMethod())) return Serving.html(405, "Method not allowed", "");
        Matcher m;
        if (path.equals("/contact/")) return contactPage();
        if ((m = HELP_PATH.matcher(path)).matches()) return helpPage(m.group(1));
        if ((m = MANUAL_PATH.matcher(path)).matches()) return manual(m.group(1));
        return Serving.html(404, "Not found", "<p>No page at " + Serving.escape(path) + ".</p>");
    }

    private static MockResponse api(String method, HttpUrl url, String path, String user, RecordedRequest request) {
        boolean get = method.equals("GET");
        Matcher m = BIKE_PATH.matcher(path);
        if (m.matches()) {
            JsonObject bike = bike("portal_bike_id", m.group(1));
            if (bike == null) return detail(404, "Not found.");
            if (m.group(2).startsWith("omnib") && method.equals("POST")) return takeData(bike, request.getBody().readUtf8());
            if (m.group(2).startsWith("service_info") && get) return serviceInfo(bike);
            return detail(405, "Method not allowed.");
        }
        if (get && path.matches("/api/bike/id/?")) {
            String address = url.queryParameter("bluetooth_address");
            if (address == null) return detail(400, "bluetooth_address is required.");
            JsonObject bike = bike("bluetooth_address", address);
            if (bike == null) return detail(404, "Not found.");
            return Serving.json(200, copy(bike, "portal_bike_id", "bluetooth_address", "vin", "frame_size",
                    "bike_model", "sui_target_version", "frame_type", "frame_color"));
        }
        if (get && path.matches("/api/app_status/?")) {
            String version = url.queryParameter("app_version");
            if (version == null) return detail(400, "app_version is required.");
            return Serving.json(200, Serving.object("app_version", version, "update_required", false));
        }
        if (get && path.matches("/api/user/?")) {
            SignInServer.User u = SignInServer.user(user);
            return Serving.json(200, Serving.object("email", u.email(), "first_name", u.firstName(), "last_name", u.lastName()));
        }
        return detail(404, "Not found.");
    }

    private static MockResponse takeData(JsonObject bike, String body) {
        try {
            if (!JsonParser.parseString(body).isJsonObject()) return detail(400, "A JSON object is expected.");
        } catch (JsonParseException e) {
            return detail(400, "JSON parse error.");
        }
        POSTED.put(bike.get("portal_bike_id").getAsLong(), body);
        return Serving.json(200, copy(bike, "sui_target_version", "bike_model", "frame_color", "frame_size", "frame_type"));
    }

    /** The service book: version is the firmware the app last reported for the bike, else its target. */
    private static MockResponse serviceInfo(JsonObject bike) {
        JsonObject posted = postedData(bike.get("portal_bike_id").getAsLong());
        JsonElement reported = posted == null ? null : posted.get("sui_current_version");
        String version = reported != null && reported.isJsonPrimitive() ? reported.getAsString()
                : bike.get("sui_target_version").getAsString();
        JsonArray entries = new JsonArray();
        for (JsonElement entry : bike.getAsJsonArray("service_entries")) {
            entries.add(copy(entry.getAsJsonObject(), "date", "mileage", "description", "dealer"));
        }
        return Serving.json(200, Serving.object("version", version, "firmware", bike.get("firmware").getAsString(),
                "entries", entries));
    }

    private static MockResponse contactPage() {
        JsonObject c = RECORDS.getAsJsonObject("contact");
        return Serving.html(200, "Contact", "<p>" + Serving.escape(c.get("name").getAsString()) + "</p>\n<p>E-mail: "
                + Serving.escape(c.get("email").getAsString()) + "<br>Phone: " + Serving.escape(c.get("phone").getAsString()) + "</p>");
    }

    private static MockResponse helpPage(String name) {
        return Serving.html(200, "Help: " + name, "<p>Help for " + Serving.escape(name)
                + ". Questions? See <a href=\"/contact/\">Contact</a>.</p>");
    }

    private static MockResponse manual(String modelName) {
        for (JsonElement element : RECORDS.getAsJsonArray("models")) {
            JsonObject model = element.getAsJsonObject();
            if (model.get("name").getAsString().equals(modelName)) {
                String title = model.get("title").getAsString();
                byte[] pdf = pdf(title + " manual", "Owner's manual of the " + title + " (OMNI interface B).",
                        "Bike model " + model.get("bike_model").getAsInt() + ", document st1-k-" + modelName + "-omniinterfaceb.");
                return new MockResponse().setHeader("Content-Type", "application/pdf")
                        .setHeader("Content-Disposition", "inline; filename=\"st1-k-" + modelName + "-omniinterfaceb.pdf\"")
                        .setBody(new Buffer().write(pdf));
            }
        }
        return Serving.html(404, "Not found", "<p>No manual for " + Serving.escape(modelName) + ".</p>");
    }

    /** A one-page PDF 1.4 with a title and lines of ASCII text in Helvetica. */
    static byte[] pdf(String title, String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 20 Tf 72 740 Td (" + pdfString(title) + ") Tj /F1 12 Tf");
        for (String line : lines) text.append(" 0 -24 Td (").append(pdfString(line)).append(") Tj");
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String pdfString(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /** The bike whose field has that value (Bluetooth addresses compared case-insensitively), or null. */
    private static JsonObject bike(String field, String value) {
        for (JsonElement element : RECORDS.getAsJsonArray("bikes")) {
            if (element.getAsJsonObject().get(field).getAsString().equalsIgnoreCase(value)) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject copy(JsonObject from, String... names) {
        JsonObject to = new JsonObject();
        for (String name : names) to.add(name, from.get(name));
        return to;
    }

    private static MockResponse detail(int code, String detail) {
        return Serving.json(code, Serving.object("detail", detail));
    }
}
