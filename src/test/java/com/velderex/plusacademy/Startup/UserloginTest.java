/*
 * Checks the sign-up and sign-in screen under Robolectric, with the stub server recording the form
 * POST that registration sends. open() signs out and builds a new screen with its four fields
 * filled in. registration() looks through the recorded POSTS for the one that carries a given uid,
 * and assertOpensLauncher checks how the screen leaves after a success.
 */
package com.velderex.plusacademy.Startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.Wait;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserloginTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Opens the screen signed out, with the four fields filled in. */
    private static Userlogin open(String name, String email, String contact, String password) {
        // Signing out first means each screen starts with no current user, so any user present
        // afterwards was signed in by that screen.
        FirebaseAuth.getInstance().signOut();
        Userlogin a = Robolectric.buildActivity(Userlogin.class).setup().get();
        ((EditText) a.findViewById(R.id.login_name)).setText(name);
        ((EditText) a.findViewById(R.id.login_email)).setText(email);
        ((EditText) a.findViewById(R.id.login_contact)).setText(contact);
        ((EditText) a.findViewById(R.id.login_password)).setText(password);
        return a;
    }

    /**
     * Returns null until a POST whose field entry.1402511203 equals the uid has been recorded. The
     * POST arrives asynchronously, so callers wait for it.
     */
    private static StubServer.Post registration(String uid) {
        for (StubServer.Post p : StubServer.POSTS)
            if (uid.equals(p.fields.get("entry.1402511203"))) return p;
        return null;
    }

    /** The screen has opened the launcher as the root of a fresh task. */
    private static void assertOpensLauncher(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Only these two flags are masked and compared, so other flags on the intent do not
        // matter, but both of these must be set.
        assertEquals(task, next.getFlags() & task);
    }

    @Test
    public void registerThenSignIn() {
        // A unique address lets the test register again without colliding with accounts made by
        // earlier runs in the same JVM.
        String email = "ann" + System.nanoTime() + "@example.org";
        Userlogin register = open("Ann Lee", email, "5550100", "secret1");
        register.findViewById(R.id.login_register).performClick();
        Wait.until(register::isFinishing);
        assertOpensLauncher(register);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals(email, user.getEmail());
        assertEquals("Ann Lee", user.getDisplayName());
        // The form is posted after the screen has already finished, so the test waits for it to be
        // recorded.
        Wait.until(() -> registration(user.getUid()) != null);
        StubServer.Post form = registration(user.getUid());
        assertEquals("docs.google.com", form.host);
        assertEquals("/forms/d/e/YOUR_REGISTER_FORM_ID/formResponse", form.path);
        assertEquals("Ann Lee", form.fields.get("entry.272963514"));
        assertEquals(email, form.fields.get("entry.641879314"));
        assertEquals("5550100", form.fields.get("entry.1110853552"));

        // Name and contact are left empty because sign-in reads only the email and password; the
        // password here is the wrong one.
        Userlogin wrong = open("", email, "", "secret2");
        // Toasts are counted before the click because the error text is not checked; any new toast
        // shows that the failed attempt has been reported.
        int toasts = ShadowToast.shownToastCount();
        wrong.findViewById(R.id.login_sign_in).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(wrong.isFinishing());
        // open() signed out, so the failed sign-in must leave no current user.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        Userlogin right = open("", email, "", "secret1");
        right.findViewById(R.id.login_sign_in).performClick();
        Wait.until(right::isFinishing);
        assertOpensLauncher(right);
        // Signing in with the registered password returns the same account that registration
        // created.
        assertEquals(user.getUid(), FirebaseAuth.getInstance().getUid());
    }

    @Test
    public void emptyFieldsOnlyToast() {
        // The email is empty, so both buttons stop at their field check: register shows one
        // message and sign-in shows another, and no account is created or signed in.
        Userlogin a = open("Bo Ng", "", "5550101", "secret1");
        a.findViewById(R.id.login_register).performClick();
        assertEquals("Fields are empty", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.login_sign_in).performClick();
        assertEquals("Enter email and password", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
