package si.ralsaren.farming.livestock.task

import android.app.Activity
import android.content.Intent
import android.view.View

import org.joda.time.DateTime
import org.json.JSONObject

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.ConnectionUtil
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.GsonUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.offline.model.request.OfflineRequest
import si.ralsaren.offline.network.ResponseHelper

/**
 * How the livestock screens write: online, the body goes to the farm Web API through [call];
 * offline, it is queued as an OfflineRequest under [operation] (the name the offline request
 * manager sends it by). [done] gets true when the write was queued.
 */
object SendOrQueue {

    fun send(activity: BaseActivity, view: View, operation: String, title: String, body: Any,
             call: (Callback<JSONObject>) -> Unit, done: (Boolean) -> Unit) {
        if (!ConnectionUtil(activity).isOnline) {
            OfflineRequest(activity, operation, title, "", GsonUtil.toJson(body),
                    DateUtil().getFormattedDateAndTime(DateTime.now().millis)).save()
            done(true)
            return
        }
        activity.showProgressDialog()
        call(object : Callback<JSONObject> {
            override fun success(jsonObject: JSONObject?, response: Response) {
                activity.dismissProgressDialog()
                val helper = ResponseHelper(response)
                if (helper.isSuccess) {
                    done(false)
                } else {
                    SnackBarUtil.showSimpleSnackBar(view, helper.errorMessage ?: activity.getString(R.string.send_failed))
                }
            }

            override fun failure(error: RetrofitError) {
                activity.dismissProgressDialog()
                SnackBarUtil.showSimpleSnackBar(view, error.localizedMessage ?: activity.getString(R.string.send_failed))
            }
        })
    }

    /** Ends a host screen after a write, as its starters expect (RESULT_OK, addToOffline). */
    fun finishWithResult(activity: Activity, addToOffline: Boolean) {
        val intent = Intent()
        intent.putExtra("addToOffline", addToOffline)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
