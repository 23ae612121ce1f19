/*
 * Builds a form for entering one livestock feeding task: a date, a task, a Gmid, a meal, and
 * optional lists of workers and tools. LivestockFeedingViewModel supplies the lists through
 * LiveData, and each spinner is filled with a placeholder item at position 0. Worker and tool
 * picks are made in WorkersDialogRoom and ToolsDialog and come back through onActivityResult. Gmid
 * and meal choices are passed to the host activity through HoldingSelect and MealSelect as they
 * change. isValidated flags spinners still on their placeholder, and getFeedingEntryTask,
 * getSelectedGmidString and getSelectedMeal read the current spinner items and the held worker and
 * tool lists.
 */
package si.ralsaren.farming.livestock.feeding

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import org.joda.time.DateTime

import si.ralsaren.db_room.model.SetResursRoom
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.db_room.view_model.livestock.LivestockFeedingViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.feeding.model.TempFeedingResources
import si.ralsaren.farming.livestock.tools.ToolsDialog
import si.ralsaren.farming.livestock.workers.WorkersDialogRoom
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.ButtonWithTitle
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.SnackBarUtil

/**
 * Acts as its own click listener, spinner callback and date callback, so onClick, onItemSelected
 * and onDateSelected must tell views apart by comparing view ids.
 */
class LivestockFeedingTaskEntryFragment : BaseFragment(), View.OnClickListener, CustomSpinnerWithTitle.GetDataFromView<Any>, DateWithIcons.GetDateFromView {

    /**
     * Total worker hours, sent to the workers dialog and replaced by the sum it returns; it is
     * reset to 0.0 when the worker list is cleared.
     */
    private var workersHoursSum: Double = 0.toDouble()
    /**
     * Null until the view model's workers emit or the dialog returns a list; selection and hours
     * are read from the selected and anTime flags on each entry.
     */
    private var workers: ArrayList<WorkerRoom>? = null
    /**
     * Null until the view model's tools emit; an entry counts as chosen only while its selected
     * flag is true.
     */
    private var tools: ArrayList<SetResursRoom>? = null
    /**
     * Read from the activity intent's "animalType" extra; observeMeals asserts it is non-null, so
     * the host activity must supply that extra.
     */
    private var animalType: String? = null

