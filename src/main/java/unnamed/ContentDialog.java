/*
 * Shows a caller-supplied view as the whole body of an AppCompat dialog without a title bar.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class ContentDialog extends AppCompatDialog {
    
    public View contentView;
    
    public ContentDialog(Context context, View view) {
        super(context, 0);
        contentView = view;
        // Window features must be requested before content is set, so this runs in the
        // constructor, ahead of setContentView in onCreate.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }
}
