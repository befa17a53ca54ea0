/*
 * Serializable response type that declares no fields or methods of its own.
 */
package com.cymenix.base_common.model.message;

import java.io.Serializable;

public class RespValidityDateModel implements Serializable {
}
