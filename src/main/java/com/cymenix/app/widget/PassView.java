/*
 * Six-digit PIN entry with an on-screen keypad. The single-argument constructor inflates
 * item_paypassword, collects the six display boxes and the ten digit keys, and makes this view the
 * click listener for every digit key and the delete key. onClick maps each key id either to a
 * digit for inputDigit or to clearing the last filled box; inputIndex tracks that box and is -1
 * when nothing is entered. setOnFinishInput watches the sixth box, and once it holds a character
 * it joins all six boxes into password and runs the callback, after which getStrPassword returns
 * that string.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymenix.app.R;

public class PassView extends LinearLayout implements View.OnClickListener{
    private View container;
    /**
     * Index of the last filled box; it starts at -1 so the first digit lands in box 0.
     */
    private int inputIndex=-1;

    private TextView[] pinBoxes;
    private TextView[] keyButtons;
    private ImageView deleteButton;
    private  String password;

    /**
     * This constructor only calls super; the layout is inflated and the box and key arrays are
     * built only in the single-argument constructor.
     */
    public PassView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public  String getStrPassword(){
        return password;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pay_keyboard_two:inputDigit("2");
            break;
            case R.id.pay_keyboard_three:inputDigit("3");
            break;
            case R.id.pay_keyboard_four:inputDigit("4");
            break;
            case R.id.pay_keyboard_five:inputDigit("5");
            break;
            case R.id.pay_keyboard_sex:inputDigit("6");
            break;
            case R.id.pay_keyboard_seven:inputDigit("7");
            break;
            case R.id.pay_keyboard_eight:inputDigit("8");
            break;
            case R.id.pay_keyboard_nine:inputDigit("9");
            break;
            case R.id.pay_keyboard_zero:inputDigit("0");
                break;
            case R.id.pay_keyboard_one:inputDigit("1");
            break;
            // The test is equal to inputIndex >= 0. Delete clears the box at inputIndex and then
            // steps back; for example, with three digits (index 2) it clears box 2 and leaves
            // index at 1.
            case R.id.pay_keyboard_del:if(inputIndex-1>=-1) {
                pinBoxes[inputIndex--].setText("");
            }
            break;
        }
    }

    //监听最后一个框输入
    public  void  setOnFinishInput(final  ActionCallback callback){
        // Only the sixth box is watched, because it is filled only after the first five.
        pinBoxes[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length 1 means a digit was just set; a delete empties the box to length 0 and
                // does not fire the callback.
                if(editable.toString().length()==1){
                    // The password is rebuilt from scratch on each completion, trimming every
                    // box's text.
                    password="";
                    for(int i=0;i<6;i++)
                        password+=pinBoxes[i].getText().toString().trim();
                    callback.onAction();
                }
            }
        });
    }

    //使用代码实例化
    public PassView(Context context) {
        super(context);
        // Inflated with no root and added below as this layout's only child.
        container = View.inflate(context, R.layout.item_paypassword,null);
        pinBoxes = new TextView[6];
        pinBoxes[0] = (TextView) container.findViewById(R.id.pay_box1);
        pinBoxes[1] = (TextView) container.findViewById(R.id.pay_box2);
        pinBoxes[2] = (TextView) container.findViewById(R.id.pay_box3);
        pinBoxes[3] = (TextView) container.findViewById(R.id.pay_box4);
        pinBoxes[4] = (TextView) container.findViewById(R.id.pay_box5);
        pinBoxes[5] = (TextView) container.findViewById(R.id.pay_box6);

        keyButtons = new TextView[10];
        keyButtons[0] = (TextView) container.findViewById(R.id.pay_keyboard_zero);
        keyButtons[1] = (TextView) container.findViewById(R.id.pay_keyboard_one);
        keyButtons[2] = (TextView) container.findViewById(R.id.pay_keyboard_two);
        keyButtons[3] = (TextView) container.findViewById(R.id.pay_keyboard_three);
        keyButtons[4] = (TextView) container.findViewById(R.id.pay_keyboard_four);
        keyButtons[5] = (TextView) container.findViewById(R.id.pay_keyboard_five);
        keyButtons[6] = (TextView) container.findViewById(R.id.pay_keyboard_sex);
        keyButtons[7] = (TextView) container.findViewById(R.id.pay_keyboard_seven);
        keyButtons[8] = (TextView) container.findViewById(R.id.pay_keyboard_eight);
        keyButtons[9] = (TextView) container.findViewById(R.id.pay_keyboard_nine);

        deleteButton = (ImageView)container.findViewById(R.id.pay_keyboard_del);
        // One listener per digit key, indexes 0 through 9.
        for(int i = 0;i<=9;i++)
            keyButtons[i].setOnClickListener(this);

        deleteButton.setOnClickListener(this);
        this.addView(container);
    }

    public void  inputDigit(String digit){
        // The bound stops at index 5, so once six digits are entered further key presses are
        // ignored; the pre-increment moves to the next box before writing, taking -1 to box 0.
        if(inputIndex>=-1&&inputIndex<5) pinBoxes[++inputIndex].setText(digit);
    }

}
