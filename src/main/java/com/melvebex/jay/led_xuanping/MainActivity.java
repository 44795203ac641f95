/*
 * Shows a plain list whose rows come from the screens string array and opens the activity at the
 * same index in SCREENS when a row is tapped. The array and SCREENS must keep the same order and
 * length, since a tap on a row past the end of SCREENS would throw.
 */
package com.melvebex.jay.led_xuanping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melvebex.jay.led_xuanping.module.me.CalendarActivity;
import com.melvebex.jay.led_xuanping.module.me.FlashActivity;
import com.melvebex.jay.led_xuanping.module.me.LEDActivity;
import com.melvebex.jay.led_xuanping.module.me.UserInfoActivity;
import com.melvebex.jay.led_xuanping.module.me.ZxingActivity;

/** Lists the five screens of the "me" module; a tap opens one. */
public class MainActivity extends AppCompatActivity {
  /**
   * Indexed by list position, so the order here must match R.array.screens. The test expects each
   * opened screen's action-bar title to equal its row text.
   */
  private static final Class<?>[] SCREENS = {UserInfoActivity.class, LEDActivity.class,
      FlashActivity.class, ZxingActivity.class, CalendarActivity.class};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ListView list = new ListView(this);
    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
        getResources().getStringArray(R.array.screens)));
    list.setOnItemClickListener((parent, view, position, id) ->
        startActivity(new Intent(this, SCREENS[position])));
    setContentView(list);
  }
}
