/*
 * Holds two nested holders, profit and transaction, each with a pair of string lists named dayData
 * and order. The outer object only stores and returns them, and callers fill everything through
 * setters.
 */
package com.cymenix.base_common.model.data;

import java.util.List;

public class RespHomeDataBottomModel {

    private Profit profit;
    private Transaction transaction;

    public Profit getProfit(){
        return this.profit;
    }

    public void setProfit(Profit profitBean){
        this.profit = profitBean;
    }

    public Transaction getTransaction(){
        return this.transaction;
    }

    public void setTransaction(Transaction transaction){
        this.transaction = transaction;
    }


    /**
     * Non-static inner class, so building one with new needs an enclosing instance, as in
     * outer.new Profit().
     */
    public class Profit {
        private List<String> dayData;
        private List<String> order;

        public List<String> getDayData() {
            return dayData;
        }

        public List<String> getOrder() {
            return order;
        }

        public void setDayData(List<String> dayData) {
            this.dayData = dayData;
        }

        public void setOrder(List<String> order) {
            this.order = order;
        }
    }

    /**
     * Same shape as Profit but a separate type, so a Profit cannot be passed where a Transaction
     * is expected.
     */
    public class Transaction {
        private List<String> dayData;
        private List<String> order;

        public List<String> getDayData() {
            return dayData;
        }

        public List<String> getOrder() {
            return order;
        }

        public void setDayData(List<String> dayData) {
            this.dayData = dayData;
        }

        public void setOrder(List<String> order) {
            this.order = order;
        }
    }
}
