/*
 * RecyclerView adapter that shows each PromoApp in the public promos list as one data-bound
 * item_promo_app row. onCreateViewHolder inflates the row binding and wraps it in PromoViewHolder,
 * and onBindViewHolder hands the list entry at that position to the binding. Nothing here notifies
 * the adapter, so whoever changes promos must call a notify method for rows to update.
 */
package app.promo.adapter;

import app.promo.data.model.PromoApp;
import app.promo.core.databinding.ItemPromoAppBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.fakecallerid.prankcall.R;

import java.util.ArrayList;
import java.util.List;

public final class PromoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<PromoApp> promos = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.promos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only PromoViewHolder instances are created by onCreateViewHolder, so this cast holds.
        PromoViewHolder promoHolder = (PromoViewHolder) holder;
        PromoApp promoApp = this.promos.get(position);
        promoHolder.binding.setPromoApp(promoApp);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets matching layout params.
        ItemPromoAppBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_promo_app, parent, false);
        return new PromoAdapter.PromoViewHolder(itemBinding);
    }

    public static final class PromoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so rebinding needs no view lookups; the holder's itemView is this binding's root.
         */
        public final ItemPromoAppBinding binding;

        public PromoViewHolder(ItemPromoAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
