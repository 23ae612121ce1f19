/*
 * Reads a JSON object carried Base64-encoded in the RawResponse header of a Retrofit response. The
 * constructor decodes and parses it once, and the error message, sync time, success flag and last
 * row version are then read from that object. When the header is missing or empty the object stays
 * null, so each reader returns an empty string or false.
 */
package si.ralsaren.test

import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Response
import si.ralsaren.farming.DataLabFarming
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.userprefs.PreferenceManager
import kotlin.text.Charsets

/**
 * Helper class for reading values from the JSON carried in the RawResponse header.
 */
class ResponseHelperTest(response: Response<*>?) {
    private var jsonObject: JsonObject?=null
    init {
        val base64String = response?.headers()?.get("RawResponse")
        if (!base64String.isNullOrEmpty()) {
            // Decodes with NO_WRAP and reads the bytes as UTF-8; getAsJsonObject throws if the
            // parsed JSON is not an object.
            val decodedBytes = Base64.decode(base64String, Base64.NO_WRAP)

            val responseBody = String(decodedBytes, Charsets.UTF_8)
            val json = JsonParser().parse(responseBody)
            jsonObject = json.getAsJsonObject()
        }
    }

    /**
     * Translates error code to user-friendly error message.
     */
    private fun translateErrorCode(code: String): String {
        // For example, "2627" maps to its own message, while "547" gives the generic message
        // followed by " 547".
        when (code) {
            "2627" -> return DataLabFarming.appContext.getString(si.ralsaren.farming.R.string.sql_error_2627)
            else -> return DataLabFarming.appContext.getString(si.ralsaren.farming.R.string.something_went_wrong) + " " + code
        }
    }

    /**
     * Retrieves [String] error message from the response JSON.
     */
    fun getErrorMessage(): String {
        var errorMessage = ""
        if (jsonObject != null) {
            if (jsonObject!!.has("error"))
                errorMessage = (jsonObject!!.get("error").asString)
        }
        var translatedErrorCode = ""
        if (jsonObject != null) {
            // An errorCode, when present, replaces any error text.
            if (jsonObject!!.has("errorCode")) {
                translatedErrorCode = translateErrorCode((jsonObject!!.get("errorCode").asString))
                if (translatedErrorCode != "") {
                    errorMessage = translatedErrorCode
                }
            }
        }
        return errorMessage
    }

    /**
     * Retrieves [String] syncDateTime from the response JSON.
     */
    val syncTime: String get() {
        var syncTime= ""
            if (jsonObject!=null) {
                if (jsonObject!!.has("syncDateTime"))
                    syncTime= jsonObject!!.get("syncDateTime").asString
            }
        return syncTime
    }
    fun isSuccess():Boolean{
        if (jsonObject!= null) {
            if (jsonObject!!.has("success"))
                // Compares the string form, so both JSON true and "true" count as success.
                return (jsonObject!!.get("success").asString)?.equals("true")?:false
        }
        return false
    }
    fun setLastRowVersion(){
        var syncTime= ""
        if (jsonObject!=null) {
            if (jsonObject!!.has("syncDateTime"))
                syncTime = jsonObject!!.get("syncDateTime").asString
        }
        // Stores the syncDateTime under lastRowVersion, or an empty string when it is absent.
        PreferenceManager(DataLabFarming.appContext).setSyncPrefs("lastRowVersion", syncTime)
    }
}
