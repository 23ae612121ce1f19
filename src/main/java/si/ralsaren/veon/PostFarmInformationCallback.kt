/*
 * Reports the result of sending the farm information to the server. The progress dialog is closed
 * first, and then a snackbar is shown in the fragment's ll_info_farm_information layout. Both
 * callbacks call requireView(), so they need the fragment's view to still exist when the call
 * returns.
 */
package si.ralsaren.veon

import android.widget.LinearLayout
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.ResponseHelperTest

class PostFarmInformationCallback(private val fragment: VeonFarmInformationFragment): Callback<JSONObject> {
    override fun onFailure(call: Call<JSONObject>, t: Throwable) {
        fragment.dismissProgressDialog()
        SnackBarUtil.showSimpleSnackBarGreen(fragment.requireView().findViewById<LinearLayout>(R.id.ll_info_farm_information), fragment.getString(R.string.error_try_again))
    }

    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {

        fragment.dismissProgressDialog()

        // ResponseHelperTest decides success from the response. A false result, like a network
        // failure, shows the generic retry message.
        val success = ResponseHelperTest(response).isSuccess()
        if (success) {
            SnackBarUtil.showSimpleSnackBarGreen(fragment.requireView().findViewById<LinearLayout>(R.id.ll_info_farm_information), "Farm successfully registered")
        } else {
            if (!success) {
                SnackBarUtil.showSimpleSnackBarGreen(fragment.requireView().findViewById<LinearLayout>(R.id.ll_info_farm_information), fragment.getString(R.string.error_try_again))
            }
        }
    }

}
