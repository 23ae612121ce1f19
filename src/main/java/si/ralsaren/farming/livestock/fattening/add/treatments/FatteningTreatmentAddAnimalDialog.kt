/*
 * Collects one treatment entry for a fattening group (pig, poultry or hen) in a dialog and hands
 * it to the hosting activity as an AddedLivestock. onCreateDialog reads the fattening type, the
 * gmid and an optional existing entry from the arguments. It then calls initViews to wire the
 * listeners and the view model, and loadSpinnerData to request lists and fill the spinners from
 * LiveData observers. onItemSelected and onDateSelected record the user's choices in fields, and
 * onStart's positive-button handler validates them, builds a new AddedLivestock and passes it to
 * IFatteningTreatment.onAnimalSelected. The arguments must be read before initViews and
 * loadSpinnerData, because both branch on fatteningType and isEditMode.
 */
package si.ralsaren.farming.livestock.fattening.add.treatments

import android.app.AlertDialog
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.crashlytics.android.Crashlytics

import org.joda.time.DateTime

import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom
import si.ralsaren.db_room.model.livestock.VetEventTypeRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningTreatmentsViewModel
import si.ralsaren.farming.R
import si.ralsaren.farming.goods.model.tHE_SetItem
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity
import si.ralsaren.farming.livestock.fattening.model.AddedLivestock
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.misc.utils.DateUtil

