package it.maserati.customerapp.ui.customview

/**
 * One spinner entry: the text shown, a country code and a phone dial prefix. An entry with all
 * three empty stands for "nothing selected".
 */
data class SpinnerData(
    val label: String = "",
    val code: String = "",
    val prefix: String = "",
) {
    /**
     * The spinners fill plain ArrayAdapters, which show each entry's toString.
     */
    override fun toString(): String = label
}
