/*
 * Part of the local stand-in server (see LocalServer): the app's own backends. Device registration (AresApi,
 * host app-api.example) and the blocker backend (BlockerApi, host blocker-host.example), each keeping what it is
 * sent in memory.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BackendRoutes {

    private final LocalServer server;
    /** unique device id -> what the device registered with */
    final Map<String, JsonObject> devices = new HashMap<>();
    /** blocker -> the users they blocked */
    private final Map<Long, Set<Long>> blocks = new HashMap<>();

    BackendRoutes(LocalServer server) {
        this.server = server;
        for (JsonElement edge : server.array("blockers")) {
            JsonArray pair = edge.getAsJsonArray();
            blocks.computeIfAbsent(pair.get(0).getAsLong(), k -> new LinkedHashSet<>()).add(pair.get(1).getAsLong());
        }
    }

    void register(Map<String, LocalServer.Route> hosts) {
        hosts.put("app-api.example", this::ares);
        hosts.put("blocker-host.example", this::blocker);
    }

    private synchronized LocalServer.Reply ares(LocalServer.Call call) {
        if (!call.method.equals("POST")) return null;
        JsonObject body = call.json();
        String device = body.has("unique_id") ? body.get("unique_id").getAsString() : "";
        if (call.path.equals("/api/register")) {
            if (device.isEmpty()) return LocalServer.Reply.json(400, server.error("unique_id is missing"), server.gson);
            devices.put(device, body);
            return LocalServer.Reply.json(200, ok(), server.gson);
        }
        if (call.path.equals("/api/init")) {
            if (!devices.containsKey(device)) {
                return LocalServer.Reply.json(404, server.error("device is not registered"), server.gson);
            }
            devices.get(device).add("lastInit", body);
            return LocalServer.Reply.json(200, ok(), server.gson);
        }
        return null;
    }

    private synchronized LocalServer.Reply blocker(LocalServer.Call call) {
        if (!call.method.equals("POST")) return null;
        if (call.path.equals("/api/get_blocked_user")) {
            long user = Long.parseLong(call.form().getOrDefault("user_id", "0"));
            List<Long> blockers = new ArrayList<>();
            for (Map.Entry<Long, Set<Long>> e : blocks.entrySet()) if (e.getValue().contains(user)) blockers.add(e.getKey());
            JsonArray data = new JsonArray();
            for (long blocker : blockers) {
                JsonObject o = new JsonObject();
                o.addProperty("blockers_id", blocker);
                data.add(o);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", true);
            reply.add("data", data);
            return LocalServer.Reply.json(200, reply, server.gson);
        }
        if (call.path.equals("/api/create_blocked_user")) {
            JsonObject body = call.json();
            long blocker = body.get("blockers_id").getAsLong();
            for (JsonElement id : body.getAsJsonArray("blocked_user_ids")) {
                blocks.computeIfAbsent(blocker, k -> new LinkedHashSet<>()).add(id.getAsLong());
            }
            return LocalServer.Reply.json(200, ok(), server.gson);
        }
        return null;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        return o;
    }
}
