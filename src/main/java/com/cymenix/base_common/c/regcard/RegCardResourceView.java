package com.cymenix.base_common.c.regcard;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.regcard.RespRegCardResourceModel;

import java.util.List;

/**
 * Callbacks for the resource presenter, run on the main thread. The message and the list come from
 * separate requests.
 */
public interface RegCardResourceView extends BaseView {

    void showResourceMessage(String resourceMessage);

    void showResources(List<RespRegCardResourceModel> list);
}
