package si.ralsaren.veon

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.ResponseHelperTest
import si.ralsaren.test.RestClientTest

/**
 * Adds an item (no extra) or edits one (extra "setItem") for ItemsReviewFragment: saving sends the
 * SetItem to PUT api/ident/add and answers RESULT_OK.
 */
class AddEditItemsActivity : BaseActivity() {

    private var item: SetItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_items_plugins)
        item = intent.getSerializableExtra("setItem") as SetItem?
        item?.let {
            findViewById<EditText>(R.id.et_item_ident_plugins).setText(it.acIdent)
            findViewById<EditText>(R.id.et_item_name_plugins).setText(it.acName)
            findViewById<EditText>(R.id.et_item_um_plugins).setText(it.acUm)
        }
        findViewById<Button>(R.id.btn_item_save_plugins).setOnClickListener { save() }
    }

    private fun save() {
        val setItem = item ?: SetItem()
        setItem.acIdent = findViewById<EditText>(R.id.et_item_ident_plugins).text.toString()
        setItem.acName = findViewById<EditText>(R.id.et_item_name_plugins).text.toString()
        setItem.acUm = findViewById<EditText>(R.id.et_item_um_plugins).text.toString()
        showProgressDialog()
        RestClientTest.getApiServiceTest().putIdent(setItem).enqueue(object : Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                dismissProgressDialog()
                SnackBarUtil.showSimpleSnackBar(findViewById(R.id.btn_item_save_plugins), getString(R.string.error_try_again))
            }

            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                dismissProgressDialog()
                if (ResponseHelperTest(response).isSuccess()) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    SnackBarUtil.showSimpleSnackBar(findViewById(R.id.btn_item_save_plugins), ResponseHelperTest(response).getErrorMessage())
                }
            }
        })
    }
}
