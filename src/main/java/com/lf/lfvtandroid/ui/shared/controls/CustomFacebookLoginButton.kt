/*
 * Subclasses the Facebook SDK LoginButton and hands back a listener whose onClick is empty
 * whenever the base class asks for its login click listener. Taps on the button therefore do not
 * run the base class's own login handling.
 */
package com.lf.lfvtandroid.ui.shared.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.facebook.login.widget.LoginButton

/**
 *  A Facebook login button whose own click handling does nothing.
 */
class CustomFacebookLoginButton : LoginButton {

    /**
     * The two-argument form passes 0 as the default style attribute.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {}
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Created once, on first request, and reused for every later request.
     */
    private val loginClickListener: LoginClickListener by lazy { EmptyLoginClickListener() }

    override val newLoginClickListener: LoginClickListener get() {
        return loginClickListener
    }

    protected inner class EmptyLoginClickListener : LoginClickListener() {
        override fun onClick(v: View) {}
    }
}
