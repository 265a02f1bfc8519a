/*
 * Part of the local stand-in server (see LocalServer): the helpdesk API the embedded helpdesk screens call
 * (host helpdesk.teldetro.com, path api/v1/...). Tickets start from the data file; a ticket or message posted is
 * kept and listed.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps helpdesk tickets in memory until the next reset, seeded from the data file's tickets.
 * Ticket lists leave out each ticket's messages. New tickets and messages take their ids from one
 * counter that starts at 1000. Every message it creates has is_answer false, so no staff reply
 * ever appears unless the data file holds one.
 */
final class HelpdeskRoutes {

    private final LocalServer server;
    private final JsonArray tickets;
    private int nextId = 1000;

    HelpdeskRoutes(LocalServer server) {
        this.server = server;
        tickets = server.array("tickets").deepCopy();
    }

    void register(Map<String, LocalServer.Route> hosts) {
        hosts.put("helpdesk.teldetro.com", this::handle);
    }

    private synchronized LocalServer.Reply handle(LocalServer.Call call) {
        String path = call.path.replaceFirst("^/api/v1/", "").replaceAll("/+$", "");
        String[] p = path.split("/");
        if (path.equals("ticket/types") && call.method.equals("GET")) {
            return LocalServer.Reply.json(200, server.array("ticket_types"), server.gson);
        }
        if (p[0].equals("tickets")) {
            if (p.length == 1 && call.method.equals("GET")) {
                JsonArray list = new JsonArray();
                for (JsonElement t : tickets) {
                    JsonObject summary = t.getAsJsonObject().deepCopy();
                    summary.remove("messages");
                    list.add(summary);
                }
                return LocalServer.Reply.json(200, list, server.gson);
            }
            if (p.length == 1 && call.method.equals("POST")) {
                JsonObject body = call.json();
                for (String field : new String[] {"email", "subject", "message"}) {
                    if (!body.has(field) || body.get(field).getAsString().trim().isEmpty()) {
                        return LocalServer.Reply.json(422, server.error(field + " is required"), server.gson);
                    }
                }
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", nextId++);
                ticket.add("subject", body.get("subject"));
                ticket.addProperty("status", "open");
                ticket.addProperty("created", now());
                JsonArray messages = new JsonArray();
                messages.add(message(body.get("message").getAsString()));
                ticket.add("messages", messages);
                tickets.add(ticket);
                return LocalServer.Reply.json(200, ticket, server.gson);
            }
            JsonObject ticket = p.length >= 2 ? find(p[1]) : null;
            if (ticket == null) return LocalServer.Reply.json(404, server.error("no such ticket"), server.gson);
            if (p.length == 2 && call.method.equals("GET")) return LocalServer.Reply.json(200, ticket, server.gson);
            if (p.length == 3 && p[2].equals("messages") && call.method.equals("POST")) {
                JsonObject body = call.json();
                if (!body.has("message") || body.get("message").getAsString().trim().isEmpty()) {
                    return LocalServer.Reply.json(422, server.error("message is required"), server.gson);
                }
                JsonObject message = message(body.get("message").getAsString());
                ticket.getAsJsonArray("messages").add(message);
                return LocalServer.Reply.json(200, message, server.gson);
            }
        }
        return null;
    }

    private JsonObject find(String id) {
        for (JsonElement t : tickets) {
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
        }
        return null;
    }

    private JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId++);
        m.addProperty("message", text);
        m.addProperty("created", now());
        m.addProperty("is_answer", false);
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
