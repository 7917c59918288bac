package standins;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A plain stand-in of the maker's OAuth sign-in server, on this machine (https://localhost:8443),
 * doing the real work from its own records (standins/sign-in.json: clients and users): a login page
 * for the authorization request, a one-time code for the right password, access and refresh tokens
 * for a code or a refresh token. Codes and tokens are random, expire, and are kept in memory.
 */
public final class SignInServer {
    public static final int PORT = 8443;
    public static final String BASE_URL = "https://localhost:" + PORT;

    private static final JsonObject RECORDS = Serving.records("standins/sign-in.json");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_LIFETIME_SECONDS = 600;
    // token or code -> {"user", "client_id", "redirect_uri" (codes only), "expires_at" (epoch ms)}
    private static final Map<String, Map<String, Object>> CODES = JvmWide.map("sign-in.codes");
    private static final Map<String, Map<String, Object>> ACCESS_TOKENS = JvmWide.map("sign-in.access-tokens");
    private static final Map<String, Map<String, Object>> REFRESH_TOKENS = JvmWide.map("sign-in.refresh-tokens");
    private static final Map<String, Long> LIFETIMES = JvmWide.map("sign-in.lifetimes");

    private SignInServer() {}

    /** A user of the records: e-mail address and name. */
    public record User(String email, String firstName, String lastName) {}

    /** Starts the server unless it already runs in this JVM. */
    public static void start() {
        Serving.start("sign-in", PORT, SignInServer::dispatch);
    }

    public static void stop() {
        Serving.stop("sign-in");
    }

    /** For tokens issued from now on; default 3600 s. */
    public static void setAccessTokenLifetimeSeconds(long seconds) {
        LIFETIMES.put("access", seconds);
    }

    /** For tokens issued from now on; default 30 days. */
    public static void setRefreshTokenLifetimeSeconds(long seconds) {
        LIFETIMES.put("refresh", seconds);
    }

    /** The e-mail address of the user an access token was issued to, or null if unknown or expired. */
    public static String userOfAccessToken(String accessToken) {
        Map<String, Object> token = accessToken == null ? null : ACCESS_TOKENS.get(accessToken);
        return token == null || expired(token) ? null : (String) token.get("user");
    }

    /** Every access token issued in this JVM, oldest first (expired ones included). */
    public static List<String> issuedAccessTokens() {
        synchronized (ACCESS_TOKENS) {
            return new ArrayList<>(ACCESS_TOKENS.keySet());
        }
    }

