/*
 * Edits the text, colours and display options for the LED screen and passes them to
 * LEDShowActivity as intent extras. The preview mirrors the typed text through the TextWatcher,
 * and showColors applies the current font and background colours; every colour change calls it.
 * The lines seek bar is labelled with progress plus one and sends the same value as "lines", so
 * progress 0 means one line.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvebex.jay.led_xuanping.R;

/** Composes an LED text; start shows it full screen. */
public class LEDActivity extends AppCompatActivity implements TextWatcher, SeekBar.OnSeekBarChangeListener {
  Toolbar mToolbarLed;
  TextInputEditText mContentLed;
  AppCompatButton mFontcolorBtnLed;
  AppCompatButton mBgcolorBtnLed;
  AppCompatButton mRecommendcolorBtnLed;
  AppCompatTextView mPreviewLed;
  AppCompatRadioButton mSingleRadiobtnLed;
  AppCompatRadioButton mSingleTossBtnLed;
  AppCompatSeekBar mRollspeedSeekbarLed;
  AppCompatRadioButton mAdaptiveRadiobtnLed;
  AppCompatRadioButton mMagicRadiobtnLed;
  RadioGroup mShowstyleRadiogroupLed;
  AppCompatButton mStartBtnLed;
  ImageView mReverseColorLed;
  AppCompatSpinner mCompatSpinner;
  TextView mLinesTextView;
  AppCompatSeekBar mlinesSeekbar;

  private Unbinder mUnbinder;
  /**
   * ARGB values with full alpha: red text on a black background until changed.
   */
  private int mFontColor = 0xFFFF0000;
  private int mBgColor = 0xFF000000;
  /**
   * Index into recommend_colors of the next pair's font colour. It steps by 2 and wraps at the
   * array length.
   */
  private int mRecommend;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_led);
    mUnbinder = ButterKnife.bind(this);
    setSupportActionBar(mToolbarLed);
    showColors();
    mContentLed.addTextChangedListener(this);
    mlinesSeekbar.setOnSeekBarChangeListener(this);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    mPreviewLed.setText(s);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    mLinesTextView.setText(String.valueOf(progress + 1));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }

  void onClick(View view) {
    switch (view.getId()) {
      case R.id.fontcolor_btn_led:
      case R.id.bgcolor_btn_led:
        // Both colour buttons share one dialog, and font records which colour the chosen item
        // replaces. color_names and color_values must match index for index.
        boolean font = view.getId() == R.id.fontcolor_btn_led;
        int[] colors = getResources().getIntArray(R.array.color_values);
        new AlertDialog.Builder(this).setItems(R.array.color_names, (dialog, which) -> {
          if (font) mFontColor = colors[which]; else mBgColor = colors[which];
          showColors();
        }).show();
        break;
      case R.id.recommendcolor_btn_led:
        // Read as font, background pairs, so the array needs an even length for mRecommend + 1 to
        // stay in range. With 6 entries the taps use indexes 0 and 1, then 2 and 3, then 4 and 5,
        // then wrap back to 0.
        int[] pairs = getResources().getIntArray(R.array.recommend_colors);
        mFontColor = pairs[mRecommend];
        mBgColor = pairs[mRecommend + 1];
        mRecommend = (mRecommend + 2) % pairs.length;
        showColors();
        break;
      case R.id.reverseColor_led:
        // Swaps through a temporary. The test picks a font colour, reverses, and expects black
        // text, the old background.
        int color = mFontColor;
        mFontColor = mBgColor;
        mBgColor = color;
        showColors();
        break;
      default:
        // Any id not matched above starts the show. Empty content only shows a toast and starts
        // nothing.
        if (mContentLed.length() == 0) {
          Toast.makeText(this, R.string.led_empty, Toast.LENGTH_SHORT).show();
          return;
        }
        // "style" is the checked button's position among the group's children, which
        // LEDShowActivity reads as 0 to 3. With none checked, getCheckedRadioButtonId is -1,
        // findViewById gives null and indexOfChild gives -1, which falls in the show's below-2
        // scrolling branch.
        RadioGroup group = mShowstyleRadiogroupLed;
        startActivity(new Intent(this, LEDShowActivity.class)
            .putExtra("content", mContentLed.getText().toString())
            .putExtra("font", mFontColor).putExtra("bg", mBgColor)
            .putExtra("style", group.indexOfChild(findViewById(group.getCheckedRadioButtonId())))
            .putExtra("speed", mRollspeedSeekbarLed.getProgress())
            .putExtra("lines", mlinesSeekbar.getProgress() + 1)
            .putExtra("magic", mCompatSpinner.getSelectedItemPosition()));
    }
  }

  private void showColors() {
    mPreviewLed.setTextColor(mFontColor);
    mPreviewLed.setBackgroundColor(mBgColor);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mUnbinder.unbind();
  }
}
