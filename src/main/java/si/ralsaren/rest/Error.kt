package si.ralsaren.rest

/**
 * Closed set of failures, so a when over Error can cover every case without an else branch.
 */
sealed class Error { // no properties required for General and ParserError
    class General : Error()

    class ParserError : Error()

    class Network(val errorDetail: NetworkError) : Error()

    /**
     * Carries the raw error, its code and the text to show the user.
     */
    class SQL(val original: String, val number: String, val userFriendlyMessage: String) : Error()
}
