package unnamed;

// Stands in for the Quran database's ayah model (a RealmObject).
public abstract class Ayah {
    public abstract Long getAya();

    public abstract String getText();
}
