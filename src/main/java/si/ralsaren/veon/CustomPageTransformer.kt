/*
 * Fades tutorial pages in a ViewPager according to their scroll position and moves their title,
 * icon and description scroller by amounts scaled to the page width. Pages more than one width
 * from the centre are made fully transparent.
 */
package si.ralsaren.veon

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import si.ralsaren.farming.R

class CustomPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val txtTitle: TextView? = page.findViewById(R.id.txt_tutorial_title)
        val imgIcon: ImageView? = page.findViewById(R.id.img_tutorial_icon)
        val scroller: ScrollView? = page.findViewById(R.id.scroll_tutorial_description)

        if (position < -1 || position > 1) {
            page.alpha = 0f
        } else {
            page.alpha = 1 - position
            // Shift and rotate the page content in proportion to the scroll offset
            if (txtTitle != null) txtTitle.translationX = pageWidth / 2 * position
            if (imgIcon != null) imgIcon.translationY = pageWidth / 2 * position
            // The width is divided as an integer first. For a width of 1080 at position 0.5, the
            // rotation is 360 * 0.5 = 180 degrees and the icon shift is 540 * 0.5 = 270 px.
            if (imgIcon != null) imgIcon.rotation = pageWidth / 3 * position
            if (scroller != null) scroller.translationY = position * (pageWidth / 2)
        }
    }
}
