/*
 * Shows one tutorial page by inflating the wizard layout. Once the view exists, it fills the
 * title, icon, description and subtitle from whichever of the keys "title", "icon", "description"
 * and "subtitle" the fragment arguments contain. A missing key leaves that part of the layout as
 * inflated.
 */
package si.ralsaren.veon

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R

class DescriptionFragment : BaseFragment() {

    /**
     * Must run after the view exists, because every lookup goes through requireView(). It is
     * called from onViewCreated for that reason.
     */
    private fun bindArguments() {

        if(arguments?.containsKey("title") as Boolean){
            requireView().findViewById<TextView>(R.id.txt_tutorial_title).text = arguments?.getString("title")
        }

        if(arguments?.containsKey("icon") as Boolean){
            requireView().findViewById<ImageView>(R.id.img_tutorial_icon).setImageDrawable(ContextCompat.getDrawable(context as Context, arguments?.getInt("icon") as Int))
            // The "icon" value is a drawable resource id. Every icon except ic_launcher is tinted
            // with the primary colour, and SRC_IN keeps the drawable's shape while replacing its
            // colours.
            if(arguments?.getInt("icon") != R.drawable.ic_launcher){
                requireView().findViewById<ImageView>(R.id.img_tutorial_icon).setColorFilter(ContextCompat.getColor(context as Context, R.color.primary_color), PorterDuff.Mode.SRC_IN)
            }
        }

        if(arguments?.containsKey("description") as Boolean){
            requireView().findViewById<TextView>(R.id.txt_tutorial_description).text = arguments?.getString("description")
        }
        if(arguments?.containsKey("subtitle") as Boolean){
            // The subtitle is only made visible here. A page without the key keeps whatever
            // visibility the layout gives it.
            requireView().findViewById<TextView>(R.id.txt_tutorial_subtitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txt_tutorial_subtitle).text = arguments?.getString("subtitle")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_first_time_wizard, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindArguments()
    }

}
