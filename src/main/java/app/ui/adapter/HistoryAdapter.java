/*
 * Binds call-history entries to list rows, each showing the entry's caller name, number, call time
 * and date. The picture is resolved in three steps: a default drawable, then a built-in character
 * drawable when the stored path equals a character's localized name, and otherwise a Glide load of
 * the path. The two static arrays are the lookup table for that middle step. Rows are inflated
 * from one layout, and the ViewHolder caches their five views.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prank.caller.core.data.CallSessionRequest;

import com.brinorix.fakecallerid.prankcall.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Rows of the call history: caller picture, name, number, call duration and date. The list is kept
 * by reference, so the activity and the adapter share it.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    /**
     * Parallel arrays: the name at index i belongs to the drawable at index i, so both need the
     * same length and order. For example, index 4 pairs R.string.mom with R.drawable.mom.
     */
    public static final int[] CHARACTER_NAMES = {R.string.girl_friend, R.string.boy_friend, R.string.police,
            R.string.pizza, R.string.mom, R.string.dad, R.string.shahid_afridi};
    public static final int[] CHARACTER_IMAGES = {R.drawable.gf, R.drawable.boyfriend, R.drawable.police,
            R.drawable.pizza, R.drawable.mom, R.drawable.dad, R.drawable.shahid_afridi};

    public final List<CallSessionRequest> items;
    public final ItemListener listener;
    /**
     * Used to inflate rows, to turn character name resources into strings, and as Glide's context.
     */
    public final Context context;

    public HistoryAdapter(List<CallSessionRequest> items, ItemListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent lets the layout's parameters apply, while attachToRoot false leaves
        // attaching to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CallSessionRequest item = items.get(position);
        holder.name.setText(item.callerName);
        holder.number.setText(item.callerNumber);
        holder.duration.setText(item.callTime);
        holder.date.setText(item.date);
        // The picture is stored like the caller image: "no_image", a character's name or a URI.
        holder.image.setImageResource(R.drawable.ic_caller_default);
        // The default image was set before this check because holders are recycled. Without it, a
        // row that earlier showed a character or a loaded image would keep that picture when
        // rebound to an entry with a null path or "no_image".
        if (item.imagePath == null || item.imagePath.equals("no_image")) {
            return;
        }
        // Matches against the string in the current locale. An entry saved as the text of
        // R.string.police shows R.drawable.police, and the loop returns at the first match.
        for (int i = 0; i < CHARACTER_NAMES.length; i++) {
            if (item.imagePath.equals(context.getString(CHARACTER_NAMES[i]))) {
                holder.image.setImageResource(CHARACTER_IMAGES[i]);
                return;
            }
        }
        // Any other path, such as a content or file URI, goes to Glide, which fills the view
        // asynchronously.
        Glide.with(context).load(item.imagePath).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so it changes as soon as that list changes.
        return items.size();
    }

    /**
     * Listener of the history list.
     */
    public interface ItemListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView number;
        public final TextView duration;
        public final TextView date;

        /**
         * The views are looked up once per inflated row, so binding never searches the hierarchy
         * again.
         */
        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.historyImage);
            name = view.findViewById(R.id.historyName);
            number = view.findViewById(R.id.historyNumber);
            duration = view.findViewById(R.id.historyDuration);
            date = view.findViewById(R.id.historyDate);
        }
    }
}
