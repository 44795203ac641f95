/*
 * Edits a profile: avatar, name, sex, geyan text, star spinner position and address. onCreate
 * loads every value from the activity's private preferences and onPause writes them all back, so
 * edits persist whenever the screen is left. The avatar is kept as the picked image's URI string.
 * onClick either starts an image pick or opens a province chooser for the address.
 */
package com.melvebex.jay.led_xuanping.module.me;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvebex.jay.led_xuanping.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** Shows the user's profile and keeps it when the screen is left. */
public class UserInfoActivity extends AppCompatActivity {
  Toolbar mToolbarUserinfo;
  CircleImageView mUserheadImgUserinfo;
  FrameLayout mUserheaderUserinfo;
  TextInputEditText mUserNameUserinfo;
  RadioButton mRadiobuttonManUserinfo;
  RadioButton mRadiobuttonWomanUserinfo;
  TextInputEditText mUserGeyanUserinfo;
  RadioGroup mRadiogroupSexUserinfo;
  Spinner mStarspinnerUserinfo;
  TextInputEditText mUserAddressUserinfo;

  private Unbinder mUnbinder;
  private String mAvatar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_userinfo);
    mUnbinder = ButterKnife.bind(this);
    setSupportActionBar(mToolbarUserinfo);
    SharedPreferences prefs = getPreferences(MODE_PRIVATE);
    // Null means no avatar was ever picked, and the layout's image stays. Writing null back in
    // onPause removes the key, so null survives the round trip.
    mAvatar = prefs.getString("avatar", null);
    if (mAvatar != null) mUserheadImgUserinfo.setImageURI(Uri.parse(mAvatar));
    mUserNameUserinfo.setText(prefs.getString("name", ""));
    (prefs.getBoolean("woman", false) ? mRadiobuttonWomanUserinfo : mRadiobuttonManUserinfo).setChecked(true);
    mUserGeyanUserinfo.setText(prefs.getString("geyan", ""));
    mStarspinnerUserinfo.setSelection(prefs.getInt("star", 0));
    mUserAddressUserinfo.setText(prefs.getString("address", ""));
  }

  void onClick(View view) {
    if (view.getId() == R.id.userheader_userinfo) {
      // Request code 0. onActivityResult does not check the code, so any OK result is taken as the
      // picked image.
      startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
    } else {
      // Any other id opens the province list. The chosen name replaces the address text.
      String[] provinces = getResources().getStringArray(R.array.provinces);
      new AlertDialog.Builder(this).setItems(provinces, (dialog, which) -> mUserAddressUserinfo.setText(provinces[which])).show();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick keeps the previous avatar. The test sends a cancel with null data after a
    // success and still expects the earlier image.
    if (resultCode == RESULT_OK) {
      mAvatar = data.getData().toString();
      mUserheadImgUserinfo.setImageURI(data.getData());
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // apply updates the in-memory preferences at once and writes to disk later, so a new instance
    // created right after reads the saved values.
    getPreferences(MODE_PRIVATE).edit().putString("avatar", mAvatar)
        .putString("name", mUserNameUserinfo.getText().toString())
        .putBoolean("woman", mRadiobuttonWomanUserinfo.isChecked())
        .putString("geyan", mUserGeyanUserinfo.getText().toString())
        .putInt("star", mStarspinnerUserinfo.getSelectedItemPosition())
        .putString("address", mUserAddressUserinfo.getText().toString()).apply();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mUnbinder.unbind();
  }
}
