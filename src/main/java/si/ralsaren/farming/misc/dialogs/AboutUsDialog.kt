/*
 * Shows a dialog with no title bar that contains the app's long name, an address string, a fixed
 * version label and a contact text whose links can be tapped; development builds also show the
 * package name. onCreateDialog removes the title bar before any view exists. onCreateView then
 * tags the crash reporter with the class name, inflates the layout and fills both text views.
 */
package si.ralsaren.farming.misc.dialogs

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.crashlytics.android.Crashlytics

import si.ralsaren.farming.R
import si.ralsaren.farming.misc.constants.EnvironmentConstants

class AboutUsDialog : DialogFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested here, before the fragment's view is set as the dialog content, because
        // requesting a window feature after content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Crashlytics.setString("screen",javaClass.simpleName)
        /* inflate the layout */
        val v = inflater.inflate(R.layout.dialog_about_us, container, false)

        /* build the message */
        var message = getString(R.string.app_name_long)+"\n"
        message+=getString(R.string.address_datalab_si)+"\n"

        // The version is a literal, not read from the build; DrawerAdapter's header carries the
        // same text.
        message+="${getString(R.string.version)}: 10.1.3.10 (210)\n"
        if(EnvironmentConstants.IS_DEVELOPMENT)
            // context is null when the fragment is detached, and the template then prints the word
            // "null".
            message+="Package: ${context?.applicationContext?.packageName}"

        val tvMessage = v.findViewById<TextView>(R.id.dialog_about_us_tv_message)
        tvMessage.text = message

        //make links working
        val linkSpan = SpannableString(getString(R.string.contact_mail_and_adress))
        // Linkify.ALL finds web addresses, emails, phone numbers and map addresses in the text and
        // wraps each one in a URL span.
        Linkify.addLinks(linkSpan, Linkify.ALL)
        val konkretTv = v.findViewById<TextView>(R.id.dialog_about_us_tv_contact)
        konkretTv.text = linkSpan
        // Without LinkMovementMethod the link spans are drawn but tapping them does nothing.
        konkretTv.movementMethod = LinkMovementMethod.getInstance()

        return v
    }
}
