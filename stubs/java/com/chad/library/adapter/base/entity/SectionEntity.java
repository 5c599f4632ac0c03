// Stand-in for BRVAH 3.x (com.github.CymChad:BaseRecyclerViewAdapterHelper) SectionEntity.
package com.chad.library.adapter.base.entity;

public interface SectionEntity extends MultiItemEntity {
    int HEADER_TYPE = -99;
    int NORMAL_TYPE = -100;

    boolean isHeader();

    @Override
    default int getItemType() { return isHeader() ? HEADER_TYPE : NORMAL_TYPE; }
}
