/*
 * Shows a detail screen with the title and HTML description of the activity held in the shared
 * activityMemory, plus a back button that closes the screen. activityMemory is read once in
 * onCreate, so later changes to it are not shown on this screen.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.information.detail

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityActivityInformationDetailBinding
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory

class ActivityInformationDetailActivity: AppCompatActivity() {
    lateinit var binding: NActivityActivityInformationDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityActivityInformationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets links inside the HTML description respond to taps instead of showing as plain
        // styled text.
        binding.descriptionTextView.movementMethod = LinkMovementMethod.getInstance()

        binding.backButton.setOnClickListener {
            finish()
        }

        // When activityMemory is null, both text views keep whatever text the layout gives them.
        if (activityMemory != null) {
            binding.titleTextView.text = activityMemory?.name ?: this.getString(R.string.activity_no_name_string)

            // A null description leaves the text view unchanged; flag 0 is the legacy HTML parsing
            // mode.
            activityMemory?.description?.let { src ->
                binding.descriptionTextView.text = HtmlCompat.fromHtml(src, 0)
            }
        }
    }
}
