/*
 * Stand-in (not Firebase's code): the document store behind the Firestore stand-in. One store for
 * the whole process, shared by every FirebaseFirestore instance, so two accounts or two runs in a
 * process see each other's writes. Writes are applied atomically per commit; server timestamps
 * become the commit time (microseconds, rising with every commit). Snapshot listeners get the
 * document on the main looper when added and again after each write that changes it. Like a
 * project whose rules ask for a signed-in user, a request without one is PERMISSION_DENIED; and a
 * write under users/{uid}/... is PERMISSION_DENIED while entitlements/{uid} holds no active access
 * (an activeUntil timestamp later than now, as the app's SubscriptionListener reads it). Reads of
 * a user's data stay allowed.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike Firestore, whose write tasks finish only once the backend acknowledges the writes, commit
 * here applies every write of the list and posts to the affected watchers before it returns, so a
 * write's task is already complete when the caller gets it.
 */
final class LocalDocumentStore {
    private static final TreeMap<String, Map<String, Object>> DOCS = new TreeMap<>();
    private static final List<Watch> WATCHES = new CopyOnWriteArrayList<>();
    private static long lastCommitMicros;

    private LocalDocumentStore() {}

    /** One write of a commit. */
    static final class Write {
        static final int SET = 0;
        static final int UPDATE = 1;
        static final int DELETE = 2;

        final String path;
        final int kind;
        final Map<String, Object> data;
        final boolean merge;

        Write(String path, int kind, Map<String, Object> data, boolean merge) {
            this.path = path;
            this.kind = kind;
            this.data = data;
            this.merge = merge;
        }
    }

    /** A stored document: its path and a copy of its fields. */
    static final class Doc {
        final String path;
        final Map<String, Object> data;

        Doc(String path, Map<String, Object> data) {
            this.path = path;
            this.data = data;
        }
    }

