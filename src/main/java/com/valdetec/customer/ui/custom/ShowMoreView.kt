/*
 * Shows a comma-separated list across two text lines, followed by a "+N items" count for the parts
 * that don't fit. setShowMore puts the whole string on the first line, then waits for one layout
 * pass to learn how many characters fit there. It then splits the parts into a first line, a
 * second line that may run up to half a line past that width, and a remainder count. The string
 * can come from styled attribute index 0 at construction or be set later.
 */
package com.valdetec.customer.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdetec.customer.R
import com.valdetec.customer.StyleableIds

class ShowMoreView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val textLine1: TextView
    private val textLine2: TextView
    private val moreItemsText: TextView

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, StyleableIds.ShowMoreView, 0, 0)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_show_more, this, true)
        // Read before recycle, since a recycled TypedArray can't be read.
        val satement: String? = attributes.getString(0)
        attributes.recycle()
        textLine1 = findViewById(R.id.tvTextLine1)
        textLine2 = findViewById(R.id.tvTextLine2)
        moreItemsText = findViewById(R.id.tvMoreItems)
        setShowMore(satement)
    }


    fun setOnAddListner(onAddListner: ShowMoreListener?) {

    }

    fun setShowMore(satement: String?) {
        // A null statement gives null parts, so the layout callback hides the second line and the
        // count.
        val parts = satement?.split(",")
        val textLength = satement?.length
        textLine1.text = satement
        // Line breaks are known only after layout, so the split waits for the next global layout
        // of textLine1.
        textLine1.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // Removed at once so the split runs one time per setShowMore call; every call adds
                // a new listener.
                textLine1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout = textLine1.layout
                if (parts != null && layout.lineCount > 0) {
                    // Example: for "aaaa,bbbb,cccc,dddd" (length 19) with the first line ending at
                    // offset 10, textWidth is 10. The running counts 4 and 8 set whereLineEnds to
                    // 1. The count 12 overflows by 2, which is under half a line, so
                    // whereLineEnds2 is 2. The count 16 overflows by 6 and sets nothing.
                    val textWidth = textLine1.layout.getLineEnd(0)
                    var whereLineEnds = 0
                    var whereLineEnds2 = 0
                    // Running number of characters over the parts seen so far
                    var charCount = 0
                    parts!!.also{part->
                        part.forEachIndexed { index, line ->
                            textLength?.let {length->
                                if (length > textWidth) {
                                    // The test uses the whole statement length, so it gives the
                                    // same result for every part.
                                    textLine2.visibility = View.VISIBLE
                                    moreItemsText.visibility = View.VISIBLE
                                    // Only the part lengths are added, not the commas between
                                    // them, while textWidth counts every character on the first
                                    // line.
                                    charCount += line.length
                                    if (charCount < textWidth) {
                                        whereLineEnds = index
                                    } else if (charCount - textWidth < textWidth / 2) {
                                        whereLineEnds2 = index
                                    }
                                }
                                else{
                                    textLine2.visibility = View.GONE
                                    moreItemsText.visibility = View.GONE
                                }
                            }
                        }
                    }


                    Log.i("whereLineEnds", "FIRST-$whereLineEnds  Second-$whereLineEnds2")
                    var firstLine: String? = null
                    var secondLine: String? = null
                    if (whereLineEnds >= 0) {
                        for (item in 0..whereLineEnds) {
                            // Joins parts 0 through whereLineEnds with ", ", so the example's
                            // first line becomes "aaaa, bbbb".
                            firstLine = (if (firstLine != null) "$firstLine, " else "") + parts[item]
                        }
                    }
                    // The range includes whereLineEnds2, so that part is shown rather than
                    // counted in "+N". In the example above, the second line is "cccc".
                    for (item in (whereLineEnds + 1)..whereLineEnds2) {
                        // If whereLineEnds2 is below whereLineEnds + 1, the range is empty and
                        // secondLine stays null, which clears textLine2.
                        secondLine = (if (secondLine != null) "$secondLine, " else "") + parts.get(item)
                    }

                    textLine1.text = firstLine
                    textLine2.text = secondLine
                    // In the example this gives 4 - 3 = "+1 items". When nothing overflowed,
                    // whereLineEnds2 is 0 and all but one part is counted on a hidden view.
                    moreItemsText.text = "+" + ((parts?.size ?: 0) - (whereLineEnds2 + 1)) + " items"
                } else {
                    // Also reached when textLine1 has no lines yet, leaving only the first line
                    // visible.
                    textLine2.visibility = View.GONE
                    moreItemsText.visibility = View.GONE

                }
            }
        })
    }


    interface ShowMoreListener {

    }
}
