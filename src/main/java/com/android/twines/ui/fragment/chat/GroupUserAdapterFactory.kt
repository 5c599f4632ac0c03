/*
 * Builds a new GroupUserAdapter on each call, so calls share no instance.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.ui.adapter.chat.GroupUserAdapter

object GroupUserAdapterFactory : Function0<GroupUserAdapter> {
    override fun invoke(): GroupUserAdapter {
        return GroupUserAdapter()
    }
}
