/*
 * Exposes the Shots and Bars tables through a ContentProvider. Each table has a collection URI and
 * a single-row URI that ends in a numeric id. Every operation first maps the URI to a code through
 * URI_MATCHER, chooses the table, and for id URIs adds "_id=<id>" to the caller's selection.
 * Writes call notifyChange on a URI, and query registers its cursor for notifications on the
 * queried URI. The database helper is created in onCreate and asked for a writable database on
 * each call.
 */
package de.calvolin.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

public class CalvoLinProvider extends ContentProvider {

    /**
     * Base URIs for clients. insert appends the new row id to these to build the URI it returns.
     */
    public final static Uri SHOTS_URI = Uri.parse("content://de.calvolin.provider/shots");
    public final static Uri BARS_URI = Uri.parse("content://de.calvolin.provider/bars");

    /**
     * Match codes returned by URI_MATCHER. Any URI not registered below yields UriMatcher.NO_MATCH
     * and lands in each switch's default branch.
     */
    private final static int SHOTS = 1;
    private final static int SHOTS_ID = 2;

    private final static int BARS = 3;
    private final static int BARS_ID = 4;

    private static final UriMatcher URI_MATCHER;

    static {
        // The "#" wildcard matches only a numeric path segment. So "shots/12" maps to SHOTS_ID,
        // while "shots/abc" matches nothing and is rejected. This is why the id segment
        // concatenated into SQL below is digits only.
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI("de.calvolin.provider", "shots", SHOTS);
        URI_MATCHER.addURI("de.calvolin.provider", "shots/#", SHOTS_ID);
        URI_MATCHER.addURI("de.calvolin.provider", "bars", BARS);
        URI_MATCHER.addURI("de.calvolin.provider", "bars/#", BARS_ID);
    }

    /**
     * Created in onCreate and shared by all operations of this provider.
     */
    private CalvoLinDbHelper dbHelper;

    /**
     * A null projection passes, meaning all columns. Otherwise every requested name must be in the
     * list, so {"Name", "Price"} throws. Duplicates are harmless because both sides are sets.
     */
    private void checkShotsProjection(String[] projection) {
        // Check if projection names are valid
        String[] available = {"_id", "Name", "Image", "Rating", "Favorite", "Drunk", "Comment"};
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(
                    Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(
                    Arrays.asList(available));
            // Check if all columns which are requested are available
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(
                        "Unknown columns in projection");
            }
        }
    }

    /**
     * Same check as for shots, but against the Bars column list.
     */
    private void checkBarsProjection(String[] projection) {
        // Check if projection names are valid
        String[] available = {"_id", "Name", "Address", "Zip", "City", "Email", "Latitude", "Longitude", "OpeningHours"};
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(
                    Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(
                    Arrays.asList(available));
            // Check if all columns which are requested are available
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException(
                        "Unknown columns in projection");
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        switch(URI_MATCHER.match(uri)) {
            case SHOTS:
                count = db.delete("Shots", selection, selectionArgs);
                break;

            case SHOTS_ID:
                String id = uri.getLastPathSegment();

                // For "shots/7" with selection "Rating > ?" the clause becomes "_id=7 AND (Rating
                // > ?)". The parentheses keep an OR inside the caller's selection from widening
                // the match past row 7. selectionArgs fill only the caller's placeholders, because
                // the id is inlined.
                count = db.delete("Shots", "_id=" + id + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""), selectionArgs);
                break;

            case BARS:
                count = db.delete("Bars", selection, selectionArgs);
                break;

            case BARS_ID:
                String barId = uri.getLastPathSegment();

                count = db.delete("Bars", "_id=" + barId + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""), selectionArgs);
                break;

            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        // Observers of the given URI are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public String getType(Uri uri) {
        String contentType;

        switch (URI_MATCHER.match(uri)) {
            case SHOTS:
                contentType = "vnd.android.cursor.dir/vnd.de.calvolin.provider.shots";
                break;

            case SHOTS_ID:
                contentType = "vnd.android.cursor.item/vnd.de.calvolin.provider.shots";
                break;

            case BARS:
                contentType = "vnd.android.cursor.dir/vnd.de.calvolin.provider.bars";
                break;

            case BARS_ID:
                contentType = "vnd.android.cursor.item/vnd.de.calvolin.provider.bars";
                break;

            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        return contentType;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri insertedUri;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Only collection URIs are accepted. Inserting through an id URI throws.
        switch(URI_MATCHER.match(uri)) {
            case SHOTS:
                long shotId = db.insert("Shots", null, values);
                insertedUri = ContentUris.withAppendedId(SHOTS_URI, shotId);

                // The change is announced on the new row's URI, built from the row id that insert
                // returned.
                getContext().getContentResolver().notifyChange(insertedUri, null);
                break;

            case BARS:
                long barId = db.insert("Bars", null, values);
                insertedUri = ContentUris.withAppendedId(BARS_URI, barId);

                getContext().getContentResolver().notifyChange(insertedUri, null);
                break;

            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        return insertedUri;
    }

    @Override
    public boolean onCreate() {
        // Only creates the helper. The database itself is not opened until the first operation
        // asks for it.
        this.dbHelper = new CalvoLinDbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db;
        Cursor c;

        // Using SQLiteQueryBuilder instead of query() method
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // Each branch validates the projection against the chosen table's columns before any SQL
        // runs, so unknown column names fail fast with IllegalArgumentException.
        switch (URI_MATCHER.match(uri)) {
            case SHOTS:
                checkShotsProjection(projection);
                queryBuilder.setTables("Shots");
                break;

            case SHOTS_ID:
                checkShotsProjection(projection);
                queryBuilder.setTables("Shots");
                // Limit query to one row at most:
                queryBuilder.appendWhere("_id=" + uri.getLastPathSegment());
                break;

            case BARS:
                checkBarsProjection(projection);
                queryBuilder.setTables("Bars");
                break;

            case BARS_ID:
                checkBarsProjection(projection);
                queryBuilder.setTables("Bars");
                // Limit query to one row at most:
                queryBuilder.appendWhere("_id=" + uri.getLastPathSegment());
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // A writable database is used for reads as well.
        db = dbHelper.getWritableDatabase();
        // The query builder joins any appendWhere clause with the caller's selection using AND.
        // Grouping and having are not supported.
        c = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);

        // Ties the cursor to the queried URI, so notifyChange calls from insert, update and delete
        // on that URI reach the cursor's observers.
        c.setNotificationUri(getContext().getContentResolver(), uri);

        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        switch (URI_MATCHER.match(uri)) {
            case SHOTS:
                count = db.update("Shots", values, selection, selectionArgs);
                break;

            case SHOTS_ID:
                String id = uri.getLastPathSegment();

                // Builds the same id-plus-selection clause as delete, e.g. "_id=7 AND (Favorite =
                // ?)".
                count = db.update("Shots", values, "_id=" + id + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""), selectionArgs);
                break;

            case BARS:
                count = db.update("Bars", values, selection, selectionArgs);
                break;

            case BARS_ID:
                String barId = uri.getLastPathSegment();

                count = db.update("Bars", values, "_id=" + barId + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""), selectionArgs);
                break;

            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        // Observers are notified even when no row changed.
        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }
}
