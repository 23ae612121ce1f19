package si.ralsaren.farming.livestock

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner

import org.joda.time.DateTime

import si.ralsaren.db_room.view_model.livestock.LivestockSearchViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons

/**
 * The animal search form for one species (extra "animalType"). It answers with RESULT_OK and the
 * extras the list reads: id, name, breed, herd, orientation, health (codes; empty for "all"), isElim,
 * and for eliminated animals the DateTime range since / before.
 */
class LivestockSearchActivity : BaseActivity() {

    private lateinit var viewModel: LivestockSearchViewModel
    private var animalType: String? = null
    private val breedCodes = arrayListOf("")
    private val herdCodes = arrayListOf("")
    private val orientationCodes = arrayListOf("")
    private val healthCodes = arrayListOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_search_livestock1)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_livestock1))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.search_livestock1)
        animalType = intent.getStringExtra("animalType")

        viewModel = ViewModelProviders.of(this).get(LivestockSearchViewModel::class.java)
        viewModel.getAllActiveBreeds(animalType ?: "")
        viewModel.allActiveBreeds.observe(this, Observer { breeds ->
            fill(R.id.spinner_search_breed_livestock1, breedCodes, breeds.orEmpty().map { Pair(it.acIdent, it.toString()) })
        })
        viewModel.getAllHerdsByAnimalType(animalType)
        viewModel.livestockHerd.observe(this, Observer { herds ->
            fill(R.id.spinner_search_herd_livestock1, herdCodes, herds.orEmpty().map { Pair(it.acHerdCode, it.acHerdName ?: it.acHerdCode) })
        })
        viewModel.getHealthStatusType()
        viewModel.healthType.observe(this, Observer { types ->
            fill(R.id.spinner_search_health_livestock1, healthCodes, types.orEmpty().map { Pair(it.acType, it.acName) })
        })
        // The orientation list is read on a worker thread (the view model queries synchronously).
        Thread {
            viewModel.getIfPigOrHorse(animalType)
            runOnUiThread {
                fill(R.id.spinner_search_orientation_livestock1, orientationCodes, viewModel.orientation.orEmpty().map { Pair(it.acType, it.acName) })
            }
        }.start()
        fill(R.id.spinner_search_breed_livestock1, breedCodes, emptyList())
        fill(R.id.spinner_search_herd_livestock1, herdCodes, emptyList())
        fill(R.id.spinner_search_health_livestock1, healthCodes, emptyList())
        fill(R.id.spinner_search_orientation_livestock1, orientationCodes, emptyList())

        val since = findViewById<DateWithIcons>(R.id.date_search_since_livestock1)
        val before = findViewById<DateWithIcons>(R.id.date_search_before_livestock1)
        since.setEtDateLayout(DateTime.now().minusYears(1))
        since.setMdate(DateTime.now().minusYears(1))
        before.setEtDateLayout(DateTime.now())
        before.setMdate(DateTime.now())
        findViewById<CheckBox>(R.id.cb_search_eliminated_livestock1).setOnCheckedChangeListener { _, checked ->
            val visibility = if (checked) View.VISIBLE else View.GONE
            since.visibility = visibility
            before.visibility = visibility
        }
        findViewById<Button>(R.id.button_search_livestock1).setOnClickListener { returnSearch() }
    }

    /** Puts "all" and the given (code, name) rows into the spinner; codes[i] is the code of row i. */
    private fun fill(spinnerId: Int, codes: ArrayList<String>, rows: List<Pair<String?, String?>>) {
        codes.clear()
        codes.add("")
        val names = arrayListOf(getString(R.string.all_livestock1))
        for (row in rows) {
            codes.add(row.first ?: "")
            names.add(row.second ?: row.first ?: "")
        }
        findViewById<Spinner>(spinnerId).adapter = ArrayAdapter(this, R.layout.simple_spinner_item, names)
    }

    private fun selectedCode(spinnerId: Int, codes: ArrayList<String>): String {
        val position = findViewById<Spinner>(spinnerId).selectedItemPosition
        return if (position in codes.indices) codes[position] else ""
    }

    private fun returnSearch() {
        val data = Intent()
        data.putExtra("id", findViewById<EditText>(R.id.et_search_id_livestock1).text.toString())
        data.putExtra("name", findViewById<EditText>(R.id.et_search_name_livestock1).text.toString())
        data.putExtra("breed", selectedCode(R.id.spinner_search_breed_livestock1, breedCodes))
        data.putExtra("herd", selectedCode(R.id.spinner_search_herd_livestock1, herdCodes))
        data.putExtra("orientation", selectedCode(R.id.spinner_search_orientation_livestock1, orientationCodes))
        data.putExtra("health", selectedCode(R.id.spinner_search_health_livestock1, healthCodes))
        val eliminated = findViewById<CheckBox>(R.id.cb_search_eliminated_livestock1).isChecked
        data.putExtra("isElim", eliminated)
        if (eliminated) {
            data.putExtra("since", findViewById<DateWithIcons>(R.id.date_search_since_livestock1).getmDate())
            data.putExtra("before", findViewById<DateWithIcons>(R.id.date_search_before_livestock1).getmDate())
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
