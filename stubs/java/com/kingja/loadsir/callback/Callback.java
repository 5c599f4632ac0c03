// Stand-in for LoadSir (com.kingja.loadsir, not on Maven Central): one state page (loading, empty, error, ...).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    private View rootView;

    /** The page's layout resource. */
    protected abstract int onCreateView();

    /** Return true when the page handles a tap itself, so the reload listener is not called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** The page's view, inflated into [parent] the first time; a tap calls [listener] unless onReloadEvent takes it. */
    public View getRootView(ViewGroup parent, final OnReloadListener listener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(v.getContext(), v) && listener != null) listener.onReload(v);
            });
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
