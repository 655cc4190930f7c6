/*
 * Callbacks for alarm list rows, where each row event passes the row position with its AlarmModel,
 * except image taps, which pass only a string.
 */
package com.raldemex.techfiles.interfaces;

import com.raldemex.techfiles.model.alarms.alarm_detail.AlarmModel;
import com.raldemex.techfiles.model.ttat_alarm.AlarmDetail;

public interface AlarmClickListner {

    void onImageClick(String image);

    void onInfoClick(int position, AlarmModel alarmModel);

    void onCheckboxClick(int position,boolean select, AlarmModel alarmModel);

    void onItemClick( int position,AlarmModel alarmModel);

    /**
     * This is the only callback here carrying an AlarmDetail instead.
     */
    void onTtatItemClick(int position, AlarmDetail alarmModel);
}
