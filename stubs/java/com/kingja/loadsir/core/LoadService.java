// Stand-in for LoadSir (com.kingja.loadsir, not on Maven Central): switches the registered view between its state pages.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout layout;
    private final View target;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> pages = new HashMap<>();

    LoadService(LoadSir loadSir, Object target, Callback.OnReloadListener listener) {
        // Only a View is accepted as a target in this stub, while LoadSir itself also takes an
        // Activity and wraps its content view.
        if (!(target instanceof View)) throw new IllegalArgumentException("LoadSir target must be a View");
        this.target = (View) target;
        this.listener = listener;
        layout = new FrameLayout(this.target.getContext());
        ViewGroup parent = (ViewGroup) this.target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(this.target);
            ViewGroup.LayoutParams lp = this.target.getLayoutParams();
            parent.removeView(this.target);
            parent.addView(layout, index, lp);
        }
        layout.addView(this.target, new FrameLayout.LayoutParams(-1, -1));
        for (Class<? extends Callback> c : loadSir.callbacks) page(c);
        showCallback(loadSir.defaultCallback != null ? loadSir.defaultCallback : SuccessCallback.class);
    }

    private Callback page(Class<? extends Callback> c) {
        Callback cb = pages.get(c);
        if (cb == null) {
            try {
                cb = c.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("LoadSir callback " + c.getName() + " needs a public no-arg constructor", e);
            }
            pages.put(c, cb);
        }
        return cb;
    }

    private View pageView(Class<? extends Callback> c) {
        View v = page(c).getRootView(layout, listener);
        if (v.getParent() == null) layout.addView(v);
        return v;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the page of [callback] (the registered view for SuccessCallback) and hides the rest. */
    public void showCallback(Class<? extends Callback> callback) {
        boolean success = callback == SuccessCallback.class;
        target.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
        for (Class<? extends Callback> c : pages.keySet()) {
            if (c == SuccessCallback.class) continue;
            View v = pageView(c);
            v.setVisibility(c == callback ? View.VISIBLE : View.GONE);
        }
        if (!success && !pages.containsKey(callback)) pageView(callback).setVisibility(View.VISIBLE);
    }

    /** Runs [transport] on the page view of [callback] now. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(layout.getContext(), pageView(callback));
        return this;
    }
}
