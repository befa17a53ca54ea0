/*
 * Single callback delivering the meeting list that MeetingPresenter fetched.
 */
package com.cymenix.base_common.meeting;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.meeting.RespMeetingModel;

import java.util.List;

public interface MeetingView extends BaseView {

    void showMeetings(List<RespMeetingModel> meeting);
}
