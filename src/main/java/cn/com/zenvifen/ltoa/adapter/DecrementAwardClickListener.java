/*
 * Lowers the amount typed in the award dialog by 0.5, never below zero, and writes the result back
 * through the shared two-decimal formatter.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.text.DecimalFormat;

class DecrementAwardClickListener implements View.OnClickListener {
        final TaskListAdapter adapter;
        final EditText amountInput;
        final DecimalFormat formatter;

        DecrementAwardClickListener(TaskListAdapter adapter, EditText input, DecimalFormat format) {
            this.adapter = adapter;
            this.amountInput = input;
            this.formatter = format;
        }

        @Override
        public void onClick(View v) {
            boolean amountEmpty = TextUtils.isEmpty(amountInput.getText());
            // An empty field is reset to zero rather than left blank.
            if (amountEmpty) {
                amountInput.setText(formatter.format(0.0D));
            } else {
                // Text that is not a number (e.g. a lone ".") counts as 0.
                float amount;
                try {
                    amount = Float.parseFloat(amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                // Amounts under 0.5 clamp to 0 instead of going negative, e.g. 0.30 becomes 0.00
                // while 1.20 becomes 0.70.
                if (amount < 0.5F) {
                    this.amountInput.setText(this.formatter.format(0.0D));
                } else {
                    this.amountInput.setText(this.formatter.format(amount - 0.5F));
                }
            }
        }
    }
