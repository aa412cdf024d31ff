/*
 * Lists the user's vehicles with a masked VIN, model and color, and marks the default one with a
 * selected icon. Tapping a non-default row's icon sends a change-default request carrying the
 * tapped VIN and the current default VIN. On a successful response the code reloads the vehicle
 * list through ChangeVehicleActivity, clears cached location text, and stores the new VIN and OBD
 * flag in UserManager. The adapter itself never flips isDefault, so the icons change only when a
 * new list arrives through setData.
 */
package com.dalvofen.operation.imazda.feature.myinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.VehicleListBean.DataBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.main.StateFragment;
import com.dalvofen.operation.imazda.feature.myinfo.ChangeVehicleActivity;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.ChangeDefaultVehicleImp;
import com.dalvofen.operation.imazda.http.view.ChangeDefaultVehicleInter;
import com.dalvofen.operation.imazda.utils.TextTypefaceUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import java.io.Serializable;
import java.util.List;

public class ChangeVehicleAdapter extends BaseAdapter {
	Context mContext;
	List<DataBean> mList;

	public ChangeVehicleAdapter(Context context) {
		this.mContext = context;
	}
	
	/**生成星号*/
	public String createAsterisk(String vin) {
		// Replaces the characters at indices strictly between length-10 and length-4 with
		// asterisks, five at most. For a 17-character VIN the bounds are 7 and 13, so indices 8 to
		// 12 become stars and the first eight and last four characters stay visible. A string of
		// four or fewer characters has no index in range and comes back unchanged.
		StringBuffer cs = new StringBuffer();
		for (int i = 0; i < vin.length(); i++) {
			if(i > vin.length()-10 && i < vin.length()-4){
				cs.append("*");
			}else{
				cs.append(vin.charAt(i));
			}
		}
		return cs.toString();
	}
	
	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? 0 : (Serializable) mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_change_vehicle, null);
			viewHolder.tv_vin = convertView.findViewById(R.id.tv_vin);
			viewHolder.tv_vehicleType = convertView.findViewById(R.id.tv_vehicle_type);
			viewHolder.tv_vehicleColor = convertView.findViewById(R.id.tv_vehicle_color);
			viewHolder.img_isDefault = convertView.findViewById(R.id.img_isDefault);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_vin);
		TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_vehicleType);
		TextTypefaceUtil.setTextViewTypeface(viewHolder.tv_vehicleColor);
		
		DataBean dataBean = (DataBean) getItem(position);
		String vin = dataBean.vin;
		// Null or empty VINs are skipped, which keeps createAsterisk from seeing null; the row
		// then keeps whatever VIN text the recycled view last showed.
		if (vin != null && !vin.isEmpty()) {
			viewHolder.tv_vin.setText("VIN码："+createAsterisk(vin));
		}

		viewHolder.tv_vehicleType.setText("车辆型号："+dataBean.name);
		viewHolder.tv_vehicleColor.setText("车辆颜色："+dataBean.vehicleColor);
		
		/**0为默认，1为非默认*/
		if (dataBean.isDefault.equals("0")) {
			viewHolder.img_isDefault.setImageResource(R.drawable.icon_tongzhi_selected);
		}else {
			viewHolder.img_isDefault.setImageResource(R.drawable.icon_tongzhi_normal);
		}
		// A fresh listener is attached on every bind so a recycled icon always acts on the
		// position it now shows.
		viewHolder.img_isDefault.setOnClickListener(new VehicleDialogOnClick(position));
		return convertView;
	}

	public void setData(List<DataBean> mList) {
		this.mList = mList;
		this.notifyDataSetChanged();
	}

	public class ViewHolder {
		
		TextView  tv_vin,tv_vehicleType,tv_vehicleColor;
		ImageView img_isDefault;
	}

	public class VehicleDialogOnClick implements View.OnClickListener {

		private int position;
		
		public VehicleDialogOnClick(int position) {
			this.position = position;
		}

		
		@Override
		public void onClick(View view) {
			final DataBean bean = mList.get(position);
			if (bean.isDefault.equals("0")) {
				return;
			}
			// Ends as the VIN of the last row marked "0", or stays null when no row is the
			// default.
			String vinHao = null;
			for (DataBean dataBean : mList) {
				if (dataBean.isDefault.equals("0")) {
					vinHao = dataBean.vin;
				}
			}

			final String vin = bean.vin;
			ChangeDefaultVehicleImp changeDefaultVehicleImp = new ChangeDefaultVehicleImp(mContext, new ChangeDefaultVehicleInter() {
				
				@Override
				public void changeDefaultVehicleSuccese(BaseBean baseBean, BaseResponse response) {
					// Only a SUCCESE response code counts; any other code leaves the stored VIN
					// and caches untouched and shows nothing.
					if (baseBean != null && baseBean.respCode == CodeConfig.SUCCESE) {
						ToastUtils.show("已切换"+vin+"为默认车辆！");
						// 切换车辆后 更新车辆列表
						ChangeVehicleActivity.vehicleListImp.getVehicleList(UserManager.getInstance().getAid());
						MazdaApplication.getACache().put("VEHICLE_LOCATION", "");// 切换默认车辆后清空上次切换车辆时存的地址信息
						UserManager.getInstance().saveObd(bean.isObd);
						StateFragment.formatAddress = "";
						UserManager.getInstance().saveVehicleVin(vin);
					}
				}
				@Override
				public void changeDefaultVehicleFailed(BaseResponse response, Exception e) {
					ToastUtils.show("服务器连接超时，请稍候再试…");
				}
			});
			changeDefaultVehicleImp.changeDefaultVehicle(vin, vinHao);
		}
	}

}
