/*
 * Connects a CalendarActivity to the views of its layout and later disconnects it. The constructor
 * finds each view by id under source, casts it, and stores it in the matching field of the
 * activity. For three of those views it also installs a click listener that forwards to the
 * activity's onClick. unbind undoes all of this: it clears the activity's view fields, detaches
 * the three listeners and drops the target. It must therefore run after the constructor, and only
 * once.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvebex.jay.led_xuanping.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Kept so unbind can clear the activity's fields. unbind sets it to null, which is how a second
 * unbind call is detected.
 */
public class CalendarActivity_ViewBinding<T extends CalendarActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from the activity's field because unbind nulls that field before it removes the
   * listener, and this reference is still needed at that point.
   */
  private View mBackTodayCalendarView;

  private View mMonthViewCalendarView;

  private View mWeekViewCalendarView;

  /**
   * Each required lookup throws an IllegalStateException naming the field if the id is not found
   * under source or the view has the wrong type. A layout that lacks any of these ids therefore
   * fails here, not later with a null field.
   */
  @UiThread
  public CalendarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.widget = Utils.findRequiredViewAsType(source, R.id.calendarView_calendar, "field 'widget'", MaterialCalendarView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_calendar, "field 'mToolbar'", Toolbar.class);
    target.mAnimalsYearCalendar = Utils.findRequiredViewAsType(source, R.id.animals_year_calendar, "field 'mAnimalsYearCalendar'", TextView.class);
    target.mDistanceTodaynumberCalendar = Utils.findRequiredViewAsType(source, R.id.distance_todaynumber_calendar, "field 'mDistanceTodaynumberCalendar'", TextView.class);
    target.mNongliDateCalendar = Utils.findRequiredViewAsType(source, R.id.nongli_date_calendar, "field 'mNongliDateCalendar'", TextView.class);
    target.mCyclical = Utils.findRequiredViewAsType(source, R.id.cyclical_calendar, "field 'mCyclical'", TextView.class);
    target.mBeforeOrBack = Utils.findRequiredViewAsType(source, R.id.beforeorback_calendar, "field 'mBeforeOrBack'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both uses
    // and a failure message says what the view was needed for.
    View view = Utils.findRequiredView(source, R.id.back_today_calendar, "field 'mBackTodayCalendar' and method 'onClick'");
    target.mBackTodayCalendar = Utils.castView(view, R.id.back_today_calendar, "field 'mBackTodayCalendar'", TextView.class);
    mBackTodayCalendarView = view;
    // The debouncing listener passes one click through and ignores further clicks until its reset
    // has run on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_view_calendar, "field 'mMonthViewCalendar' and method 'onClick'");
    target.mMonthViewCalendar = Utils.castView(view, R.id.month_view_calendar, "field 'mMonthViewCalendar'", TextView.class);
    mMonthViewCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.week_view_calendar, "field 'mWeekViewCalendar' and method 'onClick'");
    target.mWeekViewCalendar = Utils.castView(view, R.id.week_view_calendar, "field 'mWeekViewCalendar'", TextView.class);
    mWeekViewCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHolidayName = Utils.findRequiredViewAsType(source, R.id.holidayname_date_calendar, "field 'mHolidayName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second call, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.widget = null;
    target.mToolbar = null;
    target.mAnimalsYearCalendar = null;
    target.mDistanceTodaynumberCalendar = null;
    target.mNongliDateCalendar = null;
    target.mCyclical = null;
    target.mBeforeOrBack = null;
    target.mBackTodayCalendar = null;
    target.mMonthViewCalendar = null;
    target.mWeekViewCalendar = null;
    target.mHolidayName = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity after unbind.
    mBackTodayCalendarView.setOnClickListener(null);
    mBackTodayCalendarView = null;
    mMonthViewCalendarView.setOnClickListener(null);
    mMonthViewCalendarView = null;
    mWeekViewCalendarView.setOnClickListener(null);
    mWeekViewCalendarView = null;

    this.target = null;
  }
}
