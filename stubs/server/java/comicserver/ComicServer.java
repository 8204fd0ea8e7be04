/*
 * Stand-in for the comic app's backend: it replaces the remote API server that api_base_url points at
 * (all endpoints of network.md §5), its OSS object storage and STS credentials (oss_token), and the
 * agreement, share and cashier web pages. A plain JDK HTTP server on this machine; the state lives in
 * memory, seeded from comicserver/data.json; images are the small PNG files of comicserver/img.
 * Orders are created for real, but only a test's own call (markOrderPaid) completes a payment.
 *
 * Tests: ComicServer server = ComicServer.start(18080); ... server.stop();
 * Standalone: mvn -B -ntp -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=comicserver.ComicServer
 */
package comicserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComicServer {
    volatile Api api;
    final HttpServer http;

    ComicServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
    }

    public static ComicServer start(int port) {
        try {
            ComicServer server = new ComicServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("[comicserver] listening on http://localhost:" + port + "/");
        Thread.currentThread().join();
    }

    // ---- test hooks

    /** Drops all state and starts again from the data file. */
    public void reset() {
        try (InputStream in = ComicServer.class.getResourceAsStream("data.json")) {
            api = new Api(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last SMS code sent to this mobile and not yet used, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (api) {
            return api.sms.get(mobile);
        }
    }

    /** The id of the order created last, or null. */
    public String lastOrderId() {
        synchronized (api) {
            return api.orders.isEmpty() ? null : new ArrayList<>(api.orders.keySet()).get(api.orders.size() - 1);
        }
    }

    /** Completes a pending order as a payment provider would: credits its coins or VIP days. */
    public void markOrderPaid(String orderId) {
        synchronized (api) {
            Api.Order o = api.orders.get(orderId);
            if (o == null || o.paid) throw new IllegalArgumentException("no pending order " + orderId);
            api.pay(o);
        }
    }

    /** Makes every access token issued so far expired (calls with them answer 401). */
    public void expireAccessTokens() {
        synchronized (api) {
            api.access.values().forEach(s -> s[1] = 0L);
        }
    }

    /** Moves the server's date on by whole days (daily tasks, sign-in streaks, ad unlocks, VIP); tokens keep real time. */
    public void passDays(int days) {
        synchronized (api) {
            api.dayShift += days;
        }
    }

    /** The live config that about/config_v3 answers with (version, ads, service contacts, weekVip). */
    public JsonObject config() {
        return api.config;
    }

    /** The feedback received, one "content | contact" line each. */
    public List<String> feedback() {
        synchronized (api) {
            return new ArrayList<>(api.feedback);
        }
    }

    // ---- HTTP

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "localhost:" + http.getAddress().getPort()) + "/";
        byte[] body = ex.getRequestBody().readAllBytes(), out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        synchronized (api) {
            api.base = base;
            if (path.startsWith("oss/")) {
                if (ex.getRequestMethod().equals("PUT")) {
                    api.oss.put(path.substring(4), body);
                    out = new byte[0];
                } else {
                    out = api.oss.get(path.substring(4));
                    type = "image/png";
                }
            } else if (path.startsWith("img/") || path.equals("icon/logo_320_320.png")) {
                String name = path.startsWith("img/") ? path.substring(4) : "logo.png";
                try (InputStream in = name.contains("/") ? null : ComicServer.class.getResourceAsStream("img/" + name)) {
                    out = in == null ? null : in.readAllBytes();
                }
                type = "image/png";
            } else if (path.equals("oss_token")) {
                out = text(Api.GSON.toJson(Api.obj("code", 200, "msg", "", "data", Api.GSON.toJson(Api.obj("AccessKeyId", "local",
                        "AccessKeySecret", "local", "SecurityToken", api.randomToken(), "Expiration", Instant.ofEpochMilli(api.now() + Api.HOUR).toString())))));
            } else if (path.endsWith(".html") || path.equals("html/share") || path.equals("pay/mock")) {
                out = page(path, base, query(ex.getRequestURI().getRawQuery()));
                type = "text/html; charset=utf-8";
            } else {
                Map<String, String> form = query(ex.getRequestURI().getRawQuery());
                form.putAll(query(new String(body, StandardCharsets.UTF_8)));
                String token = ex.getRequestHeaders().getFirst("token");
                api.f = form;
                api.token = token != null ? token : form.get("token");
                JsonObject reply;
                try {
                    reply = Api.obj("code", 200, "msg", "", "data", api.call(path));
                } catch (Api.Fail fail) {
                    reply = Api.obj("code", fail.code, "msg", fail.getMessage(), "data", fail.data);
                    if (fail.code == 404) status = 404;
                }
                out = text(Api.GSON.toJson(reply));
            }
        }
        if (out == null) {
            status = 404;
            out = text("not found");
            type = "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The agreement pages, the share page and the cashier page (which never marks an order paid). */
    byte[] page(String path, String base, Map<String, String> query) {
        String title, body;
        if (path.equals("html/share")) {
            title = "漫画";
            body = "<img src=\"" + base + "icon/logo_320_320.png\" width=\"64\"><p>这个漫画太有意思了,一起来看吧~</p>";
        } else if (path.equals("pay/mock")) {
            Api.Order o = api.orders.get(query.get("order"));
            if (o == null) return null;
            title = "收银台";
            body = "<p>订单 " + o.id + ":" + Api.str(o.item, "title") + " ¥" + Api.str(o.item, "price") + "</p><p>" + (o.paid ? "已支付" : "待支付")
                    + "</p><button onclick=\"window.android && android.finish()\">返回</button>";
        } else if (path.equals("feedback.html")) {
            title = "意见反馈";
            body = "<form method=\"post\" action=\"" + base + "my/feedback\"><textarea name=\"content\"></textarea>"
                    + "<input name=\"contact\" placeholder=\"联系方式\"><button>提交</button></form>";
        } else {
            JsonObject pages = api.data.getAsJsonObject("html");
            String name = path.substring(0, path.length() - 5);
            if (!pages.has(name)) return null;
            title = pages.getAsJsonArray(name).get(0).getAsString();
            body = "<p>" + pages.getAsJsonArray(name).get(1).getAsString() + "</p>";
        }
        return text("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>");
    }

    static Map<String, String> query(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static byte[] text(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
