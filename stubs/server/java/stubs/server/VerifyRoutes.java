/*
 * Part of the local stand-in server (see LocalServer): the phone verification SDK's API (host api.otpsdk.example,
 * path v1.0/...) with the protocol's encrypted bodies ({"data": Base64(IV || AES-256-CBC(json))}, key SHA-256 of the
 * client secret, HMAC-SHA256 request signature), and the app's session check (host verify.evtetra.example,
 * path session/{id}). An OTP sent is kept and can be checked; a messenger validation completes when its deep link
 * is opened (the messenger's part); a successful check opens a session that the session check answers.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class VerifyRoutes {

    private final LocalServer server;
    private final SecureRandom random = new SecureRandom();
    /** reference -> {phoneNumber, countryCode, code, tries} for OTPs sent */
    private final Map<String, JsonObject> otps = new HashMap<>();
    /** reference -> {countryCode, app, validated} for messenger validations */
    private final Map<String, JsonObject> starts = new HashMap<>();
    /** session id -> {phoneNumber, countryCode, validationType, validationDate} */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** phone number -> the last code sent to it (what the SMS would carry) */
    public final Map<String, String> lastCodes = new HashMap<>();

    VerifyRoutes(LocalServer server) {
        this.server = server;
    }

    void register(Map<String, LocalServer.Route> hosts) {
        hosts.put("api.otpsdk.example", this::api);
        hosts.put("verify.evtetra.example", this::session);
    }

    // ---- the protocol's encryption and signature ----

    private byte[] key() throws Exception {
        String secret = server.data.getAsJsonObject("verification").get("client_secret").getAsString();
        return MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
    }

    String encrypt(String plain) throws Exception {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(), "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[16 + body.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(body, 0, out, 16, body.length);
        return Base64.getEncoder().encodeToString(out);
    }

    String decrypt(String data) throws Exception {
        byte[] all = Base64.getDecoder().decode(data);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(), "AES"), new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private static String signature(String timestamp, String json, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal((timestamp + "-" + json).getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // ---- the SDK's API ----

    private synchronized LocalServer.Reply api(LocalServer.Call call) throws java.io.IOException {
        String[] p = call.segments();
        if (p.length == 2 && p[0].equals("message")) {
            boolean sent = messageFrom(p[1], call.query.getOrDefault("from", ""));
            return LocalServer.Reply.html(sent ? "<html><body>Message sent.</body></html>" : "<html><body>Unknown link.</body></html>");
        }
        try {
            JsonObject verification = server.data.getAsJsonObject("verification");
            if (!verification.get("client_key").getAsString().equals(call.header("X-VFK-Client-Key"))) {
                return failure(403, 403002, "client key not found");
            }
            if (!"1".equals(call.header("X-VFK-Encrypted"))) {
                return failure(403, 403026, "encryption required");
            }
            String json = decrypt(call.json().get("data").getAsString());
            String timestamp = call.header("X-VFK-Req-Timestamp");
            if (timestamp == null || !signature(timestamp, json, verification.get("signature_key").getAsString())
                    .equals(call.header("X-VFK-Req-Signature"))) {
                return failure(403, 403003, "signature mismatch");
            }
            JsonObject request = JsonParser.parseString(json).getAsJsonObject();
            if (!request.has("bundleId") || !request.get("bundleId").getAsString().equals(verification.get("bundle_id").getAsString())) {
                return failure(500, 500008, "bundle id not found");
            }
            switch (call.path.replaceFirst("^/v1\\.0/", "")) {
                case "init": return success(init(verification));
                case "countries": {
                    JsonObject result = new JsonObject();
                    result.add("list", verification.getAsJsonArray("countries"));
                    return success(result);
                }
                case "start": return start(request);
                case "check": return check(request);
                case "send-otp": return sendOtp(request);
                case "check-otp": return checkOtp(request);
                case "log":
                case "event":
                    return success(new JsonObject());
                default: return null;
            }
        } catch (Exception e) {
            return failure(500, 500000, String.valueOf(e.getMessage()));
        }
    }

    private JsonObject init(JsonObject verification) {
        JsonObject result = new JsonObject();
        JsonArray providers = new JsonArray();
        for (JsonElement e : verification.getAsJsonArray("providers")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("icon", server.baseUrl() + "/img/provider_" + p.get("app").getAsString() + ".png");
            providers.add(p);
        }
        result.add("providerList", providers);
        result.addProperty("alternativeValidation", "otp");
        result.addProperty("alternativeValidationShowDialog", true);
        JsonObject flag = new JsonObject();
        flag.addProperty("key", ".png");
        flag.addProperty("value", server.baseUrl() + "/img/flag_");
        result.add("countryFlag", flag);
        result.add("localizationList", verification.getAsJsonArray("localization"));
        JsonArray packages = new JsonArray();
        for (JsonElement e : verification.getAsJsonArray("providers")) {
            JsonObject pkg = new JsonObject();
            pkg.add("packageName", e.getAsJsonObject().get("appPackage"));
            packages.add(pkg);
        }
        result.add("appPackageList", packages);
        return result;
    }

    private LocalServer.Reply start(JsonObject request) throws Exception {
        String reference = LocalServer.newId();
        JsonObject start = new JsonObject();
        start.add("countryCode", request.get("countryCode"));
        start.add("app", request.get("app"));
        start.addProperty("validated", false);
        starts.put(reference, start);
        JsonObject result = new JsonObject();
        result.addProperty("reference", reference);
        result.addProperty("deeplink", server.baseUrl() + "/api.otpsdk.example/message/" + reference);
        return success(result);
    }

    private LocalServer.Reply check(JsonObject request) throws Exception {
        JsonObject start = starts.get(request.get("reference").getAsString());
        if (start == null) return failure(400, 400001, "reference not found");
        if (!start.get("validated").getAsBoolean()) return failure(403, 403036, "no successful validation yet");
        return success(openSession(start.get("phoneNumber").getAsString(), start.get("countryCode").getAsString(),
                start.get("app").getAsString()));
    }

    private LocalServer.Reply sendOtp(JsonObject request) throws Exception {
        String phone = request.get("phoneNumber").getAsString();
        if (!phone.matches("\\+\\d{8,15}")) return failure(400, 400007, "the phone number could not be read");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(random.nextInt(10));
        String reference = LocalServer.newId();
        JsonObject otp = new JsonObject();
        otp.addProperty("phoneNumber", phone);
        otp.add("countryCode", request.get("countryCode"));
        otp.addProperty("code", code.toString());
        otp.addProperty("tries", 0);
        otps.put(reference, otp);
        lastCodes.put(phone, code.toString());
        JsonObject result = new JsonObject();
        result.addProperty("reference", reference);
        result.addProperty("timeout", 60);
        result.addProperty("phoneNumber", phone);
        result.addProperty("length", 4);
        result.add("inbound", JsonNull.INSTANCE);
        return success(result);
    }

    private LocalServer.Reply checkOtp(JsonObject request) throws Exception {
        JsonObject otp = otps.get(request.get("reference").getAsString());
        if (otp == null || !otp.get("phoneNumber").getAsString().equals(request.get("phoneNumber").getAsString())) {
            return failure(403, 403013, "no OTP is waiting for this number");
        }
        int tries = otp.get("tries").getAsInt() + 1;
        otp.addProperty("tries", tries);
        if (tries > 3) return failure(403, 403015, "too many tries");
        if (!otp.get("code").getAsString().equals(request.get("code").getAsString())) {
            return failure(403, 403014, "the code is not right");
        }
        otps.remove(request.get("reference").getAsString());
        return success(openSession(otp.get("phoneNumber").getAsString(), otp.get("countryCode").getAsString(), "otp"));
    }

    private JsonObject openSession(String phone, String country, String type) {
        String id = LocalServer.newId();
        JsonObject session = new JsonObject();
        session.addProperty("phoneNumber", phone);
        session.addProperty("countryCode", country);
        session.addProperty("validationType", type);
        session.addProperty("validationDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        sessions.put(id, session);
        JsonObject result = new JsonObject();
        result.addProperty("sessionId", id);
        result.addProperty("validationStatus", true);
        return result;
    }

    /** The messenger's part: the user sent the prefilled message from this phone number. */
    public synchronized boolean messageFrom(String reference, String phone) {
        JsonObject start = starts.get(reference);
        if (start == null) return false;
        start.addProperty("validated", true);
        start.addProperty("phoneNumber", phone);
        return true;
    }

    private LocalServer.Reply success(JsonObject result) throws Exception {
        JsonObject meta = new JsonObject();
        meta.addProperty("requestId", LocalServer.newId());
        meta.addProperty("httpStatusCode", 200);
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        body.add("result", result);
        return encrypted(200, body);
    }

    private LocalServer.Reply failure(int status, int code, String message) throws java.io.IOException {
        JsonObject meta = new JsonObject();
        meta.addProperty("requestId", LocalServer.newId());
        meta.addProperty("httpStatusCode", status);
        meta.addProperty("errorMessage", message);
        meta.addProperty("errorCode", code);
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        return LocalServer.Reply.json(status, body, server.gson);
    }

    private LocalServer.Reply encrypted(int status, JsonObject body) throws Exception {
        JsonObject wire = new JsonObject();
        wire.addProperty("data", encrypt(body.toString()));
        return LocalServer.Reply.json(status, wire, server.gson).header("X-VFK-Encrypted", "1");
    }

    // ---- the app's session check ----

    private synchronized LocalServer.Reply session(LocalServer.Call call) {
        String[] p = call.segments();
        if (p.length == 2 && p[0].equals("session") && sessions.containsKey(p[1])) {
            return LocalServer.Reply.json(200, sessions.get(p[1]), server.gson);
        }
        return LocalServer.Reply.json(404, server.error("no such session"), server.gson);
    }
}
