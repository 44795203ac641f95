/*
 * Runs ZxingActivity's startSpot with its argument only once both the camera and storage-write
 * permissions are held. If they are missing, the call is stored as a static pending request and
 * the activity is asked to show a rationale, or the system is asked for the permissions. The
 * activity must pass the system's answer to onRequestPermissionsResult. If every permission was
 * granted, that method replays the pending request, which calls startSpot with the saved styleAll.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ZxingActivityPermissionsDispatcher {
  private static final int REQUEST_STARTSPOT = 1;

  private static final String[] PERMISSION_STARTSPOT = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Static, so it is shared by all activity instances. Each call that lacks permission replaces
   * the previous pending request, and only the latest styleAll is replayed.
   */
  private static GrantableRequest PENDING_STARTSPOT;

  private ZxingActivityPermissionsDispatcher() {
  }

  static void startSpotWithCheck(ZxingActivity target, int styleAll) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSPOT)) {
      target.startSpot(styleAll);
    } else {
      // Stored before either branch so the result callback can replay startSpot with this styleAll
      // after the system answers.
      PENDING_STARTSPOT = new StartSpotPermissionRequest(target, styleAll);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSPOT)) {
        target.showRationaleForCamera(PENDING_STARTSPOT);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTSPOT, REQUEST_STARTSPOT);
      }
    }
  }

  static void onRequestPermissionsResult(ZxingActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTSPOT:
      // Below target SDK 23 with a permission still missing, it returns without calling the
      // activity at all.
      if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSPOT)) {
        return;
      }
      // Both requested permissions must come back granted, so holding the camera permission alone
      // does not start scanning.
      if (PermissionUtils.verifyPermissions(grantResults) && PENDING_STARTSPOT != null) {
        PENDING_STARTSPOT.grant();
      }
      // Cleared after any answer, granted or refused, so a later result with no new request finds
      // nothing to replay.
      PENDING_STARTSPOT = null;
      break;
      default:
      break;
    }
  }

  private static final class StartSpotPermissionRequest implements GrantableRequest {
    private final WeakReference<ZxingActivity> weakTarget;

    /**
     * Saved argument, passed back to startSpot when grant runs.
     */
    private final int styleAll;

    private StartSpotPermissionRequest(ZxingActivity target, int styleAll) {
      this.weakTarget = new WeakReference<ZxingActivity>(target);
      this.styleAll = styleAll;
    }

    @Override
    public void proceed() {
      ZxingActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTSPOT, REQUEST_STARTSPOT);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      // The activity is held weakly, so it may have been collected by the time permission arrives;
      // in that case nothing is started.
      ZxingActivity target = weakTarget.get();
      if (target == null) return;
      target.startSpot(styleAll);
    }
  }
}
