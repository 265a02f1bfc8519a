package app.database;

import com.telnonia.followly.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import y.x.j;
import y.x.q.d;

/**
 * Room open helper delegate: creates the two tables plus the master table on first open, then
 * checks the live schema against the expected one.
 */
public class SchemaDelegate extends j.a {

    public final AppDatabase_Impl database;

    /**
     * The version is handed to the base class, which compares it with the stored database version
     * to decide whether a migration is due.
     */
    public SchemaDelegate(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(y.z.a.b _db) {

        // statements go straight to the framework database behind the support wrapper
        ((y.z.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `user_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `whoBlockedYouCount` INTEGER NOT NULL, `notFollowersCount` INTEGER NOT NULL, `notFollowingCount` INTEGER NOT NULL, `newFollowersCount` INTEGER NOT NULL, `lostFollowersCount` INTEGER NOT NULL, `blockedUsersCount` INTEGER NOT NULL, `bestiesCount` INTEGER NOT NULL, `postsCount` INTEGER NOT NULL, `taggedPostsCount` INTEGER NOT NULL, `videoPostsCount` INTEGER NOT NULL, `carouselMediaCounts` INTEGER NOT NULL, `mostLikedPostLikesCount` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `commentsPerPost` REAL NOT NULL, `likesPerPost` REAL NOT NULL, `topLikersCount` INTEGER NOT NULL, `followers` TEXT NOT NULL, `followings` TEXT NOT NULL)");
        ((y.z.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `repost_response` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `profileName` TEXT, `profileImage` TEXT, `source_url` TEXT NOT NULL)");
        ((y.z.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((y.z.a.f.a) _db).g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '445d6d8442c161982eb03ab6255426f1')");

    }

    @Override
    public j.b b(y.z.a.b _db) {

        // user statistics table
        final HashMap<String, d.a> _columnsUserSummary = new HashMap<String, d.a>(21);
        // Each entry is name, type, not-null, primary-key position, default, origin; id is the
        // only key column, at position 1.
        _columnsUserSummary.put("id", new d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserSummary.put("userId", new d.a("userId", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("whoBlockedYouCount", new d.a("whoBlockedYouCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("notFollowersCount", new d.a("notFollowersCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("notFollowingCount", new d.a("notFollowingCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("newFollowersCount", new d.a("newFollowersCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("lostFollowersCount", new d.a("lostFollowersCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("blockedUsersCount", new d.a("blockedUsersCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("bestiesCount", new d.a("bestiesCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("postsCount", new d.a("postsCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("taggedPostsCount", new d.a("taggedPostsCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("videoPostsCount", new d.a("videoPostsCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("carouselMediaCounts", new d.a("carouselMediaCounts", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("mostLikedPostLikesCount", new d.a("mostLikedPostLikesCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("commentsCount", new d.a("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("likesCount", new d.a("likesCount", "INTEGER", true, 0, null, 1));
        // The two per-post averages are REAL, so comparing them against an INTEGER column fails
        // validation.
        _columnsUserSummary.put("commentsPerPost", new d.a("commentsPerPost", "REAL", true, 0, null, 1));
        _columnsUserSummary.put("likesPerPost", new d.a("likesPerPost", "REAL", true, 0, null, 1));
        _columnsUserSummary.put("topLikersCount", new d.a("topLikersCount", "INTEGER", true, 0, null, 1));
        _columnsUserSummary.put("followers", new d.a("followers", "TEXT", true, 0, null, 1));
        _columnsUserSummary.put("followings", new d.a("followings", "TEXT", true, 0, null, 1));

        // No foreign keys or indices are expected, so an index added by hand also counts as a
        // mismatch.
        final HashSet<d.b> _foreignKeysUserSummary = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesUserSummary = new HashSet<d.d_2>(0);
        final d _infoUserSummary = new d("user_statistics", _columnsUserSummary, _foreignKeysUserSummary, _indicesUserSummary);
        // Reads the table as it exists on disk; a missing table yields an empty description that
        // never equals the expected one.
        final d _existingUserSummary = d.a(_db, "user_statistics");
        if (!_infoUserSummary.equals(_existingUserSummary)) {
            return new j.b(false, "user_statistics(com.telnonia.followly.data.local.model.UserStatistics).\n"
                    + " Expected:\n" + _infoUserSummary + "\n"
                    + " Found:\n" + _existingUserSummary);
        }


        // repost response table

        final HashMap<String, d.a> _columnsRepostResponse = new HashMap<String, d.a>(8);
        _columnsRepostResponse.put("id", new d.a("id", "INTEGER", true, 1, null, 1));
        _columnsRepostResponse.put("status", new d.a("status", "INTEGER", true, 0, null, 1));
        // Only these five columns may hold null; the not-null flags here must match the CREATE
        // statement exactly.
        _columnsRepostResponse.put("title", new d.a("title", "TEXT", false, 0, null, 1));
        _columnsRepostResponse.put("description", new d.a("description", "TEXT", false, 0, null, 1));
        _columnsRepostResponse.put("image", new d.a("image", "TEXT", false, 0, null, 1));
        _columnsRepostResponse.put("profileName", new d.a("profileName", "TEXT", false, 0, null, 1));
        _columnsRepostResponse.put("profileImage", new d.a("profileImage", "TEXT", false, 0, null, 1));
        _columnsRepostResponse.put("source_url", new d.a("source_url", "TEXT", true, 0, null, 1));

        final HashSet<d.b> _foreignKeysRepostResponse = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesRepostResponse = new HashSet<d.d_2>(0);
        final d _infoRepostResponse = new d("repost_response", _columnsRepostResponse, _foreignKeysRepostResponse, _indicesRepostResponse);
        final d _existingRepostResponse = d.a(_db, "repost_response");
        if (!_infoRepostResponse.equals(_existingRepostResponse)) {
            return new j.b(false, "repost_response(com.telnonia.followly.data.remote.model.response.repost.RepostResponse).\n"
                    + " Expected:\n" + _infoRepostResponse + "\n"
                    + " Found:\n" + _existingRepostResponse);
        }
        // Reached only when both tables match exactly.
        return new j.b(true, null);
    }


}
