/*
 * Turns reaching the bottom into one load-more request at a time. A scroll listener calls loadMore
 * when a downward scroll leaves no room to go further. The loading flag holds later requests until
 * the owner calls setLoadingFinish after its page arrives.
 */
package com.welreto.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that asks for the next page once it is scrolled to its end; further requests wait
 * until setLoadingFinish() says the page arrived.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private LoadMoreListener loadMoreListener;
    private boolean loading;

    public LoadMoreRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, so layout passes, which report 0, and
                // upward scrolls at the end never trigger it. A list too short to scroll never
                // asks.
                if (dy > 0 && !canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /** Asks the listener for the next page unless one is already on its way. */
    public void loadMore() {
        if (loading || loadMoreListener == null) {
            return;
        }
        // Set before the listener runs, so a repeat call from inside it is ignored. Until
        // setLoadingFinish runs, no further page is requested at all.
        loading = true;
        loadMoreListener.onLoadMore();
    }

    public void setLoadingFinish() {
        loading = false;
    }
}
