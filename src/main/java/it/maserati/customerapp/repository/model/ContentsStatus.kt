/*
 * Holds content items, per-stage statuses and optional details, serializable by
 * kotlinx.serialization with custom element serializers and by Java serialization; stage queries
 * read only the status list.
 */
package it.maserati.customerapp.repository.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Keep
@Serializable
data class ContentsStatus(val contents: ArrayList<@Serializable(with = JavaContentItemSerializer::class) ContentItem> = arrayListOf(),
                          val status: ArrayList<@Serializable(with = JavaStatusSerializer::class) Status> = arrayListOf(),
                          val contentDetails: ArrayList<ContentDetails?> = arrayListOf()
): JavaSerializable {

    /**
     * Counts status entries, not contents.
     */
    fun getSize(): Int {
        return status.size
    }

    // 1-based position of the stage in progress; the stage count when all are completed, otherwise null
    fun getStageInProgress(): Int? {
        val indexOfInProgressItem = status.indexOfFirst { it.computeStageStatus() == StageStatus.IN_PROGRESS }
        if (indexOfInProgressItem != -1) return indexOfInProgressItem.plus(1)
        // Reached only with no stage in progress; an empty list passes all() and returns 0.
        if (status.all { it.computeStageStatus() == StageStatus.COMPLETED }) return status.size
        return null
    }
}
