/*
 * Shows one album photo at full size: onCreateView inflates the layout and loads the photo's file
 * into the image view, with a default banner as placeholder.
 */
package com.example.ligup.ligup.ui.modules.albums.photos.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentGeneralPhotoDetailBinding
import com.example.ligup.ligup.domain.entities.AlbumPhotosMemory
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.getImgPicasso

class FragmentGeneralPhotoDetail(private val albumPhotosMemory: AlbumPhotosMemory) : BaseFragment(){

    /**
     * Set in onCreateView; the detail activity reads photoImageView from it to share, and reading
     * it earlier throws.
     */
    lateinit var binding: NFragmentGeneralPhotoDetailBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = NFragmentGeneralPhotoDetailBinding.inflate(inflater, container, false)

        // A null file skips loading, leaving the image view as inflated.
        albumPhotosMemory.file?.let { getImgPicasso("/imagecache/width_xl/", it, binding.photoImageView, R.drawable.banner_general_default) }

        return binding.root
    }
}