    /** The user of the records with that e-mail address, or null. */
    public static User user(String email) {
        for (JsonElement element : RECORDS.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(email)) {
                return new User(user.get("email").getAsString(), user.get("first_name").getAsString(),
                        user.get("last_name").getAsString());
            }
        }
        return null;
    }

    private static MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        boolean post = "POST".equals(request.getMethod());
        if (path.equals("/oauth/authorize") && !post) return authorizePage(Serving.query(url));
        if ((path.equals("/oauth/authorize") || path.equals("/oauth/login")) && post) return login(Serving.form(request));
        if (path.equals("/oauth/token") && post) return token(Serving.form(request), request.getHeader("Authorization"));
        return Serving.html(404, "Not found", "<p>No page at " + Serving.escape(path) + ".</p>");
    }

    private static MockResponse authorizePage(Map<String, String> params) {
        String problem = requestProblem(params);
        if (problem != null) return Serving.html(400, "Invalid sign-in request", "<p>" + Serving.escape(problem) + "</p>");
        return loginPage(params, null);
    }

    private static MockResponse loginPage(Map<String, String> params, String error) {
        StringBuilder form = new StringBuilder();
        if (error != null) form.append("<p class=\"error\">").append(Serving.escape(error)).append("</p>\n");
        form.append("<form method=\"post\" action=\"/oauth/authorize\">\n");
        params.forEach((name, value) -> {
            if (!name.equals("username") && !name.equals("password")) {
                form.append("<input type=\"hidden\" name=\"").append(Serving.escape(name))
                        .append("\" value=\"").append(Serving.escape(value)).append("\">\n");
            }
        });
        form.append("<label>E-mail <input type=\"email\" name=\"username\" value=\"")
                .append(Serving.escape(params.get("username"))).append("\"></label>\n")
                .append("<label>Password <input type=\"password\" name=\"password\"></label>\n")
                .append("<button type=\"submit\">Sign in</button>\n</form>");
        return Serving.html(200, "Sign in", form.toString());
    }

    private static MockResponse login(Map<String, String> params) {
        String problem = requestProblem(params);
        if (problem != null) return Serving.html(400, "Invalid sign-in request", "<p>" + Serving.escape(problem) + "</p>");
        String user = checkPassword(params.get("username"), params.get("password"));
        if (user == null) return loginPage(params, "Wrong e-mail address or password.");
        String code = random();
        String redirect = redirectOf(params);
        CODES.put(code, Map.of("user", user, "client_id", params.get("client_id"), "redirect_uri", redirect,
                "expires_at", System.currentTimeMillis() + CODE_LIFETIME_SECONDS * 1000));
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code;
        if (params.get("state") != null) location += "&state=" + URLEncoder.encode(params.get("state"), StandardCharsets.UTF_8);
        return new MockResponse().setResponseCode(302).setHeader("Location", location)
                .setHeader("Cache-Control", "no-store");
    }

    /** What is wrong with an authorization request (client, response type, redirect), or null. */
    private static String requestProblem(Map<String, String> params) {
        JsonObject client = client(params.get("client_id"));
        if (client == null) return "Unknown client.";
        if (!"code".equals(params.get("response_type"))) return "Unsupported response type.";
        String redirect = redirectOf(params);
        if (redirect == null || !contains(client, "redirect_uris", redirect)) return "Redirect URL not registered for this client.";
        String scope = params.get("scope");
        if (scope != null) {
            for (String one : scope.trim().split(" +")) {
                if (!one.isEmpty() && !contains(client, "scopes", one)) return "Unknown scope " + one + ".";
            }
        }
        return null;
    }

    private static MockResponse token(Map<String, String> params, String authorization) {
        String clientId = params.get("client_id");
        String secret = params.get("client_secret");
        if (authorization != null && authorization.startsWith("Basic ")) {
            try {
                String[] basic = new String(Base64.getDecoder().decode(authorization.substring(6).trim()),
                        StandardCharsets.UTF_8).split(":", 2);
                clientId = Serving.decode(basic[0]);
                secret = basic.length > 1 ? Serving.decode(basic[1]) : null;
            } catch (IllegalArgumentException e) {
                return error(401, "invalid_client");
            }
        }
        JsonObject client = client(clientId);
        if (client == null || (secret != null && !secret.equals(client.get("client_secret").getAsString()))) {
            return error(401, "invalid_client");
        }
        String grantType = params.get("grant_type");
        Map<String, Object> grant;
        if ("authorization_code".equals(grantType)) {
            grant = params.get("code") == null ? null : CODES.remove(params.get("code"));
            if (grant != null && !Objects.equals(grant.get("redirect_uri"), params.get("redirect_uri"))) grant = null;
        } else if ("refresh_token".equals(grantType)) {
            // Used up like a code: the new tokens come with a new refresh token.
            grant = params.get("refresh_token") == null ? null : REFRESH_TOKENS.remove(params.get("refresh_token"));
        } else {
            return error(400, "unsupported_grant_type");
        }
        if (grant == null || expired(grant) || !clientId.equals(grant.get("client_id"))) return error(400, "invalid_grant");
        return issueTokens((String) grant.get("user"), clientId);
    }

    private static MockResponse issueTokens(String user, String clientId) {
        long now = System.currentTimeMillis();
        long accessLifetime = LIFETIMES.getOrDefault("access", 3600L);
        long refreshLifetime = LIFETIMES.getOrDefault("refresh", 30L * 24 * 3600);
        String accessToken = random();
        String refreshToken = random();
        ACCESS_TOKENS.put(accessToken, Map.of("user", user, "client_id", clientId, "expires_at", now + accessLifetime * 1000));
        REFRESH_TOKENS.put(refreshToken, Map.of("user", user, "client_id", clientId, "expires_at", now + refreshLifetime * 1000));
        return Serving.json(200, Serving.object("access_token", accessToken, "token_type", "Bearer",
                        "expires_in", accessLifetime, "refresh_token", refreshToken))
                .setHeader("Cache-Control", "no-store").setHeader("Pragma", "no-cache");
    }

    private static MockResponse error(int code, String error) {
        return Serving.json(code, Serving.object("error", error)).setHeader("Cache-Control", "no-store");
    }

    private static String checkPassword(String email, String password) {
        for (JsonElement element : RECORDS.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(email) && user.get("password").getAsString().equals(password)) {
                return user.get("email").getAsString();
            }
        }
        return null;
    }

    private static JsonObject client(String clientId) {
        for (JsonElement element : RECORDS.getAsJsonArray("clients")) {
            if (element.getAsJsonObject().get("client_id").getAsString().equals(clientId)) return element.getAsJsonObject();
        }
        return null;
    }

    private static boolean contains(JsonObject record, String list, String value) {
        for (JsonElement element : record.getAsJsonArray(list)) {
            if (element.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** The app's login URL names it redirect_url; standard clients say redirect_uri. */
    private static String redirectOf(Map<String, String> params) {
        return params.getOrDefault("redirect_url", params.get("redirect_uri"));
    }

    private static boolean expired(Map<String, Object> grant) {
        return System.currentTimeMillis() >= (Long) grant.get("expires_at");
    }

    private static String random() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
