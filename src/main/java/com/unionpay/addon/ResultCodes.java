/*
 * Holds integer codes as public static int fields, each CODE_ field set to the number in its own
 * name, so CODE_31100 is 31100. The values form series that share leading digits and step by 100
 * or 10, plus 0, 73, 455555 and 600000. A further set of fields numbers call types from 1 to 70.
 * None of the fields is final, so any class can reassign them at run time. None is a compile-time
 * constant either, so they cannot serve as switch case labels; compare them with == instead.
 */
package com.unionpay.addon;

public class ResultCodes {

    /**
     * 0 and 73 are the only values below 31100.
     */
    public static int CODE_0 = 0;
    public static int CODE_73 = 73;

    /**
     * Eight codes, 31100 to 31800, stepping by 100.
     */
    public static int CODE_31100 = 31100;
    public static int CODE_31200 = 31200;
    public static int CODE_31300 = 31300;
    public static int CODE_31400 = 31400;
    public static int CODE_31500 = 31500;
    public static int CODE_31600 = 31600;
    public static int CODE_31700 = 31700;
    public static int CODE_31800 = 31800;

    /**
     * Here the tens digit varies inside each 32x00 group: 32110 to 32130, 32210 and 32220, 32410
     * and 32420, and 32510 to 32530, with 32300 standing alone.
     */
    public static int CODE_32110 = 32110;
    public static int CODE_32120 = 32120;
    public static int CODE_32130 = 32130;

    public static int CODE_32210 = 32210;
    public static int CODE_32220 = 32220;

    public static int CODE_32300 = 32300;

    public static int CODE_32410 = 32410;
    public static int CODE_32420 = 32420;

    public static int CODE_32510 = 32510;
    public static int CODE_32520 = 32520;
    public static int CODE_32530 = 32530;

    /**
     * The five-digit codes 33100 to 33900 step by 100.
     */
    public static int CODE_33100 = 33100;
    public static int CODE_33200 = 33200;
    public static int CODE_33300 = 33300;
    public static int CODE_33400 = 33400;
    public static int CODE_33500 = 33500;
    public static int CODE_33600 = 33600;
    public static int CODE_33700 = 33700;
    public static int CODE_33800 = 33800;
    public static int CODE_33900 = 33900;
    public static int CODE_331000 = 331000;

    /**
     * Three runs of nine six-digit codes each, 331100 to 331900, 332100 to 332900 and 333100 to
     * 333900, all stepping by 100.
     */
    public static int CODE_331100 = 331100;
    public static int CODE_331200 = 331200;
    public static int CODE_331300 = 331300;
    public static int CODE_331400 = 331400;
    public static int CODE_331500 = 331500;
    public static int CODE_331600 = 331600;
    public static int CODE_331700 = 331700;
    public static int CODE_331800 = 331800;
    public static int CODE_331900 = 331900;

    public static int CODE_332100 = 332100;
    public static int CODE_332200 = 332200;
    public static int CODE_332300 = 332300;
    public static int CODE_332400 = 332400;
    public static int CODE_332500 = 332500;
    public static int CODE_332600 = 332600;
    public static int CODE_332700 = 332700;
    public static int CODE_332800 = 332800;
    public static int CODE_332900 = 332900;

    public static int CODE_333100 = 333100;
    public static int CODE_333200 = 333200;
    public static int CODE_333300 = 333300;
    public static int CODE_333400 = 333400;
    public static int CODE_333500 = 333500;
    public static int CODE_333600 = 333600;
    public static int CODE_333700 = 333700;
    public static int CODE_333800 = 333800;
    public static int CODE_333900 = 333900;

    /**
     * These values are not contiguous: after 334000 and 334100 comes 335000, then 335400 to
     * 335600, so 335100 to 335300 have no field.
     */
    public static int CODE_334000 = 334000;
    public static int CODE_334100 = 334100;

    public static int CODE_335000 = 335000;
    public static int CODE_335400 = 335400;
    public static int CODE_335500 = 335500;
    public static int CODE_335600 = 335600;


