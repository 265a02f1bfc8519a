/*
 * Stores each UserCache as Gson JSON in a file named usercache_<id>.json inside the injected cache
 * directory, and reads it back. Both methods build the same path from the id, so a save for 42 is
 * later found by a get for 42. File work runs on Dispatchers.IO. Failures are swallowed: a failed
 * save is only logged, and a missing or unreadable file yields null.
 */
package e.b.a.r.a.usercache

import app.remoteconfig.subs.UserCache
import com.google.gson.Gson
import app.logging.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserCacheRepositoryImpl @Inject constructor(
    private val cacheDir: String
): UserCacheRepository {

    override suspend fun saveUserCache(username: Long, userCache: UserCache) {
        withContext(Dispatchers.IO) {
            try {
                val data = Gson().toJson(userCache)
                val model = File(cacheDir)
                // An existing file is deleted and recreated, so after the write it holds only the
                // new JSON.
                val modelFile = File(model.toString() + "/" + "usercache_" + username + ".json")
                if (modelFile.exists()) {
                    modelFile.delete()
                    modelFile.createNewFile()
                } else {
                    modelFile.createNewFile()
                }
                val writer = FileWriter(modelFile)
                writer.write(data)
                writer.flush()
                writer.close()
            } catch (ex: Exception) {
                Logger.error(ex.message ?: "")
            }

        }
    }

    override suspend fun getUserCache(username: Long?): UserCache? {
        val model = File(cacheDir)

        // A null username gives usercache_null.json. saveUserCache takes a non-null Long and never
        // writes that name.
        val file = File(model.toString() + "/" + "usercache_" + username + ".json")

        return withContext(Dispatchers.IO) {
            if (file.exists()) {
                try {
                    val stream = FileInputStream(file)
                    // The buffer is sized by available() and filled with one read, then decoded as
                    // UTF-8.
                    val byteArray = ByteArray(stream.available())
                    stream.read(byteArray)
                    stream.close()
                    val data = String(byteArray, Charsets.UTF_8)
                    return@withContext Gson().fromJson(data, UserCache::class.java)
                } catch (ex: Exception) {
                    // an unreadable cache file is treated as no cache
                }
            }
            return@withContext null
        }
    }
}
