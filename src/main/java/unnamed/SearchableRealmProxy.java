/*
 * Binds the "searchable" Realm object type to its table rows. The static block builds the object
 * schema once. SearchableColumnInfo turns column names into column indexes for a given schema, and
 * injectContext attaches a realm and a row to the instance. The getters, equals, hashCode and
 * toString all read through proxyState and columnInfo, so injectContext must run before any of
 * them, or they fail with a NullPointerException.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

/**
 * Proxy class for searchable objects.
 */
public class SearchableRealmProxy extends Searchable implements
        RealmProxy {

    public static final class SearchableColumnInfo extends ColumnInfoBase {

        public long suraIndex;
        public long ayaIndex;
        public long quranAyaIdIndex;
        public long searchtextIndex;
        public long bookmarkIndex;
        public long maxColumnIndex;

        public SearchableColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the base matches the five columns registered below.
            super(5);
            // Each addColumnDetails call looks up a column by name in this object schema and
            // returns its index, which the getters later hand to the row.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("searchable");
            this.suraIndex = addColumnDetails("sura", "sura", objectSchemaInfo);
            this.ayaIndex = addColumnDetails("aya", "aya", objectSchemaInfo);
            this.quranAyaIdIndex = addColumnDetails("quran_aya_id", "quran_aya_id", objectSchemaInfo);
            this.searchtextIndex = addColumnDetails("searchtext", "searchtext", objectSchemaInfo);
            this.bookmarkIndex = addColumnDetails("bookmark", "bookmark", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
            // Both arguments must be SearchableColumnInfo instances, or the casts throw
            // ClassCastException. Every index in dst, including maxColumnIndex, is overwritten
            // from src.
            SearchableColumnInfo src = (SearchableColumnInfo) rawSrc;
            SearchableColumnInfo dst = (SearchableColumnInfo) rawDst;
            dst.suraIndex = src.suraIndex;
            dst.ayaIndex = src.ayaIndex;
            dst.quranAyaIdIndex = src.quranAyaIdIndex;
            dst.searchtextIndex = src.searchtextIndex;
            dst.bookmarkIndex = src.bookmarkIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;
    public SearchableColumnInfo columnInfo;
    public ObjectProxyState<Searchable> proxyState;

    static {
        // Five persisted properties and no computed ones; the slots hold native handles that
        // nativeAddProperties attaches to the "searchable" schema. Three are INTEGER (sura, aya,
        // quran_aya_id) and two are STRING (searchtext, bookmark), with the same names
        // SearchableColumnInfo looks up.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("sura", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("aya", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("quran_aya_id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("searchtext", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("bookmark", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("searchable", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        // Assigned only after all properties are added, so the shared schema is complete when
        // first read.
        schemaInfo = info;
    }

    public SearchableRealmProxy() {
        if (proxyState == null) {
            throw new NullPointerException();
        }
    }
    public static SearchableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchableColumnInfo(schemaInfo);
    }

    @Override
    public void injectContext() {
        // Returns early when already bound, so a second call keeps the first realm and row.
        if (proxyState != null) {
            return;
        }
        final RealmBase.ObjectContext context = RealmBase.objectContext.get();
        // The cast assumes the context was prepared with a SearchableColumnInfo, which the getters
        // need to index the row.
        this.columnInfo = (SearchableColumnInfo) context.columnInfo;
        this.proxyState = new ObjectProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
    }

    public Long getSura() {
        // Realm validity is checked before the row is touched. A null column is returned as null,
        // and getLong is only called on non-null values.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.suraIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.suraIndex);
    }


    public Long getAya() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.ayaIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.ayaIndex);
    }


    public Long getQuranAyaId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.quranAyaIdIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.quranAyaIdIndex);
    }


    @Override
    public ObjectProxyState<?> getProxyState() {
        return proxyState;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Compares exact classes, so subclasses never match. Two distinct proxies are equal when
        // they share the realm path, the table name and the row index.
        if (SearchableRealmProxy.class != obj.getClass()) {
            return false;
        }
        SearchableRealmProxy aSearchable = (SearchableRealmProxy)obj;
        RealmBase realm = proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = aSearchable.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSearchable.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.row.getIndex() != aSearchable.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Uses the same three values as equals, so equal proxies hash alike. The row index is
        // folded by XORing its high 32 bits into the low ones: for index 2^32+1, (2^32+1) ^ 1 =
        // 2^32, which casts to int 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object gets fixed text without touching the row. Otherwise each field renders
        // as {name:value}, comma separated, with "null" for absent values.
        if (!RealmObjects.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("searchable = proxy[");
        stringBuilder.append("{sura:");
        StringUtil.appendAll(stringBuilder, getSura() != null ? getSura() : "null", "}", ",", "{aya:");
        StringUtil.appendAll(stringBuilder, getAya() != null ? getAya() : "null", "}", ",", "{quran_aya_id:");
        StringUtil.appendAll(stringBuilder, getQuranAyaId() != null ? getQuranAyaId() : "null", "}", ",", "{searchtext:");
        proxyState.realm.checkIfValid();
        String searchtext;
        // The string column is read once for the null test and again for the value.
        if (proxyState.row.getString(columnInfo.searchtextIndex) != null) {
            proxyState.realm.checkIfValid();
            searchtext = proxyState.row.getString(columnInfo.searchtextIndex);
        } else {
            searchtext = "null";
        }
        stringBuilder.append(searchtext).append("}").append(",").append("{bookmark:");
        String bookmark = "null";
        proxyState.realm.checkIfValid();
        if (proxyState.row.getString(columnInfo.bookmarkIndex) != null) {
            proxyState.realm.checkIfValid();
            bookmark = proxyState.row.getString(columnInfo.bookmarkIndex);
        }
        stringBuilder.append(bookmark).append("}").append("]");
        return stringBuilder.toString();
    }

}
