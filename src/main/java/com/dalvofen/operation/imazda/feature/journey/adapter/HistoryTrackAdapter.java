/*
 * Binds recorded trips to list rows: start and end places and distance in km, plus, when both
 * start and end time strings are present, the date with its weekday, the clock span, the duration
 * and a day-offset label. Time strings are split on a space into a date part and a time part, and
 * DateUtil turns them into the duration and the weekday. Rows are recycled through a ViewHolder in
 * the view tag, and the list arrives through setData.
 */
package com.dalvofen.operation.imazda.feature.journey.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.HistoryTrackBean;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;

import java.util.List;

public class HistoryTrackAdapter extends BaseAdapter{

    private Context mContext;
    private List<HistoryTrackBean.DataBean.TrackLists> mList;

    public HistoryTrackAdapter(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int pos) {
        return mList ==null ? 0 : mList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_history_track, null);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_startEndTime = (TextView) convertView.findViewById(R.id.tv_startEndTime);
            viewHolder.tv_startLocation = (TextView) convertView.findViewById(R.id.tv_startLocation);
            viewHolder.tv_endLocation = (TextView) convertView.findViewById(R.id.tv_endLocation);
            viewHolder.tv_diffTime = (TextView) convertView.findViewById(R.id.tv_diffTime);
            viewHolder.tv_trackMile = (TextView) convertView.findViewById(R.id.tv_trackMile);
            viewHolder.tv_addTime = (TextView) convertView.findViewById(R.id.tv_addTime);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // Typefaces are reapplied on every bind; tv_addTime keeps the typeface from its layout.
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_time);
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_startEndTime);
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_startLocation);
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_endLocation);
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_diffTime);
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_trackMile);

        HistoryTrackBean.DataBean.TrackLists item = (HistoryTrackBean.DataBean.TrackLists) getItem(pos);

        // Both strings must be non-empty, and each must contain a space followed by at least five
        // characters, or the indexing below throws.
        if(! TextUtils.isEmpty(item.startTimeString) && ! TextUtils.isEmpty(item.endTimeString)){
            String diffTime = DateUtil.countDiff(item.startTimeString, item.endTimeString);
            viewHolder.tv_diffTime.setText("" + diffTime);

            // str[0] is the text before the first space; it is shown as the date and passed to
            // DateUtil.dateToWeek for the weekday label placed after it.
            String[] str = item.startTimeString.split(" ");
            String time = DateUtil.dateToWeek(str[0]);
            viewHolder.tv_time.setText(str[0] + " " + time);

            String[] startTime = item.startTimeString.split(" ");
            String[] endTime = item.endTimeString.split(" ");

            // The first five characters of the time part keep hours and minutes, for example
            // 08:30:15 becomes 08:30.
            String start = startTime[1].substring(0, 5);
            String end = endTime[1].substring(0, 5);

            // Cleared first because the row may be recycled from a trip that had a label.
            viewHolder.tv_addTime.setText("");
            // The checks run from one to three days (86,400,000, 172,800,000 and 259,200,000),
            // each overwriting the last, so the highest threshold reached wins: a trackTime of
            // 190,000,000 passes the first two and shows +2天, and anything from three days up
            // shows +3天.
            if(item.trackTime >= 24 * 60 * 60 * 1000){
                viewHolder.tv_addTime.setText("+1天");
            }
            // Under one day the text stays empty.
            if(item.trackTime >= 24 * 60 * 60 * 1000 * 2){
                viewHolder.tv_addTime.setText("+2天");
            }
            if(item.trackTime >= 24 * 60 * 60 * 1000 * 3){
                viewHolder.tv_addTime.setText("+3天");
            }


            viewHolder.tv_startEndTime.setText(start + " - " + end);
        }

        // Distance is shown as stored with a km suffix, even when the time strings are missing.
        viewHolder.tv_trackMile.setText(item.trackMile + " km");
        viewHolder.tv_startLocation.setText("" + item.startLocation);
        viewHolder.tv_endLocation.setText("" + item.endLocation);

        return convertView;
    }

    public void  setData(List<HistoryTrackBean.DataBean.TrackLists> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView tv_time;
        TextView tv_startEndTime;
        TextView tv_startLocation;
        TextView tv_endLocation;
        TextView tv_diffTime;
        TextView tv_trackMile;
        TextView tv_addTime;
    }
}
