package unnamed;

// Stands in for Realm's io.realm.internal.RealmObjectProxy.
public interface RealmProxy {
    ObjectProxyState<?> getProxyState();

    void injectContext();
}
