/*
 * Runs the startup sequence and decides whether to open the home screen, show an "app disabled"
 * alert or ask the user to update. openApp reads push-notification extras and then fetches the FCM
 * token, which starts the view model's sync. The sync result comes back through
 * registerDeviceObserver, and the configuration entries are copied into this activity's fields.
 * The result's update value then picks the next screen. Whenever the token fetch, sync or response
 * fails, the no-argument loadConfiguration is the fallback, so the user still reaches home.
 */
package com.example.ligup.ligup.ui.components.splash

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bugsnag.android.Bugsnag
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralSplashScreenBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MobileAppConfigurationMemory
import com.example.ligup.ligup.domain.entities.MobileAppSyncMemory
import com.example.ligup.ligup.domain.entities.PushNotificationTagFirebaseMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.SingletonUtil
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.forceUpdate.ForceUpdateActivity
import com.example.ligup.ligup.ui.util.checkDate
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.setActivityMemory
import com.example.ligup.ligup.ui.util.staticVariables.setDeviceToken
import com.example.ligup.ligup.ui.util.staticVariables.setIdPushNotification
import com.example.ligup.ligup.ui.util.staticVariables.setNextActivityViewName
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin
import com.example.ligup.ligup.viewModels.components.splash.GeneralSplashScreenViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralSplashScreenActivity: AppCompatActivity()  {

    lateinit var binding: NActivityGeneralSplashScreenBinding

    //VIEWMODEL
    private val viewModel: GeneralSplashScreenViewModel by viewModel()

    /**
     * Starts from the remote-config default and is overwritten only when the sync returns a
     * "sessions.time" entry with a non-null value.
     */
    var dateDefault: Int? = RemoteConfigKeys.getDateDefault()

    /**
     * These three holders are filled by the one-argument loadConfiguration from the "aws.key",
     * "aws.secret" and "base.url" entries.
     */
    private val awss3credentia1 = SingletonUtil()
    private val awss3credentia2 = SingletonUtil()
    private val urlMain = SingletonUtil()
    /**
     * An empty string means the app is enabled. An "app_disabled" entry sets it, and nothing in
     * this class clears it, so it stays set for the rest of this activity instance.
     */
    private var disabledMessage = ""

    //ACTIVITY LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralSplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkDate(this@GeneralSplashScreenActivity)

        Bugsnag.init(this)

        //Fix para error de GMAPS
        googleMapBugFix()

        // Registered once here, so a restart's sync does not add another observer.
        observe(viewModel.registerDeviceLiveData, this::registerDeviceObserver)

        openApp()
    }

    /**
     * Coming back to this activity reruns the sync but does not read the push extras again. The
     * observer registered in onCreate receives the new result.
     */
    override fun onRestart() {
        super.onRestart()

        checkDate(this@GeneralSplashScreenActivity)

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Get new FCM registration token
                val token = task.result

                setDeviceToken(token)
            }
        }

        syncConfiguration()

    }

    //Activity Logic
    private fun googleMapBugFix(){
        // The "fixed" flag makes the file deletion happen only on the first launch that finds no
        // flag. Later launches skip it.
        val sp = getSharedPreferences("google_bug", Context.MODE_PRIVATE)

        if (!sp.contains("fixed")) {
            val file = File(this.filesDir, "ZoomTables.data")
            file.delete()
            sp.edit().putBoolean("fixed", true).apply()
        }
    }

    private fun registerFCMDevice(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Get new FCM registration token
                val token = task.result

                setDeviceToken(token)
            }
        }
    }

    //OVERRIDE FUNC
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled, and only the first grant result is checked. A grant
        // restarts the whole openApp sequence.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openApp()
            }
        }
    }

    private fun openApp(){
        registerFCMDevice()

        checkPushNotifications()

        syncConfiguration()
    }

    private fun checkPushNotifications(){
        // The "tag" extra is JSON. A missing extra or null parse leaves the navigation state
        // untouched.
        if (intent.extras != null) {
            val g = Gson()
            val res = g.fromJson(intent.getStringExtra("tag"), PushNotificationTagFirebaseMemory::class.java)

            if(res != null) {
                val activity = res.action

                activity?.let {
                    val activityData = it.split(".")

                    var activityType = ""

                    // Example: "activities.detail" gives "Activity" and "app.news" gives "News".
                    // The first check wins, so "activities.news" gives "Activity". Any other
                    // action leaves the type as "".
                    if(activityData.isNotEmpty() && activityData[0] == "activities") {
                        activityType = "Activity"
                    }else if(activityData.size > 1 && activityData[1] == "news") {
                        activityType = "News"
                    }

                    setNextActivityViewName(it)
                    setActivityMemory(null)

                    // Each context whose entity_type matches is stored in turn, so with several
                    // matches the last one's id is the one kept.
                    res.contexts?.let { con ->
                        con.forEach { i ->
                            if (i.entity_type == activityType) {
                                setIdPushNotification(i.entity_id.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun syncConfiguration(){
        // If the token cannot be fetched, no sync is made and startup goes straight to home.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                viewModel.sync("8.1.32", it.result)
            }else{
                loadConfiguration()
            }
        }
    }

    /**
     * OnLoading does nothing. A success whose body is null or flagged as an error is treated like
     * a failure, and every non-loading failure path ends in the no-argument loadConfiguration.
     */
    private fun registerDeviceObserver(res: Result<GeneralHeaderMemory<MobileAppSyncMemory>>) {
        when (res) {
            is Result.OnLoading -> {
            }
            is Result.OnSuccess -> {
                val result = res.value
                if(result != null && !result.error){
                    loadRegisterDevice(result.data)
                }else{
                    loadConfiguration()
                }
            }
            is Result.OnError -> {
                loadConfiguration()
            }
            else ->{
                loadConfiguration()
            }
        }
    }

    /**
     * This overload only records one key/value entry. Unknown keys and null keys are ignored.
     */
    private fun loadConfiguration(result: MobileAppConfigurationMemory){
        if(result.key != null){
            when(result.key){
                "app_disabled"->{
                    disabledMessage = result.value.toString()
                }
                "sessions.time"->{
                    if(result.value != null){
                        // toInt throws NumberFormatException when the value is not a plain
                        // integer.
                        dateDefault = result.value!!.toInt()
                    }
                }
                "aws.key"->{
                    awss3credentia1.setAwsS3Credentia1(result.value)
                }
                "aws.secret"->{
                    awss3credentia2.setAwsS3Credentia2(result.value)
                }
                "base.url"->{
                    urlMain.setUrl(result.value)
                }
            }
        }
    }

    /**
     * Global entries are applied before app-specific ones. When a key appears in both lists, the
     * app-specific entry's assignment runs last. For example, two "sessions.time" entries of 30
     * and 60 leave dateDefault at 60.
     */
    private fun loadRegisterDevice(result: MobileAppSyncMemory){
        result.global_configuration?.let {
            it.forEach {  i ->
                loadConfiguration(i)
            }
        }

        result.configuration?.let {
            it.forEach {  i ->
                loadConfiguration(i)
            }
        }

        // The disabled alert has only a positive action that opens the web endpoint. Nothing in
        // this branch continues to home.
        if(disabledMessage != ""){
            //Mostrar mensaje que la app esta deshabilitada
            showAlertView(
                context = this@GeneralSplashScreenActivity,
                title = getString(R.string.splash_screen_app_disabled_title_string),
                body = getString(R.string.splash_screen_app_disabled_alert_string),
                icon = "alert",
                positiveButton = getString(R.string.splash_screen_app_disabled_open_web_string),
                positiveButtonAction = {_, _ ->
                    openWebButtonPress()
                }
            )
        }else{
            // "recommended_update" lets the user either open the store listing or continue to
            // home. "forced_update" leaves for ForceUpdateActivity without going home. Any other
            // value, including null, continues straight to home.
            when(result.update){
                "recommended_update"->{
                    //Mostrar mensaje que se tiene opcion de actualizar
                    showAlertView(
                        context = this@GeneralSplashScreenActivity,
                        title = getString(R.string.splash_screen_app_update_available_title_string),
                        body = getString(R.string.splash_screen_app_update_available_alert_string),
                        icon = "alert",
                        positiveButton = getString(R.string.splash_screen_app_update_available_ok_string),
                        negativeButton = getString(R.string.splash_screen_app_update_available_cancel_string),
                        positiveButtonAction = {_, _ ->
                            openPlayStoreButtonPress()
                        },
                        negativeButtonAction = {_, _ ->
                            loadConfiguration()
                        }
                    )
                }
                "forced_update"->{
                    //Mostrar mensaje que se tiene que actualizar
                    startActivity(Intent().setClass(this@GeneralSplashScreenActivity, ForceUpdateActivity::class.java))
                }
                else->{
                    loadConfiguration()
                }
            }
        }
    }

    /**
     * This overload is the single path to the home screen. It stores the login state and starts
     * the view model's synchronize call before navigating.
     */
    private fun loadConfiguration(){
        //set user variable is logged
        setUserLogin(viewModel.getUserLogged())

        viewModel.synchronize()

        startApp()
    }

    //User Interactions
    private fun startApp() {
        // Home is opened with menuType 2 and isUnauthorized false. This activity is not finished
        // here, so it stays on the back stack.
        startActivity(Intent().setClass(this@GeneralSplashScreenActivity, GeneralHomeActivity::class.java).putExtra("menuType", 2).putExtra("isUnauthorized", false))
    }

    //Button Clicks
    private fun openWebButtonPress(){
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfigKeys.getEndpoint())))
    }

    private fun openPlayStoreButtonPress(){
        try {
            // The market: scheme needs an installed store app to handle it. When none is found,
            // the same listing is opened through the https URL instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))
        } catch (e: ActivityNotFoundException){
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")))
        }
    }

}
