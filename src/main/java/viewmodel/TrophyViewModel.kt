/*
 * Exposes trophy and content-detail requests to the UI. Each read method returns a new LiveData
 * whose builder makes its repository call once observed and emits that single Result. Marking a
 * trophy as checked instead runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.ids.AppState
import app.repository.model.Trophy
import app.repository.model.TrophyCheckedRequest
import it.maserati.customerapp.repository.model.ContentDetails
import kotlinx.coroutines.launch

class TrophyViewModel : ViewModel() {
    fun getTrophies() = liveData<Result<List<Trophy>?>> {
        emit(AppState.getRepo().maseratiApi.getTrophyList())
    }

    fun getTrophy(idTrophy:String) = liveData<Result<List<Trophy>?>> {
        emit(
            AppState.getRepo().maseratiApi.getTrophy(idTrophy = idTrophy)
        )
    }

    /**
     * Calls the same getTrophy endpoint as getTrophy, but selects by mission id instead of trophy
     * id.
     */
    fun getTrophyByMission(targetMissionId:String) = liveData<Result<List<Trophy>?>> {
        emit(
            AppState.getRepo().maseratiApi.getTrophy(targetMissionId= targetMissionId)
        )
    }

    /**
     * Returns the launched Job, and the post's result is not passed back to the caller.
     */
    fun doTrophyChecked(idTrophy: String) = viewModelScope.launch {
        AppState.getRepo().maseratiApi.postTrophyChecked(
            TrophyCheckedRequest(idTrophy)
        )
    }

    fun getDetails(id:String) = liveData<Result<ContentDetails>> {
        emit(
            AppState.getRepo().requestsRepository.getDetails(id)
        )
    }
}
