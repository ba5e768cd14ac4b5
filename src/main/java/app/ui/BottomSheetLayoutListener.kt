/*
 * A global-layout callback that expands a fragment's bottom sheet and sets its peek height to the
 * laid-out height of a view in the fragment's binding. type picks the pairing. With 0, the owner
 * must be a LinkSheetFragment with a ButtonBarBinding, and container is measured. With any other
 * value, the owner must be a VideoListFragment with a ListBinding, and linearLayout is measured. A
 * mismatched owner or binding fails its cast with ClassCastException.
 */
package app.ui

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.databinding.ButtonBarBinding
import app.databinding.ListBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alnolor.R
import app.dialogs.VideoListFragment

class BottomSheetLayoutListener(
    private val owner: BottomSheetDialogFragment,
    private val binding: ViewDataBinding,
    private val type: Int,
    ) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (type) {
            0 -> {
                val dialogFragment = (owner as LinkSheetFragment)
                val binding = binding as ButtonBarBinding
                val sheetDialog = (dialogFragment.dialog as BottomSheetDialog)
                // The !! throws if the dialog's content does not yet hold the design_bottom_sheet
                // view.
                val bottomSheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // This reads the height inside a layout callback, so it is the measured height
                // rather than the 0 a view reports before layout.
                bottomSheetBehavior.peekHeight = binding.container.getHeight()
            }
            else -> {
                val dialogFragment = (owner as VideoListFragment)
                val binding = binding as ListBinding
                val sheetDialog = (dialogFragment.dialog as BottomSheetDialog)
                val bottomSheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.peekHeight = binding.linearLayout.getHeight()

            }
        }

    }
}
