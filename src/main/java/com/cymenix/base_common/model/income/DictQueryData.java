package com.cymenix.base_common.model.income;

import com.cymenix.base_common.model.base.FormData;

/**
 * Query for the dictionary entries of one type (DictModel.typeName), e.g. "支付类型".
 */
public class DictQueryData extends FormData {
    private final String typeName;

    /**
     * The type name is fixed at construction, and no setter changes it.
     */
    public DictQueryData(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
