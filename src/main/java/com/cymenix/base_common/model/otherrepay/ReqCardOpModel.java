/*
 * FormData subtype adding no fields; it carries only what FormData holds.
 */
package com.cymenix.base_common.model.otherrepay;

import com.cymenix.base_common.model.base.FormData;

public class ReqCardOpModel extends FormData {
}
