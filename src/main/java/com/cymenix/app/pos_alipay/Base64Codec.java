/*
 * Encodes byte arrays to standard Base64 text with = padding and decodes such text back, using two
 * lookup tables built once in the static block. encode works on 3-byte groups and pads a 1- or
 * 2-byte tail. decode strips space, tab, CR and LF, then reads 4-character groups and returns null
 * on any length, alphabet or padding error. encode adds no line breaks.
 */
package com.cymenix.app.pos_alipay;

/**
 * @file Base64Codec.java
 * @breif Base64编码解码工具类
 */
public final class Base64Codec {

    /**
     * 每个字节8bit位
     */
    private static final int BITS_PER_BYTE = 8;

    /**
     * 每组24bit位，3BYTE-4sixtets
     */
    private static final int BITS_PER_GROUP = BITS_PER_BYTE * 3;


    /**
     * 两个字节(16bit)
     */
    private static final int TWO_BYTE_BITS = BITS_PER_BYTE * 2;

    /**
     * 半字节(4bit)
     */
    private static final int BITS_PER_NIBBLE = 4;


    /**
     * ASCII字符上限
     */
    private static final int ASCII_LIMIT = 128;


    /**
     * 填充字符
     */
    private static char PAD_CHAR = '=';

    /**
     * 编码表大小
     */
    private static final int BASE64_ALPHABET_SIZE = 64;

    /**
     * 符号位掩码(~0x7f)
     */
    private static final int SIGN_BIT_MASK = -128;

    /**
     * 解码表：ASCII字符到6bit值
     */
    private static byte[] DECODE_TABLE = new byte[ASCII_LIMIT];

    /**
     * 编码表：6bit值到字符
     */
    private static char[] ENCODE_TABLE = new char[BASE64_ALPHABET_SIZE];

    /**
     * 初始化编码解码表
     */
    static {
        // Every entry left at -1 marks a character outside the alphabet, and isBase64Char relies
        // on this. The fill must come before the letter, digit and symbol entries, or it would
        // overwrite them.
        for (int i = 0; i < ASCII_LIMIT; i++) {        // 默认标记为非Base64字符
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        int idx = 0;
        // Filled in alphabet order, so index 0 is 'A', 26 is 'a', 52 is '0', and 62 and 63 are '+'
        // and '/'. This makes it the inverse of DECODE_TABLE.
        for (char i = 'A'; i <= 'Z'; i++) {
            ENCODE_TABLE[idx++] = i;
        }
        for (char i = 'a'; i <= 'z'; i++) {
            ENCODE_TABLE[idx++] = i;
        }
        for (char i = '0'; i <= '9'; i++) {
            ENCODE_TABLE[idx++] = i;
        }
        ENCODE_TABLE[idx++] = '+';
        ENCODE_TABLE[idx++] = '/';
    }

    /**
     * 判断是不是Base64位码
     *
     * @param c 字符
     * @return Boolean
     */
    private static boolean isBase64Char(char c) {
        // The range check comes first, so chars of 128 and up are rejected without indexing past
        // the 128-entry table.
        return (c < ASCII_LIMIT) && (DECODE_TABLE[c] != -1);
    }

    /**
     * 判断是不是填充字符
     *
     * @param c 字符
     * @return Boolean
     */
    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    /**
     * @param binaryData
     * @return str
     * @brief 编码方法
     */
    @SuppressWarnings("PointlessArithmeticExpression")
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }

        int lengthDataBits = binaryData.length * BITS_PER_BYTE;
        if (lengthDataBits == 0) {
            return "";
        }

