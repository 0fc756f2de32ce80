// Stand-in for the colour-picker dialog library: a dialog with a grid of the given colours (the
// current one ticked); a tap hands the chosen colour back to the listener, cancelling calls onCancel.
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public class ColorPickerDialog {
    public final FragmentActivity activity;
    public String title;
    public int selectedColor;
    public int columns = 5;
    public boolean showPreview;
    private int[] colors = new int[0];
    private ColorListener listener;

    public ColorPickerDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Reads the colours of an {@code <array>} resource. */
    public void setColors(int arrayRes) {
        TypedArray array = activity.getResources().obtainTypedArray(arrayRes);
        colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = array.getColor(i, 0);
        }
        array.recycle();
    }

    public void setListener(ColorListener listener) {
        this.listener = listener;
    }

    public void show() {
        final int size = Math.round(48 * activity.getResources().getDisplayMetrics().density);
        GridView grid = new GridView(activity);
        grid.setId(android.R.id.list);
        grid.setNumColumns(columns);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return colors.length;
            }

            @Override
            public Object getItem(int position) {
                return colors[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView swatch = new TextView(activity);
                swatch.setLayoutParams(new AbsListView.LayoutParams(size, size));
                swatch.setGravity(Gravity.CENTER);
                swatch.setBackgroundColor(colors[position]);
                swatch.setText(colors[position] == selectedColor ? "✓" : "");
                swatch.setTextColor((colors[position] & 0xff) + (colors[position] >> 8 & 0xff) > 300 ? Color.BLACK : Color.WHITE);
                return swatch;
            }
        });
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(grid)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        grid.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onColorSelected(position, colors[position]);
            }
        });
        dialog.show();
    }

    public interface ColorListener {
        void onColorSelected(int position, int color);

        void onCancel();
    }
}
