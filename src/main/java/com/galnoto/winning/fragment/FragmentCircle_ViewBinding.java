/*
 * Connects FragmentCircle's annotated fields and click handler to views in its inflated layout,
 * and undoes that link. The constructor looks up each required id in the source view and assigns
 * it to the fragment, then routes clicks on the three filter bars to the fragment's onClick.
 * unbind nulls those fields and listeners and may be called only once.
 */
package com.galnoto.winning.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

public class FragmentCircle_ViewBinding implements Unbinder {
  private FragmentCircle target;

  /**
   * Kept so unbind can remove the click listeners set here.
   */
  private View linCityView;
  private View linTypeView;
  private View linOrderView;

  @UiThread
  public FragmentCircle_ViewBinding(final FragmentCircle target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.text_city = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'text_city'", TextView.class);
    target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", TextView.class);
    target.text_order = Utils.findRequiredViewAsType(source, R.id.text_order, "field 'text_order'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_city, "method 'onClick'");
    linCityView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_type, "method 'onClick'");
    linTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_order, "method 'onClick'");
    linOrderView = view;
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
    FragmentCircle target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.listView = null;
    target.text_city = null;
    target.text_type = null;
    target.text_order = null;

    linCityView.setOnClickListener(null);
    linCityView = null;
    linTypeView.setOnClickListener(null);
    linTypeView = null;
    linOrderView.setOnClickListener(null);
    linOrderView = null;
  }
}
