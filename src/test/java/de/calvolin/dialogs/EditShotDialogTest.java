/*
 * Robolectric tests of the edit-shot dialog, opened by a long click on a row of the shots list or
 * on the random shot. They check that stored values fill the form, and that save writes through
 * the provider and shows in the list while cancel writes nothing. They also cover the Chuck Norris
 * easter-egg dialog and the drunk-count NumberPicker's bounds, typed text and long-press
 * repetition. Each test builds its own activity, and the dialog and list are kept in fields for
 * the helpers.
 */
package de.calvolin.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import de.calvolin.TestSupport;
import de.calvolin.R;
import de.calvolin.ShotsFragmentActivity;
import de.calvolin.fragment.RandomShotFragment;
import de.calvolin.fragment.ShotsFragment;
import de.calvolin.widgets.NumberPicker;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditShotDialogTest {

	private ShotsFragmentActivity activity;
	private ListView list;
	private EditShotDialog editDialog;
	private AlertDialog dialog;

	/**
	 * Scans every row's cursor for the exact name and returns the first position. An unknown name
	 * fails the test with that name.
	 */
	private int position(String name) {
		for (int i = 0; i < list.getCount(); i++) {
			Cursor cursor = (Cursor) list.getItemAtPosition(i);
			if (name.equals(cursor.getString(cursor.getColumnIndex("Name")))) {
				return i;
			}
		}
		throw new AssertionError(name);
	}

	/** Long click on the named shot in the shots list. */
	private void edit(String name) {
		activity = Robolectric.buildActivity(ShotsFragmentActivity.class).setup().get();
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
		TestSupport.await(() -> true);
		list = TestSupport.rows((ListView) TestSupport.page(activity, ShotsFragment.class).getView()
				.findViewById(android.R.id.list), 302);
		int position = position(name);
		// The long-click listener is called directly with a null row view, passing the row's
		// position and id as the list would.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, list.getItemIdAtPosition(position));
		opened();
	}

	private void opened() {
		TestSupport.await(() -> true);
		// The looper is idled first because the dialog fragment is added through a transaction.
		editDialog = (EditShotDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog_edit_shot");
		dialog = (AlertDialog) editDialog.getDialog();
		assertTrue(dialog.isShowing());
	}

	private View view(int id) {
		return dialog.findViewById(id);
	}

	private NumberPicker picker() {
		return (NumberPicker) view(R.id.shotDrunkSpinRate);
	}

	/**
	 * Child 1 is the picker's EditText; 0 is the "-" button and 2 is the "+" button, in the order
	 * the picker adds them.
	 */
	private EditText pickerField() {
		return (EditText) picker().getChildAt(1);
	}

	private void press(int button) {
		dialog.getButton(button).performClick();
		// Waits until the shots fragment's loaders stop running, so the list reflects the write
		// before rows are read.
		TestSupport.settle(TestSupport.page(activity, ShotsFragment.class));
	}

	private TextView row(String name, int id) {
		// Builds a new row view from the adapter at the shot's current position, with no recycled
		// view.
		return (TextView) list.getAdapter().getView(position(name), null, list).findViewById(id);
	}

	/**
	 * With Drunk 3, both the picker and its field show 3, and the label beside it reads "3x".
	 */
	@Test
	public void dialogShowsTheStoredValues() {
		TestSupport.updateShot("Yeti", "Rating", 4, "Favorite", 1, "Drunk", 3, "Comment", "stark");
		edit("Yeti");
		assertEquals("Yeti", ((TextView) view(R.id.shotName)).getText().toString());
		assertEquals(4, ((RatingBar) view(R.id.shotRatingBar)).getRating(), 0);
		assertTrue(((CheckBox) view(R.id.shotFavoriteCheckbox)).isChecked());
		assertEquals(3, picker().getValue());
		assertEquals("3", pickerField().getText().toString());
		assertEquals("3x", ((TextView) view(R.id.shotDrunkNumber)).getText().toString());
		assertEquals("stark", ((EditText) view(R.id.shotCommentEditText)).getText().toString());
	}

	/**
	 * Yeti starts unchecked with 0 drinks, so one click checks Favorite and two "+" clicks give 2.
	 * The comment is stored trimmed, " lecker " becomes "lecker", and the list row shows it along
	 * with "2x".
	 */
	@Test
	public void saveWritesThroughTheProviderAndTheListShowsIt() {
		edit("Yeti");
		((RatingBar) view(R.id.shotRatingBar)).setRating(5);
		((CheckBox) view(R.id.shotFavoriteCheckbox)).performClick();
		picker().getChildAt(2).performClick();
		picker().getChildAt(2).performClick();
		((EditText) view(R.id.shotCommentEditText)).setText(" lecker ");
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertEquals("Änderungen gespeichert", ShadowToast.getTextOfLatestToast());
		assertEquals("5", TestSupport.shotValue("Yeti", "Rating"));
		assertEquals("1", TestSupport.shotValue("Yeti", "Favorite"));
		assertEquals("2", TestSupport.shotValue("Yeti", "Drunk"));
		assertEquals("lecker", TestSupport.shotValue("Yeti", "Comment"));
		assertEquals("lecker", row("Yeti", R.id.shotComment).getText().toString());
		assertEquals("2x", row("Yeti", R.id.shotDrunkNumber).getText().toString());
	}

	/**
	 * A comment of only spaces is stored as NULL. Unchecking Favorite also stores NULL rather than
	 * 0.
	 */
	@Test
	public void blankCommentIsSavedAsNull() {
		TestSupport.updateShot("Yeti", "Comment", "stark", "Favorite", 1);
		edit("Yeti");
		((EditText) view(R.id.shotCommentEditText)).setText("   ");
		((CheckBox) view(R.id.shotFavoriteCheckbox)).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		assertNull(TestSupport.shotValue("Yeti", "Comment"));
		assertNull(TestSupport.shotValue("Yeti", "Favorite"));
	}

	/**
	 * Both edits are dropped and the earlier rating and comment stay.
	 */
	@Test
	public void cancelWritesNothing() {
		TestSupport.updateShot("Yeti", "Rating", 2, "Comment", "stark");
		edit("Yeti");
		((RatingBar) view(R.id.shotRatingBar)).setRating(5);
		((EditText) view(R.id.shotCommentEditText)).setText("anders");
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertEquals("2", TestSupport.shotValue("Yeti", "Rating"));
		assertEquals("stark", TestSupport.shotValue("Yeti", "Comment"));
	}

	/**
	 * Each tap on the row switches the drunk count between 0 and 1. At 1 the label is empty,
	 * unlike "3x" for 3.
	 */
	@Test
	public void tapOnTheDrunkRowTogglesZeroAndOne() {
		edit("Yeti");
		view(R.id.shotDrunkLayout).performClick();
		assertEquals(1, picker().getValue());
		assertEquals("", ((TextView) view(R.id.shotDrunkNumber)).getText().toString());
		view(R.id.shotDrunkLayout).performClick();
		assertEquals(0, picker().getValue());
	}

	/**
	 * Editing this shot also shows the easter-egg dialog. Its negative button closes both dialogs.
	 */
	@Test
	public void chuckNorrisShowsTheEasterEggAndItsCancelClosesTheEditDialog() {
		edit("Chuck Norris");
		EasterEggDialog easterEgg = (EasterEggDialog) activity.getSupportFragmentManager()
				.findFragmentByTag("dialog_edit_easter_egg");
		AlertDialog easterEggDialog = (AlertDialog) easterEgg.getDialog();
		assertTrue(easterEggDialog.isShowing());
		easterEggDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.await(() -> true);
		assertFalse(easterEggDialog.isShowing());
		assertFalse(dialog.isShowing());
	}

	/**
	 * Page 2 holds the random shot. The long click on its view must be handled and open the same
	 * edit dialog for the shot shown.
	 */
	@Test
	public void longClickOnTheRandomShotOpensItsDialog() {
		activity = Robolectric.buildActivity(ShotsFragmentActivity.class).setup().get();
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
		TestSupport.await(() -> true);
		assertTrue(TestSupport.page(activity, RandomShotFragment.class).getView().findViewById(R.id.shot).performLongClick());
		opened();
		assertEquals("Johannes", ((TextView) view(R.id.shotName)).getText().toString());
	}

	/**
	 * "-" at 0 stays at 0. Typed "5000" becomes 999 once focus moves away, and the label follows
	 * with "999x". "+" at 999 changes nothing.
	 */
	@Test
	public void pickerStaysInItsBoundsAndClampsATypedNumber() {
		edit("Yeti");
		picker().getChildAt(0).performClick();
		assertEquals(0, picker().getValue());
		pickerField().requestFocus();
		pickerField().setText("5000");
		view(R.id.shotCommentEditText).requestFocus();
		assertEquals(999, picker().getValue());
		assertEquals("999x", ((TextView) view(R.id.shotDrunkNumber)).getText().toString());
		picker().getChildAt(2).performClick();
		assertEquals(999, picker().getValue());
	}

	/**
	 * Text that is no number leaves the value at 3 when focus moves away.
	 */
	@Test
	public void pickerKeepsItsValueWhenTheTypedTextIsNoNumber() {
		TestSupport.updateShot("Yeti", "Drunk", 3);
		edit("Yeti");
		pickerField().requestFocus();
		pickerField().setText("viele");
		view(R.id.shotCommentEditText).requestFocus();
		assertEquals(3, picker().getValue());
	}

	/**
	 * The long click itself is reported as not consumed. Over 2 s of looper time the value passes
	 * 5. After the ACTION_UP, at most one more step may still run, and the next 2 s must leave the
	 * value unchanged.
	 */
	@Test
	public void longPressRepeatsUntilTheButtonIsReleased() {
		edit("Yeti");
		assertFalse(picker().getChildAt(2).performLongClick());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		int repeated = picker().getValue();
		assertTrue(String.valueOf(repeated), repeated > 5);
		long now = SystemClock.uptimeMillis();
		picker().getChildAt(2).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(picker().getValue() <= repeated + 1);
		int stopped = picker().getValue();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(stopped, picker().getValue());
	}
}
