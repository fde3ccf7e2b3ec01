/*
 * Exercises the activity's supervision and evaluation forms against a test backend whose seed is
 * edited in setUp, adding a required six-level choice to the supervision form and a required photo
 * plus a second page to the evaluation form. Tests open the detail screen's tabs and follow each
 * started intent into the create, evaluations and form screens, answer through the rows of the
 * form's list, then read what the backend stored through backendGet. Alert dialogs are answered
 * through pressAlertButton, which picks between a definitive save and a draft. A supervisor is
 * logged in and a position given before each test, and Koin is stopped after it.
 */
package com.example.ligup.ligup.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.testutil.tap
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations.FragmentActivityRegistrationEvaluations
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations.evaluations.ActivityEvaluationsActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.create.ActivityMetaformCreateActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form.ActivityMetaformFormActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.supervisions.FragmentActivitySupervisions
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityId
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityKey
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityName
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityType
import com.example.ligup.ligup.ui.util.staticVariables.entityEvaluationMemory
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Supervisions and evaluations: their lists, creating a supervision and filling its form. */
@RunWith(RobolectricTestRunner::class)
class ActivityMetaformTest {

    @Before
    fun setUp() {
        Host.installProviders()
        // No user is kept from earlier tests; the supervisor logs in only after the backend
        // restarts on the edited seed.
        setUserLogin(null)
        // The supervision form: the option question (required), the text (made required) and a
        // required choice among six levels, which the form shows as a spinner.
        TestBackend.restart { seed ->
            val page = seed.getAsJsonArray("metaforms")[0].asJsonObject.getAsJsonArray("pages")[0].asJsonObject
            val questions = page.getAsJsonArray("questions")
            // Flags in the seed are strings, so required is set to "1", not true.
            questions[1].asJsonObject.addProperty("required", "1")
            // Question 9 at position 3 follows the option and text questions; its six options get
            // ids 21 to 26 and scores 1 to 6, so it = 3 gives id "23" and name "Nivel 3".
            questions.add(JsonParser.parseString("""{"id":"9","metaform_id":"1","metaform_page_id":"1","metaform_question_type_id":"1",
                "title":"Nivel del grupo","position":"3","required":"1","multiple":null,
                "type":{"id":"1","name":"options","label":"Selección","family":"choice"},"questions":[],
                "options":[${(1..6).joinToString(",") { """{"id":"${20 + it}","metaform_question_id":"9","name":"Nivel $it","score":"$it"}""" }}]}"""))
            // The evaluation form gets a second page with its own choice.
            val evaluationPages = seed.getAsJsonArray("metaforms")[1].asJsonObject.getAsJsonArray("pages")
            // Page one gets finish "0" and the added page finish "1", so the added page is the one
            // that ends the form.
            evaluationPages[0].asJsonObject.addProperty("finish", "0")
            // Question 12 is a required question of the file family, which the last test answers
            // with nothing while offline.
            evaluationPages[0].asJsonObject.getAsJsonArray("questions").add(JsonParser.parseString("""{"id":"12","metaform_id":"2",
                "metaform_page_id":"2","metaform_question_type_id":"6","title":"Foto","position":"2","required":"1","multiple":null,
                "type":{"id":"6","name":"photo","label":"Foto","family":"file"},"questions":[],"options":[]}"""))
            // Page 3 holds a yes/no choice with option ids 30 and 31 and a scale with min_score 1
            // and max_score 5, which the last test expects as five options "1" to "5".
            evaluationPages.add(JsonParser.parseString("""{"id":"3","metaform_id":"2","title":"Actitud","position":"2","finish":"1","is_prev":false,
                "questions":[{"id":"10","metaform_id":"2","metaform_page_id":"3","metaform_question_type_id":"1","title":"Trabajo en equipo",
                "position":"1","required":"0","multiple":null,"type":{"id":"1","name":"options","label":"Selección","family":"choice"},"questions":[],
                "options":[{"id":"30","metaform_question_id":"10","name":"Sí","score":"1"},{"id":"31","metaform_question_id":"10","name":"No","score":"0"}]},
                {"id":"11","metaform_id":"2","metaform_page_id":"3","metaform_question_type_id":"5","title":"Esfuerzo","position":"2","required":"0",
                "multiple":null,"min_score":"1","max_score":"5","type":{"id":"5","name":"scale","label":"Escala","family":"choice"},"questions":[],"options":[]}]}"""))
        }
        loginSupervisor()
        // Given after the login, the position is in place before any screen is built.
        givePosition()
    }

    @After
    fun tearDown() {
        // Koin's global context is stopped after each test, so its definitions and singles do not
        // carry over.
        stopKoin()
    }

    /** The supervisions stored for the yoga workshop, newest last. */
    private fun supervisions(): List<JsonObject> =
        JsonParser.parseString(backendGet("/rest/activitySupervisions/evaluations/Activity/1/activity_supervision")).asJsonObject
            .getAsJsonArray("data").map { it.asJsonObject }

