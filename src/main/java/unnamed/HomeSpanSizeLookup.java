package unnamed;

import amman.apps.auto_athkar.ui.home.HomeFragment;

import androidx.recyclerview.widget.GridLayoutManager;

public class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public HomeSpanSizeLookup(HomeFragment fragment) {
    }

    // The first two items take two spans, all others one.
    @Override
    public int getSpanSize(int position) {
        return position == 0 || position == 1  ? 2 : 1;
    }
}
