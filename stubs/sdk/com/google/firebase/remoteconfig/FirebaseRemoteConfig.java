/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config), which no registry
 * here serves. The remote side is a plain JSON file: an object keyed by parameter name, each value
 * either a string or any JSON value, which is handed out as its JSON text. The file is
 * stubs/remote-config.json relative to the working directory, or the path in the system property
 * "remoteconfig.file". The real SDK keeps the config it last activated on the device; here that is
 * what the file held when the instance was first made. After that the values change only through
 * fetchAndActivate, which reads the file afresh. A parameter nothing was fetched for gives the SDK
 * default ("" for a string).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    /** The value getString gives for a parameter that has no value. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final String FILE_PROPERTY = "remoteconfig.file";
    private static final String DEFAULT_FILE = "stubs/remote-config.json";

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> activated = Collections.emptyMap();

    private FirebaseRemoteConfig() {
        try {
            activated = readConfigFile();
        } catch (Exception e) {
            // Nothing kept on this machine: every parameter gives its default until a fetch works.
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Reads the config file and makes its values the active ones. The task's result is true when
     * the active values changed; it fails when the file cannot be read or parsed.
     */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = readConfigFile();
        } catch (Exception e) {
            return Tasks.forException(new FirebaseException("Remote config fetch failed: " + e.getMessage(), e));
        }
        boolean changed = !fetched.equals(activated);
        activated = fetched;
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    private static Map<String, String> readConfigFile() throws Exception {
        File file = new File(System.getProperty(FILE_PROPERTY, DEFAULT_FILE));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
        }
        JSONObject root = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        Map<String, String> values = new LinkedHashMap<>();
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = root.get(key);
            if (value == JSONObject.NULL) {
                continue;
            }
            values.put(key, value instanceof String ? (String) value : value.toString());
        }
        return Collections.unmodifiableMap(values);
    }
}
