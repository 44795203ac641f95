package com.melvebex.jay.led_xuanping.module.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.melvebex.jay.led_xuanping.R;

import permissions.dispatcher.PermissionRequest;

/** Starts a QR code or barcode scan once the camera and storage permissions are granted, and shows its text. */
public class ZxingActivity extends AppCompatActivity {
  static final int STYLE_QRCODE = 0;
  static final int STYLE_BARCODE = 1;
  private static final int REQUEST_SCAN = 2;

  private TextView mResult;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zxing);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar_zxing));
    mResult = (TextView) findViewById(R.id.result_zxing);
    findViewById(R.id.qrcode_btn_zxing).setOnClickListener(view -> ZxingActivityPermissionsDispatcher.startSpotWithCheck(this, STYLE_QRCODE));
    findViewById(R.id.barcode_btn_zxing).setOnClickListener(view -> ZxingActivityPermissionsDispatcher.startSpotWithCheck(this, STYLE_BARCODE));
  }

  void startSpot(int styleAll) {
    startActivityForResult(new Intent(this, ZxingStartActivity.class).putExtra("style", styleAll), REQUEST_SCAN);
  }

  void showRationaleForCamera(PermissionRequest request) {
    FlashActivity.showRationale(this, request);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) mResult.setText(data.getStringExtra("result"));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    ZxingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }
}
