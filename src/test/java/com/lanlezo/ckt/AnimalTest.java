/*
 * Drives the animal screen, reached from the farm's button, and checks its rules through database
 * values, row text and toasts. The rules covered are raising a random animal on an empty land and
 * feeding a hungry animal from the store in its food-list order. They also include collecting a
 * grown animal and clearing a dead one. Each test seeds the single land Land01 with land() before
 * opening the screen, so the rows are built from what was written.
 */
package com.lanlezo.ckt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class AnimalTest extends GameTest {
    /** An animal raised the given minutes ago, hungry from the given time on (its hunger already drawn). */
    void land(String petId, long minutesAgo, long hungryFrom) {
        Map<String, Object> land = new HashMap<>();
        land.put("petId", petId);
        land.put("landPhase", 0);
        land.put("isDaSetHungry", 1);
        land.put("landStatusHungry", hungryFrom);
        // The extra 30 seconds puts the age half a minute past the whole minutes asked for, so the
        // few seconds a test takes do not push it over a minute boundary.
        land.put("landCreationDate", System.currentTimeMillis() - minutesAgo * MINUTE - 30_000);
        write("user_lands/" + uid + "/Land01", land);
    }

    /** Opens the animal screen from the farm's button. */
    RecyclerView openAnimals() {
        MainActivity main = startMain();
        main.findViewById(R.id.btnVuonThu).performClick();
        // The click only asks for LandActivity; follow hands back the started instance so its
        // landList can be read.
        LandActivity animals = follow(main, LandActivity.class);
        return animals.findViewById(R.id.landList);
    }

    @Test
    public void tappingEmptyLandRaisesARandomAnimal() {
        givePlayer();
        land("Pet000", 0, 0);
        RecyclerView lands = openAnimals();

        row(lands, 0).findViewById(R.id.image).performClick();
        Phone.runLooper(2);

        String petId = (String) read("user_lands/" + uid + "/Land01/petId");
        // A raised land holds one of Pet001 to Pet007; Pet000 is the empty land.
        assertTrue(petId.matches("Pet00[1-7]"));
        assertTrue(Phone.toasts().contains("Thả nuôi " + new UserLand().getLandName(petId) + " thành công!"));
    }

    @Test
    public void aHungryAnimalEatsTheFirstFoodOfItsListInTheStore() {
        givePlayer();
        // Chuột (Pet001) eats Lúa Mì (Crop001), else Bắp Ngô (Crop002).
        land("Pet001", 1, System.currentTimeMillis() - 1000);
        // Stored in the reverse of the food-list order, so the pick must follow the list: Crop001
        // drops from 1 to 0 while Crop002 stays at 2.
        store("Crop002", 2);
        store("Crop001", 1);
        View land = row(openAnimals(), 0);
        assertEquals("Vừa thả nuôi. Đang đói bụng, cho ăn đi mà!", text(land, R.id.txtTrangThai));

        land.findViewById(R.id.btnFeed).performClick();
        Phone.runLooper(1);

        assertEquals(0L, number("user_crops_new/" + uid + "/Crop001/cropNumber"));
        assertEquals(2L, number("user_crops_new/" + uid + "/Crop002/cropNumber"));
        // The player starts at 60 XP, as the failed-feeding test shows, and feeding adds 1, giving
        // 61.
        assertEquals(61L, number("users_new/" + uid + "/kinhNghiem"));
        long nextHunger = number("user_lands/" + uid + "/Land01/landStatusHungry");
        assertTrue(nextHunger >= System.currentTimeMillis() + 11 * MINUTE);
        assertEquals(View.INVISIBLE, land.findViewById(R.id.btnFeed).getVisibility());
        assertTrue(Phone.toasts().contains("Bạn vừa cho Chuột ăn 1 Lúa Mì"));
    }

    @Test
    public void feedingWithNoFoodInTheStoreSaysWhatIsMissing() {
        givePlayer();
        land("Pet001", 1, System.currentTimeMillis() - 1000);
        View land = row(openAnimals(), 0);

        land.findViewById(R.id.btnFeed).performClick();
        Phone.runLooper(1);

        assertTrue(Phone.toasts().contains("Ôi không! Bạn không có hạt Lúa Mì để cho Chuột ăn!"));
        assertTrue(Phone.toasts().contains("Ôi không! Bạn không có hạt Bắp Ngô để cho Chuột ăn!"));
        // A feeding that finds no food gives no experience.
        assertEquals(60L, number("users_new/" + uid + "/kinhNghiem"));
    }

    @Test
    public void collectingAGrownAnimalStoresItsProductAndStartsOver() {
        givePlayer();
        // Chuột grows up in 4 minutes and gives 3 XP and up to 30 coins.
        land("Pet001", 5, System.currentTimeMillis() + 60 * MINUTE);
        RecyclerView lands = openAnimals();
        // Five and a half minutes old against a 4-minute growth, with hunger an hour away, so the
        // land is ready.
        assertEquals("Sẵn sàng thu hoạch!", text(row(lands, 0), R.id.txtTrangThai));

        row(lands, 0).findViewById(R.id.btnThuHoach).performClick();
        Phone.runLooper(1);

        assertEquals(1L, number("user_crops_new/" + uid + "/Pet001/cropNumber"));
        // 60 + 3 gives 63 XP, and 1000 + 15 gives 1015 coins, the +15 the toast reports.
        assertEquals(63L, number("users_new/" + uid + "/kinhNghiem"));
        assertEquals(1015L, number("users_new/" + uid + "/coins"));
        // Collecting starts the land over: phase back to 0 and creation date set to about now.
        assertEquals(0L, number("user_lands/" + uid + "/Land01/landPhase"));
        assertTrue(Math.abs(System.currentTimeMillis() - number("user_lands/" + uid + "/Land01/landCreationDate")) < MINUTE);
        assertTrue(Phone.toasts().contains("Thu hoạch thành công! Nhận +1 sản phẩm từ Chuột! Bạn nhận thưởng 3 kinh nghiệm và +15 VND!"));
    }

    @Test
    public void clearingADeadAnimalEmptiesTheLand() {
        givePlayer();
        // Old enough for the screen to show the animal dead; hunger an hour away keeps hunger out
        // of the status.
        land("Pet001", 961, System.currentTimeMillis() + 60 * MINUTE);
        RecyclerView lands = openAnimals();
        assertEquals("Chết rồi còn đâu!", text(row(lands, 0), R.id.txtTrangThai));

        row(lands, 0).findViewById(R.id.btnXoa).performClick();
        Phone.runLooper(1);

        assertEquals("Pet000", read("user_lands/" + uid + "/Land01/petId"));
        // Clearing leaves an empty Pet000 land with creation date 0.
        assertEquals(0L, number("user_lands/" + uid + "/Land01/landCreationDate"));
        assertTrue(Phone.toasts().contains("Xóa thành công!"));
    }
}
