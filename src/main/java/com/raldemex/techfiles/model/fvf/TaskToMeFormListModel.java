package com.raldemex.techfiles.model.fvf;

/**
 * One entry of the taskToMeFormList reply. No code reads its fields yet.
 */
public class TaskToMeFormListModel {
}
