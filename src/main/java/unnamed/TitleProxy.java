/*
 * Backs a SuraTitle with a row of the Realm table "titles". The static block declares seven
 * columns: three integer and four string. TitleColumnInfo resolves each column's index by name
 * from a live schema, and the getters read the row through those indexes. injectContext takes the
 * realm, the row and the column info from the shared object context, and only its first call has
 * an effect. Equality and hashing use the realm path, the table name and the row index rather than
 * field values, so two proxies for the same row compare equal.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class TitleProxy extends SuraTitle implements RealmProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indexes for this object's table; set by injectContext and read by every getter.
     */
    public TitleColumnInfo columnInfo;
    /**
     * Holds the realm and the row; it is null until injectContext runs, and every getter
     * dereferences it.
     */
    public ObjectProxyState<SuraTitle> proxyState;

    /**
     * Maps each column name to its index in a given schema, so the getters never look up names.
     */
    public static final class TitleColumnInfo extends ColumnInfoBase {
        public long ayatCountIndex;
        public long quranAyaIdIndex;
        public long suraIndex;
        public long maxColumnIndex;
        public long nameArabicIndex;
        public long nameEnglishIndex;
        public long notesIndex;
        public long suraTypeIndex;

        public TitleColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 7 matches the seven addColumnDetails calls that follow.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("titles");
            // The returned value becomes the index read by the matching getter; both name
            // arguments are the same column name.
            this.suraIndex = addColumnDetails("sura", "sura", objectSchemaInfo);
            this.quranAyaIdIndex = addColumnDetails("quran_aya_id", "quran_aya_id", objectSchemaInfo);
            this.ayatCountIndex = addColumnDetails("ayat_count", "ayat_count", objectSchemaInfo);
            this.nameArabicIndex = addColumnDetails("name_arabic", "name_arabic", objectSchemaInfo);
            this.nameEnglishIndex = addColumnDetails("name_english", "name_english", objectSchemaInfo);
            this.suraTypeIndex = addColumnDetails("sura_type", "sura_type", objectSchemaInfo);
            this.notesIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            // Recorded from the schema along with the seven indexes, so copy must carry it too.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override // unnamed.ColumnInfoBase
        public final void copy(ColumnInfoBase source, ColumnInfoBase target) {
            TitleColumnInfo titleColumnInfo = (TitleColumnInfo) source;
            TitleColumnInfo titleColumnInfo2 = (TitleColumnInfo) target;
            titleColumnInfo2.suraIndex = titleColumnInfo.suraIndex;
            titleColumnInfo2.quranAyaIdIndex = titleColumnInfo.quranAyaIdIndex;
            titleColumnInfo2.ayatCountIndex = titleColumnInfo.ayatCountIndex;
            titleColumnInfo2.nameArabicIndex = titleColumnInfo.nameArabicIndex;
            titleColumnInfo2.nameEnglishIndex = titleColumnInfo.nameEnglishIndex;
            titleColumnInfo2.suraTypeIndex = titleColumnInfo.suraTypeIndex;
            titleColumnInfo2.notesIndex = titleColumnInfo.notesIndex;
            titleColumnInfo2.maxColumnIndex = titleColumnInfo.maxColumnIndex;
        }
    }

    static {
        // The 7 given to the builder matches the seven columns added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("titles", 7, 0);
        // These types must agree with the getters: sura, quran_aya_id and ayat_count are read as
        // long, and the rest as String.
        builder.addPersistedProperty("sura", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("quran_aya_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ayat_count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("name_arabic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name_english", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sura_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    public TitleProxy() {
        ObjectProxyState<SuraTitle> state = this.proxyState;
        if (state != null) {
            return;
        }
        throw null;
    }

    /**
     * Each call builds a fresh index map from the schema it is given.
     */
    public static TitleColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new TitleColumnInfo(osSchemaInfo);
    }

    @Override // unnamed.RealmProxy
    public ObjectProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override // unnamed.RealmProxy
    public void injectContext() {
        // Only the first call has an effect; later calls keep the existing state.
        if (this.proxyState != null) {
            return;
        }
        // The context supplies the realm, the row and the column info for the object being
        // created, and references to them are stored on this proxy.
        RealmBase.ObjectContext context = (RealmBase.ObjectContext) RealmBase.objectContext.get();
        this.columnInfo = (TitleColumnInfo) context.columnInfo;
        ObjectProxyState<SuraTitle> state = new ObjectProxyState<>(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        if (state != null) {
            if (state != null) {
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override // unnamed.SuraTitle
    public Long getAyatCount() {
        // Each getter validates the realm before it touches the row.
        this.proxyState.realm.checkIfValid();
        // A null cell yields null rather than 0, so callers must handle a missing count.
        if (this.proxyState.row.isNull(this.columnInfo.ayatCountIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.ayatCountIndex));
    }

    @Override // unnamed.SuraTitle
    public String getNameArabic() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameArabicIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TitleProxy.class != obj.getClass()) {
            return false;
        }
        TitleProxy other = (TitleProxy) obj;
        // Equal only when both proxies share the realm path, the table name and the row index. For
        // example, row 5 of "titles" in two different realm files is not equal.
        String path = this.proxyState.realm.configuration.path;
        String otherPath = other.proxyState.realm.configuration.path;
        if (path == null ? otherPath == null : path.equals(otherPath)) {
            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = other.proxyState.row.getTable().getName();
            if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
                return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
            }
            return false;
        }
        return false;
    }

    @Override // unnamed.SuraTitle
    public Long getSura() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.suraIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.suraIndex));
    }

    @Override // unnamed.SuraTitle
    public String getSuraType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.suraTypeIndex);
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        int tableHash = 0;
        // Here 527 is 17*31, so the result is ((527 + hash(path)) * 31 + hash(table)) * 31 + index
        // folded to 32 bits by XOR-ing its high and low halves. This uses the same three values as
        // equals, so they agree.
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        }
        return (hashCode + tableHash) * 31 + ((int) (index ^ (index >>> 32)));
    }

    public Long getQuranAyaId() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.quranAyaIdIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.quranAyaIdIndex));
    }

    @Override
    public String toString() {
        // An object that RealmObjects reports as invalid prints a fixed marker instead of reading
        // its columns.
        if (!RealmObjects.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("titles = proxy[");
        sb.append("{sura:");
        // Each column appears as {name:value} with the literal null for an empty cell, e.g. titles
        // = proxy[{sura:1},{quran_aya_id:null},...].
        sb.append(getSura() != null ? getSura() : "null");
        sb.append("}");
        String str = ",";
        sb.append(str);
        sb.append("{quran_aya_id:");
        sb.append(getQuranAyaId() != null ? getQuranAyaId() : "null");
        sb.append("}");
        sb.append(str);
        sb.append("{ayat_count:");
        sb.append(getAyatCount() != null ? getAyatCount() : "null");
        sb.append("}");
        sb.append(str);
        sb.append("{name_arabic:");
        sb.append(getNameArabic() != null ? getNameArabic() : "null");
        sb.append("}");
        sb.append(str);
        sb.append("{name_english:");
        // name_english and notes are read straight from the row rather than through a getter, with
        // the same validation and the same null text.
        this.proxyState.realm.checkIfValid();
        String nameEnglish;
        if (this.proxyState.row.getString(this.columnInfo.nameEnglishIndex) != null) {
            this.proxyState.realm.checkIfValid();
            nameEnglish = this.proxyState.row.getString(this.columnInfo.nameEnglishIndex);
        } else {
            nameEnglish = "null";
        }
        sb.append(nameEnglish);
        sb.append("}");
        sb.append(str);
        sb.append("{sura_type:");
        sb.append(getSuraType() != null ? getSuraType() : "null");
        sb.append("}");
        sb.append(str);
        sb.append("{notes:");
        this.proxyState.realm.checkIfValid();
        String notes = "null";
        if (this.proxyState.row.getString(this.columnInfo.notesIndex) != null) {
            this.proxyState.realm.checkIfValid();
            notes = this.proxyState.row.getString(this.columnInfo.notesIndex);
        }
        sb.append(notes);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
