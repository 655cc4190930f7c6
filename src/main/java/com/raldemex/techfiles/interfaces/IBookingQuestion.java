/*
 * Callbacks that report edits to booking Questions, covering free text, numeric text and date
 * answers, each with the question's position and new value.
 */
package com.raldemex.techfiles.interfaces;

import com.raldemex.techfiles.model.booking.Questions;

public interface IBookingQuestion {

    void onTextAnswerChange(int position, Questions questions, String text);

    void onNumberTextAnswerChange(int position, Questions questions, String text);

    void onDateClick(int position, Questions questions, String date);

}
