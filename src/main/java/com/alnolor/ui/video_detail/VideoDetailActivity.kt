/*
 * Opens a swipeable pager of file paths, taken from the intent either as a "fileData" list or as a
 * single "filePath", and jumps to the requested position.
 */
package com.alnolor.ui.video_detail

import android.os.Bundle
import base.BaseActivity
import app.databinding.PagerBinding
import app.ui.videodetail.VideoPagerAdapter

class VideoDetailActivity : BaseActivity() {

    companion object{
        /**
         * Shared through the companion and set true again on every onCreate.
         */
        var isActive = true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pagerBinding = PagerBinding.inflate(layoutInflater)
        setContentView(pagerBinding.root)
        isActive = true

        var data = ArrayList<String>()
        // A "fileData" list wins over "filePath"; with neither extra the pager gets an empty list.
        if (intent.hasExtra("fileData")) {
            @Suppress("UNCHECKED_CAST")
            data = intent.getSerializableExtra("fileData") as ArrayList<String>
        } else if (intent.hasExtra("filePath")) {
            // Handle single file path
            data.add(intent.getStringExtra("filePath").toString())
        }

        val index = intent.getIntExtra("position",0)
        val viewPagerAdapter = VideoPagerAdapter(supportFragmentManager, data)
        pagerBinding.apply {
            viewPager.adapter = viewPagerAdapter
        }.also {
            // With smoothScroll false the pager jumps straight to the page: position 2 of five
            // paths opens the third one without animation.
            it.viewPager.setCurrentItem(index,false)
        }
    }
}
