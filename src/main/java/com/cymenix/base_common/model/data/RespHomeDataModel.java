/*
 * Carries twenty values as plain strings, each with one getter and one setter and no logic between
 * them, so nothing is parsed, validated or derived here. A caller that does arithmetic must
 * convert the strings itself and handle null, since every field stays null until its setter runs.
 * Accessors are not in field order, so look a field up by name rather than by position.
 */
package com.cymenix.base_common.model.data;

public class RespHomeDataModel {

    /**
     * Held as text, so an empty or non-numeric string is kept as given, and a later
     * Integer.parseInt on it would throw NumberFormatException.
     */
    private String activeNumber;
    private String allJiJuNumber;
    /**
     * allallprofit and allprofit are separate fields with separate accessors, so setting one
     * leaves the other unchanged.
     */
    private String allallprofit;
    private String allprofit;
    private String alltransaction;
    private String daiJiJuNumber;
    /**
     * jiHuoJiJuNumber, daiJiJuNumber and allJiJuNumber are separate strings, and no relation among
     * them is kept or checked.
     */
    private String jiHuoJiJuNumber;
    private String monthActiveNumber;
    private String monthSendNumber;
    private String numberTeamMonth;
    /**
     * profit, profitMonth, profitTeam and profitToday are four independent fields. None is
     * computed from another, so any sum across them is never checked here.
     */
    private String profit;
    private String profitMonth;
    private String profitTeam;
    private String profitToday;
    private String sendNumber;
    private String teamNumber;
    /**
     * transaction, transactionMonth, transactionTeam, transactionTeamMonth and alltransaction
     * likewise hold independent strings with no cross-check between them.
     */
    private String transaction;
    private String transactionMonth;
    private String transactionTeam;
    private String transactionTeamMonth;

    public String getActiveNumber() {
        return activeNumber;
    }

    public void setActiveNumber(String activeNumber) {
        this.activeNumber = activeNumber;
    }

    /**
     * The getter name uses a lower-case t to match the field alltransaction, so bean-style
     * property binding sees the property as alltransaction.
     */
    public String getAlltransaction() {
        return alltransaction;
    }

    public void setAlltransaction(String alltransaction) {
        this.alltransaction = alltransaction;
    }

    public String getSendNumber() {
        return sendNumber;
    }

    public void setSendNumber(String sendNumber) {
        this.sendNumber = sendNumber;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getDaiJiJuNumber() {
        return daiJiJuNumber;
    }

    public void setDaiJiJuNumber(String daiJiJuNumber) {
        this.daiJiJuNumber = daiJiJuNumber;
    }

    public String getMonthActiveNumber() {
        return monthActiveNumber;
    }

    public void setMonthActiveNumber(String monthActiveNumber) {
        this.monthActiveNumber = monthActiveNumber;
    }

    public String getAllJiJuNumber() {
        return allJiJuNumber;
    }

    public void setAllJiJuNumber(String allJiJuNumber) {
        this.allJiJuNumber = allJiJuNumber;
    }

    public String getNumberTeamMonth() {
        return numberTeamMonth;
    }

    public void setNumberTeamMonth(String numberTeamMonth) {
        this.numberTeamMonth = numberTeamMonth;
    }

    public String getJiHuoJiJuNumber() {
        return jiHuoJiJuNumber;
    }

    public void setJiHuoJiJuNumber(String jiHuoJiJuNumber) {
        this.jiHuoJiJuNumber = jiHuoJiJuNumber;
    }

    public String getAllprofit() {
        return allprofit;
    }

    public void setAllprofit(String allprofit) {
        this.allprofit = allprofit;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getTeamNumber() {
        return teamNumber;
    }

    public void setTeamNumber(String teamNumber) {
        this.teamNumber = teamNumber;
    }

    public String getTransactionTeamMonth() {
        return transactionTeamMonth;
    }

    public void setTransactionTeamMonth(String transactionTeamMonth) {
        this.transactionTeamMonth = transactionTeamMonth;
    }

    public String getAllallprofit() {
        return allallprofit;
    }

    public void setAllallprofit(String allallprofit) {
        this.allallprofit = allallprofit;
    }

    public String getTransactionTeam() {
        return transactionTeam;
    }

    public void setTransactionTeam(String transactionTeam) {
        this.transactionTeam = transactionTeam;
    }

    public String getMonthSendNumber() {
        return monthSendNumber;
    }

    public void setMonthSendNumber(String monthSendNumber) {
        this.monthSendNumber = monthSendNumber;
    }

    public String getTransactionMonth() {
        return transactionMonth;
    }

    public void setTransactionMonth(String transactionMonth) {
        this.transactionMonth = transactionMonth;
    }

    public String getProfitMonth() {
        return profitMonth;
    }

    public void setProfitMonth(String profitMonth) {
        this.profitMonth = profitMonth;
    }

    public String getProfitTeam() {
        return profitTeam;
    }

    public void setProfitTeam(String profitTeam) {
        this.profitTeam = profitTeam;
    }

    public String getProfitToday() {
        return profitToday;
    }

    public void setProfitToday(String profitToday) {
        this.profitToday = profitToday;
    }
}