    /** The stored answers by question: the chosen option ids, or the text. */
    private fun answers(evaluationId: String): JsonObject {
        // Only the form's first page is read, so answers to later pages never appear here.
        val form = JsonParser.parseString(backendGet("/rest/activitySupervisions/evaluations/edit/Activity/$evaluationId")).asJsonObject
        val questions = form.getAsJsonObject("data").getAsJsonObject("metaform").getAsJsonArray("pages")[0].asJsonObject.getAsJsonArray("questions")
        return JsonObject().apply {
            // Questions whose answer is not a JSON object are skipped, so an empty result means no
            // answer was stored.
            questions.map { it.asJsonObject }.filter { it.get("answer")?.isJsonObject == true }.forEach { q ->
                val answer = q.getAsJsonObject("answer")
                val options = answer.getAsJsonArray("options")
                // A choice maps to the array of its option ids and any other answer to its value,
                // giving for example {"1":["1"],"2":"Buena clase","9":["23"]}.
                add(q["id"].asString, if (options != null && options.size() > 0) JsonArray().apply { options.forEach { add(it.asJsonObject["id"]) } } else answer["value"])
            }
        }
    }

    private fun pressAlertButton(which: Int) {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(which).performClick()
        // The short idle lets the button's click handling run before the test goes on.
        idle(300)
    }

    /** Rows of the form's first page: title, option, text, spinner, buttons. */
    private fun ActivityMetaformFormActivity.rows(): RecyclerView = binding.listView.awaitRows(5)

    /**
     * Row 2 is the text question's row.
     */
    private fun ActivityMetaformFormActivity.text(value: String) = rows().row(2).findViewById<EditText>(R.id.descriptionEditText)!!.setText(value)

    private fun ActivityMetaformFormActivity.save(which: Int) {
        // The continue button sits in row 4 and raises the save dialog; BUTTON_POSITIVE publishes
        // and BUTTON_NEGATIVE keeps a draft, as the required-answers test shows.
        rows().row(4).findViewById<View>(R.id.continueButton)!!.performClick()
        pressAlertButton(which)
    }

    @Test
    fun supervisionIsCreatedFilledAndPublished() {
        val screen = detail("1", true)
        show(screen, FragmentActivitySupervisions::class.java)
        val tab = fragmentOf<FragmentActivitySupervisions>(screen)
        // The existing supervision row has to load before the add button is pressed.
        tab.binding.listView.awaitRows(1)
        tab.binding.addButton.performClick()
        // One template: the create screen takes it and opens the new supervision's form.
        val create = Robolectric.buildActivity(ActivityMetaformCreateActivity::class.java, screen.awaitNextStarted()).setup().get()
        val form = Robolectric.buildActivity(ActivityMetaformFormActivity::class.java, create.awaitNextStarted()).setup().get()

        // A single choice, by a finger: Atrasado, then Puntual in its place.
        tap(form.rows().row(1).findViewById<ViewGroup>(R.id.optionsLineaLayout)!!.getChildAt(1).findViewById<View>(R.id.optionTextView)!!)
        // findViewById returns the first match in the row, so this taps the first option, and only
        // that choice is stored as "1":["1"].
        tap(form.rows().row(1).findViewById<View>(R.id.optionTextView)!!)
        form.text("Buena clase")
        // Spinner position 2 is the option with id 23, as the stored answer below shows.
        form.rows().row(3).findViewById<Spinner>(R.id.spinner)!!.setSelection(2)
        idle(300)
        form.save(DialogInterface.BUTTON_POSITIVE)
        // The form finishing marks the save as done before the backend is read.
        idle(10_000) { form.isFinishing }

        val created = supervisions().last()
        assertEquals("1", created["published"].asString)
        assertEquals(JsonParser.parseString("""{"1":["1"],"2":"Buena clase","9":["23"]}"""), answers(created["id"].asString))
    }

