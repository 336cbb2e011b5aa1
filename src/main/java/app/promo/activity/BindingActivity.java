/*
 * Base for screens built on data binding: onCreate inflates getLayoutId() as the content view,
 * keeps the binding and ties it to this activity's lifecycle, then calls initViews, so subclasses
 * can use binding there.
 */
package app.promo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingActivity<DataBinding extends ViewDataBinding> extends BaseActivity {

    public DataBinding binding;

    public BindingActivity() {
        new Handler();
    }

    public void onPreCreate() {}

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * Up navigation acts as a back press; returning true reports it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate and before binding is set, so binding is still null inside
        // this hook.
        onPreCreate();
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        initViews();
    }
}
