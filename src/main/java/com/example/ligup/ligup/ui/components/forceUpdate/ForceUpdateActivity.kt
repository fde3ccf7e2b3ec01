/*
 * Forces the user to update: it shows an update screen whose button opens this app's store
 * listing, using its own package name as the listing id. The market: link is tried first, and if
 * no installed app can handle it, the same listing opens as a web URL.
 */
package com.example.ligup.ligup.ui.components.forceUpdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.ligup.ligup.databinding.NActivityGeneralForceUpdateBinding

class ForceUpdateActivity : AppCompatActivity() {
    /**
     * Binding
     */
    lateinit var binding: NActivityGeneralForceUpdateBinding

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.updateButton.setOnClickListener { updateButtonPress() }
    }

    /**
     * updateButton action
     */
    private fun updateButtonPress(){
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // Reached only when ActivityNotFoundException is thrown, for example on a device with
            // no store app, so a browser can open the listing instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
