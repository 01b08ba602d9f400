/*
 * Checks what MainActivity does at launch. Without a player record it creates one with default
 * values, six empty plots and four lands, and shows HomeFragment; with a record it writes over
 * nothing. The bottom bar's children 0, 1 and 2 switch the content to HomeFragment, ChatFragment
 * and ProfileFragment.
 */
package com.lanlezo.ckt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Map;

public class StartTest extends GameTest {
    @Test
    public void aNewPlayerGetsRecordsAndSeesTheFarm() {
        // No givePlayer here: startApp cleared users_new, so this is a new player.
        MainActivity activity = startMain();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
        Map<String, Object> user = (Map<String, Object>) read("users_new/" + uid);
        assertEquals("Người chơi", user.get("name"));
        // Whole numbers come back from read as Long.
        assertEquals(0L, user.get("kinhNghiem"));
        assertEquals(1L, user.get("capDo"));
        assertEquals("3.0.1", user.get("phienBan"));
        Map<String, Map<String, Object>> farms = (Map<String, Map<String, Object>>) read("user_farms_new/" + uid);
        assertEquals(6, farms.size());
        for (Map<String, Object> farm : farms.values()) assertEquals("Crop000", farm.get("cropId"));
        Map<String, Map<String, Object>> lands = (Map<String, Map<String, Object>>) read("user_lands/" + uid);
        assertEquals(4, lands.size());
        for (Map<String, Object> land : lands.values()) assertEquals("Pet000", land.get("petId"));

        RecyclerView plots = activity.findViewById(R.id.categoryList);
        assertEquals(6, plots.getAdapter().getItemCount());
        assertEquals("Ô Đất Trống", text(row(plots, 0), R.id.txtCropName));
        // server_time must lie within a minute of the test's clock.
        assertTrue(Math.abs(System.currentTimeMillis() - number("server_time")) < MINUTE);
    }

    @Test
    public void anExistingPlayerKeepsTheirRecords() {
        givePlayer();
        write("users_new/" + uid + "/coins", 5000);
        // One plot and no lands, so any setup for new players would show up below.
        write("user_farms_new/" + uid + "/Farm01/cropId", "Crop000");

        startMain();

        assertEquals(5000L, number("users_new/" + uid + "/coins"));
        assertEquals("Nông Dân", read("users_new/" + uid + "/name"));
        assertEquals(1, ((Map<?, ?>) read("user_farms_new/" + uid)).size());
        // The record already existed, so no plots or lands were added and coins stayed.
        assertNull(read("user_lands/" + uid));
    }

    @Test
    public void theBottomBarSwitchesScreens() {
        givePlayer();
        MainActivity activity = startMain();
        ViewGroup bottomBar = activity.findViewById(R.id.bottomBar);

        bottomBar.getChildAt(1).performClick();
        // Each tap is followed by a second of looper time so the fragment change has been applied
        // before it is checked.
        Phone.runLooper(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ChatFragment);
        bottomBar.getChildAt(2).performClick();
        Phone.runLooper(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ProfileFragment);
        bottomBar.getChildAt(0).performClick();
        Phone.runLooper(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
    }
}
