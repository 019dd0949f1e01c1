// Stand-in for Cloud Firestore's Query: filters, ordering, a start cursor and a limit over one
// collection of the local store, read once (get) or watched (addSnapshotListener).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds immutable query values, each builder call copying its filter and order lists into a new
 * Query. run() lists the collection, keeps matching documents, sorts them, drops those not after
 * the cursor and cuts to the limit. Listeners diff each new result against the last one delivered.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private enum Op { EQUAL, IN, LESS, LESS_EQUAL, GREATER, GREATER_EQUAL }

    private static final class Filter {
        final String field;
        final Op op;
        final Object value;

        Filter(String field, Op op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    private static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<Filter>(), new ArrayList<Order>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders,
                  long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    private Query with(Filter filter) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(filter);
        return new Query(firestore, collectionPath, f, orders, limit, startAfter);
    }

    public Query whereEqualTo(String field, Object value) {
        return with(new Filter(field, Op.EQUAL, Values.encode(value)));
    }

    /**
     * There is no cap on the number of values here, unlike Firestore's limit on in-filter lists.
     */
    public Query whereIn(String field, List<? extends Object> values) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        return with(new Filter(field, Op.IN, Values.encode(values)));
    }

    public Query whereLessThan(String field, Object value) {
        return with(new Filter(field, Op.LESS, Values.encode(value)));
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return with(new Filter(field, Op.LESS_EQUAL, Values.encode(value)));
    }

    public Query whereGreaterThan(String field, Object value) {
        return with(new Filter(field, Op.GREATER, Values.encode(value)));
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return with(new Filter(field, Op.GREATER_EQUAL, Values.encode(value)));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    /**
     * Allowed after startAfter() here; Firestore throws IllegalArgumentException when orderBy()
     * follows a cursor.
     */
    public Query orderBy(String field, Direction direction) {
        List<Order> o = new ArrayList<>(orders);
        o.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, o, limit, startAfter);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, startAfter);
    }

    /**
     * The snapshot is taken as given; Firestore throws IllegalArgumentException when it is of a
     * document that does not exist.
     */
    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(firestore, collectionPath, filters, orders, limit, snapshot);
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    // ---- running the query ----

    private boolean matches(DocumentSnapshot doc) {
        for (Filter f : filters) {
            if (!doc.contains(f.field)) return false;
            Object v = doc.get(f.field);
            switch (f.op) {
                case EQUAL:
                    if (!Values.same(v, f.value)) return false;
                    break;
                case IN: {
                    boolean any = false;
                    for (Object candidate : (List<?>) f.value) {
                        if (Values.same(v, candidate)) {
                            any = true;
                            break;
                        }
                    }
                    if (!any) return false;
                    break;
                }
                default: {
                    // range filters only match values of the same kind (numbers with numbers ...)
                    if (v == null || f.value == null || !sameKind(v, f.value)) return false;
                    int c = Values.compare(v, f.value);
                    if (f.op == Op.LESS && !(c < 0)) return false;
                    if (f.op == Op.LESS_EQUAL && !(c <= 0)) return false;
                    if (f.op == Op.GREATER && !(c > 0)) return false;
                    if (f.op == Op.GREATER_EQUAL && !(c >= 0)) return false;
                }
            }
        }
        for (Order o : orders) {
            if (!doc.contains(o.field)) return false;
        }
        return true;
    }

    private static boolean sameKind(Object a, Object b) {
        return (a instanceof Number && b instanceof Number) || a.getClass() == b.getClass();
    }

    private final Comparator<DocumentSnapshot> order = new Comparator<DocumentSnapshot>() {
        @Override
        public int compare(DocumentSnapshot a, DocumentSnapshot b) {
            for (Order o : orders) {
                int c = Values.compare(a.get(o.field), b.get(o.field));
                if (c != 0) return o.direction == Direction.DESCENDING ? -c : c;
            }
            int c = a.getId().compareTo(b.getId());
            Direction last = orders.isEmpty() ? Direction.ASCENDING : orders.get(orders.size() - 1).direction;
            return last == Direction.DESCENDING ? -c : c;
        }
    };

    List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : firestore.list(collectionPath)) {
            if (matches(d)) out.add(d);
        }
        Collections.sort(out, order);
        if (startAfter != null) {
            List<QueryDocumentSnapshot> after = new ArrayList<>();
            for (QueryDocumentSnapshot d : out) {
                if (order.compare(d, startAfter) > 0) after.add(d);
            }
            out = after;
        }
        if (limit > 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = run();
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < docs.size(); i++) {
            changes.add(new DocumentChange(docs.get(i), DocumentChange.Type.ADDED, -1, i));
        }
        return Tasks.forResult(new QuerySnapshot(this, docs, changes));
    }

    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        final Query query = this;
        return firestore.watch(new FirebaseFirestore.Watch() {
            private List<QueryDocumentSnapshot> last;

            @Override
            public void refresh() {
                List<QueryDocumentSnapshot> now = run();
                final QuerySnapshot snapshot;
                synchronized (this) {
                    List<DocumentChange> changes = diff(last, now);
                    if (last != null && changes.isEmpty() && ids(last).equals(ids(now))) {
                        return;
                    }
                    last = now;
                    snapshot = new QuerySnapshot(query, now, changes);
                }
                final FirebaseFirestore.Watch self = this;
                FirebaseFirestore.onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (firestore.isWatching(self)) {
                            listener.onEvent(snapshot, null);
                        }
                    }
                });
            }
        });
    }

    private static List<String> ids(List<QueryDocumentSnapshot> docs) {
        List<String> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) out.add(d.getPath());
        return out;
    }

    private static List<DocumentChange> diff(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> after) {
        List<DocumentChange> changes = new ArrayList<>();
        Map<String, Integer> oldIndex = new HashMap<>();
        if (before != null) {
            for (int i = 0; i < before.size(); i++) oldIndex.put(before.get(i).getPath(), i);
        }
        Map<String, Integer> newIndex = new HashMap<>();
        for (int i = 0; i < after.size(); i++) newIndex.put(after.get(i).getPath(), i);
        if (before != null) {
            for (int i = 0; i < before.size(); i++) {
                if (!newIndex.containsKey(before.get(i).getPath())) {
                    changes.add(new DocumentChange(before.get(i), DocumentChange.Type.REMOVED, i, -1));
                }
            }
        }
        for (int i = 0; i < after.size(); i++) {
            QueryDocumentSnapshot d = after.get(i);
            Integer old = oldIndex.get(d.getPath());
            if (old == null) {
                changes.add(new DocumentChange(d, DocumentChange.Type.ADDED, -1, i));
            } else if (!before.get(old).getData().equals(d.getData())) {
                changes.add(new DocumentChange(d, DocumentChange.Type.MODIFIED, old, i));
            }
        }
        return changes;
    }
}
