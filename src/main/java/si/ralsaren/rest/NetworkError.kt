/*
 * Network failure kinds: no connection, or unknown with a message.
 */
package si.ralsaren.rest

sealed class NetworkError : Error() {

    object NoConnection : NetworkError()

    class Unknown(val message: String) : NetworkError()
}
