package com.jm.fazhanggui;

import com.jm.fazhanggui.bean.UserData;
import com.jm.fazhanggui.ui.main.act.MainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Account: log in, register, find password, log out, logged in elsewhere, push. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AccountTest {

    @Test
    public void registerThenLogInWithPassword() {
        String phone = Robot.newPhone();
        MainAct main = Robot.registerAndLogin(phone, "secret1");
        assertTrue(UserData.getInstance().getToken().length() > 0);
        assertEquals(0, UserData.getInstance().getType());
        Robot.waitUntil("the mine tab shows the user", () -> Robot.text(main.getWindow().getDecorView()).contains(phone));
    }
}
