/*
 * Shows task participants as list rows with avatar, nickname, award total, finish date, a
 * show/hide button and an award button. Row buttons carry their position in their tags. On a
 * click, a listener copies that position into selectedPosition, sends a request through MainClient
 * and opens the progress dialog. One shared callback per request kind reads selectedPosition, and
 * awardAmount for awards, when the reply arrives; it then updates that item and redraws. Awards go
 * through a dialog built by showAwardDialog, whose stepper and confirm listeners share this
 * adapter's fields.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.common.CurrencyFormatter;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.activity.BaseActivity;
import cn.com.zenvifen.ltoa.model.BaseResponse;
import cn.com.zenvifen.ltoa.model.TaskJoinUser;
import cn.com.zenvifen.ltoa.util.VisibilityFlag;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

import retrofit.Callback;

public class TaskListAdapter extends BaseAdapter {
    Context context;
    List<TaskJoinUser> items;
    Button toggleButton;
    Button awardButton;
    /**
     * Row index of the last clicked toggle or award button, read by the shared callbacks when a
     * reply comes back.
     */
    int selectedPosition;
    /**
     * Award in cents, set by the confirm listener and added to the item's totals by AwardCallback.
     */
    int awardAmount;
    Dialog awardDialog;
    ProgressDialog progressDialog;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Single callback instances with no per-request state; they read selectedPosition and
     * awardAmount from this adapter instead.
     */
    Callback<BaseResponse> hideCallback = new TaskHideCallback(this);
    Callback<BaseResponse> showCallback = new WorkShowCallback(this);
    Callback<BaseResponse> awardCallback = new AwardCallback(this);

    public TaskListAdapter(Context context, List<TaskJoinUser> items) {
        this.context = context;
        this.items = items;
    }

    final void showProgressDialog() {
        try {
            // A dialog is created only when none is showing, so repeated clicks don't stack
            // several dialogs.
            if (progressDialog == null || !progressDialog.isShowing()) {
                ToastUtil.logDebug(BaseActivity.class.getSimpleName(),"showProgressDialog");
                progressDialog = ProgressDialog.show(context, "", "请稍候...", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void showAwardDialog(final TaskJoinUser item) {
        // One formatter shared by both steppers keeps the field at two decimals, e.g. 0.5 shows as
        // 0.50.
        final DecimalFormat amountFormat = new DecimalFormat("#0.00");
        View view = LayoutInflater.from(this.context).inflate(R.layout.amount_selection_popup, null);

        ImageButton decrementButton = (ImageButton) view.findViewById(R.id.decrement_button);
        ImageButton incrementButton = (ImageButton) view.findViewById(R.id.increment_button);
        final EditText amountInput = (EditText) view.findViewById(R.id.amount_input);
        Button confirmButton = (Button) view.findViewById(R.id.ok_button);
        Button cancelButton = (Button) view.findViewById(R.id.cancel_button);

        // A new dialog replaces awardDialog on each call; the confirm and cancel listeners dismiss
        // whatever this field holds.
        awardDialog = new Dialog(context, R.style.MMTheme_DataSheet);
        awardDialog.setContentView(view);
        awardDialog.getWindow().setGravity(Gravity.CENTER);

        incrementButton.setOnClickListener(new IncrementAwardClickListener(this, amountInput, amountFormat));

        decrementButton.setOnClickListener(new DecrementAwardClickListener(this, amountInput, amountFormat));

        confirmButton.setOnClickListener(new ConfirmAwardClickListener(this, amountInput, item));

        cancelButton.setOnClickListener(new CancelAwardClickListener(this));

        // Touching outside does not close the dialog, leaving it to the buttons to end it.
        awardDialog.setCanceledOnTouchOutside(false);
        awardDialog.show();
    }

    final void hideProgressDialog() {
        try {
            // Does nothing when no dialog is showing, so both success and failure paths can call
            // it unconditionally.
            if (progressDialog != null && progressDialog.isShowing()) {
                ToastUtil.logDebug(BaseActivity.class.getSimpleName(),"hideProgressDialog");
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskListViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_task_list, parent, false);
            holder = new TaskListViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.icon_image);
            holder.labelView = (TextView) convertView.findViewById(R.id.label_view);
            holder.titleView = (TextView) convertView.findViewById(R.id.title_view);
            holder.dateView = (TextView) convertView.findViewById(R.id.date_view);
            holder.leftButton = (Button) convertView.findViewById(R.id.left_button);
            holder.rightButton = (Button) convertView.findViewById(R.id.right_button);
            holder.icon.setOnClickListener(new ItemPreviewClickListener(this,position));
            holder.leftButton.setOnClickListener(new ToggleVisibilityClickListener(this));
            holder.rightButton.setOnClickListener(new AwardClickListener(this));
            convertView.setTag(holder);
        } else {
            holder = (TaskListViewHolder) convertView.getTag();
        }

        if (items.size() > 0) {

            this.imageLoader.displayImage(items.get(position).faceUrl, holder.icon);

            holder.labelView.setText(items.get(position).userNick);
            // userAward is in cents and goes through formatCents, matching how AwardCallback adds
            // awardAmount to it.
            holder.titleView.setText("￥" + CurrencyFormatter.formatCents(items.get(position).userAward));
            holder.dateView.setText(items.get(position).finishDate);

            // The button offers the opposite action: a shown item gets the hide label and icon, a
            // hidden one the show label.
            if (items.get(position).isShow.equals(VisibilityFlag.SHOW.getFlag())) {
                holder.leftButton.setText("隐藏");
                holder.leftButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.btn_eye_hide), null, null, null);
            } else {
                holder.leftButton.setText("显示");
                holder.leftButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.btn_eye_show), null, null, null);
            }

            // An extraAward of 0 means no extra award yet, so the button is red and clickable;
            // after a successful award it stays gray and disabled.
            if (items.get(position).extraAward == 0) {
                holder.rightButton.setBackgroundResource(R.drawable.btn_comment_red_selector);
                holder.rightButton.setClickable(true);
            } else {
                holder.rightButton.setBackgroundResource(R.drawable.btn_comment_gray);
                holder.rightButton.setClickable(false);
            }
            // Tags are reset on every bind because recycled rows keep the listeners from their
            // first inflation; the preview tag is the item itself, and the button tags hold its
            // index.
            holder.icon.setTag(items.get(position));
            holder.rightButton.setTag(position);
            holder.leftButton.setTag(position);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return super.isEnabled(position);
    }
}
