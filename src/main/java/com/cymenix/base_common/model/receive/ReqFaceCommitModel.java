/*
 * FormData subtype that declares no fields or methods of its own.
 */
package com.cymenix.base_common.model.receive;

import com.cymenix.base_common.model.base.FormData;

public class ReqFaceCommitModel extends FormData {
}
