/*
 * Request payload with paging fields: the page number starts at 1 and the page size at 30.
 * nextPage advances the page in place, and the copy constructor copies only the paging values.
 */
package com.cymenix.base_common.model.base;

/**
 * 带有分页参数对象的基类
 */
public class PageData extends FormData {

    private int current = 1;
    private int size = 30;

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }
    /**
     * Changes this object and returns it, so the next request reuses the same payload with
     * current+1.
     */
    public PageData nextPage() {
        current++;
        return this;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public PageData() {
    }

    /**
     * A null source leaves the defaults 1 and 30. The user fields come from the cache, not from
     * the source.
     */
    public PageData(PageData anotherPageData) {
        if (anotherPageData == null) {
            return;
        }
        this.current = anotherPageData.getCurrent();
        this.size = anotherPageData.getSize();
    }
}
