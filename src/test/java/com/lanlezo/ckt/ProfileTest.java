/*
 * Tests the profile page, which MainActivity shows in R.id.content when the third bottom-bar child
 * is tapped. openProfile sets main, which save and the started-activity checks use, so openProfile
 * must run first. save types a name and an avatar link, taps update and runs the looper, and tests
 * then read users_new, users_withdraw and the toasts. Other tests check the level and progress
 * shown, the sample link and clear buttons, the gift box that adds spins, and the share button.
 */
package com.lanlezo.ckt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.facebook.FacebookActivity;

import org.junit.Test;

public class ProfileTest extends GameTest {
    MainActivity main;

    /** Opens the profile from the bottom bar. */
    View openProfile() {
        main = startMain();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        // Two seconds let the fragment load the player before its views are read.
        Phone.runLooper(2);
        return main.findViewById(R.id.content);
    }

    void save(String name, String avatarUrl) {
        ((EditText) main.findViewById(R.id.nameBox)).setText(name);
        ((EditText) main.findViewById(R.id.avatarUrl)).setText(avatarUrl);
        main.findViewById(R.id.updateBtn).performClick();
        Phone.runLooper(1);
    }

    @Test
    public void thePageShowsThePlayer() {
        givePlayer();
        View page = openProfile();

        assertEquals("Nông Dân", text(page, R.id.nameBox));
        // The id shows the uid's first seven characters followed by _ckt.
        assertEquals("Mã định danh: " + uid.substring(0, 7) + "_ckt", text(page, R.id.maDinhDanh));
        assertEquals("60/100", text(page, R.id.kinhNghiem));
        assertEquals("Cấp độ: 3", text(page, R.id.capDo));
        assertEquals("Phiên bản: CKT_v3.0.1", text(page, R.id.thongTinPhienBan));
        ProgressBar progress = page.findViewById(R.id.progressBarKinhNghiem);
        assertEquals(60, progress.getProgress());
        assertEquals(100, progress.getMax());
        assertEquals(3L, number("users_new/" + uid + "/capDo"));

        progress.performClick();
        // A tap on the bar tells the points still needed: 100 - 60 = 40.
        assertTrue(Phone.toasts().contains("Cố lên! Cần thêm 40 điểm nữa để lên cấp!"));
    }

    @Test
    public void theProgressOfAHighLevelIsCountedInHundredThousands() {
        // capDo is stored as 1 but the page shows 34, so the level shown is not the stored one.
        write("users_new/" + uid, new User("Đại Gia", 12_500_000, 1, "", "3.0.1"));
        View page = openProfile();

        assertEquals("Cấp độ: 34", text(page, R.id.capDo));
        // 12,500,000 XP counts as 125 hundred-thousands out of 220, and int division gives 12500 /
        // 220 = 56.
        assertEquals(125 * 100 / 220, ((ProgressBar) page.findViewById(R.id.progressBarKinhNghiem)).getProgress());
    }

    @Test
    public void aNameWithAdminOrTooLongOrEmptyIsRefused() {
        givePlayer();
        openProfile();

        save("Super Admin", "");
        save("Tên dài mười tám ký", "");
        // The name holding Admin and the long name are both refused with the same too-long toast.
        assertEquals(2, Phone.toasts().stream().filter("Cập nhật thất bại! Bạn không thể đặt tên quá 18 ký tự!"::equals).count());
        save("", "");
        assertTrue(Phone.toasts().contains("Tên tài khoản không được để trống!"));

        assertEquals("Nông Dân", read("users_new/" + uid + "/name"));
        assertNull(read("users_withdraw/" + uid));
        // A refused save writes nothing and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void savingKeepsTheNameAndOnlyAFlaticonPngAvatar() {
        givePlayer();
        openProfile();

        save(" Nông Dân Vui ", "https://image.flaticon.com/icons/png/512/1998/1998627.png");
        // The spaces around the name are trimmed, and the name and link are written to both
        // users_new and users_withdraw.
        assertEquals("Nông Dân Vui", read("users_new/" + uid + "/name"));
        assertEquals("Nông Dân Vui", read("users_withdraw/" + uid + "/name"));
        assertEquals("https://image.flaticon.com/icons/png/512/1998/1998627.png", read("users_new/" + uid + "/avatarUrl"));
        assertEquals("https://image.flaticon.com/icons/png/512/1998/1998627.png", read("users_withdraw/" + uid + "/avatarUrl"));
        assertTrue(Phone.toasts().contains("Cập nhật thành công!"));
        // A good save starts MainActivity, which follow asserts. The second save still types into
        // main's views.
        follow(main, MainActivity.class);

        save("Nông Dân", "https://example.com/avatar.png");
        assertEquals("Nông Dân", read("users_new/" + uid + "/name"));
        // A link from another host is not saved: avatarUrl keeps the earlier one.
        assertEquals("https://image.flaticon.com/icons/png/512/1998/1998627.png", read("users_new/" + uid + "/avatarUrl"));
    }

    @Test
    public void thePicturePastesASampleLinkAndTheCrossesClearTheBoxes() {
        givePlayer();
        View page = openProfile();

        page.findViewById(R.id.profileImage).performClick();
        // Tapping the picture fills the link box with a sample link.
        assertEquals("https://image.flaticon.com/icons/png/512/2206/2206342.png", text(page, R.id.avatarUrl));

        page.findViewById(R.id.btnClearUrlAvatar).performClick();
        page.findViewById(R.id.btnClearNameBox).performClick();
        assertEquals("", text(page, R.id.avatarUrl));
        assertEquals("", text(page, R.id.nameBox));
    }

    @Test
    public void theGiftBoxPlaysARewardedAdForTwoSpins() {
        givePlayer();
        write("users_new/" + uid + "/mayMan", 1);
        View page = openProfile();
        View giftBox = page.findViewById(R.id.imageViewDiemDanh);
        // With mayMan at 1, the gift box shows once the page has run a few seconds.
        Phone.runLooper(3);
        assertEquals(View.VISIBLE, giftBox.getVisibility());

        giftBox.performClick();
        Phone.runLooper(1);

        // 10 spins + 2 = 12, and mayMan drops to 0 so the box hides.
        assertEquals(12L, number("users_new/" + uid + "/spinTurns"));
        assertEquals(0L, number("users_new/" + uid + "/mayMan"));
        assertEquals(View.INVISIBLE, giftBox.getVisibility());
        assertTrue(Phone.toasts().contains("Nhận thành công  +2 lượt quay!"));
    }

    @Test
    public void theShareButtonOpensFacebooksShareDialog() {
        givePlayer();
        write("users_new/" + uid + "/shareFacebook", 1);
        View page = openProfile();
        View share = page.findViewById(R.id.shareBtn);
        // shareFacebook at 1 is what this test sets for the button to show.
        assertEquals(View.VISIBLE, share.getVisibility());

        share.performClick();

        assertEquals(FacebookActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
