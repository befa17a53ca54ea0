/*
 * Tests BundleUtils hex helpers: XOR of two hex strings byte by byte, and decoding an odd-length
 * string with its last digit padded.
 */
package com.unionpay.addon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BundleUtilsTest {
    @Test
    public void xorHexXorsEachByte() {
        // 0f^f0=ff, 12^12=00, a0^05=a5.
        assertEquals("ff00a5", BundleUtils.xorHex("0f12a0", "f01205"));
    }

    @Test
    public void hexToBytesPadsAnOddLengthString() {
        assertArrayEquals(new byte[]{(byte) 0xab, (byte) 0xc0}, BundleUtils.hexToBytes("abc"));
    }
}
