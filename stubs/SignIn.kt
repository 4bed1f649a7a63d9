/*
 * Stand-in for the sign-in service (a social or e-mail sign-in provider) that this build cannot have.
 * It signs a user in locally with a name and an e-mail address and keeps that user in the app's
 * preferences; it checks nothing with any server.
 */
package stubs

import android.content.Context

object SignIn {
    data class User(val name: String, val email: String)

    private fun prefs(context: Context) = context.getSharedPreferences("signin", Context.MODE_PRIVATE)

    /** The signed-in user, or null. */
    fun currentUser(context: Context): User? {
        val email = prefs(context).getString("email", null) ?: return null
        return User(prefs(context).getString("name", "") ?: "", email)
    }

    /** Signs in; a blank name or an e-mail without "@" is refused with null. */
    fun signIn(context: Context, name: String, email: String): User? {
        if (name.isBlank() || !email.contains("@")) return null
        prefs(context).edit().putString("name", name.trim()).putString("email", email.trim()).apply()
        return currentUser(context)
    }

    fun signOut(context: Context) = prefs(context).edit().clear().apply()
}
