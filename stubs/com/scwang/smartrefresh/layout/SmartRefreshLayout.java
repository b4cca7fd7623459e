package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.0, which no registry here serves, with just the members the
 * app calls. Support 28's SwipeRefreshLayout does the pull to refresh; a list inside it that is
 * scrolled to its end asks for more once the last ask has ended in finishLoadmore, until
 * finishLoadmoreWithNoMoreData.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout, AbsListView.OnScrollListener {

    private OnLoadmoreListener loadmoreListener;
    private boolean noMoreData;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Named in full: inside this class the plain name is SwipeRefreshLayout's own listener.
    public void setOnRefreshListener(final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AbsListView) {
                ((AbsListView) getChildAt(i)).setOnScrollListener(this);
            }
        }
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadmore() {
        loading = false;
    }

    public void finishLoadmoreWithNoMoreData() {
        noMoreData = true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A list that fits on the screen has not been scrolled (first row 0), so it asks nothing.
        if (loadmoreListener != null && !noMoreData && !loading && firstVisibleItem > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            loadmoreListener.onLoadmore(this);
        }
    }
}
