package com.cymenix.base_common.model.base;

/**
 * Paged request with its own current, size and a status string defaulting to "1". It redeclares
 * current and size, with size defaulting to 20, and overrides every paging accessor. Calls through
 * this type therefore never touch PageData's fields, which stay at 1 and 30.
 */
public class PageDataStatus1 extends PageData {

    private int current = 1;
    private int size = 20;
    private String status = "1";

    @Override
    public int getCurrent() {
        return current;
    }

    @Override
    public int getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public void setCurrent(int current) {
        this.current = current;
    }

    @Override
    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the subtype so chained calls keep access to getStatus.
     */
    @Override
    public PageDataStatus1 nextPage() {
        current++;
        return this;
    }

    public PageDataStatus1() {
    }

    /**
     * Copies only current and size, so status stays "1" whatever the source holds.
     */
    public PageDataStatus1(PageDataStatus1 anotherPageData) {
        if (anotherPageData == null) {
            return;
        }
        this.current = anotherPageData.getCurrent();
        this.size = anotherPageData.getSize();
    }
}
