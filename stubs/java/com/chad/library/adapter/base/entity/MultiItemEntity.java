// Stand-in for BRVAH 3.x (com.github.CymChad:BaseRecyclerViewAdapterHelper) MultiItemEntity.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
