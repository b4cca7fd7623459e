/*
 * Connects ActivityMyXieYi to its layout. The constructor finds the web view and the back button
 * under a root view, stores them in the activity's field and in backView, and sends back clicks to
 * the activity's onClick. unbind undoes all of this and may run once.
 */
package com.galnoto.winning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

/**
 * Binds the web view and the back button for ActivityMyXieYi.
 */
public class ActivityMyXieYi_ViewBinding implements Unbinder {
  private ActivityMyXieYi target;

  private View backView;

  @UiThread
  public ActivityMyXieYi_ViewBinding(ActivityMyXieYi target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyXieYi_ViewBinding(final ActivityMyXieYi target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id or with another view type fails here instead
    // of leaving the field null.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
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
    ActivityMyXieYi target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Removing the listener drops the anonymous listener, which holds the activity through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
