/*
 * Flattens preview records into display rows grouped by day. A header row (type 0) is added the
 * first time each day appears. The first record then adds a type 1 row holding only its consume
 * amount, and each later record adds a type 2 row with check, consume and repay amounts, all
 * turned from fen into yuan strings.
 */
package com.cymenix.base_common.util;

import com.cymenix.base_common.model.emptycard.EmptyCCPreviewDetailModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCardBuildPreviewModel;

import java.util.ArrayList;
import java.util.List;

public class EmptyCardPreviewBuilder {

    public static ArrayList<EmptyCCPreviewDetailModel> buildPreviewDetails(List<RespEmptyCardBuildPreviewModel> data) {
        try {
            // A null or empty input, like any exception during the build, gives null rather than
            // an empty list.
            if (data == null || data.size() == 0)
                return null;
            ArrayList<EmptyCCPreviewDetailModel> details = new ArrayList<>();
            ArrayList<String> days = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                RespEmptyCardBuildPreviewModel model = data.get(i);
                String day = model.getDay();
                // Days are checked against every day seen so far, not just the previous one, so
                // for days A, B, A the third record gets no new header and its row follows B's
                // rows.
                if (!days.contains(day)) {
                    EmptyCCPreviewDetailModel d = new EmptyCCPreviewDetailModel();
                    d.setLeftStr(day);
                    d.setContentType(0);
                    details.add(d);
                    days.add(day);
                }

                // Only the record at index 0 gets the type 1 layout, whatever day it falls on.
                if (i == 0) {
                    EmptyCCPreviewDetailModel d = new EmptyCCPreviewDetailModel();
                    d.setContentType(1);
                    d.setTime(model.getTime());
                    // fenToYuan divides by 100 and keeps two decimals, so 12345 becomes 123.45;
                    // unparseable input becomes 0.00.
                    d.setRightStr(MoneyUtil.fenToYuan(model.getConsumeAmount()));
                    details.add(d);
                } else {
                    EmptyCCPreviewDetailModel d = new EmptyCCPreviewDetailModel();
                    d.setContentType(2);
                    d.setTime(model.getTime());
                    d.setCheckAmount(MoneyUtil.fenToYuan(model.getCheckAmount()));
                    d.setConsumeAmount(MoneyUtil.fenToYuan(model.getConsumeAmount()));
                    d.setRepayAmount(MoneyUtil.fenToYuan(model.getRepayAmount()));
                    details.add(d);
                }
            }
            return details;
        } catch (Exception e) {
            return null;
        }
    }
}
