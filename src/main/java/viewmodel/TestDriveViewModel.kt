/*
 * Holds the state of the test-drive screens and turns repository calls made through AppState.repo
 * into LiveData. Each fetch or post method returns a new liveData block that runs one suspending
 * call while observed and emits its Result. getRequestsList groups requests into adapters and
 * publishes them to requestsList. The status fields, vin and selectedModel are shared state that
 * callers set and observe.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.ids.AppState
import app.location.ActionMessage
import app.location.BaseListAdapter
import app.location.DateUtils
import app.repository.model.DealerCountry
import app.repository.model.PrivacyModel
import app.repository.model.TestDriveRequest
import app.ui.TestDriveListAdapter
import it.maserati.customerapp.repository.model.PostTestDrive
import it.maserati.customerapp.repository.model.TDCarModel
import kotlinx.coroutines.launch

class TestDriveViewModel : ViewModel() {
    var vin: String? = null
    val gdprState: MutableLiveData<ActionMessage> = MutableLiveData()
    val postStatus: MutableLiveData<ActionMessage> = MutableLiveData()
    val loadStatus: MutableLiveData<ActionMessage> = MutableLiveData()
    val requestsList = MutableLiveData<List<BaseListAdapter<*, *>>>()

    var selectedModel: String = ""

    fun getGdpr(): LiveData<Result<PrivacyModel>> {
        return liveData {
            emit(AppState.repo.customerApi.getGdpr())
        }
    }

    fun getMultipleTestDriveInfo(): LiveData<Result<Pair<List<DealerCountry>, TDCarModel>>> {
        return liveData {
            emit(AppState.repo.requestsRepository.getMultipleTestDriveInfo())
        }
    }

    // One adapter per request type (types sorted by name), each holding that type's requests, newest first.
    fun getRequestsList(requests: List<TestDriveRequest>) = viewModelScope.launch{
        val list = mutableListOf<BaseListAdapter<*,*>>()
        // Each type in the distinct list came from requests, so the inner loop always finds a
        // match, adds exactly one adapter and breaks; for example, types [B, A, B] give adapters
        // for A, then B.
        requests.map{ it.typeOfRequest }.distinct().sortedWith(StringOrderComparator()).forEach { type ->
            for (request in requests) {
                if (type == request.typeOfRequest) {
                    list.add(
                        TestDriveListAdapter(
                            requests.filter { type == it.typeOfRequest }
                                .sortedWith(DateOrderComparator())
                        )
                    )
                    break
                }
            }
        }
        // Setting value directly works here because viewModelScope launches on the main
        // dispatcher.
        requestsList.value = list
    }

    /**
     * o2 is passed first, so later dates sort first; a null requestDate sorts last because
     * compareValues ranks null lowest and the order is reversed.
     */
    private class DateOrderComparator : Comparator<TestDriveRequest> {
        override fun compare(o1: TestDriveRequest, o2: TestDriveRequest): Int {
            return compareValues(
                o2.requestDate?.let { DateUtils.INSTANCE.parseLocalDateTime(it, "yyyy-MM-dd HH:mm z") },
                o1.requestDate?.let { DateUtils.INSTANCE.parseLocalDateTime(it, "yyyy-MM-dd HH:mm z") })
        }
    }

    /**
     * Natural String order is case-sensitive, so a type starting with an uppercase letter comes
     * before any lowercase one.
     */
    private class StringOrderComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return compareValues(o1, o2)
        }
    }

    fun getWtlAndModel(): LiveData<Result<List<TestDriveRequest>>> {
        return liveData {
            emit(AppState.repo.requestsRepository.getWtlAndModel())
        }
    }

    fun postTestDriveRequest(
        postTestDrive: PostTestDrive
    ): LiveData<Result<Unit>> {
        return liveData {
            emit(AppState.repo.customerApi.postTestDrive(postTestDrive))
        }
    }
}
