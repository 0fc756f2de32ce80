/*
 * Realm proxy for the "ayah" table. A static schema describes its seventeen nullable columns,
 * AyahColumnInfo maps each property to its column index, and the getters read typed values from
 * the row bound to this object. injectContext must run before any getter, because it takes the
 * column info, realm and row from RealmBase's object context. Every read first asks the realm to
 * check it is still valid. Equality and hashing identify an object by realm file path, table name
 * and row index.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class AyahRealmProxy extends Ayah implements RealmProxy {
    /**
     * Built once when the class loads; its property order matches the column lookups in
     * AyahColumnInfo and the order of the pieces in toString.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for this object's table, set by injectContext and read by every getter.
     */
    public AyahColumnInfo columnInfo;
    /**
     * Binds this object to its realm and row; null until injectContext runs, so any getter called
     * before then throws NullPointerException.
     */
    public ObjectProxyState<Ayah> proxyState;

    static {
        // The schema is named "ayah" with room for 17 persisted and 0 computed properties; the 17
        // matches the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ayah", 17, 0);
        // The three booleans mark each property as not a primary key, not indexed and not
        // required, so every column may hold null and the getters must check for it.
        builder.addPersistedProperty("sora", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("aya", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("quran_aya_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("page", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("joza", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("hezb", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("quarter", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("juz_start", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("hezb_start", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("quarter_start", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("page_start", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("sajda", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bookmark_ayah", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("bookmark_page", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tag", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Holds the column index of each ayah property, looked up by name in the schema info passed to
     * the constructor rather than fixed at compile time.
     */
    public static final class AyahColumnInfo extends ColumnInfoBase {
        public long soraColumnIndex;
        public long ayaColumnIndex;
        public long quranAyaIdColumnIndex;
        public long pageColumnIndex;
        public long jozaColumnIndex;
        public long hezbColumnIndex;
        public long quarterColumnIndex;
        public long juzStartColumnIndex;
        public long hezbStartColumnIndex;
        public long quarterStartColumnIndex;
        public long pageStartColumnIndex;
        public long sajdaColumnIndex;
        public long textColumnIndex;
        public long bookmarkAyahColumnIndex;
        public long bookmarkPageColumnIndex;
        public long notesColumnIndex;
        public long tagColumnIndex;
        /**
         * Highest column index reported by the object schema; it is carried along with the
         * per-property indices in copy.
         */
        public long maxColumnIndexValue;

        public AyahColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count, 17, to the base class before the columns are registered.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ayah");
            // The two names passed to addColumnDetails are identical for every column here; its
            // return value is kept as that property's column index.
            this.soraColumnIndex = addColumnDetails("sora", "sora", objectSchemaInfo);
            this.ayaColumnIndex = addColumnDetails("aya", "aya", objectSchemaInfo);
            this.quranAyaIdColumnIndex = addColumnDetails("quran_aya_id", "quran_aya_id", objectSchemaInfo);
            this.pageColumnIndex = addColumnDetails("page", "page", objectSchemaInfo);
            this.jozaColumnIndex = addColumnDetails("joza", "joza", objectSchemaInfo);
            this.hezbColumnIndex = addColumnDetails("hezb", "hezb", objectSchemaInfo);
            this.quarterColumnIndex = addColumnDetails("quarter", "quarter", objectSchemaInfo);
            this.juzStartColumnIndex = addColumnDetails("juz_start", "juz_start", objectSchemaInfo);
            this.hezbStartColumnIndex = addColumnDetails("hezb_start", "hezb_start", objectSchemaInfo);
            this.quarterStartColumnIndex = addColumnDetails("quarter_start", "quarter_start", objectSchemaInfo);
            this.pageStartColumnIndex = addColumnDetails("page_start", "page_start", objectSchemaInfo);
            this.sajdaColumnIndex = addColumnDetails("sajda", "sajda", objectSchemaInfo);
            this.textColumnIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.bookmarkAyahColumnIndex = addColumnDetails("bookmark_ayah", "bookmark_ayah", objectSchemaInfo);
            this.bookmarkPageColumnIndex = addColumnDetails("bookmark_page", "bookmark_page", objectSchemaInfo);
            this.notesColumnIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.tagColumnIndex = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index from src into dst, including maxColumnIndexValue; both arguments must
         * be AyahColumnInfo instances or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfoBase src, ColumnInfoBase dst) {
            AyahColumnInfo srcInfo = (AyahColumnInfo) src;
            AyahColumnInfo dstInfo = (AyahColumnInfo) dst;
            dstInfo.soraColumnIndex = srcInfo.soraColumnIndex;
            dstInfo.ayaColumnIndex = srcInfo.ayaColumnIndex;
            dstInfo.quranAyaIdColumnIndex = srcInfo.quranAyaIdColumnIndex;
            dstInfo.pageColumnIndex = srcInfo.pageColumnIndex;
            dstInfo.jozaColumnIndex = srcInfo.jozaColumnIndex;
            dstInfo.hezbColumnIndex = srcInfo.hezbColumnIndex;
            dstInfo.quarterColumnIndex = srcInfo.quarterColumnIndex;
            dstInfo.juzStartColumnIndex = srcInfo.juzStartColumnIndex;
            dstInfo.hezbStartColumnIndex = srcInfo.hezbStartColumnIndex;
            dstInfo.quarterStartColumnIndex = srcInfo.quarterStartColumnIndex;
            dstInfo.pageStartColumnIndex = srcInfo.pageStartColumnIndex;
            dstInfo.sajdaColumnIndex = srcInfo.sajdaColumnIndex;
            dstInfo.textColumnIndex = srcInfo.textColumnIndex;
            dstInfo.bookmarkAyahColumnIndex = srcInfo.bookmarkAyahColumnIndex;
            dstInfo.bookmarkPageColumnIndex = srcInfo.bookmarkPageColumnIndex;
            dstInfo.notesColumnIndex = srcInfo.notesColumnIndex;
            dstInfo.tagColumnIndex = srcInfo.tagColumnIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Exposes the binding set by injectContext; it returns null before that call.
     */
    @Override
    public ObjectProxyState<?> getProxyState() {
        return this.proxyState;
    }

    public AyahRealmProxy() {
        if (this.proxyState == null) {
            throw null;
        }
    }

    /**
     * The returned type matters, because injectContext casts the context's column info to
     * AyahColumnInfo and would throw ClassCastException on any other type.
     */
    public static AyahColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AyahColumnInfo(schemaInfo);
    }

    /**
     * Binds this object once. When proxyState is still null it takes the column info, realm and
     * row from RealmBase.objectContext and stores them; later calls find proxyState set and leave
     * the binding unchanged.
     */
    @Override
    public void injectContext() {
        if (this.proxyState == null) {
            RealmBase.ObjectContext context = (RealmBase.ObjectContext) RealmBase.objectContext.get();
            this.columnInfo = (AyahColumnInfo) context.columnInfo;
            this.proxyState = new ObjectProxyState<>(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            ObjectProxyState<Ayah> state = this.proxyState;
            if (state == null) {
                throw null;
            } else if (state == null) {
                throw null;
            }
        }
    }

    /**
     * Checks that the realm is still valid, then returns null for a null cell and the stored long
     * boxed otherwise, for example a stored 2 gives Long 2. The other Long getters below follow
     * the same steps, each with its own column index.
     */
    public Long getSora() {
        this.proxyState.realm.checkIfValid();
        // getLong returns a primitive, so a null cell can only be detected by this separate isNull
        // check made before the read.
        if (this.proxyState.row.isNull(this.columnInfo.soraColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.soraColumnIndex));
    }

    /**
     * Overrides Ayah's accessor, so a caller holding a plain Ayah reference still reads the bound
     * row.
     */
    @Override
    public Long getAya() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.ayaColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.ayaColumnIndex));
    }

    public Long getQuranAyaId() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.quranAyaIdColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.quranAyaIdColumnIndex));
    }

    public Long getPage() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.pageColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.pageColumnIndex));
    }

    public Long getJoza() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.jozaColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.jozaColumnIndex));
    }

    public Long getHezb() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.hezbColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.hezbColumnIndex));
    }

    public Long getQuarter() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.quarterColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.quarterColumnIndex));
    }

    /**
     * Reads the juz_start column, while getJoza reads joza; both spellings follow the schema names
     * exactly.
     */
    public Long getJuzStart() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.juzStartColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.juzStartColumnIndex));
    }

    public Long getHezbStart() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.hezbStartColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.hezbStartColumnIndex));
    }

    public Long getQuarterStart() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.quarterStartColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.quarterStartColumnIndex));
    }

    public Long getPageStart() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.pageStartColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.pageStartColumnIndex));
    }

    public Long getSajda() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.sajdaColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.sajdaColumnIndex));
    }

    /**
     * No isNull check here: getString itself returns null for a null cell, and toString prints
     * that as "null".
     */
    @Override
    public String getText() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.textColumnIndex);
    }

    public Long getBookmarkAyah() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.bookmarkAyahColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.bookmarkAyahColumnIndex));
    }

    public Long getBookmarkPage() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.bookmarkPageColumnIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.bookmarkPageColumnIndex));
    }

    /**
     * Two proxies are equal only if both are exactly AyahRealmProxy and point at the same row,
     * meaning the same realm file path, table name and row index. A null path or name matches only
     * another null. Because the classes are compared exactly, an instance of a subclass never
     * equals one of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && AyahRealmProxy.class == o.getClass()) {
            AyahRealmProxy other = (AyahRealmProxy) o;
            String path = this.proxyState.realm.configuration.path;
            String otherPath = other.proxyState.realm.configuration.path;
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = other.proxyState.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
        }
        return false;
    }

    /**
     * Mixes the same three parts that equals compares, so equal proxies hash alike. Starting from
     * 527, which is 17 times 31, it adds the path hash, multiplies by 31, adds the table name
     * hash, multiplies by 31 again and adds the folded row index. For example, a null path and
     * table name with row index 5 give (527 * 31) * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        int pathHash;
        ObjectProxyState<Ayah> state = this.proxyState;
        String path = state.realm.configuration.path;
        String tableName = state.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int rowHash = 0;
        if (path != null) {
            pathHash = path.hashCode();
        } else {
            pathHash = 0;
        }
        int partial = ((527 + pathHash) * 31) + (tableName != null ? tableName.hashCode() : 0);
        if (rowIndex != 0) {
            // Folds the 64-bit index into an int by XOR-ing its high and low halves, so index 5
            // stays 5; index 0 skips this and keeps 0, the same value the fold would give.
            rowHash = (int) (rowIndex ^ (rowIndex >>> 32));
        }
        return (partial * 31) + rowHash;
    }

    /**
     * Returns "Invalid object" when RealmObjects.isValid rejects this object. Otherwise it lists
     * every column in schema order as {name:value} pieces separated by commas inside "ayah =
     * proxy[...]", printing "null" for null values.
     */
    @Override
    public String toString() {
        if (!RealmObjects.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("ayah = proxy[");
        builder.append("{sora:");
        // tag starts as "null" and is replaced only when the tag column holds a string.
        String tag = "null";
        // The arguments are the value, a closing brace, a comma and the next field's label, so
        // each label is supplied one call ahead of its value; each getter is called twice, and
        // each call checks validity again.
        StringUtil.appendAll(builder, getSora() != null ? getSora() : "null", "}", ",", "{aya:");
        StringUtil.appendAll(builder, getAya() != null ? getAya() : "null", "}", ",", "{quran_aya_id:");
        StringUtil.appendAll(builder, getQuranAyaId() != null ? getQuranAyaId() : "null", "}", ",", "{page:");
        StringUtil.appendAll(builder, getPage() != null ? getPage() : "null", "}", ",", "{joza:");
        StringUtil.appendAll(builder, getJoza() != null ? getJoza() : "null", "}", ",", "{hezb:");
        StringUtil.appendAll(builder, getHezb() != null ? getHezb() : "null", "}", ",", "{quarter:");
        StringUtil.appendAll(builder, getQuarter() != null ? getQuarter() : "null", "}", ",", "{juz_start:");
        StringUtil.appendAll(builder, getJuzStart() != null ? getJuzStart() : "null", "}", ",", "{hezb_start:");
        StringUtil.appendAll(builder, getHezbStart() != null ? getHezbStart() : "null", "}", ",", "{quarter_start:");
        StringUtil.appendAll(builder, getQuarterStart() != null ? getQuarterStart() : "null", "}", ",", "{page_start:");
        StringUtil.appendAll(builder, getPageStart() != null ? getPageStart() : "null", "}", ",", "{sajda:");
        StringUtil.appendAll(builder, getSajda() != null ? getSajda() : "null", "}", ",", "{text:");
        // text has no label in the following call, so its brace, comma and the bookmark_ayah label
        // are appended separately.
        builder.append(getText() != null ? getText() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{bookmark_ayah:");
        StringUtil.appendAll(builder, getBookmarkAyah() != null ? getBookmarkAyah() : "null", "}", ",", "{bookmark_page:");
        StringUtil.appendAll(builder, getBookmarkPage() != null ? getBookmarkPage() : "null", "}", ",", "{notes:");
        // notes and tag have no getter here, so their columns are read straight from the row, with
        // a validity check before each read.
        this.proxyState.realm.checkIfValid();
        String notes;
        if (this.proxyState.row.getString(this.columnInfo.notesColumnIndex) != null) {
            this.proxyState.realm.checkIfValid();
            notes = this.proxyState.row.getString(this.columnInfo.notesColumnIndex);
        } else {
            notes = "null";
        }
        // append returns the same builder, so tail and builder refer to one buffer.
        StringBuilder tail = builder.append(notes).append("}").append(",").append("{tag:");
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.getString(this.columnInfo.tagColumnIndex) != null) {
            this.proxyState.realm.checkIfValid();
            tag = this.proxyState.row.getString(this.columnInfo.tagColumnIndex);
        }
        return tail.append(tag).append("}").append("]").toString();
    }
}
