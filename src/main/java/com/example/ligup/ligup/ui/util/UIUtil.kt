/*
 * Holds stateless top-level helpers used by the screens. They cover date and Chilean currency
 * formatting, RUT formatting and check-digit validation, Picasso image loading, alert dialogs,
 * text and snapshot sharing, layout tweaks, network checks, Koin restarts and analytics events.
 * The only persisted state is the "dateFromLastTime" preference that checkDate reads and rewrites.
 * Image sharing runs in order from getBitmapFromView to getLocalBitmapUri to a chooser intent.
 * getImgPicasso builds its URLs from the imagecache path constants at the end of the file.
 */
package com.example.ligup.ligup.ui.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.appModule
import com.example.ligup.ligup.localDataSourceModule
import com.example.ligup.ligup.networkModule
import com.example.ligup.ligup.remoteDataSourceModule
import com.example.ligup.ligup.repositoryModule
import com.example.ligup.ligup.useCaseModule
import com.example.ligup.ligup.viewModelModule
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level

/**
 * Parses with the input pattern in the default locale, then formats with the output pattern in
 * Spanish (Spain), so month and day names come out in Spanish. A parse failure or a bad pattern
 * gives "" rather than throwing.
 */
fun changeDateFormatOrEmpty(date: String ,format_input: String , format_output: String) : String{
    val date_return: String
    return try{
        val input_dateFormat = SimpleDateFormat(format_output, Locale("es", "ES"))
        val date = SimpleDateFormat(format_input,Locale.getDefault()).parse(date)
        date_return = input_dateFormat.format(date ?: Date())
        date_return
    } catch (ex: Exception){
        ""
    }
}

/**
 * A null date formats the current moment instead. Only an invalid pattern reaches the catch and
 * yields null.
 */
fun toStringFromDateOrNull(date: Date?, format: String) : String?{
    return try {
        SimpleDateFormat(format, Locale.getDefault()).format(date ?: Date())
    }catch (ex: Exception){
        null
    }
}

fun toCurrencyLabel(amount: String): String {
    val number = amount.toDouble()
    val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale("es", "CL", "CLP"))

    return format.format(number)
}

/**
 * The URL is endpoint + path + picture, where path is normally one of the imagecache constants. A
 * null or empty picture loads the error drawable itself, so the view never keeps a stale image.
 */
fun getImgPicasso(path: String, picture: String?, view: ImageView?, error: Int) {
    if (picture != null && picture.isNotEmpty()) {
        Picasso.get()
            .load(RemoteConfigKeys.getEndpoint() + path + picture)
            .error(error)
            .into(view)
    } else {
        Picasso.get()
            .load(error)
            .error(error)
            .into(view)
    }
}

/**
 * The window service and display are each checked for null. When either is missing, the returned
 * metrics are a fresh object that getMetrics never filled.
 */
fun getScreenDimensions(context: Context): DisplayMetrics {

    val display =
        if (context.getSystemService(Context.WINDOW_SERVICE) != null
            && (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay != null
        ) {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay!!
        } else {
            null
        }
    return DisplayMetrics().also { display?.getMetrics(it) }
}

/**
 * The cast throws ClassCastException unless the view's parent is a LinearLayout. Reassigning
 * layoutParams is what makes the new weight take effect in the next layout pass.
 */
fun changeViewWeight(view: View, weight: Float) {
    val params = view.layoutParams as LinearLayout.LayoutParams
    params.weight = weight
    view.layoutParams = params
}

/**
 * The same LinearLayout parent is required as for changeViewWeight. width is in pixels, or a
 * LayoutParams constant such as MATCH_PARENT.
 */
fun changeViewWidth(view: View, width: Int) {
    val params = view.layoutParams as LinearLayout.LayoutParams
    params.width = width
    view.layoutParams = params
}

/**
 * Nothing happens for a null url or when no installed app can handle ACTION_VIEW for it. Checking
 * resolveActivity first keeps startActivity from throwing ActivityNotFoundException.
 */
fun openExplorerWithURL(url: String?, context: Context) {
    if (url == null) {
        return
    }

    val webpage: Uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, webpage)

    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}

/**
 * The chooser lets the user pick any app that accepts plain text. The subject and the body travel
 * as separate extras.
 */
