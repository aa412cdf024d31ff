/*
 * Binds a list of dealer entries to list rows that show each dealer's legal name and address, with
 * a button that expands or collapses an extra section of the row. Data arrives through setData,
 * which replaces the list and triggers a redraw; getCount and getView read that list. Tapping the
 * details area reads the user's stored auth status from UserManager: "2" opens
 * RealNameAuth2Activity, "0" opens RealNameAuth3Activity and shows a toast, and any other value
 * opens Details4SActivity with the row's fields as extras. The dial area places a call to the
 * dealer's phone only when the phone permission check passes.
 */
package com.dalvofen.operation.imazda.feature.myinfo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.My4SListBean;
import com.dalvofen.operation.imazda.feature.myinfo.Details4SActivity;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth2Activity;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth3Activity;
import com.dalvofen.operation.imazda.utils.MobileUtil;
import com.dalvofen.operation.imazda.utils.PermissionUtil;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import java.util.List;

/**
 * 描述 我的4S店  adapter
 */
public class My4SAdapter extends BaseAdapter {

    /**
     * The constructor is the only place this Activity is set; it is used both to inflate rows and
     * to start the other screens.
     */
    Activity mContext;
    /**
     * Stays null until setData is called, and getCount reports 0 rows until then.
     */
    private List<My4SListBean.DataBean> mList;

    public My4SAdapter(Activity mContext) {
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
        // The id is just the position, so an id does not stay attached to one dealer after setData
        // swaps the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Recycling: child views are looked up once when a row is inflated and cached in a holder
        // stored as the view's tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.xc_my_4s_adapter, null);
            holder.bt_unfold = convertView.findViewById(R.id.bt_unfold);
            holder.layout_more = convertView.findViewById(R.id.layout_more);
            holder.layout_dial = convertView.findViewById(R.id.layout_dial);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_location = convertView.findViewById(R.id.tv_location);
            holder.layout_detailed = convertView.findViewById(R.id.layout_detailed);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Fonts are applied on every bind, recycled rows included.
        TextTypefaceUtil.setTextViewTypefaceTitle(holder.tv_name);
        TextTypefaceUtil.setTextViewTypeface(holder.tv_location);
        final My4SListBean.DataBean bean = (My4SListBean.DataBean) getItem(position);
        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        holder.tv_name.setText(bean.dealerLegalname + "");
        holder.tv_location.setText(bean.dealerAdd + "");
        // 展开 / 收起更多
        final int[] flag = {0};
        holder.bt_unfold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: first tap, flag 0, so layout_more becomes visible, the icon becomes
                // ic_unfold and flag becomes 1; second tap, flag 1, so it hides again with
                // ic_unfold_ and flag returns to 0.
                if (flag[0] == 0) {
                    holder.layout_more.setVisibility(View.VISIBLE);
                    holder.bt_unfold.setImageResource(R.drawable.ic_unfold);
                    flag[0] = 1;
                } else {
                    flag[0] = 0;
                    holder.layout_more.setVisibility(View.GONE);
                    holder.bt_unfold.setImageResource(R.drawable.ic_unfold_);
                }
            }
        });
        // 详细信息
        holder.layout_detailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read when the row is tapped, not when it is bound, so a change
                // made after the list was drawn still takes effect.
                String isAuth = UserManager.getInstance ().getIsAuth ();
                if (isAuth.equals ( "2" )) {  //跳转至 实名认证
                    Intent intent = new Intent ( mContext, RealNameAuth2Activity.class );
                    // FLAG_ACTIVITY_NEW_TASK is set on both auth screens but not on the details
                    // screen.
                    intent.setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK );
                    mContext.startActivity ( intent );
                } else if (isAuth.equals ( "0" )) {  //（认证失败） -- 》认证页面，提示认证失败
                    Intent intent = new Intent ( mContext, RealNameAuth3Activity.class );
                    intent.setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK );
                    mContext.startActivity ( intent );
                    ToastUtils.show ( "实名认证未通过，请再次实行实名认证！" );
                } else {
                    // Passes the row's coordinates, name, address, phone, code and legal name
                    // under these keys, with "type" fixed at "0".
                    Intent intent = new Intent ( mContext, Details4SActivity.class );
                    intent.putExtra ( "latitude", bean.latitude );
                    intent.putExtra ( "longitude", bean.longitude );
                    intent.putExtra ( "dealerName", bean.dealerName );
                    intent.putExtra ( "dealerAdd", bean.dealerAdd );
                    intent.putExtra ( "dealerPhone", bean.dealerPhone );
                    intent.putExtra ( "dealerCode", bean.dealerCode );
                    intent.putExtra ( "dealerLegalname", bean.dealerLegalname );
                    intent.putExtra ( "type", "0" );
                    mContext.startActivity ( intent );
                }
            }
        });
        //拨打电话
        holder.layout_dial.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check returns false this click does nothing further.
                if (PermissionUtil.getInstance().cllPhonePermissionIsOpen(mContext)) {
                    MobileUtil.callPhone( mContext,bean.dealerPhone);
                }
            }
        });
        return convertView;
    }

    /**
     * Stores the caller's list reference without copying it, then asks the list view to redraw.
     */
    public void setData(List<My4SListBean.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Holds the cached child views of one row; an instance is attached to each inflated row as its
     * tag.
     */
    public class ViewHolder {
        public ImageView bt_unfold;
        public LinearLayout layout_more;
        public  LinearLayout layout_dial;
        TextView tv_name;
        TextView tv_location;
        LinearLayout layout_detailed;
    }
}
