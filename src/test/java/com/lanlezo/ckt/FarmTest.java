/*
 * Checks the farm list on the home screen against seeded plot records. It covers sowing an empty
 * plot and the status text at each age of a crop. It also covers rows reused while scrolling,
 * meeting a plot's needs, harvesting with and without care, and clearing a dead plot. Each test
 * gives the player, writes plots for the signed-in uid and starts MainActivity. It then works on
 * the rows of categoryList and reads back the database and the toasts.
 */
package com.lanlezo.ckt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Map;

public class FarmTest extends GameTest {
    /**
     * Seeds a plot of the signed-in player's own farm through the shared plot helper.
     */
    void plot(String farmId, String cropId, long minutesAgo, boolean needsWater) {
        plot(uid, farmId, cropId, minutesAgo, needsWater);
    }

    /**
     * Looked up again on each call, so a reload that swaps the adapter still yields the current
     * list.
     */
    RecyclerView plots(MainActivity activity) {
        return activity.findViewById(R.id.categoryList);
    }

    @Test
    public void tappingAnEmptyPlotSowsARandomCrop() {
        givePlayer();
        plot("Farm01", "Crop000", 0, false);
        MainActivity activity = startMain();

        // Tapping the image of an empty plot sows it.
        row(plots(activity), 0).findViewById(R.id.image).performClick();
        Phone.runLooper(1);

        String cropId = (String) read("user_farms_new/" + uid + "/Farm01/cropId");
        // The sown crop must be one of Crop001 to Crop026: the pattern takes 01 to 09, 10 to 19
        // and 20 to 26.
        assertTrue(cropId.matches("Crop0(0[1-9]|1[0-9]|2[0-6])"));
        String name = new UserFarm().getFarmName(cropId);
        assertTrue(Phone.toasts().contains("Gieo hạt " + name + " thành công!"));
        // The row shows the new name after the adapter reloads, without restarting the screen.
        assertEquals(name, text(row(plots(activity), 0), R.id.txtCropName));
        assertTrue(Math.abs(System.currentTimeMillis() - number("user_farms_new/" + uid + "/Farm01/farmCreationDate")) < MINUTE);
    }

    @Test
    public void aPlotShowsItsGrowthByServerTime() {
        givePlayer();
        // Bí Đỏ (Crop008) ripens in 9 minutes.
        plot("Farm01", "Crop008", 1, false);
        plot("Farm02", "Crop008", 4, false);
        plot("Farm03", "Crop008", 7, false);
        plot("Farm04", "Crop008", 10, false);
        plot("Farm05", "Crop008", 800, false);
        plot("Farm06", "Crop008", 1500, false);
        // The six ages step through the stages. At 1 and 4 minutes the crop is young, at 7 it is
        // growing, and at 10, past its 9 minutes, it is ripe. At 800 minutes it is withering, and
        // at 1500 it is dead.
        RecyclerView plots = plots(startMain());

        assertEquals("Vừa gieo hạt.", text(row(plots, 0), R.id.txtTrangThai));
        // 9 minutes of growth minus the 1 already passed leaves 8.
        assertEquals("Có thể thu hoạch sau 8 phút", text(row(plots, 0), R.id.txtConMayPhutNuaThuHoach));
        assertEquals("Vẫn còn non nớt.", text(row(plots, 1), R.id.txtTrangThai));
        assertEquals("Đang lớn dần lên.", text(row(plots, 2), R.id.txtTrangThai));
        assertEquals("Sẵn sàng thu hoạch!", text(row(plots, 3), R.id.txtTrangThai));
        assertEquals(View.VISIBLE, row(plots, 3).findViewById(R.id.btnThuHoach).getVisibility());
        assertEquals("Đang héo úa dần, thu hoạch ngay!", text(row(plots, 4), R.id.txtTrangThai));
        assertEquals(View.VISIBLE, row(plots, 4).findViewById(R.id.btnThuHoach).getVisibility());
        assertEquals("Chết rồi còn đâu!", text(row(plots, 5), R.id.txtTrangThai));
        assertEquals(View.VISIBLE, row(plots, 5).findViewById(R.id.btnXoa).getVisibility());
        assertEquals(View.INVISIBLE, row(plots, 5).findViewById(R.id.btnThuHoach).getVisibility());
        // Showing the rows also writes the phase back: 3 for the ripe plot, 4 for the dead one.
        assertEquals(3L, number("user_farms_new/" + uid + "/Farm04/farmPhase"));
        assertEquals(4L, number("user_farms_new/" + uid + "/Farm06/farmPhase"));
    }

    @Test
    public void rowsScrolledToOtherPlotsShowOnlyThosePlots() {
        givePlayer();
        ripeThenGrowingPlots(uid);
        RecyclerView plots = plots(startMain());

        // Rows go from ripe plots to growing ones, some of them before their ripe plot was shown.
        scrollRows(plots, 20);
        Phone.runLooper(1);
        assertHarvestOnlyWhenRipe(plots);
    }

    static void assertHarvestOnlyWhenRipe(RecyclerView plots) {
        for (int i = 0; i < plots.getChildCount(); i++) {
            View plot = plots.getChildAt(i);
            // startsWith, so need notes appended after the ripe text still count as ripe.
            boolean ripe = text(plot, R.id.txtTrangThai).startsWith("Sẵn sàng thu hoạch!");
            assertEquals(ripe ? View.VISIBLE : View.INVISIBLE, plot.findViewById(R.id.btnThuHoach).getVisibility());
        }
    }

