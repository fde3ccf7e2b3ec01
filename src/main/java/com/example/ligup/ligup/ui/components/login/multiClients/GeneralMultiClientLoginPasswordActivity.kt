package com.example.ligup.ligup.ui.components.login.multiClients

import android.content.Intent
import android.os.Bundle

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralMultiClientLoginPasswordBinding
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormListMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.SingletonUtil
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.login.GeneralRecoverPasswordActivity
import com.example.ligup.ligup.ui.components.login.termsOfConditions.GeneralTermOfConditionsActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.reloadKoin
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.getUserLogin
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin
import com.example.ligup.ligup.viewModels.components.login.multiClients.GeneralMultiClientLoginPasswordViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Clase GeneralMultiClientLoginPasswordActivity
 *
 * Esta clase realiza las funciones de interfaz grafica al usuario para que pueda ingresar a la
 * aplicacion movil, en caso de poder hacerlo con multiples clientes.
 */
class GeneralMultiClientLoginPasswordActivity : BaseActivity() {

    // region Class Variables

    lateinit var binding: NActivityGeneralMultiClientLoginPasswordBinding

    private val viewModel: GeneralMultiClientLoginPasswordViewModel by viewModel()

    private val urlMain = SingletonUtil()

    // endregion

    // region Init

    /**
     * Funcion onCreate.
     *
     * Esta funcion es llamada al crear el Activity a traves de un Intent.
     *
     * @param savedInstanceState: Bundle - Bundle donde se guarda el estado del activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base URL from the launching intent is written before reloadKoin, so the dependencies
        // rebuilt there see the URL of the client picked on the previous screen. Both run before
        // the view model is first used below, so it is built on the chosen client's URL. If the
        // extra is absent, the URL becomes null.
        urlMain.setUrl(intent.getStringExtra("mainURL"))
        reloadKoin(this)

        binding = NActivityGeneralMultiClientLoginPasswordBinding.inflate(layoutInflater)

        setContentView(binding.root)

        configureButtons()

        // The three observers are registered once in onCreate; the chain of requests depends on
        // all of them being active before the login button is pressed.
        observe(viewModel.userLoginLiveData, ::userLoginObserver)
        observe(viewModel.metaformsSupervisionLiveData, ::metaformsSupervisionObserver)
        observe(viewModel.metaformsEvaluationLiveData, ::metaformsEvaluationObserver)
    }

    // endregion

    // region Configure Buttons

    /**
     * Funcion configureButtons.
     *
     * Esta funcion se encarga de configuarar los botones de la activity y asignar
     * las funciones de cada boton cuando esta es seleccionada.
     */
    private fun configureButtons() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.forgetPasswordButton.setOnClickListener {
            forgetPasswordButtonPress()
        }

