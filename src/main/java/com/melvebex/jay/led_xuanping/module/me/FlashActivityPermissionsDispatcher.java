/*
 * Runs the flash activity's startFlash only once the camera permission is held.
 * startFlashWithCheck does one of three things: it starts at once, asks the activity to show a
 * rationale, or asks the system for the permission. The system's answer comes back through the
 * activity, which must hand it to onRequestPermissionsResult. There the request code picks out
 * this request, and the result decides between starting, the denied callback and the never-ask
 * callback.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FlashActivityPermissionsDispatcher {
  private static final int REQUEST_STARTFLASH = 0;

  private static final String[] PERMISSION_STARTFLASH = new String[] {"android.permission.CAMERA"};

  private FlashActivityPermissionsDispatcher() {
  }

  static void startFlashWithCheck(FlashActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTFLASH)) {
      target.startFlash();
    } else {
      // True when the user has refused before but has not asked to stop being asked. The activity
      // then decides, through the request object, whether to ask again or give up.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTFLASH)) {
        target.showRationaleForCamera(new StartFlashPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTFLASH, REQUEST_STARTFLASH);
      }
    }
  }

  static void onRequestPermissionsResult(FlashActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTFLASH:
      // With a target SDK below 23, the grant results are not relied on; the real permission state
      // is checked, and a missing permission counts as a denial.
      if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTFLASH)) {
        target.showDeniedForCamera();
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startFlash();
      } else {
        // After a refusal, a false rationale flag means the user chose not to be asked again, so
        // the never-ask callback is used instead of the plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTFLASH)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class StartFlashPermissionRequest implements PermissionRequest {
    /**
     * Weak, so a pending rationale prompt does not keep a destroyed activity alive. Once the
     * activity has been collected, proceed and cancel do nothing.
     */
    private final WeakReference<FlashActivity> weakTarget;

    private StartFlashPermissionRequest(FlashActivity target) {
      this.weakTarget = new WeakReference<FlashActivity>(target);
    }

    @Override
    public void proceed() {
      FlashActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTFLASH, REQUEST_STARTFLASH);
    }

    @Override
    public void cancel() {
      FlashActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
