/*
 * Robolectric tests for each screen of the me module, driven through their views and dialogs.
 * click performs a click and idles the main looper so posted work and dialogs settle. pickItem
 * opens a chooser with a click and taps an item in the latest AlertDialog. content returns the
 * activity's root view. Several checks join many values into one string so a single assertEquals
 * covers them.
 */
package com.melvebex.jay.led_xuanping.module.me;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melvebex.jay.led_xuanping.MainActivity;
import com.melvebex.jay.led_xuanping.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MeModuleTest {
  @Test
  public void startOpensEachScreen() throws Exception {
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    ListView list = (ListView) content(main);
    // Each of the five rows must start an activity whose action-bar title equals the row text,
    // which ties R.array.screens to the order of SCREENS.
    for (int i = 0; i < 5; i++) {
      shadowOf(list).performItemClick(i);
      Intent intent = shadowOf(main).getNextStartedActivity();
      Class<AppCompatActivity> screen = (Class<AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
      assertEquals(list.getItemAtPosition(i), Robolectric.buildActivity(screen, intent).setup().get().getSupportActionBar().getTitle());
    }
  }

  @Test
  public void userInfoKeepsTheProfile() {
    ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
    UserInfoActivity a = controller.get();
    a.mUserNameUserinfo.setText("小明");
    a.mRadiobuttonWomanUserinfo.setChecked(true);
    a.mUserGeyanUserinfo.setText("天道酬勤");
    a.mStarspinnerUserinfo.setSelection(4);
    click(a.mUserheaderUserinfo);
    Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
    // The OK result sets the avatar to a drawable resource URI, and the cancel that follows must
    // not clear it.
    shadowOf(a).receiveResult(pick, UserInfoActivity.RESULT_OK, new Intent().setData(Uri.parse("android.resource://com.melvebex.jay.led_xuanping/" + R.drawable.light)));
    shadowOf(a).receiveResult(pick, UserInfoActivity.RESULT_CANCELED, null);
    // Province index 2 is expected to read 上海.
    pickItem(a.mUserAddressUserinfo, 2);
    // Pausing saves to preferences, and a fresh instance must read everything back. The expected
    // string joins name, geyan text, star position 4, address, the woman flag, and the avatar
    // drawable's intrinsic width.
    controller.pause();
    a = Robolectric.setupActivity(UserInfoActivity.class);
    assertEquals("小明天道酬勤4上海true48", "" + a.mUserNameUserinfo.getText() + a.mUserGeyanUserinfo.getText()
        + a.mStarspinnerUserinfo.getSelectedItemPosition() + a.mUserAddressUserinfo.getText()
        + a.mRadiobuttonWomanUserinfo.isChecked() + a.mUserheadImgUserinfo.getDrawable().getIntrinsicWidth());
  }

  @Test
  public void ledComposesAndStartsEachStyle() {
    LEDActivity a = Robolectric.setupActivity(LEDActivity.class);
    // With empty content, start only shows a toast and launches nothing.
    click(a.mStartBtnLed);
    assertEquals("请输入LED内容", getTextOfLatestToast());
    assertNull(shadowOf(a).getNextStartedActivity());
    a.mContentLed.setText("欢迎光临");
    // Picks font colour item 3 and then reverses the colours. The text becomes black, and the
    // background becomes item 3's colour, which the loop expects to be 0xFF0000FF.
    pickItem(a.mFontcolorBtnLed, 3);
    click(a.mReverseColorLed);
    assertEquals("欢迎光临" + 0xFF000000, "" + a.mPreviewLed.getText() + a.mPreviewLed.getCurrentTextColor());
    ShadowChoreographer.setPaused(true);
    // Each style is checked by child index, which matches the "style" extra. Two 500 ms steps must
    // change scrollX or alpha for every style except 2, which has no animator. With the spinner at
    // position 0, style 3 animates alpha.
    for (int style = 0; style < 4; style++) {
      a.mShowstyleRadiogroupLed.check(a.mShowstyleRadiogroupLed.getChildAt(style).getId());
      click(a.mStartBtnLed);
      LEDShowActivity show = Robolectric.buildActivity(LEDShowActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
      TextView text = (TextView) content(show);
      assertEquals("欢迎光临" + 0xFF000000 + 0xFF0000FF, "" + text.getText() + text.getCurrentTextColor() + ((ColorDrawable) show.getWindow().getDecorView().getBackground()).getColor());
      idleMainLooper(500, TimeUnit.MILLISECONDS);
      String before = text.getScrollX() + " " + text.getAlpha();
      idleMainLooper(500, TimeUnit.MILLISECONDS);
      assertEquals(style == 2, before.equals(text.getScrollX() + " " + text.getAlpha()));
    }
  }

  @Test
  public void flashAsksThenTurnsTheTorchOnAndOff() {
    ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    // With the rationale flag set, setup shows the dialog, and OK lets the request go out. A -1
    // result then gives the denied toast; after the flag is cleared, the same result gives the
    // never-ask toast.
    packageManager.setShouldShowRequestPermissionRationale(CAMERA, true);
    FlashActivity a = Robolectric.setupActivity(FlashActivity.class);
    click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE));
    assertNotNull(shadowOf(a).getLastRequestedPermission());
    a.onRequestPermissionsResult(0, null, new int[] {-1});
    assertEquals("相机权限被拒绝", getTextOfLatestToast());
    packageManager.setShouldShowRequestPermissionRationale(CAMERA, false);
    a.onRequestPermissionsResult(0, null, new int[] {-1});
    assertEquals("请在设置中允许相机", getTextOfLatestToast());
    // After the grant, a 0 result runs startFlash, which turns the torch on; a click turns it off
    // and flips the label.
    shadowOf(a.getApplication()).grantPermissions(CAMERA);
    a.onRequestPermissionsResult(0, null, new int[] {0});
    TextView button = (TextView) a.findViewById(R.id.flash_btn);
    assertEquals("torch关闭手电筒", Camera.open().getParameters().getFlashMode() + button.getText());
    click(button);
    assertEquals("off打开手电筒", Camera.open().getParameters().getFlashMode() + button.getText());
  }

  @Test
  public void zxingScansAQrCodeOnlyWithThePermissions() throws Exception {
    ZxingActivity a = Robolectric.setupActivity(ZxingActivity.class);
    click(a.findViewById(R.id.qrcode_btn_zxing));
    // Drains any queued start so the later null check sees only what follows the denial of both
    // permissions.
    shadowOf(a).getNextStartedActivityForResult();
    a.onRequestPermissionsResult(1, null, new int[] {-1, -1});
    assertNull(shadowOf(a).getNextStartedActivityForResult());
    shadowOf(a.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
    click(a.findViewById(R.id.barcode_btn_zxing));
    Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
    ZxingStartActivity s = Robolectric.buildActivity(ZxingStartActivity.class, scan).setup().get();
    assertTrue(s.mZxingview.getIsScanBarcodeStyle());
    // Builds a 240×240 greyscale frame from a QR matrix, read row by row with column i % size and
    // row i / size: 0 where a module is set, 255 elsewhere. The preview size is set to match the
    // frame.
    int size = 240;
    BitMatrix code = new QRCodeWriter().encode("LED 2026", BarcodeFormat.QR_CODE, size, size);
    byte[] frame = new byte[size * size];
    for (int i = 0; i < size * size; i++) frame[i] = code.get(i % size, i / size) ? 0 : (byte) 255;
    Camera camera = Camera.open();
    Camera.Parameters parameters = camera.getParameters();
    parameters.setPreviewSize(size, size);
    camera.setParameters(parameters);
    // Runs AsyncTasks on the calling thread so the decode finishes inside onPreviewFrame, and the
    // idle then delivers the result. The scanner's result is passed back to ZxingActivity by hand.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    s.mZxingview.onPreviewFrame(frame, camera);
    idleMainLooper();
    shadowOf(a).receiveResult(scan, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
    assertEquals("LED 2026", ((TextView) a.findViewById(R.id.result_zxing)).getText().toString());
  }

  @Test
  public void calendarShowsTheChosenDayAndSwitchesModes() {
    CalendarActivity a = Robolectric.setupActivity(CalendarActivity.class);
    // CalendarDay months start at 0 here, so (2024, 1, 10) is the 10 February 2024 that the
    // expectation measures from with LocalDate. The day is before today, hence 在今天之前.
    a.onDateSelected(a.widget, CalendarDay.from(2024, 1, 10), true);
    assertEquals("正月初一甲辰年龙年春节距今天 " + ChronoUnit.DAYS.between(LocalDate.of(2024, 2, 10), LocalDate.now()) + " 天在今天之前",
        "" + a.mNongliDateCalendar.getText() + a.mCyclical.getText() + a.mAnimalsYearCalendar.getText()
        + a.mHolidayName.getText() + a.mDistanceTodaynumberCalendar.getText() + a.mBeforeOrBack.getText());
    click(a.mBackTodayCalendar);
    assertEquals(CalendarDay.today() + "距今天 0 天就是今天", "" + a.widget.getSelectedDate() + a.mDistanceTodaynumberCalendar.getText() + a.mBeforeOrBack.getText());
    // Week mode must shrink the widget, and month mode must restore the exact month height.
    int monthHeight = a.widget.getHeight();
    click(a.mWeekViewCalendar);
    assertTrue(a.widget.getHeight() < monthHeight);
    click(a.mMonthViewCalendar);
    assertEquals(monthHeight, a.widget.getHeight());
  }

  private static View content(AppCompatActivity activity) {
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static void pickItem(View opener, int index) {
    click(opener);
    shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(index);
  }

  private static void click(View view) {
    view.performClick();
    idleMainLooper();
  }
}
