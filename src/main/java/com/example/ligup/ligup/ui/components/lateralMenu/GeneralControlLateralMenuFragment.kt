/*
 * Shows the side menu as a full-frame dialog with a user header, a list of menu items, a login or
 * sign-out button and a close button. The header depends on the shared userLogin: when a user is
 * present it shows that user's photo and name and a button to open their profile, and otherwise it
 * shows a log-in label. The login button either signs the user out through the view model and
 * returns home, or opens a login screen. Taps on list items come back through click. A horizontal
 * swipe on the close button, or a tap on it, dismisses the dialog.
 */
package com.example.ligup.ligup.ui.components.lateralMenu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentGeneralControlLateralMenuBinding
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.LateralMenuItemMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.findUser.find.GeneralFindUserActivity
import com.example.ligup.ligup.ui.components.login.GeneralLoginActivity
import com.example.ligup.ligup.ui.components.login.multiClients.GeneralMultiClientLoginUsernameActivity
import com.example.ligup.ligup.ui.components.userDetail.GeneralUserDetailActivity
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.staticVariables.activityRegistrationMemory
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import com.example.ligup.ligup.viewModels.components.lateralMenu.GeneralControlLateralMenuViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * GeneralControlLateralMenuFragment
 */
class GeneralControlLateralMenuFragment (private var items : List<LateralMenuItemMemory>) : DialogFragment(), GeneralControlLateralMenuAdapter.OnClickItemListener,
    View.OnTouchListener {
    /**
     * Variables
     */
    lateinit var binding : NFragmentGeneralControlLateralMenuBinding
    private val viewModel: GeneralControlLateralMenuViewModel by viewModel()
    //Valores del swipe touch
    private var x1: Float = 0.toFloat()
    /**
     * The touch position is stored when the finger goes down and read again when it is lifted, to
     * measure the swipe.
     */
    private var x2: Float = 0.toFloat()
    /**
     * Minimum horizontal travel, in pixels, that counts as a swipe.
     */
    private val minDistance = 150

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.LateralMenuDialogStyle)
    }

    /**
     * onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        // Passes the items and this fragment, which implements OnClickItemListener, to the view
        // model before the layout is bound to it.
        viewModel.initAdapter(items, this)
        binding = NFragmentGeneralControlLateralMenuBinding.inflate(inflater, container, false)
        // Needed so that LiveData used in the layout's bindings updates while the fragment is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        loadLateralMenu()
        binding.closeLateralMenuButton.setOnTouchListener(this)
        return binding.root
    }

    /**
     * Para poder deslizar y cerrar el menú lateral con el touch
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> x1 = event.x
                MotionEvent.ACTION_UP -> {
                    x2 = event.x
                    // The absolute value accepts swipes in either direction. For example, down at
                    // x=40 and up at x=230 gives 190 > 150, so the menu closes, while down at 40
                    // and up at 120 gives 80 and the menu stays open.
                    if (Math.abs(x2 - x1) > minDistance) {
                        closeLateralMenu()
                    }
                }
            }
        }
        // Returning false does not consume the event, so the button's own click handling still
        // runs.
        return false
    }

    /**
     * load lateral menu
     */
    private fun loadLateralMenu(){
        binding.closeLateralMenuButton.setOnClickListener { closeLateralMenu() }
        binding.versionTextView.text = getString(R.string.general_version_string, "8.1.32")
        if(userLogin != null) {
            binding.userButton.visibility = View.VISIBLE
            binding.userButton.setOnClickListener { userLoginButtonPress()}
            // The image is loaded only when the photo path is neither null nor empty.
            if(!userLogin!!.photo.isNullOrEmpty())
                getImgPicasso("/imagecache/profile/", userLogin!!.photo!!, binding.userImageView, R.drawable.logo_general_user_small)
            binding.nameTextView.text = userLogin!!.getFullname()
            binding.userLoginView.visibility = View.VISIBLE
            binding.loginTextView.text = getString(R.string.general_lateral_menu_sing_out_string)
        }else{
            binding.userLoginView.visibility = View.GONE
            binding.loginTextView.text = getString(R.string.view_general_log_in_string)
        }
        binding.loginButton.setOnClickListener { loginButtonPress()}
    }

    /**
     * Cerrar el menu lateral
     */
    private fun closeLateralMenu(){
        dismiss()
    }

    /**
     * userLoginButtonPress abre el detalle de usuario
     */
    private fun userLoginButtonPress(){
        // The shared activityRegistrationMemory is set before the activity starts, so the detail
        // screen can read the logged-in user; the "parent" extra is "profile".
        activityRegistrationMemory =  ActivityRegistrationMemory(userLogin)
        // When the fragment has no context, nothing is started.
        context?.let{ startActivity(Intent().setClass(it, GeneralUserDetailActivity::class.java).putExtra("parent", "profile"))
        }
    }

    /**
     * loginButtonPress
     */
    private fun loginButtonPress(){
        val context = context
        if (context != null) {
            var intent : Intent
            // Because of short-circuiting, deleteUserLogged runs only when a user is logged in. If
            // it returns false, the code falls through to the login screen, just as it does when
            // no user is logged in.
            if (userLogin != null && viewModel.deleteUserLogged()) {
                intent = Intent()
                    .setClass(context, GeneralHomeActivity::class.java)
                    .putExtra("menuType", 2)
                    .putExtra("isUnauthorized", false)
            }else {
                // The client name from RemoteConfigKeys picks the login screen: "ligupworld" opens
                // the multi-client username screen, and any other value opens the standard login
                // screen.
                intent = if (RemoteConfigKeys.getClient() == "ligupworld") {
                    Intent().setClass(
                        context,
                        GeneralMultiClientLoginUsernameActivity::class.java
                    )
                } else {
                    Intent().setClass(
                        context,
                        GeneralLoginActivity::class.java
                    )
                }
            }
            startActivity(intent)
        }
    }

    /**
     * Cargar información del item seleccionado
     */
    override fun click(item: LateralMenuItemMemory) {
        // Items are matched by their displayed title against a localized string. Only the
        // find-user item acts here, and any other item tap does nothing in this method.
        if(item.title == getString(R.string.general_lateral_menu_find_user_string)){
            context?.let{ startActivity(Intent().setClass(it, GeneralFindUserActivity::class.java))}
        }
    }
}
