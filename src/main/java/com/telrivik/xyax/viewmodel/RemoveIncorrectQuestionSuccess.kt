/*
 * Shows a string-resource toast and then clears the view model's incorrectState by setting it to
 * null.
 */
package com.telrivik.xyax.viewmodel

import app.res.StringResources
import app.ui.Logger

internal fun removeIncorrectQuestionSuccess(viewModel: ExerciseViewModel) {
    Logger.showResToast(StringResources.remove_incorrect_question)
    viewModel.incorrectState.value = null
}
