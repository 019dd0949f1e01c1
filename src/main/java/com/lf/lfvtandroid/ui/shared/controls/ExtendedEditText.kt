/*
 * Base class for edit fields that rewrite their own text. Subclasses supply formatText, applied to
 * typed changes, and formatOnFocusLost, applied when focus leaves, and setText is called only when
 * the result differs. The first keystroke after a focus change can instead rebuild the value from
 * defaultText, and cursorAlwaysAtEnd moves the caret back to the end after selection changes and
 * touches. Because setText re-enters onTextChanged, rewritten text passes through formatText
 * again.
 */
package com.lf.lfvtandroid.ui.shared.controls

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

abstract class ExtendedEditText(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : AppCompatEditText(context, attributeSet, defStyleAttr) {

    abstract var defaultText: String
    abstract var cursorAlwaysAtEnd: Boolean
    abstract var resetsOnBeginEditing: Boolean

    /**
     * When true, the next non-blank change is left as typed and the flag clears itself.
     */
    open var ignoreFirstUpdate: Boolean = false
    /**
     * Set by every focus change and cleared by the first reset, so there is at most one reset per
     * focus change.
     */
    private var focusSeen: Boolean = false

    abstract fun formatText(text: String): String
    abstract fun formatOnFocusLost(str: String): String

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Runs only while the view is not focused, before the base class handles the change.
        if (!isFocused) {
            val formatText = formatOnFocusLost(text.toString())
            if (formatText != text.toString()) {
                this.setText(formatText)
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        focusSeen = true
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (cursorAlwaysAtEnd) {
            this.setSelection(text!!.length)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            // Blank text, such as a cleared field, is neither reset nor formatted.
            if (s.isBlank())
                return
            if (ignoreFirstUpdate) {
                ignoreFirstUpdate = false
            } else if (resetsOnBeginEditing && focusSeen && isFocused) {
                // Cleared before setText, because setText re-enters this method, which must then
                // format rather than reset again.
                focusSeen = false
                this.setText(when {
                    before > count -> defaultText// Our delete operation will hit this
                    else -> {
                        // The last character of s, the one just typed when the caret is at the
                        // end, replaces the last character of defaultText. defaultText must be
                        // non-empty here or substring throws.
                        defaultText.substring(0, defaultText.length - 1) + s.get(s.length - 1)
                    }
                })
            } else {
                val formatText = formatText(s.toString())
                if (formatText != s.toString())
                    this.setText(formatText)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The base class may move the caret on touch, so it is put back at the end afterwards.
        val result = super.onTouchEvent(event)
        if (cursorAlwaysAtEnd) {
            this.setSelection(text!!.length)
        }
        return result
    }

}
