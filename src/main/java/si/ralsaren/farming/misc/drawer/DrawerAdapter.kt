/*
 * Feeds a two-level expandable navigation list from DrawerItem groups, each of which may have
 * children. Every call to getGroupView inflates a new group row. A group titled "drawerHeader", in
 * any letter case, becomes a header that shows the database name and build number, the app version
 * and, when a weather response is present, today's location, temperature range, precipitation and
 * forecast icon. Child rows reuse recycled views and show only a grey-tinted icon and a title.
 * setWeatherObjects replaces the weather data and triggers a redraw, so the header shows the new
 * data on its next getGroupView.
 */
package si.ralsaren.farming.misc.drawer

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import si.ralsaren.farming.R
import si.ralsaren.farming.misc.userprefs.Database
import si.ralsaren.farming.misc.userprefs.PreferenceManager
import si.ralsaren.farming.misc.utils.ColorUtils
import si.ralsaren.farming.misc.utils.toStringLocale
import si.ralsaren.weather.MeteoBlueForecastActivity
import si.ralsaren.weather.model.WeatherLocation
import si.ralsaren.weather.model.WeatherResponseObject

/**
 * An adapter that builds list views for the navigation drawer.
 * Two levels of list row views are supported - with or without sub-items.
 */
class DrawerAdapter(private val arrayListDrawerItems: ArrayList<DrawerItem>?, private val mContext: Context, private val database: Database?,private var weatherResponseObject: WeatherResponseObject?, private var weatherLocation: WeatherLocation?) : BaseExpandableListAdapter() {


    override fun getChild(groupPosition: Int, childPosition: Int): DrawerItem {
        // Throws if the list, the group or its children are null, so callers must stay within
        // getChildrenCount.
        return arrayListDrawerItems?.get(groupPosition)?.children?.get(childPosition)!!
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Every child gets its group's position as its id. These ids are not unique, and
        // hasStableIds returns false.
        return groupPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val rowItem = arrayListDrawerItems?.get(groupPosition)?.children?.get(childPosition)

        if (convertView == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.row_drawer_child, parent, false)
            // The tag is set only when the row is first inflated, so a recycled row keeps the item
            // it was created for.
            convertView.setTag(rowItem)
        }

        val imageView: ImageView? = convertView?.findViewById(R.id.row_drawer_image) as ImageView?
        if (imageView != null) {
            // The !! throws when no child exists at this position.
            imageView.setImageDrawable(ColorUtils.ColorIcon(mContext, ContextCompat.getDrawable(mContext, rowItem?.icon!!), R.color.grey))
        }

        val textView: TextView? = convertView?.findViewById(R.id.row_drawer_title) as TextView?
        if (textView != null)
            textView.text = rowItem?.title

