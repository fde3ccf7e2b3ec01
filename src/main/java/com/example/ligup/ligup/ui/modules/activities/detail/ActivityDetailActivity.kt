/*
 * Shows one activity's detail screen: a banner with its name and id, and a swipeable set of tab
 * modules chosen from the activity's permissions and the caller's admin flag. The activity is
 * either fetched by the "idActivity" intent extra or taken from the shared activityMemory slot.
 * Once it is known, loadView runs loadPermissions, loadGraphicElements and loadPushNotification in
 * that order. The view model's live data feeds activityObserver, which stores the fetched activity
 * and builds the view, and setAlbumsObserver, which handles album creation started from the popup.
 * Shared static slots carry permissions, album fields, refresh flags and push targets between this
 * screen and others.
 */
package com.example.ligup.ligup.ui.modules.activities.detail

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityActivityDetailBinding
import com.example.ligup.ligup.databinding.NPopupGeneralCreateBinding
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.FragmentActivityRegistrations
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.information.FragmentActivityInformationDetail
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.messages.FragmentActivityMessages
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations.FragmentActivityRegistrationEvaluations
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.supervisions.FragmentActivitySupervisions
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.FragmentActivitySession
import com.example.ligup.ligup.ui.modules.albums.FragmentGeneralAlbums
import com.example.ligup.ligup.ui.modules.videos.FragmentGeneralVideos
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.hideKeyboard
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.activityDetailRefreshData
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.evaluationsPermissions
import com.example.ligup.ligup.ui.util.staticVariables.participantPermissions
import com.example.ligup.ligup.ui.util.staticVariables.photosPermissions
import com.example.ligup.ligup.ui.util.staticVariables.postPermissions
import com.example.ligup.ligup.ui.util.staticVariables.sessionPermissions
import com.example.ligup.ligup.ui.util.staticVariables.supervisionPermissions
import com.example.ligup.ligup.ui.util.staticVariables.albumEntityId
import com.example.ligup.ligup.ui.util.staticVariables.albumEntityType
import com.example.ligup.ligup.ui.util.staticVariables.albumWorldId
import com.example.ligup.ligup.ui.util.staticVariables.albumWorldName
import com.example.ligup.ligup.ui.util.staticVariables.nextActivityViewName
import com.example.ligup.ligup.viewModels.modules.activities.detail.ActivityDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Acts as the listener for its own fragments, pager and tab host, so tab switching, banner
 * collapse and album creation all pass through this class.
 */
