/*
 * Creates, seeds and upgrades the app's SQLite database of shots and bars through the
 * SQLiteOpenHelper callbacks. On first open, onCreate builds both tables and fills them from the
 * two insert-statement arrays at the end of the class. When the stored version is lower than
 * DATABASE_VERSION, onUpgrade runs rebuildShotsTable. That method moves the old Shots table aside,
 * recreates and reseeds it, copies the per-shot user fields back by _id, and replaces Bars
 * wholesale. Both paths share the two create helpers, and each path runs its schema changes inside
 * a transaction, so a failing statement leaves the previous tables in place.
 */
package de.calvolin.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * CREATE TABLE IF NOT EXISTS [Shots] (
 *   [_id] INTEGER PRIMARY KEY,
 *   [Name] TEXT NOT NULL UNIQUE,
 *   [Image] TEXT,
 *   [Rating] INTEGER DEFAULT (0),
 *   [Favorite] INTEGER,
 *   [Drunk] INTEGER DEFAULT (0),
 *   [Comment] TEXT,
 *   CONSTRAINT [RatingColumn] CHECK((Rating >= 0 AND Rating <=5)),
 *   CONSTRAINT [FavoriteColumn] CHECK((Favorite IS NULL) OR (Favorite = 1)),
 *   CONSTRAINT [DrunkColumn] CHECK((Drunk >= 0))
 * );
 *
 * CREATE TABLE IF NOT EXISTS [Bars] (
 *   [_id] INTEGER PRIMARY KEY,
 *   [Name] TEXT NOT NULL,
 *   [Address] TEXT NOT NULL,
 *   [Zip] TEXT NOT NULL,
 *   [City] TEXT NOT NULL,
 *   [Email] TEXT NOT NULL,
 *   [Latitude] REAL NOT NULL,
 *   [Longitude] REAL NOT NULL,
 *   [OpeningHours] TEXT NOT NULL
 * );
 *
 */
