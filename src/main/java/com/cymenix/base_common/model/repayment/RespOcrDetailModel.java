/*
 * Serializable response type declaring no fields or methods of its own.
 */
package com.cymenix.base_common.model.repayment;

import java.io.Serializable;

public class RespOcrDetailModel implements Serializable {
}
