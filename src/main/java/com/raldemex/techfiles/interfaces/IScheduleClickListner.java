/*
 * Three position-only callbacks, each receiving just an int index.
 */
package com.raldemex.techfiles.interfaces;

public interface IScheduleClickListner {

    void onItemClick(int position);

    void onNoPlannedClick(int position);

    void onEditClick(int position);
}
