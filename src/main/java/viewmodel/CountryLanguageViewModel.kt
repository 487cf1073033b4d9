package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import app.settings.AppSettings
import app.repository.model.Countries
import app.repository.model.LabelPayload

/**

 * Prepares data from the repository layer for the UI layer.
 * Every call emits the repository's [Result] as LiveData.

 */
class CountryLanguageViewModel : ViewModel() {

    /**

     * Labels for the selected language, the default language when none is given.

     */
    fun getLabels(selectedLanguage: String = AppSettings.language): LiveData<Result<LabelPayload>> = liveData {

        // The block runs only once this LiveData has an active observer, and each call builds a
        // new LiveData, so calling again repeats the repository request.
        val result = AppState.repo.requestsRepository.getLabels(selectedLanguage)
        emit(result)
    }

    fun doChangeLanguageGetLabels(selectedLanguage: String): LiveData<Result<Unit>> = liveData {
        val result = AppState.repo.requestsRepository.changeLanguageGetLabels(selectedLanguage)
        emit(result)
    }

    fun getCountries(): LiveData<Result<Countries>> = liveData {
        val result = AppState.repo.requestsRepository.getCountries()
        emit(result)
    }
}
