/*
 * A form field view built on a LinearLayout that inflates an edit text, an optional prefix
 * dropdown with a spinner, a trailing action button, a toggle icon and an error row. Attributes
 * read in init are applied through property setters, and inputErrorType picks the input filters
 * and the validators list. A text watcher sends every edit through validateInput, which updates
 * valid, the button state, the error row and outline, and onTextValidateListener; in date mode the
 * same watcher also inserts slashes. Spinner picks come back through onItemSelected, which sets
 * the prefix that the text getter prepends. initialized becomes true only after attributes load,
 * so hideError leaves the error row alone until then.
 */
package it.maserati.customerapp.ui.customview

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import app.auth.GigyaErrors
import app.ids.DrawableIds
import app.ids.LayoutIds
import app.ids.ViewAttrs
import app.location.DateUtils
import app.location.RegexInputFilter
import app.location.isRightToLeft
import app.location.orDefault
import app.remoteconfig.RemoteConfigKt
import app.repository.model.SessionStore
import app.ui.binding.FormBinding
import it.maserati.customerapp.ui.VinScanActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import it.maserati.customerapp.ui.customview.SpinnerData
import app.settings.AppSettings

/**
 * Implements OnItemSelectedListener itself so refreshSpinner can register the view as its own
 * spinner's listener.
 */
class MaseratiTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AdapterView.OnItemSelectedListener {

    /**
     * Declared before the init block, so the views exist when the attribute setters write to them.
     */
    private val binding = FormBinding.inflate(LayoutInflater.from(context), this, true)

