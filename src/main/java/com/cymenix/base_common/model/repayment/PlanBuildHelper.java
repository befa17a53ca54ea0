/*
 * Builds candidate credit-card repayment plans for an amount when it is constructed, one plan for
 * each possible number of repayment days. The constructor reads the channel settings and works out
 * how many repayments fit in what is left of today (initTodayRepayNum). It then works out the day
 * range allowed by the per-spend limits and the card's repayment date (initRepaySpace), and fills
 * planList through genPlanList, which calls genPlan once per day count. genPlan splits the amount
 * into near-equal spends with paired random offsets, adds per-spend rate fees, payout fees and a
 * system surcharge, and orders the bill list. The skip-weekday setting is also written into static
 * fields of AppConstants, which initRepaySpace reads back, so building another helper overwrites
 * them.
 */
package com.cymenix.base_common.model.repayment;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.private_lib.AppConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PlanBuildHelper implements Serializable {
    /**
     * Target total, converted from the constructor's double through BigDecimal.valueOf.
     */
    private BigDecimal amount;
    /**
     * Only its repayment day of month is read here, to fix the deadline.
     */
    private CreditCardData card;

    private int consumeNumPerRepay;// 每笔还款包含的消费笔数

    private boolean enablePlanRandom;//是否随机生成计划

    private ArrayList<String> skipDaysList;//不还款的星期（通道配置）
    private boolean isPlanGoldModel;  //为 true 时账单完全随机排列

    private int maxRepayDays;  //最多 还款 天数 （按 每天最少还款 金额计算得出）

    private int minRepayDays; // 最少 还款 天数 （按 每天 最多 还款金额计算 得出）

    private int singleConsumeMax; // 通道 单笔 消费 最大金额

    private int singleConsumeMaxCriterion;// 单笔消费铁律最大限额（通道单笔最大金额 / (1 + shakeRateMin)，向下取整）
    private int singleConsumeMinCriterion;// 单笔消费铁律最小限额（通道单笔最小金额 / (1 - shakeRateMax)，向上取整）

    private int roundPerDate; //每天 还款 笔数 由通道配置 中获取（默认 2）
    private int todayRepayNums; //当天还款笔数 (根据通道配置的还款时间计算）

    private double shakeRateMin;//消费金额 最小 波动系数
    private double shakeRateMax;//消费金额 最大 波动系数

    /**
     * Holds one entry per day count from minRepayDays to maxRepayDays, in that order. An entry is
     * null when genPlan found that day count too short for the amount.
     */
    private List<RepayPlanInfoData> planList = new ArrayList<RepayPlanInfoData>();

    private RepayChannelModel repayChannel;//通道计划 信息

    public PlanBuildHelper(CreditCardData card, double amount, RepayChannelModel channel) {

        // Defaults in force until the channel values are read. shakeRateMin and shakeRateMax stay
        // at 0.1 and 0.33 and feed both the per-spend limits in initRepaySpace and the offset
        // range in genPlan.
        roundPerDate = 2;
        shakeRateMin = 0.1;
        shakeRateMax = 0.33;
        todayRepayNums = 2;

        this.card = card;
        this.amount = BigDecimal.valueOf(amount);

        repayChannel = channel;
        consumeNumPerRepay = channel.getConsumeNumPerRepay();
        enablePlanRandom = channel.isEnablePlanRandom();
        // Set true for every helper, which makes genPlan shuffle the whole bill list instead of
        // keeping a fixed first repayment.
        isPlanGoldModel = true;

        /**
         * 传入的是逗号分隔的字符串
         */
        if (!StringUtils.isEmpty(channel.getSkipDate())) {
            skipDaysList = new ArrayList<String>();
            // Shared static state: mode 1 tells initRepaySpace to move the deadline back past
            // skipped weekdays. Entries are kept exactly as split, so any spaces around the commas
            // stay part of each name.
            AppConstants.weekdayFilterMode = 1;
            String[] disarrays = channel.getSkipDate().split(",");
            for (int i = 0; i < disarrays.length; i++) {
                skipDaysList.add(disarrays[i]);
            }

            AppConstants.weekdays = skipDaysList;
        } else {
            // Mode -1 turns weekday skipping off, so a previous helper's setting does not carry
            // over.
            AppConstants.weekdayFilterMode = -1;
            AppConstants.weekdays = null;
        }
        try {
            // An empty or non-numeric value falls back to two repayments a day. This must run
            // before initTodayRepayNum, which compares against roundPerDate.
            roundPerDate = StringUtils.isEmpty(channel.getRoundPerDate()) ? 2 : Integer.parseInt(channel.getRoundPerDate());
        } catch (Exception e) {

            roundPerDate = 2;
        }

        // One timestamp serves as now for both steps, so the hour check and the day count agree.
        // initTodayRepayNum must come first because initRepaySpace uses todayRepayNums, and
        // genPlanList needs the day range both produce.
        Calendar calendar = Calendar.getInstance();

        initTodayRepayNum(calendar);

        initRepaySpace(calendar);
        //生成计划列表
        this.genPlanList();
    }

    /**
     * 统计从开始日期到结束日期（含）之间落在不还款星期内的天数
     *
     * @param calendar 开始日期
     * @param end      结束日期
     * @return 需要跳过的天数
     */
    private int fromNowHasHowManyFriday(Calendar calendar, Calendar end) {
        List<String> days = new ArrayList<String>();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long dayStart = calendar.getTimeInMillis();
        long dayEnd = end.getTimeInMillis();

        // A deadline earlier than the start counts no days.
        if (dayStart > dayEnd) {
            return 0;
        }
        Calendar scanItem = Calendar.getInstance();


        // Walks backward one calendar day at a time from the deadline until it passes the start
        // time, recording each date whose weekday matches an entry. For example, a start on
        // Monday, a deadline on the following Sunday and the entries Saturday and Sunday give 2.
        scanItem.setTime(end.getTime());
        while (dayEnd >= dayStart) {
            if (skipDaysList != null) {
                for (int i = 0; i < skipDaysList.size(); i++) {
                    String dayEiu = skipDaysList.get(i);
                    // Each skip entry must be a key of DAY_OF_WEEK_MAP. A missing key gives null,
                    // and comparing null with the int weekday unboxes it and throws
                    // NullPointerException.
                    Integer dayIntegerEiu = AppConstants.DAY_OF_WEEK_MAP.get(dayEiu);
                    if (scanItem.get(Calendar.DAY_OF_WEEK) == dayIntegerEiu) {
                        days.add(dateFormat.format(scanItem.getTime()));
                    }
                }
            }

            scanItem.add(Calendar.DATE, -1);
            dayEnd = scanItem.getTimeInMillis();
        }
        Log.e("PlanBuildHelper", "days:" + days);
        return days.size();
    }

    private void genPlanList() {

        // Tries every day count in the allowed range, inclusive. If minRepayDays exceeds
        // maxRepayDays, the list stays empty.
        for (int i = minRepayDays; i < maxRepayDays + 1; i++) {
            System.out.println("minRepayDays =" + i + "   todayRepayNums=" + todayRepayNums);

            int residueRepayNum;

            // Example with two repayments a day: when only one slot is left today, 3 days give
            // 2*3-1 = 5 repayments. With no slot left, the full 2*3 = 6 are used, since
            // initRepaySpace has already dropped today from the day range.
            boolean fix = todayRepayNums == 1;
            fix = (todayRepayNums != roundPerDate) & fix;//今日仅剩一笔还款（每天不止一笔）时，总笔数少一笔
            if (fix) residueRepayNum = roundPerDate * i - 1;
            else residueRepayNum = roundPerDate * i - 0;

            // genPlan may return null, and the null is still added, so position k in planList
            // stands for minRepayDays + k days.
            RepayPlanInfoData data = this.genPlan(residueRepayNum);

            planList.add(data);
        }
    }

    private void initRepaySpace(Calendar calendar) {
        String moneyRange = repayChannel.getMoneyRange();
        repayChannel.setMoneyRange(moneyRange);

        //获取 单笔 消费 最小金额 和 最大金额
        int singleConsumeMin = repayChannel.getSingleConsumeMin();
        singleConsumeMax = repayChannel.getSingleConsumeMax();

        //根据消费最小金额和最大波动系数得到 消费实际最小金额，向上取整
        singleConsumeMinCriterion = (int) Math.ceil(singleConsumeMin / (1 - shakeRateMax));

        //单日最小还款金额
        BigDecimal minSCharge = BigDecimal.valueOf(singleConsumeMinCriterion * consumeNumPerRepay * roundPerDate);

        //根据消费最大金额和最小波动系数得到 消费实际最大金额，向下取整
        singleConsumeMaxCriterion = (int) Math.floor(singleConsumeMax / (1 + shakeRateMin));

        //今日 还款 的最小值 (即最小 还款金额 )
        BigDecimal todayMin = BigDecimal.valueOf(singleConsumeMinCriterion * consumeNumPerRepay * todayRepayNums);

        //单日最大还款金额
        BigDecimal maxSCharge = BigDecimal.valueOf(singleConsumeMaxCriterion * consumeNumPerRepay * roundPerDate);
        //今日 还款 的最大值（即最大 还款金额）
        BigDecimal todayMax = BigDecimal.valueOf(singleConsumeMaxCriterion * consumeNumPerRepay * todayRepayNums);
        System.out.println("单日最小还款金额====>" + minSCharge + ",单日最大还款金额：" + maxSCharge + ",今日还款笔数：" + todayRepayNums);

        //如果今日最大 还款金额 不大于 刷卡总金额，即至少 不能 一天还 完
        if (todayMax.compareTo(amount) <= 0) {
            // Counts the days needed at the full daily maximum after today's share, rounded up
            // (mode 2 is ROUND_CEILING), plus today if it has slots. Example: amount 10000 with
            // one slot today gives a todayMax of 1818, so ceil(8182 / 3636) = 3, plus 1 = 4 days.
            minRepayDays = amount.subtract(todayMax).divide(maxSCharge, 0, 2).intValue() + (todayRepayNums > 0 ? 1 : 0);//每天 按 最大值 还款，向上 取整
        } else {
            minRepayDays = 1;//至少 需要 一天 刷卡
        }
        // Counts the most days the amount can be spread over at the daily minimum, rounded down
        // (mode 3 is ROUND_FLOOR). Example: a todayMin of 300 gives floor(9700 / 600) = 16, plus 1
        // = 17.
        int theoTotal = amount.subtract(todayMin).divide(minSCharge, 0, 3).intValue() + (todayRepayNums > 0 ? 1 : 0);//每天 按 最小值 还款，向下 取整

        // The deadline is the card's repayment day in this month, or in next month once today is
        // past it. For example, on the 25th with repayment day 10, it becomes the 10th of next
        // month.
        int delayDay = card.getRepaymentDate();

        int nowDay = calendar.get(Calendar.DATE);
        Calendar aCalendar = Calendar.getInstance();
        if (nowDay > delayDay) {//大于 还款日
            aCalendar.add(Calendar.MONTH, 1);//月份加 1
        }
        Calendar lD = Calendar.getInstance();    //获取当前日期
        lD.set(Calendar.DATE, 1);       //设置为1号,当前日期既为本月第一天
        lD.add(Calendar.MONTH, 1);      //加一个月，变为下月的1号
        lD.add(Calendar.DATE, -1);      //减去一天，变为当月最后一天
        // The repayment day is capped at the deadline month's last day, e.g. day 31 becomes 30 in a
        // 30-day month. The cap uses next month when the deadline moved to next month.
        int day = Math.min(delayDay, aCalendar.getActualMaximum(Calendar.DATE));
        aCalendar.set(Calendar.DATE, day);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Log.e("PlanBuildHelper", dateFormat.format(aCalendar.getTime()));
        // Pulls the deadline back by the number of skip-weekday dates between now and the
        // deadline, so the usable days shrink by that count.
        if (AppConstants.weekdayFilterMode == 1) {//排除 不还款 的 星期 几
            aCalendar.add(Calendar.DATE, -this.fromNowHasHowManyFriday(calendar, aCalendar));
        }
        Log.e("PlanBuildHelper", "End Date\t" + dateFormat.format(aCalendar.getTime()));
        int nowDatTimeMillis = 1000 * 60 * 60 * 24;// 一天为多少 毫秒

        // Takes the whole days from now to the deadline plus one, minus today when it has no
        // slots, capped by theoTotal. aCalendar was created after calendar, so the difference is
        // whole days plus a few milliseconds, and the integer division does not lose a day.
        // Example: now the 5th and deadline the 20th give 15 + 1 = 16, then min(16, 17) = 16.
        maxRepayDays = Math.min((int) ((aCalendar.getTimeInMillis() - calendar.getTimeInMillis()) / (nowDatTimeMillis) + 1) - (todayRepayNums == 0 ? 1 : 0), theoTotal);//截止日期内的天数与理论最大天数 取小

        Log.e("Tag", "最小还款天数====>" + minRepayDays + "|理论最大还款天数=====>" + theoTotal + "|实际最大还款天数=====>" + maxRepayDays);

    }

    private void initTodayRepayNum(Calendar calendar) {

        String repayPlanTime = repayChannel.getRepayPlanTime();
        repayChannel.setRepayPlanTime(repayPlanTime);
        int startH;
        int endH;

        endH = repayChannel.getEnd();
        startH = repayChannel.getStart();

        // The hour comparisons are strict, so during the end hour itself today still counts.
        // Example with start 9, end 20 and two repayments a day: 08:xx or 09:xx gives 2, 15:xx
        // gives 1, and 21:xx gives 0.
        if (calendar.get(Calendar.HOUR_OF_DAY) > endH) {
            todayRepayNums = 0;
        } else if (calendar.get(Calendar.HOUR_OF_DAY) > startH && roundPerDate == 1) {//每天仅一笔还款且已过开始时间
            todayRepayNums = 0;
        } else if (calendar.get(Calendar.HOUR_OF_DAY) > startH) {//已过开始时间，今日仅剩一笔
            todayRepayNums = 1;
        } else {
            todayRepayNums = roundPerDate;
        }

    }

    /**
     * Returns null when repayNums cannot hold the amount. Otherwise it returns a plan with
     * consumeNumPerRepay * repayNums spends, the fee totals and the largest sum to reserve for one
     * repayment. It is public, so a caller can also build a plan for a chosen count.
     */
    public RepayPlanInfoData genPlan(int repayNums) {
        StringBuffer logSB = new StringBuffer();
        //笔数不足以按单笔最大限额还完时，无法生成方案
        if (repayNums < this.amount.divide(BigDecimal.valueOf(singleConsumeMaxCriterion * consumeNumPerRepay), 0, BigDecimal.ROUND_CEILING).intValue()) {
            return null;
        }

        int consumeNumTotal;
        consumeNumTotal = consumeNumPerRepay * repayNums;//计算消费笔数（和手续费 笔数 相等）

        // The average spend is rounded half up to whole units (mode 4), and the last spend takes
        // the remainder. Example: 10000 over 12 spends gives 833, and the last spend gets 10000 -
        // 833*11 = 837.
        BigDecimal consumeNum2Per = amount.divide(BigDecimal.valueOf(consumeNumTotal), 0, 4);
        //即 消费 总金额  / 消费笔数 表示消费 平均值，多余的金额 放到最后一笔变动
        double tailFee = amount.subtract(consumeNum2Per.multiply(BigDecimal.valueOf((consumeNumTotal - 1)))).doubleValue();
        // Rounding the average up can make the remainder negative. Lowering the average by one
        // unit then adds repayNums-many units back, which makes it positive again.
        if (tailFee < 0) {
            //最后一笔为负数时，平均值减一
            consumeNum2Per = consumeNum2Per.subtract(BigDecimal.ONE);
            tailFee = amount.subtract(consumeNum2Per.multiply(BigDecimal.valueOf((consumeNumTotal - 1)))).doubleValue();
        }

        //波动系数 = 最大系数 - (平均值 - 最低限额) / (最大限额 - 最低限额) * (系数最高值减去最低值)
        BigDecimal shake = BigDecimal.valueOf(shakeRateMax - (consumeNum2Per.intValue() - this.singleConsumeMinCriterion) * 1d / (this.singleConsumeMaxCriterion - this.singleConsumeMinCriterion) * (shakeRateMax - shakeRateMin));
        shake = shake.setScale(2, BigDecimal.ROUND_FLOOR);

        // Sets the largest offset in whole units: floor(833 * 0.12) = 99. realAmount is then (833
        // + 99) * 2 = 1864 for two spends per repayment.
        int shakeTotal = consumeNum2Per.multiply(shake).setScale(0, 3).intValue();//向下取整
        double realAmount = (consumeNum2Per.intValue() + shakeTotal) * consumeNumPerRepay;
        double onlyNeedFee = 0;
        // Example: ceil(837 - 833) = 4.
        int changeLine = (int) Math.ceil(tailFee - consumeNum2Per.doubleValue());//尾单比平均值多出的金额
        logSB.append(String.format("消费笔数=====>%d,单笔消费====>%d,震荡系数=====>%.02f,震荡区间====>%d, 最后一笔消费=====>%.02f,消费余数====>%d", consumeNumTotal, consumeNum2Per.intValue(), shake, shakeTotal, tailFee, changeLine));
        System.out.println(String.format("消费笔数=====>%d,单笔消费====>%d,震荡系数=====>%.02f,震荡区间====>%d, 最后一笔消费=====>%.02f,消费余数====>%d", consumeNumTotal, consumeNum2Per.intValue(), shake, shakeTotal, tailFee, changeLine));

        // Example: the tail falls back to 833, the first 4 spends get 1 more each, and realAmount
        // rises by min(4, 2) = 2 to 1866. A zero or negative changeLine leaves everything
        // unchanged.
        if (changeLine > 0) {//尾单多出的金额 分摊到前面的消费中，每笔加 1
            tailFee = tailFee - changeLine;
            onlyNeedFee = Math.min(changeLine, consumeNumPerRepay);
            realAmount = realAmount + onlyNeedFee;
        }
        BigDecimal partAmount = new BigDecimal(0);
        List<PlanItem> sortList = new ArrayList<PlanItem>();
        BigDecimal fee;
        BigDecimal repayTotalFee = BigDecimal.ZERO;
        int ca = 0;//这样第一笔不会改变金额 的
        BigDecimal partfee;
        BigDecimal feeCredit = BigDecimal.ZERO;
        // Even positions draw an offset, and the next odd position takes the opposite one, so each
        // pair stays close to twice the base amount.
        for (int j = 0; j < consumeNumTotal; j++) {
            double outamount = consumeNum2Per.doubleValue();
            if (j == consumeNumTotal - 1) {//最后一笔
                outamount = tailFee;
            }
            if (j < changeLine) {//分摊尾单多出的金额
                outamount += 1;
            }

            if (j % 2 == 1) {//这样 + - + -
                ca = 0 - ca;//用于 产生 + -
            } else {
                // A last spend at an even index gets no offset, while one at an odd index mirrors
                // the offset before it. Random.nextInt needs a positive bound, so shakeTotal must
                // be at least 1 whenever another even spend is drawn. The draw lies in
                // [-shakeTotal, shakeTotal - 1].
                if (j == consumeNumTotal - 1) {//最后一笔不波动
                    ca = 0;
                }else
                    ca = new Random().nextInt(shakeTotal * 2) - shakeTotal;//生成小于波动 * 2 的随机数，然后调整波动方向大小
            }

            // Amounts pass through String.valueOf into BigDecimal and are rounded half up to
            // cents. The fee is the channel rate on that amount, rounded up to cents.
            BigDecimal planfee = new BigDecimal(String.valueOf(outamount)).add(new BigDecimal(String.valueOf(ca))).setScale(2, BigDecimal.ROUND_HALF_UP);
            partfee = planfee;
            fee = partfee.multiply(repayChannel.getRate()).setScale(2, BigDecimal.ROUND_UP);//手续费 保留两位小数，向上取整
            BigDecimal planfeeThis = new BigDecimal("0");
            // On even positions, planfeeThis previews the next, mirrored spend (taken from the
            // tail when that spend is last), so both halves of a pair are checked together. On odd
            // positions it stays 0.
            if (j%2 == 0) {
                planfeeThis = new BigDecimal(String.valueOf(outamount)).subtract(new BigDecimal(String.valueOf(ca))).setScale(2, BigDecimal.ROUND_HALF_UP);
                if (j + 1 == consumeNumTotal - 1) {
                    planfeeThis = new BigDecimal(String.valueOf(tailFee)).subtract(new BigDecimal(String.valueOf(ca))).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
            }

            int repeat = 0;
            // Even positions redraw the offset up to three times while either amount fails
            // FixBillTool.check, and after the third redraw the values are kept as they stand. Odd
            // positions keep the mirrored offset whatever the check says.
            while (FixBillTool.check(planfee) || FixBillTool.check(planfeeThis)) {//金额未通过 FixBillTool 检查时重新生成波动
                if (j % 2 == 1) {
                    break;//奇数笔保持与偶数笔相反的波动
                }else
                    ca = j == consumeNumTotal - 1 ? 0 : new Random().nextInt(shakeTotal * 2) - shakeTotal;

                planfee = new BigDecimal(String.valueOf(outamount)).add(new BigDecimal(String.valueOf(ca))).setScale(2, BigDecimal.ROUND_HALF_UP);
                fee = planfee.multiply(repayChannel.getRate()).setScale(2, BigDecimal.ROUND_UP);
                planfeeThis = new BigDecimal(String.valueOf(outamount)).subtract(new BigDecimal(String.valueOf(ca))).setScale(2, BigDecimal.ROUND_HALF_UP);
                if (j + 1 == consumeNumTotal - 1) {
                    planfeeThis = new BigDecimal(String.valueOf(tailFee)).subtract(new BigDecimal(String.valueOf(ca))).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
                repeat = repeat + 1;
            if (repeat == 3) break;//最多 尝试 3次
            }//end while
            // feeCredit sums the same spends at the next-level rate, but only when that rate is
            // positive. It feeds saveFee.
            repayTotalFee = repayTotalFee.add(fee);
            if (repayChannel.getNextLevelRate().doubleValue() > 0) {
                feeCredit = feeCredit.add(planfee.multiply(repayChannel.getNextLevelRate()).setScale(2, BigDecimal.ROUND_UP));
            }
            sortList.add(new PlanItem(planfee, fee));
        }
        logSB.append(String.format("原始消费账单=====>%s", sortList));
        System.out.println(String.format("原始消费账单=====>%s", sortList));
        // Multiplies repayNums by the channel payout fee. setScale(2) has no rounding mode here,
        // so a fee with more than two decimals throws ArithmeticException.
        BigDecimal repayCost = BigDecimal.valueOf(consumeNumTotal / consumeNumPerRepay).multiply(repayChannel.getFee()).setScale(2);//通道代付费 合计
        // Example: spend fees of 60.00 and payout fees of 6.00 at rate 0.006 give a surcharge of
        // 0.396, rounded up to 0.40, and a totalFee of 66.40.
        BigDecimal systemFee = repayTotalFee.add(repayCost).multiply(repayChannel.getRate()).setScale(2, BigDecimal.ROUND_UP);//系统附加手续费
        BigDecimal repayTotalFee2 = repayTotalFee.add(systemFee);//总手续费 包括系统附加收入
        //这里的 totalFee 就是 服务费！！
        BigDecimal totalFee = repayTotalFee2.add(repayCost);//总的消费和代付费 服务费
        BigDecimal saveFee = BigDecimal.ZERO;
        // saveFee is totalFee minus the same costs at the next-level rate and payout fee. It stays
        // zero when no next-level fees were summed.
        if (feeCredit.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal repayCost2 = BigDecimal.valueOf(consumeNumTotal / consumeNumPerRepay).multiply(repayChannel.getNextLevelFee()).setScale(2);
            saveFee = totalFee.subtract(feeCredit.add(feeCredit.add(repayCost2).multiply(repayChannel.getNextLevelRate()).setScale(2, BigDecimal.ROUND_UP)).add(repayCost2));
        }

        System.out.println(String.format("还款笔数=====>%d,代付费合计====>%.02f", consumeNumTotal / consumeNumPerRepay, repayCost));
        System.out.println(String.format("单笔手续费合计=====>%.02f,系统附加手续费====>%.02f", repayTotalFee, systemFee));
        System.out.println(String.format("总手续费=====>%.02f,总服务费====>%.02f,升级省钱====>%.02f", repayTotalFee2, totalFee, saveFee));
        logSB.append(String.format("还款笔数=====>%d,代付费合计====>%.02f", consumeNumTotal / consumeNumPerRepay, repayCost));
        logSB.append(String.format("单笔手续费合计=====>%.02f,系统附加手续费====>%.02f", repayTotalFee, systemFee));
        logSB.append(String.format("总手续费=====>%.02f,总服务费====>%.02f,升级省钱====>%.02f", repayTotalFee2, totalFee, saveFee));
        // Sorts by PlanItem's own ordering. The branch below then either shuffles the whole list
        // or splits it into a fixed first repayment and a shuffled rest.
        Collections.sort(sortList);
        Log.e("PlanBuildHelper", "isPlanGoldModel:" + isPlanGoldModel);
        int histemp = 0;

        if (isPlanGoldModel) {//完全随机
            java.util.Collections.shuffle(sortList);
        } else {
            if (enablePlanRandom) {
                java.util.Collections.shuffle(sortList);
            } else {
                PlanItem item = sortList.get(histemp);
                // If the first item plus the service fee would pass the channel's single-spend
                // maximum, the fee becomes its own item at the front, so the first repayment spans
                // consumeNumPerRepay + 1 items. Otherwise the fee is folded into the first item.
                boolean isOverLimit = item.getAmount().add(totalFee).compareTo(BigDecimal.valueOf(this.singleConsumeMax)) > 0;//加上服务费后超过通道单笔最大金额
                if (isOverLimit) {//服务费 单独作为第一笔
                    sortList.add(histemp, new PlanItem(totalFee, systemFee));
                    for (int temp = 0; temp <= consumeNumPerRepay; temp++) {
                        partAmount = partAmount.add(sortList.get(temp).getAmount());//重算下 还款总额
                    }
                } else {
                    //把服务费总数 + 系统附加手续费 加到第一笔刷卡中来
                    item.setAmount(item.getAmount().add(totalFee));
                    item.setFee(item.getFee().add(systemFee));
                    for (int temp = 0; temp < consumeNumPerRepay; temp++) {
                        partAmount = partAmount.add(sortList.get(temp).getAmount());//重算下 还款总额
                    }
                }
                System.out.println(String.format("理论最大预留金额=====>%.02f", realAmount));
                logSB.append(String.format("理论最大预留金额=====>%.02f", realAmount));
                BigDecimal partAmount2 = BigDecimal.valueOf(realAmount).add(totalFee);//理论最大预留金额 加上 服务费

                // partAmount is the first repayment's spend total, compared against the
                // theoretical reserve plus the service fee.
                if (repayNums == 1) {
                    //只还一笔时 取小
                    realAmount = Math.min(partAmount2.doubleValue(), partAmount.doubleValue());

                } else {//多笔时 取大
                    realAmount = Math.max(partAmount2.doubleValue(), partAmount.doubleValue());
                }
                System.out.println(String.format("最终最大预留金额=====>%.02f", realAmount));
                logSB.append(String.format("最终最大预留金额=====>%.02f", realAmount));
                int sliceI = 0;
                if (isOverLimit) sliceI = consumeNumPerRepay + 1;
                else sliceI = consumeNumPerRepay;

                // plan2 is a view of the old list. It is shuffled in place and then appended after
                // a copy of the fixed head.
                List<PlanItem> plan2 = sortList.subList(sliceI, sortList.size());
                java.util.Collections.shuffle(plan2);
                sortList = new ArrayList<PlanItem>(sortList.subList(0, isOverLimit ? consumeNumPerRepay + 1 : consumeNumPerRepay));//前面 固定的 第一次还款 消费
                sortList.addAll(plan2);//后面所有的 都是随机
                System.out.println(String.format("最终消费账单=====>%s", sortList));
                logSB.append(String.format("最终消费账单=====>%s", sortList));
                System.out.println("-----------------------------------");
            }
        }
        RepayPlanInfoData data = new RepayPlanInfoData();
        PlanItem item = sortList.get(histemp);
        // The first item's fee is recomputed at the plain rate from its current amount, which may
        // now include the service fee, and then added to the fees of all other items.
        PlanItem p = new PlanItem(item.getAmount(), item.getFee());//复制第一笔 刷卡，按其金额 重新计算 手续费
        BigDecimal newFeeTotal = p.getAmount().multiply(repayChannel.getRate()).setScale(2, BigDecimal.ROUND_UP);//第一笔 刷卡金额 的 手续费
        p.setFee(newFeeTotal);//重新处理第一笔 手续费
        BigDecimal feeChange = new BigDecimal("0");
        for (int i = histemp + 1; i < sortList.size(); i++) {// 累计 计算成 刷卡 手续费和
            item = sortList.get(i);
            newFeeTotal = newFeeTotal.add(item.getFee());
        }

        //重新计算 服务费，超过 原服务费 时 需要 提高 第一笔消费金额
        BigDecimal newServiceFee = newFeeTotal.add(repayCost);
        if (newServiceFee.compareTo(totalFee) > 0) {//提高第一笔金额 新服务费 和 原服务费的差额
            feeChange = newServiceFee.subtract(totalFee);//记录下 需要提高的 费用
            p.setAmount(p.getAmount().add(feeChange));
            if (!enablePlanRandom) {
                sortList.set(histemp, p);
            }
            data.setTotalFee(newFeeTotal);
            data.setTotalServiceFee(newServiceFee);
        } else {
            data.setTotalFee(repayTotalFee2);
            data.setTotalServiceFee(totalFee);
        }
        data.setBillList(sortList);
        data.setRepayCost(repayCost);
        data.setSaveServiceFee(saveFee);
        // Stores realAmount, which is the theoretical reserve when the whole list was shuffled, or
        // the value chosen above when the first repayment was kept fixed.
        data.setSingleRepayMax(realAmount);
        data.setRepayNums(repayNums);
        return data;
    }

    public int getMaxRepayDays() {
        return maxRepayDays;
    }

    public int getMinRepayDays() {
        return minRepayDays;
    }

    /**
     * Returns the live list, so a caller's changes reach this helper. Entries may be null.
     */
    public List<RepayPlanInfoData> getPlanList() {
        return planList;
    }

    /**
     * 获得今日还款笔数, 如果是0 说明今日不再还款
     */
    public int getTodayRepayNums() {
        return todayRepayNums;
    }

}
