/*
 * Hosts a tab pager of downloads and refreshes it when the download service reports a deleted
 * item. onAttach keeps the context that onCreateView needs for the pager adapter and for
 * LocalBroadcastManager. onCreateView wires the pager to the tabs, styles the first three tab
 * titles and registers the "updateList" receiver, and onDestroyView removes that receiver again.
 */
package com.alnolor.ui.my_downloads

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import compat.ApiCompat
import app.databinding.TabPagerBinding
import app.ui.downloads.DownloadsPagerAdapter
import views.ViewFinder

class MyDownloadsFragment : Fragment() {

    private lateinit var binding: TabPagerBinding
    /**
     * Set in onAttach, which runs before onCreateView, so it is initialized whenever the view code
     * or the receiver registration uses it.
     */
    private lateinit var contexts: Context

    companion object {
        /**
         * Companion values, shared by every instance of the fragment and starting false.
         */
        var isVisibleToUser: Boolean = false
        var isListening: Boolean = false
    }
    private val updateReceiver= UpdateListReceiver(1)

    override fun onAttach(context: Context){
        super.onAttach(context)
        this.contexts = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabPagerBinding.inflate(
            layoutInflater, container, false
        )

        val downloadsPagerAdapter = DownloadsPagerAdapter(contexts, childFragmentManager)
        binding.viewPager.adapter = downloadsPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Each cast needs the tab and its title view to exist; a null from a missing tab or title
        // makes the cast to TextView throw, so the adapter must supply at least three tabs.
        styleTabTitle(binding.tabLayout.getTabAt(0)?.view?.let { ViewFinder.findTitleView(it) } as TextView)
        styleTabTitle(binding.tabLayout.getTabAt(1)?.view?.let { ViewFinder.findTitleView(it) } as TextView)
        styleTabTitle(binding.tabLayout.getTabAt(2)?.view?.let { ViewFinder.findTitleView(it) } as TextView)
        // Registered once per view, so each "updateList" refreshes the tabs once.
        updateReceiver.host = this
        LocalBroadcastManager.getInstance(contexts).registerReceiver(updateReceiver, IntentFilter("updateList"))

        return binding.root
    }

    private fun styleTabTitle(tabTitle: TextView) {
        // A fixed 14 sp single line; on Android O and later ApiCompat.enableAutoSizeText is
        // applied on top of it.
        tabTitle.textSize = 14F
        tabTitle.setMaxLines(1)
        tabTitle.setSingleLine(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApiCompat.enableAutoSizeText(tabTitle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the "updateList" receiver from onCreateView. DownloadServiceNew sends
        // "updateList" after it deletes a download.
        LocalBroadcastManager.getInstance(contexts).unregisterReceiver(updateReceiver)
    }

    override fun onResume() {
        super.onResume()
    }
}
