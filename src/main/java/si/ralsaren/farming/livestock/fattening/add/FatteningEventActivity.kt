package si.ralsaren.farming.livestock.fattening.add

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.gson.Gson
import org.joda.time.DateTime
import org.json.JSONObject
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity.FatteningType
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.offline.model.request.OfflineRequest
import si.ralsaren.offline.network.ResponseHelper

/**
 * Shared by the fattening event screens (extras "fatteningType" and "acGMID"): the toolbar with a
 * save item, and sending the body to its endpoint, or queueing it offline under the request name
 * OfflineRequestManagerActivity replays (the request title carries the fattening type).
 */
abstract class FatteningEventActivity : BaseActivity() {

    protected lateinit var fatteningType: FatteningType
    protected var acGmid: String? = null

    protected fun setupScreen(layout: Int, title: Int) {
        setContentView(layout)
        setCrashlyticsScreenName(javaClass.simpleName)
        fatteningType = intent.getSerializableExtra("fatteningType") as FatteningType
        acGmid = intent.getStringExtra("acGMID")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(title)
    }

    /** The event date field, set to today. */
    protected fun setupDate(): DateWithIcons {
        val dateLayout = findViewById<DateWithIcons>(R.id.event_date_layout)
        dateLayout.setGetDateFromView(object : DateWithIcons.GetDateFromView {
            override fun onDateSelected(dateTime: DateTime?, id: Int) {
                dateLayout.setTitleColor(R.color.grey_text)
            }
        })
        dateLayout.setEtDateLayout(DateTime.now())
        return dateLayout
    }

    /** Shows a spinner of the screen; a choice clears the red title a failed save gave it. */
    protected fun setupSpinner(id: Int): CustomSpinnerWithTitle<Any> {
        val spinner = findViewById<CustomSpinnerWithTitle<Any>>(id)
        spinner.visibility = View.VISIBLE
        spinner.setGetDataFromView(object : CustomSpinnerWithTitle.GetDataFromView<Any> {
            override fun onItemSelected(item: Any?, spinnerId: Int, position: Int) {
                if (position > 0) spinner.setTitleColor(R.color.grey_text)
            }
        })
        return spinner
    }

    /** Poultry herds are typed "POU" (meat) or "EGG" (hens). */
    protected fun poultryType() = if (fatteningType == FatteningType.HEN) "EGG" else "POU"

    /** Validates the screen and sends it. */
    protected abstract fun save()

    protected abstract fun snackBarView(): View

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun showError(message: Int) {
        SnackBarUtil.showSimpleSnackBar(snackBarView(), getString(message))
    }

    /**
     * Online, send(callback) runs and the screen closes with RESULT_OK once the server accepts it;
     * offline, the body is saved as an OfflineRequest and the screen closes with "addToOffline".
     */
    protected fun sendOrQueue(requestName: String, title: String, body: Any, send: (Callback<JSONObject>) -> Unit) {
        if (connectionUtil.isOnline) {
            showProgressDialog()
            send(object : Callback<JSONObject> {
                override fun success(jsonObject: JSONObject?, response: Response) {
                    dismissProgressDialog()
                    if (ResponseHelper(response).isSuccess) {
                        setResult(RESULT_OK, Intent())
                        finish()
                    } else {
                        showError(R.string.error_try_again)
                    }
                }

                override fun failure(error: RetrofitError?) {
                    dismissProgressDialog()
                    showError(R.string.error_try_again)
                }
            })
        } else {
            val date = DateUtil().getFormattedDateAndTime(DateTime.now().millis)
            OfflineRequest(this, requestName, title, acGmid, Gson().toJson(body), date).save()
            setResult(RESULT_OK, Intent().putExtra("addToOffline", true))
            finish()
        }
    }
}
