/*
 * Connects a ZxingStartActivity to four views of its layout: the scanner view, the toolbar and two
 * floating buttons. The constructor finds each view by id under source and stores it in the
 * activity's field, and unbind nulls those fields. unbind may be called only once.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melvebex.jay.led_xuanping.R;

public class ZxingStartActivity_ViewBinding<T extends ZxingStartActivity> implements Unbinder {
  protected T target;

  /**
   * No click listeners are set here, so unbind has only fields to clear. A missing id or a wrong
   * type throws an IllegalStateException naming the field.
   */
  @UiThread
  public ZxingStartActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
    target.mToolbarZxingstart = Utils.findRequiredViewAsType(source, R.id.toolbar_zxingstart, "field 'mToolbarZxingstart'", Toolbar.class);
    target.mFABLeftZxingstart = Utils.findRequiredViewAsType(source, R.id.FAB_left_zxingstart, "field 'mFABLeftZxingstart'", FloatingActionButton.class);
    target.mFABRightZxingstart = Utils.findRequiredViewAsType(source, R.id.FAB_right_zxingstart, "field 'mFABRightZxingstart'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mZxingview = null;
    target.mToolbarZxingstart = null;
    target.mFABLeftZxingstart = null;
    target.mFABRightZxingstart = null;

    this.target = null;
  }
}
