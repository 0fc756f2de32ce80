package unnamed;

// Stands in for an item the ads SDK's Dagger graph provides.
public class Item {
}
