package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.ids.AppState
import config.AppSettings
import it.maserati.customerapp.repository.model.User

class FinishLoginViewModel : ViewModel() {

    fun getUserAfterLang(): LiveData<Result<User>> = liveData {
        val result = AppState.services.repo.getUserId()
        emit(result)
    }

    /**
     * The comparison ignores case. If a session userId exists but AppState.user is null, null is
     * compared with the defaults, so a change counts as needed unless those defaults are null too.
     */
    fun needsLanguageChange(): Boolean {
        // Only a logged-in user may need a language change
        return if (AppState.session?.userId != null) {
            // Not needed when both country and language are the defaults.
            !(AppState.user?.country.equals(AppSettings.defaultCountry, true) &&
                AppState.user?.language.equals(AppSettings.defaultLanguage, true))
        } else {
            // If not logged-in
            false
        }
    }


    fun doChangeUserLanguage(): LiveData<Result<Unit>> = liveData {
        val result = AppState.services.userApi.changeUserLanguage()
        emit(result)
    }

    fun putNotificationToken(): LiveData<Result<Unit>> = liveData {
        val result = AppState.services.repo.putNotificationToken()
        emit(result)
    }
}
