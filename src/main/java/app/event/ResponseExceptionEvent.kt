/*
 * Carries an error message string; toString prints it as ResponseExceptionEvent(msg=...).
 */
package app.event

data class ResponseExceptionEvent(val msg: String) {
    override fun toString(): String {
        return "ResponseExceptionEvent(msg=$msg)"
    }
}
