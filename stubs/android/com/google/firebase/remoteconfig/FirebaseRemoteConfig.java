// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): there is no Firebase backend here, so the
// "fetched" config is the app's plain settings file assets/remote_config.json (one JSON object, key -> value; JSON
// strings, booleans and numbers, an array or object is kept as its JSON text). fetchAndActivate re-reads it; values
// are read once the app called FirebaseApp.initializeApp. A key the file lacks answers the static default.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FirebaseRemoteConfig {

    public static final String SETTINGS_FILE = "remote_config.json";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    /**
     * The library throws IllegalStateException when no FirebaseApp was initialized; this builds
     * the instance anyway, and values stay defaults until initializeApp.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** In-app defaults, used for keys the fetched config does not hold. */
    public synchronized void setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Fetches the config (reads the settings file) and activates it. The real library answers with a Task; this
     * stand-in answers at once whether a config was activated.
     */
    public synchronized boolean fetchAndActivate() {
        Map<String, String> fetched = readSettingsFile();
        if (fetched == null) return false;
        active = fetched;
        return true;
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        // Unlike the library, which answers defaults until a fetched config is activated, this
        // reads the settings file on first use.
        if (active == null) {
            active = readSettingsFile();
        }
        if (active != null && active.containsKey(key)) {
            return new FirebaseRemoteConfigValue(active.get(key), FirebaseRemoteConfigValue.VALUE_SOURCE_REMOTE);
        }
        if (defaults.containsKey(key)) {
            return new FirebaseRemoteConfigValue(defaults.get(key), 1);
        }
        return new FirebaseRemoteConfigValue("", FirebaseRemoteConfigValue.VALUE_SOURCE_STATIC);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    private static Map<String, String> readSettingsFile() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app == null) return null;
        Context context = app.getApplicationContext();
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            return values;
        } catch (Exception e) {
            return null;
        }
    }
}
