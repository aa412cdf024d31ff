/*
 * Lists AMap POI search results with name, address, type description, an optional star rating and
 * two action icons. Each bind creates a PhoneClickListener and a MapClickListener for the row's
 * POI; they reach back to this adapter's activity through the package-private mContext to start a
 * call or open a map chooser. Results arrive through setData, and rows are recycled through a
 * ViewHolder in the view tag.
 */
package com.dalvofen.operation.imazda.feature.journey.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.widget.Star;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;

import java.util.List;

public class SearchAdapter2 extends BaseAdapter {

    /**
     * Package-private so the click listeners in this package can use it as the context for their
     * dialogs and calls.
     */
    Activity mContext;
    private List<PoiItem> mList;

    private String flag;

    public SearchAdapter2(Activity mContext, String flag) {
        this.mContext = mContext;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int pos) {
        return mList == null ? 0 : mList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_list2, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_location = (TextView) convertView.findViewById(R.id.tv_location);
            viewHolder.tv_name2 = (TextView) convertView.findViewById(R.id.tv_name2);
            viewHolder.img_phone = (ImageView) convertView.findViewById(R.id.img_phone);
            viewHolder.img_location = (ImageView) convertView.findViewById(R.id.img_location);
            viewHolder.layout_searchItem = (LinearLayout) convertView.findViewById(R.id.layout_searchItem);
            viewHolder.rating = (Star) convertView.findViewById(R.id.rating);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TextTypefaceUtil.setTextViewTypefaceTitle(viewHolder.tv_name);
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_location);
        TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_name2);


        PoiItem item = (PoiItem) getItem(pos);
        // The rating arrives as a string from the POI extension; an empty one hides the star
        // widget, otherwise it is parsed to a float, so a non-numeric value throws
        // NumberFormatException.
        String star = item.getPoiExtension().getmRating();

        if(!TextUtils.isEmpty(star)){
            viewHolder.rating.setVisibility(View.VISIBLE);
            float rating_score = Float.parseFloat(star);
            viewHolder.rating.setMark(rating_score);
        }else {
            viewHolder.rating.setVisibility(View.GONE);
        }

        viewHolder.tv_name.setText("" + item.getTitle());
        viewHolder.tv_location.setText("" + item.getSnippet());
        viewHolder.tv_name2.setText("" + item.getTypeDes());

        String phone= item.getTel();
        // Visibility is set in both branches so a recycled row does not keep the icon state of its
        // previous POI.
        if(TextUtils.isEmpty(phone)){
            viewHolder.img_phone.setVisibility(View.GONE);
        }else {
            viewHolder.img_phone.setVisibility(View.VISIBLE);
        }
        // New listeners are attached on every bind because a recycled row would otherwise act on
        // the POI it showed before; the phone listener gets the raw tel string, which may hold
        // several numbers separated by semicolons.
        viewHolder.img_phone.setOnClickListener(new PhoneClickListener(this, phone));

        viewHolder.img_location.setOnClickListener(new MapClickListener(this, item));

        return convertView;
    }

    public void setData(List<PoiItem> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    ChangeVehicleDialog changeVehicleDialog2;

    public class ViewHolder {
        TextView tv_name;
        TextView tv_location;
        TextView tv_name2;
        ImageView img_phone;
        ImageView img_location;
        LinearLayout layout_searchItem;
        Star rating;
    }
}
