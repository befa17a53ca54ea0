/*
 * Serializable type that declares no fields and holds nothing when read.
 */
package com.cymenix.base_common.model.jiju_model;

import java.io.Serializable;

public class RespOrderTypeModel implements Serializable {
}
