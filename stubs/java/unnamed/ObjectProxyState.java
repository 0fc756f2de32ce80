package unnamed;

import io.realm.internal.Row;

// Stands in for Realm's io.realm.ProxyState: the realm and row behind a proxy.
public class ObjectProxyState<E> {
    public RealmBase realm;
    public Row row;

    public ObjectProxyState(E model) {
    }
}
