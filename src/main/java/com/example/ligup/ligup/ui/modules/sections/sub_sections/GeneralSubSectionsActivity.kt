/*
 * Shows one sub-section screen: it takes the title and HTML body from the shared
 * sectionDetailMemory value and renders the body in a WebView with JavaScript on, while the back
 * button just finishes the activity.
 */
package com.example.ligup.ligup.ui.modules.sections.sub_sections

import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import com.example.ligup.ligup.databinding.NActivityGeneralSubSectionBinding
import com.example.ligup.ligup.ui.util.staticVariables.sectionDetailMemory

class GeneralSubSectionsActivity : AppCompatActivity() {
    lateinit var binding: NActivityGeneralSubSectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralSubSectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleTextView.text = sectionDetailMemory?.title?:""
        binding.backButton.setOnClickListener { finish() }

        binding.webView.settings.apply {
            javaScriptEnabled = true
        }

        binding.webView.webChromeClient = WebChromeClient()

        // The HTML string is loaded directly with no base URL or history URL; if
        // sectionDetailMemory or its body is null, an empty page loads.
        binding.webView.loadDataWithBaseURL(null, sectionDetailMemory?.body?:"", "text/html", "utf-8", null)
    }
}
