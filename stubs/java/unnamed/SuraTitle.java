package unnamed;

// Stands in for the Quran database's sura title model (a RealmObject).
public abstract class SuraTitle {
    public abstract Long getAyatCount();

    public abstract String getNameArabic();

    public abstract Long getSura();

    public abstract String getSuraType();
}
