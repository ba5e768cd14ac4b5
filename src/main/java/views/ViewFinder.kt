/*
 * Depth-first search that returns the first TextView it meets.
 */
package views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Finds the title TextView inside a tab's view (TabLayout.TabView holds an icon and a text).
 */
object ViewFinder {
    @JvmStatic
    fun findTitleView(view: View): TextView? {
        // Subclasses such as Button count too; the view itself is checked before its children, and
        // children in index order.
        if (view is TextView) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findTitleView(view.getChildAt(i))
                if (found != null) {
                    return found
                }
            }
        }
        // Null when no TextView exists anywhere in this subtree.
        return null
    }
}
