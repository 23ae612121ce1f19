/*
 * Shows the meal items for a chosen meal and holding in a vertical list, loaded from a REST call,
 * with an empty-state layout shown instead whenever there are none. getItems builds a new
 * MealItemAdapter on each call and puts it in both the adapter field and rv_foods. The count from
 * the activity-scoped NoOfSelectedLivestockViewModel is pushed into whichever adapter the field
 * holds at that moment. isValidated and getSelectedDiet cast rv_foods.adapter, so getItems must
 * have set an adapter first, or the cast of null throws.
 */
package si.ralsaren.farming.livestock.feeding

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.fragment_feeding_diet.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.livestock.feeding.model.GetMealItem
import si.ralsaren.farming.livestock.feeding.model.MealItem
import si.ralsaren.farming.livestock.feeding.model.TempSelectedDiet
import si.ralsaren.farming.misc.utils.SnackBarUtil
import si.ralsaren.test.ResponseHelperTest
import si.ralsaren.test.RestClientTest

class LivestockFeedingDietFragment : BaseFragment() {
    private lateinit var noOfLivestockViewModel: NoOfSelectedLivestockViewModel
    private var adapter: MealItemAdapter? = null
    fun getItems(acMeal: String?, acHolding: String?, spinnerMealPos: Int, spinnerHoldingPos: Int) {
        // Position 0 means no real choice in either spinner, so the list is cleared and the empty
        // state shown without any network request.
        if (spinnerMealPos == 0 || spinnerHoldingPos == 0) {// Default spinner position selected
            val list = ArrayList<MealItem>()
            adapter = MealItemAdapter(list, activity!!)
            rv_foods.adapter = adapter
            ll_empty_meal_item.visibility = View.VISIBLE
            rv_foods.visibility = View.GONE
        } else {
            // Both names must be non-null once both positions are non-zero, otherwise the !!
            // operators throw before the request is sent.
            RestClientTest.getApiServiceTest().getFeedingItems(GetMealItem(acMeal!!, acHolding!!))
                .enqueue(object : Callback<ArrayList<MealItem>> {
                    override fun onFailure(call: Call<ArrayList<MealItem>>, t: Throwable) {
                        // The callback can arrive after the fragment has left its activity;
                        // without this check activity!! and the synthetic view lookups would fail.
                        if (this@LivestockFeedingDietFragment.isAdded) {
                            adapter = MealItemAdapter(ArrayList(), activity!!)
                            rv_foods.adapter = adapter
                            ll_empty_meal_item.visibility = View.VISIBLE
                            rv_foods.visibility = View.GONE
                            t.localizedMessage?.let { SnackBarUtil.showSimpleSnackBar(rv_foods, it) }
                        }

                    }

                    override fun onResponse(
                        call: Call<ArrayList<MealItem>>,
                        response: Response<ArrayList<MealItem>>
                    ) {
                        // On an unsuccessful response nothing changes, so the previously shown
                        // adapter and visibility stay as they were.
                        if (ResponseHelperTest(response).isSuccess() && this@LivestockFeedingDietFragment.isAdded) {
                            val list = response.body() as ArrayList<MealItem>
                            adapter = MealItemAdapter(list, activity!!)
                            rv_foods.adapter =
                                adapter
                            // For example, a successful empty body of size 0 shows the empty-state
                            // layout, while three items show the list.
                            if (list.size == 0) {
                                ll_empty_meal_item.visibility =
                                    View.VISIBLE
                                rv_foods.visibility =
                                    View.GONE
                            } else {
                                ll_empty_meal_item.visibility =
                                    View.GONE
                                rv_foods.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                })
        }
    }

    fun getSelectedDiet(): TempSelectedDiet {
        val feedingDiet = TempSelectedDiet()
        feedingDiet.foodList =
            (rv_foods.adapter as MealItemAdapter).array
        return feedingDiet
    }

    /**
     * An empty list and a false isValid each show their own message and return false; only a
     * non-empty, valid adapter passes.
     */
    fun isValidated(): Boolean {
        return if ((rv_foods.adapter as MealItemAdapter).array.size == 0) {
            SnackBarUtil.showSimpleSnackBar(
                rv_foods,
                getString(R.string.no_meal_item_selected)
            )
            false
        } else {
            if ((rv_foods.adapter as MealItemAdapter).isValid
            ) {
                true
            } else {
                SnackBarUtil.showSimpleSnackBar(
                    rv_foods,
                    getString(R.string.stock_cannot_negative)
                )
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feeding_diet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.VERTICAL
        rv_foods.layoutManager = llm
        rv_foods.setHasFixedSize(true)
        // With no item animator, item changes in the list are redrawn directly instead of being
        // animated.
        rv_foods.itemAnimator = null
        // Scoping to the activity gives the same view model instance to every component that asks
        // with this activity.
        noOfLivestockViewModel = ViewModelProviders.of(this.activity!!).get(NoOfSelectedLivestockViewModel::class.java)
        // The observer is tied to the activity's lifecycle, and nothing is passed on while the
        // adapter is still null.
        noOfLivestockViewModel.getNoSelected().observe(this.activity!!, Observer {
            adapter?.let { a ->
                a.setNoOfAnimals(it!!)
            }
        })
    }
}
