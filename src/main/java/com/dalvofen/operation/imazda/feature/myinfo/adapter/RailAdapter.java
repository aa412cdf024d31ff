/*
 * Shows a list of fence entries, each row giving the fence name, its radius in km, the weekdays it
 * runs, a start–end time window, and a switch that reflects whether the fence is on. Data comes in
 * through setData, which swaps the list and redraws, and rows are recycled through a ViewHolder
 * kept as each view's tag. The public listener field handles confirm and cancel clicks for a
 * ChangeVehicleDialog held in the dialog field, dismissing it when one is set.
 */
package com.dalvofen.operation.imazda.feature.myinfo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.FenceListBean;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.widget.SwitchButton;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;

import java.util.List;

/**
 * 描述  围栏列表 adapter
 */
public class RailAdapter extends BaseAdapter {


    Activity mContext;
    /**
     * Stays null until setData is called, and getCount reports 0 until then.
     */
    List<FenceListBean.DataBean> mList;

    public RailAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? 0 : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflate and look up child views only for a new row; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.xc_rail_adapter, null);
            holder.tv_fenceName = convertView.findViewById(R.id.tv_fenceName);
            holder.tv_fenceRadii = convertView.findViewById(R.id.tv_fenceRadii);
            holder.tv_startTime = convertView.findViewById(R.id.tv_startTime);
            holder.tv_week = convertView.findViewById(R.id.tv_week);
            holder.cb_fence = convertView.findViewById(R.id.cb_fence);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextTypefaceUtil.setTextViewTypeface(holder.tv_fenceName);
        TextTypefaceUtil.setTextViewTypeface(holder.tv_fenceRadii);
        TextTypefaceUtil.setTextViewTypeface(holder.tv_startTime);
        TextTypefaceUtil.setTextViewTypeface(holder.tv_week);
        FenceListBean.DataBean bean = (FenceListBean.DataBean) getItem(position);
        holder.tv_fenceName.setText(bean.enclosureName + "");
        // The radius is shown as stored, followed by a fixed "km" unit and mode label.
        holder.tv_fenceRadii.setText("围栏范围：" + bean.radii + "km  半径模式");
        // 判断获取到的信息是接通还是断开  1 -》 接通，其他 -》 断开
        if (bean.isOpen != 1) {  // 断开
            holder.cb_fence.setChecked(false);
        } else {
            holder.cb_fence.setChecked(true);
        }
        // The seven enable flags, passed in Monday-to-Sunday order, are turned into the period
        // text by DateUtil.weekDay.
        String weekStr0 = DateUtil.weekDay(bean.monEnabled, bean.tueEnabled, bean.wedEnabled, bean.thuEnabled, bean.friEnabled, bean.staEnabled, bean.sunEnabled);
        // 格式化时间
        String startHour = bean.startHour + "";
        if (startHour.length() == 1) {
            startHour = "0" + startHour;
        }
        String startMin = bean.startMin + "";
        if (startMin.length() == 1) {
            startMin = "0" + startMin;
        }
        String endHour = bean.endHour + "";
        if (endHour.length() == 1) {
            endHour = "0" + endHour;
        }
        String endMin = bean.endMin + "";
        if (endMin.length() == 1) {
            endMin = "0" + endMin;
        }
        String startEnd = startHour + ":" + startMin + " - " + endHour + ":" + endMin;
        holder.tv_week.setText("启动周期：" + weekStr0);
        holder.tv_startTime.setText("启用时间：" + startEnd);
        // The listener is replaced on every bind. A tap only shows a toast and leaves bean.isOpen
        // as it is.
        holder.cb_fence.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show ( "1111111111111111111" );
            }
        });
        return convertView;
    }

    public void setData(List<FenceListBean.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Only the listener below touches this field, and it checks for null before dismissing.
     */
    ChangeVehicleDialog dialog;
    /**
     * Public so that dialog buttons can share it; the clicked view's id picks the action.
     */
    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm:
                    // Confirm first calls MobileUtil.mobileInfo with the activity and then closes
                    // the dialog; cancel only closes it.
                    MobileUtil.mobileInfo (mContext);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.tv_cancel: // 关闭
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Holds the cached child views of one row; an instance is attached to each inflated row as its
     * tag.
     */
    public class ViewHolder {
        TextView tv_fenceName;
        TextView tv_fenceRadii;
        TextView tv_startTime;
        TextView tv_week;

        SwitchButton cb_fence;
    }

}
