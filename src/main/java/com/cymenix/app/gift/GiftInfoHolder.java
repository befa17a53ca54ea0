/*
 * Holds one shared GiftInfo response and four boolean flags behind a single eagerly created
 * instance. The hasResult checks differ: results 1, 3 and 4 count only when non-empty, since
 * TextUtils.isEmpty treats both null and "" as empty, while result 2 counts whenever it is
 * non-null. Reads and writes are plain field accesses with no synchronization, so callers on
 * different threads see no ordering guarantee.
 */
package com.cymenix.app.gift;

import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;

import android.text.TextUtils;

/**
 * The user's pending gift notices and which of the four dialogs were already shown.
 */
public class GiftInfoHolder {
    /**
     * Created when the class is initialized; getInstance always returns this same object.
     */
    private static final GiftInfoHolder INSTANCE = new GiftInfoHolder();
    private RespGiftInfoByUserIdModel giftInfo;
    /**
     * All four flags start false and change only through their setters.
     */
    private boolean loadedFlag, cachedFlag, readFlag, refreshFlag;

    public static GiftInfoHolder getInstance() {
        return INSTANCE;
    }

    public RespGiftInfoByUserIdModel getGiftInfo() {
        return giftInfo;
    }

    public boolean hasResult1() {
        return giftInfo != null && !TextUtils.isEmpty(giftInfo.getResult1());
    }

    public boolean hasResult2() {
        // Only a null check here, so an empty value of result 2 still counts as present.
        return giftInfo != null && giftInfo.getResult2() != null;
    }

    public boolean hasResult3() {
        return giftInfo != null && !TextUtils.isEmpty(giftInfo.getResult3());
    }

    public boolean hasResult4() {
        return giftInfo != null && !TextUtils.isEmpty(giftInfo.getResult4());
    }

    public boolean isLoadedFlag() { return loadedFlag; }
    public void setLoadedFlag(boolean flag) { loadedFlag = flag; }
    public boolean isCachedFlag() { return cachedFlag; }
    public void setCachedFlag(boolean flag) { cachedFlag = flag; }
    public boolean isReadFlag() { return readFlag; }
    public void setReadFlag(boolean flag) { readFlag = flag; }
    public boolean isRefreshFlag() { return refreshFlag; }
    public void setRefreshFlag(boolean flag) { refreshFlag = flag; }
}
