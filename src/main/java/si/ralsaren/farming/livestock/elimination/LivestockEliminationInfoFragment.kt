/*
 * Collects the details of a livestock elimination, either for one animal or for a group, and
 * builds a LivestockEliminationObject from them. onViewCreated reads the arguments, then initViews
 * wires the listeners, adapts the layout to group mode and calls loadData. When online, loadData
 * starts a download and showData runs later from onEvent; when offline, showData runs at once and
 * subscribes to the activity-scoped view model to fill the spinners and the destination
 * autocomplete. One TextWatcher keeps cost, weight and price per kg consistent. The host context
 * must implement IGmidSelected, and validateBeforeSubmit marks missing input in red.
 */
package si.ralsaren.farming.livestock.elimination

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import java.math.BigDecimal
import java.math.RoundingMode

import org.joda.time.DateTime

import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.db_room.view_model.livestock.LivestockEliminationViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.elimination.model.LivestockEliminationObject
import si.ralsaren.farming.livestock.register.model.SubjectWithGmid
import si.ralsaren.farming.misc.constants.Constants
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil
import si.ralsaren.farming.misc.utils.ReboundUtil
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.farming.subject.AddEditSubjectActivity
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * The fragment is its own listener for text, clicks, spinner selection and date selection, so each
 * callback below works out the source view from the editable, the view or the view id.
 */
