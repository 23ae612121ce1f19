/*
 * Lets the user pick which livestock groups a farm keeps and a production orientation for each,
 * storing every choice in a FarmRegistrationViewModel shared through the hosting activity.
 * onCreateView inflates the layout and fetches the view model, then onViewCreated wires the five
 * checkboxes and five orientation spinners to this fragment and starts loading orientations.
 * Ticking a checkbox shows or hides its species spinner and posts the checked state, and choosing
 * a spinner item posts that item's acType. When the orientation list arrives, OrientationObserver
 * filters it per species, fills each spinner behind a placeholder entry and reselects any code
 * already held in the view model.
 */
package si.ralsaren.veon

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.AppCompatCheckBox
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.veon.model.FarmRegistrationViewModel

/**
 * Acts as the single listener for clicks, checkbox changes and spinner selections, so each
 * callback must tell its sources apart by view id.
 */
class VeonAnimalGroupsFragment : BaseFragment(), View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        CustomSpinnerWithTitle.GetDataFromView<Any> {


    override fun onClick(v: View) {

    }

    /**
     * Looks the view model up again. Because it is scoped to the activity, the provider returns
     * the same instance that onCreateView stored, so choices made in other fragments of that
     * activity stay visible here. activity!! throws if the fragment is not attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        farmRegistrationDataViewModel = ViewModelProviders.of(activity!!).get(FarmRegistrationViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every spinner reports its selections to onItemSelected, which routes them by view id.
        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse).setGetDataFromView(this)
        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_pigs).setGetDataFromView(this)
        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_sheep).setGetDataFromView(this)
        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_goat).setGetDataFromView(this)
        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_cattle).setGetDataFromView(this)

        // Each checkbox calls onCheckedChanged, which keeps its spinner's visibility in step with
        // the tick.
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_cattle).setOnCheckedChangeListener(this)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_sheep).setOnCheckedChangeListener(this)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_goat).setOnCheckedChangeListener(this)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_pigs).setOnCheckedChangeListener(this)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_horses).setOnCheckedChangeListener(this)

        // Relies on onCreateView having set the view model. If it were still null, the safe calls
        // in observeOrientations would skip loading, and no spinner would be filled.
        observeOrientations()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Fetched here, before the view exists, so onViewCreated can already use it. Scoping to
        // the activity gives one instance to every fragment that asks the same activity.
        farmRegistrationDataViewModel = ViewModelProviders.of(activity!!).get(FarmRegistrationViewModel::class.java)
        return inflater.inflate(R.layout.fragment_animal_group_information, container, false)
    }

    /**
     * Each of the five blocks compares the sender's id with one checkbox. On a match it shows the
     * matching spinner when ticked, hides it with GONE so it takes no layout space when cleared,
     * and posts the state to the matching cb_ LiveData. A null buttonView changes nothing.
     * postValue delivers later on the main thread, so reading the LiveData right after this call
     * can still give the old state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null && buttonView.id == requireView().findViewById<AppCompatCheckBox>(R.id.cb_cattle).id) {
            if (isChecked) {
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_cattle).visibility =
                        View.VISIBLE
            } else if (!isChecked) {
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_cattle).visibility =
                        View.GONE
            }
            farmRegistrationDataViewModel?.cb_cattle?.postValue(isChecked)
        }
        if (buttonView != null && buttonView.id == requireView().findViewById<AppCompatCheckBox>(R.id.cb_sheep).id) {
            if (isChecked) {
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_sheep).visibility =
                        View.VISIBLE
            } else if (!isChecked){
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_sheep).visibility =
                        View.GONE
            }
            farmRegistrationDataViewModel?.cb_sheep?.postValue(isChecked)
        }
        if (buttonView != null && buttonView.id == requireView().findViewById<AppCompatCheckBox>(R.id.cb_goat).id) {
            if (isChecked) {
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_goat).visibility =
                        View.VISIBLE
            } else if (!isChecked){
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_goat).visibility =
                        View.GONE
            }
            farmRegistrationDataViewModel?.cb_goat?.postValue(isChecked)
        }
        if (buttonView != null && buttonView.id == requireView().findViewById<AppCompatCheckBox>(R.id.cb_pigs).id) {
            if (isChecked) {
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_pigs).visibility =
                        View.VISIBLE
            } else if (!isChecked){
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_pigs).visibility =
                        View.GONE
            }
            farmRegistrationDataViewModel?.cb_pigs?.postValue(isChecked)
        }
        if (buttonView != null && buttonView.id == requireView().findViewById<AppCompatCheckBox>(R.id.cb_horses).id) {
            if (isChecked) {
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse).visibility =
                        View.VISIBLE
            } else if (!isChecked){
                requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse).visibility =
                        View.GONE
            }
            farmRegistrationDataViewModel?.cb_horses?.postValue(isChecked)
        }
    }

    private fun observeOrientations() {
        // Loading starts first, and the observer registered next receives the result. LiveData
        // also hands a newly active observer the latest value it already holds.
        farmRegistrationDataViewModel?.loadOrientations()
        // The observer is tied to the fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        farmRegistrationDataViewModel?.orientations?.observe(this, OrientationObserver())
    }

    /**
     * Maps the reporting spinner's id to its acOrientation LiveData and posts the selected item's
     * acType, with the horse spinner writing to acOrientationEquine. The item is cast to
     * LivestockOrientationRoom, so every spinner must hold only that type. A null item posts null,
     * and an id that matches no spinner is ignored.
     */
    override fun onItemSelected(itemSelected: Any?, viewId: Int, position: Int) {
        when (viewId) {
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_cattle).id -> {
                farmRegistrationDataViewModel?.apply {
                    acOrientationCattle?.postValue((itemSelected as LivestockOrientationRoom?)?.acType)
                }
            }
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_sheep).id -> {
                farmRegistrationDataViewModel?.apply {
                    acOrientationSheep?.postValue((itemSelected as LivestockOrientationRoom?)?.acType)
                }
            }
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_goat).id -> {
                farmRegistrationDataViewModel?.apply {
                    acOrientationGoat?.postValue((itemSelected as LivestockOrientationRoom?)?.acType)
                }
            }
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_pigs).id -> {
                farmRegistrationDataViewModel?.apply {
                    acOrientationPigs?.postValue((itemSelected as LivestockOrientationRoom?)?.acType)
                }
            }
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse).id -> {
                farmRegistrationDataViewModel?.apply {
                    acOrientationEquine?.postValue((itemSelected as LivestockOrientationRoom?)?.acType)
                }
            }
        }
    }

    /**
     * Receives each new orientation list from the view model and rebuilds all five spinners from
     * it.
     */
    private inner class OrientationObserver : Observer<List<LivestockOrientationRoom>> {
        override fun onChanged(orientations: List<LivestockOrientationRoom>?) {
            populateSpinners(orientations)
        }

        // Fills each species spinner with the orientations whose type code is allowed for it
        // and restores the previously chosen orientation.
        fun populateSpinners(list: List<LivestockOrientationRoom>?) {

            // A null list throws here. The copy is filtered five times below, and the view model's
            // own list is not modified here.
            val copiedList = ArrayList(list!!)

            // Keeps entries whose acType occurs in the listed text, using a substring test on one
            // string. A null acType throws. Entries keep the order in which the loaded list gives
            // them.
            val cattleOrientations =
                    ArrayList<LivestockOrientationRoom>()
            copiedList.forEach {
                if ("CL, CO, CT, HR, ML, MT, SC".contains(it.acType!!)) {
                    cattleOrientations.add(it)
                }
            }

            // Index 0 is a placeholder built from the choose text, so every real orientation sits
            // one place later than in the filtered list.
            cattleOrientations.add(0, LivestockOrientationRoom(getString(R.string.txt_spinner_choose)))

            // The unchecked cast is needed because setSpinner takes ArrayList<Any>. The items are
            // still LivestockOrientationRoom, which onItemSelected relies on.
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_cattle)
                    .setSpinner(activity, cattleOrientations as ArrayList<Any>)
            farmRegistrationDataViewModel?.apply {
                // Runs only when a code was already chosen, for example when the user returns to
                // this screen. With no stored code, no selection is restored.
                acOrientationCattle?.value?.let {
                    // The stored code is looked up in a fixed order, and one is added for the
                    // placeholder: HR gives index 3 and selects position 4. This reaches the right
                    // entry only when the loaded list holds exactly these codes in this order.
                    val position =
                            arrayOf("CL", "CO", "CT", "HR", "ML", "MT", "SC").indexOf(
                                    it
                            )
                    // A code not in the array gives -1, which falls back to the placeholder at 0.
                    if (position == -1) {
                        // post defers the selection to the view's message queue, so it runs after
                        // setSpinner and the current UI pass have finished instead of in the
                        // middle of them.
                        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_cattle)
                                .post {
                                    requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_cattle)
                                            .setSelected(0)
                                }
                    } else {
                        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_cattle)
                                .post {
                                    requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_cattle)
                                            .setSelected(position + 1)
                                }
                    }
                }
            }

            // Pigs and horses use the same three codes, CO, HR and MT, and the same restore rule:
            // MT gives index 2 and selects position 3.
            val pigOrientations =
                    ArrayList<LivestockOrientationRoom>()
            copiedList.forEach {
                if ("CO, HR, MT".contains(it.acType!!)) {
                    pigOrientations.add(
                            it
                    )
                }
            }
            pigOrientations.add(0, LivestockOrientationRoom(getString(R.string.txt_spinner_choose)))

            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_pigs)
                    .setSpinner(activity, pigOrientations as ArrayList<Any>)
            farmRegistrationDataViewModel?.apply {
                acOrientationPigs?.value?.let {
                    val position =
                            arrayOf("CO", "HR", "MT").indexOf(
                                    it
                            )
                    if (position == -1) {
                        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_pigs).post {
                            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_pigs)
                                    .setSelected(0)
                        }
                    } else {
                        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_pigs).post {
                            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_pigs)
                                    .setSelected(position + 1)
                        }
                    }
                }
            }

            // Built as a separate list from the same filter as pigs, so these two spinners do not
            // share a list object.
            val horseOrientations =
                    ArrayList<LivestockOrientationRoom>()
            copiedList.forEach {
                if ("CO, HR, MT".contains(it.acType!!)) {
                    horseOrientations.add(
                            it
                    )
                }
            }
            horseOrientations.add(0, LivestockOrientationRoom(getString(R.string.txt_spinner_choose)))

            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse)
                    .setSpinner(activity, horseOrientations as ArrayList<Any>)
            farmRegistrationDataViewModel?.apply {
                acOrientationEquine?.value?.let {
                    val position =
                            arrayOf("CO", "HR", "MT").indexOf(
                                    it
                            )
                    if (position == -1) {
                        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse).post {
                            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse)
                                    .setSelected(0)
                        }
                    } else {
                        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse).post {
                            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_horse)
                                    .setSelected(position + 1)
                        }
                    }
                }
            }

            // Goats allow the cattle codes except SC. This list is also handed to the sheep
            // spinner.
            val goatOrientations =
                    ArrayList<LivestockOrientationRoom>()
            copiedList.forEach {
                if ("CL, CO, CT, HR, ML, MT".contains(it.acType!!)) {
                    goatOrientations.add(
                            it
                    )
                }
            }
            goatOrientations.add(0, LivestockOrientationRoom(getString(R.string.txt_spinner_choose)))

            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_goat)
                    .setSpinner(activity, goatOrientations as ArrayList<Any>)
            farmRegistrationDataViewModel?.apply {
                acOrientationGoat?.value?.let {
                    val position =
                            arrayOf("CL", "CO", "CT", "HR", "ML", "MT").indexOf(
                                    it
                            )
                    if (position == -1) {
                        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_goat).post {
                            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_goat)
                                    .setSelected(0)
                        }
                    } else {
                        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_goat).post {
                            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_goat)
                                    .setSelected(position + 1)
                        }
                    }
                }
            }

            // Sheep reuses the goat list object, so both spinners offer the same codes. Only the
            // restored code differs, because it is read from acOrientationSheep.
            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_sheep)
                    .setSpinner(activity, goatOrientations as ArrayList<Any>)
            farmRegistrationDataViewModel?.apply {
                acOrientationSheep?.value?.let {
                    val position =
                            arrayOf("CL", "CO", "CT", "HR", "ML", "MT").indexOf(
                                    it
                            )
                    if (position == -1) {
                        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_sheep).post {
                            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_sheep)
                                    .setSelected(0)
                        }
                    } else {
                        requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_sheep).post {
                            requireView().findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_orientation_sheep)
                                    .setSelected(position + 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stays null until onCreateView assigns it. Every use in this class goes through a safe call,
     * so anything run earlier is skipped without error.
     */
    var farmRegistrationDataViewModel: FarmRegistrationViewModel? = null
}
