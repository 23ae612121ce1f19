/*
 * Collects the general part of a milk diary entry: date, holding, warehouse, animal classification
 * (shown for sheep and goats only), milk quantity, notes and workers with their hours. On view
 * creation it reads animalType from the arguments and binds two ViewModels scoped to the activity.
 * It then observes their LiveData to fill the spinners, the unit label and the worker list, and
 * starts a book-coded download when online. Spinner choices for classification and holding are
 * pushed into the communication ViewModel, and the workers dialog returns its result through
 * onActivityResult. The host calls getValidation and then getTempMilkDiaryObject, which parses the
 * quantity text and so relies on validation having passed.
 */
package si.ralsaren.farming.livestock.milk.diary

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import kotlinx.android.synthetic.main.fragment_milk_diary_general.*
import org.joda.time.DateTime
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.documents.Classif
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.view_model.livestock.MilkDiaryViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.milk.model.TempMilkDiaryObject
import si.ralsaren.farming.livestock.workers.WorkersDialogRoom
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.test.OfflineRequestDownloadTest

class MilkDiaryGeneralFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener,
        CustomSpinnerWithTitle.GetDataFromView<Any>, DateWithIcons.GetDateFromView {

    /**
     * Replaced by the workers dialog result; each worker's selected flag and anTime record the
     * user's choice.
     */
    private var workers: ArrayList<WorkerRoom>? = null
    /**
     * Total hours returned by the workers dialog, passed back into the dialog on reopen and reset
     * to 0 when the list is cleared.
     */
    private var workersHoursSum = 0.0
    /**
     * Default milking warehouse, used to preselect the warehouse spinner once the warehouse list
     * arrives.
     */
    private var warehouse: SetSubject? = null
    private lateinit var milkDiaryViewModel: MilkDiaryViewModel
    private lateinit var communicationViewModel: MilkDiaryCommunicationViewModel
    /**
     * Starts as the cow classification and changes only when the user picks in the classification
     * spinner; it keys the quantity unit lookup.
     */
    var classification: String? = Constants.getAcClassifCow()
        private set
    /**
     * Public so the host can set it before the view exists; initViews only fills it with now when
     * it is still null.
     */
    var addDate: DateTime? = null
    private var animalType: String? = null
    private var dateUnchanged = true


    /**
     * animalType must be read before initViews and loadData, since both use it for the
     * classification spinner and the unit query.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        animalType = bundle?.getString("animalType")

        initViews()
        loadData()
        downloadBookCoded() //Download Book coded


    }

    /**
     * This platform callback has no body; spinner selections arrive through the
     * CustomSpinnerWithTitle overload further down.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

    }

    private fun initViews() {

        // Activity scope means sibling fragments of the same activity get the same instances, so
        // setClassif and setHolding are visible to them.
        milkDiaryViewModel = ViewModelProviders.of(activity!!).get(MilkDiaryViewModel::class.java)
        communicationViewModel = ViewModelProviders.of(activity!!).get(MilkDiaryCommunicationViewModel::class.java)
        milkDiaryViewModel.getMilkingWarehouse()
        // Warehouses are loaded only after the default warehouse arrives, so observeWarehouses has
        // a value to preselect.
        milkDiaryViewModel.defaultMilkingWarehouse?.observe(this, Observer {
            warehouse = it
            milkDiaryViewModel.loadWarehouses()
            observeWarehouses()
        })

        milkDiaryViewModel.getHoldings()

        if (addDate == null) {
            addDate = DateTime.now()
        }
        event_date_layout.setGetDateFromView(this)
        event_date_layout.setEtDateLayout(addDate)
        event_date_layout.setMdate(addDate)

        spinner_gmid.setGetDataFromView(this)

        spinner_animal_classif.setGetDataFromView(this)

        spinner_milk_diary_warehouse.setGetDataFromView(this)


        if (animalType == Constants.getLivestockTypeSheepAndGoats()) {
            spinner_animal_classif.visibility = View.VISIBLE
            // Classification choices are loaded only for sheep and goats; getValidation checks
            // this spinner only while it is visible.
            milkDiaryViewModel.getAnimalTypeClassifications(animalType!!)
            milkDiaryViewModel.animalTypesClassification.observe(this, Observer {
                val classifications = it as ArrayList<Classif>
                // Placeholder at index 0, which getValidation treats as no selection.
                classifications.add(0, Classif(getString(R.string.txt_spinner_choose)))
                spinner_animal_classif.setSpinner(activity, classifications as ArrayList<Any>)


            })


        }
        //workers
        btnWorkerList.setButtonTitle(R.string.workers_list)
        btnWorkerList.setTextStyle(android.R.style.TextAppearance_Small)
        btnWorkerList.setItalicText()
        btnWorkerList.setDeleteButtonCustomId(R.id.btn_delete_worker_list)
        btnWorkerList.setButtonCustomId(R.id.btn_workers_list)
        btnWorkerList.button.setOnClickListener(this)
        btnWorkerList.deleteButton.setOnClickListener(this)
        btnWorkerList.setTxtTitleGone()

        milkDiaryViewModel.loadWorkers()
        milkDiaryViewModel.workers.observe(this, Observer {
            // Copied into a new list so later edits don't touch the list held by the LiveData.
            workers = ArrayList(it)
        })


    }

    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        // Only dates from event_date_layout update addDate.
        if (viewId == event_date_layout.id) {
            addDate = dateTime
            dateUnchanged = false
        }

    }

    /**
     * For selected workers with a time it builds entries like "A (2.0 hrs), B (1.5 hrs), " using
     * the hours label resource, leaving a trailing separator; with hasDate false the title is
     * shown but empty.
     */
    private fun showWorkersSummary(hasDate: Boolean) {

        var nameTimeForWorker = ""
        if (hasDate && workers != null) {
            workers?.filter { it.selected && it.anTime != null }
                    ?.forEach { nameTimeForWorker += it.acWorker + " (" + it.anTime + " " + getString(R.string.text_workitem_hrs) + "), " }
        }

        btnWorkerList.setTxtTitleVisible()
        btnWorkerList.setTxtTitleColor()
        btnWorkerList.setTxtTitle(nameTimeForWorker)

    }

    private fun downloadBookCoded() {
        // The progress dialog shown here is closed in onEvent when the getOfflineBookCoded
        // operation reports back.
        if (connectionUtil.isOnline) {
            showProgressDialog()
            OfflineRequestDownloadTest(activity!!).getBookCoded()
        }
    }

    private fun loadData() {
        observeQuantityUnit()
        observeHoldings()
        // This dismiss runs before downloadBookCoded opens its own dialog.
        dismissProgressDialog()
    }

    /**
     * Called again on each classification change so the unit follows the new classification; a
     * null result clears the label.
     */
    private fun observeQuantityUnit() {
        milkDiaryViewModel.getMilkAcUm(animalType, classification)
        milkDiaryViewModel.milkAcUm?.observe(this, Observer {
            it?.let {
                tv_quantity_unit.text = it.acUm
            } ?: let {
                tv_quantity_unit.text = ""
            }

        })

    }

    private fun observeHoldings() {
        milkDiaryViewModel.holding.observe(this, Observer {
            val gmids = ArrayList(it)
            gmids.add(0, Gmid(getString(R.string.txt_spinner_choose)))
            spinner_gmid.setSpinner(activity, gmids as ArrayList<Any>)
            // Size 2 means the placeholder plus one real holding, so that holding is selected
            // automatically.
            if (gmids.size == 2) {
                spinner_gmid.setSelected(1)
            }
        })
    }

    private fun observeWarehouses() {
        milkDiaryViewModel.warehouses
                ?.observe(this, Observer {
                    val warehouses: ArrayList<SetSubject> = ArrayList(it)
                    warehouses.add(0, SetSubject(getString(R.string.txt_spinner_choose)))


                    spinner_milk_diary_warehouse.setSpinner(activity, warehouses as ArrayList<Any>)
                    // indexOf relies on SetSubject equality; -1 (not found) or 0 both leave the
                    // placeholder selected.
                    val position = warehouses.indexOf(warehouse)
                    if (position > 0) {
                        spinner_milk_diary_warehouse.setSelected(position)
                    } else {
                        spinner_milk_diary_warehouse.setSelected(0)
                    }

                })
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }


    /**
     * Only classification and holding are forwarded; the warehouse choice is read directly from
     * the spinner when the object is built.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (viewId == spinner_animal_classif.id) {
            classification = (spinner_animal_classif.itemSelected as Classif).acClassif
            communicationViewModel.setClassif(classification)
            observeQuantityUnit()
        }
        if (viewId == spinner_gmid.id) {
            val holding = (spinner_gmid.itemSelected as Gmid).acGMID
            communicationViewModel.setHolding(holding)
        }
    }

    /**
     * Each worker is copied with only selected, acWorker and anTime, so the dialog edits copies
     * and the fragment's list changes only when a result comes back. A null or empty list opens
     * nothing.
     */
    private fun showWorkersDialog() {
        if (workers != null && workers!!.isNotEmpty()) {
            val workersList = ArrayList<WorkerRoom>()
            for (worker in workers!!) {
                val workerObject = WorkerRoom()
                workerObject.selected = worker.selected
                workerObject.acWorker = worker.acWorker
                workerObject.anTime = worker.anTime
                workersList.add(workerObject)
            }
            val bundle = Bundle()
            bundle.putBoolean("isFragment", true)
            bundle.putBoolean("setWorkersHours", true)
            bundle.putSerializable("workersList", workersList)
            bundle.putDouble("workersHoursSum", workersHoursSum)
            val workersDialog = WorkersDialogRoom()
            workersDialog.arguments = bundle
            // The target fragment and request code route the dialog's result to onActivityResult
            // here.
            workersDialog.setTargetFragment(this, Constants.REQUEST_CODE_WORKERS)
            workersDialog.show(fragmentManager, "dialogWorkers")
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_WORKERS) {
            if (resultCode == Activity.RESULT_OK) {
                // The selected workers and the hours sum are each read only if present, so one can
                // update without the other.
                data!!.extras?.let {
                    if (it.containsKey("workersSelected")) {
                        workers = it.getSerializable("workersSelected") as ArrayList<WorkerRoom>
                        showWorkersSummary(true)
                    }
                    if (it.containsKey("workersHoursSum"))
                        workersHoursSum = it.getDouble("workersHoursSum")
                }
            }
        }
    }

    override fun onClick(v: View) {

        if (v.id == btnWorkerList.button.id) {
            showWorkersDialog()
        } else if (v.id == btnWorkerList.deleteButton.id) {
            workers!!.forEach {
                it.selected = false
                it.anTime = null
            }
            SnackBarUtil.showSimpleSnackBarGreen(spinner_gmid, getString(R.string.list_workers_cleared))
            workersHoursSum = 0.0
            btnWorkerList.setTxtTitleGone()
            btnWorkerList.setTxtTitle("")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_milk_diary_general, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun getTempMilkDiaryObject(): TempMilkDiaryObject {
        val tempMilkDiaryObject = TempMilkDiaryObject()

        // The date is zeroed by DateUtil and written back into addDate; LocalDate.toString gives
        // yyyy-MM-dd, while a null addDate gives the text "null".
        addDate = DateUtil.setDateTimeToZero(addDate)
        tempMilkDiaryObject.adDate = addDate?.toLocalDate().toString()
        // Only workers still marked selected are stored with the entry.
        tempMilkDiaryObject.setWorkerArrayList(workers!!.filter { it.selected } as ArrayList<WorkerRoom>?)
        tempMilkDiaryObject.anWorkingHours = java.lang.Double.valueOf(workersHoursSum)

        // Double.valueOf throws on empty text or a lone ".", which getValidation rejects first.
        tempMilkDiaryObject.anQtyTotal = java.lang.Double.valueOf(et_milk_quantity.text.toString())
        tempMilkDiaryObject.acGmid = (spinner_gmid.itemSelected as Gmid).acGMID
        tempMilkDiaryObject.acWarehouse = (spinner_milk_diary_warehouse.itemSelected as SetSubject).acSubject
        tempMilkDiaryObject.acNote = et_milk_diary_notes.text.toString()

        return tempMilkDiaryObject
    }

    /**
     * Quantity fails when empty or exactly "."; for example "." fails and ".5" passes. Warehouse
     * and holding are both checked so that each gets its title colour, and position 0 is the
     * placeholder.
     */
    fun getValidation(): Boolean {
        var valid = ((et_milk_quantity.text.toString().isNotEmpty()
                && !(et_milk_quantity.text.toString().length == 1
                && et_milk_quantity.text.toString().startsWith("."))))
        if (valid) {
            tv_milk_diary_quantity.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
        } else {
            tv_milk_diary_quantity.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
        }

        if (spinner_milk_diary_warehouse.selectedItemPosition == 0) {
            spinner_milk_diary_warehouse.setTitleColor(R.color.light_red)
            valid = false
        } else
            spinner_milk_diary_warehouse.setTitleColor(R.color.grey_text)

        if (spinner_gmid.selectedItemPosition == 0) {
            spinner_gmid.setTitleColor(R.color.light_red)
            valid = false
        } else
            spinner_gmid.setTitleColor(R.color.grey_text)

        // Returns false straight away when the visible classification spinner still shows the
        // placeholder, after the other fields have been coloured.
        if (spinner_animal_classif.visibility == View.VISIBLE) {
            if (spinner_animal_classif.selectedItemPosition == 0) {
                spinner_animal_classif.setTitleColor(R.color.light_red)
                return false
            }
        }
        spinner_animal_classif.setTitleColor(R.color.grey_text)
        return valid
    }


    /**
     * Closes the progress dialog opened by downloadBookCoded; events for other operations are
     * ignored.
     */
    override fun onEvent(event: RequestDownloaded) {

        if (event.operation == "getOfflineBookCoded") {
            dismissProgressDialog()
        }

    }


}