fun shareText(title: String, body: String, context: Context) {
    val type = "text/plain"
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = type
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
    intent.putExtra(Intent.EXTRA_SUBJECT, title)
    intent.putExtra(Intent.EXTRA_TEXT, body)
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.general_share_string)))
}

/**
 * The icon string "error" selects the system alert icon, and any other value selects the info
 * icon. The dialog is shown immediately, and the callback receives the dialog and the button id.
 */
fun showAlertView(
    context: Context,
    title: String,
    body: String,
    icon: String,
    positiveButton: String,
    positiveButtonAction: (DialogInterface, Int) -> Unit) {

    val alertDialog = AlertDialog.Builder(context)
    alertDialog.setTitle(title)
        .setMessage(body)
        .setIcon( if ( icon == "error" ) { android.R.drawable.ic_dialog_alert } else { android.R.drawable.ic_dialog_info } )
        .setPositiveButton(
            positiveButton,
            DialogInterface.OnClickListener { dialog, which ->
                positiveButtonAction.invoke(dialog, which)
            })
        .show()
}

/**
 * Same as the single-button overload, with a second callback wired to the negative button.
 */
fun showAlertView(
    context: Context,
    title: String,
    body: String,
    icon: String,
    positiveButton: String,
    negativeButton: String,
    positiveButtonAction: (DialogInterface, Int) -> Unit,
    negativeButtonAction: (DialogInterface, Int) -> Unit) {

    val alertDialog = AlertDialog.Builder(context)
    alertDialog.setTitle(title)
        .setMessage(body)
        .setIcon( if ( icon == "error" ) { android.R.drawable.ic_dialog_alert } else { android.R.drawable.ic_dialog_info } )
        .setPositiveButton(
            positiveButton,
            DialogInterface.OnClickListener { dialog, which ->
                positiveButtonAction.invoke(dialog, which)
            })
        .setNegativeButton(
            negativeButton,
            DialogInterface.OnClickListener { dialog, which ->
                negativeButtonAction.invoke(dialog, which)
            })
        .show()
}

/**
 * Spaces and dashes are stripped, then a dash goes before the last character. For example,
 * "12.345.6785" becomes "12.345.678-5". On an empty string the insert index is -1, which throws,
 * so the input is returned unchanged.
 */
fun formatRut (rut: String): String {
    return try{
        var fRut = StringBuilder(rut.replace("-","").replace(" ", ""))
        fRut.insert(fRut.length - 1 , "-")
        fRut.toString()
    }catch (ex: Exception){
        rut
    }
}

/**
 * Multiplies the body digits from right to left by 2, 3, 4, 5, 6, 7 and then 2 again, and computes
 * 11 minus the sum mod 11. For "12345678-5": 8·2+7·3+6·4+5·5+4·6+3·7+2·2+1·3 = 138. 138 mod 11 =
 * 6, and 11−6 = 5, which matches the verifier. Non-digit characters in the body add 0.
 */
fun validateRutOffline(rut: String): Boolean
{
    if ( rut.isNotEmpty() ) {
        var ctclient = 2;
        var suma = 0;

        val rutParts = rut.replace(".","")
            .replace(",","")
            .replace(".","")
            .split("-")

        // The body is the part before the first dash with dots and commas removed; without a dash
        // the later verifier comparison returns false.
        val digito = rutParts[0]

        val realDigito = digito.reversed()

        realDigito.let {
            for (i in it.indices) {

                suma += it[i].toString().toIntOrNull()?.times(ctclient) ?: 0

                // multipliers cycle through 2..7
                if (ctclient == 7) {
                    ctclient = 1;
                }

                ctclient++
            }
        }

        // A result of 11 maps to "0" and 10 maps to "k". The verifier is lowercased before the
        // comparison, so "K" is also accepted.
        val mod =11 - (suma % 11);

        var retDigito = mod.toString()

        if( retDigito == "11" ){
            retDigito = "0";
        }else if( retDigito == "10" ) {
            retDigito = "k";
        }

        if ( rut.split("-").getOrNull(1)?.lowercase() == retDigito ) {
            return true
        }
    }
    return false
}

/**
 * Returns false and shows an error dialog when the current time is not later than the stored
 * timestamp, for example after the device clock was set back. The stored value is refreshed only
 * when the check passes or on the first run. An unparseable stored value is treated as the current
 * moment.
 */
