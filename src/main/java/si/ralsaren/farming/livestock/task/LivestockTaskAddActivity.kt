package si.ralsaren.farming.livestock.task

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import org.joda.time.DateTime

import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockTaskRoom
import si.ralsaren.db_room.model.livestock.LivestockTaskWorkersRoom
import si.ralsaren.db_room.view_model.livestock.LivestockTaskViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.farming.agriculture.workitem.add.workers.ISelectedWorkers
import si.ralsaren.farming.livestock.Item.LivestockItem
import si.ralsaren.farming.livestock.model.LivestockTaskWithWorkers
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.rest.RestClient

/**
 * Adds a task to one animal (extra "Livestock") or edits one ("livestockTask"): the task (a
 * livestock item), dates, hours, note and workers (LivestockWorkersDialog). Saving sends
 * LivestockTaskWithWorkers to PUT /api/insertlivestocktask, or queues it.
 */
class LivestockTaskAddActivity : BaseActivity(), ISelectedWorkers, DateWithIcons.GetDateFromView {

    private lateinit var livestock: LiveStockRoom
    private var editedTask: LivestockTaskWithWorkers? = null
    private lateinit var spinnerTask: CustomSpinnerWithTitle<*>
    private lateinit var dateLayout: DateWithIcons
    private lateinit var nextDateLayout: DateWithIcons
    private var date: DateTime? = DateUtil.setDateTimeToZero(DateTime.now())
    private var nextDate: DateTime? = null
    private var workers = ArrayList<WorkerRoom>()
    private var selectedWorkers = ArrayList<WorkerRoom>()

    /** The spinners keep their choice only while a listener is set. */
    private val keepSelection = object : CustomSpinnerWithTitle.GetDataFromView<Any> {
        override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_task_add)
        livestock = intent.getSerializableExtra("Livestock") as LiveStockRoom
        editedTask = intent.getSerializableExtra("livestockTask") as LivestockTaskWithWorkers?
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.add_task)
        supportActionBar?.subtitle = livestock.acAnimal

        spinnerTask = findViewById(R.id.spinner_task)
        spinnerTask.setGetDataFromView(keepSelection)
        dateLayout = findViewById(R.id.task_date_layout)
        nextDateLayout = findViewById(R.id.task_next_date_layout)
        dateLayout.setGetDateFromView(this)
        nextDateLayout.setGetDateFromView(this)
        editedTask?.livestockTask?.let { task ->
            date = task.adDate
            nextDate = task.adDateNextEvent
            findViewById<EditText>(R.id.et_task_hours).setText(task.anTotalHours?.toString() ?: "")
            findViewById<EditText>(R.id.et_task_note).setText(task.acNote)
        }
        dateLayout.setEtDateLayout(date)
        nextDateLayout.setEtDateLayout(nextDate)

        val viewModel = ViewModelProviders.of(this).get(LivestockTaskViewModel::class.java)
        viewModel.getAllLivestockTasks()
        viewModel.livestockItem.observe(this, Observer { items ->
            val list = ArrayList<Any>()
            list.add(LivestockItem(getString(R.string.txt_spinner_choose)))
            list.addAll(items ?: emptyList())
            spinnerTask.setSpinner(this, list)
            val index = list.indexOfFirst { (it as LivestockItem).acIdent == editedTask?.livestockTask?.acEvent }
            if (index > 0) spinnerTask.setSelected(index) else if (list.size == 2) spinnerTask.setSelected(1)
        })
        viewModel.getWorkers_2()
        viewModel.workers.observe(this, Observer { list ->
            workers = ArrayList(list ?: emptyList())
            val names = editedTask?.workersList?.map { it.acWorker } ?: emptyList()
            workers.forEach { it.selected = names.contains(it.acWorker) }
            selectedWorkers = workers.filterTo(ArrayList()) { it.selected }
            showWorkers()
        })
        findViewById<Button>(R.id.btn_task_workers).setOnClickListener {
            val dialog = LivestockWorkersDialog()
            dialog.arguments = Bundle().apply { putSerializable("workersList", workers) }
            dialog.show(supportFragmentManager, "dialogWorkers")
        }
    }

    private fun showWorkers() {
        findViewById<TextView>(R.id.tv_task_workers).text = selectedWorkers.joinToString { it.acWorker.toString() }
    }

    override fun onWorkersSelected(bundle: Bundle) {
        selectedWorkers = (bundle.getSerializable("workersSelected") as ArrayList<WorkerRoom>?) ?: ArrayList()
        showWorkers()
    }

    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        if (viewId == dateLayout.id) date = dateTime
        if (viewId == nextDateLayout.id) nextDate = dateTime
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
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val item = spinnerTask.itemSelected as LivestockItem?
        if (spinnerTask.selectedItemPosition <= 0 || item == null) {
            spinnerTask.setTitleColor(R.color.light_red)
            return
        }
        if (date == null) {
            dateLayout.setTitleColor(R.color.light_red)
            return
        }
        val hoursText = findViewById<EditText>(R.id.et_task_hours).text.toString()
        val task = LivestockTaskRoom(
                anQId = editedTask?.livestockTask?.anQId,
                acAnimal = livestock.acAnimal,
                acSetOfAnimalType = livestock.acSetOfAnimalType,
                acEvent = item.acIdent,
                acNote = findViewById<EditText>(R.id.et_task_note).text.toString(),
                acWorkersList = selectedWorkers.joinToString(",") { it.acWorker.toString() },
                adDate = date,
                adDateNextEvent = nextDate,
                anNo = editedTask?.livestockTask?.anNo,
                anTotalHours = if (hoursText.isEmpty() || hoursText == ".") null else hoursText.toDouble())
        task.isEdit = editedTask != null
        val taskWithWorkers = LivestockTaskWithWorkers()
        taskWithWorkers.livestockTask = task
        taskWithWorkers.workersList = selectedWorkers.map { LivestockTaskWorkersRoom(acWorker = it.acWorker, anQIdTask = task.anQId) }
        SendOrQueue.send(this, dateLayout, "AddEditLivestockTask", getString(R.string.add_task), taskWithWorkers,
                { RestClient.getApiService().sendLivestockTask(taskWithWorkers, it) },
                { SendOrQueue.finishWithResult(this, it) })
    }
}
