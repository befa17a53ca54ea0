/*
 * Callbacks that the query presenter invokes on the main thread, with either the query model or
 * the message text.
 */
package com.cymenix.base_common.c.leveladjust;

import com.cymenix.base_common.base2.BaseView;
import com.cymenix.base_common.model.dengjitiaozheng.RespDengJiTiaoZhengQueryModel;

public interface LevelAdjustQueryView extends BaseView {

    void showQuery(RespDengJiTiaoZhengQueryModel respDengJiTiaoZhengQueryModel);

    void showQueryMessage(String message);
}
