/*
 * Exercises the chat room, reached from the bottom bar's second item, and the pages it leads to.
 * Tests seed chats_new with message(), open the room with openChat(), and check what the list
 * shows and what sending writes. Tapping a sender's name is followed through their profile, then
 * their farm, then back to the chat, each step on a timer advanced by Phone.runLooper. The last
 * tests check two things. Leaving the page, leaving the app or recreating the activity during
 * those steps must leave a working screen, and a room left behind must stop receiving messages.
 */
package com.lanlezo.ckt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ChatTest extends GameTest {
    /**
     * Set by openChat and replaced after a recreate; screen() and the view lookups read it.
     */
    MainActivity main;

    void message(String key, String senderId, String name, String text, long sendTime) {
        Map<String, Object> message = new HashMap<>();
        message.put("senderId", senderId);
        message.put("senderName", name);
        message.put("senderAvatarUrl", "");
        message.put("chatMess", text);
        message.put("sendTime", sendTime);
        // Stored under the given key, so tests can make key order differ from send-time order.
        write("chats_new/" + key, message);
    }

    /** Opens the chat room from the bottom bar. */
    RecyclerView openChat() {
        main = startMain();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        Phone.runLooper(3);
        return main.findViewById(R.id.chatList);
    }

    /**
     * 28 characters long; the profile is expected to show its first seven, HoaHoa7, followed by
     * _ckt.
     */
    static final String OTHER = "HoaHoa7abcdefghijklmnopqrstu";

    /** Shows another player's page from their message in the chat room. */
    void openPlayersPage() {
        // The 4 is what the profile shows as this player's level.
        write("users_new/" + OTHER, new User("Hoa", 120, 4, "", "3.0.1"));
        message("m1", OTHER, "Hoa", "Chào bạn", System.currentTimeMillis());
        RecyclerView chat = openChat();
        // The name opens the sender's page; the avatar only mentions them.
        row(chat, 0).findViewById(R.id.senderName).performClick();
        Phone.runLooper(1);
    }

    Fragment screen() {
        // Whatever fragment fills R.id.content, where MainActivity swaps its screens in.
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void theRoomShowsTheLastElevenMessagesBySendTime() {
        givePlayer();
        // start is an hour back, so every send time, up to start + 11 minutes, lies in the past;
        // (i * 5) % 12 runs 0, 5, 10, 3, 8, 1, 6, 11, 4, 9, 2, 7, so each minute is used once.
        long start = System.currentTimeMillis() - 60 * MINUTE;
        // Keys in one order, send times in another: message i was sent (i * 5) % 12 minutes after start.
        for (int i = 0; i < 12; i++) message("m" + (10 + i), "u" + i, "Người " + i, "Tin " + i, start + (i * 5 % 12) * MINUTE);
        RecyclerView chat = openChat();

        assertEquals(11, chat.getAdapter().getItemCount());
        // The oldest (message 0) is left out; message 5 was sent 1 minute after it, message 7 last.
        assertEquals("Tin 5", text(row(chat, 0), R.id.chatMess));
        assertEquals("Người 5", text(row(chat, 0), R.id.senderName));
        // The time label uses the pattern HH:mm:ss dd/MM/yy; message 5 was sent at start + 1
        // minute.
        assertEquals(new SimpleDateFormat("HH:mm:ss dd/MM/yy").format(new Date(start + MINUTE)), text(row(chat, 0), R.id.senderTime));
        assertEquals("Tin 7", text(row(chat, 10), R.id.chatMess));
    }

    @Test
    public void sendingStoresTheMessageUnderThePlayersName() {
        givePlayer();
        openChat();
        EditText box = main.findViewById(R.id.chatBox);
        View send = main.findViewById(R.id.sendChatButton);
        long before = System.currentTimeMillis();

        box.setText("Chào cả nhà!");
        send.performClick();
        Phone.runLooper(1);

        // Sending adds one child under a key the test does not know, so it takes the only value.
        Map<String, Map<String, Object>> chats = (Map<String, Map<String, Object>>) read("chats_new");
        assertEquals(1, chats.size());
        Map<String, Object> message = chats.values().iterator().next();
        assertEquals("Chào cả nhà!", message.get("chatMess"));
        assertEquals("Nông Dân", message.get("senderName"));
        assertEquals("", message.get("senderAvatarUrl"));
        // The sender fields are the signed-in player's: their name, an empty avatar url and their
        // uid.
        assertEquals(uid, message.get("senderId"));
        long sendTime = (Long) message.get("sendTime");
        assertTrue(sendTime >= before && sendTime <= System.currentTimeMillis());
        assertEquals("", box.getText().toString());
        // After a send the box is cleared and the button is disabled and hidden for a while.
        assertFalse(send.isEnabled());
        assertEquals(View.INVISIBLE, send.getVisibility());
        assertEquals("Chào cả nhà!", text(row(main.findViewById(R.id.chatList), 0), R.id.chatMess));

        // Nine more looper seconds later the button is enabled and visible again.
        Phone.runLooper(9);
        assertTrue(send.isEnabled());
        assertEquals(View.VISIBLE, send.getVisibility());
    }

    @Test
    public void aMessageOfOneOrOverAHundredCharactersIsNotSent() {
        givePlayer();
        openChat();
        EditText box = main.findViewById(R.id.chatBox);

        // Three characters raw but one without the spaces, so it fails the 2-character minimum;
        // the next text is 101 characters, one over the 100 limit.
        box.setText(" a ");
        main.findViewById(R.id.sendChatButton).performClick();
        box.setText("x".repeat(101));
        main.findViewById(R.id.sendChatButton).performClick();
        Phone.runLooper(1);

        assertTrue(Phone.toasts().contains("Hãy nhập ít nhất 2 ký tự..."));
        assertTrue(Phone.toasts().contains("Tối đa 100 ký tự thôi bạn nhé!"));
        // Neither message was written, so chats_new still holds nothing.
        assertNull(read("chats_new"));
    }

    @Test
    public void tappingASendersAvatarMentionsThem() {
        givePlayer();
        message("m1", "u1", "Hoa", "Chào bạn", System.currentTimeMillis());
        RecyclerView chat = openChat();

        row(chat, 0).findViewById(R.id.senderAvatar).performClick();

        // The sender's name is put between @ and spaces, ready to write after.
        assertEquals(" @Hoa ", ((EditText) main.findViewById(R.id.chatBox)).getText().toString());
    }

    @Test
    public void tappingASendersNameShowsTheirProfileThenTheirFarmThenTheChat() {
        givePlayer();
        // Gives the other player one plot, so their farm page has a row to show.
        write("user_farms_new/" + OTHER + "/Farm01", new UserFarm("Farm01", "Crop001", 0));
        openPlayersPage();

        assertTrue(screen() instanceof SenderChatFragment);
        assertEquals("Hoa", ((EditText) main.findViewById(R.id.nameBox)).getText().toString());
        assertEquals("Mã định danh: HoaHoa7_ckt", text(main.findViewById(R.id.content), R.id.maDinhDanh));
        assertEquals("Cấp độ: 4", text(main.findViewById(R.id.content), R.id.capDo));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.updateBtn).getVisibility());

        // 3.5 looper seconds move the page from the profile to the farm; 4 more move it back to
        // the chat.
        Phone.runLooper(3.5);
        assertTrue(screen() instanceof SenderFarmFragment);
        RecyclerView farm = main.findViewById(R.id.categoryList);
        assertEquals("Lúa Mì", text(row(farm, 0), R.id.txtCropName));
        // Their farm is only for viewing: the list is disabled.
        assertFalse(farm.isEnabled());

        Phone.runLooper(4);
        assertTrue(screen() instanceof ChatFragment);
    }

    @Test
    public void theirFarmShowsEachPlotsStageWithItsNeedsInRowsScrolledToOtherPlots() {
        givePlayer();
        ripeThenGrowingPlots(OTHER);
        openPlayersPage();
        Phone.runLooper(3.5);
        RecyclerView farm = main.findViewById(R.id.categoryList);

        // Rows go from ripe plots to growing ones, some of them before their ripe plot was shown.
        scrollRows(farm, 20);
        Phone.runLooper(0.5);
        assertCountdownOnlyWhenGrowing(farm);
    }

    /**
     * Looks only at the rows attached to the RecyclerView, the ones on screen after scrolling.
     */
    static void assertCountdownOnlyWhenGrowing(RecyclerView farm) {
        for (int i = 0; i < farm.getChildCount(); i++) {
            View plot = farm.getChildAt(i);
            boolean growing = text(plot, R.id.txtTrangThai).equals("Vừa gieo hạt. Thiếu nước!");
            if (!growing) assertEquals("Sẵn sàng thu hoạch!", text(plot, R.id.txtTrangThai));
            assertEquals(growing ? View.VISIBLE : View.INVISIBLE, plot.findViewById(R.id.txtConMayPhutNuaThuHoach).getVisibility());
        }
    }

    @Test
    public void leavingTheirPageOrTheAppOrTurningThePhoneBeforeItMovesOnKeepsTheAppRunning() {
        givePlayer();
        // On their profile, then on their farm.
        for (double wait : new double[]{0, 3.5}) {
            openPlayersPage();
            Phone.runLooper(wait);
            ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
            Phone.runLooper(9);
            assertTrue(screen() instanceof ProfileFragment);

            openPlayersPage();
            Phone.runLooper(wait);
            // Stopped while the timed steps come due; after resuming, the screen is the chat.
            mainScreen.pause().stop();
            Phone.runLooper(9);
            mainScreen.start().resume();
            Phone.runLooper(1);
            assertTrue(screen() instanceof ChatFragment);

            openPlayersPage();
            Phone.runLooper(wait);
            // A recreate builds a new MainActivity that starts again on HomeFragment; main must
            // point to the new instance for screen() to read it.
            mainScreen.recreate();
            main = mainScreen.get();
            Phone.runLooper(9);
            assertTrue(screen() instanceof HomeFragment);
        }
    }

    @Test
    public void leavingTheRoomStopsFollowingIt() {
        givePlayer();
        // Kept so the adapter shown at the time can be checked after the room is left.
        RecyclerView.Adapter<?> shown = openChat().getAdapter();

        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        Phone.runLooper(3);
        // Written after leaving; the old adapter must still hold no messages.
        message("m1", "u1", "Hoa", "Chào bạn", System.currentTimeMillis());
        Phone.runLooper(1);

        assertEquals(0, shown.getItemCount());
    }
}