        binding.loginButton.setOnClickListener {
            loginButtonPress()
        }
    }

    /**
     * Funcion loginButtonPress.
     *
     * Esta funcion se encarga de analizar que se cumplan las condiciones necesarias
     * para poder ingresar al sistema, y si se cumplen se hace el llamado a la función
     * que realiza la consulta al servidor para ingresar con el usuario y contraseña
     * seleccionados.
     */
    private fun loginButtonPress() {
        // Only the empty string is rejected; a password of spaces still goes to the server.
        if (binding.passwordEditText.text.toString() == "") {
            // Muestro mensaje de error
            val alertViewTitle = getString(R.string.general_error_string)
            val message = getString(R.string.login_empty_password_error_string)
            val okMessage = getString(R.string.general_ok_string)
            showAlertView(
                this, alertViewTitle, message, "error", okMessage
            ) { _, _ -> }
        } else {
            request(binding.passwordEditText.text.toString())
        }
    }

    /**
     * Funcion forgetPasswordButtonPress.
     *
     * Esta funcion se encarga de cambiar de activity para ir a la pantalla de recuperacion
     * de la contraseña del usuario.
     */
    private fun forgetPasswordButtonPress() {
        val nextActivityIntent = Intent().setClass(
            this,
            GeneralRecoverPasswordActivity::class.java
        )
        startActivity(nextActivityIntent)
    }

    /**
     * Funcion request.
     *
     * Esta funcion se encarga de realizar la consulta al servidor por el usuario y la contraseña seleccionada
     * para loguearse en la aplicacion.
     *
     * @param password: String - Contraseña ingresada por el usuario.
     */
    fun request(password: String) {
        // A missing "username" extra is sent as an empty string rather than stopping the request.
        viewModel.getUserLogin(intent.getStringExtra("username") ?: "", password)
    }

    // endregion

    // region Observers

    /**
     * Funcion userLoginObserver.
     *
     * Esta funcion se encarga de recibir la informacion del login (información del usuario) y llamar a la
     * API de supervisiones para obtener los template de las supervisiones.
     *
     * @param result: Result<GeneralHeaderMemory<UserMemory>> - Respuesta recibida del endpint de
     * de la API.
     */
    private fun userLoginObserver(result: Result<GeneralHeaderMemory<UserMemory>>) {
        // Si es el estado de carga muestro la vista de carga
        if (result is Result.OnLoading) {
            onLoading(binding.progressBar, null, binding.scrollView, null)
        } else if (result is Result.OnSuccess) {
            // Si la respuesta no tiene error pido los templates de supervisiones
            if (result.value != null && !result.value.error) {
                // Guardo los datos del usuario
                setUserLogin(result.value.data)

                // This starts the chain login, supervision templates, evaluation templates, home
                // screen. Each step is triggered only from the observer of the step before it.
                requestSupervision()

            } else {
                // Muestro mensaje de error
                val alertViewTitle = getString(R.string.general_error_string)
                val message = getString(R.string.error_messages_server_error_string)
                val okMessage = getString(R.string.general_ok_string)
                showAlertView(
                    this, alertViewTitle, message, "error", okMessage
                ) { _, _ -> }

                // Muestro la vista sin datos
                onNoData(binding.progressBar, binding.scrollView, null, null)
            }
        } else {
            // Muestro mensaje de error
            val alertViewTitle = getString(R.string.general_error_string)
            val message = getString(R.string.error_messages_server_error_string)
            val okMessage = getString(R.string.general_ok_string)
            showAlertView(
                this, alertViewTitle, message, "error", okMessage
            ) { _, _ -> }

            // Muestro la vista de error
            onError(binding.progressBar, null, null, binding.scrollView)
        }
    }

    /**
     * Funcion requestSupervision.
     *
     * Esta funcion pide al servidor los templates de las supervisiones de actividades.
     */
    private fun requestSupervision() {
        // If no user is stored, the token is sent as an empty string.
        viewModel.getMetaformSupervisionTemplates(
            getUserLogin()?.api_token ?: "", "activitySupervisions", "Activity",
            "activity_supervision"
        )
    }

    /**
     * Funcion requestEvaluation.
     *
     * Esta funcion pide al servidor los templates de las evaluaciones de registros de actividades.
     */
    private fun requestEvaluation() {
        // Sent from the supervision observer for every non-loading result, including errors, so a
        // failed supervision request still moves the chain forward to evaluations.
        viewModel.getMetaformEvaluationTemplates(
            getUserLogin()?.api_token ?: "", "activityEvaluations", "ActivityRegistration",
            "activity_registration"
        )
    }

    /**
     * Funcion metaformsSupervisionObserver.
     *
     * Esta funcion se encarga de recibir la informacion de las supervisiones y realizar el llamado
     * a la APi de evaluaciones para obtener los template de las evaluaciones
     *
     * result: Result<GeneralHeaderMemory<EntityEvaluationFormListMemory>> - Respuesta recibida del endpoint de
     * de la API.
     */
    private fun metaformsSupervisionObserver(result: Result<GeneralHeaderMemory<EntityEvaluationFormListMemory>>) {
        // Si es el estado de carga muestro la vista de carga
        if (result is Result.OnLoading) {
            // Muestro barra de carga
            onLoading(binding.progressBar, null, binding.scrollView, null)
        } else {
            // Hago la peticion al servidor por evaluaciones
            requestEvaluation()
        }
    }

    /**
     * Funcion metaformsEvaluationObserver.
     *
     * Esta funcion se encarga de recibir la informacion de las evaluaciones y de cargar la activity
     * de inicio.
     *
     * result: Result<GeneralHeaderMemory<EntityEvaluationFormListMemory>> - Respuesta recibida del endpoint de
     * de la API.
     */
    private fun metaformsEvaluationObserver(result: Result<GeneralHeaderMemory<EntityEvaluationFormListMemory>>) {
        // Si es el estado de carga muestro la vista de carga
        if (result is Result.OnLoading) {
            // Muestro barra de carga
            onLoading(binding.progressBar, null, binding.scrollView, null)
        } else if (result is Result.OnSuccess) {
            // Cargo la vista siguiente
            loadNextView()
        } else if (result is Result.OnError) {
            // Cargo la vista siguiente
            loadNextView()
        } else {
            // Any result other than loading ends in the home screen, so a failed evaluation
            // request still lets the user in once the login itself succeeded.
            loadNextView()
        }
    }

    /**
     * Funcion loadNextView.
     *
     * Esta funcion permite cargar la siguiente activity al navegar en la interfaz.
     */
    private fun loadNextView() {
        // Restauro el formulario para cuando el usuario vuelva a esta pantalla
        onNoData(binding.progressBar, binding.scrollView, null, null)
        // A user whose terms_of_service is not "1" (accepted) sees the terms first; accepting
        // them opens the home screen.
        if (getUserLogin()?.terms_of_service != "1") {
            startActivity(Intent().setClass(this, GeneralTermOfConditionsActivity::class.java))
            return
        }
        // menuType is always 2 and isUnauthorized always false from this screen. This activity is
        // not finished, so back from home returns here.
        startActivity(
            Intent()
                .setClass(
                    this,
                    GeneralHomeActivity::class.java
                ).putExtra("menuType", 2).putExtra("isUnauthorized", false)
        )
    }

    // endregion
}
