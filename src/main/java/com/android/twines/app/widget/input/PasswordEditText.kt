package com.android.twines.app.widget.input

import android.content.Context
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.android.twines.R
import com.android.twines.databinding.LayoutPasswordEdittextBinding
import textmask.MaskedCharSequence

/**
 * Password field with a show/hide toggle. Starts hidden, and the toggle swaps both the icon and
 * the text transformation.
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutPasswordEdittextBinding
    private var passwordVisible = false

    var hint: String = ""
    private var maxLength: Int = 100
    private var defaultValue: String = ""

    /**
     * Attributes are read before initView() because initView() applies maxLength and hint.
     * Changing hint after construction does not update the field.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText)
        for (i in 0 until typedArray.indexCount) {
            val attr = typedArray.getIndex(i)
            when (attr) {
                R.styleable.PasswordEditText_passwordHint -> {
                    hint = typedArray.getString(attr).toString()
                }

                R.styleable.PasswordEditText_maxLength -> {
                    maxLength = typedArray.getInt(attr, 100)
                }

                R.styleable.PasswordEditText_defaultValue -> {
                    defaultValue = typedArray.getString(attr).toString()
                }
            }
        }
        // The TypedArray must not be read after recycle().
        typedArray.recycle()
        initView()
    }

    fun initView() {
        binding = LayoutPasswordEdittextBinding.inflate(LayoutInflater.from(context), this, true)
        // LengthFilter also applies to setText, so setPassword() input longer than maxLength is
        // cut to maxLength characters.
        binding.etPassword.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.etPassword.setHint(hint)
        binding.ivShow.setImage(if (passwordVisible) "login_password_visible.png" else "login_password_invisible.png")
        binding.etPassword.transformationMethod = if (passwordVisible) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            object : PasswordTransformationMethod() {
                /**
                 * passwordVisible is read when the transformation runs, not captured when the
                 * object is created.
                 */
                override fun getTransformation(source: CharSequence, view: View): CharSequence {
                    return MaskedCharSequence(source, !passwordVisible)
                }
            }
        }
        // Flips the state first, so the icon and transformation below both reflect the new value.
        binding.ivShow.setOnClickListener {
            passwordVisible = !passwordVisible
            binding.ivShow.setImage(if (passwordVisible) "login_password_visible.png" else "login_password_invisible.png")
            binding.etPassword.transformationMethod = if (passwordVisible) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                object : PasswordTransformationMethod() {
                    override fun getTransformation(source: CharSequence, view: View): CharSequence {
                        return MaskedCharSequence(source, !passwordVisible)
                    }
                }
            }
            // Keep the cursor at the end after switching the transformation
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }
    }

    val editText: EditText get() = binding.etPassword

    fun getPassword() :String{
        return binding.etPassword.text.toString()
    }
    /**
     * The text goes through the same length filter as typed input.
     */
    fun setPassword(text: String) {
        binding.etPassword.setText(text)
    }

}