fun checkDate(context: Context): Boolean {
    val shared: SharedPreferences = context.getSharedPreferences("ligup.preferences", Context.MODE_PRIVATE)
    val dateFromLastTime = shared.getString("dateFromLastTime", null)
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    if (dateFromLastTime != null) {

        val lastDate = try { format.parse(dateFromLastTime) } catch (ex: Exception) { Date() }

        return if (!Date().after(lastDate)) {
            showAlertView(context,
                "Error",
                context.getString(R.string.error_messages_data_inconsistency_string),
                "error",
                context.getString(R.string.general_ok_string),
                { _, _ -> })

            false
        } else {
            shared.edit().putString("dateFromLastTime", format.format(Date())).apply()
            true
        }
    } else {
        shared.edit().putString("dateFromLastTime", format.format(Date())).apply()
        return true
    }
}

/**
 * Hides the keyboard on Enter or the IME search action. Returning false leaves the event
 * unconsumed, so the editor's default handling still runs.
 */
fun TextView.setSearchButton(activity: Activity) {
    this.setOnEditorActionListener { v, actionId, event ->
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH) {

            activity.hideKeyboard()
        }
        return@setOnEditorActionListener false
    }
}

/**
 * Does nothing when no view has focus, because hideSoftInputFromWindow needs a window token.
 */
fun Activity.hideKeyboard() {
    val view = this.currentFocus
    if (view != null) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * getBitmapFromView never returns null, so the chooser always starts. The stream extra may still
 * be null if writing the file failed.
 */
fun shareImage(context: Context, image: View) {
    // create bitmap screen capture
    val bitmap = getBitmapFromView(image)

    bitmap?.let {
        val sharePhoto = Intent(Intent.ACTION_SEND)
        sharePhoto.type = "image/*"
        sharePhoto.putExtra(
            Intent.EXTRA_STREAM,
            getLocalBitmapUri(it, context)
        )
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        context.startActivity(
            Intent.createChooser(
                sharePhoto,
                context.getString(R.string.general_image_share_string)
            )
        )
    }
}

/**
 * Each call writes a new timestamp-named PNG to the app's external Pictures directory, and nothing
 * here deletes it. PNG is lossless, so the quality value 90 has no effect. An IOException leaves
 * the result null.
 */
fun getLocalBitmapUri(bmp: Bitmap, context: Context): Uri? {
    var bmpUri: Uri? = null
    try {
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "share_image_" + System.currentTimeMillis() + ".png"
        )
        val out = FileOutputStream(file)
        bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
        out.close()
        bmpUri = Uri.fromFile(file)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return bmpUri
}

/**
 * The view must already be laid out, because a zero width or height makes createBitmap throw
 * IllegalArgumentException.
 */
fun getBitmapFromView(view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
}

/**
 * Takes the smaller of the two ratios so that the longer side becomes exactly maxImageSize while
 * keeping the aspect ratio. For example, 2000×1000 with max 500 gives ratio 0.25 and a 500×250
 * result. Smaller images are scaled up the same way: 200×100 gives ratio 2.5 and 500×250. A null
 * input returns null.
 */
fun scaleDown(realImage: Bitmap?, maxImageSize: Float, filter: Boolean): Bitmap? {

    return realImage?.let {
        val ratio = (maxImageSize / realImage.width).coerceAtMost(maxImageSize / realImage.height)
        val width: Int = (ratio * realImage.width).roundToInt()
        val height: Int = (ratio * realImage.height).roundToInt()
        Bitmap.createScaledBitmap(realImage, width, height, filter)

    }
}

fun convertInRoundedView(view: View, background: Int) {
    // Eight radii, as x and y for each corner, are all set to 1000. The shape clamps them to the
    // view's size, so most views come out pill-shaped or circular. background is a color int, not
    // a resource id.
    val shape = RoundRectShape(floatArrayOf(1000F, 1000F, 1000F, 1000F, 1000F, 1000F, 1000F, 1000F ), null, null)
    val drawable = ShapeDrawable(shape)
    drawable.paint.color = background
    view.background = drawable
}

fun reloadKoin(androidContext: Context){

    // Koin must be stopped first, because startKoin throws if a Koin application is already
    // running. Stopping it drops every existing singleton, so later injections get fresh
    // instances.
    stopKoin()

    startKoin {
        // declare used Android context
        // Koin 2.2 times module loading at INFO and below with a kotlin.time API that today's
        // Kotlin runtime no longer has, so only errors are logged.
        androidLogger(Level.ERROR)

        androidContext(androidContext)

        // modules

        modules(listOf(
            appModule,
            viewModelModule,
            networkModule,
            repositoryModule,
            useCaseModule,
            remoteDataSourceModule,
            localDataSourceModule))
    }
}

/**
 * A null date starts from now, and a negative hours value moves backwards. Calendar.add rolls over
 * day, month and year boundaries.
 */
fun addHoursToDate(date: Date?, hours: Int): Date {

    val calendar = Calendar.getInstance()
    calendar.time = date ?: Date()
    calendar.add(Calendar.HOUR, hours)

    return calendar.time
}

/**
 * The header string is the event name and is logged with no parameters.
 */
fun firebaseAnalyticsEvent(context: Context, header: String) {

    val firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    val bundle = Bundle()

    firebaseAnalytics.logEvent(header, bundle);
}

/**
 * Mutates and returns the same Intent. The key strings must match the ones the receiving screen
 * reads.
 */
fun setMultipleIntentExtra(
    mainIntent: Intent,
    isInitial: Boolean,
    mapsPermissions: Boolean,
    newsPermissions: Boolean,
    eventPermissions: Boolean,
    sportPermissions: Boolean,
    galleryPermissions: Boolean,
    customerPermissions: Boolean,
    userHomePermissions: Boolean,
    activityPermissions: Boolean,
    delegationPermissions: Boolean,
    championshipPermissions: Boolean,
    activityModulePermissions: Boolean,
    complexPermissions: Boolean,
    activitySubFilterPermissions: Boolean,
    menuType: Int
): Intent {
    mainIntent.putExtra("isInitial", isInitial)
    mainIntent.putExtra("mapsPermissions", mapsPermissions)
    mainIntent.putExtra("newsPermissions", newsPermissions)
    mainIntent.putExtra("eventPermissions", eventPermissions)
    mainIntent.putExtra("sportPermissions", sportPermissions)
    mainIntent.putExtra("galleryPermissions", galleryPermissions)
    mainIntent.putExtra("customerPermissions", customerPermissions)
    mainIntent.putExtra("userHomePermissions", userHomePermissions)
    mainIntent.putExtra("activityPermissions", activityPermissions)
    mainIntent.putExtra("delegationPermissions", delegationPermissions)
    mainIntent.putExtra("championshipPermissions", championshipPermissions)
    mainIntent.putExtra("activityModulePermissions", activityModulePermissions)
    mainIntent.putExtra("complexPermissions", complexPermissions)
    mainIntent.putExtra("activitySubFilterPermissions", activitySubFilterPermissions)
    mainIntent.putExtra("menuType", menuType)
    return mainIntent
}

/**
 * Only Wi-Fi or cellular transport counts as connected, so other transports such as Ethernet
 * return false, as does a null context. It does not verify that the network actually reaches the
 * internet.
 */
fun isNetworkConnected(context: Context?): Boolean {

    if (context != null) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activityNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activityNetwork)

        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true
            }
        }
    }

    return false
}

