/*
 * Reports the outcome of a Retrofit request that returns a JSONObject: each outcome first closes
 * the fragment's progress dialog, then shows a snackbar anchored on its horse orientation spinner
 * with either a success text or the shared retry text.
 */
package si.ralsaren.veon

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.ResponseHelperTest

class FarmInformationCallback : Callback<JSONObject> {
    /**
     * Must be assigned before Retrofit calls back, because reading an unset lateinit throws.
     * requireView below also throws if the fragment's view is gone when the answer arrives.
     */
    lateinit var fragment: VeonAnimalGroupsFragment

    override fun onFailure(call: Call<JSONObject>, t: Throwable) {
        fragment.dismissProgressDialog()
        SnackBarUtil.showSimpleSnackBarGreen(
            fragment.requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse),
            fragment.getString(R.string.error_try_again)
        )
    }

    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
        fragment.dismissProgressDialog()
        val success = ResponseHelperTest(response).isSuccess()
        if (success){
            SnackBarUtil.showSimpleSnackBarGreen(fragment.requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse),"Farm successfully registered")
        } else if (!success) {
            SnackBarUtil.showSimpleSnackBarGreen(fragment.requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse),fragment.getString(R.string.error_try_again))
        }
    }
}
