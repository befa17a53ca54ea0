/*
 * Serializable reply type with no fields, so it holds no data.
 */
package com.cymenix.base_common.model.glory;

import java.io.Serializable;

public class RespGloryItemDetailModel implements Serializable {
}
