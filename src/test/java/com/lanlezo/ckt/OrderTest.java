/*
 * Tests the orders screen, opened from the farm's button, against the database that GameTest sets
 * up. Tests stock the store with store(), tap an order's button in a row of nhiemVuList and run
 * the looper. They then check store counts, coins, kinhNghiem and spinTurns through number(), plus
 * the toasts. How many rewarded ads started is counted by how often AD_STARTED was toasted, and
 * the last test checks that destroying the screen closes its loading dialog.
 */
package com.lanlezo.ckt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

public class OrderTest extends GameTest {
    /**
     * Toast text counted to tell how many rewarded ads have started.
     */
    static final String AD_STARTED = "Xem xong QC, bạn sẽ có cơ hội nhận thưởng + lượt quay!";

    /** Opens the orders from the farm's button. */
    NhiemVuActivity openOrders() {
        MainActivity main = startMain();
        main.findViewById(R.id.btnNhiemVu).performClick();
        return follow(main, NhiemVuActivity.class);
    }

    @Test
    public void theListShowsEachOrderAndGreysTheExpiredOne() {
        givePlayer();
        RecyclerView orders = openOrders().findViewById(R.id.nhiemVuList);

        assertEquals(4, orders.getAdapter().getItemCount());
        assertEquals("Bác Nông Dân", text(row(orders, 0), R.id.nhiemvuName));
        assertTrue(text(row(orders, 0), R.id.nhiemVuMess).startsWith(
                "Xin chào! Tôi cần 2 Lúa Mì. Thưởng 60 VND và 10 kinh nghiệm! Hạn chót "));
        // Only the month and year of the deadline are checked, so the day may vary.
        assertTrue(text(row(orders, 0), R.id.nhiemVuMess).endsWith("/12/2030"));
        assertTrue(row(orders, 0).findViewById(R.id.btnThucHienNhiemVu).isClickable());
        View expired = row(orders, 3).findViewById(R.id.btnThucHienNhiemVu);
        assertEquals("Đã hết hạn", text(row(orders, 3), R.id.btnThucHienNhiemVu));
        // The fourth order is past its deadline: its button shows Đã hết hạn and takes no click.
        assertFalse(expired.isClickable());
    }

    @Test
    public void theStoreSummaryListsWhatIsHeld() {
        givePlayer();
        assertEquals("Bạn không có gì trong kho!", text(openOrders().findViewById(android.R.id.content), R.id.txtTrongKhoDangCoGi));

        store("Crop001", 2);
        store("ZItem000", 0);
        // A fresh openOrders reads the new store, and the zero-count ZItem000 is left out of the
        // summary.
        assertEquals("Trong kho hàng, bạn đang có: 2 Lúa Mì. ", text(openOrders().findViewById(android.R.id.content), R.id.txtTrongKhoDangCoGi));
    }

    @Test
    public void fulfillingAnOrderTakesTheItemsAndPays() {
        givePlayer();
        store("Crop001", 3);
        NhiemVuActivity activity = openOrders();
        RecyclerView orders = activity.findViewById(R.id.nhiemVuList);
        // Read before the tap, as the ad that follows may add spins of its own.
        long spins = number("users_new/" + uid + "/spinTurns");

        row(orders, 0).findViewById(R.id.btnThucHienNhiemVu).performClick();
        Phone.runLooper(1);

        // 3 held minus the 2 ordered leaves 1; coins go 1000 + 60 = 1060 and kinhNghiem 60 + 10 =
        // 70.
        assertEquals(1L, number("user_crops_new/" + uid + "/Crop001/cropNumber"));
        assertEquals(1060L, number("users_new/" + uid + "/coins"));
        assertEquals(70L, number("users_new/" + uid + "/kinhNghiem"));
        // +2 spins, and +2 more when the rewarded ad that follows pays out.
        long moreSpins = number("users_new/" + uid + "/spinTurns") - spins;
        assertTrue(moreSpins == 2 || moreSpins == 4);
        assertEquals(View.INVISIBLE, row(orders, 0).findViewById(R.id.btnThucHienNhiemVu).getVisibility());
        assertTrue(Phone.toasts().contains("Chúc mừng! Bạn nhận thưởng: +60 VND và +10 kiểm kinh nghiệm!"));
        // The open screen's summary updates without reopening it.
        assertEquals("Trong kho hàng, bạn đang có: 1 Lúa Mì. ", text(activity.findViewById(android.R.id.content), R.id.txtTrongKhoDangCoGi));
    }

    @Test
    public void tooFewOrNoItemsLeaveTheOrderOpen() {
        givePlayer();
        store("Crop001", 1);
        RecyclerView orders = openOrders().findViewById(R.id.nhiemVuList);

        row(orders, 0).findViewById(R.id.btnThucHienNhiemVu).performClick();
        // Row 0 wants 2 Crop001 while only 1 is held, and row 1 wants an item not held at all;
        // both are tapped before the looper runs.
        row(orders, 1).findViewById(R.id.btnThucHienNhiemVu).performClick();
        Phone.runLooper(1);

        assertTrue(Phone.toasts().contains("Bạn không có đủ số lượng Lúa Mì để hoàn thành nhiệm vụ này!"));
        assertTrue(Phone.toasts().contains("Bạn không có Lọ Gia Vị để hoàn thành nhiệm vụ này!"));
        assertEquals(1L, number("user_crops_new/" + uid + "/Crop001/cropNumber"));
        // Neither order took items or paid.
        assertEquals(1000L, number("users_new/" + uid + "/coins"));
    }

    @Test
    public void eachFulfilledOrderPlaysARewardedAd() {
        givePlayer();
        store("Crop001", 2);
        store("ZItem001", 3);
        RecyclerView orders = openOrders().findViewById(R.id.nhiemVuList);

        row(orders, 0).findViewById(R.id.btnThucHienNhiemVu).performClick();
        Phone.runLooper(1);
        // Counted after the first order so that the second order's ad can be told apart.
        int adsStarted = Collections.frequency(Phone.toasts(), AD_STARTED);
        row(orders, 1).findViewById(R.id.btnThucHienNhiemVu).performClick();
        Phone.runLooper(1);

        assertTrue(adsStarted >= 1);
        assertEquals(adsStarted + 1, Collections.frequency(Phone.toasts(), AD_STARTED));
    }

    @Test
    public void leavingTheOrdersWhileTheyLoadClosesTheDialog() {
        givePlayer();
        openOrders();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // followed is the orders screen's controller, kept by follow.
        followed.pause().stop().destroy();

        assertFalse(loading.isShowing());
    }
}
