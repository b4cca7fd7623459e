/*
 * Looks up FragmentIndex's list and refresh layout in its inflated view, stores them in its
 * fields, and clears them again on unbind.
 */
package com.galnoto.winning.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnoto.winning.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the home list and its refresh layout for FragmentIndex.
 */
public class FragmentIndex_ViewBinding implements Unbinder {
  private FragmentIndex target;

  /**
   * Both ids must exist in source with the stated types; a missing or mistyped view makes the
   * lookup fail here rather than at first use.
   */
  @UiThread
  public FragmentIndex_ViewBinding(FragmentIndex target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentIndex target = this.target;
    // A second unbind throws, since the first already nulled target; nulling the fields lets the
    // fragment drop its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.smartRefreshLayout = null;
  }
}
