/*
 * Serves the post-login flow: all methods but needsLanguageChange run one call in a liveData
 * builder, which starts once the LiveData is observed, and emit its Result a single time.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import app.settings.AppSettings
import it.maserati.customerapp.repository.model.User

class FinishLoginViewModel : ViewModel() {

    fun getUserAfterLang(): LiveData<Result<User>> = liveData {
        val result = AppState.repo.requestsRepository.getUserId()
        emit(result)
    }

    /**
     * The comparison ignores case, so a user country of "IT" matches a setting of "it"; if
     * getUser() is null while the settings are non-null, the match fails and the method returns
     * true.
     */
    fun needsLanguageChange(): Boolean {
        // Only a logged-in user may need a language change
        return if (AppState.session?.userId != null) {
            // Not needed when both country and language are the defaults.
            !(AppState.getUser()?.country.equals(AppSettings.country, true) &&
                AppState.getUser()?.language.equals(AppSettings.language, true))
        } else {
            // If not logged-in
            false
        }
    }


    fun doChangeUserLanguage(): LiveData<Result<Unit>> = liveData {
        val result = AppState.repo.maseratiApi.postChangeUserLanguage()
        emit(result)
    }

    fun putNotificationToken(): LiveData<Result<Unit>> = liveData {
        val result = AppState.repo.requestsRepository.putNotificationToken()
        emit(result)
    }
}
