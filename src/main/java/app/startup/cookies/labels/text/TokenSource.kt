/*
 * Declares a single-method token contract; being a fun interface, lambdas can implement it.
 */
package app.startup.cookies.labels.text

fun interface TokenSource {
    fun getToken(): String
}