    @Test
    fun supervisionsAndEvaluationsAreListed() {
        val screen = detail("1", true)
        show(screen, FragmentActivitySupervisions::class.java)
        val supervisionRow = fragmentOf<FragmentActivitySupervisions>(screen).binding.listView.awaitRows(1).row(0)
        // The row shows the author and the completed status of the seeded supervision.
        assertEquals("Carolina Muñoz Rojas", supervisionRow.findViewById<TextView>(R.id.userTextView)!!.text.trim())
        assertEquals(screen.getString(R.string.activity_evaluation_completed_string), supervisionRow.findViewById<TextView>(R.id.statusTextView)!!.text)

        // Evaluations are per participant, found with the search field's keyboard key: Diego's list holds his draft evaluation.
        show(screen, FragmentActivityRegistrationEvaluations::class.java)
        val evaluationsTab = fragmentOf<FragmentActivityRegistrationEvaluations>(screen)
        val participants = evaluationsTab.binding.listView.awaitRows(2)
        val search = evaluationsTab.binding.findEditText
        search.setText("Pérez")
        // The action is taken from the field's own imeOptions masked with IME_MASK_ACTION, so the
        // test sends whatever action the field is set up for rather than assuming search.
        search.onEditorAction(search.imeOptions and EditorInfo.IME_MASK_ACTION)
        // Two participants were listed before the search; the wait ends at one.
        idle(10_000) { participants.adapter!!.itemCount == 1 }
        assertEquals(1, participants.adapter!!.itemCount)
        participants.row(0).performClick()
        val evaluations = Robolectric.buildActivity(ActivityEvaluationsActivity::class.java, screen.awaitNextStarted()).setup().get()
        val evaluationRows = evaluations.binding.listView.awaitRows(1)
        assertEquals(1, evaluationRows.adapter!!.itemCount)
        // The participant's only evaluation is a draft, so its row shows the not-completed status.
        assertEquals(screen.getString(R.string.activity_evaluation_no_completed_string),
            evaluationRows.row(0).findViewById<TextView>(R.id.statusTextView)!!.text)
    }

    /** Rule: a definitive save needs every required answer of the page; a draft is kept as it is. */
    @Test
    fun requiredAnswersBlockOnlyTheDefinitiveSave() {
        // The static variables that the create screen reads are set here directly instead of
        // navigating from the detail screen.
        activityMemory = call<ActivityMemory> { GlobalContext.get().get<ActivitiesUseCases>().getActivityUseCase(it, "1") }.data
        activityMetaformEntityId = "1"
        activityMetaformEntityName = "activitySupervisions"
        activityMetaformEntityType = "Activity"
        activityMetaformEntityKey = "activity_supervision"
        // It is cleared so no evaluation left by an earlier test is handed to the create screen.
        entityEvaluationMemory = null
        val create = Robolectric.buildActivity(ActivityMetaformCreateActivity::class.java).setup().get()
        val form = Robolectric.buildActivity(ActivityMetaformFormActivity::class.java, create.awaitNextStarted()).setup().get()
        // Creating the screen stores a new supervision at once, so its id is read before any
        // answer.
        val id = supervisions().last()["id"].asString

        // The option question unanswered.
        form.text("Buena clase")
        form.save(DialogInterface.BUTTON_POSITIVE)
        // The alert names the first missing required question by title.
        assertEquals(form.getString(R.string.metaform_missing_answer_string, "Puntualidad del monitor"), awaitAlertMessage())
        // The text cleared.
        tap(form.rows().row(1).findViewById<View>(R.id.optionTextView)!!) // a finger on "Puntual"
        form.text("")
        form.save(DialogInterface.BUTTON_POSITIVE)
        // With the option answered and the text emptied, the alert moves on to the text question.
        assertEquals(form.getString(R.string.metaform_missing_answer_string, "Observaciones"), awaitAlertMessage())
        // Neither rejected definitive save stored an answer.
        assertEquals(JsonObject(), answers(id))

        // As a draft it is saved, still unpublished.
        form.save(DialogInterface.BUTTON_NEGATIVE)
        idle(10_000) { form.isFinishing }
        // The draft is stored unpublished, with the option answer kept even though the required
        // text is empty.
        assertEquals("0", supervisions().last()["published"].asString)
        assertEquals(JsonParser.parseString("""["1"]"""), answers(id)["1"])
    }

    /** Offline a required photo does not hold the form; a second page lists only its own options, not the first page's left in the reused row; a scale offers min to max. */
    @Test
    fun secondPageShowsOnlyItsOwnOptions() {
        val screen = detail("1", true)
        show(screen, FragmentActivityRegistrationEvaluations::class.java)
        fragmentOf<FragmentActivityRegistrationEvaluations>(screen).binding.listView.awaitRows(2).row(0).performClick()
        val evaluations = Robolectric.buildActivity(ActivityEvaluationsActivity::class.java, screen.awaitNextStarted()).setup().get()
        evaluations.binding.listView.awaitRows(1).row(0).performClick()
        val form = Robolectric.buildActivity(ActivityMetaformFormActivity::class.java, evaluations.awaitNextStarted()).setup().get()
        // Page 1 holds Diego's saved Intermedio and a required photo, which offline no one can add; "Siguiente" opens page 2.
        shadowOf(form.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The first page has four rows, the continue button in row 3.
        form.binding.listView.awaitRows(4).row(3).findViewById<View>(R.id.continueButton)!!.performClick()
        idle(300)
        // Lists the text of each child in a row's options layout, in order.
        fun options(row: Int) = form.binding.listView.row(row).findViewById<ViewGroup>(R.id.optionsLineaLayout)!!.let { options ->
            (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.optionTextView)!!.text.toString() }
        }
        assertEquals(listOf("Sí", "No"), options(1))
        // The scale's options run from its min_score to its max_score, 1 to 5.
        assertEquals(listOf("1", "2", "3", "4", "5"), options(2))
    }
}
