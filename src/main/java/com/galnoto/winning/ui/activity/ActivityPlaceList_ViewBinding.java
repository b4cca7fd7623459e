/*
 * Attaches ActivityPlaceList to its views. The constructor finds the refresh layout, the list, the
 * empty view and the back button under the source view, fills the matching activity fields and
 * forwards back-button clicks to onClick. unbind nulls those fields and removes the listener.
 */
package com.galnoto.winning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityPlaceList_ViewBinding implements Unbinder {
  private ActivityPlaceList target;

  private View backView;

  @UiThread
  public ActivityPlaceList_ViewBinding(ActivityPlaceList target) {
    // The decor view is used as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPlaceList_ViewBinding(final ActivityPlaceList target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the field name
    // given here appears in the message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPlaceList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means any later unbind call throws instead of clearing the
    // fields twice.
    this.target = null;

    target.smartRefreshLayout = null;
    target.listView = null;
    target.empty_view = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
