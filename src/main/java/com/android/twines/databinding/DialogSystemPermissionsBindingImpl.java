/*
 * Stores itself on the inflated root and carries no dirty state, so hasPendingBindings stays false
 * and a requested rebind never runs anything.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables are bound, so only the root is mapped and executeBindings has nothing to do.
 */
public class DialogSystemPermissionsBindingImpl extends DialogSystemPermissionsBinding {
    public DialogSystemPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The plain tag is removed, and setRootTag attaches this binding to the root for later
        // lookup from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set; none is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
