/*
 * Shows one section either as a vertical list of its child sections or, when it has none, as its
 * HTML body in a WebView with JavaScript enabled. List scroll deltas are passed to the host
 * activity when it implements the scroll listener interface. Tapping a child stores it with
 * setSectionDetailMemory and opens GeneralSubSectionsActivity. The view model's adapter is set up
 * before the list is filled.
 */
package com.example.ligup.ligup.ui.modules.sections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.databinding.NFragmentGeneralSectionsBinding
import com.example.ligup.ligup.domain.entities.SectionMemory
import com.example.ligup.ligup.ui.modules.sections.sub_sections.GeneralSubSectionsActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.setSectionDetailMemory
import com.example.ligup.ligup.viewModels.modules.sections.SectionsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentGeneralSections(val sectionMemory: SectionMemory) : BaseFragment(), GeneralSectionsAdapter.OnClickItemListener {
    lateinit var binding: NFragmentGeneralSectionsBinding
    private val viewModel: SectionsViewModel by viewModel()

    var listener: BaseActivity.OnScrollCustomListener? = null

//Overrides
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host does not implement the interface, so
        // scroll forwarding is skipped instead of failing.
        listener = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NFragmentGeneralSectionsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = (this@FragmentGeneralSections)
            viewModel = this@FragmentGeneralSections.viewModel
        }

        // Runs before the children are handed to viewModel.adapter below, and passes this fragment
        // as the click listener.
        viewModel.initAdapter(this@FragmentGeneralSections, context)

        binding.listView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is this scroll step's vertical delta in pixels, positive while scrolling
                // down; it is dropped when no listener is attached.
                listener?.let { onCustomScrolled(dy, it) }
            }
        })

        // Null children count as zero, so a section with null or empty children takes the WebView
        // branch.
        if ((sectionMemory.children?.count() ?: 0) > 0) {
            binding.webView.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
            sectionMemory.children?.let {
                viewModel.adapter.setData(it)
            }
        } else {
            binding.webView.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
            with(binding.webView) {
                settings.javaScriptEnabled = true
                webChromeClient = WebChromeClient()
                // A null body loads as an empty page; the base URL is null.
                loadDataWithBaseURL(null, sectionMemory.body ?: "", "text/html; charset=utf-8", "utf8", null)
            }
        }

        return binding.root
    }

    /**
     * True only when href is neither null nor empty; the fragment's own display does not use it.
     */
    fun checkRedirect(): Boolean {
        return !sectionMemory.href.isNullOrEmpty()
    }

    override fun click(item: SectionMemory) {
        // The tapped item is handed over through setSectionDetailMemory rather than Intent extras,
        // and it is set before the activity starts.
        setSectionDetailMemory(item)
        // When the fragment has no context, for example after detaching, the click returns without
        // navigating.
        val intent: Intent = Intent().setClass(context ?: return, GeneralSubSectionsActivity::class.java)
        startActivity(intent)
    }
}
