/*
 * Callback with no arguments, fired once for a single action; implementers decide the effect.
 */
package unnamed;

public interface ActionListener {
    
    public void onAction();
}
