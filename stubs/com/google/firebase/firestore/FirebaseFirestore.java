// Stand-in for Cloud Firestore (the library is not on Maven Central): a document database kept on
// this machine. Documents live in memory, keyed by path ("Exerciser/<uid>/results/<id>"), and are
// saved to files/firestore-local.json under the running app's files dir. It answers the reads,
// writes, merges, updates, deletes, queries and snapshot listeners the app uses; listener and task
// callbacks arrive on the main thread as with the real SDK.
package com.google.firebase.firestore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.LocalHost;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds every document as a nested map in one path-sorted tree and rewrites the whole JSON file
 * after each change. After each write, update or delete it refreshes every registered watch on the
 * calling thread, and each watch posts its callback to the main thread. Unlike Firestore, nothing
 * reaches a server, and paths are not checked for collection or document segment counts.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Context context;
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private FirebaseFirestore(Context context) {
        this.context = context;
        load();
    }

    /** One database per running app; a new Application (a new run) opens its own files. */
    public static synchronized FirebaseFirestore getInstance() {
        Context app = LocalHost.application();
        // Firestore keys instances by FirebaseApp; here a different Application context opens a
        // fresh store from its own file.
        if (instance == null || instance.context != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        checkPath(collectionPath);
        return new CollectionReference(this, trim(collectionPath));
    }

    public DocumentReference document(String documentPath) {
        checkPath(documentPath);
        return new DocumentReference(this, trim(documentPath));
    }

    private static void checkPath(String path) {
        // Only null or empty paths and empty segments are refused; Firestore also throws when a
        // collection path has an even number of segments or a document path an odd one.
        if (path == null || path.isEmpty() || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ---- store ----

    String newId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            b.append(chars.charAt(random.nextInt(chars.length())));
        }
        return b.toString();
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> doc = documents.get(path);
        return doc == null ? null : copyMap(doc);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copyMap(Map<String, Object> m) {
        return (Map<String, Object>) Values.copy(m);
    }

    /** The documents directly inside a collection, in path order. */
    synchronized List<QueryDocumentSnapshot> list(String collectionPath) {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            String path = e.getKey();
            if (!path.startsWith(prefix)) break;
            if (path.indexOf('/', prefix.length()) >= 0) continue;
            out.add(new QueryDocumentSnapshot(this, path, copyMap(e.getValue())));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object data, boolean merge) {
        Object encoded = Values.encode(data);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was " + data);
        }
        synchronized (this) {
            Map<String, Object> target;
            if (merge && documents.containsKey(path)) {
                target = documents.get(path);
            } else {
                // Without merge, a FieldValue.delete() in the data removes nothing and passes
                // silently; Firestore rejects it outside update() or a merging set().
                target = new LinkedHashMap<>();
            }
            mergeInto(target, (Map<String, Object>) encoded);
            documents.put(path, target);
            save();
        }
        changed();
    }

    @SuppressWarnings("unchecked")
    void update(String path, Map<String, Object> fields) throws FirebaseFirestoreException {
        synchronized (this) {
            Map<String, Object> doc = documents.get(path);
            if (doc == null) {
                throw new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
            }
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                String[] parts = e.getKey().split("\\.");
                Map<String, Object> node = doc;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = node.get(parts[i]);
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        node.put(parts[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                apply(node, parts[parts.length - 1], Values.encode(e.getValue()));
            }
            save();
        }
        changed();
    }

    void delete(String path) {
        synchronized (this) {
            if (documents.remove(path) != null) {
                save();
            }
        }
        changed();
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> data) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object value = e.getValue();
            Object old = target.get(e.getKey());
            if (value instanceof Map && old instanceof Map) {
                mergeInto((Map<String, Object>) old, (Map<String, Object>) value);
            } else if (value instanceof Map) {
                Map<String, Object> fresh = new LinkedHashMap<>();
                mergeInto(fresh, (Map<String, Object>) value);
                target.put(e.getKey(), fresh);
            } else {
                apply(target, e.getKey(), value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void apply(Map<String, Object> node, String key, Object value) {
        if (value instanceof FieldValue.Delete) {
            node.remove(key);
        } else if (value instanceof FieldValue.ArrayUnion) {
            Object old = node.get(key);
            List<Object> list = old instanceof List ? new ArrayList<>((List<Object>) old) : new ArrayList<>();
            for (Object element : ((FieldValue.ArrayUnion) value).elements) {
                Object v = Values.encode(element);
                boolean present = false;
                for (Object o : list) {
                    if (Values.same(o, v) && (!(v instanceof Map) || v.equals(o))) {
                        present = true;
                        break;
                    }
                }
                if (!present) list.add(v);
            }
            node.put(key, list);
        } else if (value instanceof Map) {
            Map<String, Object> fresh = new LinkedHashMap<>();
            mergeInto(fresh, (Map<String, Object>) value);
            node.put(key, fresh);
        } else {
            node.put(key, Values.copy(value));
        }
    }

    // ---- file store ----

    private File file() {
        return context == null ? null : new File(context.getFilesDir(), "firestore-local.json");
    }

    @SuppressWarnings("unchecked")
    private void load() {
        File f = file();
        if (f == null || !f.exists()) return;
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] bytes = new byte[(int) f.length()];
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) break;
                n += r;
            }
            JSONObject all = new JSONObject(new String(bytes, 0, n, StandardCharsets.UTF_8));
            Iterator<String> keys = all.keys();
            while (keys.hasNext()) {
                String path = keys.next();
                documents.put(path, (Map<String, Object>) Values.fromJson(all.get(path)));
            }
        } catch (Exception e) {
            android.util.Log.w("FirestoreStandIn", "could not read " + f, e);
        }
    }

    private void save() {
        File f = file();
        if (f == null) return;
        try {
            JSONObject all = new JSONObject();
            for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
                all.put(e.getKey(), Values.toJson(e.getValue()));
            }
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(all.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            android.util.Log.w("FirestoreStandIn", "could not write " + f, e);
        }
    }

    // ---- snapshot listeners ----

    interface Watch {
        /** Recomputes the watched result and delivers it when it changed. */
        void refresh();
    }

    ListenerRegistration watch(final Watch watch) {
        watches.add(watch);
        watch.refresh();
        return new ListenerRegistration() {
            @Override
            public void remove() {
                watches.remove(watch);
            }
        };
    }

    boolean isWatching(Watch watch) {
        return watches.contains(watch);
    }

    /**
     * Each change reruns every watched read or query on the writing thread, and no watch ever
     * reports an error, which Firestore listeners can receive.
     */
    private void changed() {
        for (Watch w : watches) {
            w.refresh();
        }
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
