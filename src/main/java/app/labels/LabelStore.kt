package app.labels

/**
 * The server labels behind `localize`: filled from the labels call, or from the bundled label file
 * when the call fails. A key with no label reads as null.
 */
class LabelStore private constructor() {

    private val labels = HashMap<String, String>()

    fun saveLabels(labels: Map<String, String>) {
        synchronized(this.labels) {
            this.labels.putAll(labels)
        }
    }

    fun getLabel(label: String): String? = synchronized(labels) { labels[label] }

    companion object {
        private var instance: LabelStore? = null

        /** Creates the store once; the Application calls it at start. */
        @JvmStatic
        fun init(): LabelStore = instance ?: LabelStore().also { instance = it }

        @JvmStatic
        fun getInstance(): LabelStore? = instance
    }
}
