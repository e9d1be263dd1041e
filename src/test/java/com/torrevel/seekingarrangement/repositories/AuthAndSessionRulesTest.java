package com.torrevel.seekingarrangement.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.common.AuthApiPayload;
import com.torrevel.seekingarrangement.models.EventBean;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The rules the sign-in and session jobs rest on, run through the managers against stubs/server:
 * which EventBean key a reply turns into, and what a sign-in leaves in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthAndSessionRulesTest {
    private StubServer server;
    private final BlockingQueue<EventBean> events = new LinkedBlockingQueue<>();
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        context = RuntimeEnvironment.getApplication();
        SAPreferences.putString(context, "baseUrlTest", server.apiUrl());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onEvent(EventBean bean) {
        events.add(bean);
    }

    private EventBean next() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            EventBean bean = events.poll(100, TimeUnit.MILLISECONDS);
            if (bean != null) {
                return bean;
            }
        }
        throw new AssertionError("no event");
    }

    private void login(String email, String password) {
        ModelManager.getInstance().getSaAuthManager().makeRequestForLogin(context,
                AuthApiPayload.inputBody(context, false, email, password, "", false, null, null, false, null, null));
    }

    /**
     * One application for the whole run, as on a device: ApiClient keeps the first context and
     * server it is built with.
     */
    @Test
    public void replyKeysAndTheSessionTheyLeave() throws Exception {
        login("test@example.com", "wrong password");
        EventBean refused = next();
        assertEquals(103, refused.getKey()); // makeRequestForLogin is the phone login's: every refusal is 103
        assertEquals("The email or password you entered is incorrect.", refused.getTagFragment());
        assertTrue(SAPreferences.readString(context, "jwt_token").isEmpty());

        login("test@example.com", "Passw0rd!");
        EventBean signedIn = next();
        assertEquals(102, signedIn.getKey());
        assertFalse(signedIn.isChecked());
        assertEquals("u-test", SAPreferences.readString(context, "uid"));
        assertFalse(SAPreferences.readString(context, "jwt_token").isEmpty());

        HashMap<String, Object> body = new HashMap<>();
        body.put("password", "not my password");
        body.put("new_password", "Secret123");
        body.put("confirm_password", "Secret123");
        SaAuthManager auth = ModelManager.getInstance().getSaAuthManager();
        auth.changePassword(context, body);
        EventBean wrongPassword = next();
        assertEquals(1140, wrongPassword.getKey());
        assertEquals("The current password is incorrect.", wrongPassword.getResponse());
        body.put("password", "Passw0rd!");
        auth.changePassword(context, body);
        assertEquals(1139, next().getKey());

        SettingsAccountManager settings = ModelManager.getInstance().getSettingsAccountManager();
        settings.withdrawConsent("u-test", "Passw0rd!", false);
        EventBean wrongConsent = next();
        assertEquals(89809118, wrongConsent.getKey());
        assertEquals("Incorrect password", wrongConsent.getTagFragment()); // what the withdraw dialog compares
        settings.withdrawConsent("u-test", "Secret123", false);
        assertEquals(88909117, next().getKey());
        ModelManager.getInstance().getSeekingProfilesManager().getForeignCountryData(context, "u-test");
        assertEquals(40101013, next().getKey());
    }

    /**
     * Error bodies are read like replies and reach the screens under each manager's own key: a member
     * the server no longer knows (profile screen's "not found"), a refused code with the server's text,
     * and a session the server has dropped, from the messages family (40101013 sends the member to log in).
     */
    @Test
    public void errorBodiesBecomeEachManagersKey() throws Exception {
        login("test@example.com", "Passw0rd!");
        assertEquals(102, next().getKey());

        ModelManager.getInstance().getMemberProfileManager().getMemberProfileData(context, "u-nobody");
        assertEquals(40114009, next().getKey());

        HashMap<String, Object> code = new HashMap<>();
        code.put("code", "000000");
        ModelManager.getInstance().getSecurityQuestionsManager().verifyGoogleAuth("u-test", code);
        EventBean refused = next();
        assertEquals(103, refused.getKey());
        assertEquals("The code you entered is incorrect.", refused.getTagFragment());

        server.stop();
        server = StubServer.start();
        ModelManager.getInstance().getMessagesManager().getResultsForMessages(context, "u-test",
                "/conversations?mailbox=inbox&page=1", "1", false);
        assertEquals(40101013, next().getKey());
    }
}