        return convertView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // The elvis returns 0 when the list or the group's children are null, so such a group
        // shows nothing when expanded.
        return arrayListDrawerItems?.get(groupPosition)?.children?.size?:return 0
    }

    override fun getGroup(groupPosition: Int): DrawerItem {
        return arrayListDrawerItems!![groupPosition]
    }

    override fun getGroupCount(): Int {
        // Throws if the adapter was built with a null list.
        return arrayListDrawerItems!!.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val rowItem = getGroup(groupPosition)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The passed convertView is ignored. A fresh row is inflated each time, so the header's
        // visibility changes never carry over to another group.
        val convertView = inflater.inflate(R.layout.row_drawer, parent, false)
        convertView.tag = rowItem

        val imageView: ImageView? = convertView?.findViewById(R.id.row_drawer_image) as ImageView?
        if (imageView != null) {
            imageView.setImageDrawable(ColorUtils.ColorIcon(mContext, ContextCompat.getDrawable(mContext, rowItem.icon), R.color.grey))
        }

        val textView: TextView? = convertView?.findViewById(R.id.row_drawer_title) as TextView?
        if (textView != null)
            textView.text = rowItem.title

        val drawerRow: LinearLayout? = convertView.findViewById(R.id.drawer_row)
        val drawerHead: RelativeLayout? = convertView.findViewById(R.id.drawer_head)
        val tvHeaderDatabase: TextView? = convertView.findViewById(R.id.tv_drawer_header_database)
        val tvHeaderVersion: TextView? = convertView.findViewById(R.id.tv_drawer_header_version)
        val caret: ImageView? = convertView.findViewById(R.id.row_drawer_caret)
        // A group without children hides its caret with INVISIBLE, which keeps the caret's space
        // in the row.
        if (rowItem.children == null) {
            if (caret != null)
                caret.visibility = View.INVISIBLE
        } else {
            if (caret != null)
                caret.visibility = View.VISIBLE

            if (caret != null)
                // The icon shows collapse while the group is expanded and expand while it is
                // collapsed.
                caret.setImageResource(if (isExpanded)
                    R.drawable.ic_collapse
                else
                    R.drawable.ic_expand)
        }
        // The header is an ordinary group item, recognised only by its title.
        if (rowItem.title.equals("drawerHeader", ignoreCase = true)) {
            //set database version
            val preferenceManager= PreferenceManager(mContext)
            // Nothing is written to the database text when no details are saved or the build
            // number is empty.
            if(preferenceManager.getSavedDatabaseDetails()!=null) {
                val anBuildNo = preferenceManager.getSavedDatabaseDetails()!!.anBuildNo
                if(anBuildNo.isNotEmpty()){
                    // replaceRange swaps the first character for "1", so "5203" becomes "1203". A
                    // null database prints "null" as its name.
                    val dbInfo = "${database?.name} (${anBuildNo.replaceRange(0,1,"1")})"
                    tvHeaderDatabase?.text = dbInfo
                }
            }
            //set app version
            val version= "${mContext.getString(R.string.version)}: 10.1.3.10 (210)"
            tvHeaderVersion?.text = version

            // Hides the normal row contents and shows the header block in their place.
            drawerRow?.visibility = View.GONE
            drawerHead?.visibility = View.VISIBLE

            /*make weather visible and clickable*/
            val layoutWeatherDetails=convertView.findViewById<LinearLayout>(R.id.linear_layout_weather_details)
            val tvLocation=convertView.findViewById<TextView>(R.id.tv_location_name)
            val tvMinMaxTemp=convertView.findViewById<TextView>(R.id.tv_max_min_temp)
            val tvPrecipitation=convertView.findViewById<TextView>(R.id.tv_percipitation_plus_unit)
            val ivForecastIcon=convertView.findViewById<ImageView>(R.id.iv_forecast_icon)


            // With no response set, the whole weather block is hidden.
            if(weatherResponseObject==null)
                layoutWeatherDetails?.visibility=View.GONE
            else{
                layoutWeatherDetails?.visibility=View.VISIBLE

                val responseLocation=weatherResponseObject!!.locations[0]

                val locationData=responseLocation.locationDataObject

                val forecasForToday=locationData.forecastWeatherforToday
                tvLocation?.text=weatherLocation!!.acLocationName
                // Minimum and maximum go on separate lines, each formatted with toStringLocale(1)
                // and followed by the response's temperature unit.
                tvMinMaxTemp?.text="${forecasForToday.temperature_min.toStringLocale(1)} ${locationData.units.temperature}\n${forecasForToday.temperature_max.toStringLocale(1)} ${locationData.units.temperature}"
                tvPrecipitation?.text="${forecasForToday.precipitation.toStringLocale(1)} ${locationData.units.precipitation}"

                var icon: Drawable?=null
                try{
                    //get drawable for forecastObect pictocode and set it to iforecast icon
                    val resourceName: String = "weather_daily_forecast_pictocode_${forecasForToday.pictocode!!}"
                    icon= ContextCompat.getDrawable(mContext, mContext.resources.getIdentifier(resourceName, "drawable", mContext.packageName))
                }catch (e:Exception){
                    icon= ContextCompat.getDrawable(mContext, R.drawable.ic_error)
                }

                ivForecastIcon?.setImageDrawable(icon)
            }


            // The listener is attached even when the block is hidden, but it can only be tapped
            // while the block is visible.
            layoutWeatherDetails?.setOnClickListener {
                //open activity where we can check forecast in more detail
                val intent=Intent(mContext, MeteoBlueForecastActivity::class.java)
                // Starts the forecast screen from the adapter's context. No extras are passed, so
                // that screen gets no data from here.
                mContext.startActivity(intent)
            }
        }
        return convertView
    }

    override fun hasStableIds(): Boolean {
        // Ids are plain positions, so they do not follow items when the data changes.
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Both arguments may be null. A null response hides the weather block. A non-null response
     * needs a non-null location, because the header dereferences it.
     */
    fun setWeatherObjects(weatherResponse: WeatherResponseObject?, location: WeatherLocation?) {
        this.weatherResponseObject=weatherResponse
        this.weatherLocation=location
        // Redraws all rows, which rebuilds the header from the new weather objects.
        notifyDataSetChanged()
    }
}