    private var placeholder = ""
    /**
     * In dropdown mode the getter puts selectedItem.prefix (or the label text when that prefix is
     * empty) before the typed digits: prefix "+39" and typed "333123" give "+39333123". The setter
     * writes into the edit text, which fires the text watcher.
     */
    var text: String = ""
        get() {
            return if (dropdownVisible) {
                if (selectedItem.prefix.isNotEmpty()) selectedItem.prefix + binding.editText.text
                else binding.label.text.toString() + binding.editText.text
            } else binding.editText.text.toString()
        }
        set(value) {
            field = value
            binding.editText.setText(value)
        }
    var hint = ""
        set(value) {
            field = value
            binding.editText.hint = value
        }
    var helper = ""
        set(value) {
            field = value
            binding.subtitle.text = value
            binding.subtitle.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }
    var errorMessage = ""
        set(value) {
            field = value
            binding.header.text = value
        }
    var title = ""
        set(value) {
            field = value
            binding.footerLabel.text = value
        }
    /**
     * Each type replaces validators and may change filters; NONE keeps whatever validators are
     * already set. The current text is then checked with passiveValidationOnly false, so only the
     * button reflects the result: the error row stays hidden, the outline stays grey and no
     * listener is told.
     */
    var inputErrorType = InputErrorType.NONE
        set(value) {
            field = value

            var valid = true
            when (value) {
                InputErrorType.EMAIL ->
                    validators = listOf(::emailValidator)

                InputErrorType.PASSWORD ->
                    validators = listOf(::passwordValidator)

                InputErrorType.PHONE, InputErrorType.PHONE_PREFIX -> {
                    // Reads back the value just stored, so PHONE_PREFIX shows the prefix container
                    // and PHONE hides it.
                    dropdownVisible = inputErrorType == InputErrorType.PHONE_PREFIX
                    binding.editText.inputType = InputType.TYPE_CLASS_PHONE
                    // Replaces any earlier filters: digits and hyphens only, at most 14
                    // characters.
                    binding.editText.filters = arrayOf(
                        RegexInputFilter("^[0-9-]+\$"),
                        InputFilter.LengthFilter(14)
                    )
                    validators = listOf(::phoneValidator)
                }

                InputErrorType.DATE -> {
                    binding.editText.inputType = InputType.TYPE_CLASS_DATETIME
                    // When the pattern contains "y", the allowed slash positions are index 4 and
                    // 7; otherwise index 2 and 5. Both versions accept digits elsewhere and cap
                    // the text at 10 characters.
                    binding.editText.filters =
                        if (dateFormat.contains("y")) arrayOf(
                            RegexInputFilter("^(^.{0,3}\\d\$)?(^.{4}/\$)?(^.{5,6}\\d\$)?(^.{7}/\$)?(^.{8,9}\\d\$)?$"),
                            InputFilter.LengthFilter(10)
                        )
                        else arrayOf(
                            RegexInputFilter("^(^.{0,1}\\d\$)?(^.{2}/\$)?(^.{3,4}\\d\$)?(^.{5}/\$)?(^.{6,9}\\d\$)?$"),
                            InputFilter.LengthFilter(10)
                        )
                    validators = listOf(::dateValidator)
                }

                InputErrorType.VIN -> {
                    // Replaces all earlier filters, so any length limit is dropped.
                    binding.editText.filters = arrayOf(InputFilter.AllCaps())
                    validators = listOf(::vinValidator)
                }

                InputErrorType.POSTCODE -> {
                    // Appends to the existing filters instead of replacing them.
                    binding.editText.filters += InputFilter.AllCaps()
                    validators = listOf(::postcodeValidator)
                }

                InputErrorType.NAME -> {
                    validators = listOf(::nameSurnameValidator)
                }

                InputErrorType.NOT_EMPTY -> {
                    validators = listOf(::notEmptyValidator)
                }

                else -> {}
            }
            // Stops at the first failing validator; an empty list leaves valid true.
            for (validator in validators) {
                valid = validator.invoke(text)
                if (!valid) break
            }
            this.valid = valid
            updateButtonState(valid, false)
        }
    /**
     * Any type other than NONE shows the toggle icon; setupToggle wires its click behavior.
     */
    var toggleType = ToggleType.NONE
        set(value) {
            field = value

            binding.footerImage.visibility =
                if (value != ToggleType.NONE) View.VISIBLE else View.GONE

            setupToggle()
        }
    /**
     * Each assignment builds a new ArrayAdapter, which shows each item through its toString.
     */
    var spinnerList: List<SpinnerData> = listOf()
        set(value) {
            field = value
            binding.spinner.adapter = ArrayAdapter(context, LayoutIds.spinner_item_layout, value)
        }
    /**
     * The click listener is attached only when true; setting false hides the container but leaves
     * the listener in place.
     */
    var dropdownVisible = false
        set(value) {
            field = value
            if (value) binding.container.setOnClickListener(::onDropdownClick)
            binding.container.visibility = if (value) View.VISIBLE else View.GONE
        }
    /**
     * Every assignment calls refreshSpinner, which opens the spinner even when the value is false.
     */
    var spinnerVisible = false
        set(value) {
            field = value
            refreshSpinner()
        }
    var titleVisible = false
        set(value) {
            field = value
            binding.footerLabel.visibility = if (value) View.VISIBLE else View.GONE
        }
    var valid = true
        private set
    /**
     * False masks the text through both the transformation method and the password input
     * variation. True clears the transformation. The activated state lets the icon show which mode
     * is active, and the cursor is moved back to the end after the input type changes.
     */
    var passwordVisible = false
        set(value) {
            field = value
            binding.footerImage.isActivated = value
            binding.editText.transformationMethod =
                if (!value) PasswordTransformationMethod.getInstance() else null
            binding.editText.inputType =
                InputType.TYPE_CLASS_TEXT or (if (!value) InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            binding.editText.setSelection(binding.editText.length())
        }
    /**
     * Before init finishes, only the field is stored; updateButtonState still reads it to keep the
     * error row hidden.
     */
    var hideError = false
        set(value) {
            field = value
            if (initialized)
                binding.secondContainer.visibility = if (value) View.GONE else View.VISIBLE
        }
    var hideErrorIcon = false
        set(value) {
            field = value
            binding.secondImage.visibility = if (value) View.GONE else View.VISIBLE
        }
    var onTextValidateListener: ((valid: Boolean) -> Unit)? = null

    // Set while the watcher writes the formatted date back, so that change is not formatted again
    private var dateTyping = false
    var onItemSelectedListener: ((selected: SpinnerData) -> Unit)? = null
    var hideNextButton = false
        set(value) {
            field = value
            binding.image.visibility = if (value) View.GONE else View.VISIBLE
        }
    /**
     * Masking is forced only when the value equals the bare password variation (128); the usual
     * combined value TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD (129) does not match.
     */
    var inputType = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            binding.editText.inputType = value
            if (field == InputType.TYPE_TEXT_VARIATION_PASSWORD)
                binding.editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    var imeOptions = EditorInfo.IME_ACTION_DONE
        set(value) {
            field = value
            binding.editText.imeOptions = value
        }
    var prefix = ""
        set(value) {
            field = value
            binding.label.text = value
        }
    /**
     * Stays a default SpinnerData until the spinner reports a pick.
     */
    var selectedItem: SpinnerData = SpinnerData()
        private set
    /**
     * Read once at construction; the date filters, slash formatting and parsing all use it.
     */
    private val dateFormat: String = DateUtils.INSTANCE.getDefaultPattern()

    // Postcode regex configured for the current country, empty when none is configured
    private val postcodePattern =
        RemoteConfigKt.getPostCodeRegex()[AppSettings.country].orDefault { "" }
    /**
     * Public, so callers can replace it after the inputErrorType setter has run.
     */
    var validators = listOf<(String) -> Boolean>(
        { _ -> true }
    )

    /**
     * Extra checks ANDed into the button state and, in validateInput, into valid.
     */
    var buttonValidators = mutableListOf<() -> Boolean>({ true })

    /**
     * Also used as the default for the btnEnabled attribute.
     */
    private var buttonEnabled = true

    private var buttonIconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.image.setImageDrawable(value)
        }

