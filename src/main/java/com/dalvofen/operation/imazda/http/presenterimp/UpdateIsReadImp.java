/*
 * Sets the read state of one item by id through UpdateIsReadProtocol and reports the result to the
 * UpdateIsReadInter given at construction. After a success that is not a server-error reply, the
 * current date is added to the read-date list stored by AppGatherInfoManager, and only then is the
 * view told.
 */
package com.dalvofen.operation.imazda.http.presenterimp;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.Protocol.UpdateIsReadProtocol;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.view.UpdateIsReadInter;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;

import java.util.ArrayList;
import java.util.List;

public class UpdateIsReadImp {

    UpdateIsReadInter inter;
    Context mContext;

    public UpdateIsReadImp(Context mContext, UpdateIsReadInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * id arrives as an Integer and goes straight to setId. isRead is sent as given, with no check
     * on its value.
     */
    public void updateIsRead(Integer id, int isRead) {
        UpdateIsReadProtocol updateIsReadProtocol = new UpdateIsReadProtocol();
        updateIsReadProtocol.setId(id);
        updateIsReadProtocol.setIsRead(isRead);
        updateIsReadProtocol.loadDataByPost(mContext, true, "", new HttpUtilsInterface<BaseBean>() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(BaseBean baseBean, BaseResponse response) {
                // A respCode equal to CodeConfig.SERVICE_ERROR ends the callback after the toast,
                // so no date is recorded and the view gets neither updateIsReadSuccese nor
                // updateIsReadFailed. A null bean is treated as success.
                if (baseBean != null) {
                    if (baseBean.respCode == CodeConfig.SERVICE_ERROR) {
                        ToastUtils.show("服务器异常");
                        return;
                    }
                }
                //将标记已读成功的日期添加到本地缓存
                messageReadDate = AppGatherInfoManager.getInstance().getMessageReadDate();
                // A missing stored list starts a new one. Every success adds the date even when it
                // is already present, so the list can hold repeats.
                if (messageReadDate == null) {
                    messageReadDate = new ArrayList<String>();
                }
                messageReadDate.add(DateUtil.getCurrentDate());
                AppGatherInfoManager.getInstance().saveMessageReadDate(messageReadDate);
                inter.updateIsReadSuccese(baseBean, response);
            }

            @Override
            public void onError(BaseResponse baseResponse, Exception e) {

                inter.updateIsReadFailed(baseResponse, e);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        });
    }

    /**
     * Reloaded from AppGatherInfoManager on each success, so it only holds the list between the
     * read and the save.
     */
    List<String> messageReadDate;
}
