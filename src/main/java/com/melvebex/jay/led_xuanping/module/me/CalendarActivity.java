/*
 * Shows a calendar and, for the selected day, its lunar month and day, cyclical year, zodiac year,
 * festivals and distance from today. onCreate binds the views, registers the activity as the date
 * listener and calls showToday, which takes the same onDateSelected path a user tap takes. onClick
 * either returns to today or switches between week and month display.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvebex.jay.led_xuanping.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

/** A month or week calendar with the chosen day's Chinese calendar details. */
public class CalendarActivity extends AppCompatActivity implements OnDateSelectedListener {
  MaterialCalendarView widget;
  Toolbar mToolbar;
  TextView mAnimalsYearCalendar;
  TextView mDistanceTodaynumberCalendar;
  TextView mNongliDateCalendar;
  TextView mCyclical;
  TextView mBeforeOrBack;
  TextView mBackTodayCalendar;
  TextView mMonthViewCalendar;
  TextView mWeekViewCalendar;
  TextView mHolidayName;

  private Unbinder mUnbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_calendar);
    mUnbinder = ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    widget.setOnDateChangedListener(this);
    showToday();
  }

  /**
   * Every id other than back-to-today picks a display mode. The week button gives WEEKS and any
   * other id gives MONTHS, so a new button routed here would switch to month view.
   */
  void onClick(View view) {
    if (view.getId() == R.id.back_today_calendar) {
      showToday();
    } else {
      widget.state().edit().setCalendarDisplayMode(view.getId() == R.id.week_view_calendar ? CalendarMode.WEEKS : CalendarMode.MONTHS).commit();
    }
  }

  /**
   * Also sets the current date so the page holding today is shown, then calls onDateSelected
   * directly to fill the text views.
   */
  private void showToday() {
    CalendarDay today = CalendarDay.today();
    widget.setSelectedDate(today);
    widget.setCurrentDate(today);
    onDateSelected(widget, today, true);
  }

  @Override
  public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
    Solar solar = Solar.fromCalendar(date.getCalendar());
    Lunar lunar = solar.getLunar();
    mNongliDateCalendar.setText(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
    mCyclical.setText(lunar.getYearInGanZhi() + "年");
    mAnimalsYearCalendar.setText(lunar.getYearShengXiao() + "年");
    // Solar festivals come first, then lunar ones, each list space-joined. The trim drops the
    // joining space when either list is empty, so a day with no festival shows an empty text.
    mHolidayName.setText((TextUtils.join(" ", solar.getFestivals()) + " " + TextUtils.join(" ", lunar.getFestivals())).trim());
    // The result is the chosen day minus today in days. With the chosen day 2024-02-10 and today
    // 2024-02-15 it gives -5, shown as 5 with the before-today text.
    int days = solar.subtract(Solar.fromCalendar(CalendarDay.today().getCalendar()));
    mDistanceTodaynumberCalendar.setText(getString(R.string.distance, Math.abs(days)));
    mBeforeOrBack.setText(days < 0 ? R.string.before_today : days > 0 ? R.string.after_today : R.string.is_today);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mUnbinder.unbind();
  }
}
