/*
 * Lists the resources of one work-order item, filtered by a type code, and lets the user edit
 * them. onViewCreated loads the item from the "woExItem" argument, fetches the matching records
 * and hands the list to the adapter, or shows an empty message instead. A tap stores the row's
 * index and starts the edit activity for a result. A successful result is then copied field by
 * field into the same list object, and the adapter is told to redraw.
 */
package si.ralsaren.farming.manufacturing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_crop_working_order_resources.*

import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.manufacturing.model.WoExItem
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesWithName
import si.ralsaren.farming.misc.constants.Constants

class CropWorkingOrderResourcesFragment : BaseFragment, CropWorkingOrderResourcesAdapter.OpenEditForResource {
    /**
     * Starts as an empty list; it stays empty if resourceType matches none of the three codes in
     * loadResources.
     */
    var woExItemResources: ArrayList<WoExItemResourcesWithName>? = ArrayList<WoExItemResourcesWithName>()
    var resourceType: String = ""
    var selectedObject: WoExItemResourcesWithName? = null
    /**
     * Stays at -1 until onItemSelected sets it; updateResource reads it as the position to edit.
     */
    var indexChange: Int = -1

    var adapter: CropWorkingOrderResourcesAdapter? = null

    constructor() : super()

    /**
     * The no-argument constructor leaves resourceType as "", which matches no branch in
     * loadResources, so the empty-list view shows.
     */
    @SuppressLint("ValidFragment")
    constructor(resourceType: String) : this() {
        this.resourceType = resourceType
    }

    private fun loadResources() {
        val arguments = arguments
        // The arguments must hold "woExItem"; if the key is missing, the cast of null to WoExItem
        // throws.
        val woExItem = arguments?.get("woExItem") as WoExItem
        // Each code selects one query by the item's anNo, and any other code leaves the list
        // unchanged.
        when(resourceType)  {
            "LBR" -> {woExItemResources = WoExItemResourcesWithName().getAllWorkersWithAnNo(woExItem.anNo)}
            "ACT" -> {woExItemResources = WoExItemResourcesWithName().getAllSelfPropeledWithAnNo(woExItem.anNo)}
            "ATT" -> {woExItemResources = WoExItemResourcesWithName().getAllImplementsWithAnNo(woExItem.anNo)}
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_cropworkingorder_resources.layoutManager = layoutManager
        rv_cropworkingorder_resources.setHasFixedSize(true)
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        rv_cropworkingorder_resources.itemAnimator = null

        // When the list is empty, no adapter is created and the adapter field stays null.
        if (woExItemResources!!.size == 0) {
            tv_empty_list.visibility = View.VISIBLE
            rv_cropworkingorder_resources.visibility = View.GONE
        } else {
            tv_empty_list.visibility = View.GONE

            // The adapter gets this same list instance, so later in-place edits from
            // updateResource show after a notify.
            adapter = CropWorkingOrderResourcesAdapter(woExItemResources!!, this@CropWorkingOrderResourcesFragment)
            rv_cropworkingorder_resources.adapter = adapter
            rv_cropworkingorder_resources.visibility = View.VISIBLE
        }
    }

    private fun updateResource(cropWorkingOrderResource: WoExItemResourcesWithName) {
        // Edits the stored element in place rather than replacing it, so the adapter's reference
        // still points at the updated row.
        val woExItemsResource = woExItemResources!![indexChange]
        woExItemsResource.acResursID = cropWorkingOrderResource.acKey
        woExItemsResource.acName = cropWorkingOrderResource.acName
        // The dates are copied as they are, so a missing date stays missing for the adapter's
        // isNullOrEmpty check.
        woExItemsResource.adStartDate = cropWorkingOrderResource.adStartDate
        woExItemsResource.adEndDate = cropWorkingOrderResource.adEndDate
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.REQUEST_CODE_EDIT_RESOURCES && resultCode == Activity.RESULT_OK) {
            // Runs only for this request code with RESULT_OK; the edited record is read back from
            // the "woExItemResourcesWithName" extra.
            val cropWorkingOrderResource = data!!.extras["woExItemResourcesWithName"] as WoExItemResourcesWithName
            updateResource(cropWorkingOrderResource)
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_crop_working_order_resources, container, false)
    }

    override fun onItemSelected(woExItemResourcesWithName: WoExItemResourcesWithName) {
        val intent = Intent(context, CropWorkingOrderEditResourcesActivity::class.java)
        selectedObject = woExItemResourcesWithName
        // indexOf compares with equals, so if two elements are equal, the first match is the one
        // edited.
        indexChange = woExItemResources!!.indexOf(woExItemResourcesWithName)

        intent.putExtra("woExItemResources", woExItemResourcesWithName as Serializable)
        startActivityForResult(intent, Constants.REQUEST_CODE_EDIT_RESOURCES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading runs here because the synthetic view properties need the layout that
        // onCreateView inflated.
        loadResources()
    }
}
