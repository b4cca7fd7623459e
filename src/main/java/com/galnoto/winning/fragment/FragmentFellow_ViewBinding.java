/*
 * Assigns FragmentFellow's list and empty view from the inflated layout, failing if either id is
 * absent, and clears both fields on unbind, which throws if called twice.
 */
package com.galnoto.winning.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

public class FragmentFellow_ViewBinding implements Unbinder {
  private FragmentFellow target;

  @UiThread
  public FragmentFellow_ViewBinding(FragmentFellow target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The empty view is looked up as a plain View, matching the field's declared type.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFellow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty_view = null;
  }
}
