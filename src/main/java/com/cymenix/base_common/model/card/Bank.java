/*
 * Maps bank abbreviations to display data: each constant carries a display name plus a color, a
 * background and an icon resource id from R. get turns a free-form abbreviation into a constant
 * and falls back to OTHER, and the getters hand the resource ids or a resolved icon drawable to
 * callers. CardData and CreditCardData call get when building cards from server values and treat
 * OTHER as the unknown-bank case.
 */
package com.cymenix.base_common.model.card;

import android.graphics.drawable.Drawable;

import com.cymenix.base_common.R;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.StringUtils;

import java.io.Serializable;

public enum Bank implements Serializable {
    /**
     * Constant identifiers double as the abbreviations that get matches after upper-casing, so
     * renaming one changes which input strings resolve to it.
     */
    ICBC("工商银行", R.color.bg_card_red, R.drawable.bg_bank_icbc, R.drawable.icon_bank_icbc),
    CCB("建设银行", R.color.bg_card_blue, R.drawable.bg_bank_ccb, R.drawable.icon_bank_ccb),
    BOC("中国银行", R.color.bg_card_red, R.drawable.bg_bank_boc, R.drawable.icon_bank_boc),
    ABC("农业银行", R.color.bg_card_green, R.drawable.bg_bank_abc, R.drawable.icon_bank_abc),
    CMB("招商银行", R.color.bg_card_red, R.drawable.bg_bank_cmb, R.drawable.icon_bank_cmb),
    PSBC("邮政储蓄银行", R.color.bg_card_green, R.drawable.bg_bank_psbc, R.drawable.icon_bank_psbc),
    CMBC("民生银行", R.color.bg_card_blue, R.drawable.bg_bank_cmbc, R.drawable.icon_bank_cmbc),
    SPABANK("平安银行", R.color.bg_card_yellow, R.drawable.bg_bank_pab, R.drawable.icon_bank_pab),
    SPDB("浦发银行", R.color.bg_card_blue, R.drawable.bg_bank_spdb, R.drawable.icon_bank_spdb),
    CIB("兴业银行", R.color.bg_card_blue, R.drawable.bg_bank_cib, R.drawable.icon_bank_cib),
    HXBANK("华夏银行", R.color.bg_card_red, R.drawable.bg_bank_hxb, R.drawable.icon_bank_hxb),
    GDB("广发银行", R.color.bg_card_red, R.drawable.bg_bank_cgb, R.drawable.icon_bank_cgb),
    COMM("交通银行", R.color.bg_card_blue, R.drawable.bg_bank_bcm, R.drawable.icon_bank_bcm),
    CEB("光大银行", R.color.bg_card_yellow, R.drawable.bg_bank_ceb, R.drawable.icon_bank_ceb),
    CITIC("中信银行", R.color.bg_card_red, R.drawable.bg_bank_citicb, R.drawable.icon_bank_citicb),
    BJBANK("北京银行", R.color.bg_card_red, R.drawable.bg_bank_bj, R.drawable.icon_bank_bj),
    SHBANK("上海银行", R.color.bg_card_yellow, R.drawable.bg_bank_sh, R.drawable.icon_bank_sh),
    SJBANK("盛京银行", R.color.bg_card_red, R.drawable.bg_bank_sj, R.drawable.icon_bank_sj),
    DLB("大连银行", R.color.bg_card_red, R.drawable.bg_bank_dlb, R.drawable.icon_bank_dlb),
    GCB("广州银行", R.color.bg_card_red, R.drawable.bg_bank_gcb, R.drawable.icon_bank_gcb),
    ZZBANK("郑州银行", R.color.bg_card_yellow, R.drawable.bg_bank_zzbank, R.drawable.icon_bank_zzbank),
    ZYB("中原银行", R.color.bg_card_blue, R.drawable.bg_bank_zyb, R.drawable.icon_bank_zyb),
    CSCB("长沙银行", R.color.bg_card_blue, R.drawable.bg_bank_cscb, R.drawable.icon_bank_cscb),
    NBBANK("宁波银行", R.color.bg_card_yellow, R.drawable.bg_bank_nbbank, R.drawable.icon_bank_nbbank),
    GYCB("贵阳商业银行", R.color.bg_card_red, R.drawable.bg_bank_gycb, R.drawable.icon_bank_gycb),
    QLBANK("齐鲁银行", R.color.bg_card_blue, R.drawable.bg_bank_qlbank, R.drawable.icon_bank_qlbank),
    CZBANK("浙商银行", R.color.bg_card_red, R.drawable.bg_bank_czbank, R.drawable.icon_bank_czbank),
    QDCCB("青岛银行", R.color.bg_card_red, R.drawable.bg_bank_qdccb, R.drawable.icon_bank_qdccb),
    URMQCCB("乌鲁木齐商业银行", R.color.bg_card_blue, R.drawable.bg_bank_urmqccb, R.drawable.icon_bank_urmqccb),
    BOHAIB("渤海银行", R.color.bg_card_blue, R.drawable.bg_bank_bohaib, R.drawable.icon_bank_bohaib),
    /**
     * Fallback for empty or unrecognized abbreviations; the card classes show no icon or logo for
     * it.
     */
    OTHER("其他银行", R.color.bg_page_dark, R.drawable.bg_bank_other, R.drawable.icon_bank_other);
    /**
     * Display name returned by getName; it is separate from Enum.name(), which returns the
     * identifier such as ICBC.
     */
    private final String name;
    /**
     * Color resource id, not a resolved color; CardData.getBackgroundColor resolves it.
     */
    private final int color;
    private final int bg;
    private final int icon;

    Bank(String name, int color, int bg, int icon) {
        this.name = name;
        this.color = color;
        this.bg = bg;
        this.icon = icon;
    }

    /**
     * 根据银行缩写获取银行
     *
     * @param abbr 银行缩写（不区分大小写）
     * @return Bank
     */
    public static Bank get(final String abbr) {
        // Starts from OTHER so every path that finds no match returns it.
        Bank bank = OTHER;
        // Null or empty input skips the lookup entirely.
        if (StringUtils.isEmpty(abbr)) {
            return bank;
        }
        try {
            // valueOf matches the identifier case-sensitively, so upper-casing makes "icbc" and
            // "Icbc" both resolve to ICBC; an unknown value such as "xyz" throws
            // IllegalArgumentException, which is swallowed and leaves OTHER.
            bank = Bank.valueOf(abbr.toUpperCase());
        } catch (IllegalArgumentException ignored) {
        }
        return bank;
    }

    public int getBg() {
        return bg;
    }

    public int getColor() {
        return color;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Resolves the icon id through ResUtil.getDrawable2 on each call rather than caching a
     * drawable.
     */
    public Drawable getIconDrawable() {
        return ResUtil.getDrawable2(icon);
    }

    public String getName() {
        return name;
    }
}
