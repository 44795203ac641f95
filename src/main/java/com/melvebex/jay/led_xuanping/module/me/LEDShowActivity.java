/*
 * Plays the text from LEDActivity's extras full screen on the "bg" colour. Styles below 2 use one
 * line half the screen height and animate scrollX from minus the screen width to the text width,
 * so the text enters from the right and leaves on the left; style 0 restarts each cycle and style
 * 1 reverses. Style 2 sizes the text to fit and stays still. Higher styles add a blink, zoom or
 * rotation chosen by "magic".
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/** Shows the LED text full screen: 0 scrolls, 1 tosses, 2 fits, 3 blinks, zooms or rotates. */
public class LEDShowActivity extends AppCompatActivity {
  private ObjectAnimator mAnimator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    Intent intent = getIntent();
    String content = intent.getStringExtra("content");
    int style = intent.getIntExtra("style", 0);
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    TextView text = new TextView(this);
    text.setText(content);
    text.setTextColor(intent.getIntExtra("font", 0));
    text.setGravity(style < 2 ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
    setContentView(text);
    getWindow().getDecorView().setBackgroundColor(intent.getIntExtra("bg", 0));
    if (style < 2) {
      text.setTextSize(TypedValue.COMPLEX_UNIT_PX, metrics.heightPixels / 2);
      text.setSingleLine();
      mAnimator = ObjectAnimator.ofInt(text, "scrollX", -metrics.widthPixels, (int) text.getPaint().measureText(content));
    } else {
      int lines = intent.getIntExtra("lines", 1);
      // perLine is a ceiling division: 7 characters over 2 lines gives 4. The size is the smaller
      // of 80% of the height split by lines and 90% of the width split by perLine. On a 1920×1080
      // px screen with 2 lines and 4 per line, both give 432 px.
      int perLine = (content.length() + lines - 1) / lines;
      text.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(metrics.heightPixels * 0.8f / lines, metrics.widthPixels * 0.9f / perLine));
      // Leaves mAnimator null, which is why onDestroy checks it.
      if (style == 2) return;
      int magic = intent.getIntExtra("magic", 0);
      mAnimator = magic == 0 ? ObjectAnimator.ofFloat(text, "alpha", 1, 0)
          : magic == 1 ? ObjectAnimator.ofPropertyValuesHolder(text, PropertyValuesHolder.ofFloat("scaleX", 1, 0.2f), PropertyValuesHolder.ofFloat("scaleY", 1, 0.2f))
          : ObjectAnimator.ofFloat(text, "rotation", 0, 360);
    }
    // Integer milliseconds: speed 0 gives 8000 / 1 + 200 = 8200, and speed 7 gives 1000 + 200 =
    // 1200.
    mAnimator.setDuration(8000 / (intent.getIntExtra("speed", 0) + 1) + 200);
    mAnimator.setInterpolator(new LinearInterpolator());
    mAnimator.setRepeatCount(ValueAnimator.INFINITE);
    mAnimator.setRepeatMode(style == 0 ? ValueAnimator.RESTART : ValueAnimator.REVERSE);
    mAnimator.start();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mAnimator != null) mAnimator.cancel();
  }
}
