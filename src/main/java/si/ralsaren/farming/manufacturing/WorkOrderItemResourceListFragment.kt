/*
 * Lists one work order item's resources (workers, self-propelled machines or implements) in a
 * RecyclerView. onCreateView inflates the layout. onViewCreated then reads the item, the resource
 * type and a details flag from the fragment arguments, and a DailyTaskResource from the host
 * activity's intent. It loads the matching list and attaches an adapter, or shows the empty view.
 * Row callbacks copy the fragment arguments, add the chosen resource and start an edit activity,
 * or a detail activity with a shared-element transition.
 */
package si.ralsaren.farming.manufacturing

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_work_order_item_resource_list.*

import si.ralsaren.farming.DataLabFarming
import si.ralsaren.farming.R
import si.ralsaren.farming.manufacturing.adapters.RecyclerViewWorkOrderResourceAdapter
import si.ralsaren.farming.manufacturing.adapters.ViewPagerWorkOrderDetailAdapter
import si.ralsaren.farming.manufacturing.model.DailyTaskResource
import si.ralsaren.farming.manufacturing.model.WoExItem
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesWithName

/**
 * A simple [Fragment] subclass.
 *
 */
class WorkOrderItemResourceListFragment : Fragment() {

    /**
     * Set in onCreateView and returned as the fragment's view; reading it earlier throws because
     * it is lateinit.
     */
    lateinit var inflatedLayout : View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
         inflatedLayout = inflater.inflate(R.layout.fragment_work_order_item_resource_list, container, false)
        return inflatedLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic view lookup only works once the view exists, which is why list setup
        // happens here rather than in onCreate.
        val rv: RecyclerView = rv_work_order_resources
        rv.layoutManager = LinearLayoutManager(DataLabFarming.getAppContext())
        // The cast is to a non-null type, so the arguments must carry a WoExItem under this key.
        val woExItem = arguments?.get("woExItem") as WoExItem
        val resType = arguments?.getString("Type of resource")
        val showDetails = arguments?.getBoolean(ViewPagerWorkOrderDetailAdapter.SHOW_DETAILS_BUTTON)
        // Nullable: when absent, a null anQId is passed to the self-propelled filtered queries
        // below.
        val woExItemResourcesWithName = arguments?.get(WoExItemResourcesWithName::class.java.simpleName) as WoExItemResourcesWithName?
        // The resource is taken from the hosting activity's intent
        val dailyTaskResource = activity?.intent?.extras?.get(DailyTaskResource::class.java.simpleName) as DailyTaskResource


        // The type string picks the query; for workers and implements, showDetails set to true
        // switches to the variant filtered by the given self-propelled anQId. An unknown type
        // returns early, leaving neither adapter nor empty view.
        val list : ArrayList<WoExItemResourcesWithName> = when (resType)
        {
            "Type of resource workers" -> {
                // showDetails must have been supplied for these two types, since `!!` throws on
                // null.
                if (!showDetails!!)
                WoExItemResourcesWithName().getAllWorkersWithAnNoAndAcKey(woExItem.anNo, woExItem.acKey!!)
                else
                    WoExItemResourcesWithName().getAllIWorkersOnSelfPropeled(woExItem.anNo, woExItem.acKey!!,woExItemResourcesWithName?.anQId)
            }
            "Type of resource self propelled" -> {
                WoExItemResourcesWithName().getAllSelfPropeledWithAnNoAndAcKey(woExItem.anNo, woExItem.acKey!!)
            }
            "Type of resource implements" -> {

                if (!showDetails!!)
                    WoExItemResourcesWithName().getAllImplementsWithAnNoAndAcKey(woExItem.anNo, woExItem.acKey!!)
                else
                    WoExItemResourcesWithName().getAllImplementsOnSelfPropeled(woExItem.anNo, woExItem.acKey!!,woExItemResourcesWithName?.anQId)
            }
            else -> return
        }

        if (list.size != 0) {
            // These defaults are always overwritten, because resType already matched one of the
            // three cases above. For example, workers with showDetails false get ic_workers and
            // showToUser false.
            var iconResource = 0
            var showToUser = true
            when(resType) {
                "Type of resource workers" -> {
                    iconResource = R.drawable.ic_workers
                    showToUser = showDetails!!
                }
                "Type of resource self propelled" -> {
                    iconResource = R.drawable.ic_tractor
                    showToUser = showDetails!!
                }
                "Type of resource implements" -> {
                    iconResource = R.drawable.ic_attachments
                    showToUser = true
                }
            }
            // The adapter gets two callbacks: one opens the edit screen for a resource, the other
            // opens the detail screen with the tapped view.
            rv.adapter = RecyclerViewWorkOrderResourceAdapter(list,{ resource->openEditActivity(resource)},
                    { resource, sharedView->openDetailActivity(resource, sharedView)}, iconResource, resType, showToUser,dailyTaskResource)
        }
        else showEmptyView()
    }

    private fun showEmptyView() {
        empty_view.visibility = View.VISIBLE
    }

    private fun openEditActivity(resource : WoExItemResourcesWithName) {
        val  intent = Intent(activity,CropWorkingOrderEditResourcesActivity::class.java)
        // Copying the arguments passes woExItem and the resource type on, and the chosen resource
        // is stored under its class simple name, the same key onViewCreated reads.
        val bundle = Bundle(arguments)
        bundle.putSerializable(WoExItemResourcesWithName::class.java.simpleName,resource)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openDetailActivity(resource: WoExItemResourcesWithName,sharedView : View) {
        val intent = Intent(activity,WorkOrderItemResourceDetailActivity::class.java)
        val bundle = Bundle(arguments)
        bundle.putSerializable(WoExItemResourcesWithName::class.java.simpleName,resource)
        intent.putExtras(bundle)

        // The fragment must be attached, because `activity!!` throws otherwise; the tapped view is
        // animated under the resource's transition name.
        val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!,
                sharedView,resource.getTransitionName())

        ActivityCompat.startActivity(activity!!,intent,activityOptions.toBundle())

    }




}
