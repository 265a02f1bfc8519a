/*
 * Renders a row of numeric inputs for a one-time code and keeps their characters in a parallel
 * array. Each input's text watcher writes into its slot, moves focus along the row and calls
 * notifyListener. That call fires the callback with the whole code only once no slot holds a
 * space. The input count comes from the ocvCharCount attribute or from updateCharCount, and either
 * path rebuilds the array and the child views together in init.
 */
package com.evtetra.sdk.ui.custom

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import desk360.res.LayoutIds
import desk360.res.StyleableIds
import app.phone.verify.core.util.AppUtils
import ui.callback.ResultCallback

@Keep
internal class OtpCodeView : LinearLayout {

    private var charCount: Int = 3
    /**
     * A space marks an empty slot; notifyListener and getCode both rely on this.
     */
    private var typedCode = CharArray(charCount) { ' ' }
    var otpCodeChangeListener: ResultCallback? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        init(attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        init(attr)
    }

    private fun init(attributeSet: AttributeSet?) {
        inflate(context, LayoutIds.vk_view_otp_code, this)

        attributeSet?.let {
            context.theme.obtainStyledAttributes(attributeSet,
                StyleableIds.OtpCodeView, 0, 0).apply {
                // An absent attribute yields 0 inputs; updateCharCount calls init(null), so the
                // count it set is kept.
                charCount = getInteger(StyleableIds.OtpCodeView_ocvCharCount, 0)
                recycle()
            }
        }

        // One slot per input, so it is sized after the attribute has set the count
        typedCode = CharArray(charCount) { ' ' }

        createInputs(charCount)
        // Selection starts at the first input.
        selectInput(0)
    }

    private fun createInputs(charCount: Int) {
        for (i in 0 until charCount) {
            val childEditText = EditText(context).apply {
                // Each child's id is its position in the row.
                id = i
                updateStyle(this, ContextCompat.getColor(context, android.R.color.black))
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        when {
                            // An emptied input keeps focus, and its slot reverts to a space.
                            s.isEmpty() -> {
                                typedCode[i] = ' '
                                selectInput(i)
                            }
                            // Two characters, as when typing into a filled input, are split: with
                            // 4 inputs and "12" in input 1, slot 1 gets '1', slot 2 gets '2' and
                            // focus jumps to input 3; characters past the second are dropped.
                            s.length > 1 -> {
                                val newIndex = i + 1
                                typedCode[i] = s[0]
                                // setText re-enters this watcher for input i with one character,
                                // which stores it again and notifies.
                                updateInputField(i, s[0])

                                // On the last input there is no next slot, so only the first
                                // character is kept.
                                if(newIndex < typedCode.size) {
                                    typedCode[newIndex] = s[1]
                                    updateInputField(newIndex, s[1])
                                    selectInput(newIndex + 1)
                                }
                            }
                            else -> {
                                typedCode[i] = s[0]
                                // Moves focus to the next input.
                                selectInput(i + 1)
                            }
                        }
                        // Runs after every change, including the nested ones caused by setText.
                        notifyListener()
                    }
                })
            }

            addView(childEditText)
        }

    }

    private fun notifyListener() {
        // Example: slots '1','2',' ' fire nothing; once the third digit is typed the callback
        // receives "123".
        val isValidCode = typedCode.all { it != ' ' }
        if (isValidCode) {
            otpCodeChangeListener?.onResult(String(typedCode))
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }


    private fun selectInput(inputIndex: Int) {
        val childCount = childCount
        // Out-of-range indexes, such as i + 1 after the last input, are ignored and focus stays
        // where it is.
        if (0 <= inputIndex && childCount > inputIndex) {
            getChildAt(inputIndex).requestFocus()
        }
    }

    private fun updateInputField(index: Int, value: Char) {
        // Children that are not EditText are skipped.
        when (val viewChild = getChildAt(index)) {
            is EditText -> viewChild.setText(value.toString())
        }
    }

    private fun updateStyle(editText: EditText, color: Int) {
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f)
            setTextColor(color)
            // mutate keeps the color filter from reaching other views that share the same
            // background drawable.
            background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            minWidth = AppUtils.dpToPx(50)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        }
    }

    /**
     * Clear all child EditText view content
     */
    fun clearCode() {
        // Each setText("") runs that input's empty branch, resetting its slot to a space.
        val tChildCount = childCount
        // Starts at child 0, so every input is cleared.
        for (i in 0 until tChildCount) {
            (getChildAt(i) as EditText).setText("")
        }
        selectInput(0)
    }

    fun getCode(): String {
        // Unfilled slots come out as spaces, so a partial code keeps the full length: "1" typed
        // into 3 inputs gives "1" followed by two spaces.
        var codeValue = ""
        typedCode.forEach {
            codeValue += it
        }
        return codeValue
    }

    fun updateCharCount(length: Int) {
        this.charCount = length
        // Old inputs go first, so init inflates the layout again and builds only the new count of
        // inputs.
        removeAllViews()
        init(null)
    }

}