        // Input length is a multiple of 8 bits, so the remainder is 0, 8 or 16. For example, 5
        // bytes give 40 bits: one full triplet, remainder 16, two quartets and 8 output chars.
        int fewerThan24bits = lengthDataBits % BITS_PER_GROUP;
        int numberTriplets = lengthDataBits / BITS_PER_GROUP;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char[] encodedData = new char[numberQuartet * 4];
        byte k, l, b1, b2, b3;
        int encodedIndex = 0;
        int dataIndex = 0;
        for (int i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            /* b1为负数时右移会在高位补1，
               需异或去掉符号扩展，只保留高6位
             */
            byte val1 = ((b1 & SIGN_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);

            /*  取b2高四位，负数时同样去掉符号扩展
                */
            byte val2 = ((b2 & SIGN_BIT_MASK) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            // For b3 = (byte) 0xFF, b3 >> 6 is -1 as an int, and XOR with 0xfc leaves 0x03 after
            // the byte cast, the top two bits of b3. Without the XOR the table index would be
            // negative.
            byte val3 = ((b3 & SIGN_BIT_MASK) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            // k holds the low 2 bits of b1 and l the low 4 bits of b2. Each is shifted up to join
            // the next byte's high bits in one 6-bit index.
            encodedData[encodedIndex++] = ENCODE_TABLE[(k << 4) | val2]; //高位固定为00
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3]; //高位固定为00
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f]; //高位固定为00
        }

        // With one byte left, its 8 bits become two chars: the second holds b1's low 2 bits
        // followed by four zero bits. Two pads follow.
        if (fewerThan24bits == BITS_PER_BYTE) {
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03);
            byte val1 = ((b1 & SIGN_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = PAD_CHAR;
            encodedData[encodedIndex] = PAD_CHAR;
        } else if (fewerThan24bits == TWO_BYTE_BITS) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = ((b1 & SIGN_BIT_MASK) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & SIGN_BIT_MASK) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)]; //高位固定为00
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2]; //高位固定为00
            encodedData[encodedIndex] = PAD_CHAR;
        }
        return new String(encodedData);
    }

    /**
     * @param encoded
     * @return byte[]
     * @brief 解码方法
     */
    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }

        char[] base64Data = encoded.toCharArray();
        // Whitespace is removed in place, and only the first len chars are read afterwards, so
        // stale chars past len are never used.
        int len = stripWhitespace(base64Data);

        if (len % 4 != 0) {
            return null;  // should be divisible by four
        }

        int numberQuadruple = (len / 4);

        // Empty or all-whitespace input yields an empty array, not null.
        if (numberQuadruple == 0) {
            return new byte[0];
        }

        byte decodedData[] = null;
        byte b1, b2, b3, b4;
        char d1, d2, d3, d4;

        int i = 0;
        int encodedIndex = 0;
        int dataIndex = 0;
        // Sized for full groups; the padded branches below copy into a shorter array instead.
        decodedData = new byte[(numberQuadruple) * 3];

        // All groups but the last must be four alphabet chars, so a = before the final group makes
        // the result null.
        for (; i < numberQuadruple - 1; i++) {
            if (!isBase64Char(d1 = base64Data[dataIndex++]) || !isBase64Char(d2 = base64Data[dataIndex++])
                    || !isBase64Char(d3 = base64Data[dataIndex++]) || !isBase64Char(d4 = base64Data[dataIndex++])) {
                return null;//if found "no data" just return null
            }

            b1 = DECODE_TABLE[d1];
            b2 = DECODE_TABLE[d2];
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];

            decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4); //常规：高位固定(00) 左移2位 与 低位第二部分拼接
            decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));//(b3 >> 2) & 0xf) 直接取高位4个字节 高位固定为0
            decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);//高位固定(00) 左移6位
        }

        // The last group always needs two alphabet chars. Its third and fourth chars decide
        // between 1, 2 or 3 output bytes.
        if (!isBase64Char(d1 = base64Data[dataIndex++]) || !isBase64Char(d2 = base64Data[dataIndex++])) {
            return null;//if found "no data" just return null
        }

        b1 = DECODE_TABLE[d1];
        b2 = DECODE_TABLE[d2];

        d3 = base64Data[dataIndex++];
        d4 = base64Data[dataIndex];
        if (!isBase64Char(d3) || !isBase64Char(d4)) {//Check if they are PAD characters
            if (isPadChar(d3) && isPadChar(d4)) {
                if ((b2 & 0xf) != 0)//last 4 bits should be zero
                {
                    return null;
                }
                // i equals the number of full groups here, so the result is 3 * i bytes plus one.
                // For example, "TQ==" gives 19 << 2 | 16 >> 4 = 77.
                byte[] tmp = new byte[i * 3 + 1];
                System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
                return tmp;
            } else if (!isPadChar(d3) && isPadChar(d4)) {
                // Decoding "TWE=" gives b1 19, b2 22 and b3 4, producing 76 | 1 = 0x4D and (6 <<
                // 4) | 1 = 0x61.
                b3 = DECODE_TABLE[d3];
                if ((b3 & 3) != 0)//2 last bits should be zero
                {
                    return null;
                }
                byte[] tmp = new byte[i * 3 + 2];
                System.arraycopy(decodedData, 0, tmp, 0, i * 3);
                tmp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
                tmp[encodedIndex] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
                return tmp;
            } else {
                return null;//an error like "xPx=" or "xxP=" or "=xx?" length is less than 4
            }
        } else { //No PAD e.g 3cQl
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];
            // An unpadded last group writes the final three slots, so decodedData is returned at
            // full size.
            decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            decodedData[encodedIndex] = (byte) (b3 << 6 | b4);
            return decodedData;
        }
    }

    /**
     * @param data
     * @return int
     * @brief 去除空白字符，返回剩余长度
     */
    private static int stripWhitespace(char[] data) {
        int replaceIndex = 0;
        if (data == null) {
            return 0;
        }
        int dataLength = data.length;
        // Compacts the non-whitespace chars to the front of the same array, keeping their order.
        for (int i = 0; i < dataLength; i++) {
            if (!isWhitespace(data[i])) {
                data[replaceIndex++] = data[i];
            }
        }
        return replaceIndex;
    }

    /**
     * @param ch ch
     * @return bool
     * @breif 判断空白字符
     */
    private static boolean isWhitespace(char ch) {
        return (ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t');
    }
}
