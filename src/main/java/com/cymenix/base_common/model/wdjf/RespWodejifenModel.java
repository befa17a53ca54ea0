/*
 * Serializable response type with an empty body and no members.
 */
package com.cymenix.base_common.model.wdjf;

import java.io.Serializable;

public class RespWodejifenModel implements Serializable {
}
