/*
 * Shows the options of one quiz as a list of CustomSeekBar rows, each with a rounded percentage, a
 * title and a description, and marks at most one row as selected. getView inflates item_vote for
 * new rows and keeps the holder in the tag. Every call sets a fresh click listener that carries
 * the row's current position. clearSelection drops the mark and redraws the list.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.GuessOption;

public class VoteAdapter extends BaseAdapter {
    private Context context;
    private List<GuessOption> options;
    /**
     * May be null; QuizAdapter passes null for quizzes whose Status is not 1.
     */
    VoteSelectionListener callback;

    public VoteAdapter(Context context, List<GuessOption> options, VoteSelectionListener callback){
        this.context = context;
        this.options=options;
        this.callback=callback;
    }

    /**
     * -1 means no row is selected; being a single index, a value of 2 marks only the third row.
     */
    int selectedPosition=-1;
    public void clearSelection(){
        selectedPosition=-1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        VoteAdapter$ViewHolder holder=null;
        try {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_vote, null, false);
                holder = new VoteAdapter$ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (VoteAdapter$ViewHolder) view.getTag();
            }
            final GuessOption item = options.get(position);
            // Option_Rate is a percentage, rounded to a whole number; "35%" gives 35 and "33.3%"
            // gives 33. Anything else throws, is printed below, and leaves the row partly bound.
            int value = Math.round(Float.parseFloat(item.Option_Rate.replace("%","")));
            holder.seekBar.setItems(value, item.Option_Title, item.Option_Des + "  " + item.Option_Rate + "人投");
            // A new listener on each call ties a reused row to the position it now shows.
            holder.seekBar.setOnClickListener(new VoteSeekBarListener(this,position));
            if(position == selectedPosition){
                holder.seekBar.setSelect(true);
            }else{
                holder.seekBar.setSelect(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }
}
