package standin;

// Stand-in for the app's AI web API (the server behind ServiceFactory's base URL,
// https://service.example/ by default) and for its push endpoints. The real service cannot be had;
// this plain HTTP server on the loopback interface answers the same paths and fields, building each
// answer from the request it got, so the app's own Retrofit client can be pointed at it through the
// system properties allmail.api.baseUrl (ServiceFactory case 5) and allmail.push.baseUrl
// (ApiHeaderInterceptor, which moves the push endpoints to the push host; the port is kept).
//
// Answers have the API's envelope {"ret":..,"msg":..,"data":..}:
//   POST api/ai/write_email   {prompt_var, email_style, email_len, emoji}          -> data {answer}
//   POST api/ai/reply_email   {email_content, reply_content, email_style, ...}     -> data {answer}
//   POST api/ai/check_grammar {prompt_var: "... My first sentence is \"text\"."}   -> data {answer}
//   POST api/email/register   {device_id, gmail, access_token, refresh_token, expire_at, md5, ...}
//                                                   -> data {watch_status, watch_expired, valid}
//   POST api/email/heartbeat | logout | refresh_push_token, api/v1/registerUser    -> data null
// A missing field gives ret 400 with msg naming it; failNext(status) makes the next answer an HTTP
// error with that status.

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AiWebApiStandIn implements AutoCloseable {
    private static final Pattern FIRST_SENTENCE = Pattern.compile("My first sentence is \"(.*)\"\\.?\\s*$", Pattern.DOTALL);

    private final HttpServer server;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile int failNextStatus;

    public AiWebApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The next request is answered with this HTTP status and an error envelope. */
    public void failNext(int status) {
        failNextStatus = status;
    }

    /** "METHOD path body" of every request, in arrival order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + path + " " + body);
        int failStatus = failNextStatus;
        if (failStatus != 0) {
            failNextStatus = 0;
            send(exchange, failStatus, envelope(failStatus, "stand-in failure", null));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, envelope(405, "POST only", null));
            return;
        }
        Map<?, ?> fields;
        try {
            Object parsed = body.isEmpty() ? null : json.fromJson(body);
            if (!(parsed instanceof Map)) {
                send(exchange, 400, envelope(400, "body must be a JSON object", null));
                return;
            }
            fields = (Map<?, ?>) parsed;
        } catch (IOException | RuntimeException e) {
            send(exchange, 400, envelope(400, "malformed JSON: " + e.getMessage(), null));
            return;
        }
        Map<String, Object> answer;
        switch (path) {
            case "/api/ai/write_email":
                answer = writeEmail(fields);
                break;
            case "/api/ai/reply_email":
                answer = replyEmail(fields);
                break;
            case "/api/ai/check_grammar":
                answer = checkGrammar(fields);
                break;
            case "/api/email/register":
                answer = register(fields);
                break;
            case "/api/email/heartbeat":
            case "/api/email/logout":
            case "/api/email/refresh_push_token":
            case "/api/v1/registerUser":
                answer = envelope(200, "ok", null);
                break;
            default:
                send(exchange, 404, envelope(404, "no such endpoint: " + path, null));
                return;
        }
        send(exchange, 200, answer);
    }

    private Map<String, Object> writeEmail(Map<?, ?> f) {
        String missing = missing(f, "prompt_var", "email_style", "email_len", "emoji");
        if (missing != null) return envelope(400, "missing " + missing, null);
        String text = "**Subject:** " + firstWords(str(f, "prompt_var"), 6) + "\n\nHello,\n\n"
                + sentence(str(f, "prompt_var")) + "\n\n(" + str(f, "email_style") + ", up to "
                + num(f, "email_len") + " words" + (num(f, "emoji") != 0 ? ", with emoji 🙂" : "") + ")\n\nBest regards";
        return envelope(200, "ok", answer(text));
    }

    private Map<String, Object> replyEmail(Map<?, ?> f) {
        String missing = missing(f, "email_content", "reply_content", "email_style", "email_len", "emoji");
        if (missing != null) return envelope(400, "missing " + missing, null);
        String text = "Hello,\n\nThank you for your message about \"" + firstWords(str(f, "email_content"), 8) + "\". "
                + sentence(str(f, "reply_content")) + "\n\n(" + str(f, "email_style") + ", up to "
                + num(f, "email_len") + " words" + (num(f, "emoji") != 0 ? ", with emoji 🙂" : "") + ")\n\nBest regards";
        return envelope(200, "ok", answer(text));
    }

    private Map<String, Object> checkGrammar(Map<?, ?> f) {
        String missing = missing(f, "prompt_var");
        if (missing != null) return envelope(400, "missing " + missing, null);
        Matcher m = FIRST_SENTENCE.matcher(str(f, "prompt_var"));
        if (!m.find()) return envelope(400, "prompt_var holds no first sentence", null);
        return envelope(200, "ok", answer(sentence(m.group(1))));
    }

    /**
     * The mailbox is watched while its access token is still valid: watch_status 1 until
     * expire_at (seconds), else 0 with watch_expired 0; valid is 1 when a refresh token came with
     * the request, so the server can renew the watch once the app uploads its FCM token.
     */
    private Map<String, Object> register(Map<?, ?> f) {
        String missing = missing(f, "device_id", "gmail", "email_source", "access_token", "refresh_token", "expire_at", "md5");
        if (missing != null) return envelope(400, "missing " + missing, null);
        long now = System.currentTimeMillis() / 1000;
        boolean watching = !str(f, "access_token").isEmpty() && num(f, "expire_at") > now;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("watch_status", watching ? 1 : 0);
        data.put("watch_expired", watching ? num(f, "expire_at") : 0);
        data.put("valid", str(f, "refresh_token").isEmpty() ? 0 : 1);
        return envelope(200, "ok", data);
    }

    /** Tidies a sentence: single spaces, "i" as "I", capital first letter, final full stop. */
    static String sentence(String raw) {
        String s = raw.trim().replaceAll("\\s+", " ").replaceAll("(?<=^|\\s)i(?=\\s|'|$)", "I");
        if (s.isEmpty()) return s;
        s = Character.toUpperCase(s.charAt(0)) + s.substring(1);
        char last = s.charAt(s.length() - 1);
        return last == '.' || last == '!' || last == '?' ? s : s + ".";
    }

    private static String firstWords(String s, int n) {
        String[] words = s.trim().split("\\s+");
        return String.join(" ", java.util.Arrays.copyOf(words, Math.min(n, words.length)));
    }

    private static String missing(Map<?, ?> f, String... keys) {
        for (String k : keys) if (f.get(k) == null) return k;
        return null;
    }

    private static String str(Map<?, ?> f, String k) {
        return String.valueOf(f.get(k));
    }

    private static long num(Map<?, ?> f, String k) {
        Object v = f.get(k);
        return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(String.valueOf(v));
    }

    private static Map<String, Object> answer(String text) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("answer", text);
        return data;
    }

    private static Map<String, Object> envelope(int ret, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ret", ret);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private void send(HttpExchange exchange, int status, Map<String, Object> answer) throws IOException {
        byte[] bytes = json.serializeNulls().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
