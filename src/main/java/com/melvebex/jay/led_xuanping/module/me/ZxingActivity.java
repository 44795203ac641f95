/*
 * Two buttons ask the generated dispatcher to start a scan in style 0 (QR code) or 1 (barcode)
 * once the permissions are held. startSpot launches ZxingStartActivity for a result, and the
 * returned text is shown. onRequestPermissionsResult forwards to the dispatcher so a pending
 * request can finish.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.melvebex.jay.led_xuanping.R;

import permissions.dispatcher.PermissionRequest;

/** Starts a QR code (style 0) or barcode (style 1) scan and shows its text. */
public class ZxingActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zxing);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar_zxing));
    findViewById(R.id.qrcode_btn_zxing).setOnClickListener(view -> ZxingActivityPermissionsDispatcher.startSpotWithCheck(this, 0));
    findViewById(R.id.barcode_btn_zxing).setOnClickListener(view -> ZxingActivityPermissionsDispatcher.startSpotWithCheck(this, 1));
  }

  void startSpot(int styleAll) {
    // styleAll is passed on unchanged as "style". ZxingStartActivity switches to barcode scanning
    // only for 1.
    startActivityForResult(new Intent(this, ZxingStartActivity.class).putExtra("style", styleAll), 0);
  }

  void showRationaleForCamera(PermissionRequest request) {
    FlashActivity.showRationale(this, request);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result carries "result", so a cancelled scan keeps the old text.
    if (resultCode == RESULT_OK) ((TextView) findViewById(R.id.result_zxing)).setText(data.getStringExtra("result"));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    ZxingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }
}