/**
 * Uses the system display density and truncates the result. For example, 10 dp at density 2.625
 * gives 26.25, which becomes 26.
 */
fun dpToPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * These path segments are the path argument of getImgPicasso, placed between the remote endpoint
 * and the picture name.
 */
const val imagecacheOriginal = "/imagecache/original/"
const val imagecacheProfilePreview = "/imagecache/profile/"
const val imagecacheGalleryPreview = "/imagecache/gallery_preview/"
const val imagecacheGalleryThumb = "/imagecache/gallery_thumb/"
const val imagecacheWidthXL = "/imagecache/width_xl/"
const val imagecacheSmallSquare = "/imagecache/small-square/"
const val imagecacheActivityPreview = "/imagecache/activity_preview/"
const val imagecacheDocumentIcon = "/img/"

// The helpers above in the other call forms that part of the screens use.
@JvmName("convertInRoundedViewOf")
fun View.convertInRoundedView(background: Int) = convertInRoundedView(this, background)

/**
 * These wrappers have the same JVM signatures as the functions they call, because an extension's
 * receiver compiles to the first parameter. The distinct JvmName values stop the class files from
 * clashing.
 */
@JvmName("isNetworkConnectedOf")
fun Context.isNetworkConnected() = isNetworkConnected(this)

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
