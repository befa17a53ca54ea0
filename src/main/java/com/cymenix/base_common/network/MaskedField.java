/*
 * Marker annotation for fields, retained at runtime so reflection can find it; it declares no
 * members.
 */
package com.cymenix.base_common.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface MaskedField {}
