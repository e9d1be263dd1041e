// Stand-in for the UTDID SDK's FilePreferences (outside code, not served by a registry): typed
// key/value pairs kept in one properties file, read when opened and written by Editor.commit().
package com.ta.utdid2.store.prefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class FilePreferences {
    private final File file;
    private Map<String, Object> values;

    FilePreferences(File file) {
        this.file = file;
        this.values = read(file);
    }

    /** False once the file is gone (or before it was first written). */
    public boolean isValid() {
        return file.exists();
    }

    public Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    public String getString(String key, String defValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defValue;
    }

    public long getLong(String key, long defValue) {
        Object v = values.get(key);
        return v instanceof Long ? (Long) v : defValue;
    }

    public Editor edit() {
        return new Editor();
    }

    /** Changes are kept until commit(), which applies them to the file's current content. */
    public class Editor {
        private final Map<String, Object> puts = new HashMap<>();
        private final Set<String> removes = new HashSet<>();
        private boolean clear;

        public Editor putString(String key, String value) { puts.put(key, value); return this; }
        public Editor putInt(String key, int value) { puts.put(key, value); return this; }
        public Editor putLong(String key, long value) { puts.put(key, value); return this; }
        public Editor putFloat(String key, float value) { puts.put(key, value); return this; }
        public Editor putBoolean(String key, boolean value) { puts.put(key, value); return this; }

        public Editor remove(String key) {
            puts.remove(key);
            removes.add(key);
            return this;
        }

        public Editor clear() {
            clear = true;
            return this;
        }

        public boolean commit() {
            Map<String, Object> merged = clear ? new HashMap<>() : read(file);
            merged.keySet().removeAll(removes);
            merged.putAll(puts);
            Properties p = new Properties();
            for (Map.Entry<String, Object> e : merged.entrySet()) {
                Object v = e.getValue();
                String type = v instanceof Integer ? "i" : v instanceof Long ? "l" : v instanceof Float ? "f" : v instanceof Boolean ? "b" : "s";
                p.setProperty(e.getKey(), type + ":" + v);
            }
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                p.store(out, null);
            } catch (IOException e) {
                return false;
            }
            values = merged;
            clear = false;
            puts.clear();
            removes.clear();
            return true;
        }
    }

    private static Map<String, Object> read(File file) {
        Map<String, Object> map = new HashMap<>();
        if (!file.exists()) return map;
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            return map;
        }
        for (String key : p.stringPropertyNames()) {
            String s = p.getProperty(key);
            if (s.length() < 2) continue;
            String v = s.substring(2);
            switch (s.charAt(0)) {
                case 'i': map.put(key, Integer.valueOf(v)); break;
                case 'l': map.put(key, Long.valueOf(v)); break;
                case 'f': map.put(key, Float.valueOf(v)); break;
                case 'b': map.put(key, Boolean.valueOf(v)); break;
                default: map.put(key, v);
            }
        }
        return map;
    }
}
