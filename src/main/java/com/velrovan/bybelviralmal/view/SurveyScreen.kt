/*
 * Shows the survey from the survey.json asset one question at a time. Answers go into a list that
 * runs parallel to the questions, and page is the index into both. Back and Next move between
 * pages without checking anything. Submit on the last page saves only when every question has an
 * answer, storing a JSON object from each question's text to its answer under SURVEY_ANSWERS_KEY.
 * Skip leaves without saving.
 */
package com.velrovan.bybelviralmal.view

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bybelviralmal.Entity.ApiEntity.objects
import com.velrovan.bybelviralmal.Entity.ApiEntity.readAssetJson
import com.velrovan.bybelviralmal.MainActivity
import org.json.JSONObject

/** Preference key of the survey's answers: a JSON object from each question to its answer. */
const val SURVEY_ANSWERS_KEY = "surveyAnswers"

/** The bundled survey, one question a page; SUBMIT on the last page keeps the answers, Skip leaves. */
@Composable
fun survay(mainActivity: MainActivity, navController: NavHostController) {
    // The asset is read once. It must hold a "questions" array of objects, each with a "question"
    // string and an "options" array of strings.
    val questions = remember { readAssetJson(mainActivity, "survey.json").getJSONArray("questions").objects() }
    // One empty string per question, where empty means unanswered. Being a state list, a new
    // answer redraws the radio buttons.
    val answers = remember { mutableStateListOf(*Array(questions.size) { "" }) }
    var page by remember { mutableIntStateOf(0) }
    // The current question and its options are read again each time page changes.
    val question = questions[page]
    val options = question.getJSONArray("options")
    Column(Modifier.fillMaxSize().background(appColor.value).padding(16.dp)) {
        // Skip pops the screen without saving anything, even if answers have been given.
        Row { Spacer(Modifier.weight(1f)); TextButton({ navController.popBackStack() }) { ComposableSingletonsSurvay.skipLabel() } }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            ComposableSingletonsSurvay.surveyTitle()
            ComposableSingletonsSurvay.surveyInstructions()
            // For example "2 / 5" on the second of five questions.
            Text("${page + 1} / ${questions.size}", Modifier.padding(8.dp), color = Color.White)
        }
        Text(question.getString("question"), Modifier.padding(vertical = 16.dp), color = Color.White, fontWeight = FontWeight.Bold)
        Column(Modifier.weight(1f)) {
            // The options are walked by index because a JSONArray offers no Kotlin iteration.
            for (i in 0 until options.length()) {
                val option = options.getString(i)
                Row(
                    Modifier.fillMaxWidth().selectable(answers[page] == option) { answers[page] = option }.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // White is used for both the selected and the unselected colour, so they show
                    // against the themed background.
                    RadioButton(answers[page] == option, null, colors = RadioButtonDefaults.colors(Color.White, Color.White))
                    Text(option, Modifier.padding(start = 12.dp), color = Color.White)
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back is hidden on the first page.
            if (page > 0) TextButton({ page-- }, content = ComposableSingletonsSurvay.backLabel)
            Spacer(Modifier.weight(1f))
            // Next shows on every page but the last and does not need an answer first. The last
            // page shows Submit instead.
            if (page < questions.size - 1) TextButton({ page++ }) { ComposableSingletonsSurvay.nextLabel() }
            else Button({
                // Any unanswered page blocks the save. The user stays on the last page and must go
                // back to find it.
                if (answers.any { it.isEmpty() }) Toast.makeText(mainActivity, "Answer every question first", Toast.LENGTH_SHORT).show()
                else {
                    val kept = JSONObject()
                    // Answers are keyed by question text, so if two questions share the same text,
                    // only the later answer is kept.
                    questions.forEachIndexed { i, q -> kept.put(q.getString("question"), answers[i]) }
                    utils.sharedHelper.putString(mainActivity, SURVEY_ANSWERS_KEY, kept.toString())
                    Toast.makeText(mainActivity, "Thank you for your answers", Toast.LENGTH_SHORT).show()
                    navController.popBackStack()
                }
            }, content = ComposableSingletonsSurvay.submitLabel)
        }
    }
}
