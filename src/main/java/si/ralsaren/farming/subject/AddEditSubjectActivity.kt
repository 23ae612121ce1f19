package si.ralsaren.farming.subject

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.db_room.model.documents.CountryRoom
import si.ralsaren.db_room.model.documents.PostRoom
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.view_model.documents.AddEditSubjectViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.ResponseHelperTest
import si.ralsaren.test.RestClientTest

/**
 * Adds a business partner (from the elimination, movement and arrival forms: extras
 * livestockMoveActivity / livestockArrival) or edits one (extra "subject"). Saving sends the SetSubject
 * to PUT api/add/subject and answers RESULT_OK with the extras subject and addToOffline; a refusal
 * (success=false) shows the server's error.
 */
class AddEditSubjectActivity : BaseActivity() {

    private lateinit var viewModel: AddEditSubjectViewModel
    private var subject: SetSubject? = null
    private var countries: List<CountryRoom> = emptyList()
    private var posts: List<PostRoom> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_add_edit_subject_livestock1)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_livestock1))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.add_subject_livestock1)

        subject = intent.getSerializableExtra("subject") as SetSubject?
        subject?.let {
            findViewById<EditText>(R.id.et_subject_code_livestock1).setText(it.acSubject)
            findViewById<EditText>(R.id.et_subject_name_livestock1).setText(it.acName2)
            findViewById<EditText>(R.id.et_subject_address_livestock1).setText(it.acAddress)
            findViewById<EditText>(R.id.et_subject_reg_no_livestock1).setText(it.acRegNo)
            findViewById<EditText>(R.id.et_subject_phone_livestock1).setText(it.acPhone)
        }

        viewModel = ViewModelProviders.of(this).get(AddEditSubjectViewModel::class.java)
        viewModel.loadCountrys()
        viewModel.countrys.observe(this, Observer { list ->
            countries = list.orEmpty()
            val spinner = findViewById<Spinner>(R.id.spinner_subject_country_livestock1)
            spinner.adapter = ArrayAdapter(this, R.layout.simple_spinner_item, countries.map { it.acCountry ?: "" })
            val position = countries.indexOfFirst { it.acCountry == subject?.acCountry }
            if (position >= 0) spinner.setSelection(position)
        })
        findViewById<Spinner>(R.id.spinner_subject_country_livestock1).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                loadPosts(countries.getOrNull(position)?.acISOCode)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun loadPosts(isoCode: String?) {
        viewModel.getPosts(isoCode)
        viewModel.posts.observe(this, Observer { list ->
            posts = list.orEmpty()
            val spinner = findViewById<Spinner>(R.id.spinner_subject_post_livestock1)
            spinner.adapter = ArrayAdapter(this, R.layout.simple_spinner_item, posts.map { (it.acPost ?: "") + " " + (it.acName ?: "") })
            val position = posts.indexOfFirst { it.acPost == subject?.acPost }
            if (position >= 0) spinner.setSelection(position)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.option_menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_save) {
            save()
            return true
        }
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val codeField = findViewById<EditText>(R.id.et_subject_code_livestock1)
        if (codeField.text.toString().trim().isEmpty()) {
            codeField.error = getString(R.string.error_empty_field)
            return
        }
        val result = subject ?: SetSubject()
        result.acSubject = codeField.text.toString().trim()
        result.acName2 = findViewById<EditText>(R.id.et_subject_name_livestock1).text.toString()
        result.acName3 = if (result.acName2.isNullOrEmpty()) result.acSubject else result.acName2
        result.acAddress = findViewById<EditText>(R.id.et_subject_address_livestock1).text.toString()
        result.acRegNo = findViewById<EditText>(R.id.et_subject_reg_no_livestock1).text.toString()
        result.acPhone = findViewById<EditText>(R.id.et_subject_phone_livestock1).text.toString()
        result.acCountry = countries.getOrNull(findViewById<Spinner>(R.id.spinner_subject_country_livestock1).selectedItemPosition)?.acCountry
        result.acPost = posts.getOrNull(findViewById<Spinner>(R.id.spinner_subject_post_livestock1).selectedItemPosition)?.acPost
        if (!connectionUtil.isOnline) {
            SnackBarUtil.showSimpleSnackBar(codeField, getString(R.string.error_try_again))
            return
        }
        showProgressDialog()
        RestClientTest.getApiServiceTest().putSubject(result).enqueue(object : Callback<JSONObject> {
            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                dismissProgressDialog()
                if (response.isSuccessful && ResponseHelperTest(response).isSuccess()) {
                    val data = Intent()
                    data.putExtra("subject", result)
                    data.putExtra("addToOffline", false)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } else if (response.isSuccessful) {
                    SnackBarUtil.showSimpleSnackBar(codeField, ResponseHelperTest(response).getErrorMessage())
                } else {
                    SnackBarUtil.showSimpleSnackBar(codeField, getString(R.string.error_try_again))
                }
            }

            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                dismissProgressDialog()
                SnackBarUtil.showSimpleSnackBar(codeField, getString(R.string.error_try_again))
            }
        })
    }
}
