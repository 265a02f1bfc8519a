/*
 * Part of the local stand-in server (see LocalServer): the landing backend (FollowlyApi, host landing-host.example:
 * gift, campaign landing, paywall landing, repost details), the receipts backend (RalnezoApiService, host
 * subscription-host.example: device register, purchase) and the credit-card payment API (GaldenorApiService,
 * host api.zotlo.com: packages, payment-form address) with the payment form page it hands out (host pay.galdenor.example).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PaymentRoutes {

    private final LocalServer server;
    /** device id -> registration */
    final Map<String, JsonObject> registered = new HashMap<>();
    /** device id -> purchase JSON objects received */
    final Map<String, List<JsonObject>> receipts = new HashMap<>();
    /** payment form id -> the request that created it */
    private final Map<String, JsonObject> forms = new HashMap<>();
    private final Set<String> gifted = new HashSet<>();

    PaymentRoutes(LocalServer server) {
        this.server = server;
        for (JsonElement e : server.array("gift_users")) gifted.add(e.getAsString());
    }

    void register(Map<String, LocalServer.Route> hosts) {
        hosts.put("landing-host.example", this::landing);
        hosts.put("subscription-host.example", this::receipts);
        hosts.put("api.zotlo.com", this::payments);
        hosts.put("pay.galdenor.example", this::form);
    }

    private LocalServer.Reply json(Object body) {
        return LocalServer.Reply.json(200, body, server.gson);
    }

    private synchronized LocalServer.Reply landing(LocalServer.Call call) {
        switch (call.path) {
            case "/app/gift": {
                JsonObject o = new JsonObject();
                o.addProperty("isGiftActive", gifted.contains(call.query.getOrDefault("id", "")));
                return json(o);
            }
            case "/app/check_landing": {
                JsonObject o = new JsonObject();
                o.addProperty("showOnSplash", server.data.getAsJsonObject("landings").has(call.query.getOrDefault("landing_id", "")));
                return json(o);
            }
            case "/app/landing": {
                JsonObject landings = server.data.getAsJsonObject("landings");
                String id = call.query.getOrDefault("landing_id", "");
                return json(landings.has(id) ? landings.get(id) : landings.get("default"));
            }
            case "/app/repost": {
                // the app sends the copied post link; its code is the part after /p/
                String postId = call.query.getOrDefault("post_id", "").replaceAll("^.*/p/([^/?]+).*$", "$1");
                JsonObject o = new JsonObject();
                for (JsonElement e : server.array("posts")) {
                    JsonObject post = e.getAsJsonObject();
                    String code = post.has("code") ? post.get("code").getAsString() : post.get("id").getAsString();
                    if (code.equals(postId) || post.get("id").getAsString().equals(postId)) {
                        JsonObject owner = null;
                        for (JsonElement u : server.array("users")) {
                            if (u.getAsJsonObject().get("pk").getAsLong() == post.get("owner").getAsLong()) owner = u.getAsJsonObject();
                        }
                        o.addProperty("status", true);
                        o.addProperty("title", owner == null ? "" : owner.get("username").getAsString());
                        o.addProperty("description", post.has("caption") ? post.get("caption").getAsString() : "");
                        o.addProperty("image", server.baseUrl() + "/img/" + post.get("id").getAsString() + ".png");
                        o.addProperty("profileName", owner == null ? "" : owner.get("full_name").getAsString());
                        o.addProperty("profileImage", server.baseUrl() + "/img/" + post.get("owner").getAsString() + ".png");
                        o.addProperty("sourceUrl", "https://www.instagram.com/p/" + code + "/");
                        return json(o);
                    }
                }
                o.addProperty("status", false);
                o.addProperty("sourceUrl", "");
                return json(o);
            }
            default:
                return null;
        }
    }

    private synchronized LocalServer.Reply receipts(LocalServer.Call call) {
        if (!call.method.equals("POST")) return null;
        JsonObject body = call.json();
        JsonObject reply = new JsonObject();
        String device = body.has("device_id") ? body.get("device_id").getAsString() : "";
        if (call.path.equals("/api/register")) {
            reply.addProperty("success", !device.isEmpty());
            if (!device.isEmpty()) registered.put(device, body);
            return json(reply);
        }
        if (call.path.equals("/api/purchase")) {
            if (!registered.containsKey(device)) {
                reply.addProperty("success", false);
                reply.addProperty("errorCode", 404);
                reply.addProperty("errorMessage", "device is not registered");
                return json(reply);
            }
            JsonArray purchases = JsonParser.parseString(new String(
                    Base64.getDecoder().decode(body.get("data").getAsString()), StandardCharsets.UTF_8)).getAsJsonArray();
            JsonArray items = new JsonArray();
            for (JsonElement e : purchases) {
                JsonObject purchase = e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()).getAsJsonObject() : e.getAsJsonObject();
                receipts.computeIfAbsent(device, k -> new ArrayList<>()).add(purchase);
                JsonObject item = new JsonObject();
                item.add("storeOrderId", purchase.get("orderId"));
                item.add("productCode", purchase.has("productId") ? purchase.get("productId") : purchase.get("sku"));
                item.addProperty("isActive", 1);
                item.addProperty("isRefunded", 0);
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("subscriptions", items);
            reply.addProperty("success", true);
            reply.add("data", data);
            return json(reply);
        }
        return null;
    }

    private synchronized LocalServer.Reply payments(LocalServer.Call call) {
        if (call.path.equals("/v1/subscription/packages")) {
            JsonObject result = new JsonObject();
            result.add("packages", server.array("credit_card_packages"));
            JsonObject o = new JsonObject();
            o.add("result", result);
            return json(o);
        }
        if (call.path.equals("/v1/payment/form-url") && call.method.equals("POST")) {
            JsonObject request = call.json();
            boolean known = false;
            for (JsonElement p : server.array("credit_card_packages")) {
                known |= p.getAsJsonObject().get("package_id").getAsString().equals(
                        request.has("packageId") ? request.get("packageId").getAsString() : "");
            }
            if (!known) {
                JsonObject meta = new JsonObject();
                meta.addProperty("httpStatus", 400);
                meta.addProperty("errorMessage", "unknown package");
                meta.addProperty("errorCode", 400);
                JsonObject o = new JsonObject();
                o.add("meta", meta);
                return LocalServer.Reply.json(400, o, server.gson);
            }
            String id = LocalServer.newId();
            forms.put(id, request);
            JsonObject form = new JsonObject();
            form.addProperty("formUrl", "https://pay.galdenor.example/form/" + id);
            form.addProperty("expireDate", "2099-01-01 00:00:00");
            JsonObject result = new JsonObject();
            result.add("form", form);
            JsonObject o = new JsonObject();
            o.add("result", result);
            return json(o);
        }
        return null;
    }

    /** The payment form: a card form; a posted form leads to the success page the app watches for. */
    private synchronized LocalServer.Reply form(LocalServer.Call call) {
        String[] p = call.segments();
        if (p.length == 2 && p[0].equals("form") && forms.containsKey(p[1])) {
            if (call.method.equals("POST")) {
                String card = call.form().getOrDefault("card", "").replace(" ", "");
                if (card.length() < 12) {
                    return LocalServer.Reply.html(formPage(p[1], "The card number is not valid."));
                }
                return new LocalServer.Reply(302, "text/html", new byte[0])
                        .header("Location", "/pay.galdenor.example/success/" + p[1]);
            }
            return LocalServer.Reply.html(formPage(p[1], ""));
        }
        if (p.length == 2 && p[0].equals("success")) {
            return LocalServer.Reply.html("<html><body><h1>Payment complete</h1></body></html>");
        }
        return null;
    }

    private static String formPage(String id, String message) {
        return "<html><body><h1>Card payment</h1><p>" + message + "</p>"
                + "<form method=\"post\" action=\"/pay.galdenor.example/form/" + id + "\">"
                + "<input name=\"card\"/><input name=\"expiry\"/><input name=\"cvc\"/>"
                + "<button type=\"submit\">Pay</button></form></body></html>";
    }
}
