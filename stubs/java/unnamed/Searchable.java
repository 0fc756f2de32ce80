package unnamed;

// Stands in for the Quran database's searchable ayah model (a RealmObject).
public abstract class Searchable {
}
