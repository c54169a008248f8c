// Stand-in for the app's PHP server, which can't be had here: a small HTTP server on 127.0.0.1
// answering the calls CallPhpServer makes. It keeps users, clicks and shares in memory, refuses a
// "code" that is not the uid as MCrypt codes it, serves the videos of stubs/server/videos.tsv
// (id, name, Spanish name) and writes an apostrophe as "&coma;".
package phpserver;

import com.renrenix.drumsdrummerslearn.util.MCrypt;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PhpServer {

    final HttpServer server;
    final Set<String> users = ConcurrentHashMap.newKeySet();
    final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    final Map<String, Integer> shares = new ConcurrentHashMap<>();

    public PhpServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int shares(String uid) {
        return shares.getOrDefault(uid, 0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String uid = query.getOrDefault("uid", "");
        String reply;
        try {
            reply = answer(page, uid, query.get("code"));
        } catch (Exception e) {
            reply = "error";
        }
        byte[] body = reply.replace("'", "&coma;").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    String answer(String page, String uid, String code) throws Exception {
        if (page.equals("checkonline.php")) {
            return "ok";
        }
        if (page.equals("checkUserClicks.php")) {
            return String.valueOf(clicks.getOrDefault(uid, 0));
        }
        if (!uid.equals(new String(new MCrypt().decrypt(code), StandardCharsets.UTF_8))) {
            return "error";
        }
        switch (page) {
            case "insertnewuser.php":
                users.add(uid);
                return "ok";
            case "insertclick.php":
                clicks.merge(uid, 1, Integer::sum);
                return "ok";
            case "notifyshared.php":
                shares.merge(uid, 1, Integer::sum);
                return "ok";
            case "download_video_data.php":
                JSONArray videos = new JSONArray();
                for (String line : Files.readAllLines(Paths.get("stubs/server/videos.tsv"))) {
                    String[] cols = line.split("\t");
                    videos.put(new JSONObject().put("vid_id", cols[0]).put("vid_name", cols[1])
                            .put("vid_name_es", cols[2]));
                }
                return new JSONObject().put("videos", videos).toString();
            default:
                return "not found";
        }
    }

    public static void main(String[] args) throws IOException {
        PhpServer server = new PhpServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("PHP server stand-in at " + server.url());
    }
}
