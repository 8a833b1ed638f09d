/*
 * Shows a form for creating a picture, audio or video task, picking a minimum red-packet reward
 * and posting the task to the server. onCreate reads the task type from the intent, titles the
 * screen and routes clicks to onClick. The reward row opens a bottom dialog with a picker, whose
 * buttons are handled by separate listener classes that hold this activity. Submit checks the
 * fields in a fixed order, sets the submitting flag and sends a CreateTaskPostRequest, whose reply
 * goes to createCallback.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.network.MainClient.CreateTaskPostRequest;

import retrofit.Callback;

public class TaskCreateActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton;

    private ImageButton submitButton;
    private EditText descriptionEdit;
    private TextView titleView;
    /**
     * Shows the chosen reward; submit refuses to proceed while its text is empty.
     */
    TextView rewardView;
    /**
     * Raw "task_type" intent extra, passed unchanged in the create request.
     */
    private String taskType;
    private EditText participantCountEdit;
    Dialog dialog;
    NumberPicker picker;
    /**
     * Amount sent with the request; it starts at 10 and is not changed by the methods shown here.
     */
    int redPacketAmount = 10;
    /**
     * Set just before the create request is sent so that repeated taps on submit send nothing
     * more.
     */
    boolean submitting = false;
    /**
     * Labels paired by index with redPacketAmounts: picker index 3 shows "50红包" and lines up with
     * amount 50.
     */
    static final String[] redPacketLabels = new String[]{"无", "10红包", "20红包", "50红包", "100红包"};
    static final int[] redPacketAmounts = new int[]{0, 10, 20, 50, 100};

    Callback<BaseResponse> createCallback = new TaskCreateCallback(this);

    /**
     * Builds a fresh picker and dialog on every tap, so the previous picker and dialog fields are
     * replaced each time.
     */
    private void showRewardPicker() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_reward, null);
        picker = (NumberPicker) contentView.findViewById(R.id.picker);
        picker.setDisplayedValues(redPacketLabels);
        picker.setMinValue(0);
        // Range 0..4 covers every label index, so the picker value can index both arrays directly.
        picker.setMaxValue(redPacketLabels.length - 1);
        picker.setValue(0);
        // Disabling focus on the picker's first child and blocking descendant focus stops the
        // picker's inner text from being edited or raising the keyboard.
        picker.getChildAt(0).setFocusable(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        Button confirmButton = (Button) contentView.findViewById(R.id.confirm);
        Button cancelButton = (Button) contentView.findViewById(R.id.cancel);

        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        // Anchors the dialog to the bottom of the screen, with a slide-style animation from the
        // PopupAnimBottom style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PopupAnimBottom);
        confirmButton.setOnClickListener(new PopupConfirmClickListener(this));
        cancelButton.setOnClickListener(new PopupDismissClickListener(this));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.reward:
                showRewardPicker();
                break;
            case R.id.button_submit:
                // Checks run in a fixed order, and only the first failure shows a toast. Examples:
                // count "0" or blank gives "请输入参与人数"; "3" passes the positive check, then gives
                // "不能少于5人" if a description exists; "600" gives the over-limit toast; 5 to 500
                // inclusive passes.
                if (TextUtils.isEmpty(rewardView.getText())) {
                    ToastUtil.showToast(this, "请选择保底奖励金额");
                } else if (!TextUtils.isEmpty(participantCountEdit.getText()) && Integer.parseInt(participantCountEdit.getText().toString()) > 0) {
                    if (TextUtils.isEmpty(descriptionEdit.getText())) {
                        ToastUtil.showToast(this, "请输入任务描述");
                    }else if(Integer.parseInt(participantCountEdit.getText().toString()) > 500){
                        ToastUtil.showToast(this, "参与人数超过上限，请重新填写");
                    }else if(Integer.parseInt(participantCountEdit.getText().toString()) < 5){
                        ToastUtil.showToast(this, "参与人数不能少于5人");
                    } else {
                        if (!submitting) {
                            int groupCount = Integer.parseInt(participantCountEdit.getText().toString());
                            String description = descriptionEdit.getText().toString();
                            submitting = true;
                            // The user id comes from the app-wide data store. The reply is handled
                            // by createCallback, not here.
                            MainClient.createTask(new CreateTaskPostRequest(groupCount, redPacketAmount, description, taskType, MainApplication.getDataStore().getUserId()), createCallback);
                        }
                    }
                } else {
                    ToastUtil.showToast(this, "请输入参与人数");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_create);
        titleView = (TextView) findViewById(R.id.title);
        rewardView = (TextView) findViewById(R.id.reward);
        backButton = (ImageView) findViewById(R.id.go_back);
        backButton.setOnClickListener(this);
        descriptionEdit = (EditText) findViewById(R.id.description);
        participantCountEdit = (EditText)findViewById(R.id.group_count);
        rewardView.setOnClickListener(this);
        submitButton = (ImageButton) findViewById(R.id.button_submit);
        submitButton.setOnClickListener(this);

        // Only codes "01", "02" and "03" set a title (picture, audio, video); any other string
        // leaves the layout's default title.
        taskType = getIntent().getStringExtra("task_type");
        switch (taskType) {
            case "01":
                titleView.setText("图片任务");
                break;
            case "02":
                titleView.setText("音频任务");
                break;
            case "03":
                titleView.setText("视频任务");
                break;
        }
    }
}
