/*
 * Uses the camera flash as a torch. onCreate wires the button, then asks the generated
 * FlashActivityPermissionsDispatcher to run startFlash once the camera permission is held; on
 * other outcomes the rationale, denied and never-ask callbacks run. onRequestPermissionsResult
 * must forward to the dispatcher for a request to complete. mCamera is opened once in startFlash,
 * switched by setTorch and released in onDestroy.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.Toast;

import com.melvebex.jay.led_xuanping.R;

import permissions.dispatcher.PermissionRequest;

/** Uses the camera's flash as a torch once the camera permission is granted. */
public class FlashActivity extends AppCompatActivity {
  private Camera mCamera;
  private Button mFlashBtn;
  private boolean mOn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_flash);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar_flash));
    mFlashBtn = (Button) findViewById(R.id.flash_btn);
    mFlashBtn.setOnClickListener(view -> setTorch(!mOn));
    FlashActivityPermissionsDispatcher.startFlashWithCheck(this);
  }

  /**
   * Camera.open throws when the camera is in use or unavailable, and returns null when there is no
   * back-facing camera. Both cases leave mCamera null and show the no-camera toast.
   */
  void startFlash() {
    try {
      mCamera = Camera.open();
    } catch (RuntimeException ignored) {
    }
    if (mCamera == null) Toast.makeText(this, R.string.no_camera, Toast.LENGTH_SHORT).show(); else setTorch(true);
  }

  /**
   * Without a camera a tap does nothing, not even a label change. mOn and the label change only
   * after the parameters are applied, so a throw in setParameters leaves both unchanged.
   */
  private void setTorch(boolean on) {
    if (mCamera == null) return;
    Camera.Parameters parameters = mCamera.getParameters();
    parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    mCamera.setParameters(parameters);
    mCamera.startPreview();
    mOn = on;
    mFlashBtn.setText(on ? R.string.flash_off : R.string.flash_on);
  }

  void showRationaleForCamera(PermissionRequest request) {
    showRationale(this, request);
  }

  /**
   * Static so ZxingActivity shows the same dialog. OK proceeds with the pending request and Cancel
   * cancels it.
   */
  static void showRationale(Context context, PermissionRequest request) {
    new AlertDialog.Builder(context).setMessage(R.string.rationale)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> request.proceed())
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.cancel()).show();
  }

  void showDeniedForCamera() {
    Toast.makeText(this, R.string.denied, Toast.LENGTH_SHORT).show();
  }

  void showNeverAskForCamera() {
    Toast.makeText(this, R.string.never_ask, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    FlashActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mCamera != null) mCamera.release();
  }
}
