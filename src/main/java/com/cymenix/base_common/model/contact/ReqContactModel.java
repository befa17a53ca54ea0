/*
 * Form request with no fields of its own beyond FormData's.
 */
package com.cymenix.base_common.model.contact;

import com.cymenix.base_common.model.base.FormData;

public class ReqContactModel extends FormData {
}
