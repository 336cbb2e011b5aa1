/*
 * Binds a list of RecordItem to rows of item_record and forwards row clicks to two callbacks.
 * setData replaces the list with a copy, and setActiveId marks which row is highlighted.
 * removeItem drops one row with a removal animation instead of a full rebind. Click handlers read
 * the row position at click time, so they stay correct after earlier removals.
 */
package app.prank.caller.core.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prank.caller.core.model.RecordItem;
import app.prank.caller.core.util.TimeUtils;

import com.brinorix.fakecallerid.prankcall.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows of the records list: name, duration and date, with rename and delete buttons; the active
 * record is highlighted.
 */
public class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.RecordHolder> {
    public final RecordsListCallbacks.RecordsItemCallback itemCallback;
    public final RecordsListCallbacks.RecordsDeleteCallback deleteCallback;
    public List<RecordItem> items = new ArrayList<>();
    /**
     * Compared with RecordItem.id when each row is bound; it stays -1 until setActiveId is called.
     */
    public long activeId = -1;

    public RecordsAdapter(RecordsListCallbacks.RecordsItemCallback itemCallback,
                          RecordsListCallbacks.RecordsDeleteCallback deleteCallback) {
        this.itemCallback = itemCallback;
        this.deleteCallback = deleteCallback;
    }

    public void setData(List<RecordItem> items) {
        // The list is copied so that removeItem can shrink this list without touching the
        // caller's.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setActiveId(long id) {
        activeId = id;
        notifyDataSetChanged();
    }

    /**
     * Positions outside 0..size-1 are ignored, such as -1 for a row that is already gone.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        RecordItem item = items.get(position);
        holder.name.setText(item.name);
        // duration is in microseconds; dividing by 1000 gives the milliseconds that formatTime
        // expects, e.g. 125,000,000 becomes 125,000 ms, which shows as "02:05".
        holder.info.setText(TimeUtils.formatTime(item.duration / 1000) + "  "
                + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(item.created)));
        holder.itemView.setSelected(item.id == activeId);
        // getAdapterPosition is read on click rather than captured at bind time, so it reflects
        // removals since then; the rename listener keeps the bound item instead of a position.
        holder.itemView.setOnClickListener(v -> itemCallback.onItemClick(holder.getAdapterPosition()));
        holder.rename.setOnClickListener(v -> itemCallback.onRenameClick(item));
        holder.delete.setOnClickListener(v -> deleteCallback.onDeleteClick(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RecordHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView info;
        public final ImageButton rename;
        public final ImageButton delete;

        public RecordHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_record_name);
            info = view.findViewById(R.id.txt_record_info);
            rename = view.findViewById(R.id.btn_record_rename);
            delete = view.findViewById(R.id.btn_record_remove);
        }
    }
}
