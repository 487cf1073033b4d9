package app.location

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Kotlin forms of the LoginDialogs observe helpers, called as extensions with named arguments.
// The defaults are those of the LoginDialogs $default methods: no handler, no request code, the
// built-in loading dialog and no loading callback.

fun <T> LiveData<Result<T>>.observeWithActivity(
    activity: AppCompatActivity,
    activityResultHandler: ActivityResultHandler? = null,
    requestCode: Int? = null,
    showLoadingDialog: Boolean = true,
    onLoading: ((Boolean) -> Unit)? = null,
    observer: Observer<Result<T>>,
) {
    LoginDialogs.observeWithActivity(this, activity, activityResultHandler, requestCode, showLoadingDialog, onLoading, observer)
}

fun <T> LiveData<Result<T>>.observeWithFragment(
    fragment: Fragment,
    activityResultHandler: ActivityResultHandler? = null,
    requestCode: Int? = null,
    showLoadingDialog: Boolean = true,
    onLoading: ((Boolean) -> Unit)? = null,
    observer: Observer<Result<T>>,
) {
    LoginDialogs.observeWithFragment(this, fragment, activityResultHandler, requestCode, showLoadingDialog, onLoading, observer)
}

// The observer receives only the success value; failures reach only the error handling.
fun <T> LiveData<Result<T>>.observeActivityData(
    activity: AppCompatActivity,
    activityResultHandler: ActivityResultHandler? = null,
    requestCode: Int? = null,
    showLoadingDialog: Boolean = true,
    onLoading: ((Boolean) -> Unit)? = null,
    observer: Observer<T>,
) {
    LoginDialogs.observeActivityData(this, activity, activityResultHandler, requestCode, showLoadingDialog, onLoading, observer)
}

fun <T> LiveData<Result<T>>.observeFragmentData(
    fragment: Fragment,
    activityResultHandler: ActivityResultHandler? = null,
    requestCode: Int? = null,
    showLoadingDialog: Boolean = true,
    onLoading: ((Boolean) -> Unit)? = null,
    observer: Observer<T>,
) {
    LoginDialogs.observeFragmentData(this, fragment, activityResultHandler, requestCode, showLoadingDialog, onLoading, observer)
}
