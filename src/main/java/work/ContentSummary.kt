/*
 * Creates an InputMerger by reflection on its no-argument constructor; it logs and returns null
 * when lookup, construction or the cast throws an exception.
 */
package work

import androidx.work.InputMerger
import androidx.work.Logger

private val TAG = Logger.tagWithPrefix("InputMerger")

fun instantiateInputMerger(className: String): InputMerger? {
    return try {
        Class.forName(className).getDeclaredConstructor().newInstance() as InputMerger
    } catch (e: Exception) {
        Logger.get().error(TAG, "Trouble instantiating $className", e)
        null
    }
}
