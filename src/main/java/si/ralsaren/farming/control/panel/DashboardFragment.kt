package si.ralsaren.farming.control.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.arasthel.asyncjob.AsyncJob

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.chart.Chart
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.DataLabFarming.Companion.appContext
import si.ralsaren.farming.R
import si.ralsaren.farming.control.panel.model.Dashboard
import si.ralsaren.test.ResponseHelperTest
import si.ralsaren.test.RestClientTest

/**
 * The dashboard panels (drawer "Dashboard activity"): the dashboards come from the server
 * (getDashboards); the chosen one's panels are the synchronised charts with its keys, each shown
 * by a ChartFragment (argument "Chart").
 */
class DashboardFragment : BaseFragment() {

    private var dashboards: ArrayList<Dashboard> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setCrashlyticsScreenName(javaClass.simpleName)
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Spinner>(R.id.spinner_dashboards).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selected: View?, position: Int, id: Long) {
                showPanels(dashboards[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        loadDashboards()
    }

    private fun loadDashboards() {
        showProgressDialog()
        RestClientTest.getApiServiceTest().getDashboards().enqueue(object : Callback<ArrayList<Dashboard>> {
            override fun onResponse(call: Call<ArrayList<Dashboard>>, response: Response<ArrayList<Dashboard>>) {
                dismissProgressDialog()
                val view = view ?: return
                if (ResponseHelperTest(response).isSuccess() && response.body() != null) {
                    dashboards = response.body()!!
                    view.findViewById<Spinner>(R.id.spinner_dashboards).adapter =
                        ArrayAdapter(view.context, R.layout.simple_spinner_item, dashboards.map { it.name })
                    showMessage(if (dashboards.isEmpty()) getString(R.string.no_data) else null)
                } else {
                    showMessage(ResponseHelperTest(response).getErrorMessage())
                }
            }

            override fun onFailure(call: Call<ArrayList<Dashboard>>, t: Throwable) {
                dismissProgressDialog()
                if (view != null) {
                    showMessage(getString(R.string.error_try_again))
                }
            }
        })
    }

    /** Replaces the shown panels with the dashboard's charts, in the dashboard's order. */
    private fun showPanels(dashboard: Dashboard) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                val charts = AppDatabase.getRoomDatabase(appContext).chartModel().getAll(dashboard.charts)
                    .sortedBy { dashboard.charts.indexOf(it.acKey) }
                AsyncJob.doOnMainThread(object : AsyncJob.OnMainThreadJob {
                    override fun doInUIThread() {
                        if (view != null && isAdded) {
                            addPanels(charts)
                        }
                    }
                })
            }
        })
    }

    private fun addPanels(charts: List<Chart>) {
        val panels = requireView().findViewById<LinearLayout>(R.id.ll_dashboard_panels)
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { transaction.remove(it) }
        panels.removeAllViews()
        charts.forEach { chart ->
            val frame = FrameLayout(requireContext())
            frame.id = View.generateViewId()
            panels.addView(frame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val chartFragment = ChartFragment()
            chartFragment.arguments = Bundle().apply { putSerializable(Chart::class.java.simpleName, chart) }
            transaction.add(frame.id, chartFragment)
        }
        transaction.commit()
        showMessage(if (charts.isEmpty()) getString(R.string.no_data) else null)
    }

    private fun showMessage(message: String?) {
        requireView().findViewById<TextView>(R.id.tv_dashboard_message).apply {
            text = message
            visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }
}
