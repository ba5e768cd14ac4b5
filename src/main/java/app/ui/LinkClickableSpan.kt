/*
 * A clickable span that clears the tapped TextView's selection to the start, redraws the view and
 * hands the click to the holder's listener. It draws itself underlined, with the text and link
 * colours both taken from link_color through the fragment's context.
 */
package app.ui

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alnolor.R
import model.ClickHolder

class LinkClickableSpan(
    private val holder: ClickHolder,
    private val fragment: LinkSheetFragment
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val spannable = (widget as TextView).text
        // The cast requires the TextView's text to be Spannable; collapsing the selection to 0
        // removes any highlight left around the tapped span.
        Selection.setSelection(spannable as Spannable, 0)
        widget.invalidate()
        holder.listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.linkColor= ContextCompat.getColor(fragment.contexts, R.color.link_color)
        ds.color= ContextCompat.getColor(fragment.contexts, R.color.link_color)

    }
}
