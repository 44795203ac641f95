/*
 * Connects an LEDActivity to the views of its layout and later disconnects it. The constructor
 * finds every view by id under source, casts it to the expected widget type, and stores it in the
 * activity's field. Five of those views also get a click listener, and every one of these
 * listeners calls the same onClick on the activity with the clicked view. unbind clears every
 * field it set, removes those five listeners and drops the target. It must follow the constructor
 * and may run only once.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvebex.jay.led_xuanping.R;

/**
 * The type parameter lets a subclass of LEDActivity reuse this binding, because every field is
 * assigned through T.
 */
public class LEDActivity_ViewBinding<T extends LEDActivity> implements Unbinder {
  protected T target;

  /**
   * The five clickable views are also kept here, because unbind nulls the activity's fields before
   * it removes the listeners and would otherwise lose them.
   */
  private View mFontcolorBtnLedView;

  private View mBgcolorBtnLedView;

  private View mRecommendcolorBtnLedView;

  private View mStartBtnLedView;

  private View mReverseColorLedView;

  /**
   * Every id below must resolve under source to a view of the named type. Otherwise the required
   * lookup throws an IllegalStateException naming the field, and construction stops partway
   * through.
   */
  @UiThread
  public LEDActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbarLed = Utils.findRequiredViewAsType(source, R.id.toolbar_led, "field 'mToolbarLed'", Toolbar.class);
    target.mContentLed = Utils.findRequiredViewAsType(source, R.id.content_led, "field 'mContentLed'", TextInputEditText.class);
    // Each clickable view is found once and used for both the field and the listener, so the field
    // and the listener always refer to the same view.
    View view = Utils.findRequiredView(source, R.id.fontcolor_btn_led, "field 'mFontcolorBtnLed' and method 'onClick'");
    target.mFontcolorBtnLed = Utils.castView(view, R.id.fontcolor_btn_led, "field 'mFontcolorBtnLed'", AppCompatButton.class);
    mFontcolorBtnLedView = view;
    // The debouncing listener ignores repeat clicks until its reset has run on the main thread.
    // Rapid taps on any of these controls therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bgcolor_btn_led, "field 'mBgcolorBtnLed' and method 'onClick'");
    target.mBgcolorBtnLed = Utils.castView(view, R.id.bgcolor_btn_led, "field 'mBgcolorBtnLed'", AppCompatButton.class);
    mBgcolorBtnLedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommendcolor_btn_led, "field 'mRecommendcolorBtnLed' and method 'onClick'");
    target.mRecommendcolorBtnLed = Utils.castView(view, R.id.recommendcolor_btn_led, "field 'mRecommendcolorBtnLed'", AppCompatButton.class);
    mRecommendcolorBtnLedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The preview, radio buttons, seek bars, radio group and spinner get fields only. No listener
    // is set on them here.
    target.mPreviewLed = Utils.findRequiredViewAsType(source, R.id.preview_led, "field 'mPreviewLed'", AppCompatTextView.class);
    target.mSingleRadiobtnLed = Utils.findRequiredViewAsType(source, R.id.single_radiobtn_led, "field 'mSingleRadiobtnLed'", AppCompatRadioButton.class);
    target.mSingleTossBtnLed = Utils.findRequiredViewAsType(source, R.id.single_toss_radiobtn_led, "field 'mSingleTossBtnLed'", AppCompatRadioButton.class);
    target.mRollspeedSeekbarLed = Utils.findRequiredViewAsType(source, R.id.rollspeed_seekbar_led, "field 'mRollspeedSeekbarLed'", AppCompatSeekBar.class);
    target.mAdaptiveRadiobtnLed = Utils.findRequiredViewAsType(source, R.id.adaptive_radiobtn_led, "field 'mAdaptiveRadiobtnLed'", AppCompatRadioButton.class);
    target.mMagicRadiobtnLed = Utils.findRequiredViewAsType(source, R.id.magic_radiobtn_led, "field 'mMagicRadiobtnLed'", AppCompatRadioButton.class);
    target.mShowstyleRadiogroupLed = Utils.findRequiredViewAsType(source, R.id.showstyle_radiogroup_led, "field 'mShowstyleRadiogroupLed'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.start_btn_led, "field 'mStartBtnLed' and method 'onClick'");
    target.mStartBtnLed = Utils.castView(view, R.id.start_btn_led, "field 'mStartBtnLed'", AppCompatButton.class);
    mStartBtnLedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverseColor_led, "field 'mReverseColorLed' and method 'onClick'");
    // The reverse-colour control is an ImageView, not a button, yet it goes to the same onClick.
    // onClick therefore receives either buttons or this image view as its argument.
    target.mReverseColorLed = Utils.castView(view, R.id.reverseColor_led, "field 'mReverseColorLed'", ImageView.class);
    mReverseColorLedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCompatSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_magicstyle_led, "field 'mCompatSpinner'", AppCompatSpinner.class);
    target.mLinesTextView = Utils.findRequiredViewAsType(source, R.id.tv_lines_led, "field 'mLinesTextView'", TextView.class);
    // Last lookup. If it succeeds, every field that unbind clears has been set.
    target.mlinesSeekbar = Utils.findRequiredViewAsType(source, R.id.lines_seekbar_led, "field 'mlinesSeekbar'", AppCompatSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarLed = null;
    target.mContentLed = null;
    target.mFontcolorBtnLed = null;
    target.mBgcolorBtnLed = null;
    target.mRecommendcolorBtnLed = null;
    target.mPreviewLed = null;
    target.mSingleRadiobtnLed = null;
    target.mSingleTossBtnLed = null;
    target.mRollspeedSeekbarLed = null;
    target.mAdaptiveRadiobtnLed = null;
    target.mMagicRadiobtnLed = null;
    target.mShowstyleRadiogroupLed = null;
    target.mStartBtnLed = null;
    target.mReverseColorLed = null;
    target.mCompatSpinner = null;
    target.mLinesTextView = null;
    target.mlinesSeekbar = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable after unbind.
    mFontcolorBtnLedView.setOnClickListener(null);
    mFontcolorBtnLedView = null;
    mBgcolorBtnLedView.setOnClickListener(null);
    mBgcolorBtnLedView = null;
    mRecommendcolorBtnLedView.setOnClickListener(null);
    mRecommendcolorBtnLedView = null;
    mStartBtnLedView.setOnClickListener(null);
    mStartBtnLedView = null;
    mReverseColorLedView.setOnClickListener(null);
    mReverseColorLedView = null;

    // Cleared last so the binding counts as spent only after all its work is done.
    this.target = null;
  }
}