    /**
     * Kept on the fragment rather than read from the date view, so a value picked through
     * onDateSelected survives when setupViews runs again.
     */
    private var selectedDate: DateTime? = null
    private lateinit var feedingViewModel: LivestockFeedingViewModel
    private var holdingSelectListener: HoldingSelect? = null
    private var mealSelectListener: MealSelect? = null
    /**
     * Ident of the default task; observeStableTasks preselects the spinner item whose acIdent
     * matches it.
     */
    private var defaultTaskIdent: String? = null
    /**
     * The stable-tasks LiveData currently observed, kept so its observer can be removed before a
     * new one is requested.
     */
    private var stableTasks: LiveData<List<SetItem>>? = null
    /**
     * Tracks whether the extra section is shown; it starts false to match the INVISIBLE state set
     * in setupViews.
     */
    private var expanded: Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before setupViews, because bindViewModel calls observeMeals, which needs
        // animalType.
        animalType = activity?.intent?.extras?.getString("animalType")
        setupViews()
    }


    private fun setupViews() {

        // Defaults to now only the first time, so a date already chosen is shown again when the
        // view is rebuilt.
        if (selectedDate == null) selectedDate = DateTime.now()

        val taskSpinner = requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_task)
        taskSpinner.setGetDataFromView(this)

        val spinnerSelectGmid = requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_gmid)
        spinnerSelectGmid.setGetDataFromView(this)


        val mealSpinner = requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_meal)
        mealSpinner.setGetDataFromView(this)


        val workerListBtn = requireView().findViewById<ButtonWithTitle>(R.id.btnWorkerList)
        workerListBtn.setButtonTitle(R.string.workers_list)
        workerListBtn.setTextStyle(android.R.style.TextAppearance_Small)
        workerListBtn.setItalicText()
        workerListBtn.setDeleteButtonCustomId(R.id.btn_delete_worker_list)
        workerListBtn.setButtonCustomId(R.id.btn_workers_list)
        // The visible button opens a dialog and the delete button clears the list; onClick
        // distinguishes them by id.
        workerListBtn.button.setOnClickListener(this)
        workerListBtn.deleteButton.setOnClickListener(this)


        val eventDateLayout = requireView().findViewById<DateWithIcons>(R.id.event_date_layout)
        eventDateLayout.setGetDateFromView(this)
        // The current selectedDate is pushed into the view, while changes come back through
        // onDateSelected.
        eventDateLayout.setEtDateLayout(selectedDate)

        val buttonWithTitle = requireView().findViewById<ButtonWithTitle>(R.id.btnToolsList)
        buttonWithTitle.setButtonTitle(R.string.tools_list)
        buttonWithTitle.setTextStyle(android.R.style.TextAppearance_Small)
        buttonWithTitle.setItalicText()
        buttonWithTitle.setDeleteButtonCustomId(R.id.btn_tools_list)
        buttonWithTitle.setButtonCustomId(R.id.btnDeleteToolsList_id)
        buttonWithTitle.button.setOnClickListener(this)
        buttonWithTitle.deleteButton.setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.ll_additional_text_arrow_feeding).setOnClickListener(this)
        val expandedToggle = requireView().findViewById<LinearLayout>(R.id.ll_expand_feeding)
        // INVISIBLE keeps the section's layout space while hidden; toggleExpandedSection flips it
        // between INVISIBLE and VISIBLE.
        expandedToggle.visibility = View.INVISIBLE
        // Called last, so every spinner already has this fragment as its callback before any data
        // arrives.
        bindViewModel()
    }

    /**
     * Rebuilds the title under the worker or tool button from the held list, for example a
     * selected worker "A" with anTime 2.5 gives "A (2.5 hrs)", with entries joined by ", ".
     * Workers without anTime are left out; if the list is null the title is set to null.
     */
    private fun updateSelectionTitle(workersSection: Boolean) {
        val sectionView = requireView().findViewById<ButtonWithTitle>(if (workersSection) R.id.btnWorkerList else R.id.btnToolsList)
        sectionView.setTxtTitleColor()
        val joinedString = if (workersSection) {
            workers?.filter { it.selected && it.anTime != null }?.joinToString {
                it.acWorker + " (" + it.anTime + " " + getString(R.string.text_workitem_hrs) + ")"
            }
        } else {
            tools?.filter { it.selected }?.joinToString { "" + it.acName }
        }
        sectionView.setTxtTitle(joinedString)
    }


    private fun bindViewModel() {
        // Scoped to this fragment, so the same view model and its LiveData values are returned
        // when the view is recreated.
        feedingViewModel = ViewModelProviders.of(this).get(LivestockFeedingViewModel::class.java)
        // Requests the default task; the observer that follows starts the task list only once that
        // ident is known.
        feedingViewModel.getDefaultFeedingTask()
        feedingViewModel.defaultFeedingTask.observe(this, Observer { ident ->
            defaultTaskIdent = ident
            // Tasks are observed only after the default ident arrives, so the preselection below
            // can compare against it; each new default emission replaces the observer on
            // stableTasks.
            observeStableTasks()
        })

        // Gmid, meal, worker and tool lists are requested independently of the default task and
        // may arrive in any order.
        observeGmids()
        observeMeals()
        // Lists held from an earlier view are shown in the button titles at once, before the
        // observers emit again.
        if (workers != null) {
            updateSelectionTitle(true)
        }
        observeWorkers()
        if (tools != null) {
            updateSelectionTitle(false)
        }
        observeTools()
    }

    private fun observeTools() {
        feedingViewModel.getTools()
        // Each emission replaces the held list with a new ArrayList, which drops any list set
        // earlier by the tools dialog.
        feedingViewModel.tools.observe(this, Observer { list ->
            tools = ArrayList(list)
        })
    }

    private fun observeWorkers() {
        feedingViewModel.getWorkers()
        feedingViewModel.workers.observe(this, Observer { list ->
            workers = ArrayList(list)
        })
    }

    private fun observeMeals() {
        // Meals are requested for the animal type only, and the non-null assertion fails if the
        // intent carried no "animalType".
        feedingViewModel.getGetMealsForAnimalType(animalType!!)
        feedingViewModel.meals.observe(this, Observer { list ->
            val meals = ArrayList(list as List<Meal>)
            val pleaseSelect = getString(R.string.select)
            // The placeholder is inserted at index 0, so real meals start at 1 and isValidated
            // treats position 0 as nothing chosen; a copy of the list the view model emitted is used.
            meals.add(0, Meal(pleaseSelect))
            val mealSpinner = requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_meal)
            mealSpinner.setSpinner(activity, meals as ArrayList<Any>)
            // A size of 2 means the placeholder plus exactly one meal, so that meal is selected
            // without user input.
            if (meals.size == 2) {
                mealSpinner.setSelected(1)
            }

        })
    }

    /**
     * Fills the task spinner and preselects either the only task or the default one, in that order
     * of preference.
     */
    private fun observeStableTasks() {
        // getStableTasks makes a new LiveData, so the one observed before is released first.
        stableTasks?.removeObservers(this)
        feedingViewModel.getStableTasks()
        stableTasks = feedingViewModel.stableTasks
        // The observer copies the list and prepends its own placeholder, leaving the view model's
        // list unchanged.
        feedingViewModel.stableTasks.observe(this, Observer { list ->
            val tasks = ArrayList(list as List<SetItem>)
            val pleaseSelect = getString(R.string.txt_spinner_choose)
            tasks.add(0, SetItem(pleaseSelect))
            val taskSpinner = requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_task)
            taskSpinner.setSpinner(activity, tasks as ArrayList<Any>)


            // A single real task is picked directly, otherwise the default task is preselected if present
            if (tasks.size == 2) {
                // Position 1 is the only real task, since position 0 holds the placeholder.
                taskSpinner.setSelected(1)
            } else if (defaultTaskIdent?.isNotEmpty() == true) {
                val array = taskSpinner.array
                // The placeholder item is cast and compared too, but only items whose acIdent
                // equals defaultTaskIdent match. Example: with [placeholder, X, Y] and a default
                // of Y's acIdent, index 2 is selected.
                val defaultTaskItem = taskSpinner.array.find { (it as SetItem).acIdent == defaultTaskIdent }
                val index = array.indexOf(defaultTaskItem)
                // No match leaves the spinner on the placeholder, so isValidated will flag the
                // task.
                if (index != -1) {
                    taskSpinner.setSelected(index)
                }
            }
        })
    }

    /**
     * Same pattern as meals: a copy with a placeholder at index 0, and automatic selection when
     * only one Gmid exists.
     */
    private fun observeGmids() {
        feedingViewModel.getGmids()
        feedingViewModel.gmids.observe(this, Observer { gmids ->
            val list = ArrayList(gmids as List<Gmid>)
            val selectGmid = getString(R.string.txt_spinner_choose)
            list.add(0, Gmid(selectGmid))
            val gmidSpinner = requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_gmid)
            gmidSpinner.setSpinner(activity, list as ArrayList<Any>)
            if (list.size == 2) {
                gmidSpinner.setSelected(1)
            }
        })
    }


    /**
     * The arrow rotates by -180 when opening and +180 when closing, so its angle stays in step
     * with the expanded flag.
     */
    private fun toggleExpandedSection() {
        if (expanded) {
            requireView().findViewById<ImageView>(R.id.iv_expanded_feeding).animate().rotationBy(180f)
            requireView().findViewById<LinearLayout>(R.id.ll_expand_feeding).visibility = View.INVISIBLE
            expanded = false
        } else {
            requireView().findViewById<ImageView>(R.id.iv_expanded_feeding).animate().rotationBy(-180f)
            requireView().findViewById<LinearLayout>(R.id.ll_expand_feeding).visibility = View.VISIBLE
            expanded = true
        }
    }

    /**
     * Does nothing while the workers list is null or empty; the chosen workers come back through
     * onActivityResult with REQUEST_CODE_WORKERS.
     */
    private fun showWorkersDialog() {
        if (workers?.isNotEmpty() == true) {
            val args = Bundle()
            args.putBoolean("isFragment", true)
            args.putBoolean("setWorkersHours", true)
            // The whole list goes to the dialog with the current hours sum, so earlier selections
            // and hours can be shown again.
            args.putSerializable("workersList", workers)
            args.putDouble("workersHoursSum", workersHoursSum)
            val workersDialog = WorkersDialogRoom()
            workersDialog.arguments = args
            // Setting this fragment as the target routes the dialog's result to onActivityResult
            // here rather than to the activity.
            workersDialog.setTargetFragment(this, Constants.REQUEST_CODE_WORKERS)
            workersDialog.show(fragmentManager, "dialogWorkers")
        }
    }

    /**
     * Same flow as showWorkersDialog, returning with REQUEST_CODE_TOOLS; nothing opens while tools
     * is null or empty.
     */
    private fun showToolsDialog() {
        if (tools?.isNotEmpty() == true) {
            val args = Bundle()
            args.putSerializable("toolsList", tools)
            args.putBoolean("isFragment", true)
            val toolsDialog = ToolsDialog()
            toolsDialog.arguments = args
            toolsDialog.setTargetFragment(this, Constants.REQUEST_CODE_TOOLS)
            toolsDialog.show(fragmentManager, "dialogTools")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A cancelled or non-OK result leaves the held list and hours unchanged.
            Constants.REQUEST_CODE_WORKERS -> if (resultCode == Activity.RESULT_OK) {
                val extras = data!!.extras

                if (extras != null) {
                    if (extras.containsKey("workersSelected")) {
                        // The returned list replaces the held one entirely, and its title is
                        // rebuilt from the new selected flags and anTime values.
                        workers = extras.getSerializable("workersSelected") as ArrayList<WorkerRoom>?
                        updateSelectionTitle(true)
                    }

                    // The hours sum is optional in the result, and the previous sum is kept when
                    // the key is missing.
                    if (extras.containsKey("workersHoursSum")) {
                        workersHoursSum = extras.getDouble("workersHoursSum")
                    }
                }
            }
            Constants.REQUEST_CODE_TOOLS -> if (resultCode == Activity.RESULT_OK) {
                val extrasTools = data?.extras

                if (extrasTools != null) {
                    if (extrasTools.containsKey("selectedTools")) {
                        // As with workers, the returned tools list replaces the held one before
                        // its title is rebuilt.
                        tools = extrasTools.getSerializable("selectedTools") as ArrayList<SetResursRoom>
                        updateSelectionTitle(false)
                    }
                }
            }
        }
    }

    /**
     * The ButtonWithTitle views are looked up again on each click, and the clicked view's id is
     * compared with each inner button's id in turn.
     */
    override fun onClick(v: View) {


        when {
            v.id == (requireView().findViewById<ButtonWithTitle>(R.id.btnWorkerList)).button.id -> {
                showWorkersDialog()
                return
            }
            v.id == (requireView().findViewById<ButtonWithTitle>(R.id.btnWorkerList)).deleteButton.id -> {
                // Clearing selected and anTime on every worker makes a later updateSelectionTitle
                // produce an empty title, matching the one set directly below.
                workers?.forEach {
                    it.selected = false
                    it.anTime = null
                }
                SnackBarUtil.showSimpleSnackBarGreen(requireView().findViewById<ButtonWithTitle>(R.id.btnToolsList), getString(R.string.list_workers_cleared))
                workersHoursSum = 0.0
                requireView().findViewById<ButtonWithTitle>(R.id.btnWorkerList).setTxtTitle("")
            }
            v.id == (requireView().findViewById<ButtonWithTitle>(R.id.btnToolsList)).button.id -> {
                showToolsDialog()
                return
            }
            v.id == (requireView().findViewById<ButtonWithTitle>(R.id.btnToolsList)).deleteButton.id -> {
                // Only the selected flags are cleared, so the list itself stays available for the
                // next dialog.
                tools?.forEach { it.selected = false }
                SnackBarUtil.showSimpleSnackBarGreen(requireView().findViewById<ButtonWithTitle>(R.id.btnToolsList), getString(R.string.list_tools_cleared))
                requireView().findViewById<ButtonWithTitle>(R.id.btnToolsList).setTxtTitle("")
            }
            v.id == requireView().findViewById<LinearLayout>(R.id.ll_additional_text_arrow_feeding).id -> toggleExpandedSection()
        }
    }

    /**
     * Implemented by the host activity, which receives the chosen Gmid together with the meal
     * currently selected and both spinner positions.
     */
    interface HoldingSelect {
        fun holdingSelected(acGMID: String, acMeal: String?, spinnerPosition: Int, spinnerMealPosition: Int)
    }

    /**
     * Mirror of HoldingSelect for meal changes, passing the currently selected Gmid, which may be
     * null.
     */
    interface MealSelect {
        fun mealSelected(acMeal: String, acGMID: String?, spinnerPosition: Int, spinnerHoldingPosition: Int)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host activity must implement both interfaces: the nullable casts give null only for
        // a null context and fail for a context that lacks them.
        holdingSelectListener = context as HoldingSelect?
        mealSelectListener = context as MealSelect?
    }

    /**
     * Only the event date view updates selectedDate; a null date from that view clears it.
     */
    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        if (viewId == requireView().findViewById<DateWithIcons>(R.id.event_date_layout).id) selectedDate = dateTime
    }

    /**
     * Either spinner triggers a callback carrying both current selections, so the host always gets
     * the pair, whichever spinner changed.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (viewId == requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_gmid).id) {
            if (holdingSelectListener != null) {
                // The Gmid's acGMID is asserted non-null, while the meal may be absent and its
                // acMeal is passed as nullable.
                holdingSelectListener!!.holdingSelected((requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_gmid).itemSelected as Gmid).acGMID!!, (requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_meal).itemSelected as Meal?)?.acMeal, position, requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_meal).selectedItemPosition)
            }
        }
        if (viewId == requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_meal).id) {
            if (mealSelectListener != null) {
                mealSelectListener!!.mealSelected((requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_meal).itemSelected as Meal).acMeal!!, (requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_gmid).itemSelected as Gmid?)?.acGMID, position, requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_gmid).selectedItemPosition)
            }
        }
    }


    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_livestock_feeding_event, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Collects the date, the task's acIdent and the selected tools and workers. If the task
     * spinner is still on position 0, the placeholder's acIdent is read, which isValidated reports
     * beforehand.
     */
    fun getFeedingEntryTask(): TempFeedingResources {
        val selectedTools = tools?.filter { it.selected }
        val feedingResources: TempFeedingResources
        feedingResources = TempFeedingResources()

        // Only the local date part is stored, as a string.
        feedingResources.adDate = selectedDate?.toLocalDate().toString()
        feedingResources.feedingToolArrayList = selectedTools as ArrayList<SetResursRoom>?
        feedingResources.acOperation = (requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_task).itemSelected as SetItem).acIdent
        feedingResources.feedingWorkerArrayList = workers?.filter { it.selected } as ArrayList<WorkerRoom>?
        return feedingResources
    }

    /**
     * Reads the Gmid spinner's current item and asserts that its acGMID is non-null.
     */
    fun getSelectedGmidString(): String {
        return (requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_gmid).itemSelected as Gmid).acGMID!!
    }

    /**
     * Reads the meal spinner's current item and asserts that its acMeal is non-null.
     */
    fun getSelectedMeal(): String {
        return (requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_meal).itemSelected as Meal).acMeal!!
    }

    /**
     * Checks all three spinners without stopping at the first failure, so every missing choice is
     * marked at once. Example: task at 0, Gmid at 2 and meal at 0 return false, with task and meal
     * titles red and the Gmid title reset to black.
     */
    fun isValidated(): Boolean {
        var successValidation = true

        // Position 0 is the placeholder inserted by each observer, so it means no task has been
        // chosen.
        if (requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_task).selectedItemPosition == 0) {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_task).setTitleColor(R.color.light_red)
            successValidation = false
            // Show the hidden section so the missing task is visible
            if (requireView().findViewById<LinearLayout>(R.id.ll_expand_feeding).visibility == View.INVISIBLE) {
                toggleExpandedSection()
            }
        } else {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_task).setTitleColor(R.color.black_primary)
        }
        if (requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_gmid).selectedItemPosition == 0) {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_gmid).setTitleColor(R.color.light_red)
            successValidation = false
        } else {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_gmid).setTitleColor(R.color.black_primary)
        }
        if (requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_meal).selectedItemPosition == 0) {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_meal).setTitleColor(R.color.light_red)
            successValidation = false
        } else {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_feeding_meal).setTitleColor(R.color.black_primary)
        }
        // True only when none of the three spinners is on its placeholder; workers, tools and the
        // date are not checked.
        return successValidation
    }


}
