/*
 * Raises the amount typed in the award dialog by 0.5 and writes it back through the shared
 * two-decimal formatter.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.text.DecimalFormat;

class IncrementAwardClickListener implements View.OnClickListener {
        final TaskListAdapter adapter;
        final EditText amountInput;
        final DecimalFormat formatter;

        IncrementAwardClickListener(TaskListAdapter adapter, EditText input, DecimalFormat formatter) {
            this.adapter = adapter;
            this.amountInput = input;
            this.formatter = formatter;
        }

        @Override
        public void onClick(View v) {
            boolean amountEmpty = TextUtils.isEmpty(amountInput.getText());
            // An empty field starts at 0.50, the same as adding 0.5 to zero.
            if (amountEmpty) {
                this.amountInput.setText(this.formatter.format(0.5D));
            } else {
                // Text that is not a number (e.g. a lone ".") counts as 0.
                float amount;
                try {
                    amount = Float.parseFloat(this.amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                // Float addition followed by two-decimal formatting, e.g. 1.20 gives 1.70; there
                // is no upper limit.
                this.amountInput.setText(this.formatter.format(amount + 0.5F));
            }
        }
    }
