/*
 * Replacement for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not served; see
 * BaseQuickAdapter): an item that tells its row type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
