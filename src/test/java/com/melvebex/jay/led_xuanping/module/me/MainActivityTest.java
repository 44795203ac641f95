package com.melvebex.jay.led_xuanping.module.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melvebex.jay.led_xuanping.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void opensEachScreenWithItsTitle() throws Exception {
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < 5; i++) {
      shadowOf(list).performItemClick(i);
      Intent intent = shadowOf(main).getNextStartedActivity();
      Class<? extends AppCompatActivity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
      AppCompatActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
      assertEquals(list.getItemAtPosition(i), activity.getSupportActionBar().getTitle());
    }
  }
}
