package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The activity base class of the app's screens. */
public class BaseActivity extends AppCompatActivity {
}
