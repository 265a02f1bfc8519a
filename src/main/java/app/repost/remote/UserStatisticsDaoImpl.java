package app.repost.remote;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import o.q;

import app.database.LongListConverter;
import app.remoteconfig.subs.UserStatistics;
import y.x.d;
import y.x.i;
import y.x.k;
import y.x.q.b;
import y.x.q.c;
import y.z.a.f.f;

/**
 * Room-style data access for the user_statistics table: one insert-or-replace and two reads
 * ordered by id, newest first.
 */
public final class UserStatisticsDaoImpl implements StatisticsDao {
  public final i __db;

  public final d<UserStatistics> __insertionAdapterOfUserStatistics;

  public final LongListConverter __converters = new LongListConverter();

  /**
   * The insertion adapter is built once per instance and reused for every insert.
   */
  public UserStatisticsDaoImpl(i __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStatistics = new d<UserStatistics>(__db) {
      @Override
      public String b() {
        // The id column takes cachedAt through nullif(?, 0), so a cachedAt of 0 inserts NULL and
        // SQLite assigns a fresh row id; any other value replaces the row with that id.
        return "INSERT OR REPLACE INTO `user_statistics` (`id`,`userId`,`whoBlockedYouCount`,`notFollowersCount`,`notFollowingCount`,`newFollowersCount`,`lostFollowersCount`,`blockedUsersCount`,`bestiesCount`,`postsCount`,`taggedPostsCount`,`videoPostsCount`,`carouselMediaCounts`,`mostLikedPostLikesCount`,`commentsCount`,`likesCount`,`commentsPerPost`,`likesPerPost`,`topLikersCount`,`followers`,`followings`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(f stmt, UserStatistics value) {
        // Binding indexes are 1-based and must follow the column order of the INSERT text above;
        // adding a column means shifting every later index.
        stmt.g.bindLong(1, value.cachedAt);
        stmt.g.bindLong(2, value.userId);
        stmt.g.bindLong(3, value.whoBlockedYouCount);
        stmt.g.bindLong(4, value.notFollowersCount);
        stmt.g.bindLong(5, value.notFollowingCount);
        stmt.g.bindLong(6, value.newFollowersCount);
        stmt.g.bindLong(7, value.lostFollowersCount);
        stmt.g.bindLong(8, value.blockedUsersCount);
        stmt.g.bindLong(9, value.bestiesCount);
        stmt.g.bindLong(10, value.postsCount);
        stmt.g.bindLong(11, value.taggedPostsCount);
        stmt.g.bindLong(12, value.videoPostsCount);
        stmt.g.bindLong(13, value.carouselMediaCounts);
        stmt.g.bindLong(14, value.mostLikedPostLikesCount);
        stmt.g.bindLong(15, value.commentsCount);
        stmt.g.bindLong(16, value.likesCount);
        // Only the two per-post ratios are stored as doubles; every other count is bound as a
        // long.
        stmt.g.bindDouble(17, value.commentsPerPost);
        stmt.g.bindDouble(18, value.likesPerPost);
        stmt.g.bindLong(19, value.topLikersCount);
        // The two id lists are stored as JSON text and read back through the same converter, so
        // both directions must agree on the format.
        final String _tmp = __converters.toJson(value.followers);
        stmt.g.bindString(20, _tmp);
        final String _tmp_1 = __converters.toJson(value.followings);
        stmt.g.bindString(21, _tmp_1);
      }
    };
    // the flag is created but never kept
    new AtomicBoolean(false);
  }