    static void checkAccess() throws FirebaseFirestoreException {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            throw new FirebaseFirestoreException("PERMISSION_DENIED: Missing or insufficient permissions.",
                    FirebaseFirestoreException.Code.PERMISSION_DENIED);
        }
    }

    /** A write under users/{uid}/ needs entitlements/{uid} with an activeUntil later than now. */
    private static void checkEntitlement(String path) throws FirebaseFirestoreException {
        String[] s = path.split("/");
        if (s.length < 3 || !s[0].equals("users")) return;
        Map<String, Object> entitlement = DOCS.get("entitlements/" + s[1]);
        Object activeUntil = entitlement == null ? null : entitlement.get("activeUntil");
        if (!(activeUntil instanceof Timestamp) || ((Timestamp) activeUntil).toDate().getTime() <= System.currentTimeMillis()) {
            throw new FirebaseFirestoreException("PERMISSION_DENIED: Missing or insufficient permissions.",
                    FirebaseFirestoreException.Code.PERMISSION_DENIED);
        }
    }

    /** A copy of the document's fields, or null when it does not exist. */
    static synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = DOCS.get(path);
        return data == null ? null : copyMap(data);
    }

    /** Copies of the documents directly in the collection, in path order. */
    static synchronized List<Doc> children(String collectionPath) {
        String prefix = collectionPath + "/";
        List<Doc> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : DOCS.tailMap(prefix, true).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) < 0) list.add(new Doc(e.getKey(), copyMap(e.getValue())));
        }
        return list;
    }

    static void commit(List<Write> writes) throws FirebaseFirestoreException {
        checkAccess();
        synchronized (LocalDocumentStore.class) {
            for (Write w : writes) {
                checkEntitlement(w.path);
                if (w.kind == Write.UPDATE && !DOCS.containsKey(w.path)) {
                    throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + w.path,
                            FirebaseFirestoreException.Code.NOT_FOUND);
                }
            }
            long micros = Math.max(System.currentTimeMillis() * 1000L, lastCommitMicros + 1);
            lastCommitMicros = micros;
            Timestamp commitTime = new Timestamp(Math.floorDiv(micros, 1_000_000L), (int) Math.floorMod(micros, 1_000_000L) * 1000);
            for (Write w : writes) {
                if (w.kind == Write.DELETE) {
                    DOCS.remove(w.path);
                } else if (w.kind == Write.SET && !w.merge) {
                    DOCS.put(w.path, resolveMap(w.data, commitTime));
                } else if (w.kind == Write.SET) {
                    Map<String, Object> doc = DOCS.containsKey(w.path) ? DOCS.get(w.path) : new LinkedHashMap<>();
                    mergeInto(doc, resolveMap(w.data, commitTime));
                    DOCS.put(w.path, doc);
                } else {
                    Map<String, Object> doc = DOCS.get(w.path);
                    for (Map.Entry<String, Object> e : w.data.entrySet()) {
                        setField(doc, e.getKey(), resolve(e.getValue(), commitTime));
                    }
                }
            }
        }
        Set<String> changed = new HashSet<>();
        for (Write w : writes) changed.add(w.path);
        for (Watch watch : WATCHES) {
            if (changed.contains(watch.path)) watch.post();
        }
    }

    static ListenerRegistration watch(FirebaseFirestore firestore, String path, EventListener<DocumentSnapshot> listener) {
        Watch watch = new Watch(firestore, path, listener);
        WATCHES.add(watch);
        watch.post();
        return watch;
    }

    /** A document snapshot listener; each delivery reads the document on the main looper. */
    private static final class Watch implements ListenerRegistration {
        final FirebaseFirestore firestore;
        final String path;
        final EventListener<DocumentSnapshot> listener;
        volatile boolean active = true;
        boolean delivered;
        Map<String, Object> last;

        Watch(FirebaseFirestore firestore, String path, EventListener<DocumentSnapshot> listener) {
            this.firestore = firestore;
            this.path = path;
            this.listener = listener;
        }

        void post() {
            new Handler(Looper.getMainLooper()).post(this::deliver);
        }

        private void deliver() {
            if (!active) return;
            try {
                checkAccess();
            } catch (FirebaseFirestoreException e) {
                remove();
                listener.onEvent(null, e);
                return;
            }
            Map<String, Object> data = read(path);
            if (delivered && (data == null ? last == null : data.equals(last))) return;
            delivered = true;
            last = data;
            listener.onEvent(new DocumentSnapshot(firestore, path, data == null ? null : copyMap(data)), null);
        }

        @Override
        public void remove() {
            active = false;
            WATCHES.remove(this);
        }
    }

    /** Runs the work now and returns its finished Task: the result, or the failure. */
    static <T> Task<T> task(Callable<T> work) {
        try {
            return Tasks.forResult(work.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    // ─── values ──────────────────────────────────────────────────────────

    /** Checks a value given to a write and brings it to the types Firestore stores. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object v) {
        // Blob, GeoPoint and VectorValue values and plain Java objects reach the final throw as
        // unsupported, though Firestore stores them; byte[] and Object[] arrays are accepted here,
        // while Firestore's mapper rejects arrays and asks for Lists.
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Timestamp
                || v instanceof DocumentReference || FieldValue.isServerTimestamp(v)) {
            return v;
        }
        if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Double || v instanceof Float) return ((Number) v).doubleValue();
        if (v instanceof Date) return new Timestamp((Date) v);
        if (v instanceof byte[]) return ((byte[]) v).clone();
        if (v instanceof Map) return normalizeMap((Map<?, ?>) v);
        if (v instanceof List || v instanceof Object[]) {
            List<Object> out = new ArrayList<>();
            for (Object o : v instanceof List ? (List<Object>) v : Arrays.asList((Object[]) v)) {
                if (FieldValue.isServerTimestamp(o)) {
                    throw new IllegalArgumentException("Invalid data. FieldValue.serverTimestamp() is not currently supported inside arrays");
                }
                out.add(normalize(o));
            }
            return out;
        }
        throw new IllegalArgumentException("Invalid data. Unsupported type: " + v.getClass().getName());
    }

    static Map<String, Object> normalizeMap(Map<?, ?> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            if (!(e.getKey() instanceof String) || ((String) e.getKey()).isEmpty()) {
                throw new IllegalArgumentException("Invalid data. Field names must be non-empty strings");
            }
            out.put((String) e.getKey(), normalize(e.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Object v, Timestamp commitTime) {
        if (FieldValue.isServerTimestamp(v)) return commitTime;
        if (v instanceof Map) return resolveMap((Map<String, Object>) v, commitTime);
        if (v instanceof List) return new ArrayList<>((List<Object>) v);
        return v;
    }

    private static Map<String, Object> resolveMap(Map<String, Object> map, Timestamp commitTime) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), resolve(e.getValue(), commitTime));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            Object old = target.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                mergeInto((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            } else {
                target.put(e.getKey(), e.getValue());
            }
        }
    }

    /** Sets a dotted field path ("a.b"), making the maps on the way. */
    @SuppressWarnings("unchecked")
    private static void setField(Map<String, Object> doc, String fieldPath, Object value) {
        String[] parts = fieldPath.split("\\.", -1);
        Map<String, Object> m = doc;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = m.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                m.put(parts[i], next);
            }
            m = (Map<String, Object>) next;
        }
        m.put(parts[parts.length - 1], value);
    }

    /** Reads a dotted field path; null when any part is missing. */
    @SuppressWarnings("unchecked")
    static Object getField(Map<String, Object> doc, String fieldPath) {
        Object v = doc;
        for (String part : fieldPath.split("\\.", -1)) {
            if (!(v instanceof Map)) return null;
            v = ((Map<String, Object>) v).get(part);
        }
        return v;
    }

    static boolean hasField(Map<String, Object> doc, String fieldPath) {
        String[] parts = fieldPath.split("\\.", -1);
        Object v = doc;
        for (String part : parts) {
            if (!(v instanceof Map) || !((Map<?, ?>) v).containsKey(part)) return false;
            v = ((Map<?, ?>) v).get(part);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object v) {
        if (v instanceof Map) return copyMap((Map<String, Object>) v);
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(copy(o));
            return out;
        }
        if (v instanceof byte[]) return ((byte[]) v).clone();
        return v;
    }

    /** Firestore's order of types: null, booleans, numbers, timestamps, strings, bytes, references, arrays, maps. */
    static int typeRank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof byte[]) return 5;
        if (v instanceof DocumentReference) return 6;
        if (v instanceof List) return 8;
        return 9;
    }

    /** Compares two stored values in Firestore's order. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ra = typeRank(a);
        int rb = typeRank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                // Double.compare puts NaN above every number and -0.0 below 0.0, and a long
                // meeting a double is compared as a double, losing precision past 2^53; Firestore
                // orders NaN before all numbers, treats the two zeros as equal and compares mixed
                // numbers exactly.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5: {
                byte[] x = (byte[]) a;
                byte[] y = (byte[]) b;
                for (int i = 0; i < Math.min(x.length, y.length); i++) {
                    int c = Integer.compare(x[i] & 0xff, y[i] & 0xff);
                    if (c != 0) return c;
                }
                return Integer.compare(x.length, y.length);
            }
            case 6:
                // Compares the whole path strings, so '/' sorts by its character code: "a-b/c"
                // comes before "a/b" here, while Firestore compares segment by segment and puts
                // segment "a" before "a-b".
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 8: {
                List<Object> x = (List<Object>) a;
                List<Object> y = (List<Object>) b;
                for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                    int c = compare(x.get(i), y.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(x.size(), y.size());
            }
            default: {
                List<String> ka = new ArrayList<>(((Map<String, Object>) a).keySet());
                List<String> kb = new ArrayList<>(((Map<String, Object>) b).keySet());
                ka.sort(null);
                kb.sort(null);
                for (int i = 0; i < Math.min(ka.size(), kb.size()); i++) {
                    int c = ka.get(i).compareTo(kb.get(i));
                    if (c != 0) return c;
                    c = compare(((Map<String, Object>) a).get(ka.get(i)), ((Map<String, Object>) b).get(kb.get(i)));
                    if (c != 0) return c;
                }
                return Integer.compare(ka.size(), kb.size());
            }
        }
    }

    // ─── paths ───────────────────────────────────────────────────────────

    static String documentPath(String path) {
        String[] s = segments(path);
        if (s.length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + path + " has " + s.length);
        }
        return String.join("/", s);
    }

    static String collectionPath(String path) {
        String[] s = segments(path);
        if (s.length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + path + " has " + s.length);
        }
        return String.join("/", s);
    }

    private static String[] segments(String path) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("Provided path must not be empty.");
        String[] s = path.split("/", -1);
        for (String part : s) {
            if (part.isEmpty()) throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        return s;
    }
}