class LivestockEliminationInfoFragment : BaseFragment(), TextWatcher, View.OnClickListener,
	AdapterView.OnItemSelectedListener, CustomSpinnerWithTitle.GetDataFromView<Any>, DateWithIcons.GetDateFromView {

	/**
	 * Comes from the "livestockGroupElimination" argument; when true, the price per kg row is
	 * hidden, cost and weight are read-only, and eliminationObject leaves out the per-animal data.
	 */
	private var groupMove = false
	private lateinit var livestockEliminationViewModel: LivestockEliminationViewModel
	/**
	 * The single animal being eliminated; eliminationObject needs it with a non-null acGmid when
	 * groupMove is false.
	 */
	private var livestock: LiveStockRoom? = null
	/**
	 * The selected destination, from the autocomplete list, from a single-entry auto-fill or from
	 * a newly created subject; null means none is chosen, and validateBeforeSubmit then rejects
	 * every type other than "DT".
	 */
	private var livestockLocationGmid: SubjectWithGmid? = null
	/**
	 * Defaults to now in initViews and is replaced by onDateSelected; eliminationObject reads the
	 * date widget's text, not this field.
	 */
	private var mDate: DateTime? = null
	/**
	 * Set only when a real spinner entry (position above 0) is chosen; its acCode drives which
	 * fields are shown.
	 */
	private var moveType: MoveTypeRoom? = null
	/**
	 * In group mode, hides the current-holding spinner and turns off both its validation and its
	 * callback.
	 */
	private var groupBluetooth: Boolean = false
	/**
	 * The attached context, cast in onAttach.
	 */
	private var callback: IGmidSelected? = null

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_elimination_info, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		loadArguments()
		initViews()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * Each key is read only if present, so a missing key keeps the default of false or null.
	 */
	private fun loadArguments() {
		val args = arguments
		if (args != null) {

			if (args.containsKey("Livestock")) {
				livestock = args.getSerializable("Livestock") as LiveStockRoom?
			}

			if (args.containsKey("livestockGroupElimination")) {
				groupMove = args.getBoolean("livestockGroupElimination")
			}

			if (args.containsKey("livestockGroupActionBluetooth")) {
				groupBluetooth = args.getBoolean("livestockGroupActionBluetooth")
			}
		}
	}

	/**
	 * Italic marks an empty field; it is applied only once, in initViews, and is not refreshed as
	 * the text changes.
	 */
	private fun updateTypeface(v: TextView) {
		if (v.text.toString().isEmpty()) {
			v.setTypeface(null, Typeface.ITALIC)
		} else {
			v.setTypeface(null, Typeface.NORMAL)
		}
	}

	private fun isEmptyOrDot(editText: EditText): Boolean {
		return editText.text.isEmpty() || (editText.text.length == 1 && editText.text.startsWith("."))
	}

	/**
	 * Must run after the view exists, because every step looks up views through requireView.
	 */
	private fun initViews() {
		if (mDate == null) mDate = DateTime.now()
		// Scoped to the activity, so the view model instance is shared with anything else in that
		// activity that asks for it.
		livestockEliminationViewModel = ViewModelProviders.of(activity!!).get(LivestockEliminationViewModel::class.java)
		// Price, destination, cost and weight all share this one watcher; afterTextChanged tells
		// them apart by comparing Editable identity.
		requireView().findViewById<AppCompatEditText>(R.id.et_price_per_kg)!!.addTextChangedListener(this)
		requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.addTextChangedListener(this)
		updateTypeface(requireView().findViewById<AppCompatEditText>(R.id.et_elimination_other_reason)!!)
		updateTypeface(requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!)
		updateTypeface(requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!)
		requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.addTextChangedListener(this)
		requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.addTextChangedListener(this)

		// The widget reports picks back through onDateSelected and starts from mDate.
		requireView().findViewById<DateWithIcons>(R.id.linear_layout_elimination_date)!!.setGetDateFromView(this)
		requireView().findViewById<DateWithIcons>(R.id.linear_layout_elimination_date)!!.setEtDateLayout(mDate)
		requireView().findViewById<DateWithIcons>(R.id.linear_layout_elimination_date)!!.setMdate(mDate)

		requireView().findViewById<ImageButton>(R.id.add_new_gmid)!!.setOnClickListener(this)
		ReboundUtil(requireView().findViewById<ImageButton>(R.id.add_new_gmid))
		requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_elimination)!!.setGetDataFromView(this)
		// In group mode the totals come from setWeightSum and setPriceSum, so cost and weight are
		// disabled and price per kg is not used.
		if (groupMove) {
			requireView().findViewById<LinearLayout>(R.id.linear_layout_price_per_kg)!!.visibility = View.GONE
			if (groupBluetooth) {
				requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.visibility = View.GONE
			} else {
				requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.setGetDataFromView(this)
				requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.visibility = View.VISIBLE
			}
			requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.isEnabled = false
			requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.isEnabled = false
		}
		loadData()
	}

	/**
	 * Online: shows a progress dialog and starts the download, and onEvent calls showData when
	 * "getOfflineBookCoded" completes. Offline: shows the stored data right away.
	 */
	private fun loadData() {
		val isOnline = connectionUtil.isOnline
		if (isOnline) {
			showProgressDialog()
			OfflineRequestDownloadTest(activity!!).getBookCoded()
		}

		if (!isOnline)
			showData()
	}

	/**
	 * Holdings are loaded only when the current-holding spinner is visible, that is, in group mode
	 * without bluetooth; the progress dialog opened by loadData is closed here.
	 */
	private fun showData() {
		observeEliminationTypes()
		observeGmids()
		if (groupMove && !groupBluetooth) observeHoldings()
		dismissProgressDialog()
	}

	/**
	 * Inserts a placeholder at index 0, so real types start at position 1; exactly one real type
	 * gives a size of 2 and is selected automatically.
	 */
	private fun observeEliminationTypes() {
		livestockEliminationViewModel.getAllEliminationType()
		livestockEliminationViewModel.elimiationType.observe(this, object: Observer<List<MoveTypeRoom>> {
			override fun onChanged(moveTypes: List<MoveTypeRoom>?) {
				val eliminationTypes: MutableList<MoveTypeRoom> = ArrayList(moveTypes)
				eliminationTypes.add(0, MoveTypeRoom(getString(R.string.txt_spinner_choose)))
				requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_elimination)!!.setSpinner(activity, ArrayList<Any>(eliminationTypes))
				if (eliminationTypes.size == 2) {
					requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_elimination)!!.setSelected(1)
				}
			}
		})
	}

	/**
	 * Uses the same placeholder rule: position 0 means "choose", and a single real holding is
	 * selected automatically.
	 */
	private fun observeHoldings() {
		livestockEliminationViewModel.loadHoldings()
		livestockEliminationViewModel.holdings.observe(this, object: Observer<List<Gmid>> {
			override fun onChanged(t: List<Gmid>?) {
				val gmids: MutableList<Gmid> = ArrayList(t)
				gmids.add(0, Gmid(getString(R.string.txt_spinner_choose)))
				requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.setSpinner(activity, ArrayList<Any>(gmids))
				if (gmids.size == 2) {
					requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.setSelected(1)
				}
			}
		})
	}

	/**
	 * This list has no placeholder, so one destination gives a size of 1 and is filled in
	 * directly.
	 */
	private fun observeGmids() {
		livestockEliminationViewModel.loadGmidsForAutocomplete()
		livestockEliminationViewModel.gmidsForAutocomplete.observe(this, object: Observer<List<SubjectWithGmid>> {
			override fun onChanged(t: List<SubjectWithGmid>?) {
				val gmids: MutableList<SubjectWithGmid> = ArrayList(t)
				val adapter: ArrayAdapter<SubjectWithGmid> = ArrayAdapter(activity!!, R.layout.simple_spinner_item, gmids)
				requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.setAdapter(adapter)
				requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.onItemClickListener = object: AdapterView.OnItemClickListener {
					override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
						// Greying the label clears the red that validateBeforeSubmit may have set.
						livestockLocationGmid = adapter.getItem(position)
						requireView().findViewById<AppCompatTextView>(R.id.tv_add_new_gmid)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
					}
				}
				if (gmids.size == 1) {
					// The text is set before the field is assigned, so the watcher still sees the
					// earlier value (null on first load) and does not clear the new text.
					requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.setText(gmids[0].toString())
					livestockLocationGmid = adapter.getItem(0)
					requireView().findViewById<AppCompatTextView>(R.id.tv_add_new_gmid)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
				}
			}
		})
	}

	/**
	 * Cost is weight times price, rounded half-up to 2 decimals; for example, 12.5 × 3.333 =
	 * 41.6625 becomes 41.66. Writing the cost re-enters afterTextChanged, but the unfocused cost
	 * field returns before it recomputes.
	 */
	private fun calculateCost() {
		val weight = BigDecimal(requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString())
		val price = BigDecimal(requireView().findViewById<AppCompatEditText>(R.id.et_price_per_kg)!!.text.toString())
		val cost = weight.multiply(price).setScale(2, RoundingMode.HALF_UP)
		requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.setText(cost.toPlainString())
	}

	/**
	 * Price per kg is cost divided by weight to 2 decimals, half-up; for example, 100 / 3 gives
	 * 33.33. A weight of zero or less is skipped, which avoids dividing by zero.
	 */
	private fun calculatePricePerKg() {
		val weight = BigDecimal(requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString())
		val cost = BigDecimal(requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.text.toString())
		if (weight.toDouble() > 0) {
			val pricePerKg = cost.divide(weight, 2, RoundingMode.HALF_UP)
			requireView().findViewById<AppCompatEditText>(R.id.et_price_per_kg)!!.setText(pricePerKg.toPlainString())
		}
	}

	// Keeps cost, weight and price per kg in sync while the focused field is edited
	override fun afterTextChanged(editable: Editable) {
		// Identity comparison (===) picks the field that changed; each branch needs both of its
		// operands to be parseable before it derives the third value.
		if (editable === requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.editableText) {
			// A usable cost greys its label again after a failed validation.
			if (editable.toString().isNotEmpty() && !(editable.length == 1 && editable.toString().startsWith("."))) {
				requireView().findViewById<AppCompatTextView>(R.id.tv_elimination_cost)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
			}
			// Without a weight, price per kg cannot be derived, so nothing changes.
			if (requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString().isEmpty() || requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString().length == 1 && requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString().startsWith(".")) {
				return
			}
			// Clearing the cost also clears the price per kg that was derived from it.
			if (requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.text.toString().isEmpty() || (requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.text.toString().length == 1 && requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.text.toString().startsWith("."))) {
				requireView().findViewById<AppCompatEditText>(R.id.et_price_per_kg)!!.setText("")
				return
			}
			// Only the field the user is typing in drives a recalculation, so programmatic setText
			// calls from calculateCost, calculatePricePerKg or setPriceSum do not set off a loop.
			if (!requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.hasFocus()) {
				return
			}
			calculatePricePerKg()
		} else if (editable === requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.editableText) {
			// Typing that no longer matches the chosen destination drops the selection and clears
			// the box; the setText("") re-enters here with empty text and is ignored.
			if (editable.toString().isNotEmpty() && livestockLocationGmid != null && livestockLocationGmid.toString() != editable.toString()) {
				livestockLocationGmid = null
				requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.setText("")
			}
		} else if (editable === requireView().findViewById<AppCompatEditText>(R.id.et_price_per_kg)!!.editableText) {
			// Editing the price recomputes the cost and keeps the weight as it is.
			if (requireView().findViewById<AppCompatEditText>(R.id.et_price_per_kg)!!.text.toString().isEmpty() || (requireView().findViewById<AppCompatEditText>(R.id.et_price_per_kg)!!.text.toString().length == 1 && requireView().findViewById<AppCompatEditText>(R.id.et_price_per_kg)!!.text.toString().startsWith("."))) {
				return
			}
			if (requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString().isEmpty() || (requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString().length == 1 && requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString().startsWith("."))) {
				return
			}
			if (!requireView().findViewById<AppCompatEditText>(R.id.et_price_per_kg)!!.hasFocus()) {
				return
			}
			calculateCost()
		} else if (editable === requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.editableText) {
			// Editing the weight keeps the cost fixed and recomputes the price; for example, cost
			// 100 and weight 4 give 25.00. An empty or "." weight clears the price instead.
			if (requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.text.toString().isEmpty() || (requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.text.toString().length == 1 && requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.text.toString().startsWith("."))) {
				return
			}
			if (requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString().isEmpty() || (requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString().length == 1 && requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString().startsWith("."))) {
				requireView().findViewById<AppCompatEditText>(R.id.et_price_per_kg)!!.setText("")
				return
			}
			if (!requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.hasFocus()) {
				return
			}
			calculatePricePerKg()
		}
	}

	/**
	 * Resets the destination part to its "DT" state: the estimated-cost label, an empty
	 * autocomplete, a hidden add-destination row and no selected destination.
	 */
	private fun clearMoveFields() {
		requireView().findViewById<AppCompatTextView>(R.id.tv_elimination_cost)!!.setText(R.string.estimated_cost)
		requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.setText("")
		requireView().findViewById<AppCompatTextView>(R.id.tv_add_new_gmid)!!.visibility = View.GONE
		requireView().findViewById<LinearLayout>(R.id.lin_lay_add_gmid)!!.visibility = View.GONE
		livestockLocationGmid = null
	}

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

	}

	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

	}

	/**
	 * Built anew from the current view state on each access. In single-animal mode it also writes
	 * cost and weight into livestock, so the passed object is changed.
	 */
	val eliminationObject: LivestockEliminationObject
		get() {
			val move = LivestockEliminationObject()
			if (!groupMove) {
				// Price and weight are written into livestock before the dictionary entry is built
				// from it, and a blank or "." field leaves the stored value as it was.
				if (!isEmptyOrDot(requireView().findViewById(R.id.et_elimination_cost)!!)) {
					livestock?.price = requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.text.toString().toDouble()
				}
				if (!isEmptyOrDot(requireView().findViewById(R.id.et_elimination_weight)!!)) {
					livestock?.livestockWeight = requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.text.toString().toDouble()
				}
				val dictionary: HashMap<String, String> = HashMap()
				// Holds one entry keyed by the animal's acGmid, matching an anAnimalCount of 1; a
				// null livestock or acGmid throws here.
				dictionary[livestock?.acGmid!!] = livestock?.toStringWithDelimiterPrice()!!
				move.acAnimalsListDictionary = dictionary
				move.anAnimalCount = 1
				move.acMovedFromSubject = livestock?.acGmid
			}
			move.acMoveType = moveType?.acCode
			if (livestockLocationGmid != null) {
				move.acMovedToSubject = livestockLocationGmid?.setSubject?.acSubject
				move.acMovedToSubjectName = livestockLocationGmid?.setSubject?.acName3
			} else {
				move.acMovedToSubject = ""
				move.acMovedToSubjectName = ""
			}
			move.setAcTypeOfElimOther(requireView().findViewById<AppCompatEditText>(R.id.et_elimination_other_reason)!!.text.toString())
			// The elimination date and the invoice date are both taken from the date widget's
			// text.
			move.adDateOfElim = DateUtil().getFormattedDateForWebservice(requireView().findViewById<DateWithIcons>(R.id.linear_layout_elimination_date)!!.etDateLayout, context).toString()
			move.adDateInvoice = DateUtil().getFormattedDateForWebservice(requireView().findViewById<DateWithIcons>(R.id.linear_layout_elimination_date)!!.etDateLayout, context).toString()
			move.acWeightInAnimalsList = "T"
			return move
		}

	/**
	 * Opens subject creation, and its result comes back in onActivityResult under
	 * REQUEST_CODE_ADD_USER_LOCATION.
	 */
	override fun onClick(v: View) {
		val id = v.id
		when (id) {
			requireView().findViewById<ImageButton>(R.id.add_new_gmid)!!.id -> {
				val subjectIntent = Intent(activity, AddEditSubjectActivity::class.java)
				subjectIntent.putExtra("livestockMoveActivity", true)
				startActivityForResult(subjectIntent, Constants.REQUEST_CODE_ADD_USER_LOCATION)
			}
		}
	}

	/**
	 * Finishes the online path of loadData: showData runs only after the download reports
	 * "getOfflineBookCoded".
	 */
	override fun onEvent(event: RequestDownloaded) {
		super.onEvent(event)
		when (event.operation) {
			"getOfflineBookCoded" -> showData()
		}
	}

	/**
	 * Only an OK result that carries data is handled; the snackbar text depends on whether the
	 * subject was stored offline.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			Constants.REQUEST_CODE_ADD_USER_LOCATION -> {
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						val addToOffline = data.getBooleanExtra("addToOffline", false)
						if (addToOffline) {
							SnackBarUtil.showSimpleSnackBarGreen(requireView().findViewById(R.id.tv_elimination_cost), getString(R.string.added_to_offline))
						} else {
							SnackBarUtil.showSimpleSnackBarGreen(requireView().findViewById(R.id.tv_elimination_cost), getString(R.string.add_location_success))
						}
						// The new subject becomes the destination before the text is set, so the
						// watcher finds the strings equal and keeps the selection.
						val subject = data.getSerializableExtra("subject") as SetSubject
						livestockLocationGmid = SubjectWithGmid()
						livestockLocationGmid?.setSubject = subject
						requireView().findViewById<AppCompatTextView>(R.id.tv_add_new_gmid)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
						requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.setText(livestockLocationGmid?.toString())
					}
				}
			}
		}
	}

	/**
	 * Left empty because the custom spinners report selections through the other onItemSelected
	 * overload.
	 */
	override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {}

	override fun onNothingSelected(parent: AdapterView<*>) {}

	/**
	 * Position 0 is the placeholder and resets the dependent fields. "DT" hides the destination
	 * part, any other type shows it with the price label, and "EO" also shows the free-text
	 * reason.
	 */
	override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
		if (viewId == requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_elimination)!!.id) {
			if (position != 0) {
				requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_elimination)!!.setTitleColor(R.color.grey_text)
				moveType = itemSelected as MoveTypeRoom

				if (moveType?.acCode == "DT") {
					clearMoveFields()
				} else {
					requireView().findViewById<AppCompatTextView>(R.id.tv_elimination_cost)!!.setText(R.string.move_history_price)

					requireView().findViewById<AppCompatTextView>(R.id.tv_add_new_gmid)!!.visibility = View.VISIBLE
					requireView().findViewById<LinearLayout>(R.id.lin_lay_add_gmid)!!.visibility = View.VISIBLE
				}

				if (moveType?.acCode == "EO") {
					requireView().findViewById<AppCompatTextView>(R.id.tv_elimination_other_reason)!!.visibility = View.VISIBLE
					requireView().findViewById<AppCompatEditText>(R.id.et_elimination_other_reason)!!.visibility = View.VISIBLE
				} else {
					requireView().findViewById<AppCompatTextView>(R.id.tv_elimination_other_reason)!!.visibility = View.GONE
					requireView().findViewById<AppCompatEditText>(R.id.et_elimination_other_reason)!!.visibility = View.GONE
				}

			} else {
				clearMoveFields()
				requireView().findViewById<AppCompatTextView>(R.id.tv_elimination_other_reason)!!.visibility = View.GONE
				requireView().findViewById<AppCompatEditText>(R.id.et_elimination_other_reason)!!.visibility = View.GONE
			}
		}
		// The current-holding spinner forwards the chosen holding's acGMID to the host, or null
		// for the placeholder, and only when it is visible (no bluetooth).
		if (groupMove) {
			if (viewId == requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.getId()) {
				if (callback != null && !groupBluetooth) {
					if (position == 0)
						callback?.onGmidSelected(null)
					else {
						requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.setTitleColor(R.color.grey_text)
						callback?.onGmidSelected((itemSelected as Gmid).acGMID)
					}
				}
			}
		}
	}

	/**
	 * Only the elimination date widget updates mDate.
	 */
	override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
		if (viewId == requireView().findViewById<DateWithIcons>(R.id.linear_layout_elimination_date)!!.id) {
			mDate = dateTime
		}
	}

	/**
	 * A null value gives an empty field. The field is not focused, so nothing is recomputed, but
	 * an empty weight clears the price per kg when a cost is present.
	 */
	fun setWeightSum(weightSum: Double?) {
		requireView().findViewById<AppCompatEditText>(R.id.et_elimination_weight)!!.setText(weightSum?.toString() ?: "")
	}

	/**
	 * A null value gives an empty cost; because the field is not focused, price per kg is not
	 * recomputed.
	 */
	fun setPriceSum(priceSum: Double?) {
		requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!.setText(priceSum?.toString() ?: "")
	}

	/**
	 * A context that does not implement IGmidSelected makes the cast throw, and the exception is
	 * rethrown with a clearer message.
	 */
	override fun onAttach(context: Context?) {
		super.onAttach(context)
		try {
			callback = context as IGmidSelected?
		} catch (ex: ClassCastException) {
			throw ClassCastException("must implement IGmidSelected")
		}

	}

	/**
	 * Runs every check without stopping early, so all missing input is marked red in one pass; the
	 * result is false if any check fails.
	 */
	fun validateBeforeSubmit(): Boolean {
		var result = true
		if (requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_elimination)!!.selectedItemPosition == 0) {
			requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_types_of_elimination)!!.setTitleColor(R.color.red)
			result = false
		}
		if (groupMove) {
			// The current holding is required only in group mode without bluetooth, and cost is
			// required only for a single animal.
			if (requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.selectedItemPosition == 0 && !groupBluetooth) {
				requireView().findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_current_gmid)!!.setTitleColor(R.color.red)
				result = false
			}
		} else {
			if (isEmptyOrDot(requireView().findViewById<AppCompatEditText>(R.id.et_elimination_cost)!!)) {
				requireView().findViewById<AppCompatTextView>(R.id.tv_elimination_cost)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
				result = false
			}
		}
		// A destination is required once a type other than "DT" is chosen, and it needs both text
		// in the box and a selected object.
		if (moveType != null) {
			if (moveType?.acCode != "DT") {
				if (requireView().findViewById<AutoCompleteTextView>(R.id.ac_livestock_move_autocomplete)!!.editableText.toString().isEmpty() || livestockLocationGmid == null) {
					requireView().findViewById<AppCompatTextView>(R.id.tv_add_new_gmid)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
					result = false
				}
			}
		}

		return result
	}

	/**
	 * Implemented by the host context to receive the current holding chosen in group mode, or null
	 * when the placeholder is picked.
	 */
	interface IGmidSelected {
		fun onGmidSelected(acGmid: String?)
	}
}
