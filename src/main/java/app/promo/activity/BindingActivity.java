package app.promo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import c.b.c.k_2;
import c.l.d_2;
import c.r.g_2;
import c.r.l_2;
import c.r.m;

/**
 * Activity that inflates getLayoutId() and binds it to a DataBinding of the given type before
 * initViews() runs.
 */
public abstract class BindingActivity<DataBinding extends ViewDataBinding> extends BaseActivity {

    public DataBinding binding;

    public BindingActivity() {
        new Handler();
    }

    public void onPreCreate() {}

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public boolean C0() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate so subclasses can act before the window is set up.
        onPreCreate();
        super.onCreate(bundle);
        k_2 activity = this.activity;
        int layoutId = getLayoutId();
        activity.setContentView(layoutId);
        // Binding is taken from android.R.id.content, so the layout must already be set.
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int index = 0;
        // Bind the inflated content view and make this activity the binding's lifecycle owner.
        ViewDataBinding viewBinding = d_2.b(null, contentView, 0, layoutId);
        binding = (DataBinding) viewBinding;
        if (viewBinding != null) {
            ComponentActivity owner = this.activity;
            l_2 currentOwner = viewBinding.n;
            // Only rebinds when the owner changes; the old owner's start listener is removed first
            // so it is not registered twice.
            if (currentOwner != owner) {
                if (currentOwner != null) {
                    g_2 lifecycle = currentOwner.g();
                    ViewDataBinding.OnStartListener startListener = viewBinding.o;
                    ((m) lifecycle).a.p(startListener);
                }
                viewBinding.n = owner;
                if (owner != null) {
                    if (viewBinding.o == null) {
                        viewBinding.o = new ViewDataBinding.OnStartListener(viewBinding, null);
                    }
                    owner.g().a(viewBinding.o);
                }
                ViewDataBinding.d_2[] listeners = viewBinding.g;
                int length = listeners.length;
                // Any non-null entry here throws, so this path expects every listener slot to be
                // empty.
                for (; index < length; index++) {
                    if (listeners[index] != null) {
                        throw null;
                    }
                }
            }
        }
        // Called last, after binding is assigned, so subclasses can use it.
        initViews();
    }
}
