/*
 * Declares callbacks for a question list built on QuestionModel.QuestionList items, plus a second
 * group that takes AnswerOptionQuestions for answer options. Each callback pairs an int position
 * with the item and, where an answer changes, the new value: a date, time or text string, an int
 * progress or radio id, or a float progress. Every method is abstract, so an implementer must
 * supply all of them.
 */
package com.raldemex.techfiles.interfaces;

import com.raldemex.techfiles.model.QuestionModel;
import com.raldemex.techfiles.model.answer_option_questions.AnswerOptionQuestions;

public interface IQuestionSection {

    void onRemoveImageClick(int position, QuestionModel.QuestionList questionModel);

    void onImprovementClick(int position, QuestionModel.QuestionList questionModel);

    void onNCClick(int position, QuestionModel.QuestionList questionModel);


    void onResponsibilityClick(int position, QuestionModel.QuestionList questionModel);

    void onInformationClick(int position, QuestionModel.QuestionList questionModel);

    /**
     * optionPosition is a second int, separate from the question's position.
     */
    void onCheckboxClick(int position, QuestionModel.QuestionList questionModel, int optionPosition);

    void onValueChange(int position, QuestionModel.QuestionList questionModel, String value);

    void onDateClick(int position, QuestionModel.QuestionList questionModel, String date);

    /**
     * Unlike the FVF listeners, the target date callback here also carries the chosen date string.
     */
    void onSelectTargetDateClick(int position, QuestionModel.QuestionList questionModel, String date);

    void onTimeClick(int position, QuestionModel.QuestionList questionModel, String time);

    /**
     * Progress here is an int, while onSeekbarProgressChange passes a float, so the two seek bar
     * callbacks deliver values of different types.
     */
    void onScoringSeekBarProgressChange(int position, QuestionModel.QuestionList questionModel, int progress);

    void onRepeatedNCClick(int position, QuestionModel.QuestionList questionModel);

    void onSeekbarProgressChange(int position, QuestionModel.QuestionList questionModel, float progress);

    void onTextAnswerChange(int position, QuestionModel.QuestionList questionModel, String answer);

    /**
     * Numeric answers arrive as a String, the same as text answers, so any parsing, including of
     * empty input, is left to the implementer.
     */
    void onNumberTextAnswerChange(int position, QuestionModel.QuestionList questionModel, String answer);

    void onEditImageClick(int position, QuestionModel.QuestionList questionModel);

    void onRemarkPositiveClick(int position, QuestionModel.QuestionList questionModel, String value);

    void onRemarkNegativeClick(int position, QuestionModel.QuestionList questionModel, boolean isChecked);

    void onToggleRemarkViewClick(int position, QuestionModel.QuestionList questionModel, String remark);

    void onViewImageClick(int position, QuestionModel.QuestionList questionModel);

    void onRadioButtonClick(int position, QuestionModel.QuestionList questionModel, int radioButtonId);

    /**
     * counterMeasureValue arrives as a String together with the position and the question.
     */
    void onCounterMeasureChange(int position, QuestionModel.QuestionList questionModel, String counterMeasureValue);

    //*********************Interfaces for Answer Option Classes************************//
    void onAnswerOptionCheckboxClick(int position, AnswerOptionQuestions answerOptionQuestions, int optionPosition);

    void onAnswerOptionDateClick(int position, AnswerOptionQuestions answerOptionQuestions, String date);

    void onAnswerOptionNumberTextAnswerChange(int position, AnswerOptionQuestions answerOptionQuestions, String answer);

    void onAnswerOptionTextAnswerChange(int position, AnswerOptionQuestions answerOptionQuestions, String answer);

    /**
     * radioButtonId is passed as a raw int for the answer option.
     */
    void onAnswerOptionRadioButtonClick(int position, AnswerOptionQuestions answerOptionQuestions, int radioButtonId);

    void onAnswerOptionSeekbarProgressChange(int position, AnswerOptionQuestions answerOptionQuestions, float progress);
}
