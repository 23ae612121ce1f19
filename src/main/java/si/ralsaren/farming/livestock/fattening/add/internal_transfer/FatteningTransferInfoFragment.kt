/*
 * Collects the details of a pig group transfer (target group, breed, move date, total weight) in a
 * form backed by a FatteningTransferViewModel shared with the host activity. On view creation it
 * reads acGMID from the activity intent, registers itself as listener on the spinners, date widget
 * and weight field, then observes the view model's date, groups, breeds and gmid LiveData. When
 * online it also starts a codebook download under a progress dialog, which is dismissed when the
 * matching RequestDownloaded event arrives. Callers should pass isFormValid before calling
 * getArrivalPigGroupObject, which builds a FatteningGroupAdd from the values the callbacks have
 * stored.
 */
package si.ralsaren.farming.livestock.fattening.add.internal_transfer

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_fattening_internal_transfer_info.*
import org.joda.time.DateTime
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.view_model.livestock.fattening.FatteningTransferViewModel
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.fattening.add.model.FatteningGroupAdd
import si.ralsaren.farming.livestock.fattening.groups.FatteningGroupsActivity
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.farming.misc.custom_widgets.DateWithIcons
import si.ralsaren.farming.request_manager.RequestDownloaded
import si.ralsaren.test.OfflineRequestDownloadTest

class FatteningTransferInfoFragment : BaseFragment(), TextWatcher,
    CustomSpinnerWithTitle.GetDataFromView<Any>, DateWithIcons.GetDateFromView {

override fun afterTextChanged(editable: Editable) {
           // Compares by reference, so only the weight field's own editable counts, and only once
           // it holds text; this restores the grey label that isFormValid may have turned red.
           if(et_total_weight.editableText===editable && editable.isNotEmpty()){
               tv_total_weight.setTextColor(ContextCompat.getColor(activity!!, R.color.grey_text))
           }
}

override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
}