public class CalvoLinDbHelper extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper, which opens or creates the database under this name.
     * Changing it would make the helper find no existing file, so onCreate would build a fresh,
     * reseeded database and previously saved ratings would no longer be read.
     */
    private static final String DATABASE_NAME = "CalvoLin.db";

    /**
     * Schema version stored in the database file. Opening an existing file whose stored version is
     * lower makes the framework call onUpgrade, so raising this number is how edited SHOT_INSERTS
     * or BAR_INSERTS reach installed copies. A fresh install goes straight to onCreate and never
     * runs the upgrade path.
     */
    private static final int DATABASE_VERSION = 8;

    /**
     * Protected, so only subclasses and classes in this package can construct the helper. The
     * database is not opened here: onCreate or onUpgrade run only on the first getWritableDatabase
     * or getReadableDatabase call.
     */
    protected CalvoLinDbHelper(Context aContext) {
        // The null cursor factory selects the default cursor type for queries made through this
        // helper.
        super(aContext, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Creates and fills the Bars table.
     *
     * @param aDb the database to use
     */
    private void createBarsTable(SQLiteDatabase aDb) {
        // Runs on both paths that build Bars: first creation from onCreate, and each upgrade,
        // after rebuildShotsTable has dropped the old table.
        Log.w("DatabaseHelper", "Creating and filling table 'Bars'");
        // IF NOT EXISTS makes this a no-op when Bars is already present, which is why
        // rebuildShotsTable drops Bars before calling here. Otherwise the seed inserts below would
        // hit existing _id values and fail on the primary key. The column order must match the
        // nine positional values in every BAR_INSERTS entry.
        aDb.execSQL("CREATE TABLE IF NOT EXISTS [Bars] ([_id] INTEGER PRIMARY KEY,[Name] TEXT NOT NULL,[Address] TEXT NOT NULL,[Zip] TEXT NOT NULL,[City] TEXT NOT NULL,[Email] TEXT NOT NULL,[Latitude] REAL NOT NULL,[Longitude] REAL NOT NULL,[OpeningHours] TEXT NOT NULL);");
        // Runs each seed statement in array order. The explicit _id values in the statements
        // become the row ids, so ids stay the same across rebuilds. An SQLException from any
        // statement propagates to the caller, whose transaction then rolls back.
        for (String aSql : BAR_INSERTS) {
            // Each statement is a single INSERT with literal values and no bind arguments, so
            // execSQL is enough and no result is read.
            aDb.execSQL(aSql);
        }
    }

    /**
     * Creates and fills the Shots table.
     *
     * @param aDb the database to use
     */
    private void createShotsTable(SQLiteDatabase aDb) {
        // Called from onCreate for a new database and from rebuildShotsTable right after the old
        // table has been renamed away. In both cases no Shots table exists yet, so the CREATE
        // below really creates it.
        Log.w("DatabaseHelper", "Creating and filling table 'Shots'");
        // Rating is limited to 0..5, Favorite to NULL or 1 and Drunk to zero or more, and Name
        // must be unique. An insert or update breaking any of these throws and aborts the
        // surrounding transaction. Each SHOT_INSERTS entry fills _id, Name, Image, Rating,
        // Favorite, Drunk and Comment positionally in exactly this column order.
        aDb.execSQL("CREATE TABLE IF NOT EXISTS [Shots] ([_id] INTEGER PRIMARY KEY,[Name] TEXT NOT NULL UNIQUE,[Image] TEXT,[Rating] INTEGER DEFAULT (0),[Favorite] INTEGER,[Drunk] INTEGER DEFAULT (0),[Comment] TEXT,CONSTRAINT [RatingColumn] CHECK((Rating >= 0 AND Rating <=5)),CONSTRAINT [FavoriteColumn] CHECK((Favorite IS NULL) OR (Favorite = 1)),CONSTRAINT [DrunkColumn] CHECK((Drunk >= 0)));");
        // Every seed row starts with Rating '0', Favorite null, Drunk '0' and Comment null. The
        // quoted numbers are stored as integers through the columns' INTEGER affinity, so the
        // CHECK constraints compare them as numbers. rebuildShotsTable later overwrites these
        // defaults wherever an old row shares the _id.
        for (String aSql : SHOT_INSERTS) {
            // A duplicate Name in SHOT_INSERTS would break the UNIQUE constraint and throw here,
            // and a duplicate _id would fail on the primary key. Either way, the create or rebuild
            // that called this method rolls back.
            aDb.execSQL(aSql);
        }
    }

    /**
     * Rebuilds the Shots table while keeping rating, favorite, drunk and comment
     * values, then drops and recreates the Bars table.
     *
     * @param aDb the database to use
     */
    private void rebuildShotsTable(SQLiteDatabase aDb) {
        // A transaction spans the whole rebuild, so the rename, recreation, copy-back and both
        // drops take effect together or not at all. Called from onUpgrade, this nests inside the
        // transaction the framework opens for the callback; ending the inner one without marking
        // success makes the outer one roll back as well.
        aDb.beginTransaction();
        try {
            // Makes sure a Shots table exists before the rename, since ALTER TABLE RENAME fails on
            // a missing table. If Shots is already there this does nothing, and the existing
            // table, whatever its columns, is what gets renamed. If it was absent, the new empty
            // table is renamed and the copy-back below finds nothing to restore.
            aDb.execSQL("CREATE TABLE IF NOT EXISTS [Shots] ([_id] INTEGER PRIMARY KEY,[Name] TEXT NOT NULL UNIQUE,[Image] TEXT,[Rating] INTEGER DEFAULT (0),[Favorite] INTEGER,[Drunk] INTEGER DEFAULT (0),[Comment] TEXT,CONSTRAINT [RatingColumn] CHECK((Rating >= 0 AND Rating <=5)),CONSTRAINT [FavoriteColumn] CHECK((Favorite IS NULL) OR (Favorite = 1)),CONSTRAINT [DrunkColumn] CHECK((Drunk >= 0)));");

            // Renaming keeps every old row, with its ids and user values, under temp_Shots while a
            // new table takes the name Shots. The old rows are read back by _id further down and
            // removed only after all four column copies.
            Log.w("DatabaseHelper", "Backup table 'Shots' to 'temp_Shots'");
            // With its fixed arguments, String.format produces ALTER table Shots RENAME TO
            // temp_Shots. The statement throws if a table named temp_Shots already exists, which
            // rolls back the rebuild.
            final String lAlterCommand = String.format("ALTER table %s RENAME TO %s", "Shots", "temp_Shots");
            // After this statement the name Shots is free, which is what lets createShotsTable's
            // CREATE IF NOT EXISTS build a new table instead of silently keeping the old one.
            aDb.execSQL(lAlterCommand);

            // The recreated table takes Name and Image from SHOT_INSERTS, not from the old table,
            // so renamed shots or changed image names in the array take effect. Rows newly added
            // to the array appear with default values.
            Log.w("DatabaseHelper", "Recreate table 'Shots'");
            // Reuses the same create-and-seed path as onCreate, so a fresh install and an upgraded
            // install end up with the same schema and the same set of seed rows.
            createShotsTable(aDb);

            // Only Rating, Favorite, Drunk and Comment are restored. Each UPDATE below fills one
            // column name into the same template, copying that column from the temp_Shots row with
            // the same _id.
            Log.w("DatabaseHelper", "Restore data from 'temp_Shots' to 'Shots'");
            // Rating
            final String lRatingUpdate = String.format("UPDATE Shots SET %s = (SELECT %s FROM temp_Shots WHERE Shots._id = temp_Shots._id) WHERE Shots._id = (SELECT _id FROM temp_Shots WHERE Shots._id = temp_Shots._id)", "Rating", "Rating");
            // Worked example: if temp_Shots holds _id 5 with Rating 4, the inner SELECT yields 4,
            // and row 5 in the new Shots gets Rating 4. For a seed row whose _id has no partner in
            // temp_Shots, the WHERE subquery returns NULL, the comparison is not true, and the row
            // keeps its seeded 0; without that WHERE, such rows would be set to NULL. Old rows
            // whose _id matches no seed row are never copied and vanish when temp_Shots is
            // dropped.
            aDb.execSQL(lRatingUpdate);
            // Favorite
            final String lFavoriteUpdate = String.format("UPDATE Shots SET %s = (SELECT %s FROM temp_Shots WHERE Shots._id = temp_Shots._id) WHERE Shots._id = (SELECT _id FROM temp_Shots WHERE Shots._id = temp_Shots._id)", "Favorite", "Favorite");
            // Favorite is copied the same way. Stored values of NULL or 1 pass the FavoriteColumn
            // check, while any other old value would make this UPDATE throw and roll back the
            // whole upgrade.
            aDb.execSQL(lFavoriteUpdate);
            // Drunk
            final String lDrunkUpdate = String.format("UPDATE Shots SET %s = (SELECT %s FROM temp_Shots WHERE Shots._id = temp_Shots._id) WHERE Shots._id = (SELECT _id FROM temp_Shots WHERE Shots._id = temp_Shots._id)", "Drunk", "Drunk");
            // Drunk keeps its per-_id count, so an old row with Drunk 3 yields Drunk 3 again. A
            // negative stored value would violate DrunkColumn and abort the rebuild.
            aDb.execSQL(lDrunkUpdate);
            // Comment
            final String lCommentUpdate = String.format("UPDATE Shots SET %s = (SELECT %s FROM temp_Shots WHERE Shots._id = temp_Shots._id) WHERE Shots._id = (SELECT _id FROM temp_Shots WHERE Shots._id = temp_Shots._id)", "Comment", "Comment");
            // Comment is TEXT with no constraint, so NULL and any string copy over unchanged. This
            // is the last read from temp_Shots.
            aDb.execSQL(lCommentUpdate);

            // The old table can go only now, after all four UPDATEs have read from it. Dropping it
            // earlier would make every subquery return NULL, so no row would be updated.
            Log.w("DatabaseHelper", "Remove table 'temp_Shots'");
            // IF EXISTS keeps the statement from throwing, although the rename above has just
            // created the table inside this same transaction.
            aDb.execSQL("DROP table IF EXISTS temp_Shots");

            // Bars gets no copy-back step, so it is rebuilt purely from BAR_INSERTS. Any bar rows
            // that are not in the array disappear, and edited addresses, coordinates or opening
            // hours take effect.
            Log.w("DatabaseHelper", "Remove table 'Bars'");
            // Dropping first is required: createBarsTable uses CREATE IF NOT EXISTS, so with the
            // old table still present it would insert the seed rows into it and fail on duplicate
            // _id values.
            aDb.execSQL("DROP table IF EXISTS Bars");
            // Recreate bars table
            createBarsTable(aDb);

            // Marks the transaction for commit. It must stay the last statement in the try block
            // so that any earlier exception leaves it unset.
            aDb.setTransactionSuccessful();
        } finally {
            // Commits if marked successful; otherwise it rolls back everything since
            // beginTransaction, including the rename and both drops, restoring the original Shots
            // and Bars tables. Because this sits in finally, the transaction is closed even while
            // an exception propagates to onUpgrade's caller.
            aDb.endTransaction();
        }
    }

    /**
     * Called by SQLiteOpenHelper when the database is newly created. It builds and seeds Bars,
     * then Shots, in one transaction, so a failing statement in either leaves neither table behind
     * and the exception reaches the code that opened the database.
     */
    @Override
    public void onCreate(SQLiteDatabase aDb) {
        // Like the transaction in rebuildShotsTable, this one nests inside the transaction the
        // framework holds during onCreate. An unmarked inner end therefore rolls back the outer
        // creation too.
        aDb.beginTransaction();
        try {
            // Bars is built first, then Shots. Neither table refers to the other, so their order
            // does not affect the result.
            createBarsTable(aDb);
            // Creates Shots with every seed row at its defaults: unrated, not favorite, Drunk 0
            // and no comment.
            createShotsTable(aDb);
            // Reached only if both CREATE statements and every seed INSERT succeeded.
            aDb.setTransactionSuccessful();
        } finally {
            // Commits both tables together, or rolls both back if an exception skipped the success
            // mark above.
            aDb.endTransaction();
        }
    }

    /**
     * Called when the stored version is below DATABASE_VERSION. The same full rebuild runs
     * whatever the starting version, so an upgrade from 3 to 8 does exactly what one from 7 to 8
     * does. The copy-back reads _id, Rating, Favorite, Drunk and Comment from the old table, so an
     * older layout lacking one of those columns makes the upgrade throw and roll back.
     */
    @Override
    public void onUpgrade(SQLiteDatabase aDb, int aOldVersion, int aNewVersion) {
        // The message names the database file and both versions, e.g. an upgrade from version 7 to
        // 8. It is logged before any change is attempted.
        Log.w("DatabaseHelper", "Upgrading " + DATABASE_NAME + " from version " + aOldVersion + " to " + aNewVersion);
        // Only a strictly higher new version triggers the rebuild. Equal or lower values take the
        // else branch, which only logs and leaves both tables and their rows untouched.
        if (aNewVersion > aOldVersion) {
            // This single call refreshes both tables: Shots is reseeded with user values restored
            // by _id, and Bars is replaced outright from BAR_INSERTS.
            rebuildShotsTable(aDb);
        } else {
            // In this branch no statement is executed against the database, so existing rows,
            // schema and user values stay as they are.
            Log.w("DatabaseHelper", "Don't know how to downgrade. Will not touch database and hope they are compatible.");
        }

        // Reached after either branch finishes. An exception from rebuildShotsTable skips this
        // line, so seeing the message means no statement failed.
        Log.w("DatabaseHelper", "Upgrading done.");
    }

    /**
     * Insert statements for the Shots table.
     */
    private static final String[] SHOT_INSERTS = {
            "insert into [Shots] values('1', 'Johannes', 'shot_johannes', '0', null, '0', null);",
            "insert into [Shots] values('2', 'Pusteblume', 'shot_pusteblume', '0', null, '0', null);",
            "insert into [Shots] values('3', 'Shizzo', 'shot_shizzo', '0', null, '0', null);",
            "insert into [Shots] values('4', 'Freiburger', 'shot_freiburger', '0', null, '0', null);",
            "insert into [Shots] values('5', 'Rubin', 'shot_rubin', '0', null, '0', null);",
            "insert into [Shots] values('6', 'Fly', 'shot_fly', '0', null, '0', null);",
            "insert into [Shots] values('7', 'Doppel', 'shot_doppel', '0', null, '0', null);",
            "insert into [Shots] values('8', 'Horst Schlemmer', 'shot_horst_schlemmer', '0', null, '0', null);",
            "insert into [Shots] values('9', 'Rock ''n'' Robbie', 'shot_rock_n_robbie', '0', null, '0', null);",
            "insert into [Shots] values('10', 'Single', 'shot_single', '0', null, '0', null);",
            "insert into [Shots] values('11', 'Mercedes', 'shot_mercedes', '0', null, '0', null);",
            "insert into [Shots] values('12', 'Gaudi', 'shot_gaudi', '0', null, '0', null);",
            "insert into [Shots] values('13', 'Sweety', 'shot_sweety', '0', null, '0', null);",
            "insert into [Shots] values('14', 'Franzi', 'shot_franzi', '0', null, '0', null);",
            "insert into [Shots] values('15', '75 D', 'shot_75_d', '0', null, '0', null);",
            "insert into [Shots] values('16', 'Kakadoo', 'shot_kakadoo', '0', null, '0', null);",
            "insert into [Shots] values('17', 'Clochard', 'shot_clochard', '0', null, '0', null);",
            "insert into [Shots] values('18', 'Yanni', 'shot_yanni', '0', null, '0', null);",
            "insert into [Shots] values('19', 'Asterix', 'shot_asterix', '0', null, '0', null);",
            "insert into [Shots] values('20', 'Popeye', 'shot_popeye', '0', null, '0', null);",
            "insert into [Shots] values('21', 'Tschabbo', 'shot_tschabbo', '0', null, '0', null);",
            "insert into [Shots] values('22', 'Dagmar', 'shot_dagmar', '0', null, '0', null);",
            "insert into [Shots] values('23', 'Maria', 'shot_maria', '0', null, '0', null);",
            "insert into [Shots] values('24', 'Surprise', 'shot_surprise', '0', null, '0', null);",
            "insert into [Shots] values('25', 'Gesundheit', 'shot_gesundheit', '0', null, '0', null);",
            "insert into [Shots] values('26', 'Chuck Norris', 'shot_chuck_norris', '0', null, '0', null);",
            "insert into [Shots] values('27', 'Van Gogh', 'shot_van_gogh', '0', null, '0', null);",
            "insert into [Shots] values('28', 'Fiji Fuuh', 'shot_fiji_fuuh', '0', null, '0', null);",
            "insert into [Shots] values('29', 'Petra', 'shot_petra', '0', null, '0', null);",
            "insert into [Shots] values('30', 'Mama', 'shot_mama', '0', null, '0', null);",
            "insert into [Shots] values('31', 'Peter', 'shot_peter', '0', null, '0', null);",
            "insert into [Shots] values('32', 'Conan', 'shot_conan', '0', null, '0', null);",
            "insert into [Shots] values('33', 'Mauerhüpfer', 'shot_mauerhuepfer', '0', null, '0', null);",
            "insert into [Shots] values('34', 'Exotic', 'shot_exotic', '0', null, '0', null);",
            "insert into [Shots] values('35', 'Fischi', 'shot_fischi', '0', null, '0', null);",
            "insert into [Shots] values('36', 'Johnny Cash', 'shot_johnny_cash', '0', null, '0', null);",
            "insert into [Shots] values('37', 'Schauinsland', 'shot_schauinsland', '0', null, '0', null);",
            "insert into [Shots] values('38', 'Scissor Sisters', 'shot_scissor_sisters', '0', null, '0', null);",
            "insert into [Shots] values('39', 'Miraculix', 'shot_miraculix', '0', null, '0', null);",
            "insert into [Shots] values('40', 'Türständer', 'shot_tuerstaender', '0', null, '0', null);",
            "insert into [Shots] values('41', 'Homer', 'shot_homer', '0', null, '0', null);",
            "insert into [Shots] values('42', 'Vampire', 'shot_vampire', '0', null, '0', null);",
            "insert into [Shots] values('43', 'Shamil', 'shot_shamil', '0', null, '0', null);",
            "insert into [Shots] values('44', 'Leckerli', 'shot_leckerli', '0', null, '0', null);",
            "insert into [Shots] values('45', 'Flamin`Moe', 'shot_flaminmoe', '0', null, '0', null);",
            "insert into [Shots] values('46', 'LK', 'shot_lk', '0', null, '0', null);",
            "insert into [Shots] values('47', 'Schmotze', 'shot_schmotze', '0', null, '0', null);",
            "insert into [Shots] values('48', 'Praktikant', 'shot_praktikant', '0', null, '0', null);",
            "insert into [Shots] values('49', 'Besus', 'shot_besus', '0', null, '0', null);",
            "insert into [Shots] values('50', 'Butterfly', 'shot_butterfly', '0', null, '0', null);",
            "insert into [Shots] values('51', 'Snoop', 'shot_snoop', '0', null, '0', null);",
            "insert into [Shots] values('52', 'Bond', 'shot_bond', '0', null, '0', null);",
            "insert into [Shots] values('53', 'Jacko', 'shot_jacko', '0', null, '0', null);",
            "insert into [Shots] values('54', 'OhOh', 'shot_ohoh', '0', null, '0', null);",
            "insert into [Shots] values('55', 'Fortuna', 'shot_fortuna', '0', null, '0', null);",
            "insert into [Shots] values('56', 'Think', 'shot_think', '0', null, '0', null);",
            "insert into [Shots] values('57', 'Brain', 'shot_brain', '0', null, '0', null);",
            "insert into [Shots] values('58', 'Kermit', 'shot_kermit', '0', null, '0', null);",
            "insert into [Shots] values('59', 'Seltsam', 'shot_seltsam', '0', null, '0', null);",
            "insert into [Shots] values('60', 'Max', 'shot_max', '0', null, '0', null);",
            "insert into [Shots] values('61', 'Helga', 'shot_helga', '0', null, '0', null);",
            "insert into [Shots] values('62', 'Sacristans', 'shot_sacristans', '0', null, '0', null);",
            "insert into [Shots] values('63', 'Ferrari', 'shot_ferrari', '0', null, '0', null);",
            "insert into [Shots] values('64', 'Eugen', 'shot_eugen', '0', null, '0', null);",
            "insert into [Shots] values('65', 'Bullet', 'shot_bullet', '0', null, '0', null);",
            "insert into [Shots] values('66', 'Pirat', 'shot_pirat', '0', null, '0', null);",
            "insert into [Shots] values('67', 'SC', 'shot_sc', '0', null, '0', null);",
            "insert into [Shots] values('68', 'Tango', 'shot_tango', '0', null, '0', null);",
            "insert into [Shots] values('69', 'Bobbele', 'shot_bobbele', '0', null, '0', null);",
            "insert into [Shots] values('70', 'Happy', 'shot_happy', '0', null, '0', null);",
            "insert into [Shots] values('71', 'Sheika', 'shot_sheika', '0', null, '0', null);",
            "insert into [Shots] values('72', 'Aktiv', 'shot_aktiv', '0', null, '0', null);",
            "insert into [Shots] values('73', 'Carl-Hermann', 'shot_carl_hermann', '0', null, '0', null);",
            "insert into [Shots] values('74', 'Tutti Frutti', 'shot_tutti_frutti', '0', null, '0', null);",
            "insert into [Shots] values('75', 'Chef', 'shot_chef', '0', null, '0', null);",
            "insert into [Shots] values('76', 'Disturbia', 'shot_disturbia', '0', null, '0', null);",
            "insert into [Shots] values('77', 'Schnecke', 'shot_schnecke', '0', null, '0', null);",
            "insert into [Shots] values('78', 'Georg', 'shot_georg', '0', null, '0', null);",
            "insert into [Shots] values('79', 'Superman', 'shot_superman', '0', null, '0', null);",
            "insert into [Shots] values('80', 'Uve', 'shot_uve', '0', null, '0', null);",
            "insert into [Shots] values('81', 'Kabale', 'shot_kabale', '0', null, '0', null);",
            "insert into [Shots] values('82', 'Ötzi', 'shot_oetzi', '0', null, '0', null);",
            "insert into [Shots] values('83', 'Molina', 'shot_molina', '0', null, '0', null);",
            "insert into [Shots] values('84', 'Kukaracha', 'shot_kukaracha', '0', null, '0', null);",
            "insert into [Shots] values('85', 'Mephisto', 'shot_mephisto', '0', null, '0', null);",
            "insert into [Shots] values('86', 'Osch', 'shot_osch', '0', null, '0', null);",
            "insert into [Shots] values('87', 'Checkpoint Charly', 'shot_checkpoint_charly', '0', null, '0', null);",
            "insert into [Shots] values('88', 'Angel', 'shot_angel', '0', null, '0', null);",
            "insert into [Shots] values('89', 'Steiblette', 'shot_steiblette', '0', null, '0', null);",
            "insert into [Shots] values('90', 'Pussy Kiss', 'shot_pussy_kiss', '0', null, '0', null);",
            "insert into [Shots] values('91', 'Herbert', 'shot_herbert', '0', null, '0', null);",
            "insert into [Shots] values('92', 'Di Vajo', 'shot_di_vajo', '0', null, '0', null);",
            "insert into [Shots] values('93', 'Super Nanny', 'shot_super_nanny', '0', null, '0', null);",
            "insert into [Shots] values('94', 'Faust', 'shot_faust', '0', null, '0', null);",
            "insert into [Shots] values('95', 'B-Day', 'shot_b_day', '0', null, '0', null);",
            "insert into [Shots] values('96', 'Schüttler', 'shot_schuettler', '0', null, '0', null);",
            "insert into [Shots] values('97', 'Claudia', 'shot_claudia', '0', null, '0', null);",
            "insert into [Shots] values('98', '8C', 'shot_8c', '0', null, '0', null);",
            "insert into [Shots] values('99', 'Rocky', 'shot_rocky', '0', null, '0', null);",
            "insert into [Shots] values('100', 'Marcia', 'shot_marcia', '0', null, '0', null);",
            "insert into [Shots] values('101', 'Hot', 'shot_hot', '0', null, '0', null);",
            "insert into [Shots] values('102', 'Shooterstar', 'shot_shooterstar', '0', null, '0', null);",
            "insert into [Shots] values('103', 'Biene Maja', 'shot_biene_maja', '0', null, '0', null);",
            "insert into [Shots] values('104', 'Christoph', 'shot_christoph', '0', null, '0', null);",
            "insert into [Shots] values('105', 'Salsa', 'shot_salsa', '0', null, '0', null);",
            "insert into [Shots] values('106', 'CIA', 'shot_cia', '0', null, '0', null);",
            "insert into [Shots] values('107', 'Müsli', 'shot_muesli', '0', null, '0', null);",
            "insert into [Shots] values('108', 'Subito', 'shot_subito', '0', null, '0', null);",
            "insert into [Shots] values('109', 'Rambo', 'shot_rambo', '0', null, '0', null);",
            "insert into [Shots] values('110', 'Barcelona', 'shot_barcelona', '0', null, '0', null);",
            "insert into [Shots] values('111', 'Mikesch', 'shot_mikesch', '0', null, '0', null);",
            "insert into [Shots] values('112', 'Anke', 'shot_anke', '0', null, '0', null);",
            "insert into [Shots] values('113', 'Star', 'shot_star', '0', null, '0', null);",
            "insert into [Shots] values('114', 'Orgasmus', 'shot_orgasmus', '0', null, '0', null);",
            "insert into [Shots] values('115', 'Sonja', 'shot_sonja', '0', null, '0', null);",
            "insert into [Shots] values('116', 'Betinung', 'shot_betinung', '0', null, '0', null);",
            "insert into [Shots] values('117', 'Opel', 'shot_opel', '0', null, '0', null);",
            "insert into [Shots] values('118', 'Maddin', 'shot_maddin', '0', null, '0', null);",
            "insert into [Shots] values('119', 'Netti', 'shot_netti', '0', null, '0', null);",
            "insert into [Shots] values('120', 'BMW', 'shot_bmw', '0', null, '0', null);",
            "insert into [Shots] values('121', 'Wiener', 'shot_wiener', '0', null, '0', null);",
            "insert into [Shots] values('122', 'Smaragd', 'shot_smaragd', '0', null, '0', null);",
            "insert into [Shots] values('123', 'Bart', 'shot_bart', '0', null, '0', null);",
            "insert into [Shots] values('124', 'Sündy', 'shot_suendy', '0', null, '0', null);",
            "insert into [Shots] values('125', 'Me''kes', 'shot_mekes', '0', null, '0', null);",
            "insert into [Shots] values('126', 'Pronto', 'shot_pronto', '0', null, '0', null);",
            "insert into [Shots] values('127', 'Luna', 'shot_luna', '0', null, '0', null);",
            "insert into [Shots] values('128', 'Obelix', 'shot_obelix', '0', null, '0', null);",
            "insert into [Shots] values('129', 'Metin', 'shot_metin', '0', null, '0', null);",
            "insert into [Shots] values('130', 'Feliz', 'shot_feliz', '0', null, '0', null);",
            "insert into [Shots] values('131', 'Uta', 'shot_uta', '0', null, '0', null);",
            "insert into [Shots] values('132', 'Picasso', 'shot_picasso', '0', null, '0', null);",
            "insert into [Shots] values('133', 'Kurbel', 'shot_kurbel', '0', null, '0', null);",
            "insert into [Shots] values('134', 'Elfriede', 'shot_elfriede', '0', null, '0', null);",
            "insert into [Shots] values('135', 'Queen', 'shot_queen', '0', null, '0', null);",
            "insert into [Shots] values('136', 'Ich', 'shot_ich', '0', null, '0', null);",
            "insert into [Shots] values('137', 'Traum', 'shot_traum', '0', null, '0', null);",
            "insert into [Shots] values('138', 'Gonzo', 'shot_gonzo', '0', null, '0', null);",
            "insert into [Shots] values('139', 'Monica L.', 'shot_monica_l', '0', null, '0', null);",
            "insert into [Shots] values('140', 'Bomber', 'shot_bomber', '0', null, '0', null);",
            "insert into [Shots] values('141', 'Merlin', 'shot_merlin', '0', null, '0', null);",
            "insert into [Shots] values('142', 'Porsche', 'shot_porsche', '0', null, '0', null);",
            "insert into [Shots] values('143', 'Shiva', 'shot_shiva', '0', null, '0', null);",
            "insert into [Shots] values('144', 'Memo', 'shot_memo', '0', null, '0', null);",
            "insert into [Shots] values('145', 'Ramin', 'shot_ramin', '0', null, '0', null);",
            "insert into [Shots] values('146', 'Frigide Uschi', 'shot_frigide_uschi', '0', null, '0', null);",
            "insert into [Shots] values('147', 'Emma', 'shot_emma', '0', null, '0', null);",
            "insert into [Shots] values('148', 'Chica', 'shot_chica', '0', null, '0', null);",
            "insert into [Shots] values('149', 'Pink Panther', 'shot_pink_panther', '0', null, '0', null);",
            "insert into [Shots] values('150', 'Marko', 'shot_marko', '0', null, '0', null);",
            "insert into [Shots] values('151', 'Venus', 'shot_venus', '0', null, '0', null);",
            "insert into [Shots] values('152', 'Erol', 'shot_erol', '0', null, '0', null);",
            "insert into [Shots] values('153', 'Rico', 'shot_rico', '0', null, '0', null);",
            "insert into [Shots] values('154', 'Schlumpf', 'shot_schlumpf', '0', null, '0', null);",
            "insert into [Shots] values('155', 'Riana', 'shot_riana', '0', null, '0', null);",
            "insert into [Shots] values('157', 'Diplom', 'shot_diplom', '0', null, '0', null);",
            "insert into [Shots] values('158', 'Moritz', 'shot_moritz', '0', null, '0', null);",
            "insert into [Shots] values('159', 'Olivia', 'shot_olivia', '0', null, '0', null);",
            "insert into [Shots] values('160', 'Vichi', 'shot_vichi', '0', null, '0', null);",
            "insert into [Shots] values('161', 'Geräta', 'shot_geraeta', '0', null, '0', null);",
            "insert into [Shots] values('162', 'Embryo', 'shot_embryo', '0', null, '0', null);",
            "insert into [Shots] values('163', 'Zissi', 'shot_zissi', '0', null, '0', null);",
            "insert into [Shots] values('164', 'Passiv', 'shot_passiv', '0', null, '0', null);",
            "insert into [Shots] values('165', 'Bolze', 'shot_bolze', '0', null, '0', null);",
            "insert into [Shots] values('166', 'Petrus', 'shot_petrus', '0', null, '0', null);",
            "insert into [Shots] values('167', 'Latino', 'shot_latino', '0', null, '0', null);",
            "insert into [Shots] values('168', 'Noir', 'shot_noir', '0', null, '0', null);",
            "insert into [Shots] values('169', 'Cora', 'shot_cora', '0', null, '0', null);",
            "insert into [Shots] values('170', 'Quicky', 'shot_quicky', '0', null, '0', null);",
            "insert into [Shots] values('171', 'Nono', 'shot_nono', '0', null, '0', null);",
            "insert into [Shots] values('173', 'M.C.', 'shot_mc', '0', null, '0', null);",
            "insert into [Shots] values('174', 'Melek', 'shot_melek', '0', null, '0', null);",
            "insert into [Shots] values('175', 'Orgie', 'shot_orgie', '0', null, '0', null);",
            "insert into [Shots] values('176', 'Ahoi', 'shot_ahoi', '0', null, '0', null);",
            "insert into [Shots] values('177', 'Capri', 'shot_capri', '0', null, '0', null);",
            "insert into [Shots] values('178', 'Schöni', 'shot_schoeni', '0', null, '0', null);",
            "insert into [Shots] values('179', 'Joseph', 'shot_joseph', '0', null, '0', null);",
            "insert into [Shots] values('180', 'Kamikaze', 'shot_kamikaze', '0', null, '0', null);",
            "insert into [Shots] values('181', 'Biest', 'shot_biest', '0', null, '0', null);",
            "insert into [Shots] values('182', 'Granate', 'shot_granate', '0', null, '0', null);",
            "insert into [Shots] values('183', 'Pixel', 'shot_pixel', '0', null, '0', null);",
            "insert into [Shots] values('184', 'Prinz', 'shot_prinz', '0', null, '0', null);",
            "insert into [Shots] values('185', 'Dreisam / Neckar', 'shot_dreisam', '0', null, '0', null);",
            "insert into [Shots] values('186', 'Achilles', 'shot_achilles', '0', null, '0', null);",
            "insert into [Shots] values('187', 'Aladin', 'shot_aladin', '0', null, '0', null);",
            "insert into [Shots] values('188', 'Alex', 'shot_alex', '0', null, '0', null);",
            "insert into [Shots] values('189', 'All-Inn', 'shot_all_inn', '0', null, '0', null);",
            "insert into [Shots] values('190', 'Alte Brücke', 'shot_alte_bruecke', '0', null, '0', null);",
            "insert into [Shots] values('191', 'America', 'shot_america', '0', null, '0', null);",
            "insert into [Shots] values('192', 'Andersum', 'shot_andersum', '0', null, '0', null);",
            "insert into [Shots] values('193', 'AOS', 'shot_aos', '0', null, '0', null);",
            "insert into [Shots] values('194', 'Apple Pie', 'shot_apple_pie', '0', null, '0', null);",
            "insert into [Shots] values('195', 'Audi', 'shot_audi', '0', null, '0', null);",
            "insert into [Shots] values('196', 'Bademeister', 'shot_bademeister', '0', null, '0', null);",
            "insert into [Shots] values('197', 'Basti', 'shot_basti', '0', null, '0', null);",
            "insert into [Shots] values('198', 'Bazinga', 'shot_bazinga', '0', null, '0', null);",
            "insert into [Shots] values('199', 'Bikini Bottom', 'shot_bikini_bottom', '0', null, '0', null);",
            "insert into [Shots] values('200', 'BMU', 'shot_bmu', '0', null, '0', null);",
            "insert into [Shots] values('201', 'Bombi', 'shot_bombi', '0', null, '0', null);",
            "insert into [Shots] values('202', 'Bombe', 'shot_bombe', '0', null, '0', null);",
            "insert into [Shots] values('203', 'Bora Bora', 'shot_bora_bora', '0', null, '0', null);",
            "insert into [Shots] values('204', 'Brando', 'shot_brando', '0', null, '0', null);",
            "insert into [Shots] values('205', 'Brasil', 'shot_brasil', '0', null, '0', null);",
            "insert into [Shots] values('206', 'Brösel', 'shot_broesel', '0', null, '0', null);",
            "insert into [Shots] values('207', 'Büchsenöffner', 'shot_buechsenoeffner', '0', null, '0', null);",
            "insert into [Shots] values('208', 'Bud Spencer', 'shot_bud_spencer', '0', null, '0', null);",
            "insert into [Shots] values('209', 'Burner', 'shot_burner', '0', null, '0', null);",
            "insert into [Shots] values('210', 'Burning Sky', 'shot_burning_sky', '0', null, '0', null);",
            "insert into [Shots] values('211', 'Buxtehude', 'shot_buxtehude', '0', null, '0', null);",
            "insert into [Shots] values('212', 'Buxxe', 'shot_buxxe', '0', null, '0', null);",
            "insert into [Shots] values('213', 'Candy Mann', 'shot_candy_mann', '0', null, '0', null);",
            "insert into [Shots] values('214', 'Cosmo', 'shot_cosmo', '0', null, '0', null);",
            "insert into [Shots] values('215', 'Coyote York', 'shot_coyote_york', '0', null, '0', null);",
            "insert into [Shots] values('216', 'CR7', 'shot_cr7', '0', null, '0', null);",
            "insert into [Shots] values('217', 'Da Fuq', 'shot_da_fuq', '0', null, '0', null);",
            "insert into [Shots] values('218', 'Denys', 'shot_denys', '0', null, '0', null);",
            "insert into [Shots] values('219', 'Der Beschde', 'shot_der_beschde', '0', null, '0', null);",
            "insert into [Shots] values('220', 'Der Grüne', 'shot_der_gruene', '0', null, '0', null);",
            "insert into [Shots] values('221', 'Diego', 'shot_diego', '0', null, '0', null);",
            "insert into [Shots] values('222', 'Dodo', 'shot_dodo', '0', null, '0', null);",
            "insert into [Shots] values('223', 'Egal', 'shot_egal', '0', null, '0', null);",
            "insert into [Shots] values('224', 'Eisbecher', 'shot_eisbecher', '0', null, '0', null);",
            "insert into [Shots] values('225', 'Emme', 'shot_emme', '0', null, '0', null);",
            "insert into [Shots] values('226', 'Emme Tribute', 'shot_emme_tribute', '0', null, '0', null);",
            "insert into [Shots] values('227', 'Endstufe', 'shot_endstufe', '0', null, '0', null);",
            "insert into [Shots] values('228', 'Eve', 'shot_eve', '0', null, '0', null);",
            "insert into [Shots] values('229', 'Fee', 'shot_fee', '0', null, '0', null);",
            "insert into [Shots] values('230', 'Flamingo', 'shot_flamingo', '0', null, '0', null);",
            "insert into [Shots] values('231', 'Freiburger Bächle', 'shot_freiburger_baechle', '0', null, '0', null);",
            "insert into [Shots] values('232', 'Fresh', 'shot_fresh', '0', null, '0', null);",
            "insert into [Shots] values('233', 'Gammler', 'shot_gammler', '0', null, '0', null);",
            "insert into [Shots] values('234', 'Goldi', 'shot_goldi', '0', null, '0', null);",
            "insert into [Shots] values('235', 'Groot', 'shot_groot', '0', null, '0', null);",
            "insert into [Shots] values('236', 'Harter Kern', 'shot_harter_kern', '0', null, '0', null);",
            "insert into [Shots] values('237', 'Haschl', 'shot_haschl', '0', null, '0', null);",
            "insert into [Shots] values('238', 'Heißer Scheiß', 'shot_heisser_scheiss', '0', null, '0', null);",
            "insert into [Shots] values('239', 'Hektor', 'shot_hektor', '0', null, '0', null);",
            "insert into [Shots] values('240', 'Hond', 'shot_hond', '0', null, '0', null);",
            "insert into [Shots] values('241', 'HSG', 'shot_hsg', '0', null, '0', null);",
            "insert into [Shots] values('242', 'Hulk', 'shot_hulk', '0', null, '0', null);",
            "insert into [Shots] values('243', 'Idefix', 'shot_idefix', '0', null, '0', null);",
            "insert into [Shots] values('244', 'Irish Rose', 'shot_irish_rose', '0', null, '0', null);",
            "insert into [Shots] values('245', 'Jack Sparrow', 'shot_jack_sparrow', '0', null, '0', null);",
            "insert into [Shots] values('246', 'Jesse', 'shot_jesse', '0', null, '0', null);",
            "insert into [Shots] values('247', 'Joan', 'shot_joan', '0', null, '0', null);",
            "insert into [Shots] values('248', 'Julia', 'shot_julia', '0', null, '0', null);",
            "insert into [Shots] values('249', 'K-Eule', 'shot_k_eule', '0', null, '0', null);",
            "insert into [Shots] values('250', 'K27', 'shot_k27', '0', null, '0', null);",
            "insert into [Shots] values('251', 'Kaiser', 'shot_kaiser', '0', null, '0', null);",
            "insert into [Shots] values('252', 'Katy Mac', 'shot_katy_mac', '0', null, '0', null);",
            "insert into [Shots] values('253', 'Komet', 'shot_komet', '0', null, '0', null);",
            "insert into [Shots] values('254', 'Königsstuhl', 'shot_koenigsstuhl', '0', null, '0', null);",
            "insert into [Shots] values('255', 'Konstanzer', 'shot_konstanzer', '0', null, '0', null);",
            "insert into [Shots] values('256', 'Lava Lampe', 'shot_lava_lampe', '0', null, '0', null);",
            "insert into [Shots] values('257', 'Loco', 'shot_loco', '0', null, '0', null);",
            "insert into [Shots] values('258', 'Lotusblüte', 'shot_lotusbluete', '0', null, '0', null);",
            "insert into [Shots] values('259', 'Loui', 'shot_loui', '0', null, '0', null);",
            "insert into [Shots] values('260', 'Luki', 'shot_luki', '0', null, '0', null);",
            "insert into [Shots] values('261', 'MacGyver', 'shot_macgyver', '0', null, '0', null);",
            "insert into [Shots] values('262', 'Magali', 'shot_magali', '0', null, '0', null);",
            "insert into [Shots] values('263', 'Manu', 'shot_manu', '0', null, '0', null);",
            "insert into [Shots] values('264', 'Markus', 'shot_markus', '0', null, '0', null);",
            "insert into [Shots] values('265', 'Mary Jane', 'shot_mary_jane', '0', null, '0', null);",
            "insert into [Shots] values('266', 'Mel B', 'shot_mel_b', '0', null, '0', null);",
            "insert into [Shots] values('267', 'Mentis', 'shot_mentis', '0', null, '0', null);",
            "insert into [Shots] values('268', 'Messi', 'shot_messi', '0', null, '0', null);",
            "insert into [Shots] values('269', 'Morris', 'shot_morris', '0', null, '0', null);",
            "insert into [Shots] values('270', 'Münster', 'shot_muenster', '0', null, '0', null);",
            "insert into [Shots] values('271', 'Nachklausur', 'shot_nachklausur', '0', null, '0', null);",
            "insert into [Shots] values('272', 'Nadine', 'shot_nadine', '0', null, '0', null);",
            "insert into [Shots] values('273', 'Nisse', 'shot_nisse', '0', null, '0', null);",
            "insert into [Shots] values('274', 'Null Fünfer', 'shot_null_fuenfer', '0', null, '0', null);",
            "insert into [Shots] values('275', 'Omar', 'shot_omar', '0', null, '0', null);",
            "insert into [Shots] values('276', 'Opfer', 'shot_opfer', '0', null, '0', null);",
            "insert into [Shots] values('277', 'Orange Kiss', 'shot_orange_kiss', '0', null, '0', null);",
            "insert into [Shots] values('278', 'OZ', 'shot_oz', '0', null, '0', null);",
            "insert into [Shots] values('279', 'P-Rakete', 'shot_p_rakete', '0', null, '0', null);",
            "insert into [Shots] values('280', 'Palme', 'shot_palme', '0', null, '0', null);",
            "insert into [Shots] values('281', 'Pharisäer', 'shot_pharisaeer', '0', null, '0', null);",
            "insert into [Shots] values('282', 'Pietsch', 'shot_pietsch', '0', null, '0', null);",
            "insert into [Shots] values('283', 'Red Carpett', 'shot_red_carpett', '0', null, '0', null);",
            "insert into [Shots] values('284', 'Rose', 'shot_rose', '0', null, '0', null);",
            "insert into [Shots] values('285', 'Schnapsidee', 'shot_schnapsidee', '0', null, '0', null);",
            "insert into [Shots] values('286', 'Schneewittchen', 'shot_schneewittchen', '0', null, '0', null);",
            "insert into [Shots] values('287', 'Seepferdchen', 'shot_seepferdchen', '0', null, '0', null);",
            "insert into [Shots] values('288', 'Selam', 'shot_selam', '0', null, '0', null);",
            "insert into [Shots] values('289', 'Sky', 'shot_sky', '0', null, '0', null);",
            "insert into [Shots] values('290', 'Softcake', 'shot_softcake', '0', null, '0', null);",
            "insert into [Shots] values('291', 'Springbreak', 'shot_springbreak', '0', null, '0', null);",
            "insert into [Shots] values('292', 'Tamagotchi', 'shot_tamagotchi', '0', null, '0', null);",
            "insert into [Shots] values('293', 'Tecstage', 'shot_tecstage', '0', null, '0', null);",
            "insert into [Shots] values('294', 'Titty Twister', 'shot_titty_twister', '0', null, '0', null);",
            "insert into [Shots] values('295', 'Tom', 'shot_tom', '0', null, '0', null);",
            "insert into [Shots] values('296', 'U7', 'shot_u7', '0', null, '0', null);",
            "insert into [Shots] values('297', 'Vegas', 'shot_vegas', '0', null, '0', null);",
            "insert into [Shots] values('298', 'Vladi Mary', 'shot_vladi_mary', '0', null, '0', null);",
            "insert into [Shots] values('299', 'Waka Waka', 'shot_waka_waka', '0', null, '0', null);",
            "insert into [Shots] values('300', 'Waldfee', 'shot_waldfee', '0', null, '0', null);",
            "insert into [Shots] values('301', 'Yeti', 'shot_yeti', '0', null, '0', null);",
            "insert into [Shots] values('302', 'Yolo', 'shot_yolo', '0', null, '0', null);",
            "insert into [Shots] values('303', 'Zicke', 'shot_zicke', '0', null, '0', null);",
            "insert into [Shots] values('304', 'Zipfelklatscher', 'shot_zipfelklatscher', '0', null, '0', null);",
    };

    /**
     * Insert statements for the Bars table.
     */
    private static final String[] BAR_INSERTS = {
            "insert into [Bars] values(1, 'FREIBURG', 'Beispielweg 1', '79098', 'Freiburg', 'freiburg@bars.example', 47.99493, 7.84778, 'Montag bis Samstag ab 19 Uhr');",
            "insert into [Bars] values(3, 'MANNHEIM', 'Beispielweg 3', '68161', 'Mannheim', 'mannheim@bars.example', 49.48461, 8.46771, 'Montag bis Samstag ab 19 Uhr');",
            "insert into [Bars] values(4, 'KARLSRUHE', 'Beispielweg 4', '76133', 'Karlsruhe', 'karlsruhe@bars.example', 49.00833, 8.39618, 'Montag bis Samstag ab 19 Uhr');",
            "insert into [Bars] values(5, 'KONSTANZ', 'Beispielweg 5', '78462', 'Konstanz', 'konstanz@bars.example', 47.65999, 9.17273, 'Montag bis Samstag ab 19 Uhr');",
            "insert into [Bars] values(6, 'TÜBINGEN', 'Beispielweg 6', '72024', 'Tübingen', 'tuebingen@bars.example', 48.522540, 9.058860, 'Montag bis Sonntag ab 19 Uhr');",
            "insert into [Bars] values(7, 'HEIDELBERG', 'Beispielweg 7', '69117', 'Heidelberg', 'heidelberg@bars.example', 49.4115, 8.70769, 'Montag bis Samstag ab 19 Uhr');",
            "insert into [Bars] values(8, 'FRANKFURT', 'Beispielweg 8', '60594', 'Frankfurt', 'frankfurt@bars.example', 50.10603, 8.69179, 'Montag bis Samstag ab 20 Uhr');",
            "insert into [Bars] values(9, 'MAINZ', 'Beispielweg 9', '55118', 'Mainz', 'mainz@bars.example', 50.002370, 8.258973, 'Montag bis Samstag ab 19 Uhr');",
            "insert into [Bars] values(10, 'MÜNSTER', 'Beispielweg 10', '48143', 'Münster', 'muenster@bars.example', 51.961753, 7.633446, 'Montag bis Samstag ab 19 Uhr');",
            "insert into [Bars] values(11, 'DÜSSELDORF', 'Beispielweg 11', '40213', 'Düsseldorf', 'duesseldorf@bars.example', 51.226338, 6.773843, 'Dienstag bis Samstag ab 19 Uhr');",
            "insert into [Bars] values(12, 'MÖNCHENGLADBACH', 'Beispielweg 12', '41061', 'Mönchengladbach', 'moenchengladbach@bars.example', 51.194710, 6.430480, 'Dienstag bis Samstag ab 20 Uhr');",
            "insert into [Bars] values(13, 'WÜRZBURG', 'Beispielweg 13', '97070', 'Würzburg', 'wuerzburg@bars.example', 49.796338, 9.927763, 'Montag bis Samstag ab 19 Uhr');",
            "insert into [Bars] values(14, 'REUTLINGEN', 'Beispielweg 14', '72764', 'Reutlingen', 'reutlingen@bars.example', 48.491280, 9.216690, 'Montag bis Samstag ab 19 Uhr');",
            "insert into [Bars] values(15, 'KÖLN', 'Beispielweg 15', '50674', 'Köln', 'koeln@bars.example', 50.928863, 6.940562, 'Montag bis Samstag ab 19 Uhr');",
    };
}
