/*
 * Drives the profile screens of both paid homes under Robolectric, with the stub server started
 * once for the class. Each test begins signed out; paid() then signs up a fresh account and writes
 * a paid record for it, so a test that runs the BSC flow and then the MSC flow works on two
 * different users. profile() opens a home and reaches the profile through its menu, editor() goes
 * on to the edit screen through next(), and pick() walks the cropper and image chooser by hand.
 * Wait.until runs the main looper between checks, because answers from the database and the
 * network are delivered there.
 */
package com.velderex.plusacademy.PaidUser.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.FirebaseDatabase;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.Wait;
import com.velderex.plusacademy.bsc.EditBscprofile;
import com.velderex.plusacademy.msc.EditMscprofile;
import com.velderex.plusacademy.msc.MscUser;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signedOut() {
        // Signing out before each test makes sure no account from an earlier test is current, so
        // unpaidHomeHasNoProfile sees a user with no paid record.
        FirebaseAuth.getInstance().signOut();
    }

    /** Signs Rita up, paid under users/program/<program> for 30 days from 12 days ago. */
    private static void paid(String program) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The nanoTime suffix gives every call a new address, so calling paid twice in one test
        // creates a second account instead of failing on a duplicate. The next step relies on the
        // new account already being the current user.
        auth.createUserWithEmailAndPassword("rita" + System.nanoTime() + "@example.org", "secret1");
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName("Rita").build());
        Map<String, Object> paid = new HashMap<>();
        paid.put("college", "Tri-Chandra College");
        paid.put("days", 30);
        // With 30 days starting 12 days ago, the profile is expected to show 30 − 12 = 18 days
        // left.
        paid.put("date", LocalDate.now().minusDays(12).toString());
        paid.put("phone", "5550100");
        // The record is stored at users/program/<program>/<uid>, for example
        // users/program/MSC/<uid> for the second call in a test.
        FirebaseDatabase.getInstance().getReference("users").child("program").child(program).child(auth.getUid()).setValue(paid);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Menu menu(Activity home) {
        return ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * Takes the intent that the screen started most recently, checks that it targets the expected
     * class, and builds that class from the same intent so any extras reach the new screen.
     */
    private static Activity next(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens a home, picks Profile from its menu once the paid check shows it, waits for the record. */
    private static Activity profile(Class<? extends AppCompatActivity> home) {
        Activity a = Robolectric.buildActivity(home).setup().get();
        // The menu item has to exist and be visible before it is tapped; performing the action
        // earlier would do nothing.
        Wait.until(() -> menu(a).findItem(R.id.menu_profile) != null && menu(a).findItem(R.id.menu_profile).isVisible());
        menu(a).performIdentifierAction(R.id.menu_profile, 0);
        // A non-empty day count shows that the record has arrived and the profile fragment is
        // filled in.
        Wait.until(() -> a.findViewById(R.id.frag_days) != null && !text(a, R.id.frag_days).isEmpty());
        return a;
    }

    @Test
    public void unpaidHomeHasNoProfile() {
        Activity home = Robolectric.buildActivity(BSCHome.class).setup().get();
        // Waiting until a fragment is in the container gives the home time to finish its paid
        // check before the menu is inspected. The item still exists here; only its visibility is
        // tested.
        Wait.until(() -> ((AppCompatActivity) home).getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertFalse(menu(home).findItem(R.id.menu_profile).isVisible());
    }

    /** The profile shows the record; Edit fills in its phone, Save writes a new one and goes on to the home; the profile shows it. */
    private static void editPhone(Class<? extends AppCompatActivity> home, Class<? extends Activity> editor) {
        Activity a = profile(home);
        // The fourth value, "18", is the day count worked out from 30 days bought 12 days ago.
        assertEquals(Arrays.asList("Rita", "5550100", "Tri-Chandra College", "18"), Arrays.asList(text(a, R.id.frag_name),
                text(a, R.id.frag_phone), text(a, R.id.frag_uni), text(a, R.id.frag_days)));
        a.findViewById(R.id.btn_edit).performClick();
        Activity edit = next(a, editor);
        // The editor loads its fields after it opens, so the phone is only typed over once the
        // stored value is shown.
        Wait.until(() -> text(edit, R.id.edit_phone).equals("5550100"));
        ((EditText) edit.findViewById(R.id.edit_phone)).setText("5550199");
        edit.findViewById(R.id.buttonPost).performClick();
        Wait.until(edit::isFinishing);
        // After saving, the editor finishes and starts the home it came from.
        assertEquals(home.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // A new home and profile are opened so the phone is read back from the stored record, not
        // from the editor's field.
        assertEquals("5550199", text(profile(home), R.id.frag_phone));
    }

    @Test
    public void profileShowsTheRecordAndEditSavesThePhoneUnderTheUid() {
        paid("BSC");
        editPhone(BSCHome.class, EditBscprofile.class);
        // This creates a second account, so the MSC record and its edit are stored under a
        // different uid than the BSC one.
        paid("MSC");
        editPhone(MscUser.class, EditMscprofile.class);
    }

    /** Opens the profile from the home's menu and taps Edit: the editor it starts. */
    private static Activity editor(Class<? extends AppCompatActivity> home, Class<? extends Activity> editor) {
        Activity a = profile(home);
        a.findViewById(R.id.btn_edit).performClick();
        return next(a, editor);
    }

    /** Taps the editor's photo and picks an image through the cropper; returns the cropper's result. */
    private static Intent pick(Activity edit) throws Exception {
        edit.findViewById(R.id.frg_usreimage).performClick();
        // Tapping the photo starts the cropper for a result, and the cropper in turn starts an
        // image chooser for a result; both requests are answered by hand here.
        ShadowActivity.IntentForResult toCrop = shadowOf(edit).getNextStartedActivityForResult();
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop.intent).setup().get();
        ShadowActivity.IntentForResult toPick = shadowOf(crop).getNextStartedActivityForResult();
        // A new name for each call matters because Files.copy throws when the target file already
        // exists.
        File picked = new File(edit.getCacheDir(), "picked" + System.nanoTime() + ".png");
        Files.copy(edit.getResources().openRawResource(R.drawable.profile_photo_placeholder), picked.toPath());
        // The copied file is returned to the cropper as the chooser's answer, and the cropper then
        // sets its own result, which is passed back to the editor.
        shadowOf(crop).receiveResult(toPick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropped = shadowOf(crop).getResultIntent();
        shadowOf(edit).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), cropped);
        return cropped;
    }

    /** Picks an image through the cropper on the editor, saves; the cropped file is stored and is the user's photo. */
    private static void photo(Class<? extends AppCompatActivity> home, Class<? extends Activity> editor) throws Exception {
        Activity edit = editor(home, editor);
        Intent cropped = pick(edit);
        edit.findViewById(R.id.buttonPost).performClick();
        Wait.until(edit::isFinishing);

        Uri photo = FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl();
        // Only the parent folder is compared, so the stored file may have any name inside
        // storage/users_photos under the app's files folder.
        assertEquals(new File(edit.getFilesDir(), "storage/users_photos"), new File(photo.getPath()).getParentFile());
        assertArrayEquals(Files.readAllBytes(new File(CropImage.getActivityResult(cropped).getUri().getPath()).toPath()),
                Files.readAllBytes(new File(photo.getPath()).toPath()));
        Activity shown = profile(home);
        // The image is loaded after the profile opens, so the test waits until the view has a
        // drawable.
        Wait.until(() -> ((ImageView) shown.findViewById(R.id.frg_usreimage)).getDrawable() != null);
    }

    /** Native graphics: the legacy mode has no ImageDecoder for the file Uri that the editor shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImageIsCroppedUploadedAndBecomesTheProfilePhoto() throws Exception {
        // With the read permission granted, tapping the photo goes straight to the cropper instead
        // of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        paid("BSC");
        photo(BSCHome.class, EditBscprofile.class);
        paid("MSC");
        photo(MscUser.class, EditMscprofile.class);
    }

    /** A picked photo whose upload fails ends the save: the dialog goes, the user is told, the editor stays. */
    private static void failedUpload(Class<? extends AppCompatActivity> home, Class<? extends Activity> editor) throws Exception {
        Activity edit = editor(home, editor);
        // Deleting the cropped file before saving makes the upload fail. assertTrue also checks
        // that the cropper had really written the file.
        assertTrue(new File(CropImage.getActivityResult(pick(edit)).getUri().getPath()).delete());
        edit.findViewById(R.id.buttonPost).performClick();
        // The save is taken as ended once the latest dialog has been closed.
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Changes could not be saved", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void failedPhotoUploadEndsTheSaveAndKeepsTheEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        paid("BSC");
        failedUpload(BSCHome.class, EditBscprofile.class);
        paid("MSC");
        failedUpload(MscUser.class, EditMscprofile.class);
    }

    /** A user who refused the storage permission is told why and asked again when tapping the photo. */
    @Test
    public void photoTapAsksAgainForARefusedPermission() {
        paid("BSC");
        Activity edit = editor(BSCHome.class, EditBscprofile.class);
        // The permission is not granted in this test, and the system is set to report that a
        // rationale should be shown, which is the case after the user has refused once.
        shadowOf(edit.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        edit.findViewById(R.id.frg_usreimage).performClick();
        assertEquals("Please accept for required permission", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, shadowOf(edit).getLastRequestedPermission().requestedPermissions);
    }
}
