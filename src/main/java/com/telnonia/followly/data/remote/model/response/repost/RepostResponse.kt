/*
 * Holds a repost result parsed from JSON by Gson and stored as a row of the Room table
 * repost_response, with sourceUrl in column source_url.
 */
package com.telnonia.followly.data.remote.model.response.repost

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "repost_response")
data class RepostResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("profileName")
    val profileName: String?,
    @SerializedName("profileImage")
    val profileImage: String?,
    @ColumnInfo(name = "source_url")
    val sourceUrl: String) {
    /**
     * Declared outside the constructor, so data class equals, hashCode and copy ignore it; Room
     * assigns a generated key when it is 0 on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
