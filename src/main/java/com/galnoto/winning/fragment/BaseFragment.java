/*
 * Base for fragments that inflate their layout once, bind its annotated views, run one-time setup
 * hooks, and hand back that same view whenever the system asks for the fragment's view again;
 * subclasses supply the layout and setup.
 */
package com.galnoto.winning.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private View mContentView;
    private Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view may still sit in its old container, and Android lets a view have only one
        // parent, so it is detached before being returned.
        if (mContentView != null) {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
        } else {
            mContentView = inflater.inflate(getLayoutRes(),container,false);
            // Binding comes before initView so the annotated fields are already set when setup
            // code uses them.
            unbinder = ButterKnife.bind(this,mContentView);
            mContext = getContext();
            initView();
            initData();
        }

        return mContentView;
    }

    protected abstract int getLayoutRes();
    protected abstract void initView();
    protected void initData(){}

    public View getContentView(){
        return mContentView;
    }

    public Context getMContext(){
        return mContext;
    }
}
