/*
 * Draws a PIN pad of circles, each with a digit image centered in it. The constructor splits a
 * dimension-by-dimension area into a 3-by-4 grid and records each cell's center and radius. draw
 * walks those cells in row-major order, skips two of them, and gives each remaining cell the next
 * entry of tabNumberShuffle, so the images appear in that list's order.
 */
package com.mivero.iddvk

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.mivero.iddvk.models.ModelNumber

import fr.quanenix.franceidentite.R

/**
 * Drawable with paint and coordinates of vector
 */
class DVKDrawable(dimension: Int, private val context: Context, private val tabNumberShuffle: ArrayList<ModelNumber>) :
    Drawable() {
    private val paint: Paint = Paint()
    /**
     * Cell index is (y-1)*3 + (x-1), and the radius is a third of the cell width.
     */
    private val tabCoordButton: ArrayList<Pair<Point, Int>> = arrayListOf()

    /**
     * Initialisation mandatory variables and coordinates pin pad
     *
     */
    init {
        // Resources must be initialised before the pin pad is built
        IDDvkResources.INSTANCE!!
        paint.color = this.context.getColor(R.color.button_pin)
        for(y in 1..4){
            for(x in 1..3){
                val sizeX = dimension/3
                val sizeY = dimension/4
                val startP = Point((x - 1) * sizeX, (y - 1) * sizeY)
                val endP = Point(x * sizeX, y * sizeY)
                val cX = startP.x + ((endP.x - startP.x) / 2)
                val cY = startP.y + ((endP.y - startP.y) / 2)
                val centerP = Point(cX, cY)
                // With dimension 300, cells are 100 by 75, so the first cell is centered at
                // (50,37) with radius 33.
                val sizeCircle = (endP.x - startP.x) / 3
                tabCoordButton.add(Pair(centerP, sizeCircle))
            }
        }
    }

    override fun draw(canvas: Canvas) {
        var position = 0
        for (i in tabCoordButton.indices) {
            // Cells 9 and 11 stay blank, and position advances only for drawn cells, so ten images
            // fill cells 0 to 8 and 10.
            if(i==9 || i==11) continue
            // Moves the left and right columns 20 pixels toward the middle, whatever the
            // dimension.
            val correction = when (i) {
                0 -> 20
                2,8 -> -20
                3,6 -> 20
                5 -> -20
                else -> 0
            }
            canvas.drawCircle(tabCoordButton[i].first.x.toFloat()+correction, tabCoordButton[i].first.y.toFloat(), tabCoordButton[i].second.toFloat(), paint)
            val drawable = VectorDrawableCompat
                .create(context.resources, tabNumberShuffle[position].imageNum, null)

            drawable?.let {
                // The image box is the radius tall and keeps the image's aspect ratio: radius 33
                // and an image half as wide as tall give widthI 8 and heightI 16.
                val widthI = (drawable.intrinsicWidth.toFloat()
                    .div(drawable.intrinsicHeight)
                    .times(tabCoordButton[i].second)).toInt().div(2)
                val heightI = tabCoordButton[i].second.div(2)
                drawable.setBounds(
                    ((tabCoordButton[i].first.x.toFloat() + correction)
                        .minus(widthI)).toInt(),
                    (tabCoordButton[i].first.y.toFloat().minus(heightI)).toInt(),
                    ((tabCoordButton[i].first.x.toFloat() + correction)
                        .plus(widthI)).toInt(),
                    (tabCoordButton[i].first.y.toFloat().plus(heightI)).toInt())
                drawable.draw(canvas)
            }
            position++
        }
    }

    final override fun setAlpha(alpha: Int) {

    }

    final override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * Reported translucent since only circles and digits are painted.
     */
    final override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
