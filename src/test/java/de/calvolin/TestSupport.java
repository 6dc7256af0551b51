package de.calvolin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.AdapterView;

import org.robolectric.RuntimeEnvironment;

import de.calvolin.database.CalvoLinProvider;

import java.util.function.BooleanSupplier;

/** Waits for the loaders and the main looper, and reaches the pages and the stored shots as the tests need them. */
public final class TestSupport {

	private TestSupport() {
	}

	/** Runs the main looper until the condition holds. */
	public static void await(BooleanSupplier condition) {
		// A ten-second limit on wall-clock time, not on looper time.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Idling runs only tasks already due. Loader results from background threads can
			// arrive later, hence the loop.
			shadowOf(Looper.getMainLooper()).idle();
			// Checked after idling, so await(() -> true) idles exactly once.
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("condition not reached in time", System.currentTimeMillis() < end);
			try {
				// The short sleep gives background threads time to deliver before the next round.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Runs the main looper until the fragment's loaders have delivered their data. */
	public static void settle(Fragment fragment) {
		await(() -> !fragment.getLoaderManager().hasRunningLoaders());
	}

	/** The page of exactly this class. */
	public static <T extends Fragment> T page(FragmentActivity activity, Class<T> pageClass) {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			// An exact class match, so a subclass of the requested page is not returned. Null
			// entries in the list are skipped.
			if (fragment != null && fragment.getClass() == pageClass) {
				return pageClass.cast(fragment);
			}
		}
		throw new AssertionError("no page " + pageClass.getSimpleName());
	}

	/** Waits until the adapter view shows the given number of rows. */
	public static <A extends AdapterView<?>> A rows(A view, int count) {
		// The adapter can be null until the first load has delivered.
		await(() -> view.getAdapter() != null && view.getAdapter().getCount() == count);
		return view;
	}

	public static long shotId(String name) {
		try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(CalvoLinProvider.SHOTS_URI,
				new String[] {"_id"}, "Name = ?", new String[] {name}, null)) {
			// The name must exist; on an empty cursor getLong throws.
			cursor.moveToFirst();
			return cursor.getLong(0);
		}
	}

	/** Stores column/value pairs for the named shot through the provider. */
	public static long updateShot(String name, Object... columnsAndValues) {
		ContentValues values = new ContentValues();
		// Arguments alternate column and value, for example ("Rating", 4, "Comment", "stark"). An
		// odd count throws at the last column.
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			Object value = columnsAndValues[i + 1];
			if (value == null) {
				values.putNull((String) columnsAndValues[i]);
			} else if (value instanceof Integer) {
				values.put((String) columnsAndValues[i], (Integer) value);
			} else {
				// Values other than Integer and null are stored as their text.
				values.put((String) columnsAndValues[i], value.toString());
			}
		}
		long id = shotId(name);
		// Updated by id, so only that one row changes.
		RuntimeEnvironment.getApplication().getContentResolver().update(
				ContentUris.withAppendedId(CalvoLinProvider.SHOTS_URI, id), values, null, null);
		return id;
	}

	/** The stored value of one column of the named shot, as text (null for NULL). */
	public static String shotValue(String name, String column) {
		try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(CalvoLinProvider.SHOTS_URI,
				new String[] {column}, "Name = ?", new String[] {name}, null)) {
			cursor.moveToFirst();
			// A NULL column comes back as null.
			return cursor.getString(0);
		}
	}
}
