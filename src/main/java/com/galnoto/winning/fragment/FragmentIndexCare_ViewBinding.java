/*
 * Connects FragmentIndexCare's four annotated view fields to the matching views under a given
 * root, and clears them again on unbind.
 */
package com.galnoto.winning.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnoto.winning.R;
import com.galnoto.winning.widget.NoScrollGridView;
import com.galnoto.winning.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentIndexCare_ViewBinding implements Unbinder {
  private FragmentIndexCare target;

  @UiThread
  public FragmentIndexCare_ViewBinding(FragmentIndexCare target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws, and the quoted
    // field name appears in the message.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridView.class);
    target.listView_circle = Utils.findRequiredViewAsType(source, R.id.listView_circle, "field 'listView_circle'", NoScrollListView.class);
    target.gridView_care = Utils.findRequiredViewAsType(source, R.id.gridView_care, "field 'gridView_care'", NoScrollGridView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentIndexCare target = this.target;
    // unbind works once; a second call throws IllegalStateException because the target reference
    // has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment's views be released while the fragment object
    // itself is still alive.
    target.gridView = null;
    target.listView_circle = null;
    target.gridView_care = null;
    target.smartRefreshLayout = null;
  }
}
