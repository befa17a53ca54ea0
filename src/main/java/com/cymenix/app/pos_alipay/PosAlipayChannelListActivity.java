package com.cymenix.app.pos_alipay;

/**
 * Target of the pay button's intent; it carries no behaviour of its own.
 */
public class PosAlipayChannelListActivity {
}
