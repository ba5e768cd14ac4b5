/*
 * Builds the sheet's view from its fragment arguments, which must be set before it is shown
 * because requireArguments throws otherwise. HomeAdapter draws the rows in its 'q' mode. Taps
 * return to this fragment through DownloadEventHandler, which holds the save helper's view model
 * and context.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge.DownloadEventHandler
import app.databinding.ListBinding
import app.ui.BottomSheetLayoutListener
import app.ui.adapter.HomeAdapter
import com.alnolor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.callbacks.VideoSaveHelper

/**
 * The quality sheet: lists the qualities in "videoList" under the "title" argument. Picking one
 * saves it through [saveHelper] (ClickHandler mode 5) and dismisses the sheet.
 */
class VideoListFragment(@JvmField val saveHelper: VideoSaveHelper) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ListBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_choose_size, container, false)
        val arguments = requireArguments()
        // A missing title gives null, which the TextView shows as empty text.
        binding.titleText.text = arguments.getString("title")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // videoList must have been stored as a Serializable ArrayList; any other type fails this
        // cast.
        binding.recyclerView.adapter = HomeAdapter(requireContext(), arguments.getSerializable("videoList") as ArrayList<*>, DownloadEventHandler(this, 5), 'q')
        // Expands the sheet to its content once it has been laid out.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(BottomSheetLayoutListener(this, binding, 1))
        return binding.root
    }
}
