/*
 * Shows a dialog with no title bar and a spinner tinted in the app's primary colour while every
 * offline request is sent. If the preferences report that not everything is synced, a warning that
 * the download may take minutes becomes visible. The sending starts inside onCreateView, so it
 * starts again each time the view is rebuilt, for example after a rotation.
 */
package si.ralsaren.farming.misc.dialogs

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView

import com.crashlytics.android.Crashlytics

import si.ralsaren.farming.R
import si.ralsaren.farming.misc.userprefs.PreferenceManager
import si.ralsaren.test.OfflineRequestDownloadTest

class DownloadDataDialog : DialogFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Crashlytics.setString("screen",javaClass.simpleName)
        /* inflate the layout */
        val v = inflater.inflate(R.layout.dialog_download_data, container, false)

        val progressBar= v.findViewById<ProgressBar>(R.id.progress_bar_download_data)!!
        // SRC_IN keeps the shape of the indeterminate drawable and replaces its colour. activity!!
        // throws if the fragment is not attached.
        progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(activity!!,R.color.primary_color), PorterDuff.Mode.SRC_IN)
        //show tv_download_may_take_minutes if there is something to download or sync
        if(PreferenceManager(context).notAllSynced()) {
            val tvTimeWarning = v.findViewById<TextView>(R.id.tv_download_may_take_minutes)!!
            tvTimeWarning.visibility = View.VISIBLE
        }

        // Called once per view creation. The dialog itself does not watch for the sending to
        // finish.
        OfflineRequestDownloadTest(activity!!).sendAllRequests()


        return v
    }
}