    /**
     * Eleven codes step by 100 from 344100 to 345100, crossing from the 344 prefix into 345.
     */
    public static int CODE_344100 = 344100;
    public static int CODE_344200 = 344200;
    public static int CODE_344300 = 344300;
    public static int CODE_344400 = 344400;
    public static int CODE_344500 = 344500;
    public static int CODE_344600 = 344600;
    public static int CODE_344700 = 344700;
    public static int CODE_344800 = 344800;
    public static int CODE_344900 = 344900;
    public static int CODE_345000 = 345000;
    public static int CODE_345100 = 345100;

    /**
     * 600000 and 455555 belong to no series above, and they are listed out of numeric order.
     */
    public static int CODE_600000 = 600000;

    public static int CODE_455555 = 455555;


    /**
     * Call types under which PosServiceClient files its pending callbacks; the service reports
     * each result with the call type of its request, so the values only need to be distinct.
     */
    public static int BLUE_KEY_STATUS = 1, STOCK_MER_REG = 2, INIT = 3, INIT_H5 = 4,
            MERCHANT_AMT_LIMIT = 5, MERCHANT_BINDING_SMS_REQ = 6, MERCHANT_INFO_ADD = 7,
            MERCHANT_INFO_QUERY = 8, MERCHANT_INFO_RESET = 9, MERCHANT_INFO_UPDATE = 10,
            MERCHANT_INFO_VERIFY = 11, MERCHANT_LEVEL_UPDATE = 12, MERCHANT_REGISTER = 13,
            MERCHANT_REGISTER_H5 = 14, MERCHANT_REGISTER_SMS_REQ = 15, OP_BINDING = 16,
            OPERATOR_ADD = 17, OPERATOR_DELETE = 18, OPERATOR_QUERY = 19, OWNER_BINDING = 20,
            QPBOC_CONSUME = 21, QPBOC_CONSUME_CANCEL = 22, QPBOC_CONSUME_QUERY = 23,
            QPBOC_CONSUME_RETURN = 24, QR_CODE_BUILDER = 25, QR_CODE_CONSUME_QUERY = 26,
            QR_CODE_SCAN = 27, POLYMERIC_CONSUME = 28, ACQ_INS_BANK_CARD_CONSUME_CANCEL = 29,
            BLUE_KEY = 30, QRCODE_CONSUME_CANCEL = 31, ACQ_INS_BANK_CARD_RETURN = 32,
            QRCODE_CONSUME_RETURN = 33, ACQ_INS_BANK_QUERY = 34, SEND_DATA = 35, ACQ_INS_INIT = 36,
            OPEN_LOCATION = 37, SIGN_NAME_UPLOAD = 38, ACQ_INS_QR_CONSUME = 39, SEND_LOG = 40,
            START_ONLINE_CARD_PAY = 41, ACQ_INS_QR_GEN = 42, SEND_MAIL = 43, ACQ_INS_QR_LOAD = 44,
            TERM_POSITION_ACTIVATE = 45, ACQ_INS_QR_REFUND = 46, UAT_MER_BIND = 47,
            ACQ_INS_QPBOC_CONSUME = 48, UAT_QR_CONSUME = 49, ACQ_INS_SIGN = 50, UAT_QR_GEN = 51,
            UAT_QR_LOAD = 52, CONSUME_QUERY = 53, UAT_QUERY_DETAIL = 54, CONSUME_QUERY_DAILY = 55,
            UAT_REFUND = 56, CONSUME_SETTLE_QUERY = 57, UAT_REGISTRY = 58, CONSUME_CARD_DETECT = 59,
            CONSUME_SAFE = 60, CONSUME_TRACE = 61, DELETE_MER = 62, DEVICE_UNBIND = 63,
            GET_DEVICE_ID = 64, GET_INFO = 65, GET_TERM_ID = 66, GET_TERM_POSITION = 67,
            IMAGE_UPLOAD = 68, IMAGE_UPLOAD3 = 69, IMG_UPLOAD2 = 70;
}
