/*
 * Callbacks for a server response, a dismissal, or an error.
 */
package unnamed;

public interface ResponseListener
{
    void handleResponse(ServerResponse response);
    
    void onDismiss();
    
    void onError(ResponseError dialogError);
}
