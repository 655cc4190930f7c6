/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.raldemex.techfiles.screeens.form_via_form;

public final class EditFvfQuestionActivity$$ExternalSyntheticBackport0 {
}
