/*
 * Stand-in for the game's FN server: a small HTTP server on loopback, started on a free port in
 * the process that uses it. It signs payments with a key of its own, answers the roles that were
 * put in it, and records the roles it is asked to submit. Every answer is JSON with "code" 0 on
 * success, or another code with "msg".
 */
package com.lanvelor.fnsdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FNServer {

    private final HttpServer mServer;
    private final String mKey = UUID.randomUUID().toString();
    private final Map<String, JSONObject> mRoles = new ConcurrentHashMap<>();
    private final List<String> mSubmittedRoles = new CopyOnWriteArrayList<>();

    public FNServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = new HashMap<>();
                String raw = exchange.getRequestURI().getRawQuery();
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    String[] parts = pair.split("=", 2);
                    query.put(parts[0], URLDecoder.decode(parts.length > 1 ? parts[1] : "", "UTF-8"));
                }
                byte[] body;
                try {
                    body = answer(exchange.getRequestURI().getPath(), query).toString().getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    throw new IOException(e);
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        mServer.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    /**
     * Holds a role, as the game's own server does once it is created.
     */
    public void putRole(String serverId, String roleId, String creationTime, int level) throws Exception {
        mRoles.put(serverId + "/" + roleId, new JSONObject().put("creation_time", creationTime).put("level", level));
    }

    /**
     * The roles it was asked to submit, each as "uid,serverId,serverName,roleId".
     */
    public List<String> getSubmittedRoles() {
        return mSubmittedRoles;
    }

    public void stop() {
        mServer.stop(0);
    }

    private JSONObject answer(String path, Map<String, String> query) throws Exception {
        JSONObject ok = new JSONObject().put("code", 0);
        if (path.equals("/paySign")) {
            if (isEmpty(query.get("amount")) || isEmpty(query.get("cpOrderId"))) {
                return refuse("amount and cpOrderId are required");
            }
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> field : new TreeMap<>(query).entrySet()) {
                text.append(field.getKey()).append('=').append(field.getValue());
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest((text + mKey).getBytes(StandardCharsets.UTF_8));
            return ok.put("sign", String.format("%032x", new BigInteger(1, digest)));
        }
        if (path.equals("/roleInfo")) {
            JSONObject role = mRoles.get(query.get("serverId") + "/" + query.get("roleId"));
            return role == null ? refuse("no such role") : ok.put("data", role);
        }
        if (path.equals("/submitRole")) {
            mSubmittedRoles.add(query.get("uid") + "," + query.get("serverId") + "," + query.get("serverName") + "," + query.get("roleId"));
            return ok;
        }
        return refuse("unknown request " + path);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static JSONObject refuse(String msg) throws Exception {
        return new JSONObject().put("code", 1).put("msg", msg);
    }
}