    @Test
    public void wateringFertilisingAndSprayingMeetThePlotsNeeds() {
        givePlayer();
        plot("Farm01", "Crop008", 7, true);
        // Fertiliser and pest times six minutes in the past make those needs due, adding their
        // notes to the status.
        write("user_farms_new/" + uid + "/Farm01/farmStatusPhanBon", System.currentTimeMillis() - 6 * MINUTE);
        write("user_farms_new/" + uid + "/Farm01/farmStatusThuocTruSau", System.currentTimeMillis() - 6 * MINUTE);
        View plot = row(plots(startMain()), 0);
        assertEquals("Đang lớn dần lên. Thiếu nước! Thiếu phân bón! Bị sâu!", text(plot, R.id.txtTrangThai));

        // Each button is clicked in turn and must hide once its need is met.
        for (int button : new int[]{R.id.btnNuoc, R.id.btnPhanBon, R.id.btnThuoc}) {
            assertEquals(View.VISIBLE, plot.findViewById(button).getVisibility());
            plot.findViewById(button).performClick();
            Phone.runLooper(1);
            assertEquals(View.INVISIBLE, plot.findViewById(button).getVisibility());
        }

        // One XP per action: 60 + 3 = 63.
        assertEquals(63L, number("users_new/" + uid + "/kinhNghiem"));
        long coins = number("users_new/" + uid + "/coins");
        // Three actions take between 3 and 6 coins from the starting 1000.
        assertTrue(coins >= 1000 - 6 && coins <= 1000 - 3);
        for (String need : new String[]{"farmStatusNuoc", "farmStatusPhanBon", "farmStatusThuocTruSau"}) {
            assertEquals(0L, number("user_farms_new/" + uid + "/Farm01/" + need));
        }
        // The first toast is the watering one, since water is clicked first.
        assertTrue(Phone.toasts().get(0).startsWith("Tưới nước thành công! +1 kinh nghiệm"));
    }

    @Test
    public void harvestingARipePlotStoresTheCropAndPays() {
        givePlayer();
        // Lúa Mì (Crop001): ripe after 2 minutes, 1 XP, sells for up to 12.
        plot("Farm01", "Crop001", 3, false);
        MainActivity activity = startMain();

        row(plots(activity), 0).findViewById(R.id.btnThuHoach).performClick();
        Phone.runLooper(1);

        // The harvest stores one Crop001, creating the store entry along with its cropId.
        assertEquals(1L, number("user_crops_new/" + uid + "/Crop001/cropNumber"));
        assertEquals("Crop001", read("user_crops_new/" + uid + "/Crop001/cropId"));
        assertEquals(61L, number("users_new/" + uid + "/kinhNghiem"));
        // 1000 + 6 gives 1006, the +6 the toast reports.
        assertEquals(1006L, number("users_new/" + uid + "/coins"));
        assertEquals("Crop000", read("user_farms_new/" + uid + "/Farm01/cropId"));
        assertTrue(Phone.toasts().contains("Thu hoạch thành công! + 1 hạt Lúa Mì và +1 kinh nghiệm và +6 VND!"));
        assertEquals("Ô Đất Trống", text(row(plots(activity), 0), R.id.txtCropName));
    }

    @Test
    public void harvestingANeglectedPlotGivesNoCropAndLessPay() {
        givePlayer();
        // The same crop, but this plot needs water, so the harvest counts as uncared for.
        plot("Farm01", "Crop001", 3, true);
        MainActivity activity = startMain();

        row(plots(activity), 0).findViewById(R.id.btnThuHoach).performClick();
        Phone.runLooper(1);

        // Nothing is harvested, so no store entry is created for the player at all.
        assertNull(read("user_crops_new/" + uid));
        assertEquals(61L, number("users_new/" + uid + "/kinhNghiem"));
        // Lower pay, +4 instead of +6, while the XP is still +1.
        assertEquals(1004L, number("users_new/" + uid + "/coins"));
        assertTrue(Phone.toasts().contains("Thu hoạch 0 hạt Lúa Mì vì cây còn bệnh, chưa dc chăm sóc! Bạn chỉ nhận +1 kinh nghiệm và +4 VND!"));
    }

    @Test
    public void clearingADeadPlotEmptiesIt() {
        givePlayer();
        // Dead at 1500 minutes, as in the growth test; needing water as well must not stop the
        // clearing.
        plot("Farm01", "Crop008", 1500, true);
        MainActivity activity = startMain();

        row(plots(activity), 0).findViewById(R.id.btnXoa).performClick();
        Phone.runLooper(1);

        Map<String, Object> farm = (Map<String, Object>) read("user_farms_new/" + uid + "/Farm01");
        assertEquals("Crop000", farm.get("cropId"));
        // Clearing resets the plot's needs as well as its crop: the water status and the disease
        // flag go back to 0.
        assertEquals(0L, farm.get("farmStatusNuoc"));
        assertEquals(0L, farm.get("isDaSetBenhTat"));
        // assertNotEquals accepts the clear button either invisible or gone afterwards.
        assertNotEquals(View.VISIBLE, row(plots(activity), 0).findViewById(R.id.btnXoa).getVisibility());
        assertTrue(Phone.toasts().contains("Xóa cây thành công!"));
    }
}
