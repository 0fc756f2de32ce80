package unnamed;

// Stands in for the ads SDK's native ad asset holder.
public class zz1 {
}
