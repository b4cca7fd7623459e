/*
 * Wires FragmentUser's two view fields and its fourteen clickable views to the fragment, and
 * undoes that wiring on unbind. Each clickable view gets its own DebouncingOnClickListener that
 * forwards to FragmentUser.onClick, and is kept in a field so unbind can detach that listener.
 * Every lookup is required, so a layout lacking any of these ids throws as soon as the binding is
 * created.
 */
package com.galnoto.winning.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentUser_ViewBinding implements Unbinder {
  private FragmentUser target;

  /**
   * Each clickable view is held in a field only so unbind can remove its listener and drop the
   * reference.
   */
  private View textFuwuFeedView;

  private View textFuwuHelperView;

  private View textFuwuCareView;

  private View textFuwuFellowView;

  private View textOutView;

  private View textNeedPayView;

  private View textWaitGetView;

  private View textHasOkView;

  private View textHasCancelView;

  private View textAllView;

  private View relAvatarView;

  private View imageSetView;

  private View textFuwuXieyiView;

  private View textFuwuZhengceView;

  @UiThread
  public FragmentUser_ViewBinding(final FragmentUser target, View source) {
    this.target = target;

    View view;
    // The two field bindings come first; each throws if its id is missing or the view is not of
    // the stated type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    // The description string becomes part of the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.text_fuwu_feed, "method 'onClick'");
    textFuwuFeedView = view;
    // The debouncing listener drops a click that arrives before the main thread has run again
    // after the previous accepted click, so a quick double tap reaches onClick once; the tapped
    // view is passed on so its id picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views repeat the same steps: required lookup, field assignment and a
    // debouncing listener forwarding to the same onClick.
    view = Utils.findRequiredView(source, R.id.text_fuwu_helper, "method 'onClick'");
    textFuwuHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_fuwu_care, "method 'onClick'");
    textFuwuCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_fuwu_fellow, "method 'onClick'");
    textFuwuFellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For the logout view the debouncing keeps a quick double tap from opening two confirmation
    // dialogs.
    view = Utils.findRequiredView(source, R.id.text_out, "method 'onClick'");
    textOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_need_pay, "method 'onClick'");
    textNeedPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_wait_get, "method 'onClick'");
    textWaitGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_has_ok, "method 'onClick'");
    textHasOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_has_cancel, "method 'onClick'");
    textHasCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_all, "method 'onClick'");
    textAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_avatar, "method 'onClick'");
    relAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_set, "method 'onClick'");
    imageSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_fuwu_xieyi, "method 'onClick'");
    textFuwuXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_fuwu_zhengce, "method 'onClick'");
    textFuwuZhengceView = view;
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
    FragmentUser target = this.target;
    // unbind works once; a second call throws IllegalStateException because the target reference
    // has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields leaves bindUserData without views to write to after unbind.
    target.imageView = null;
    target.text_name = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that points back at the fragment.
    textFuwuFeedView.setOnClickListener(null);
    textFuwuFeedView = null;
    textFuwuHelperView.setOnClickListener(null);
    textFuwuHelperView = null;
    textFuwuCareView.setOnClickListener(null);
    textFuwuCareView = null;
    textFuwuFellowView.setOnClickListener(null);
    textFuwuFellowView = null;
    textOutView.setOnClickListener(null);
    textOutView = null;
    textNeedPayView.setOnClickListener(null);
    textNeedPayView = null;
    textWaitGetView.setOnClickListener(null);
    textWaitGetView = null;
    textHasOkView.setOnClickListener(null);
    textHasOkView = null;
    textHasCancelView.setOnClickListener(null);
    textHasCancelView = null;
    textAllView.setOnClickListener(null);
    textAllView = null;
    relAvatarView.setOnClickListener(null);
    relAvatarView = null;
    imageSetView.setOnClickListener(null);
    imageSetView = null;
    textFuwuXieyiView.setOnClickListener(null);
    textFuwuXieyiView = null;
    textFuwuZhengceView.setOnClickListener(null);
    textFuwuZhengceView = null;
  }
}
