/*
 * Connects a UserInfoActivity to the views of its layout and later disconnects it. The constructor
 * looks up each view by id under source, casts it and stores it in the activity's field. Two of
 * those views, the header frame and the address input, also get debounced click listeners that
 * call the activity's onClick. unbind clears those fields, removes both listeners and drops the
 * target, and it must be called only once.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvebex.jay.led_xuanping.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here because unbind nulls the activity's copies before it
   * detaches their listeners.
   */
  private View mUserheaderUserinfoView;

  private View mUserAddressUserinfoView;

  /**
   * A missing id or a wrong view type makes the required lookup throw an IllegalStateException
   * naming the field.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbarUserinfo = Utils.findRequiredViewAsType(source, R.id.toolbar_userinfo, "field 'mToolbarUserinfo'", Toolbar.class);
    target.mUserheadImgUserinfo = Utils.findRequiredViewAsType(source, R.id.userhead_img_userinfo, "field 'mUserheadImgUserinfo'", CircleImageView.class);
    // The listener goes on this FrameLayout, not on the CircleImageView bound just before, so the
    // image view itself gets no listener here.
    View view = Utils.findRequiredView(source, R.id.userheader_userinfo, "field 'mUserheaderUserinfo' and method 'onClick'");
    target.mUserheaderUserinfo = Utils.castView(view, R.id.userheader_userinfo, "field 'mUserheaderUserinfo'", FrameLayout.class);
    mUserheaderUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserNameUserinfo = Utils.findRequiredViewAsType(source, R.id.user_name_userinfo, "field 'mUserNameUserinfo'", TextInputEditText.class);
    target.mRadiobuttonManUserinfo = Utils.findRequiredViewAsType(source, R.id.radiobutton_man_userinfo, "field 'mRadiobuttonManUserinfo'", RadioButton.class);
    target.mRadiobuttonWomanUserinfo = Utils.findRequiredViewAsType(source, R.id.radiobutton_woman_userinfo, "field 'mRadiobuttonWomanUserinfo'", RadioButton.class);
    target.mUserGeyanUserinfo = Utils.findRequiredViewAsType(source, R.id.user_geyan_userinfo, "field 'mUserGeyanUserinfo'", TextInputEditText.class);
    target.mRadiogroupSexUserinfo = Utils.findRequiredViewAsType(source, R.id.radiogroup_sex_userinfo, "field 'mRadiogroupSexUserinfo'", RadioGroup.class);
    target.mStarspinnerUserinfo = Utils.findRequiredViewAsType(source, R.id.starspinner_userinfo, "field 'mStarspinnerUserinfo'", Spinner.class);
    // The address field is a text input that also forwards clicks to onClick; the other two text
    // inputs get no listener.
    view = Utils.findRequiredView(source, R.id.user_address_userinfo, "field 'mUserAddressUserinfo' and method 'onClick'");
    target.mUserAddressUserinfo = Utils.castView(view, R.id.user_address_userinfo, "field 'mUserAddressUserinfo'", TextInputEditText.class);
    mUserAddressUserinfoView = view;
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
    T target = this.target;
    // Reached on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarUserinfo = null;
    target.mUserheadImgUserinfo = null;
    target.mUserheaderUserinfo = null;
    target.mUserNameUserinfo = null;
    target.mRadiobuttonManUserinfo = null;
    target.mRadiobuttonWomanUserinfo = null;
    target.mUserGeyanUserinfo = null;
    target.mRadiogroupSexUserinfo = null;
    target.mStarspinnerUserinfo = null;
    target.mUserAddressUserinfo = null;

    // The anonymous listeners capture target, so they are removed to stop the views from holding
    // the activity.
    mUserheaderUserinfoView.setOnClickListener(null);
    mUserheaderUserinfoView = null;
    mUserAddressUserinfoView.setOnClickListener(null);
    mUserAddressUserinfoView = null;

    this.target = null;
  }
}
