// Obfuscated Blankj RegexUtils (v0): d = isIDCard18, h = isMobileExact, inherited from RegexUtils.
package com.blankj.utilcode.util;

public final class v0 extends RegexUtils {
}