class ActivityDetailActivity : BaseActivity(), OnFragmentInteractionListener,
    ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener, OnAlbumInteractionListener {
    /** Variables **/
    lateinit var binding: NActivityActivityDetailBinding
    /**
     * Built in loadPrincipalMenuView over fragmentList; it is not initialized before that runs.
     */
    private lateinit var tabsPagerAdapter: TabsPagerAdapter
    /**
     * Resolved through Koin on first access, which happens in onCreate when the observers are
     * attached or a request is sent.
     */
    private val viewModel: ActivityDetailViewModel by lazy {
        getViewModel<ActivityDetailViewModel>()
    }
    /**
     * Holds the tab fragments in tab order; onRestart, setAlbumsObserver and loadPushNotification
     * find the fragment they need here by type.
     */
    var fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Parallel to fragmentList: entry i is the tab label for fragment i, because addFragment
     * always appends to both.
     */
    private val principalMenuItemMemories: MutableList<BottomMenuItemMemory> = mutableListOf()
    /**
     * Read from the intent in loadPermissions; it gates the session, supervision, evaluation and
     * registration tabs and is passed into the information and messages fragments.
     */
    private var isAdmin: Boolean = false

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = NActivityActivityDetailBinding.inflate(layoutInflater)
        setContentView(this.binding.root)

        // With an id extra the activity is fetched and the view is built later, in
        // activityObserver. Without one, a cached activityMemory is shown at once. With neither,
        // nothing is loaded.
        val idActivityIntent = intent.getStringExtra("idActivity")
        if (intent.hasExtra("idActivity")) {
            // If the extra key exists but holds no string, an empty id is requested.
            request(idActivityIntent ?: "")
        } else if (activityMemory != null) {
            loadView()
        }
        // Both observers are attached after the fetch has been started, and they are bound to this
        // activity's lifecycle.
        observe(this, this.viewModel.getSetAlbumsLiveData(), ::setAlbumsObserver)
        observe(this, this.viewModel.getActivityLiveData(), ::activityObserver)
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun loadView() {
        // Permissions must be loaded first, because loadModules, reached through
        // loadGraphicElements, reads the permission slots that this call fills.
        loadPermissions()
        loadGraphicElements()
        // Runs last, because it looks up tab indexes in fragmentList, which is only filled once
        // the graphic elements are loaded.
        loadPushNotification()
    }


    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun setAlbumsObserver(result: Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>) {
        // Handles the result of viewModel.setAlbum, which is started from requestCreateAlbum after
        // the popup's accept button is pressed.
        when (result) {
            is Result.OnSuccess -> {
                // Success needs three things: a non-null value, a false error flag and a data code
                // of exactly "200". Anything else takes the alert branch below.
                if (result.value != null && !result.value.error && result.value.data.code == "200") {
                    firebaseAnalyticsEvent(this, "activity_album_created")
                    // Every album fragment in the tab list reloads, so the new album shows without
                    // leaving the screen.
                    for (fragment in fragmentList)
                        if (fragment is FragmentGeneralAlbums) {
                            fragment.reload()
                        }
                    // Removes the popup content, which at this point shows the progress bar.
                    this.binding.popupView.removeAllViews()
                } else {
                    // The popup is hidden before the alert appears, and the alert's OK handler
                    // does nothing further.
                    this.binding.popupView.visibility = View.GONE
                    showAlertView(
                        this,
                        this.getString(R.string.general_error_string),
                        this.getString(R.string.error_messages_server_error_string),
                        "error",
                        this.getString(R.string.general_ok_string),
                        { _, _ -> })
                    this.binding.popupView.removeAllViews()
                }
            }
            else -> {
                // Any non-success result, including loading, hides and clears the popup without an
                // alert.
                this.binding.popupView.visibility = View.GONE
                this.binding.popupView.removeAllViews()
            }
        }
    }

    /**
     * Reacts to activityDetailRefreshData, a shared flag set by other screens, when this screen
     * comes back to the foreground. Only the fragments tied to that flag reload.
     */
    override fun onRestart() {
        super.onRestart()
        // For example, "metaform" reloads both the supervisions and the registration-evaluations
        // fragments, and "registrations" also reloads the evaluations fragment.
        for (fragment in fragmentList) {
            if (activityDetailRefreshData == "registrations" && fragment is FragmentActivityRegistrations)
                fragment.reload()
            if (activityDetailRefreshData == "registrations" && fragment is FragmentActivityRegistrationEvaluations)
                fragment.reload()
            if (activityDetailRefreshData == "messages" && fragment is FragmentActivityMessages)
                fragment.reload()
            if (activityDetailRefreshData == "albums" && fragment is FragmentGeneralAlbums)
                fragment.reload()
            if (activityDetailRefreshData == "sessions" && fragment is FragmentActivitySession)
                fragment.reload()
            if (activityDetailRefreshData == "metaform" && fragment is FragmentActivitySupervisions)
                fragment.reload()
            if (activityDetailRefreshData == "metaform" && fragment is FragmentActivityRegistrationEvaluations)
                fragment.reload()
        }
        // The flag is cleared after one pass, so a later restart with no new flag reloads nothing.
        activityDetailRefreshData = ""
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /** - Push notification **/
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun loadPushNotification() {
        // nextActivityViewName is a shared target left by push-notification handling. An empty
        // value means there is no tab to open.
        if (nextActivityViewName != "") {
            // The value is split on literal dots. For "x.y.post" this gives ["x", "y", "post"],
            // and the third segment picks the tab.
            val commands = nextActivityViewName.split("\\.".toRegex())
            // With fewer than three segments this is null and the loop below is skipped.
            val cmd = commands.getOrNull(2)
            if (cmd != null) {
                // "post" opens the messages tab and "albums" opens the albums tab. The index
                // passed is the fragment's position, which matches its tab position.
                for ((index, current) in this.fragmentList.withIndex()) {
                    if (cmd == "post" && current is FragmentActivityMessages) {
                        selectTabHostItem(this, index, binding.viewPager, binding.horizontalScrollView, binding.tabHost)
                    } else if (cmd == "albums" && current is FragmentGeneralAlbums) {
                        selectTabHostItem(this, index, binding.viewPager, binding.horizontalScrollView, binding.tabHost)
                    }
                }
                // Cleared after use so that the same notification target is not applied again.
                nextActivityViewName = ""
            }
        }
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /** - Load Layout **/
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun loadGraphicElements() {
        // The banner is filled only when an activity is cached, but the tabs and buttons below are
        // set up in any case.
        if (null != activityMemory) {
            val activity = activityMemory!!
            this.binding.idTextView.text =
                this.getString(R.string.activity_list_activity_id_string, "${activity.id}")
            this.binding.titleTextView.text = activity.name

            // Both label pairs get the same text. scrollToBottom and scrollToTop toggle only the
            // first pair's visibility.
            this.binding.title2TextView.text = activity.name
            this.binding.id2TextView.text =
                this.getString(R.string.activity_list_activity_id_string, "${activity.id}")

            // Loads the banner from the activity's banner path under the given cache prefix, and
            // falls back to the default banner drawable.
            getImgPicasso(
                "/imagecache/activity_preview/",
                activity.getBannerOrNull(),
                this.binding.photoImageView,
                R.drawable.banner_general_default
            )
        }
        // The tabs are built before the buttons are wired, and both happen whether or not an
        // activity is cached.
        loadPrincipalMenuView()
        loadButtonActions()
    }

    private fun loadButtonActions() {
        // Reload sends the intent's id again, so it repeats the same fetch that onCreate started.
        // An empty id is sent when there is no extra.
        binding.reloadButton.setOnClickListener {
            val idActivityIntent = intent.getStringExtra("idActivity")
            request(idActivityIntent ?: "")
        }
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun loadPermissions() {
        // Defaults to false when the caller passes no flag.
        isAdmin = intent.getBooleanExtra("isAdmin", false)
        // All six slots are static and shared between screens, so they are reset first. Without
        // this, permissions from a previously viewed activity could carry over when this one lacks
        // a controller.
        sessionPermissions = null
        participantPermissions = null
        supervisionPermissions = null
        evaluationsPermissions = null
        postPermissions = null
        photosPermissions = null

        if (null != activityMemory) {
            val activity = activityMemory!!

            if (null != activity.permissions) {
                // Permissions are written into shared static slots; a controller not present in
                // this activity leaves its slot null. When a
                // controller appears twice, the last match wins.
                for (permission in activity.permissions!!) {
                    if (permission.controller == "activities.sessions")
                        sessionPermissions = permission
                    if (permission.controller == "activities.registrations")
                        participantPermissions = permission
                    if (permission.controller == "activities.supervisions")
                        supervisionPermissions = permission
                    if (permission.controller == "activities.registrations.evaluations")
                        evaluationsPermissions = permission
                    if (permission.controller == "activities.posts")
                        postPermissions = permission
                    if (permission.controller == "activities.photos")
                        photosPermissions = permission
                }
            }
        }
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun loadPrincipalMenuView() {
        // Fills fragmentList and principalMenuItemMemories before the adapter is created, because
        // the adapter takes fragmentList as its data.
        loadModules()
        // Keeps one page on each side of the current tab alive in the pager.
        binding.viewPager.offscreenPageLimit = 1
        this.tabsPagerAdapter = TabsPagerAdapter(supportFragmentManager, fragmentList)
        binding.viewPager.adapter = tabsPagerAdapter
        // Swipes reach onPageSelected, which keeps the tab host in step with the pager.
        binding.viewPager.addOnPageChangeListener(this)

        // The tab host gets a copy of the labels, in the same order as fragmentList.
        loadTabHost(
            this,
            this,
            principalMenuItemMemories.toList(),
            binding.viewPager,
            binding.horizontalScrollView,
            binding.tabHost
        )
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun loadModules() {
        // Each admin-only tab needs three things: a permission entry for its controller, isAdmin
        // true and that permission's show flag true.
        if (null != sessionPermissions && isAdmin) {
            if (sessionPermissions!!.show) {
                addFragment(
                    this.getString(R.string.activity_module_session_title_string),
                    FragmentActivitySession()
                )
            }
        }

        if (null != supervisionPermissions && isAdmin) {
            if (supervisionPermissions!!.show) {
                addFragment(
                    this.getString(R.string.activity_module_supervision_title_string),
                    FragmentActivitySupervisions()
                )
            }
        }

        // The evaluation and registration tabs only appear when the activity has an inscription
        // value other than "none". A null inscription also skips them.
        if (activityMemory?.inscription != null && activityMemory?.inscription?.equals("none") == false) {
            if (evaluationsPermissions != null && isAdmin) {
                if (evaluationsPermissions!!.show) {
                    addFragment(
                        this.getString(R.string.activity_module_evaluation_title_string),
                        FragmentActivityRegistrationEvaluations()
                    )
                }
            }

            if (participantPermissions != null && isAdmin) {
                if (participantPermissions!!.show)
                    addFragment(
                        this.getString(R.string.activity_module_activity_registration_title_string),
                        FragmentActivityRegistrations()
                    )
            }
        }

        // Information and messages are added for every viewer. For example, a non-admin gets
        // information at 0, messages at 1, photos at 2 and videos at 3.
        addFragment(
            this.getString(R.string.activity_module_information_title_string),
            FragmentActivityInformationDetail.instance(isAdmin)
        )

        addFragment(
            this.getString(R.string.activity_module_messages_title_string),
            FragmentActivityMessages.instance(isAdmin)
        )

        // Photos and videos need a non-null activity id. An admin with every module visible gets
        // eight tabs: session, supervision, evaluation, registration, information, messages,
        // photos, videos.
        if (null != activityMemory && activityMemory!!.id != null) {
            addFragment(
                this.getString(R.string.activity_module_photos_title_string),
                FragmentGeneralAlbums.instance(
                    "activities",
                    "1",
                    "Activity",
                    activityMemory!!.id!!,
                    "small")
            )

            addFragment(
                this.getString(R.string.activity_module_videos_title_string),
                FragmentGeneralVideos.instance("Activity", activityMemory!!.id!!)
            )
        }
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun addFragment(name: String, fragment: Fragment) {
        // The label's position is the list size before the add. For example, the third call gets
        // 2, which is the index its fragment takes in fragmentList.
        principalMenuItemMemories.add(
            BottomMenuItemMemory(
                name,
                null,
                "",
                null,
                "",
                false,
                principalMenuItemMemories.size
            )
        )
        // Appended after the label, so both lists always have the same length.
        fragmentList.add(fragment)
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * A swipe to page n sets tab n, because pages and tabs share indexes.
     */
    override fun onPageSelected(position: Int) {
        binding.tabHost.currentTab = position
    }

    /**
     * Handles the opposite direction: a tab change moves the pager and scroll view through
     * selectTabHostItem, using the tab host's current index.
     */
    override fun onTabChanged(tabId: String) {
        selectTabHostItem(
            this,
            binding.tabHost.currentTab,
            binding.viewPager,
            binding.horizontalScrollView,
            binding.tabHost
        )
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    override fun scrollToBottom() {
        // Called by a child fragment to collapse the banner area. The first label pair is hidden
        // along with it.
        scrollToBottom(
            binding.parentView,
            binding.bannerView,
            binding.pagerParentView,
            binding.photoRelativeLayout,
            null
        )
        binding.titleTextView.visibility = View.GONE
        binding.idTextView.visibility = View.GONE
    }


    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    override fun scrollToTop() {
        // Reverses scrollToBottom by passing the same views, and shows the first label pair again.
        scrollToTop(
            binding.parentView,
            binding.bannerView,
            binding.pagerParentView,
            binding.photoRelativeLayout,
            null
        )
        binding.titleTextView.visibility = View.VISIBLE
        binding.idTextView.visibility = View.VISIBLE
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    override fun addNewAlbum() {
        // Builds a new popup on each call; any earlier popup content is removed before the new one
        // is added.
        val popupViewLayoutBinding = NPopupGeneralCreateBinding.inflate(layoutInflater)

        this.binding.popupView.removeAllViews()
        this.binding.popupView.addView(popupViewLayoutBinding.root)
        popupViewLayoutBinding.popupDescriptionTextView.text =
            this.getString(R.string.activity_create_gallery_body_string)
        popupViewLayoutBinding.popupEditText.hint =
            this.getString(R.string.activity_create_gallery_name_string)
        popupViewLayoutBinding.popupEditText.setText("")
        // Tapping the background behaves the same as the cancel button.
        popupViewLayoutBinding.backgroundButton.setOnClickListener {
            cancelPopupButtonPress(
                popupViewLayoutBinding.cancelButton,
                popupViewLayoutBinding.backgroundButton,
                popupViewLayoutBinding.acceptButton
            )
        }
        popupViewLayoutBinding.cancelButton.setOnClickListener {
            cancelPopupButtonPress(
                popupViewLayoutBinding.cancelButton,
                popupViewLayoutBinding.backgroundButton,
                popupViewLayoutBinding.acceptButton)
        }
        // The accept handler gets the form layout, progress bar and text field so it can swap the
        // form for the progress bar and read the album name.
        popupViewLayoutBinding.acceptButton.setOnClickListener {
            acceptPopupButtonPress(
                popupViewLayoutBinding.cancelButton,
                popupViewLayoutBinding.backgroundButton,
                popupViewLayoutBinding.acceptButton,
                popupViewLayoutBinding.popupViewLinearLayout,
                popupViewLayoutBinding.progressBar,
                popupViewLayoutBinding.popupEditText)
        }

        // The popup is made visible before the fade-in starts. setAlbumsObserver or the cancel
        // path hides it again.
        this.binding.popupView.visibility = View.VISIBLE
        this.binding.popupView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_fade_in_view))
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun cancelPopupButtonPress(cancelButton: View, backgroundButton: View, acceptButton: View) {
        // Closes the popup with a fade-out. Views are removed only when the animation ends, so the
        // fade plays on content that is still there.
        val animation = AnimationUtils.loadAnimation(this, R.anim.animation_fade_out_view)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) = Unit

            override fun onAnimationEnd(animation: Animation) {
                binding.popupView.removeAllViews()
                binding.popupView.visibility = View.GONE
                this@ActivityDetailActivity.hideKeyboard()
            }

            // All three buttons are disabled when the fade starts, so repeated taps during the
            // animation are ignored.
            override fun onAnimationStart(animation: Animation) {
                cancelButton.isEnabled = false
                backgroundButton.isEnabled = false
                acceptButton.isEnabled = false
            }
        })

        this.binding.popupView.startAnimation(animation)
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun acceptPopupButtonPress(
        cancelButton: View,
        backgroundButton: View,
        acceptButton: View,
        popupViewLinearLayout: View,
        login_progress: View,
        popupEditText: TextView
    ) {
        // Only a name equal to "" or to a single space is rejected, and in that case nothing
        // happens: there is no message and no animation.
        if (popupEditText.text.toString() != "" && popupEditText.text.toString() != " ") {
            val animation = AnimationUtils.loadAnimation(this, R.anim.animation_fade_out_view)

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) = Unit

                // When the fade finishes, the form is swapped for the progress bar. The popup
                // stays open until setAlbumsObserver receives the result.
                override fun onAnimationEnd(animation: Animation) {
                    this@ActivityDetailActivity.hideKeyboard()
                    popupViewLinearLayout.visibility = View.GONE
                    login_progress.visibility = View.VISIBLE
                }

                // The buttons are disabled and the create request is sent as soon as the fade
                // begins, so the request starts once per accepted tap.
                override fun onAnimationStart(animation: Animation) {
                    cancelButton.isEnabled = false
                    backgroundButton.isEnabled = false
                    acceptButton.isEnabled = false

                    requestCreateAlbum(popupEditText.text.toString())
                }
            })

            this.binding.popupView.startAnimation(animation)
        }
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun requestCreateAlbum(name: String) {
        // The album fields are written into shared static slots before the request; the same
        // world, id and type values are passed to the albums fragment in loadModules.
        albumWorldName = "activities"
        albumWorldId = "1"
        albumEntityType = "Activity"
        // With no cached activity, albumEntityId keeps whatever value it had before.
        if (null != activityMemory)
            albumEntityId = "${activityMemory!!.id}"
        // The nullable slots are passed with empty-string defaults, and the result comes back
        // through setAlbumsObserver.
        viewModel.setAlbum(
            albumWorldName ?: "",
            albumWorldId ?: "",
            albumEntityType ?: "",
            albumEntityId ?: "",
            name )
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    /* ---------------------------------------------------------------------------------------------------------------------- */
    fun request(id: String) {
        // Fetches the activity by id; the result arrives through activityObserver.
        this.viewModel.getActivity(id)
    }

    /* ---------------------------------------------------------------------------------------------------------------------- */
    private fun activityObserver(result: Result<GeneralHeaderMemory<ActivityMemory>>) {
        // Maps each result state onto the shared progress bar, no-data text, content view and
        // reload button through the matching on… helper.
        when (result) {
            is Result.OnSuccess -> {
                // A null value and a value whose error flag is set are both treated as no data,
                // not as errors.
                if (result.value != null) {
                    if (!result.value.error) {
                        // The fetched activity replaces the shared activityMemory before loadView
                        // runs, because every loader reads from that slot.
                        activityMemory = result.value.data
                        loadView()
                        // The content is shown only after the view has been built from the new
                        // data.
                        onSuccess(
                            binding.progressBar,
                            binding.noDataTextView,
                            binding.parentView,
                            binding.reloadButton
                        )
                    } else
                        onNoData(
                            binding.progressBar,
                            binding.noDataTextView,
                            binding.parentView,
                            binding.reloadButton
                        )
                } else
                    onNoData(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.parentView,
                        binding.reloadButton
                    )
            }
            is Result.OnError -> {
                // Failed requests go through onError, so the reload button can send the same id
                // again.
                onError(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.parentView,
                    binding.reloadButton
                )
            }
            is Result.OnLoading -> {
                // Called while the request is still in flight.
                onLoading(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.parentView,
                    binding.reloadButton
                )
            }
            else -> {
                // Any other result state is treated the same as an error.
                onError(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.parentView,
                    binding.reloadButton
                )
            }
        }
    }
}
