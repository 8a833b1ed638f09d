package cn.com.zenvifen.ltoa.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.MainApplication;
import cn.com.zenvifen.ltoa.model.TaskJoinUser;
import cn.com.zenvifen.ltoa.network.MainClient;
import cn.com.zenvifen.ltoa.network.MainClient.SpecialAwardPostRequest;

import java.math.BigDecimal;

class ConfirmAwardClickListener implements View.OnClickListener {
        final TaskListAdapter adapter;
        final EditText amountInput;
        final TaskJoinUser item;

        ConfirmAwardClickListener(TaskListAdapter adapter, EditText input, TaskJoinUser item) {
            this.adapter = adapter;
            this.amountInput = input;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Empty, unreadable (e.g. a lone ".") and non-positive amounts get the same message
            // and send no request.
            if (TextUtils.isEmpty(amountInput.getText())) {
                ToastUtil.showToast(adapter.context, "打赏的金额不能为0");
            } else {
                float amount;
                try {
                    amount = Float.parseFloat(amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0) {
                    ToastUtil.showToast(adapter.context, "打赏的金额不能为0");
                } else {
                    // the award is sent in cents
                    adapter.awardAmount = new BigDecimal(amountInput.getText().toString()).movePointRight(2).intValue();
                    // The typed decimal is moved exactly, so 0.53 gives 53 (a float gives 52), and
                    // digits past the second decimal are dropped, e.g. 1.999 gives 199.
                    MainClient.awardSpecial(new SpecialAwardPostRequest(adapter.awardAmount,
                                    item.userID, item.taskId, MainApplication.getDataStore().getUserId()),
                            adapter.awardCallback);

                    // The request is queued before the dialog shows, and AwardCallback dismisses
                    // it.
                    adapter.showProgressDialog();
                }
            }
            // The popup closes in every case, including when the amount was rejected.
            adapter.awardDialog.dismiss();

        }
    }
