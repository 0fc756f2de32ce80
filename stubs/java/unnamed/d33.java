package unnamed;

// Stands in for the ads SDK's event holder (source b, event c).
public class d33 {
    public Object b;
    public Object c;
}
