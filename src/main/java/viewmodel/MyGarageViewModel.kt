package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.repository.model.ContentsStatus
import it.maserati.customerapp.repository.model.Content
import it.maserati.customerapp.repository.model.ThemeName
import it.maserati.customerapp.repository.model.Vehicle

class MyGarageViewModel : ViewModel() {

    fun getMultipleDetails(ids: List<String>) = liveData {
        emit(AppState.repo.requestsRepository.getMultipleDetails(ids))
    }

    /**
     * Pairs each enabled default-theme stage detail with the tracker status at the same position,
     * cutting both lists to the shorter length.
     */
    fun buildContentsStatus(content: Content?, vehicle: Vehicle?): ContentsStatus {

        // Declared var because it may be truncated below; a missing vehicle or tracker gives an
        // empty result.
        var statusList = vehicle?.tracker?.statusList ?: emptyList()

        val contentList = content?.themes
            ?.firstOrNull { it.themeName == ThemeName.DEFAULT }
            ?.contentItems
            ?.filter { it.enabled == true && it.type == ContentType.STAGE_DETAIL && it.modelFamily == vehicle?.family }
            ?.sortedWith(OrderComparator()) // list is ordered by displayOrderId to synch with status list

        // evaluate external details matching the selected vehicle color, if they are available in details list
        val externalDetails = contentList?.filter { it.displayOrderId == 2 && it.carColorCode == vehicle?.externalColour }

        // if external details with the selected color exist, only those external details are kept together with the other details,
        // otherwise only external details without a color code are kept together with the other details
        var internalExternalDetails = when {
            !externalDetails.isNullOrEmpty() -> contentList?.filter { it.displayOrderId != 2 || it.carColorCode == vehicle?.externalColour }
            else -> contentList?.filter { it.displayOrderId != 2 || it.carColorCode.isNullOrEmpty() }
        }

        // evaluate status and enabled content lists
        val contentsStatus = ContentsStatus()
        // With no statuses or no matching details, the returned ContentsStatus stays empty.
        if (statusList.isNotEmpty() && !internalExternalDetails.isNullOrEmpty()) {

            //adjust list according to smallest
            if (statusList.size < internalExternalDetails.size) {
                // Example: 5 statuses and 3 details give 3 pairs, and statuses 4 and 5 are
                // dropped.
                internalExternalDetails = internalExternalDetails.subList(0, statusList.size)
            } else if (statusList.size > internalExternalDetails.size) {
                statusList = statusList.subList(0, internalExternalDetails.size)
            }

            // combine items found contentsList and statusList lists
            for ((i, item) in internalExternalDetails.withIndex()) {
                contentsStatus.contents.add(item)
                // Index i is always valid here because both lists now have equal size.
                contentsStatus.status.add(statusList[i])
            }
        }
        return contentsStatus
    }

    fun getContents() = liveData {
        emit(AppState.repo.remoteApi.getContentFilteredList())
    }

    fun getConfiguration() = liveData {
        emit(AppState.repo.remoteApi.getConfiguration())
    }
}
