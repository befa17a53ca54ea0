/*
 * Serializable type with no fields; an instance holds no data.
 */
package com.cymenix.base_common.model.link;

import java.io.Serializable;

public class HomeLinkModel implements Serializable {
}
