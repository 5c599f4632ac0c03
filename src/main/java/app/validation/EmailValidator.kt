/*
 * Both checks return false for null. matches requires the whole input to fit and compiles the
 * regex on every call.
 */
package app.validation

import android.util.Patterns

/** Format checks of the login, register and reset forms. */
object EmailValidator {
    fun isValid(email: CharSequence?) = email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun matches(regex: String, input: CharSequence?) = input != null && Regex(regex).matches(input)
}
