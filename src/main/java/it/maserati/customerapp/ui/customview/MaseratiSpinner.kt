/*
 * Shows a labelled field that opens a dropdown Spinner when its row is tapped, and keeps the
 * chosen SpinnerData. The init block reads styled attributes into the title, hint, icon and
 * visibility properties, whose setters push each value straight into the inflated views. Tapping
 * the row calls setSpinnerVisible(true), which shows the Spinner, opens its dropdown and registers
 * this view as its item listener. onItemSelected then stores the item, shows its label and calls
 * onItemSelectedListener. defaultValue is a second path that sets the selection without the
 * dropdown.
 */
package it.maserati.customerapp.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.binding.SpinnerRowBinding
import app.ids.DrawableIds
import app.ids.LayoutIds
import app.ids.ViewAttrs
import it.maserati.customerapp.ui.customview.SpinnerData

class MaseratiSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), AdapterView.OnItemSelectedListener{
    /**
     * Created first so that every property setter below, including those run from init, can reach
     * the views.
     */
    private val binding: SpinnerRowBinding = SpinnerRowBinding.inflate(LayoutInflater.from(context), this, true)
    var  hint:String = ""
    get() = field
    set(value){
        field = value
        binding.labelText.hint = field
    }
    /**
     * if you want to hide the titleTextView
     * just change this variable
     */
    private var titleVisible = false
    set(value) {
        field = value
        binding.valueText.visibility = if (field) View.VISIBLE else View.GONE
    }

    /**
     * if you want to hide the nextImage
     * just change this variable
     */
    var hideNextButton: Boolean = false
        set(value) {
            field = value
            binding.iconView.visibility = if (field) View.GONE else View.VISIBLE
        }

    /**
     * image icon
     */
    private var buttonIconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.iconView.setImageDrawable(this.buttonIconDrawable)
        }

    /**
     * listener called on Spinner object is clicked
     */
    var onSpinnerClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Replaces the click listener set in init, so once this is assigned, tapping the row
            // runs the callback instead of opening the spinner.
            binding.rootView.setOnClickListener { value?.let { it1 -> it1() } }
        }

    /**
     * Listener called when a Spinner item is selected or the default value is set
     */
    var onItemSelectedListener: ((SpinnerData) -> Unit)? = null

    var title:String = ""
    set(value){
        field = value
        binding.valueText.text = field
    }
    /**
     * items to fill spinner
     */
    var list: List<SpinnerData> = listOf()
        set(itemList) {
            field = itemList
            // ArrayAdapter displays each item through its toString.
            val adapter = ArrayAdapter(context,LayoutIds.spinner_item,itemList)
            binding.spinner.adapter = adapter
        }

    var text: String = ""
        get() = binding.labelText.text.toString()
        set(value) {
                field = value
                binding.labelText.text = value
        }
    /**
     * Starts as an empty SpinnerData, so hasSelection reports false until an item or defaultValue
     * is set.
     */
    var selectedItem: SpinnerData = SpinnerData()
        private set
    private var defaultItem: SpinnerData = SpinnerData()
    var defaultValue: SpinnerData
        get() = defaultItem
        set(value) {
            defaultItem = value
            selectedItem = value
            // onItemSelectedListener must be assigned before this setter runs for the default
            // value to be reported.
            onItemSelectedListener?.invoke(value)
            binding.labelText.text = value.label
        }
    private var initialized: Boolean = false

    init {
        context.theme.obtainStyledAttributes(attrs, ViewAttrs.maserati_spinner, 0, 0).apply {
            try {
                title = getString(ViewAttrs.value) ?:""
                hideNextButton = getBoolean(ViewAttrs.hidden, false)
                titleVisible = getBoolean(ViewAttrs.valueVisible, false)
                buttonIconDrawable = getDrawable(ViewAttrs.arrow) ?:
                        ContextCompat.getDrawable(
                            context,
                            DrawableIds.spinner_arrow
                        )
                // Raw value of the android:hint attribute from the XML, or an empty string when it
                // is absent.
                hint = attrs?.getAttributeValue(
                    "http://schemas.android.com/apk/res/android",
                    "hint"
                )?:""
                binding.rootView.setOnClickListener {
                    setSpinnerVisible(true)
                }
            } finally {
                recycle()
            }
        }
        initialized = true
    }

    /**
     * @param value sets whether the spinner should be visible or not
     */
    fun setSpinnerVisible(value: Boolean) {
        spinnerVisible = value
        binding.spinner.visibility = if (value) View.VISIBLE else View.GONE
        refreshSpinner()
    }

    private var spinnerVisible = false

    private fun refreshSpinner() {
        // The item listener is attached only after the first setSpinnerVisible call, so no
        // selection callback reaches this view before then.
        if (spinnerVisible) binding.spinner.performClick()
        binding.spinner.onItemSelectedListener = this@MaseratiSpinner
        binding.spinner.visibility = if (spinnerVisible) View.VISIBLE else View.GONE
    }

    /**
     * Determines whether the selectedItem is different from an empty SpinnerData
     */
    fun hasSelection(): Boolean = selectedItem != SpinnerData()

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast relies on the adapter holding SpinnerData items, as the list setter supplies.
        selectedItem = parent?.getItemAtPosition(position) as SpinnerData
        // Goes through the text setter, so the label view shows the chosen item's label.
        this.text = selectedItem.label
        onItemSelectedListener?.invoke(selectedItem)
    }

    /**
     * No action when the selection is cleared; selectedItem keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
