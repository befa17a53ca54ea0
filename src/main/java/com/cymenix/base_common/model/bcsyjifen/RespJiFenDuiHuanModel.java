/*
 * Reply contents for a points exchange screen: a status text, a list of goods items, and released,
 * count and remaining values kept as strings. Because it extends CommonResult, a CommonResponse
 * holding it checks the inherited optStatus in isValid. It also uses the inherited optMsg for its
 * messages.
 */
package com.cymenix.base_common.model.bcsyjifen;

import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaMainModel;

import java.util.List;

public class RespJiFenDuiHuanModel extends CommonResult {
    private String                  integralStatusStr;

    /**
     * Goods entries typed as RespGoodsTeaMainModel. The field stays null if no list is set, so
     * callers must check before iterating.
     */
    private List<RespGoodsTeaMainModel> queryApplist;

    /**
     * Released, count and remaining values are stored as strings, exactly as set. Nothing here
     * parses or checks them, so any arithmetic needs a conversion first.
     */
    private String                  releaseIntegral;
    private String                  releaseNumber;
    private String                  residueIntegral;

    public String getIntegralStatusStr() {
        return integralStatusStr;
    }

    public List<RespGoodsTeaMainModel> getQueryApplist() {
        return queryApplist;
    }

    public String getReleaseIntegral() {
        return releaseIntegral;
    }

    public String getReleaseNumber() {
        return releaseNumber;
    }

    public String getResidueIntegral() {
        return residueIntegral;
    }

    public void setIntegralStatusStr(String integralStatusStr) {
        this.integralStatusStr = integralStatusStr;
    }

    public void setQueryApplist(List<RespGoodsTeaMainModel> queryApplist) {
        this.queryApplist = queryApplist;
    }

    public void setReleaseIntegral(String releaseIntegral) {
        this.releaseIntegral = releaseIntegral;
    }

    public void setReleaseNumber(String releaseNumber) {
        this.releaseNumber = releaseNumber;
    }

    public void setResidueIntegral(String residueIntegral) {
        this.residueIntegral = residueIntegral;
    }
}