  /**
   * Runs on the database's write path; the adapter call sits inside an explicit transaction so the
   * row is either fully written or not at all.
   */
  @Override
  public Object insert(final UserStatistics statistics, final o.v.d<? super q> $completion) {
    return y.x.b.a(__db, true, new Callable<q>() {
      @Override
      public q call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfUserStatistics.e(statistics);
          // Marks the transaction successful; if the adapter throws, this is skipped and the
          // finally block ends the transaction without committing.
          __db.i();
          return q.a;
        } finally {
          __db.e();
        }
      }
    }, $completion);
  }

  /**
   * Returns the single row with the highest id for the user, or null when the user has no rows.
   */
  @Override
  public Object findLatestByUserId(final Long id, final o.v.d<? super UserStatistics> $completion) {
    final k _statement = k.e("SELECT * FROM user_statistics WHERE userId=? ORDER BY id DESC LIMIT 1", 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and userId=NULL never matches, so a null id always yields null.
    if (id == null) {
      _statement.j(_argIndex);
    } else {
      _statement.h(_argIndex, id);
    }
    return y.x.b.a(__db, false, new Callable<UserStatistics>() {
      @Override
      public UserStatistics call() throws Exception {
        final Cursor _cursor = c.a(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter here.
          final int _cursorIndexOfId = b.a(_cursor, "id");
          final int _cursorIndexOfUserId = b.a(_cursor, "userId");
          final int _cursorIndexOfWhoBlockedYouCount = b.a(_cursor, "whoBlockedYouCount");
          final int _cursorIndexOfNotFollowersCount = b.a(_cursor, "notFollowersCount");
          final int _cursorIndexOfNotFollowingCount = b.a(_cursor, "notFollowingCount");
          final int _cursorIndexOfNewFollowersCount = b.a(_cursor, "newFollowersCount");
          final int _cursorIndexOfLostFollowersCount = b.a(_cursor, "lostFollowersCount");
          final int _cursorIndexOfBlockedUsersCount = b.a(_cursor, "blockedUsersCount");
          final int _cursorIndexOfBestiesCount = b.a(_cursor, "bestiesCount");
          final int _cursorIndexOfPostsCount = b.a(_cursor, "postsCount");
          final int _cursorIndexOfTaggedPostsCount = b.a(_cursor, "taggedPostsCount");
          final int _cursorIndexOfVideoPostsCount = b.a(_cursor, "videoPostsCount");
          final int _cursorIndexOfCarouselMediaCounts = b.a(_cursor, "carouselMediaCounts");
          final int _cursorIndexOfMostLikedPostLikesCount = b.a(_cursor, "mostLikedPostLikesCount");
          final int _cursorIndexOfCommentsCount = b.a(_cursor, "commentsCount");
          final int _cursorIndexOfLikesCount = b.a(_cursor, "likesCount");
          final int _cursorIndexOfCommentsPerPost = b.a(_cursor, "commentsPerPost");
          final int _cursorIndexOfLikesPerPost = b.a(_cursor, "likesPerPost");
          final int _cursorIndexOfTopLikersCount = b.a(_cursor, "topLikersCount");
          final int _cursorIndexOfFollowers = b.a(_cursor, "followers");
          final int _cursorIndexOfFollowings = b.a(_cursor, "followings");
          final UserStatistics _result;
          // Only the first row is read; the LIMIT 1 makes any further row impossible.
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpWhoBlockedYouCount;
            _tmpWhoBlockedYouCount = _cursor.getInt(_cursorIndexOfWhoBlockedYouCount);
            final int _tmpNotFollowersCount;
            _tmpNotFollowersCount = _cursor.getInt(_cursorIndexOfNotFollowersCount);
            final int _tmpNotFollowingCount;
            _tmpNotFollowingCount = _cursor.getInt(_cursorIndexOfNotFollowingCount);
            final int _tmpNewFollowersCount;
            _tmpNewFollowersCount = _cursor.getInt(_cursorIndexOfNewFollowersCount);
            final int _tmpLostFollowersCount;
            _tmpLostFollowersCount = _cursor.getInt(_cursorIndexOfLostFollowersCount);
            final int _tmpBlockedUsersCount;
            _tmpBlockedUsersCount = _cursor.getInt(_cursorIndexOfBlockedUsersCount);
            final int _tmpBestiesCount;
            _tmpBestiesCount = _cursor.getInt(_cursorIndexOfBestiesCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpTaggedPostsCount;
            _tmpTaggedPostsCount = _cursor.getInt(_cursorIndexOfTaggedPostsCount);
            final int _tmpVideoPostsCount;
            _tmpVideoPostsCount = _cursor.getInt(_cursorIndexOfVideoPostsCount);
            final int _tmpCarouselMediaCounts;
            _tmpCarouselMediaCounts = _cursor.getInt(_cursorIndexOfCarouselMediaCounts);
            final int _tmpMostLikedPostLikesCount;
            _tmpMostLikedPostLikesCount = _cursor.getInt(_cursorIndexOfMostLikedPostLikesCount);
            final int _tmpCommentsCount;
            _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final double _tmpCommentsPerPost;
            _tmpCommentsPerPost = _cursor.getDouble(_cursorIndexOfCommentsPerPost);
            final double _tmpLikesPerPost;
            _tmpLikesPerPost = _cursor.getDouble(_cursorIndexOfLikesPerPost);
            final int _tmpTopLikersCount;
            _tmpTopLikersCount = _cursor.getInt(_cursorIndexOfTopLikersCount);
            final List<Long> _tmpFollowers;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFollowers);
            _tmpFollowers = __converters.fromJson(_tmp);
            final List<Long> _tmpFollowings;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFollowings);
            _tmpFollowings = __converters.fromJson(_tmp_1);
            // The constructor does not take the row id, so it is copied into cachedAt afterwards;
            // reinserting this object then replaces the same row instead of adding one.
            _result = new UserStatistics(_tmpUserId,_tmpWhoBlockedYouCount,_tmpNotFollowersCount,_tmpNotFollowingCount,_tmpNewFollowersCount,_tmpLostFollowersCount,_tmpBlockedUsersCount,_tmpBestiesCount,_tmpPostsCount,_tmpTaggedPostsCount,_tmpVideoPostsCount,_tmpCarouselMediaCounts,_tmpMostLikedPostLikesCount,_tmpCommentsCount,_tmpLikesCount,_tmpCommentsPerPost,_tmpLikesPerPost,_tmpTopLikersCount,_tmpFollowers,_tmpFollowings);
            _result.cachedAt = _cursor.getLong(_cursorIndexOfId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the statement are released even when mapping a row throws.
          _cursor.close();
          _statement.n();
        }
      }
    }, $completion);
  }

  /**
   * Returns up to seven rows for the user, newest id first; the list is empty, never null, when
   * nothing matches or the id is null.
   */
  @Override
  public Object findRecentByUserId(final Long id, final o.v.d<? super List<UserStatistics>> $completion) {
    final k _statement = k.e("SELECT * FROM user_statistics WHERE userId=? ORDER BY id DESC LIMIT 7", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.j(_argIndex);
    } else {
      _statement.h(_argIndex, id);
    }
    return y.x.b.a(__db, false, new Callable<List<UserStatistics>>() {
      @Override
      public List<UserStatistics> call() throws Exception {
        final Cursor _cursor = c.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b.a(_cursor, "id");
          final int _cursorIndexOfUserId = b.a(_cursor, "userId");
          final int _cursorIndexOfWhoBlockedYouCount = b.a(_cursor, "whoBlockedYouCount");
          final int _cursorIndexOfNotFollowersCount = b.a(_cursor, "notFollowersCount");
          final int _cursorIndexOfNotFollowingCount = b.a(_cursor, "notFollowingCount");
          final int _cursorIndexOfNewFollowersCount = b.a(_cursor, "newFollowersCount");
          final int _cursorIndexOfLostFollowersCount = b.a(_cursor, "lostFollowersCount");
          final int _cursorIndexOfBlockedUsersCount = b.a(_cursor, "blockedUsersCount");
          final int _cursorIndexOfBestiesCount = b.a(_cursor, "bestiesCount");
          final int _cursorIndexOfPostsCount = b.a(_cursor, "postsCount");
          final int _cursorIndexOfTaggedPostsCount = b.a(_cursor, "taggedPostsCount");
          final int _cursorIndexOfVideoPostsCount = b.a(_cursor, "videoPostsCount");
          final int _cursorIndexOfCarouselMediaCounts = b.a(_cursor, "carouselMediaCounts");
          final int _cursorIndexOfMostLikedPostLikesCount = b.a(_cursor, "mostLikedPostLikesCount");
          final int _cursorIndexOfCommentsCount = b.a(_cursor, "commentsCount");
          final int _cursorIndexOfLikesCount = b.a(_cursor, "likesCount");
          final int _cursorIndexOfCommentsPerPost = b.a(_cursor, "commentsPerPost");
          final int _cursorIndexOfLikesPerPost = b.a(_cursor, "likesPerPost");
          final int _cursorIndexOfTopLikersCount = b.a(_cursor, "topLikersCount");
          final int _cursorIndexOfFollowers = b.a(_cursor, "followers");
          final int _cursorIndexOfFollowings = b.a(_cursor, "followings");
          // Presized to the cursor's row count, which is at most seven.
          final List<UserStatistics> _result = new ArrayList<UserStatistics>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserStatistics _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpWhoBlockedYouCount;
            _tmpWhoBlockedYouCount = _cursor.getInt(_cursorIndexOfWhoBlockedYouCount);
            final int _tmpNotFollowersCount;
            _tmpNotFollowersCount = _cursor.getInt(_cursorIndexOfNotFollowersCount);
            final int _tmpNotFollowingCount;
            _tmpNotFollowingCount = _cursor.getInt(_cursorIndexOfNotFollowingCount);
            final int _tmpNewFollowersCount;
            _tmpNewFollowersCount = _cursor.getInt(_cursorIndexOfNewFollowersCount);
            final int _tmpLostFollowersCount;
            _tmpLostFollowersCount = _cursor.getInt(_cursorIndexOfLostFollowersCount);
            final int _tmpBlockedUsersCount;
            _tmpBlockedUsersCount = _cursor.getInt(_cursorIndexOfBlockedUsersCount);
            final int _tmpBestiesCount;
            _tmpBestiesCount = _cursor.getInt(_cursorIndexOfBestiesCount);
            final int _tmpPostsCount;
            _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            final int _tmpTaggedPostsCount;
            _tmpTaggedPostsCount = _cursor.getInt(_cursorIndexOfTaggedPostsCount);
            final int _tmpVideoPostsCount;
            _tmpVideoPostsCount = _cursor.getInt(_cursorIndexOfVideoPostsCount);
            final int _tmpCarouselMediaCounts;
            _tmpCarouselMediaCounts = _cursor.getInt(_cursorIndexOfCarouselMediaCounts);
            final int _tmpMostLikedPostLikesCount;
            _tmpMostLikedPostLikesCount = _cursor.getInt(_cursorIndexOfMostLikedPostLikesCount);
            final int _tmpCommentsCount;
            _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final double _tmpCommentsPerPost;
            _tmpCommentsPerPost = _cursor.getDouble(_cursorIndexOfCommentsPerPost);
            final double _tmpLikesPerPost;
            _tmpLikesPerPost = _cursor.getDouble(_cursorIndexOfLikesPerPost);
            final int _tmpTopLikersCount;
            _tmpTopLikersCount = _cursor.getInt(_cursorIndexOfTopLikersCount);
            final List<Long> _tmpFollowers;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFollowers);
            _tmpFollowers = __converters.fromJson(_tmp);
            final List<Long> _tmpFollowings;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFollowings);
            _tmpFollowings = __converters.fromJson(_tmp_1);
            _item = new UserStatistics(_tmpUserId,_tmpWhoBlockedYouCount,_tmpNotFollowersCount,_tmpNotFollowingCount,_tmpNewFollowersCount,_tmpLostFollowersCount,_tmpBlockedUsersCount,_tmpBestiesCount,_tmpPostsCount,_tmpTaggedPostsCount,_tmpVideoPostsCount,_tmpCarouselMediaCounts,_tmpMostLikedPostLikesCount,_tmpCommentsCount,_tmpLikesCount,_tmpCommentsPerPost,_tmpLikesPerPost,_tmpTopLikersCount,_tmpFollowers,_tmpFollowings);
            // Same row-id copy as the single-row read, so each item keeps its identity for a later
            // replace.
            _item.cachedAt = _cursor.getLong(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.n();
        }
      }
    }, $completion);
  }

}
