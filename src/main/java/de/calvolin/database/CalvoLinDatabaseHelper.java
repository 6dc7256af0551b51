/*
 * Wraps one writable SQLite database holding the Shots and Bars tables, and compiles fixed SQL
 * statements once in open() so later calls can reuse them for bulk resets and aggregate counts
 * over Shots. open() must run before any other method except isOpen(), because the database and
 * every statement field stay null until then. The reset methods and count methods share the same
 * Shots columns. A reset of ratings, favorites or comments drives the matching count to zero.
 */
package de.calvolin.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class CalvoLinDatabaseHelper {

    private final Context context;

    private SQLiteDatabase database;

    private SQLiteStatement countShotsStatement;
    private SQLiteStatement countRatedStatement;
    private SQLiteStatement countFavoriteStatement;
    private SQLiteStatement sumDrunkStatement;
    private SQLiteStatement countCommentedStatement;

    private SQLiteStatement updateRatingStatement;
    private SQLiteStatement updateFavoriteStatement;
    private SQLiteStatement updateDrunkStatement;
    private SQLiteStatement updateCommentStatement;
    private SQLiteStatement resetRatingStatement;
    private SQLiteStatement resetFavoriteStatement;
    private SQLiteStatement resetDrunkStatement;
    private SQLiteStatement resetCommentStatement;

    public CalvoLinDatabaseHelper(Context context) {
        this.context = context;
    }

    /**
     * Opens the database through a new CalvoLinDbHelper and compiles every statement against it,
     * then returns this so a caller can chain new CalvoLinDatabaseHelper(ctx).open(). Calling it
     * again replaces the database reference and all statements with new ones.
     */
    public CalvoLinDatabaseHelper open() {
        CalvoLinDbHelper dbHelper = new CalvoLinDbHelper(this.context);
        this.database = dbHelper.getWritableDatabase();

        this.updateRatingStatement = this.database.compileStatement("UPDATE Shots SET Rating = ? WHERE _id = ?");
        this.updateFavoriteStatement = this.database.compileStatement("UPDATE Shots SET Favorite = ? WHERE _id = ?");
        this.updateDrunkStatement = this.database.compileStatement("UPDATE Shots SET Drunk = ? WHERE _id = ?");
        this.updateCommentStatement = this.database.compileStatement("UPDATE Shots SET Comment = ? WHERE _id = ?");

        // Ratings and drunk counts reset to 0, while favorites and comments reset to NULL, which
        // matches the filters below: Rating > 0 and Comment is not null then match no row.
        this.resetRatingStatement = this.database.compileStatement("UPDATE Shots SET Rating = 0");
        this.resetFavoriteStatement = this.database.compileStatement("UPDATE Shots SET Favorite = NULL");
        this.resetDrunkStatement = this.database.compileStatement("UPDATE Shots SET Drunk = 0");
        this.resetCommentStatement = this.database.compileStatement("UPDATE Shots SET Comment = NULL");

        this.countShotsStatement = this.database.compileStatement("SELECT count(*) FROM Shots");
        this.countRatedStatement = this.database.compileStatement("SELECT count(*) FROM Shots WHERE Rating > 0");
        this.countFavoriteStatement = this.database.compileStatement("SELECT count(*) FROM Shots WHERE Favorite = 1");
        // The WHERE clause skips rows with no drunk count. When no row qualifies, SQL sum() yields
        // NULL rather than 0.
        this.sumDrunkStatement = this.database.compileStatement("SELECT sum(Drunk) FROM Shots WHERE Drunk > 0");
        this.countCommentedStatement = this.database.compileStatement("SELECT count(*) FROM Shots WHERE Comment is not null");

        return this;
    }

    /**
     * The null check lets callers ask before open() has ever been called without throwing.
     */
    public boolean isOpen() {
        return this.database != null && this.database.isOpen();
    }

    /**
     * Requires a prior open(), since database is null until then and this would throw a
     * NullPointerException.
     */
    public void close() {
        this.database.close();
    }

    public void resetRatings() {
        this.resetRatingStatement.execute();
    }

    public void resetFavorites() {
        this.resetFavoriteStatement.execute();
    }

    public void resetDrunk() {
        this.resetDrunkStatement.execute();
    }

    public void resetComments() {
        this.resetCommentStatement.execute();
    }

    /**
     * Returns every Bars row with these columns, ordered by Name. The caller owns the cursor and
     * must close it.
     */
    public Cursor queryBars() {
        String[] columns = new String[] {"_id", "Name", "Address", "Zip", "City", "Email", "Latitude", "Longitude", "OpeningHours" };

        return this.database.query("Bars", columns, null, null, null, null, "Name");
    }

    public long countRated() {
        return this.countRatedStatement.simpleQueryForLong();
    }

    public long countFavorites() {
        return this.countFavoriteStatement.simpleQueryForLong();
    }

    public long sumDrunk() {
        return this.sumDrunkStatement.simpleQueryForLong();
    }

    public long countCommented() {
        return this.countCommentedStatement.simpleQueryForLong();
    }

}
