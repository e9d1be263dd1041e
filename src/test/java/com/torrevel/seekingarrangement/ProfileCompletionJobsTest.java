/*
 * Drives a newly joined generous member through the profile-completion screens and checks each
 * step's answers by reading the profile back from AppFlow's test server over HTTP. join walks the
 * join screens and returns the screen that account creation opens; started pulls a screen's
 * started intents so the test can launch the next screen itself. tap, pickInDialog, pickInSheet
 * and step find and press views, with AppFlow.settle letting the app's pending work run around
 * each press. setUp starts a new AppFlow for each test and tearDown stops it.
 */
package com.torrevel.seekingarrangement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.views.activities.AfterCompletionIPCFActivity;
import com.torrevel.seekingarrangement.views.activities.GenerousIPCFStack;
import com.torrevel.seekingarrangement.views.activities.ProfileAfterImagePickRotateActivity;
import com.torrevel.seekingarrangement.views.activities.ProfileImagePickerActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;

/** J40-J48: a new member goes from join through every profile-completion step to the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProfileCompletionJobsTest {
  /**
   * Holds the app, the test server and the launch helpers for one test; setUp replaces it before
   * every test.
   */
  private AppFlow flow;

  @Before
  public void setUp() throws Exception {
    flow = AppFlow.start();
  }

  @After
  public void tearDown() {
    flow.stop();
  }

  /**
   * Settling first lets a view added by pending work be found; a missing view fails with its
   * resource name rather than a NullPointerException; settling again lets the tap's effects land
   * before the next assertion.
   */
  private static void tap(View root, int id) throws InterruptedException {
    AppFlow.settle();
    View v = root.findViewById(id);
    if (v == null) throw new AssertionError("no view " + root.getResources().getResourceName(id));
    AppFlow.tap(v);
    AppFlow.settle();
  }

  /** Taps row {@code row} of the list in the dialog shown last. */
  private static void pickInDialog(int row) throws InterruptedException {
    // Depends on the choice dialog being the latest one shown; position and id are both passed as
    // row, so 0 picks the first item, and getChildAt returns only a child that has been laid out.
    Dialog d = ShadowDialog.getLatestDialog();
    ListView list = d.findViewById(R.id.lv_selectionchoice);
    list.performItemClick(list.getChildAt(row), row, row);
    AppFlow.settle();
  }

  /** Taps row {@code row} of the list in the bottom sheet shown last. */
  private static void pickInSheet(int row) throws InterruptedException {
    // Taps the row view itself, so the row's own click handling runs, unlike pickInDialog's list
    // item click.
    ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_selectionchoice);
    AppFlow.tap(list.getChildAt(row));
    AppFlow.settle();
  }

  /** The root view of the step fragment the stack shows. */
  private static View step(Activity stack) {
    // Takes the first fragment in the manager's list that is not hidden and has a view, so the
    // step shown is the one the stack left visible.
    for (Fragment f : ((FragmentActivity) stack).getSupportFragmentManager().getFragments())
      if (!f.isHidden() && f.getView() != null) return f.getView();
    throw new AssertionError("no step shown");
  }

  /** The member's profile as the server now holds it, read with the app's session token. */
  private String serverProfile() throws Exception {
    // Needs the uid and token that join or login stored in preferences; getInputStream throws on
    // an error status, which fails the calling test.
    String uid = SAPreferences.readString(flow.app, "uid");
    HttpURLConnection c = (HttpURLConnection) new URL(flow.server.apiUrl() + "users/" + uid + "/profile").openConnection();
    c.setRequestProperty("Authorization", SAPreferences.readString(flow.app, "jwt_token"));
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** Joins as a generous man through the join screens; returns the username/photo screen it opens. */
  private Activity join(String email) throws Exception {
    // The launcher intent's screen opens the login screen, which flow.next returns.
    Activity login = flow.next(flow.launch(flow.launcherIntent()));
    tap(login.getWindow().getDecorView(), R.id.joinToday);
    Activity join = flow.next(login);
    View root = join.getWindow().getDecorView();
    tap(root, R.id.btnMale);
    tap(root, R.id.btnFemale);
    tap(root, R.id.btnSuccess);
    tap(root, R.id.pickDob);
    androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    java.util.List<NumberPicker> spinners = new java.util.ArrayList<>();
    // The date dialog's NumberPickers are gathered in tree order, and the third one found is given
    // the year 1990.
    collect(picker.getWindow().getDecorView(), spinners);
    spinners.get(2).setValue(1990);
    AppFlow.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    tap(root, R.id.confirmDob);
    ((TextView) AppFlow.view(join, R.id.et_email_address)).setText(email);
    ((TextView) AppFlow.view(join, R.id.et_password)).setText("Secret12");
    ((CompoundButton) AppFlow.view(join, R.id.cb_terms)).setChecked(true);
    tap(root, R.id.button_create_account);
    AppFlow.settle();
    // Returns the screen that account creation started once the settle has let the create call
    // finish.
    return flow.next(join);
  }

  /**
   * Walks the tree depth first; a NumberPicker is added without looking inside it, so its own
   * children are never collected.
   */
  private static void collect(View view, java.util.List<NumberPicker> out) {
    if (view instanceof NumberPicker) out.add((NumberPicker) view);
    else if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
  }

  /** The intent of type {@code type} that {@code from} started, passing over earlier ones. */
  private Intent started(Activity from, Class<?> type) {
    // Each call takes intents in the order they were started, and intents of other types are
    // discarded: if the screen started A then B, started(from, B) drops A, and a later call can no
    // longer see it.
    for (Intent i = flow.nextIntent(from); i != null; i = flow.nextIntent(from))
      if (i.getComponent().getClassName().equals(type.getName())) return i;
    throw new AssertionError("no " + type.getSimpleName() + " started");
  }

  /** J40-J48: username (a taken one refused) and photo, location, body, lifestyle, finances, tags, headline, then resend and main. */
  @Test
  public void newMemberCompletesTheProfile() throws Exception {
    Activity picker = join("ipcf.member@example.com");
    assertTrue(picker instanceof ProfileImagePickerActivity);
    View root = picker.getWindow().getDecorView();
    // A username another member holds is refused on the screen and not saved.
    ((TextView) AppFlow.view(picker, R.id.et_uname)).setText("SofiaLuna");
    tap(root, R.id.tv_getstarted);
    assertEquals(picker.getString(R.string.oops_choice), ((TextView) AppFlow.view(picker, R.id.tv_hint)).getText().toString());
    // After the refused username the server still holds an empty username, proving nothing was
    // saved.
    assertTrue(serverProfile().contains("\"username\":\"\""));
    ((TextView) AppFlow.view(picker, R.id.et_uname)).setText("newgen77");
    tap(root, R.id.tv_getstarted);
    assertTrue(serverProfile(), serverProfile().contains("\"newgen77\""));

    tap(root, R.id.lay_avatar);
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
    Intent pick = started(picker, com.github.drjacky.imagepicker.ImagePickerActivity.class);
    shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(flow.photo()));
    AppFlow.settle();
    Activity rotate = flow.launch(started(picker, ProfileAfterImagePickRotateActivity.class));
    assertTrue(rotate instanceof ProfileAfterImagePickRotateActivity);
    // Right turns the 40x60 picture a quarter: the preview and the upload are 60x40.
    tap(rotate.getWindow().getDecorView(), R.id.bt_right);
    Bitmap shown = ((BitmapDrawable) ((ImageView) AppFlow.view(rotate, R.id.iv_picked_bitmap)).getDrawable()).getBitmap();
    assertEquals("60x40", shown.getWidth() + "x" + shown.getHeight());
    tap(rotate.getWindow().getDecorView(), R.id.bt_continue);
    // Several settles give the rotate, upload and profile update time to reach the server before
    // the profile is read.
    for (int i = 0; i < 4; i++) AppFlow.settle();
    // Captures the first photo path ending in .jpg before a quote; the file is then fetched from
    // the server's base URL and decoded to check its size.
    java.util.regex.Matcher photo = java.util.regex.Pattern.compile("(s3/photos/[^\"]+\\.jpg)").matcher(serverProfile());
    assertTrue(serverProfile(), photo.find());
    try (InputStream in = new URL(flow.server.baseUrl() + photo.group(1)).openStream()) {
      Bitmap uploaded = BitmapFactory.decodeStream(in);
      assertEquals("60x40", uploaded.getWidth() + "x" + uploaded.getHeight());
    }

    Activity stack = flow.launch(started(rotate, GenerousIPCFStack.class));
    assertTrue(stack instanceof GenerousIPCFStack);
    // The location row starts a places screen; its intent is kept so the result can be handed back
    // to the stack after the places screen finishes.
    tap(step(stack), R.id.rl_location_china);
    Intent toPlaces = flow.nextIntent(stack);
    Activity places = flow.launch(toPlaces);
    View p = places.getWindow().getDecorView();
    tap(p, R.id.lay_country);
    pickInDialog(0);
    tap(p, R.id.lay_region);
    pickInDialog(0);
    tap(p, R.id.lay_city);
    pickInDialog(0);
    // Picking a city finishes the places screen, so its result code and intent are already set.
    assertTrue(places.isFinishing());
    // Delivers the places result to the stack as the system would on return, so the location step
    // can save it.
    shadowOf(stack).receiveResult(toPlaces, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    tap(step(stack), R.id.bt_continue);
    AppFlow.settle();
    assertTrue(serverProfile(), serverProfile().contains("\"locations\":[{"));

    View two = step(stack);
    ((Spinner) two.findViewById(R.id.sp_height)).setSelection(3);
    tap(two, R.id.tv_athletic);
    tap(two, R.id.tv_latin);
    tap(two, R.id.bt_continue);
    View three = step(stack);
    for (int id : new int[] {R.id.tv_bechelors, R.id.tv_single, R.id.tv_no, R.id.tv_non_smoker, R.id.tv_social_driker})
      tap(three, id);
    tap(three, R.id.bt_continue);
    View four = step(stack);
    tap(four, R.id.tv_networth_value);
    pickInSheet(2);
    tap(four, R.id.tv_income_value);
    pickInSheet(2);
    tap(four, R.id.bt_continue);
    View tags = step(stack);
    AppFlow.settle();
    // Tapped without the local helper, so there is no settle before the tap; the continue tap
    // below settles.
    AppFlow.tap(((ViewGroup) tags.findViewById(R.id.hashtags5)).getChildAt(0));
    tap(tags, R.id.bt_continue);
    View five = step(stack);
    ((TextView) five.findViewById(R.id.et_heading)).setText("Kind and curious");
    ((TextView) five.findViewById(R.id.et_describeyourself)).setText("I like long walks by the sea, good books and honest talk over dinner.");
    tap(five, R.id.bt_continue);
    String profile = serverProfile();
    assertTrue(profile, profile.contains("Kind and curious"));
    // Each attribute must be saved as a list whose first entry carries an id.
    for (String attr : new String[] {"height", "body_type", "ethnicity", "education", "relationship_status", "children",
        "smoking", "drinking", "net_worth", "income"})
      assertTrue(attr, profile.contains("\"" + attr + "\":[{\"id\":\""));
    assertTrue(profile, profile.contains("\"ethnicity\":[{\"id\":\"45\"")); // Latin / Hispanic

    Activity done = flow.launch(started(stack, AfterCompletionIPCFActivity.class));
    // charAt at the bold span's end must not be a letter; a span ending at the very end of the
    // text would make charAt throw.
    for (int id : new int[] {R.id.tv_spamtext, R.id.tv_changeemailtext, R.id.tv_resendemailtext}) { // each bold lead ends at a word's end
      Spanned lead = (Spanned) ((TextView) AppFlow.view(done, id)).getText();
      assertTrue(lead.toString(), !Character.isLetter(lead.charAt(lead.getSpanEnd(lead.getSpans(0, lead.length(), android.text.style.StyleSpan.class)[0]))));
    }
    TextView resend = AppFlow.view(done, R.id.tv_resendemailtext);
    ((Spanned) resend.getText()).getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(resend);
    AppFlow.settle();
    assertNotNull(flow.server.lastCode("ipcf.member@example.com"));
    tap(done.getWindow().getDecorView(), R.id.bt_continue);
    assertNotNull(started(done, SAMainActivity.class));
  }

  /** J41-J44: with no birthday kept from joining, step one picks it; step two needs an ethnicity; finances picked from the spinners are saved as their ids. */
  @Test
  public void stepsSaveWhatThePickersChose() throws Exception {
    Activity picker = join("ipcf.pickers@example.com");
    // Clearing the cached birthday makes step one ask for it through its date picker.
    com.torrevel.seekingarrangement.repositories.ModelManager.getInstance().getCacheManager().setSignupDOB(""); // as in a new process
    // Skip leaves the photo screen and starts the stack without a picture.
    tap(picker.getWindow().getDecorView(), R.id.tv_skip);
    Activity stack = flow.launch(started(picker, GenerousIPCFStack.class));
    tap(step(stack), R.id.rl_datepicker);
    androidx.appcompat.app.AlertDialog date = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    java.util.List<NumberPicker> spinners = new java.util.ArrayList<>();
    collect(date.getWindow().getDecorView(), spinners);
    spinners.get(2).setValue(1985);
    AppFlow.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
    tap(step(stack), R.id.rl_location_china);
    Intent toPlaces = flow.nextIntent(stack);
    Activity places = flow.launch(toPlaces);
    for (int id : new int[] {R.id.lay_country, R.id.lay_region, R.id.lay_city}) {
      tap(places.getWindow().getDecorView(), id);
      pickInDialog(0);
    }
    shadowOf(stack).receiveResult(toPlaces, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    tap(step(stack), R.id.bt_continue);
    // Step one saves the year picked in its dialog as the birthday year id.
    assertTrue(serverProfile(), serverProfile().contains("\"birthday_year\":[{\"id\":\"1985\""));

    View two = step(stack);
    tap(two, R.id.tv_heighttext_value);
    pickInSheet(3);
    tap(two, R.id.tv_athletic);
    // Continue with only a body type and no ethnicity saves nothing: the server has no body type
    // id yet.
    tap(two, R.id.bt_continue);
    assertFalse(serverProfile(), serverProfile().contains("\"body_type\":[{\"id\":\""));
    tap(two, R.id.tv_latin);
    tap(two, R.id.bt_continue);
    View three = step(stack);
    for (int id : new int[] {R.id.tv_bechelors, R.id.tv_single, R.id.tv_no, R.id.tv_non_smoker, R.id.tv_social_driker})
      tap(three, id);
    tap(three, R.id.bt_continue);
    View four = step(stack);
    ((Spinner) four.findViewById(R.id.sp_networth)).setSelection(2);
    AppFlow.settle();
    Spinner income = four.findViewById(R.id.sp_annualincome);
    // The last income entry and the third net worth entry are saved as the server ids asserted
    // below, 180 and 193.
    income.setSelection(income.getCount() - 1);
    AppFlow.settle();
    tap(four, R.id.bt_continue);
    String profile = serverProfile();
    assertTrue(profile, profile.contains("\"net_worth\":[{\"id\":\"193\""));
    assertTrue(profile, profile.contains("\"income\":[{\"id\":\"180\""));
  }
}
