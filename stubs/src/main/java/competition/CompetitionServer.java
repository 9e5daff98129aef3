// Stand-in for the app's competition web server (PHP, not to be had): the five pages the Competir
// screen asks for, with the state in memory and JSON answers. Codes are 6-digit numbers counted up
// from 100000; a competition is {"code": C, "type": T, "times": {ID: time...}}; errors answer
// {"error": "..."}. Run: java competition.CompetitionServer PORT
package competition;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class CompetitionServer {
    private final Map<String, JSONObject> competitions = new LinkedHashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();
    private int nextCode = 100000;

    public static HttpServer start(int port) throws IOException {
        CompetitionServer state = new CompetitionServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", state::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String page = exchange.getRequestURI().getPath().substring(1);
        byte[] body = answer(page, query).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Object answer(String page, Map<String, String> query) {
        String id = query.getOrDefault("id", "");
        JSONObject competition = competitions.get(query.getOrDefault("code", ""));
        switch (page) {
            case "createNComp.php":
                String code = String.valueOf(nextCode++);
                competition = new JSONObject().put("code", Integer.parseInt(code)).put("type", query.getOrDefault("type", "")).put("times", new JSONObject());
                competitions.put(code, competition);
                members.put(code, new LinkedHashSet<>(Set.of(id)));
                return competition;
            case "getNComp.php":
                if (competition == null) {
                    return error("Competição não encontrada");
                }
                members.get(query.get("code")).add(id);
                return competition;
            case "getNComps.php":
                JSONArray mine = new JSONArray();
                competitions.forEach((key, value) -> {
                    if (members.get(key).contains(id)) {
                        mine.put(value);
                    }
                });
                return mine;
            case "addNTimeComp.php":
                if (competition == null) {
                    return error("Competição não encontrada");
                }
                try {
                    competition.getJSONObject("times").put(id, Double.parseDouble(query.getOrDefault("time", "")));
                } catch (NumberFormatException e) {
                    return error("Tempo inválido");
                }
                return competition;
            case "changeId.php":
                String newId = query.getOrDefault("new", "");
                if (members.values().stream().anyMatch(ids -> ids.contains(newId))) {
                    return error("Id já usado");
                }
                members.values().forEach(ids -> {
                    if (ids.remove(id)) {
                        ids.add(newId);
                    }
                });
                competitions.values().forEach(value -> {
                    JSONObject times = value.getJSONObject("times");
                    if (times.has(id)) {
                        times.put(newId, times.remove(id));
                    }
                });
                return new JSONObject().put("id", newId);
            default:
                return error("Página desconhecida: " + page);
        }
    }

    private static JSONObject error(String message) {
        return new JSONObject().put("error", message);
    }
}
