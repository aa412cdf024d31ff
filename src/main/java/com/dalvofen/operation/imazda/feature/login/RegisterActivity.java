/*
 * Hosts a registration flow of up to four fragment steps inside frame_regist. Each step's callback
 * (next, identity or autonym) builds the following fragment from the data collected so far and
 * hands it to changeFragment. changeFragment records the new step in currentFragment and swaps it
 * into the container. Every callback hides whatever currentFragment points to, so initFragment
 * must set currentFragment before any step can call back.
 */
package com.dalvofen.operation.imazda.feature.login;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements RegisterFragment1.NextCallback,
        RegisterFragment2.IdentityCallback, RegisterFragment3.AutonymCallBack {

    @BindView(R.id.frame_regist)
    FrameLayout frame_regist;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;

    /**
     * Set only when the first step is freshly created; after a restore it stays null and
     * currentFragment points at the restored fragment instead.
     */
    private RegisterFragment1 fragment1;
    private Fragment currentFragment;

    @Override
    public int setContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        initFragment();
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setText(R.string.register);
        tv_title.setTypeface(MazdaApplication.typeface5);

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Adds the first step as the initial content of frame_regist unless a restored step is already
     * there; called from initData on every creation.
     */
    public void initFragment() {
        // After recreation the fragment manager re-attaches the fragment that was in the
        // container, so adding another RegisterFragment1 here would stack two steps.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.frame_regist);
        if (restored != null) {
            currentFragment = restored;
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragment1 = new RegisterFragment1();
        currentFragment = fragment1;
        fragmentTransaction.add(R.id.frame_regist, currentFragment);
        // commit is asynchronous; the fragment is attached on a later pass of the main thread.
        fragmentTransaction.commit();
    }

    @Override
    public void next(String phoneNum) {
        // Each callback creates a new step instance, so it never equals currentFragment and is not
        // yet added, and changeFragment takes its replace branch.
        changeFragment(currentFragment, new RegisterFragment2(phoneNum));
    }

    @Override
    public void identity(String respCode, String certificateType, String certificateNo, String phoneNum, String verifyCode) {
        changeFragment(currentFragment, new RegisterFragment3(respCode, certificateType, certificateNo,
                phoneNum, verifyCode));
    }

    @Override
    public void autonym(String respCode, String certificateType, String certificateNo) {
        changeFragment(currentFragment, new RegisterFragment4(respCode, certificateType, certificateNo));
    }

    /**
     * 切换fragment
     *
     * @param addFragment    要切换的fragment
     * @param replaceFragment 要显示的fragment
     */
    public void changeFragment(Fragment addFragment, Fragment replaceFragment) {
        // The comparison is by reference, not by class, so only the exact instance already in
        // front is skipped.
        if (currentFragment == replaceFragment) {
            return;
        }
        // Updated before the transaction runs, so the next callback hides this step even though
        // the commit is applied later.
        currentFragment = replaceFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!replaceFragment.isAdded()) {  //没有添加就replace
            // replace removes the fragments currently in frame_regist, including the previous
            // step. commitAllowingStateLoss avoids an exception when a network callback arrives
            // after the activity state has been saved, but then this change is not part of the
            // saved state.
            transaction.hide(addFragment).replace(R.id.frame_regist, replaceFragment).commitAllowingStateLoss();
        } else {
            transaction.hide(addFragment).show(replaceFragment).commitAllowingStateLoss();
        }

    }

}
