/*
 * Runs the scanner view and returns the first decoded text to the caller as "result" with
 * RESULT_OK, finishing at once. The camera starts in onStart and stops in onStop, so leaving and
 * coming back restarts scanning. The left button toggles the flashlight, and the right one swaps
 * between QR and barcode styles and restarts spotting.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melvebex.jay.led_xuanping.R;

/** Scans with the camera and hands the text back. */
public class ZxingStartActivity extends AppCompatActivity implements QRCodeView.Delegate {
  ZXingView mZxingview;
  Toolbar mToolbarZxingstart;
  FloatingActionButton mFABLeftZxingstart;
  FloatingActionButton mFABRightZxingstart;

  private Unbinder mUnbinder;
  /**
   * Tracks only what the button last asked for, and starts false for each new instance.
   */
  private boolean mLightOn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zxing_start);
    mUnbinder = ButterKnife.bind(this);
    setSupportActionBar(mToolbarZxingstart);
    mZxingview.setDelegate(this);
    if (getIntent().getIntExtra("style", 0) == 1) mZxingview.changeToScanBarcodeStyle();
    mFABLeftZxingstart.setOnClickListener(view -> {
      mLightOn = !mLightOn;
      if (mLightOn) mZxingview.openFlashlight(); else mZxingview.closeFlashlight();
    });
    mFABRightZxingstart.setOnClickListener(view -> {
      if (mZxingview.getIsScanBarcodeStyle()) mZxingview.changeToScanQRCodeStyle(); else mZxingview.changeToScanBarcodeStyle();
      mZxingview.startSpotAndShowRect();
    });
  }

  @Override
  protected void onStart() {
    super.onStart();
    mZxingview.startCamera();
    mZxingview.startSpotAndShowRect();
  }

  @Override
  protected void onStop() {
    mZxingview.stopCamera();
    super.onStop();
  }

  @Override
  public void onScanQRCodeSuccess(String result) {
    setResult(RESULT_OK, new Intent().putExtra("result", result));
    finish();
  }

  @Override
  public void onScanQRCodeOpenCameraError() {
    Toast.makeText(this, R.string.no_camera, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onDestroy() {
    // The view is torn down before super.onDestroy, and unbinding comes last because mZxingview is
    // a bound field.
    mZxingview.onDestroy();
    super.onDestroy();
    mUnbinder.unbind();
  }
}
