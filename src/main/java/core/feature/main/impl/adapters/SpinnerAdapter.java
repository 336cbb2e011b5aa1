/*
 * Builds the spinner's closed view and its drop-down rows the same way: ArrayAdapter inflates or
 * reuses the row layout, and fill then overwrites its text view with the item's text and colour
 * and puts one fixed icon at its start. Because both paths go through fill, the closed spinner and
 * its open list look alike.
 */
package core.feature.main.impl.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner rows: a text in its colour with an icon at its start.
 */
public class SpinnerAdapter extends ArrayAdapter<SpinnerAdapter.SpinnerItem> {
    public final int textViewId;
    public final int iconRes;

    public SpinnerAdapter(Context context, int layoutRes, int textViewId, List<SpinnerItem> items, int iconRes) {
        super(context, layoutRes, textViewId, items);
        this.textViewId = textViewId;
        this.iconRes = iconRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return fill(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return fill(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Every row layout must contain a TextView under textViewId. The same iconRes goes on every
     * row, and the three zeros leave the top, end and bottom drawables empty.
     */
    private View fill(View row, int position) {
        TextView text = row.findViewById(textViewId);
        SpinnerItem item = getItem(position);
        text.setText(item.text);
        text.setTextColor(item.color);
        text.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        return row;
    }

    public static class SpinnerItem {
        public final String text;
        public final int color;

        public SpinnerItem(String text, int color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
