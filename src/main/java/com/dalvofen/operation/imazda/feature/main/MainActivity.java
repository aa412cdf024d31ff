/*
 * Hosts the bottom-tab screen: it shows one of five fragments in rl_fragment_container at a time,
 * and currentFragment tracks which one is visible. To switch, it hides the visible fragment and
 * then shows the target, adding it first if needed. initData starts continuous location updates
 * and opens MessageDialog when the launching intent has a non-empty "type" extra. It then restores
 * or creates the first fragment, and opens the journey tab if a "flag" extra is present. The
 * journey and state tabs check the stored auth status unless MazdaApplication.isCss is set; the
 * auth activities' result sends the user back to the main tab. The first successful location fix
 * is saved to UserManager and AppGatherInfoManager, and updates then stop.
 */
package com.dalvofen.operation.imazda.feature.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth2Activity;
import com.dalvofen.operation.imazda.feature.myinfo.RealNameAuth3Activity;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;

public class MainActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Must be non-null before the first switch, because changeFragment hides it and then reassigns
     * it.
     */
    private Fragment currentFragment;//当前显示fragment
    private MainFragment mainFragment;//首页
    private StateFragment stateFragment;
    private ServiceFragment serviceFragment;//客服
    private MyInfoFragment myInfoFragment;//我的信息
    private JourneyFragment journeyFragment;//行程记录
    /**
     * Any non-empty value from the launching intent opens the journey tab at start.
     */
    private String flag;

    @BindView(R.id.bt_main)
    RadioButton bt_main;

    @BindView(R.id.bt_journey)
    RadioButton bt_journey;
    /**
     * Time of the last back press that showed the quit toast; 0 until the first press.
     */
    private long currentTime = 0;
    /**
     * Window in milliseconds within which a second back press exits.
     */
    private long quitTime = 2000;
    private AMapLocationClient mLocationClient;

    @Override
    public int setContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
    }

    /**
     * Read from the "isUpdateHead" extra (false when absent); nothing else in this class reads it.
     */
    boolean isUpdateHead;

    @Override
    public void initData() {

        if (getIntent() != null) {
            isUpdateHead = getIntent().getBooleanExtra("isUpdateHead", false);
        }
        //定位
        myLocation();
        //消息弹框
        messageDialog();
        // Must run before the flag check below, because changeFragment hides currentFragment,
        // which this call sets.
        initFragment();
        AcUtils.addActivity(this);
        flag = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(flag)) {
            if (journeyFragment == null) {
                journeyFragment = new JourneyFragment();
            }
            changeFragment(currentFragment, journeyFragment);//切换页面
            // The buttons are set by hand because changeFragment swaps fragments only, not the
            // radio buttons.
            bt_journey.setChecked(true);
            bt_main.setChecked(false);
        }


    }

    /**
     * 定位
     */
    private void myLocation() {

        // Kept in a field so onLocationChanged can stop updates after the first good fix.
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);//连续定位

        //强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000 * 4);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    public void initFragment() {
        // When the FragmentManager already holds fragments in the container, adding a new
        // MainFragment would put a second one on top.
        if (restoreFragments()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mainFragment = new MainFragment();
        //将fragment添加到container中
        currentFragment = mainFragment;
        transaction.add(R.id.rl_fragment_container, currentFragment);
        transaction.commit();
    }

    /**
     * Rebinds the fragment fields, by type, to fragments the manager already holds in the
     * container, and makes the one that is not hidden current. Returns true only if such a visible
     * fragment was found; with a null or empty list it returns false, and initFragment builds the
     * main tab fresh.
     */
    private boolean restoreFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return false;
        }
        for (Fragment f : fragments) {
            if (f == null || f.getId() != R.id.rl_fragment_container) {
                continue;
            }
            if (f instanceof MainFragment) {
                mainFragment = (MainFragment) f;
            } else if (f instanceof StateFragment) {
                stateFragment = (StateFragment) f;
            } else if (f instanceof ServiceFragment) {
                serviceFragment = (ServiceFragment) f;
            } else if (f instanceof MyInfoFragment) {
                myInfoFragment = (MyInfoFragment) f;
            } else if (f instanceof JourneyFragment) {
                journeyFragment = (JourneyFragment) f;
            } else {
                // Unknown fragment types in the container never become current.
                continue;
            }
            if (!f.isHidden()) {
                currentFragment = f;
            }
        }
        return currentFragment != null;
    }

    /**
     * The current argument is ignored; the field currentFragment is what gets hidden. Switching to
     * the fragment already shown does nothing. Example: on the first journey tap, main is hidden
     * and journey is added; a later main tap hides journey and shows main without recreating it.
     */
    public void changeFragment(Fragment current, Fragment to) {
        if (currentFragment != to) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            //判断目标fragment是否已经被添加过，已添加则直接显示，不需要重复create了
            if (!to.isAdded()) {    //先判断是否被add过
                transaction.hide(currentFragment).add(R.id.rl_fragment_container, to).commit();   //hide当前fragment，add下一个到Activity中
            } else {
                transaction.hide(currentFragment).show(to).commit();  //hide当前的fragment，show下一个
            }
            // The next switch relies on this to hide the right fragment.
            currentFragment = to;
        }
    }

    /**
     * All five tab views call this through MainActivity_ViewBinding. For the journey and state
     * tabs, an isAuth of "2" opens RealNameAuth2Activity, "0" opens RealNameAuth3Activity with a
     * toast, and any other value lets the tab open. The check is skipped when
     * MazdaApplication.isCss is true.
     */
    @OnClick({R.id.bt_main, R.id.bt_journey, R.id.rl_state, R.id.rl_service, R.id.ll_personal})
    public void onClick(View v) {

        String isAuth = UserManager.getInstance().getIsAuth();

        switch (v.getId()) {
            case R.id.bt_main://首页
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                }
                changeFragment(currentFragment, mainFragment);//切换页面
                break;
            case R.id.bt_journey://行程
                if (!MazdaApplication.isCss) {
                    if (isAuth.equals("2")) {//未认证
                        Intent intent = new Intent(mContext, RealNameAuth2Activity.class);
                        intent.putExtra("flag", "flag");
                        startActivityForResult(intent, 288);
                        // Returns before switching, so the visible fragment stays as it was until
                        // onActivityResult moves to the main tab.
                        return;
                    } else if (isAuth.equals("0")) {//认证失败
                        Intent intent = new Intent(mContext, RealNameAuth3Activity.class);
                        intent.putExtra("flag", "1");//1实名认证未通过
                        startActivityForResult(intent, 288);
                        ToastUtils.show("实名认证未通过，请再次实行实名认证！");
                        return;
                    }
                }
                if (journeyFragment == null) {
                    journeyFragment = new JourneyFragment();
                }
                changeFragment(currentFragment, journeyFragment);//切换页面
                break;
            case R.id.rl_state:
                if (!MazdaApplication.isCss) {
                    if (isAuth.equals("2")) {//未认证
                        Intent intent = new Intent(mContext, RealNameAuth2Activity.class);
                        intent.putExtra("flag", "flag");
                        startActivityForResult(intent, 288);
                        return;
                    } else if (isAuth.equals("0")) {//认证失败
                        Intent intent = new Intent(mContext, RealNameAuth3Activity.class);
                        intent.putExtra("flag", "1");//1实名认证未通过
                        startActivityForResult(intent, 288);
                        ToastUtils.show("实名认证未通过，请再次实行实名认证！");
                        return;
                    }
                }
                if (stateFragment == null) {
                    stateFragment = new StateFragment();
                }
                changeFragment(currentFragment, stateFragment);//切换页面
                break;
            case R.id.rl_service://客服
                if (serviceFragment == null) {
                    serviceFragment = new ServiceFragment();
                }
                changeFragment(currentFragment, serviceFragment);//切换页面
                break;
            case R.id.ll_personal:
                if (myInfoFragment == null) {
                    myInfoFragment = new MyInfoFragment();
                }
                // Called on every tap before the switch, even when the fragment was just created.
                myInfoFragment.updateHeadIv();
                changeFragment(currentFragment, myInfoFragment);//切换页面
            default:
                break;
        }

    }

    /**
     * Passes all launching extras on to MessageDialog, but only when they include a non-empty
     * "type" string.
     */
    public void messageDialog() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("type"))) {
            Intent intent = new Intent(this, MessageDialog.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("requestCode" + requestCode + "    resultCode==>> " + resultCode);
        // Both auth activities use request code 288; whatever the result code, the user lands on
        // the main tab with its button checked.
        if (requestCode == 288) {
            if (mainFragment == null) {
                mainFragment = new MainFragment();
            }
            changeFragment(currentFragment, mainFragment);//切换页面
            bt_main.setChecked(true);
        }
    }

    /**
     * Back needs two presses within quitTime. The first press, or any press more than 2000 ms
     * after the last toast, shows the toast and records the time; a second press within 2000 ms
     * closes all activities through AcUtils. Example: presses at t=0 and t=1500 exit; at t=0 and
     * t=2500 the second only shows the toast again. Returning true keeps default back handling
     * from finishing this activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - currentTime) > quitTime) {
                Toast.makeText(getApplicationContext(), R.string.quitApp, Toast.LENGTH_SHORT).show();
                currentTime = System.currentTimeMillis();
            } else
                AcUtils.exitAllActivity();//关闭所有Activity
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means success: the fix is stored and updates stop, so only the first good
        // fix is saved. On error, updates go on every 4 s, and each failure overwrites latitude,
        // longitude and city with the fixed values below, leaving the province unchanged.
        if (amapLocation.getErrorCode() == 0) {
            //可在其中解析amapLocation获取相应内容。
            mLocationClient.stopLocation();
            String city = amapLocation.getCity();
            String proive = amapLocation.getProvince();
            UserManager.getInstance().saveCity(city);
            UserManager.getInstance().saveProvince(proive);
            UserManager.getInstance().saveLatitude("" + amapLocation.getLatitude());
            UserManager.getInstance().saveLongitude("" + amapLocation.getLongitude());
            // Stored as "longitude,latitude", the reverse of the order of the separate saves
            // above.
            AppGatherInfoManager.getInstance().saveLoction(amapLocation.getLongitude() + ","
                    + amapLocation.getLatitude());
        } else {
            //定位失败:
            LogUtil.d("定位失败");
            UserManager.getInstance().saveLatitude("39.90403");
            UserManager.getInstance().saveLongitude("116.407525");
            UserManager.getInstance().saveCity("北京");
        }


    }


}
