/*
 * Stand-in (not Firebase's code): com.google.firebase.firestore.Query over one collection of the
 * LocalDocumentStore: inequality filters, ordering (documents lacking an ordered field are left
 * out, ties go by document id), startAfter cursors and a limit, run as Firestore runs them.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike Firestore, get() runs the query on the calling thread and returns an already finished
 * task.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters;
    private final List<Object[]> orderBys;
    private final long limit;
    private final Object[] startAfter;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String path, List<Object[]> filters, List<Object[]> orderBys, long limit,
                  Object[] startAfter) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orderBys = orderBys;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    /**
     * A null bound is stored and then matches no document, since a null field compares equal to it
     * and any other value differs in type; Firestore throws at this call, allowing null only in
     * equality filters.
     */
    public Query whereGreaterThan(String field, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[] {field, LocalDocumentStore.normalize(value)});
        return new Query(firestore, path, f, orderBys, limit, startAfter);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        if (startAfter != null) throw new IllegalStateException("Invalid query. You must not call Query.startAfter() before calling Query.orderBy().");
        List<Object[]> o = new ArrayList<>(orderBys);
        o.add(new Object[] {field, direction});
        return new Query(firestore, path, filters, o, limit, startAfter);
    }

    public Query limit(long limit) {
        if (limit <= 0) throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        return new Query(firestore, path, filters, orderBys, limit, startAfter);
    }

    public Query startAfter(Object... fieldValues) {
        if (fieldValues.length > orderBys.size()) {
            throw new IllegalArgumentException("Too many arguments provided to startAfter(). The number of arguments must be less than or equal to the number of orderBy() clauses.");
        }
        Object[] values = new Object[fieldValues.length];
        for (int i = 0; i < values.length; i++) values[i] = LocalDocumentStore.normalize(fieldValues[i]);
        return new Query(firestore, path, filters, orderBys, limit, values);
    }

    public Task<QuerySnapshot> get() {
        return LocalDocumentStore.task(() -> {
            LocalDocumentStore.checkAccess();
            return new QuerySnapshot(run());
        });
    }

    private List<DocumentSnapshot> run() {
        List<LocalDocumentStore.Doc> docs = new ArrayList<>();
        for (LocalDocumentStore.Doc d : LocalDocumentStore.children(path)) {
            if (matches(d)) docs.add(d);
        }
        docs.sort(this::compareDocs);
        List<DocumentSnapshot> out = new ArrayList<>();
        for (LocalDocumentStore.Doc d : docs) {
            if (startAfter != null && compareToCursor(d) <= 0) continue;
            if (limit >= 0 && out.size() >= limit) break;
            out.add(new DocumentSnapshot(firestore, d.path, d.data));
        }
        return out;
    }

    private boolean matches(LocalDocumentStore.Doc d) {
        for (Object[] o : orderBys) {
            if (!LocalDocumentStore.hasField(d.data, (String) o[0])) return false;
        }
        for (Object[] f : filters) {
            String field = (String) f[0];
            if (!LocalDocumentStore.hasField(d.data, field)) return false;
            Object v = LocalDocumentStore.getField(d.data, field);
            // An inequality only matches values of the same type as the bound.
            if (LocalDocumentStore.typeRank(v) != LocalDocumentStore.typeRank(f[1])) return false;
            if (LocalDocumentStore.compare(v, f[1]) <= 0) return false;
        }
        return true;
    }

    /** The effective order: the orderBy clauses, or else the first filter's field, then the id. */
    private List<Object[]> effectiveOrder() {
        if (!orderBys.isEmpty() || filters.isEmpty()) return orderBys;
        return Arrays.asList(new Object[][] {{filters.get(0)[0], Direction.ASCENDING}});
    }

    private int compareDocs(LocalDocumentStore.Doc a, LocalDocumentStore.Doc b) {
        List<Object[]> order = effectiveOrder();
        for (Object[] o : order) {
            int c = LocalDocumentStore.compare(LocalDocumentStore.getField(a.data, (String) o[0]),
                    LocalDocumentStore.getField(b.data, (String) o[0]));
            if (o[1] == Direction.DESCENDING) c = -c;
            if (c != 0) return c;
        }
        boolean desc = !order.isEmpty() && order.get(order.size() - 1)[1] == Direction.DESCENDING;
        int c = a.path.compareTo(b.path);
        return desc ? -c : c;
    }

    private int compareToCursor(LocalDocumentStore.Doc d) {
        for (int i = 0; i < startAfter.length; i++) {
            Object[] o = orderBys.get(i);
            int c = LocalDocumentStore.compare(LocalDocumentStore.getField(d.data, (String) o[0]), startAfter[i]);
            if (o[1] == Direction.DESCENDING) c = -c;
            if (c != 0) return c;
        }
        return 0;
    }
}
