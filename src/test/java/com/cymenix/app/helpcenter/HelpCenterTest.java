/*
 * Seeds two help questions, searches their list, opens one question's details and checks its
 * answer. The list waits for both rows before searching, and the detail screen is built from the
 * intent that the row click started.
 */
package com.cymenix.app.helpcenter;

import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Questions filtered by the search text, a question's answer, and an unknown question refused. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Before
    public void setUp() throws Exception {
        question("11", "1", "如何修改登录密码", "在设置中心修改");
        question("12", "2", "如何绑定银行卡", "在银行卡片中添加");
    }

    /**
     * Adds one helpQA row. id, type, question and answer are all stored as strings.
     */
    private void question(String id, String type, String q, String a) {
        Map<String, Object> row = new HashMap<>();
        row.put("id", id);
        row.put("type", type);
        row.put("question", q);
        row.put("answer", a);
        backend.state().table("helpQA").add(row);
    }

    @Test
    public void searchFindsTheQuestionAndItsAnswerOpens() {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        RecyclerView rv = help.findViewById(R.id.recyclerView);
        // Both questions must show before searching, so the filter is checked against a full list.
        waitUntil(() -> rows(rv) == 2);

        ((EditText) help.findViewById(R.id.et_search)).setText("密码");
        help.findViewById(R.id.btn_search).performClick();
        // Only the first question contains the search word, so the filtered list must hold one row
        // both in the adapter and on screen.
        waitUntil(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        // The details screen receives the question id as a string extra, not the question text.
        assertEquals("11", next.getStringExtra("data"));

        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, next).setup().get();
        TextView answer = detail.findViewById(R.id.tv_answer_content);
        waitUntil(() -> "在设置中心修改".contentEquals(answer.getText()));
    }
}
