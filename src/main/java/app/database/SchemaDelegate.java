/*
 * Describes the Room schema for the user_statistics and repost_response tables to Room's open
 * helper. createAllTables builds both tables and room_master_table, then stores the identity hash
 * there; dropAllTables removes only the two data tables. onValidateSchema rebuilds the expected
 * column layout of each table and compares it with what the live database reports. onCreate and
 * onOpen pass lifecycle events to the database object in the database field, and onPreMigrate
 * clears FTS sync triggers before a migration. The SQL in createAllTables and the columns in
 * onValidateSchema must describe the same schema, or validation fails on tables created here.
 */
package app.database;

import com.telnonia.followly.db.AppDatabase_Impl;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public class SchemaDelegate extends RoomOpenHelper.Delegate {

    /**
     * Generated database object that receives the create and open events forwarded below.
     */
    public final AppDatabase_Impl database;

    /**
     * version goes to Room's Delegate base class, which keeps it as this schema's version number.
     */
    public SchemaDelegate(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /**
     * CREATE TABLE IF NOT EXISTS lets a repeat call on existing tables pass without error. The
     * AUTOINCREMENT id columns are SQLite rowid aliases that never reuse the id of a deleted row.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {

        // statements go straight to the framework database behind the support wrapper
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `whoBlockedYouCount` INTEGER NOT NULL, `notFollowersCount` INTEGER NOT NULL, `notFollowingCount` INTEGER NOT NULL, `newFollowersCount` INTEGER NOT NULL, `lostFollowersCount` INTEGER NOT NULL, `blockedUsersCount` INTEGER NOT NULL, `bestiesCount` INTEGER NOT NULL, `postsCount` INTEGER NOT NULL, `taggedPostsCount` INTEGER NOT NULL, `videoPostsCount` INTEGER NOT NULL, `carouselMediaCounts` INTEGER NOT NULL, `mostLikedPostLikesCount` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `commentsPerPost` REAL NOT NULL, `likesPerPost` REAL NOT NULL, `topLikersCount` INTEGER NOT NULL, `followers` TEXT NOT NULL, `followings` TEXT NOT NULL)");
        // title through profileImage may hold null, while status and source_url are NOT NULL;
        // these flags must match the notNull values checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `repost_response` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `profileName` TEXT, `profileImage` TEXT, `source_url` TEXT NOT NULL)");
        // Room's own bookkeeping table; it has to exist before the INSERT on the next line can
        // run.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this fixed row on later opens to tell whether the on-disk schema matches this
        // code. INSERT OR REPLACE keeps a single row when the tables are created again after
        // dropAllTables.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '445d6d8442c161982eb03ab6255426f1')");

    }

    /**
     * room_master_table is left in place; when Room rebuilds by dropping and recreating,
     * createAllTables overwrites its hash row.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_statistics`");
        _db.execSQL("DROP TABLE IF EXISTS `repost_response`");
    }

    /**
     * Room calls this after createAllTables has built a new database; the event is passed on
     * unchanged to the database object.
     */
    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        database.onDatabaseCreated(_db);
    }

    /**
     * Runs on each open and hands this connection to the database object's own open handling.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        database.onDatabaseOpened(_db);
    }

    /**
     * Removes any FTS content-sync triggers Room created, before the migration steps touch the
     * tables.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    /**
     * Checks the tables in order and stops at the first mismatch, so repost_response is not
     * examined when user_statistics differs. A false result carries an Expected/Found dump of both
     * TableInfo objects as its error text. A valid result with a null message is returned only
     * when both tables match.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {

        // user statistics table
        final HashMap<String, TableInfo.Column> _columnsUserSummary = new HashMap<String, TableInfo.Column>(21);
        // Each Column takes a name, SQLite type, not-null flag, primary-key position, default
        // value and an origin flag. id is at position 1 and every other column at 0, so id is the
        // only primary key column.
        _columnsUserSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserSummary.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("whoBlockedYouCount", new TableInfo.Column("whoBlockedYouCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("notFollowersCount", new TableInfo.Column("notFollowersCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("notFollowingCount", new TableInfo.Column("notFollowingCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("newFollowersCount", new TableInfo.Column("newFollowersCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("lostFollowersCount", new TableInfo.Column("lostFollowersCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("blockedUsersCount", new TableInfo.Column("blockedUsersCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("bestiesCount", new TableInfo.Column("bestiesCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("postsCount", new TableInfo.Column("postsCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("taggedPostsCount", new TableInfo.Column("taggedPostsCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("videoPostsCount", new TableInfo.Column("videoPostsCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("carouselMediaCounts", new TableInfo.Column("carouselMediaCounts", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("mostLikedPostLikesCount", new TableInfo.Column("mostLikedPostLikesCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        // commentsPerPost and likesPerPost are the only REAL columns; every other numeric column
        // is INTEGER.
        _columnsUserSummary.put("commentsPerPost", new TableInfo.Column("commentsPerPost", "REAL", true, 0, null, 1));
        _columnsUserSummary.put("likesPerPost", new TableInfo.Column("likesPerPost", "REAL", true, 0, null, 1));
        _columnsUserSummary.put("topLikersCount", new TableInfo.Column("topLikersCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("followers", new TableInfo.Column("followers", "TEXT", true, 0, null, 1));
        _columnsUserSummary.put("followings", new TableInfo.Column("followings", "TEXT", true, 0, null, 1));

        // Both sets are empty, so any foreign key or index found on the live table makes the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSummary = new TableInfo("user_statistics", _columnsUserSummary, _foreignKeysUserSummary, _indicesUserSummary);
        final TableInfo _existingUserSummary = TableInfo.read(_db, "user_statistics");
        // equals compares the table name, the columns (type affinity, nullability, primary-key
        // position), the foreign keys and the indices.
        if (!_infoUserSummary.equals(_existingUserSummary)) {
            return new RoomOpenHelper.ValidationResult(false, "user_statistics(com.telnonia.followly.data.local.model.UserStatistics).\n"
                    + " Expected:\n" + _infoUserSummary + "\n"
                    + " Found:\n" + _existingUserSummary);
        }


        // repost response table

        final HashMap<String, TableInfo.Column> _columnsRepostResponse = new HashMap<String, TableInfo.Column>(8);
        // Unlike user_statistics, five columns here accept null: title, description, image,
        // profileName and profileImage.
        _columnsRepostResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRepostResponse.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsRepostResponse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsRepostResponse.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRepostResponse.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsRepostResponse.put("profileName", new TableInfo.Column("profileName", "TEXT", false, 0, null, 1));
        _columnsRepostResponse.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
        _columnsRepostResponse.put("source_url", new TableInfo.Column("source_url", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysRepostResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepostResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepostResponse = new TableInfo("repost_response", _columnsRepostResponse, _foreignKeysRepostResponse, _indicesRepostResponse);
        // Same read-and-compare step as above, run only after user_statistics has passed.
        final TableInfo _existingRepostResponse = TableInfo.read(_db, "repost_response");
        if (!_infoRepostResponse.equals(_existingRepostResponse)) {
            return new RoomOpenHelper.ValidationResult(false, "repost_response(com.telnonia.followly.data.remote.model.response.repost.RepostResponse).\n"
                    + " Expected:\n" + _infoRepostResponse + "\n"
                    + " Found:\n" + _existingRepostResponse);
        }
        // Reached only when both tables match; the null message means there is no error.
        return new RoomOpenHelper.ValidationResult(true, null);
    }


}
