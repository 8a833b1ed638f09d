/*
 * Shows a list of QuestionItem quizzes, each row with an image, title, end tip, a nested list of
 * options and a button bar that slides into view. getView reuses the row's QuizAdapter$ViewHolder
 * from its tag, fills the text and image, and then calls bindOptions. bindOptions builds a fresh
 * ValueAnimator and VoteAdapter for the row. For Status 1 it also attaches decrease, increase,
 * confirm and option listeners, each given this adapter and the holder. resetVote returns a
 * holder's bet to its starting values.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.QuestionItem;
import cn.com.zenvifen.util.DensityUtil;

public class QuizAdapter extends BaseAdapter {

    private List<QuestionItem> quizzes;
    private ImageLoader imageLoader;
    private float offsetY;
    QuizResultListener callback;
    Context context;
    int highlightColor;

    public QuizAdapter(Context context, List<QuestionItem> quizzes, QuizResultListener listener) {
        this.context = context;
        this.quizzes = quizzes;
        this.callback = listener;
        imageLoader = ImageLoader.getInstance();
        // Distance in pixels that the button bar is pushed down while hidden: 50 dp converted by
        // DensityUtil.dpToPx, plus one pixel.
        offsetY = DensityUtil.dpToPx(50, context) + 1;
        highlightColor = context.getResources().getColor(R.color.main_red);
    }

    /**
     * Maps option positions 0 to 3 onto A to D; any other position, such as 4 or -1, returns the
     * empty string.
     */
    final String getOptionLetter(int position) {
        String letter = "";
        switch (position) {
            case 0:
                letter = "A";
                break;
            case 1:
                letter = "B";
                break;
            case 2:
                letter = "C";
                break;
            case 3:
                letter = "D";
                break;
        }
        return letter;
    }

    /**
     * For amount 100 the text becomes 投100红包.
     */
    void setVoteText(int amount,TextView textView) {
        textView.setText("投"+String.valueOf(amount)+"红包");
    }


    /**
     * Reads holder.optionAdapter, which bindOptions sets, so it can only run on a row that has
     * been bound; reverse runs the animator's values backwards, from 0 toward offsetY.
     */
    void resetVote(QuizAdapter$ViewHolder holder, ValueAnimator buttonAnimator) {
        holder.tvAmount.setText("投50红包");
        holder.amount=50;
        holder.selectedIndex= -1;
        buttonAnimator.reverse();
        holder.optionAdapter.clearSelection();
    }

    private void bindOptions(final QuizAdapter$ViewHolder holder, final QuestionItem item) {
        // The button bar starts pushed down by offsetY and slides back up when animated
        final ValueAnimator buttonAnimator = new ValueAnimator();
        buttonAnimator.setTarget(holder.llBtn);
        buttonAnimator.setInterpolator(new DecelerateInterpolator());
        buttonAnimator.addUpdateListener(new ButtonSlideListener(this,holder));
        // Setting the translation on every bind pushes the bar down again on a reused row,
        // whatever the previous quiz left.
        holder.llBtn.setTranslationY(offsetY);
        buttonAnimator.setFloatValues(offsetY, 0);

        // Stays null unless Status is 1, so rows of other quizzes get a VoteAdapter with a null
        // callback and no new click listeners.
        SeekBarListener seekBarListener = null;
        switch (item.Status) {
            case 1 :
                seekBarListener = new SeekBarListener(this,holder,buttonAnimator);
                holder.ivDecrease.setOnClickListener(new DecreaseClickListener(this,holder));
                holder.ivIncrease.setOnClickListener(new IncreaseClickListener(this,holder));
                holder.btConfirm.setOnClickListener(new QuizBetClickListener(this,item,holder,buttonAnimator));
                break;
        }

        holder.optionAdapter = new VoteAdapter(context, item.optionList, seekBarListener);
        holder.lvSeekBar.setAdapter(holder.optionAdapter);
    }

    @Override
    public int getCount() {
        return quizzes.size();
    }

    @Override
    public Object getItem(int position) {
        return quizzes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        QuizAdapter$ViewHolder holder=null;
        try {
            if (view == null) {
                // With a null parent, the layout_ attributes on the row root are not applied while
                // inflating.
                view = LayoutInflater.from(context).inflate(R.layout.item_quiz, null, false);
                holder = new QuizAdapter$ViewHolder(this,view);
                view.setTag(holder);
            } else {
                holder = (QuizAdapter$ViewHolder) view.getTag();
            }
            final QuestionItem quiz = quizzes.get(position);
            imageLoader.displayImage(quiz.BG_URL, holder.ivQuiz);
            holder.tvDescription.setText(quiz.Title);
            holder.ivQuiz.setOnClickListener(new QuizOpenListener(this,quiz));
            holder.tvEndTip.setText(quiz.ExpDate);
            bindOptions(holder, quiz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
