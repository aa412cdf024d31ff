/*
 * Asks the user to go on with real-name authentication. initData builds a RealNameNoteImp, passing
 * this activity, which implements RealNameNoteInter, and requests the note text. The reply comes
 * back through realNameNoteSuccese or realNameNoteFailed. The left icon closes the screen, while
 * the submit button opens RealNameAuthActivity and closes this screen.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.RealNameNoteBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.RealNameNoteImp;
import com.dalvofen.operation.imazda.http.view.RealNameNoteInter;

//提示用户接着完成认证
public class RealNameAuth3Activity extends BaseActivity implements RealNameNoteInter{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sorry)
    TextView tv_sorry;
    @BindView(R.id.tv_note)
    TextView tv_note;
    private String flag;

    private RealNameNoteImp realNameNoteImp;
    @OnClick({R.id.iv_left,R.id.bt_submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                if (!TextUtils.isEmpty(flag)){
                    setResult(720);
                }
                finish();
                break;
            // The authentication form starts before this prompt finishes, so pressing back on the
            // form skips this prompt and goes to the screen that opened it.
            case R.id.bt_submit:
                startActivity(new Intent(this,RealNameAuthActivity.class));
                finish();
                break;
        }
    }
    @Override
    public int setContentView() {
        return R.layout.activity_realnameauth3;
    }

    @Override
    public void initData() {
        realNameNoteImp = new RealNameNoteImp(this,this);
        realNameNoteImp.getRealNameNote();
        tv_sorry.setTypeface(MazdaApplication.typeface6);
    }

    @Override
    public void initView() {
        tv_title.setText("实名认证");
    }

    @Override
    public void realNameNoteSuccese(RealNameNoteBean realNameNoteBean, BaseResponse baseResponse) {
        // If the bean is null or respCode is anything other than CodeConfig.SUCCESE, tv_note keeps
        // the text it got from the layout.
        if (realNameNoteBean != null){
            if (realNameNoteBean.respCode == CodeConfig.SUCCESE){
                tv_note.setText(realNameNoteBean.data.note);
            }
        }
    }

    @Override
    public void realNameNoteFailed(BaseResponse baseResponse, Exception e) {

    }
}