class FatteningTreatmentAddAnimalDialog : DialogFragment(), TextWatcher,
        CustomSpinnerWithTitle.GetDataFromView<Any>, DateWithIcons.GetDateFromView {

    /**
     * Host activity, cast in onAttach; receives the finished entry from the positive button.
     */
    private var callback: IFatteningTreatment? = null
    /**
     * Read from the "acGMID" argument and passed to every group lookup on the view model.
     */
    private var gmid: String? = null
    /**
     * The entry being edited; non-null means edit mode, and the find*Index helpers compare spinner
     * rows against its stored codes.
     */
    private var addedLivestock: AddedLivestock? = null
    private var fatteningType: FatteningGroupsActivity.FatteningType? = null
    private var dialogView: View? = null

    private var selectedHerd: LivestockHerdRoom? = null
    private var selectedVeterinarian: LivestockVeterinarianRoom? = null
    private var selectedWarehouse: SetSubject? = null
    private var selectedPigGroup: PigGroupsRoom? = null
    private var selectedPoultryGroup: PoultryMeatRoom? = null
    /**
     * Set by onDateSelected, restored from saved state, or parsed from the edited entry; it is
     * only written to the result when non-null.
     */
    private var withdrawalDate: DateTime? = null
    /**
     * Spinner positions count the placeholder row at index 0, so validateInput treats any value
     * below 1 as nothing chosen.
     */
    private var herdPosition: Int = 0
    private var typePosition: Int = 0
    private var vetServicePosition: Int = 0
    private var isEditMode: Boolean = false
    private var selectedVetEventType: VetEventTypeRoom? = null
    private var selectedMedicine: SetItem? = null

    /**
     * Obtained in initViews from the activity's ViewModelProviders, so it is shared with other
     * components of the same activity and must be set before loadSpinnerData runs.
     */
    lateinit var fatteningTreatmentsViewModel: FatteningTreatmentsViewModel

    /**
     * Bundle key used by onSaveInstanceState and onCreateDialog to carry the withdrawal date
     * across recreation.
     */
    private val withdrawalDateKey = "datePickerWithdrawal"


    /**
     * Returns the position of the herd whose code equals the edited entry's herd code. For
     * example, [placeholder, A, B] with stored code B gives 2. Unlike the other lookups, it
     * returns -1 rather than 0 when nothing matches.
     */
    private fun findHerdIndex(herds: ArrayList<LivestockHerdRoom>): Int {
        var currentIndex = 0
        var index = -1
        for (herd in herds) {
            if (herd.acHerdCode == addedLivestock?.acHerdCode) {
                index = currentIndex
                break
            } else {
                currentIndex++
            }
        }
        return index
    }

    private fun findVetEventTypeIndex(vetEventTypes: ArrayList<VetEventTypeRoom>): Int {
        var currentIndex = 0
        var index = -1

        for (type in vetEventTypes) {
            // The null check keeps a row without a code from matching an entry whose type is null;
            // with no match, the method falls back to 0, the placeholder row.
            if (type.acCode != null && type.acCode == addedLivestock?.vetEventType) {
                index = currentIndex
                break
            } else {
                currentIndex++
            }
        }

        if (index == -1) return 0
        return index
    }

    private fun findVeterinarianIndex(veterinarians: ArrayList<LivestockVeterinarianRoom>): Int {
        var currentIndex = 0
        var index = -1
        for (vet in veterinarians) {
            // Matches on the veterinarian service code and skips rows whose code is null; with no
            // match, the method returns 0, the placeholder.
            if (vet.acVetService != null && vet.acVetService == addedLivestock?.veterinarian) {
                index = currentIndex
                break
            } else {
                currentIndex++
            }
        }
        if (index == -1) return 0
        return index
    }

    private fun findMedicineIndex(medicines: ArrayList<SetItem>): Int {
        var currentIndex = 0
        var index = -1
        for (medicine in medicines) {
            // There is no null check here, so a row with a null ident would match an entry whose
            // medicine is null.
            if (medicine.acIdent == addedLivestock?.acMedicine) {
                index = currentIndex
                break
            } else {
                currentIndex++
            }
        }
        if (index == -1) return 0
        return index
    }

    private fun findWarehouseIndex(warehouses: ArrayList<SetSubject>): Int {
        var currentIndex = 0
        var index = -1

        // Compares subject codes with the stored warehouse; with no match, the method returns 0 so
        // the placeholder stays selected.
        for (warehouse in warehouses) {
            if (warehouse.acSubject == addedLivestock?.acWarehouse) {
                index = currentIndex
                break
            } else {
                currentIndex++
            }
        }
        if (index == -1) return 0
        return index
    }

    /**
     * Routes every spinner to onItemSelected, both edit texts to afterTextChanged and the date
     * view to onDateSelected. It needs an attached activity because of activity!!.
     */
    private fun initViews(view: View) {

        fatteningTreatmentsViewModel =
                ViewModelProviders.of(activity!!).get(FatteningTreatmentsViewModel::class.java)

        view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_herd).setGetDataFromView(this)
        // The herd spinner is disabled in edit mode, where it only shows the stored herd.
        view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_herd).setSpinnerEnabled(!isEditMode)
        view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_type).setGetDataFromView(this)
        view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_service).setGetDataFromView(this)
        view.findViewById<AppCompatEditText>(R.id.et_disease).addTextChangedListener(this)
        view.findViewById<AppCompatEditText>(R.id.et_price).addTextChangedListener(this)
        view.findViewById<DateWithIcons>(R.id.withdrawal_date_layout).setGetDateFromView(this)

        // The warehouse and medicine spinners are wired and made visible only for POULTRY and HEN,
        // which matches the only branch in onStart that reads them.
        if (fatteningType == FatteningGroupsActivity.FatteningType.POULTRY || fatteningType == FatteningGroupsActivity.FatteningType.HEN) {
            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_warehouse).setGetDataFromView(this)
            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_warehouse).visibility = View.VISIBLE
            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_medicine).setGetDataFromView(this)
            view.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_medicine).visibility = View.VISIBLE
        }
    }

    /**
     * Checks every required field instead of stopping at the first failure, colouring each failing
     * title red so the user sees all problems at once. For example, herd at 1 and type at 0 marks
     * only the type spinner and returns false. Warehouse, medicine, price and withdrawal date are
     * not checked.
     */
    private fun validateInput(): Boolean {
        var result = true

        if (herdPosition < 1) {
            dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_herd)?.setTitleColor(R.color.light_red)
            result = false
        }
        if (typePosition < 1) {
            dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_type)?.setTitleColor(R.color.light_red)
            result = false
        }
        if (vetServicePosition < 1) {
            dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_service)?.setTitleColor(R.color.light_red)
            result = false
        }

        // The disease text must be non-empty; afterTextChanged turns the label grey again once
        // text is typed.
        if (dialogView?.findViewById<AppCompatEditText>(R.id.et_disease)?.text.toString().isEmpty()) {
            dialogView?.findViewById<AppCompatTextView>(R.id.tv_disease)
                    ?.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            result = false
        }

        return result
    }

    /**
     * Starts the fetches on the view model and observes the resulting LiveData with this fragment
     * as lifecycle owner. Each observer copies the list and inserts a placeholder at index 0, so
     * list positions line up with the spinner positions used by validateInput and onItemSelected.
     * In edit mode, the stored value is preselected again on every emission.
     */
    private fun loadSpinnerData() {
        if (fatteningType != null) {
            // Pig and poultry/hen request different group data, but the herd list for either case
            // is read from the same groups LiveData below.
            if (fatteningType == FatteningGroupsActivity.FatteningType.PIG) {
                fatteningTreatmentsViewModel.getPigGroups(gmid)
            } else if (fatteningType == FatteningGroupsActivity.FatteningType.POULTRY || fatteningType == FatteningGroupsActivity.FatteningType.HEN) {
                fatteningTreatmentsViewModel.getPoultryGroups(gmid)
                fatteningTreatmentsViewModel.getWarehouses()
                fatteningTreatmentsViewModel.getAllMedicines()

                fatteningTreatmentsViewModel.warehouses.observe(this,
                        Observer<List<SetSubject>> { result ->
                            val arrayList = ArrayList(result!!)
                            arrayList.add(0, SetSubject(getString(R.string.txt_spinner_choose)))
                            dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_warehouse)?.setSpinner(activity, arrayList as ArrayList<Any>)
                            if (isEditMode) {
                                dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_warehouse)?.setSelected(findWarehouseIndex(arrayList))
                            }
                        })

                tHE_SetItem.getAllMedicines().add(0, tHE_SetItem(getString(R.string.select)))
                fatteningTreatmentsViewModel.medicines.observe(this,
                        Observer<List<SetItem>> { result ->
                            val arrayList = ArrayList(result!!)
                            arrayList.add(0, SetItem(getString(R.string.select)))

                            dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_medicine)?.setSpinner(activity, arrayList as ArrayList<Any>)
                            if (isEditMode) {
                                dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_medicine)?.setSelected(findMedicineIndex(arrayList))
                            }

                        })
            }
            // Registered for any non-null fatteningType; with a null type the herd spinner gets no
            // data and herdPosition stays 0, so validation always fails.
            fatteningTreatmentsViewModel.groups.observe(this,
                    Observer<List<LivestockHerdRoom>> { herdsList ->

                        val arrayList = ArrayList(herdsList!!)
                        arrayList.add(0, LivestockHerdRoom(getString(R.string.select)))

                        dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_herd)?.setSpinner(activity, arrayList as ArrayList<Any>)

                        if (isEditMode) {
                            dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_herd)?.setSelected(findHerdIndex(arrayList))
                        }
                    })
        }

        // Veterinarians and event types are loaded for every fattening type, including a null one.
        fatteningTreatmentsViewModel.getVeterinarians()
        fatteningTreatmentsViewModel.getVetEventTypes()

        fatteningTreatmentsViewModel.veterinarians.observe(this,
                Observer<List<LivestockVeterinarianRoom>> { vetList ->
                    val arrayList = ArrayList(vetList!!)
                    arrayList.add(0, LivestockVeterinarianRoom(getString(R.string.select)))

                    dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_service)?.setSpinner(activity, arrayList as ArrayList<Any>)
                    if (isEditMode) {
                        dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_service)?.setSelected(findVeterinarianIndex(arrayList))
                    }
                })

        fatteningTreatmentsViewModel.vetEventTypes.observe(this,
                Observer<List<VetEventTypeRoom>> { vetEventTypesList ->
                    val arrayList = ArrayList(vetEventTypesList!!)
                    arrayList.add(0, VetEventTypeRoom(getString(R.string.select)))

                    dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_type)?.setSpinner(activity, arrayList as ArrayList<Any>)
                    if (isEditMode) {
                        dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_type)?.setSelected(findVetEventTypeIndex(arrayList))
                    }
                })

        // Prefills the text fields and the withdrawal date from the edited entry. Because this
        // runs after the saved-state restore in onCreateDialog, a stored meatWithdrawalEnd
        // replaces a date restored from the bundle. Setting the disease text also fires
        // afterTextChanged, which resets a red label.
        if (isEditMode) {
            dialogView?.findViewById<AppCompatEditText>(R.id.et_disease)?.setText(addedLivestock?.disease)
            if (addedLivestock?.meatWithdrawalEnd != null) {
                // Parsing into withdrawalDate means an unchanged date is written back by onStart
                // without the user picking it again.
                withdrawalDate = DateUtil().getDateObjectFromStringShort(addedLivestock?.meatWithdrawalEnd)
                dialogView?.findViewById<DateWithIcons>(R.id.withdrawal_date_layout)?.setEtDateLayout(withdrawalDate)
            }
            dialogView?.findViewById<AppCompatEditText>(R.id.et_price)?.setText(addedLivestock?.price?.toString())
        }

    }

    /**
     * Both edit texts share this watcher, so the identity check on the Editable selects the
     * disease field; edits to the price field are ignored here.
     */
    override fun afterTextChanged(editable: Editable) {
        if (dialogView?.findViewById<AppCompatEditText>(R.id.et_disease)?.editableText === editable) {
            if (dialogView?.findViewById<AppCompatEditText>(R.id.et_disease)?.text.toString().isNotEmpty()) {
                dialogView?.findViewById<AppCompatTextView>(R.id.tv_disease)
                        ?.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * The host context must implement IFatteningTreatment; a failed cast is rethrown with a
     * message naming the context. A null context casts to a null callback without throwing.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            callback = context as IFatteningTreatment?
        } catch (e: ClassCastException) {
            throw ClassCastException(context!!.toString() + " must implement IFatteningTreatment")
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Crashlytics.setString("screen",this.javaClass.simpleName)
        /**
         * Gets custom dialog view, getting all the needed data out of our bundle and loads data to the views
         */
        val builder: AlertDialog.Builder

        // Inflated before the arguments are read, because initViews and loadSpinnerData look up
        // all widgets through dialogView.
        dialogView = activity!!.layoutInflater.inflate(R.layout.dialog_fattening_treatments_add_animal, null)
        // The "isEdit" key carries the whole entry being edited, not a flag; isEditMode is derived
        // from whether it was present.
        if (arguments != null) {
            if ((arguments as Bundle).containsKey("fatteningType")) {
                fatteningType = (arguments as Bundle).getSerializable("fatteningType") as FatteningGroupsActivity.FatteningType?
            }
            if ((arguments as Bundle).containsKey("acGMID")) {
                gmid = (arguments as Bundle).getString("acGMID")
            }
            if ((arguments as Bundle).containsKey("isEdit")) {
                addedLivestock = (arguments as Bundle).getSerializable("isEdit") as AddedLivestock?
            }
        }

        isEditMode = addedLivestock != null

        initViews(dialogView as View)

        // After recreation, only the withdrawal date is restored from the bundle and shown in the
        // date view; the spinners are refilled by loadSpinnerData.
        if (savedInstanceState != null) {
            withdrawalDate = savedInstanceState.getSerializable(withdrawalDateKey) as DateTime?
            if(withdrawalDate != null) {
                (dialogView?.findViewById<DateWithIcons>(R.id.withdrawal_date_layout) as DateWithIcons).setEtDateLayout(withdrawalDate)
            }
        }

        loadSpinnerData()

        builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)

        // The real click handling is set in onStart so the dialog stays open when validation fails
        builder.setPositiveButton(if (isEditMode) R.string.edit else R.string.add
        ) { _, _ -> }

        // Cancel only dismisses the dialog, and the callback is not called.
        builder.setNegativeButton(R.string.cancel,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        this@FatteningTreatmentAddAnimalDialog.dismiss()
                    }
                })
        return builder.create()
    }

    /**
     * Only the withdrawal date view is handled, matched by id; a null dateTime clears the stored
     * date, so none is written to the result.
     */
    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        if (dialogView?.findViewById<DateWithIcons>(R.id.withdrawal_date_layout) != null) {
            if (viewId == dialogView?.findViewById<DateWithIcons>(R.id.withdrawal_date_layout)?.id) {
                this.withdrawalDate = dateTime
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * One callback serves every spinner, distinguished by comparing viewId with each spinner's id.
     * Position 0 is the placeholder row, so real selections are only taken from positions above 0.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_herd) != null
                && dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_herd)?.id == viewId) {
            // The position is stored even for the placeholder, so choosing it afterwards makes
            // validateInput fail for the herd.
            herdPosition = position
            if (position > 0) {
                dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_herd)?.setTitleColor(R.color.grey_text)
                selectedHerd = itemSelected as LivestockHerdRoom

                // For pigs, the view model is asked for the group of the chosen herd, and its
                // observer fills the serial and the current animal count. It also stores
                // selectedPigGroup, which onStart reads for noOfAnimals.
                if (fatteningType == FatteningGroupsActivity.FatteningType.PIG) {
                    fatteningTreatmentsViewModel.setFatteningPig(gmid, selectedHerd?.acHerdCode)
                    fatteningTreatmentsViewModel.fatteningPig?.observe(this, Observer<PigGroupsRoom> { result ->
                        selectedPigGroup = result
                        dialogView?.findViewById<AppCompatEditText>(R.id.et_serial)?.setText(selectedPigGroup?.acSerialNo)
                        dialogView?.findViewById<AppCompatEditText>(R.id.et_no_of_animals)?.setText(selectedPigGroup?.anNoOfAnimalsCurrent.toString())
                    })
                }

                if (fatteningType == FatteningGroupsActivity.FatteningType.POULTRY || fatteningType == FatteningGroupsActivity.FatteningType.HEN) {
                    // POULTRY requests "POU" groups and HEN requests "EGG" groups; the observer
                    // fills only the animal count, since poultry groups have no serial shown here.
                    val type = if (fatteningType == FatteningGroupsActivity.FatteningType.POULTRY) "POU" else "EGG"
                    fatteningTreatmentsViewModel.setFatteningPoultry(gmid, type, selectedHerd?.acHerdCode
                            ?: null)
                    fatteningTreatmentsViewModel.fatteningPoultry?.observe(this, Observer<PoultryMeatRoom> { result ->
                        selectedPoultryGroup = result
                        dialogView?.findViewById<AppCompatEditText>(R.id.et_no_of_animals)?.setText(selectedPoultryGroup?.anNoOfAnimalsCurrent.toString())
                    })
                }

            } else {
                // Choosing the placeholder herd clears the serial and the count derived from the
                // previous herd.
                dialogView?.findViewById<AppCompatEditText>(R.id.et_serial)?.setText("")
                dialogView?.findViewById<AppCompatEditText>(R.id.et_no_of_animals)?.setText("")
            }
        }

        if (dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_type) != null
                && dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_type)?.id == viewId) {
            // As with the herd, the stored position drives validation, and the selected object is
            // only replaced for positions above 0.
            typePosition = position
            if (position > 0) {
                selectedVetEventType = itemSelected as VetEventTypeRoom
                dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_type)?.setTitleColor(R.color.grey_text)
            }
        }

        if (dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_service) != null
                && dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_service)?.id == viewId) {
            vetServicePosition = position
            if (position > 0) {
                selectedVeterinarian = itemSelected as LivestockVeterinarianRoom
                dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vet_service)?.setTitleColor(R.color.grey_text)
            }
        }

        // Warehouse and medicine keep no position, so validation does not depend on them; only a
        // real row updates the selection.
        if (dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_warehouse) != null
                && dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_warehouse)?.id == viewId) {
            if (position > 0) {
                selectedWarehouse = itemSelected as SetSubject
            }
        }

        if (dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_medicine) != null
                && dialogView?.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_medicine)?.id == viewId) {
            if (position > 0) {
                selectedMedicine = itemSelected as SetItem
            }
        }
    }


    /**
     * Only the withdrawal date is saved explicitly; the spinners are rebuilt from the view model
     * on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(withdrawalDateKey, withdrawalDate)
    }

    /**
     * Replaces the positive button's listener after the dialog has been shown, when getButton
     * returns a button. This lets the dialog stay open on failed validation and dismiss only after
     * a successful submit.
     */
    override fun onStart() {
        super.onStart()
        val alertDialog = dialog as AlertDialog
        if (alertDialog != null) {
            val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (validateInput()) {
                                // A new AddedLivestock is built even in edit mode, so any field
                                // not set below keeps the AddedLivestock default, not the edited
                                // entry's value.
                                val result = AddedLivestock()

                                if (fatteningType != null) {
                                    if (fatteningType == FatteningGroupsActivity.FatteningType.PIG) {
                                        // Requires the pig group for the chosen herd to have been
                                        // delivered by the observer in onItemSelected; otherwise
                                        // the !! throws.
                                        result.noOfAnimals = (selectedPigGroup?.anNoOfAnimalsCurrent)!!
                                    } else if (fatteningType == FatteningGroupsActivity.FatteningType.POULTRY || fatteningType == FatteningGroupsActivity.FatteningType.HEN) {
                                        // An unchosen medicine or warehouse is sent as an empty
                                        // string; breed comes from the poultry group loaded for
                                        // the herd.
                                        result.acMedicine = if (selectedMedicine != null) selectedMedicine?.acIdent else ""
                                        result.breed = selectedPoultryGroup?.acBreed
                                        result.acWarehouse = if (selectedWarehouse != null) selectedWarehouse?.acSubject else ""
                                    }
                                    result.acHerdCode = (selectedHerd?.acHerdCode)
                                }

                                if (withdrawalDate != null) {
                                    // The date is stored twice: as the LocalDate string and as
                                    // display text. The display text is formatted from seconds, so
                                    // millis are divided by 1000; for example, 1,000,000 ms
                                    // becomes 1000.
                                    result.meatWithdrawalEnd = withdrawalDate!!.toLocalDate().toString()
                                    result.meatWithdrawalEndText = DateUtil().getFormattedDate(withdrawalDate!!.millis / 1000)
                                }

                                result.veterinarian = selectedVeterinarian?.acVetService
                                result.vetEventName = selectedVetEventType?.acName
                                result.vetEventType = selectedVetEventType?.acCode



                                result.disease = dialogView?.findViewById<AppCompatEditText>(R.id.et_disease)?.text.toString()
                                if (dialogView?.findViewById<AppCompatEditText>(R.id.et_price)?.text.toString().isNotEmpty()
                                        && dialogView?.findViewById<AppCompatEditText>(R.id.et_price)?.text.toString() != ".") {
                                    result.price = dialogView?.findViewById<AppCompatEditText>(R.id.et_price)?.text.toString().toDouble()
                                }
                                result.isSelected = true

                                // The entry is marked selected and handed to the host before the
                                // dialog closes.
                                callback?.onAnimalSelected(result)
                                this@FatteningTreatmentAddAnimalDialog.dismiss()
                            }
                        }
                    })
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