    var errorIconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.secondImage.setImageDrawable(value)
        }

    private var initialized = false

    /**
     * The typed array is recycled in finally, even if a setter throws.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            ViewAttrs.MaseratiTextInput,
            0, 0
        ).apply {
            try {
                // Read from the raw android namespace attributes, not the typed array; falls back
                // to plain text when attrs is null or the attribute is absent.
                inputType = attrs?.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "inputType",
                    InputType.TYPE_CLASS_TEXT
                ) ?: InputType.TYPE_CLASS_TEXT
                imeOptions = attrs?.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "imeOptions",
                    EditorInfo.IME_ACTION_DONE
                ) ?: EditorInfo.IME_ACTION_DONE
                hint = attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "hint")
                    ?: ""
                // The attribute is an ordinal index, so the XML values must follow the enum order;
                // an index past the end throws.
                inputErrorType = InputErrorType.values()[getInt(ViewAttrs.MaseratiTextInput_inputErrorType, 0)]
                // Comes after inputErrorType, so the attribute overrides the enabled state that
                // setter computed.
                setBtnEnabled(getBoolean(ViewAttrs.MaseratiTextInput_btnEnabled, buttonEnabled))
                toggleType = ToggleType.values()[getInt(ViewAttrs.MaseratiTextInput_toggleType, 0)]
                dropdownVisible = inputErrorType == InputErrorType.PHONE_PREFIX
                helper = getString(ViewAttrs.MaseratiTextInput_helper) ?: ""
                title = getString(ViewAttrs.MaseratiTextInput_title) ?: ""
                hideError = getBoolean(ViewAttrs.MaseratiTextInput_hideError, false)
                hideErrorIcon = getBoolean(ViewAttrs.MaseratiTextInput_hideErrorIcon, false)
                hideNextButton = getBoolean(ViewAttrs.MaseratiTextInput_hideNextButton, false)
                titleVisible = getBoolean(ViewAttrs.MaseratiTextInput_titleVisible, false)
                errorIconDrawable =
                    getDrawable(ViewAttrs.MaseratiTextInput_errorIconDrawable) ?: ContextCompat.getDrawable(
                        context,
                        DrawableIds.ic_error_20
                    )
                buttonIconDrawable =
                    getDrawable(ViewAttrs.MaseratiTextInput_buttonIconDrawable) ?: ContextCompat.getDrawable(
                        context,
                        DrawableIds.ic_arrow_right_12
                    )
                errorMessage =
                    getString(ViewAttrs.MaseratiTextInput_errorMessage) ?: ""
            } finally {
                recycle()
            }
        }

        // From here on, hideError changes the error row directly.
        initialized = true

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // In right-to-left layouts an empty date field stays RTL, and once text is present
                // it switches to LTR for the digits and slashes.
                if (isRightToLeft() && inputErrorType == InputErrorType.DATE) binding.editText.layoutDirection =
                    if (s.isNullOrEmpty()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

                // Skips only a change from empty to empty, such as setting "" on an empty field.
                if (start != 0 || before != 0 || !s.isNullOrEmpty()) {
                    // Validates the raw edit text, without the dropdown prefix.
                    validateInput(s.toString())
                    if (inputErrorType == InputErrorType.DATE) {
                        // Assigning text below fires this callback again at once; the flag makes
                        // that second call clear itself and skip formatting.
                        if (dateTyping) {
                            dateTyping = false
                        } else {
                            val currentText = text
                            // With "y" in the pattern, typing the fourth digit of "2001" (start 3,
                            // before 0) gives length 4, so "2001/" is produced. Deleting that
                            // slash (start 4, before 1) leaves "2001", and because start is not
                            // below 4 the result becomes "200".
                            val formattedText = if (dateFormat.contains("y")) {
                                var string = formatDateInput(currentText, 4, start, before)
                                formatDateInput(string, 7, start, before)
                            } else {
                                var string = formatDateInput(currentText, 2, start, before)
                                formatDateInput(string, 5, start, before)
                            }
                            dateTyping = true
                            // Assigns even when nothing changed, so the dateTyping flag is always
                            // used up by the re-entrant call.
                            text = formattedText
                            binding.editText.setSelection(binding.editText.text?.length ?: 0)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * performClick opens the spinner popup; the listener is registered again on every call.
     */
    private fun refreshSpinner() {
        binding.spinner.performClick()
        binding.spinner.onItemSelectedListener = this
        binding.spinner.visibility = if (spinnerVisible) View.VISIBLE else View.GONE
    }

    fun getTextNoPrefix(): String {
        // Removes every occurrence of prefix, not only a leading one: prefix "+39" turns "+39333"
        // into "333".
        return text.replace(prefix, "")
    }

    /**
     * The button needs valid and every buttonValidators check to pass. The error row and red
     * outline appear only when the input is invalid, the check is passive and hideError is false.
     */
    private fun updateButtonState(valid: Boolean, passiveValidationOnly: Boolean = true) {
        setBtnEnabled(
            valid &&
                    buttonValidators.all { it() }
        )
        binding.secondContainer.visibility =
            if (valid || !passiveValidationOnly || hideError) GONE else VISIBLE
        binding.footerContainer.background = ContextCompat.getDrawable(
            context,
            if (!valid && passiveValidationOnly && !hideError)
                DrawableIds.bg_rect_corners_2_outline_red
            else DrawableIds.bg_rect_corners_2_outline_very_light_grey
        )
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast requires the adapter items to be SpinnerData; the prefix setter copies the
        // prefix into the label.
        selectedItem = parent?.getItemAtPosition(position) as SpinnerData
        prefix = selectedItem.prefix
        onItemSelectedListener?.invoke(selectedItem)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    fun setOnButtonClickListener(onButtonClickListener: View.OnClickListener) {
        binding.image.setOnClickListener(onButtonClickListener)
    }

    fun setOnToggleClickListener(onButtonClickListener: View.OnClickListener) {
        binding.footerImage.setOnClickListener(onButtonClickListener)
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        binding.editText.setOnEditorActionListener(onEditorActionListener)
    }

    fun setBtnEnabled(u: Boolean) {
        buttonEnabled = u
        binding.image.isEnabled = u
        // A disabled button is dimmed to half opacity.
        binding.image.alpha = if (u) 1f else .5f
    }

    /**
     * Uses the text getter, so in PHONE_PREFIX mode the validators see the prefixed number,
     * whereas the watcher passes only the typed part.
     */
    fun revalidate() = validateInput(text)

    private fun vinValidator(vin: String): Boolean {
        // Exactly 17 letters or digits, with at least one of each; the pattern is compiled on
        // every call.
        val pattern = "^(?=.*?\\d)(?=.*?[a-zA-Z])[a-zA-Z\\d]{17}\$"
        val regex = Pattern.compile(pattern)
        return regex.matcher(vin).matches()
    }

    private fun emailValidator(email: String): Boolean {
        return PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun passwordValidator(password: String): Boolean {
        // With a cached session: 8–16 characters from letters, digits and @$!%*?&_-, needing a
        // lowercase letter, an uppercase letter, a digit and a symbol, with no character three
        // times in a row and no ascending run of three. Without one: 8 or more letters and digits,
        // needing a lowercase letter, an uppercase letter and a digit.
        val regex = Pattern.compile(
            if (GigyaErrors.hasCachedSession()) "^(?!.*(.)\\1\\1)" +
                    "(?!.*?(?:012|123|234|345|456|567|678|789|890|abc|bcd|cde|def|efg|fgh|ghi|hij|ijk|jkl|klm|lmn|mno|nop|opq|pqr|qrs|rst|stu|tuv|uvw|vwx|wxy|xyz|ABC|BCD|CDE|DEF|EFG|FGH|GHI|HIJ|IJK|JKL|KLM|LMN|MNO|NOP|PQR|QRS|RST|STU|TUV|UVW|WXY|XYZ))" +
                    "(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@\$!%*?&_-])[A-Za-z\\d@\$!%*?&_-]{8,16}\$"
            else "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,}\$"
        )

        return regex.matcher(password).matches()
    }

    private fun phoneValidator(phone: String): Boolean {
        // Checks length only; through revalidate, a dropdown prefix counts toward the 7.
        return phone.length >= 7
    }

    private fun postcodeValidator(postcode: String): Boolean {
        // An empty configured pattern lets any non-empty postcode pass.
        return postcode.isNotEmpty() && (postcodePattern.isEmpty() || Pattern.compile(postcodePattern).matcher(postcode)
            .matches())
    }

    private fun notEmptyValidator(mText: String): Boolean {
        return mText.isNotEmpty()
    }

    private fun nameSurnameValidator(name: String): Boolean {
        // 1–120 characters, with no leading or trailing whitespace and none of the digits or
        // listed symbols.
        return Pattern.compile("^(?!\\s)[^0-9_!¡?÷?¿\\\\/+=@#\$%ˆ&*(){}|\\\\^~<>;:\\[\\]]{1,120}(?<!\\s)\$")
            .matcher(name).matches()
    }

    private fun dateValidator(value: String): Boolean {
        // Anything shorter than a full 10-character date is rejected before parsing.
        if (value.length < 10) return false
        val dateFormat = SimpleDateFormat(this.dateFormat, Locale(AppSettings.language))
        // Strict parsing rejects impossible dates such as a 13th month instead of rolling them
        // over.
        dateFormat.isLenient = false
        return try {
            val date = dateFormat.parse(value)
            // Accepts today and past dates and rejects future ones; parse failures are logged and
            // return false.
            !(date != null && date.after(Date()))
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    private fun validateInput(input: String) {
        var valid = true
        for (validator in validators) {
            valid = validator.invoke(input)
            if (!valid) break
        }
        // The stored valid includes buttonValidators, but the error row below uses only the
        // field's own validators.
        this.valid = valid && buttonValidators.all { it() }
        updateButtonState(valid)
        onTextValidateListener?.invoke(this.valid)
    }

    // Appends a slash when typing reaches slashPoint, drops the last character when deleting there
    private fun formatDateInput(
        formattedText: String,
        slashPoint: Int,
        start: Int,
        before: Int
    ): String {
        var formattedText1 = formattedText
        // Acts only when the length equals slashPoint. A slash is added when the edit began before
        // that point; otherwise the last character is dropped.
        if (formattedText1.length == slashPoint) {
            if (before <= slashPoint && start < slashPoint) formattedText1 = "$formattedText1/"
            else formattedText1 = formattedText1.dropLast(1)
        }
        return formattedText1
    }

    private fun setupToggle() {
        when (toggleType) {
            ToggleType.OCR -> {
                // Text that SessionStore passes to its error listener is written into this field.
                SessionStore.instance.setErrorListener(::ocrTextCallBack)
                setOnToggleClickListener { view -> onVinScan(view) }
                binding.footerImage.setImageResource(DrawableIds.ic_scan)
            }

            ToggleType.PASSWORD -> {
                binding.footerImage.setImageResource(DrawableIds.ic_button_show)
                setOnToggleClickListener { view -> onPasswordToggle(view) }
                // Applies masking immediately, so a password toggle field starts hidden.
                passwordVisible = false
            }

            else -> {}
        }
    }

    private fun ocrTextCallBack(text: String) {
        // Goes through the text setter, so the text watcher also validates the scanned value.
        this.text = text
    }

    private fun onPasswordToggle(view: View) {
        passwordVisible = !passwordVisible
    }

    private fun onVinScan(view: View) {
        context.startActivity(Intent(context, VinScanActivity::class.java))
    }

    private fun onDropdownClick(view: View) {
        // Setting spinnerVisible calls refreshSpinner, which shows and opens the spinner.
        spinnerVisible = true
    }

    /**
     * Order matters: the toggleType attribute is read as an ordinal.
     */
    enum class ToggleType {
        NONE,
        OCR,
        PASSWORD
    }

    /**
     * Order matters: the inputErrorType attribute is read as an ordinal, so reordering changes
     * what existing layouts select.
     */
    enum class InputErrorType {
        NONE,
        DATE,
        PHONE,
        POSTCODE,
        VIN,
        EMAIL,
        PASSWORD,
        NAME,
        PHONE_PREFIX,
        NOT_EMPTY
    }
}
