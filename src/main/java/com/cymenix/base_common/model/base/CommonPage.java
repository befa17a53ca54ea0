package com.cymenix.base_common.model.base;

import java.io.Serializable;
import java.util.List;

/**
 * 后台返回的分页数据: rows (or records for some lists), the total row count and the page size.
 */
public class CommonPage<T> implements Serializable {
    private List<T> rows;
    private List<T> records;
    /**
     * Integer, so it is null when the reply leaves it out; unboxing it then throws.
     */
    private Integer total;
    private Integer size;

    public List<T> getRows() {
        return rows;
    }

    public List<T> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getSize() {
        return size;
    }
}
