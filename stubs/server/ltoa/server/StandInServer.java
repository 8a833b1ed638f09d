package ltoa.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (the server behind network/MainClient), which can't be had: an
 * in-memory HTTP server on 127.0.0.1 with a port chosen by the OS. Routes are matched without
 * regard to case; GET fields come as query parameters, POST bodies as JSON. Business errors are
 * HTTP 200 with retCode != 0. Each part of the app has its routes in a class of its own (*Routes),
 * which keeps its own state; uploaded files are served back under /files/. Tests and the launch
 * start it with {@link #startOnce()}, which also
 * points the app at it through the system property "ltoa.endpoint".
 */
public class StandInServer {

    /** One account per phone number; money in 红包 (a new account starts with 1000). */
    public static class Account {
        public final long id;
        public final String mobile;
        public String nickname = "";
        public String headicon = "";
        public int balance = 1000;
        public int bank;
        public int captchaCode;
        public String isVIP = "N";
        public String isShowGame = "Y";
        public String isSupportTX = "Y";
        public final List<Map<String, Object>> messages = new ArrayList<>();

        Account(long id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    interface Route {
        Object answer(Map<String, String> query, JsonObject body);
    }

    private static StandInServer running;

    final Gson gson = new Gson();
    final Random random = new Random();
    final Map<String, Route> routes = new HashMap<>();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    /** Uploaded files by name, served back under /files/. */
    final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer http;

    public static synchronized StandInServer startOnce() throws IOException {
        if (running == null) {
            running = new StandInServer();
            System.setProperty("ltoa.endpoint", running.url(""));
        }
        return running;
    }

    StandInServer() throws IOException {
        new AccountRoutes(this);
        new QuizRoutes(this);
        new BankRoutes(this);
        new TaskRoutes(this);
        new PasswordRoutes(this);
        new GameOneRoutes(this);
        new GameTwoRoutes(this);
        new GameThreeRoutes(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        new WebRoutes(this);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    public synchronized Account account(long id) {
        return accounts.get(id);
    }

    public synchronized Account accountFor(String mobile) {
        for (Account a : accounts.values()) {
            if (a.mobile.equals(mobile)) {
                return a;
            }
        }
        Account a = new Account(accounts.size() + 1, mobile);
        accounts.put(a.id, a);
        a.messages.add(message("欢迎来到人人红包", "01"));
        return a;
    }

    /** A message for the account's list: a NewsType code and the time now. */
    static Map<String, Object> message(String title, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("type", type);
        m.put("publish_date", now());
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The account a request names by its accountID, or null. */
    Account account(Map<String, String> query, JsonObject body) {
        String id = body != null && body.has("accountID") ? body.get("accountID").getAsString() : query.get("accountID");
        return id == null ? null : account(Long.parseLong(id));
    }

    /** A picture as PNG bytes, for the images the server serves. */
    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static Map<String, Object> reply(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("retCode", code);
        r.put("retMessage", message);
        return r;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().toLowerCase();
        Route route = routes.get(path);
        byte[] out;
        int status = 200;
        try {
            if (route == null && files.containsKey(ex.getRequestURI().getPath().substring(1))) {
                out = files.get(ex.getRequestURI().getPath().substring(1));
            } else if (route == null) {
                status = 404;
                out = "not found".getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject body = null;
                if ("POST".equals(ex.getRequestMethod())) {
                    body = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                }
                out = gson.toJson(route.answer(query(ex.getRequestURI().getRawQuery()), body)).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

}