override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
}






    /**
     * Written both by the view model date observer and by onDateSelected.
     */
    private var moveDate: DateTime?=null
    private var acGMID: String? = null
    /**
     * Holds at most the last six characters of the gmid value.
     */
    private var acSerialNo: String? = null
    /**
     * Position 0 is the placeholder entry prepended to each spinner list, so 0 means nothing
     * chosen.
     */
    private var selectedBreedPosition: Int = 0
    private var selectedGroupPosition: Int = 0
    private var selectedGroup: PigGroupsRoom? = null
    private var selectedBreed: SetItem? = null
    lateinit var fatteningTransferVewModel: FatteningTransferViewModel

    /**
     * Keeps the full gmid value, unlike the shortened acSerialNo.
     */
    var acKMGMID: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fattening_internal_transfer_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        acGMID = activity!!.intent.getStringExtra("acGMID")
        // initViews must run first because it assigns the lateinit view model that
        // observeViewModel reads.
        initViews()
        observeViewModel()
        fetchOfflineBookCoded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViews() {
        // Scoped to the activity, so every fragment of that activity gets the same instance and
        // shares its date.
        fatteningTransferVewModel = ViewModelProviders.of(activity!!).get(FatteningTransferViewModel::class.java)
        spinner_group.setGetDataFromView(this)
        spinner_breed.setGetDataFromView(this)
        move_date_layout.setGetDateFromView(this)
        et_total_weight.addTextChangedListener(this)
    }

    private fun fetchOfflineBookCoded() {
        if (connectionUtil.isOnline()) {
            showProgressDialog()
            OfflineRequestDownloadTest(activity!!).getBookCoded()
        }
    }

    //Update view
    private fun observeViewModel() {
        fatteningTransferVewModel.date?.observe(this, Observer { date ->
            if (date != null) {
                moveDate = date
                move_date_layout.setEtDateLayout(date)
            }
        })

        // Starts the load whose result arrives through the groups LiveData observed below.
        fatteningTransferVewModel.getPigsGroupsTransfer(acGMID)
        fatteningTransferVewModel.groups
            .observe(this, Observer<List<PigGroupsRoom>> { pigGroups ->
                val list = ArrayList<PigGroupsRoom>(pigGroups)
                // Inserting the placeholder at index 0 shifts real groups to positions 1 and up,
                // which onItemSelected and isFormValid rely on.
                list.add(0, PigGroupsRoom(getString(R.string.select)))
                spinner_group.setSpinner(activity, list as ArrayList<Any>)
            })
        fatteningTransferVewModel.getBreeds(FatteningGroupsActivity.FatteningType.PIG.toString())
        fatteningTransferVewModel.breeds.observe(this, Observer<List<SetItem>> { breeds ->
            val list = ArrayList<SetItem>(breeds)
            list.add(0, SetItem(getString(R.string.txt_spinner_choose)))
            spinner_breed.setSpinner(activity, list as ArrayList<Any>)
        })
        fatteningTransferVewModel.getGmid()
        fatteningTransferVewModel.gmid.observe(this, Observer<String> { gmid ->
            if (gmid != null) {
                acSerialNo = gmid
                acKMGMID = gmid
                // Example: a gmid of "ABC1234567" (length 10) gives 10 - 6 = 4 > 0, so
                // substring(4) keeps "234567"; a value of six characters or fewer is kept whole.
                if (acSerialNo!!.length - 6 > 0) {
                    acSerialNo = acSerialNo?.substring(acSerialNo!!.length - 6)
                }
            }
        })
    }

    override fun onDateSelected(dateTime: DateTime?, viewId: Int) {
        if (viewId == move_date_layout.id) {
            moveDate = dateTime
            // Pushing the date into the view model makes the date observer and anyone sharing the
            // view model see the same value.
            fatteningTransferVewModel.setDate(moveDate!!)

        }
    }
    /**
     * The casts assume each spinner was filled with the list type set in observeViewModel.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (viewId == spinner_breed.id) {
            selectedBreedPosition = position
            selectedBreed = itemSelected as SetItem
            // Choosing the placeholder leaves the title colour unchanged, so a red warning stays.
            if (position > 0) {
                spinner_breed.setTitleColor(R.color.grey_text)
            }
        }
        if (viewId == spinner_group.id) {
            selectedGroupPosition = position
            selectedGroup = itemSelected as PigGroupsRoom
            if (position > 0) {
                spinner_group.setTitleColor(R.color.grey_text)
            }
        }
    }


    override fun onEvent(event: RequestDownloaded) {
        super.onEvent(event)
        // Any other operation is left to the base class handling above.
        when (event.operation) {
            "getOfflineBookCoded" -> {
                dismissProgressDialog()
            }
        }
    }


    /**
     * Uses Double's own formatting, so 1250.0 shows as "1250.0".
     */
    fun setTotalPrice(totalPrice: Double) {
        et_total_price.setText(totalPrice.toString())
    }


    fun getArrivalPigGroupObject(): FatteningGroupAdd {
        val fg = FatteningGroupAdd()
        fg.adDocumentDate = moveDate?.toLocalDate().toString()
        fg.acHerdCode = selectedGroup?.acHerdCode
        fg.anWeightCurrent = et_total_weight.text.toString().toDouble()
        fg.acSerialNo = acSerialNo
        fg.acBreed = selectedBreed?.acIdent
        return fg
    }

    /**
     * Checks every field instead of returning early, so all invalid titles turn red in one pass;
     * the result is false if any check fails.
     */
    fun isFormValid(): Boolean {
        var isValid = true
        if (selectedGroupPosition == 0) {
            spinner_group.setTitleColor(R.color.light_red)
            isValid = false
        }
        if (selectedBreedPosition == 0) {
            spinner_breed.setTitleColor(R.color.light_red)
            isValid = false
        }
        // Tests the widget's displayed text, not the moveDate field.
        if (move_date_layout.getEtDateLayout().isEmpty()) {
            move_date_layout.setTitleColor(R.color.light_red)
            isValid = false
        }

        if (et_total_weight.text.toString().toDoubleOrNull() == null) {
            tv_total_weight.setTextColor(ContextCompat.getColor(activity!!, R.color.light_red))
            isValid = false
        }


        return isValid

    }

}
