/*
 * Pages full screen through an album's photos and shares the one on screen. onCreate builds one
 * detail fragment per photo from the static albumPhotosMemories list, hands them to a pager and
 * jumps to the static positionPhoto, so both statics must be set before this activity starts.
 */
package com.example.ligup.ligup.ui.modules.albums.photos.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.ligup.ligup.databinding.NActivityGeneralPhotosDetailBinding
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.shareImage
import com.example.ligup.ligup.ui.util.staticVariables.albumPhotosMemories
import com.example.ligup.ligup.ui.util.staticVariables.positionPhoto

class GeneralPhotosDetailActivity : AppCompatActivity() {

    lateinit var binding: NActivityGeneralPhotosDetailBinding

    /**
     * One fragment per photo, in the same order as albumPhotosMemories, so a pager index selects
     * both the photo and its fragment.
     */
    private val fragmentList = mutableListOf<FragmentGeneralPhotoDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NActivityGeneralPhotosDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the static list is null, no fragments are made and the pager stays empty.
        albumPhotosMemories?.let { photos ->
            photos.forEach { photo ->
                val fgPhotoDetail = FragmentGeneralPhotoDetail(photo)
                fragmentList.add(fgPhotoDetail)
            }
        }

        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = TabsPagerAdapter(supportFragmentManager, fragmentList.toList())
        // Passing false jumps straight to the chosen photo without a scroll animation.
        binding.viewPager.setCurrentItem(positionPhoto, false)

        loadButtonActions()
    }


    private fun loadButtonActions(){
        binding.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        binding.shareButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                shareButtonPress()
            }
        })
    }


    private fun shareButtonPress(){
        // Se obtiene la ruta de la imagen que está en el viewpager
        val currentImagePath = albumPhotosMemories?.get(binding.viewPager.currentItem)?.file

        // A null or empty path for the current photo makes the share button do nothing.
        if (!currentImagePath.isNullOrEmpty()){
            shareImage(this@GeneralPhotosDetailActivity, fragmentList[binding.viewPager.currentItem].binding.photoImageView)
        }
    }
}
