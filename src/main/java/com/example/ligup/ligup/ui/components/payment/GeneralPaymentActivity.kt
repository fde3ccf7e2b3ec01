package com.example.ligup.ligup.ui.components.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralPaymentBinding
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseActivity

class GeneralPaymentActivity: BaseActivity() {

    lateinit var binding: NActivityGeneralPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.backButton.setOnClickListener{ backButtonPress() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Runs on every progress update, so the end page is caught even though no
                // WebViewClient is set.
                checkUrl(view, newProgress)
                super.onProgressChanged(view, newProgress)
            }
        }
        binding.webView.isVerticalScrollBarEnabled = false
        // Without the extra, nothing is loaded and the WebView stays blank. For an extra of 42 the
        // page is endpoint + "/rest/payments/42/pay".
        if(intent.hasExtra("url")){
            // Se verifica que el intent traiga el extra correspondiente
            var payURL = RemoteConfigKeys.getEndpoint() +
                    "/rest/payments/" +
                    intent.getStringExtra("url") +
                    "/pay"
            // Se concatena el URL
            binding.webView.loadUrl(payURL)
            // Se carga el webview con la página
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    }

    override fun onDestroy() {
        super.onDestroy()
        clearCache() // Al destruirse el activity, borra el caché.
    }

    override fun onStop() {
        super.onStop()
        // Cookies and cache are wiped on stop only when the screen is finishing, so the page's
        // session survives leaving briefly.
        if (isFinishing) clearCache() // Al entrar al onStop, si el activity termina, se borra el caché.
    }

    /***
     * Este es un método que se usa cuando se oprime el botón de back,
     * genera el dialog para confirmar que se quiere ir para atrás,
     * en caso de confirmar la devolución, se cierra el activity.
     */
    private fun backButtonPress(){
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.general_warning_string))
            .setMessage(getString(R.string.payment_cancel_string))
            .setPositiveButton(getString(R.string.general_yes_continue_string)) { dialog, which -> finish() }
            .setNegativeButton(getString(R.string.general_cancel_string), null)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    private fun continueButtonPress(){
        var intent = Intent().setClass(this, GeneralHomeActivity::class.java)
        intent.putExtra("isUnauthorized", false)
        intent.putExtra("menuType", 2)
        // Está creando un intent del dashboard y le pasa
        // el tipo de menú 2
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Luego se inicia el intent
    }

    private fun clearCache(){
        CookieManager.getInstance().removeAllCookies(null)
        binding.webView.clearCache(true)
    }

    private fun checkUrl(view: WebView, newProgress: Int){
        var baseURL =  RemoteConfigKeys.getEndpoint() + "/pago/finalizar"
        // Only an exact match counts: a query string, a fragment or a trailing slash on the final
        // page keeps the continue button hidden.
        if(view.url == baseURL){
            // Progress can report 100 more than once, so these lines may run again; setting the
            // same visibility and listeners twice changes nothing.
            if(newProgress == 100){
                binding.continueButton.visibility = View.VISIBLE
                binding.continueButton.setOnClickListener{continueButtonPress()}
                // After payment ends, back no longer asks to cancel and instead goes to the
                // dashboard like the continue button.
                binding.backButton.setOnClickListener{continueButtonPress()}
            }
        }
    }
}
