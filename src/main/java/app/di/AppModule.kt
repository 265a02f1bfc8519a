/*
 * Provides the app-wide singletons that do not talk to the network: preferences, the app database
 * with its DAOs, the repositories built on them, cache storage, Gson and the Context. Each value
 * is created once per component, so every DAO comes from one shared database instance and both
 * cache helpers receive the same path.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.repository.remoteconfig.RemoteConfigRepository
import app.repository.statistics.UserStatisticsRepository
import app.repository.statistics.UserStatisticsRepositoryImpl
import app.repost.remote.RepostApi
import app.repost.remote.StatisticsDao
import com.google.gson.Gson
import com.telnonia.followly.App
import com.telnonia.followly.db.AppDatabase
import dagger.Module
import dagger.Provides
import e.b.a.r.a.cachedir.CacheConfig
import e.b.a.r.a.cachedir.CacheConfigImpl
import e.b.a.r.a.prefs.PrefsStore
import e.b.a.r.a.prefs.PrefsStoreImpl
import e.b.a.r.a.repost.RepostRepository
import e.b.a.r.a.repost.RepostRepositoryImpl
import e.b.a.r.a.usercache.UserCacheRepository
import e.b.a.r.a.usercache.UserCacheRepositoryImpl
import javax.inject.Singleton

/**
 * The app-wide bindings that are not network services: settings, storage, JSON and the context.
 */
@Module
class AppModule {

    @Provides
    @Singleton
    fun provideMetricsTracker(): RemoteConfigRepository = RemoteConfigRepository()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideSharedPreferences(app: App): SharedPreferences =
        app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideKeyValueStore(sharedPreferences: SharedPreferences): PrefsStore = PrefsStoreImpl(sharedPreferences)

    @Provides
    @Singleton
    fun provideAppDatabase(app: App): AppDatabase = AppDatabase.create(app)

    @Provides
    @Singleton
    fun provideUserStatisticsDao(database: AppDatabase): StatisticsDao = database.statisticsDao()

    @Provides
    @Singleton
    fun provideUserStatisticsRepository(statisticsDao: StatisticsDao): UserStatisticsRepository =
        UserStatisticsRepositoryImpl(statisticsDao)

    @Provides
    @Singleton
    fun provideCacheDir(app: App): String = app.cacheDir.absolutePath

    @Provides
    @Singleton
    fun provideFileStorage(cacheDir: String): UserCacheRepository = UserCacheRepositoryImpl(cacheDir)

    @Provides
    @Singleton
    fun provideCacheStorage(cacheDir: String): CacheConfig = CacheConfigImpl(cacheDir)

    @Provides
    @Singleton
    fun provideRepostResponseDao(database: AppDatabase): RepostApi = database.repostDao()

    @Provides
    @Singleton
    fun provideRepostCache(repostDao: RepostApi): RepostRepository = RepostRepositoryImpl(repostDao)

    @Provides
    @Singleton
    fun provideContext(app: App): Context = app

    companion object {
        const val PREFERENCES_NAME = "followly_preferences"
    }
}
