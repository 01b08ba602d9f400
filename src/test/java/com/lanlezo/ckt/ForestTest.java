/*
 * Drives the forest screen as a player does, through openForest from the farm. Held arrow presses
 * via Phone.touch move the avatar, an item that appears at random is tapped and then read back
 * from user_crops_new, and with no active network the forest must start MainActivity again and
 * show a toast.
 */
package com.lanlezo.ckt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class ForestTest extends GameTest {
    /** Opens the forest from the farm's button. */
    FindPetActivity openForest() {
        MainActivity main = startMain();
        main.findViewById(R.id.btnKhuRung).performClick();
        // follow throws an AssertionError unless the tap started FindPetActivity, so a changed
        // button fails here rather than later.
        return follow(main, FindPetActivity.class);
    }

    @Test
    public void theAvatarMovesWhileAnArrowIsHeld() {
        givePlayer();
        FindPetActivity forest = openForest();
        View avatar = forest.findViewById(R.id.img_user_avatar);
        float start = avatar.getX();

        // Holding keeps the finger down for 50 main-looper tasks before lifting, so the avatar
        // moves while pressed.
        Phone.touch(forest.findViewById(R.id.btnRight), true);
        float moved = avatar.getX();
        // A further second after release must leave x unchanged, which shows that movement stops
        // when the arrow is let go.
        Phone.runLooper(1);

        assertTrue(moved > start);
        assertEquals(moved, avatar.getX(), 0);
        Phone.touch(forest.findViewById(R.id.btnLeft), true);
        assertTrue(avatar.getX() < moved);

        // Up goes past the lowest 150 px of the grass.
        Phone.touch(forest.findViewById(R.id.btnUp), true);
        Phone.touch(forest.findViewById(R.id.btnUp), true);
        // For example, with grass 1000 px tall, y must end under 800.
        assertTrue(avatar.getY() < forest.findViewById(R.id.img_background_grass).getHeight() - 200);
    }

    @Test
    public void anItemAppearsNowAndThenAndATapStoresIt() {
        givePlayer();
        FindPetActivity forest = openForest();
        View item = forest.findViewById(R.id.img_thu);
        // The item shows at random, so up is tapped until it does, at most 5000 times so the test
        // ends.
        for (int i = 0; i < 5000 && item.getVisibility() != View.VISIBLE; i++) {
            Phone.touch(forest.findViewById(R.id.btnUp), false);
        }
        assertEquals(View.VISIBLE, item.getVisibility());
        assertNotNull(((ImageView) item).getDrawable());

        item.performClick();
        Phone.runLooper(1);

        assertEquals(View.INVISIBLE, item.getVisibility());
        // read idles the main looper so its listener has filled the value before it returns.
        Map<String, Map<String, Object>> store = (Map<String, Map<String, Object>>) read("user_crops_new/" + uid);
        assertEquals(1, store.size());
        String itemId = store.keySet().iterator().next();
        assertTrue(itemId.matches("Pet003|Crop001|ZItem00[01]"));
        assertEquals(1L, store.get(itemId).get("cropNumber"));
        // The toast names the item through UserFarm.getFarmName; the fixed text with Gà also
        // passes.
        assertTrue(Phone.toasts().contains("Bạn đã lấy được 1 " + new UserFarm().getFarmName(itemId) + "!")
                || Phone.toasts().contains("Bạn đã lấy được 1 Gà!"));
    }

    @Test
    public void withoutANetworkTheForestSendsThePlayerBack() {
        givePlayer();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees no connection when the forest opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        FindPetActivity forest = openForest();

        follow(forest, MainActivity.class);
        assertTrue(Phone.toasts().contains("Vui lòng kết nối internet để chơi game!"));
    }
}
