/*
 * Robolectric tests that drive CalvoLinProvider only through the application's ContentResolver.
 * They cover its shots and bars tables: fresh-install row counts, single-row query, update, insert
 * and delete by id URI, and the MIME types. They also check that unknown columns and paths are
 * rejected, and that an older version-7 database file keeps the shots' user values.
 */
package de.calvolin.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalvoLinProviderTest {

	/**
	 * Projection order fixes the indexes the tests read: 1 Name, 3 Rating, 4 Favorite, 5 Drunk, 6
	 * Comment.
	 */
	private static final String[] SHOT_COLUMNS = {"_id", "Name", "Image", "Rating", "Favorite", "Drunk", "Comment"};

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	/**
	 * The cursor is returned already on its first row, and the caller closes it with
	 * try-with-resources.
	 */
	private Cursor shot(long id) {
		Cursor cursor = resolver.query(ContentUris.withAppendedId(CalvoLinProvider.SHOTS_URI, id), SHOT_COLUMNS, null,
				null, null);
		cursor.moveToFirst();
		return cursor;
	}

	private int count(Uri uri) {
		try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
			return cursor.getCount();
		}
	}

	/**
	 * A fresh install holds 302 shots and 14 bars.
	 */
	@Test
	public void freshInstallHoldsTheShotsAndTheBars() {
		assertEquals(302, count(CalvoLinProvider.SHOTS_URI));
		assertEquals(14, count(CalvoLinProvider.BARS_URI));
	}

	@Test
	public void queryByIdReturnsThatRow() {
		try (Cursor cursor = shot(26)) {
			assertEquals(1, cursor.getCount());
			assertEquals("Chuck Norris", cursor.getString(1));
			assertEquals(0, cursor.getInt(3));
		}
		try (Cursor cursor = resolver.query(ContentUris.withAppendedId(CalvoLinProvider.BARS_URI, 15),
				new String[] {"Name", "City"}, null, null, null)) {
			cursor.moveToFirst();
			assertEquals("Köln", cursor.getString(1));
		}
	}

	/**
	 * Updating by id URI reports one changed row. Neighbouring shot 6 keeps rating 0.
	 */
	@Test
	public void updateChangesOnlyThatShot() {
		ContentValues values = new ContentValues();
		values.put("Rating", 3);
		values.put("Comment", "gut");
		assertEquals(1, resolver.update(ContentUris.withAppendedId(CalvoLinProvider.SHOTS_URI, 5), values, null, null));
		try (Cursor cursor = shot(5)) {
			assertEquals(3, cursor.getInt(3));
			assertEquals("gut", cursor.getString(6));
		}
		try (Cursor cursor = shot(6)) {
			assertEquals(0, cursor.getInt(3));
		}
	}

	/**
	 * The inserted row gets a new id, read back from the returned URI. Deleting through that URI
	 * removes exactly it, and the count goes 302, 303, 302.
	 */
	@Test
	public void insertThenDelete() {
		ContentValues values = new ContentValues();
		values.put("Name", "Neuer Shot");
		values.put("Image", "shot_neu");
		Uri uri = resolver.insert(CalvoLinProvider.SHOTS_URI, values);
		assertEquals(303, count(CalvoLinProvider.SHOTS_URI));
		try (Cursor cursor = shot(ContentUris.parseId(uri))) {
			assertEquals("Neuer Shot", cursor.getString(1));
		}
		assertEquals(1, resolver.delete(uri, null, null));
		assertEquals(302, count(CalvoLinProvider.SHOTS_URI));
	}

	/**
	 * Each table has a dir type for its collection URI and an item type for an id URI.
	 */
	@Test
	public void typesOfTheFourUris() {
		assertEquals("vnd.android.cursor.dir/vnd.de.calvolin.provider.shots", resolver.getType(CalvoLinProvider.SHOTS_URI));
		assertEquals("vnd.android.cursor.item/vnd.de.calvolin.provider.shots",
				resolver.getType(ContentUris.withAppendedId(CalvoLinProvider.SHOTS_URI, 1)));
		assertEquals("vnd.android.cursor.dir/vnd.de.calvolin.provider.bars", resolver.getType(CalvoLinProvider.BARS_URI));
		assertEquals("vnd.android.cursor.item/vnd.de.calvolin.provider.bars",
				resolver.getType(ContentUris.withAppendedId(CalvoLinProvider.BARS_URI, 1)));
	}

	/**
	 * Price is no shots column, and Rating is no bars column. The unknown path "drinks" fails for
	 * every operation, getType included.
	 */
	@Test
	public void unknownColumnsAndUrisAreRejected() {
		assertThrows(IllegalArgumentException.class,
				() -> resolver.query(CalvoLinProvider.SHOTS_URI, new String[] {"Name", "Price"}, null, null, null));
		assertThrows(IllegalArgumentException.class,
				() -> resolver.query(CalvoLinProvider.BARS_URI, new String[] {"Rating"}, null, null, null));
		Uri unknown = Uri.parse("content://de.calvolin.provider/drinks");
		assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
		assertThrows(IllegalArgumentException.class, () -> resolver.insert(unknown, new ContentValues()));
		assertThrows(IllegalArgumentException.class, () -> resolver.update(unknown, new ContentValues(), null, null));
		assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
		assertThrows(IllegalArgumentException.class, () -> resolver.getType(unknown));
	}

	/**
	 * The old database file is written with version 7 before the test queries the provider, so the
	 * provider's first query finds the old schema. Afterwards both tables hold their fresh-install
	 * counts. Shot 26 keeps rating, favourite, drunk count and comment, while shot 1 has rating 0.
	 */
	@Test
	public void upgradeKeepsRatingFavoriteDrunkAndComment() {
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath("CalvoLin.db"), null);
		old.execSQL("CREATE TABLE [Shots] ([_id] INTEGER PRIMARY KEY,[Name] TEXT NOT NULL UNIQUE,[Image] TEXT,"
				+ "[Rating] INTEGER DEFAULT (0),[Favorite] INTEGER,[Drunk] INTEGER DEFAULT (0),[Comment] TEXT)");
		old.execSQL("INSERT INTO Shots VALUES (26, 'Chuck Norris', 'shot_chuck_norris', 5, 1, 7, 'legendär')");
		old.execSQL("INSERT INTO Shots VALUES (27, 'Alter Name', 'shot_alt', 0, NULL, 0, NULL)");
		old.setVersion(7);
		old.close();

		assertEquals(302, count(CalvoLinProvider.SHOTS_URI));
		assertEquals(14, count(CalvoLinProvider.BARS_URI));
		try (Cursor cursor = shot(26)) {
			assertEquals("Chuck Norris", cursor.getString(1));
			assertEquals(5, cursor.getInt(3));
			assertEquals(1, cursor.getInt(4));
			assertEquals(7, cursor.getInt(5));
			assertEquals("legendär", cursor.getString(6));
		}
		try (Cursor cursor = shot(1)) {
			assertEquals(0, cursor.getInt(3));
		}
	}
}
