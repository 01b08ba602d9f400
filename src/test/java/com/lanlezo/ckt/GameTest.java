package com.lanlezo.ckt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the app as a player does: from MainActivity, on a database that holds the game's data and
 * the records a test writes for the signed-in player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public abstract class GameTest {
    /**
     * One minute in milliseconds.
     */
    static final long MINUTE = 60_000;
    final FirebaseDatabase database = FirebaseDatabase.getInstance();
    final String uid = FirebaseAuth.getInstance().getUid();
    ActivityController<MainActivity> mainScreen;
    ActivityController<? extends Activity> followed;

    @Before
    public void startApp() throws Exception {
        Phone.startApp();
        // Clears the player's records before each test so nothing from a previous test leaks in;
        // other nodes, such as server_time and the game's data, are kept.
        for (String node : new String[]{"users_new", "user_farms_new", "user_lands", "user_crops_new", "users_withdraw", "chats_new"}) {
            database.getReference(node).setValue(null);
        }
    }

    /** A player who has played a little: 60 XP, level 3, 1000 coins and 10 spins. */
    void givePlayer() {
        write("users_new/" + uid, new User("Nông Dân", 60, 3, "", "3.0.1"));
    }

    MainActivity startMain() {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        // One second of looper, so the first database callbacks have reached the screen.
        Phone.runLooper(1);
        return mainScreen.get();
    }

    /** Brings up the activity that the given one started, as the phone does. */
    <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent means nothing was started; a different class name means the wrong screen.
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("Expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        followed = controller;
        // Two seconds, so the new screen's loads and dialogs settle before the test looks.
        Phone.runLooper(2);
        return controller.get();
    }

    /** The owner's plot sown the given minutes ago, whose needs were already drawn (none unless set). */
    void plot(String owner, String farmId, String cropId, long minutesAgo, boolean needsWater) {
        // The extra 30 s keeps the age clear of the minute edge: 10 minutes ago gives a plot sown
        // 10.5 minutes before now.
        long created = System.currentTimeMillis() - minutesAgo * MINUTE - 30_000;
        Map<String, Object> farm = new HashMap<>();
        farm.put("cropId", cropId);
        farm.put("farmPhase", 0);
        farm.put("isDaSetBenhTat", 1);
        farm.put("farmCreationDate", created);
        // Short of water is stored as a time 1 ms after sowing, otherwise 0.
        farm.put("farmStatusNuoc", needsWater ? created + 1 : 0);
        write("user_farms_new/" + owner + "/" + farmId, farm);
    }

    /** Forty plots of Bí Đỏ: twenty ripe, then twenty just sown and short of water. */
    void ripeThenGrowingPlots(String owner) {
        // Ids Farm00..Farm39 are zero-padded so they sort in this order as strings: Farm00..Farm19
        // are 10 minutes old, Farm20..Farm39 are 1 minute old and dry.
        for (int i = 0; i < 40; i++) plot(owner, String.format("Farm%02d", i), "Crop008", i < 20 ? 10 : 1, i >= 20);
    }

    /** Scrolls the list by the given number of rows at once, as a fling does. */
    static void scrollRows(RecyclerView list, int rows) {
        // Takes the first shown row's height for every row, so rows must be equal in height and at
        // least one must be laid out.
        list.scrollBy(0, rows * list.getChildAt(0).getHeight());
    }

    void write(String path, Object value) {
        database.getReference(path).setValue(value);
    }

    Object read(String path) {
        // An array, so the anonymous listener can hand the value back.
        Object[] value = new Object[1];
        database.getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        // Runs the main looper so the callback has fired before returning; a missing node or a
        // cancelled read gives null.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    long number(String path) {
        // Throws if the path holds no number.
        return ((Number) read(path)).longValue();
    }

    void store(String itemId, int count) {
        Map<String, Object> item = new HashMap<>();
        item.put("cropId", itemId);
        // A count of 0 is still written, so an empty entry can exist in the store.
        item.put("cropNumber", count);
        write("user_crops_new/" + uid + "/" + itemId, item);
    }

    static View row(RecyclerView list, int position) {
        // Only for rows that are bound; any other position has no holder and throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
