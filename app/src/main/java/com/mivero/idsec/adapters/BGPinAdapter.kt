/*
 * Supplies decorative background cells for a PIN grid, one cell per entry of the integer list,
 * with every size derived from the given width. getView inflates a fresh bg_pin_layout on each
 * call and ignores convertView. It rescales the inner image for all positions except 9 and 11,
 * makes the cell a square a quarter of the width wide, and hides it from accessibility services.
 */
package com.mivero.idsec.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView

import fr.quanenix.franceidentite.R

import java.util.ArrayList

internal class BGPinAdapter(
    private val width: Int,
    private val context: Context,
    private val dataSource: ArrayList<Int>
) : BaseAdapter() {

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position] as Int
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (parent != null) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.bg_pin_layout, parent, false)
            val imgBgView = view.findViewById<ImageView>(R.id.imgBgView)!!

            val ratioHeightPrct = 0.13
            val ratioWidthPrct = 0.11
            // Positions 9 and 11 keep their layout size
            if (position != 11 && position != 9) {
                val paramsBgImgView = imgBgView.layoutParams as ViewGroup.MarginLayoutParams
                // Integer division, so a width of 1080 gives margins of 10. The image then becomes
                // 140 tall (140.4 truncated) and 118 wide (118.8 truncated).
                val margins = width / 100
                paramsBgImgView.setMargins(0, margins, 0, margins)
                paramsBgImgView.height =
                    (width * ratioHeightPrct).toInt()
                paramsBgImgView.width =
                    (width * ratioWidthPrct).toInt()
                imgBgView.layoutParams = paramsBgImgView
            }

            // This cast holds only when the parent passed to inflate is an AbsListView, because
            // inflate gives the root view layout params generated by that parent.
            val paramsGridButton = view.layoutParams as AbsListView.LayoutParams
            // A width of 1080 gives a 270 by 270 cell, so four cells fill one row.
            paramsGridButton.height = (width * 0.25).toInt()
            paramsGridButton.width = (width * 0.25).toInt()
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            view.layoutParams = paramsGridButton
            return view
        }

        // Without a parent, an empty plain View is returned so that the non-null return type is
        // still met.
        return View(this.context)
    }
}
