/*
 * PageData subtype declaring no fields of its own; it carries only what PageData holds.
 */
package com.cymenix.base_common.model.upgrade;

import com.cymenix.base_common.model.base.PageData;

public class ReqOfflineHistoryModel extends PageData {
}
