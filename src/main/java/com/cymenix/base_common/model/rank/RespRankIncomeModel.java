/*
 * Ranking income response with two lists: count holds per-level summary totals as
 * RankIncomeTopItemBean, and list holds individual rows as RankIcomeItemBean. Each row turns its
 * status code into both a text color and a label, and checks "0" and then "1" in the same order in
 * both methods, so a given code gets a matching color and label. Any other value, including null,
 * falls to the final branch of each.
 */
package com.cymenix.base_common.model.rank;

import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.R;
import com.cymenix.base_common.base.ContextHolder;

import java.util.List;

public class RespRankIncomeModel {

    private List<RankIncomeTopItemBean> count;
    private List<RankIcomeItemBean> list;

    public List<RankIncomeTopItemBean> getCount() {
        return count;
    }

    public List<RankIcomeItemBean> getList() {
        return list;
    }

    public void setCount(List<RankIncomeTopItemBean> count) {
        this.count = count;
    }

    public void setList(List<RankIcomeItemBean> list) {
        this.list = list;
    }

    /**
     * Summary entry pairing a level with its total sum, both as strings.
     */
    public static class RankIncomeTopItemBean{

        private String level;
        private String sum;

        public String getLevel() {
            return level;
        }

        public String getSum() {
            return sum;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }
    }

    /**
     * One income row; phone is returned exactly as stored, with no masking.
     */
    public static class RankIcomeItemBean{

        private String level;
        private String phone;
        private String profit;
        private String serialNumber;
        private String status;

        public String getLevel() {
            return level;
        }

        public String getPhone() {
            return phone;
        }

        public String getProfit() {
            return profit;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns an ARGB color int; a null status matches neither code and gets the grey.
         */
        public int getStatusColor(){
            if (StringUtils.equals("0",getStatus())) {
                return Color.BLACK;
            }else if (StringUtils.equals("1",getStatus())){
                // This is the only branch that reaches a Context, through ContextHolder, so that
                // holder must be initialised before status "1" rows are drawn.
                return ContextHolder.getContext().getResources().getColor(R.color.color_FF3B82D2);
            }else {
                // Grey for every other code, such as "2", an empty string or null.
                return Color.parseColor("#FFA5A5A5");
            }
        }

        /**
         * Maps "0" to an in-ranking label, "1" to success with profit shared, and anything else to
         * success without profit shared.
         */
        public String getStatusText(){
            if (StringUtils.equals("0",getStatus())) {
                return "排位中";
            }else if (StringUtils.equals("1",getStatus())){
                return "成功-已分润";
            }else {
                return "成功-未分润";
            }
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
