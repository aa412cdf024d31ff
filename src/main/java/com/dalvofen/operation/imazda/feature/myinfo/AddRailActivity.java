/*
 * Collects a fence's name, radius, active time and week days, checks them on confirm and sends
 * them on to SetRailActivity together with the fence's position, type and bean. In edit mode
 * initData fills the fields, the times and the week flags from the intent extras. Any other type
 * leaves them empty. The time dialog reports each wheel change through timer into picked, and
 * timeListener copies picked into the four time fields only when its confirm button is pressed.
 * The week flags are edited in StartPeriodActivity and come back through onActivityResult.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.FenceListBean;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.widget.dialog.TimePickerDialog;

/**
 * First step of adding (type "0") or editing (type "1", with the fence's values as extras) a fence:
 * name, radius, active time and week days; confirm hands them to SetRailActivity, which places the
 * fence on the map and saves it.
 */
public class AddRailActivity extends BaseActivity {

    /** The time picker reports the start and end hour and minute it shows. */
    public interface TimerInterface {
        /**
         * The four values are later run through Integer.parseInt, so each must be a plain decimal
         * number.
         */
        void selectTime(String startHour, String startMin, String endHour, String endMin);
    }

    /**
     * These views are not assigned in this class, yet initView and initData use them, so they must
     * be bound before either method runs.
     */
    EditText et_fenceName;
    EditText et_radii;
    TextView tv_time;
    TextView tv_title;
    TextView tv_week;
    TextView tv_baseInfo;
    TextView tv_setScope;
    RelativeLayout layout_title1;
    TextView tv_hint1;
    TextView tv_hint2;

    /**
     * Matched in onActivityResult, so only the week screen's result updates the week flags.
     */
    private static final int REQUEST_WEEK = 0x101;
    /**
     * Only "1" means edit. Null or any other value is treated as add and forwarded as "0".
     */
    private String type;
    /**
     * Only set in edit mode. In add mode null is forwarded.
     */
    private FenceListBean.DataBean bean;
    /**
     * Only filled from the edit extras. When adding, both stay 0.0 and are forwarded as 0.0.
     */
    private double latitude, longitude;
    private int startHour, startMin, endHour, endMin;
    /**
     * One flag per day, from Monday at index 0 to Sunday at index 6, with nonzero meaning enabled.
     * Confirm needs their sum to be nonzero: for example {1,0,1,0,0,0,0} sums to 2 and passes.
     */
    private int[] week = new int[7];
    /**
     * Null until a wheel moves in the dialog that is currently open.
     */
    private String[] picked;
    /**
     * Gates confirm. It is set by edit mode or by pressing the dialog's confirm button, even if
     * the wheels were never moved.
     */
    private boolean timeSet;
    private TimePickerDialog timeDialog;

    @Override
    public int setContentView() {
        return R.layout.activity_add_rail;
    }

    @Override
    public void initView() {
        notchAdaptive(mContext, layout_title1);
        tv_title.setTypeface(MazdaApplication.typeface5);
        AcUtils.addActivity(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        if ("1".equals(type)) {
            tv_title.setText("编辑围栏");
            bean = (FenceListBean.DataBean) intent.getSerializableExtra("FenceListBean");
            et_fenceName.setText(intent.getStringExtra("fenceName"));
            et_radii.setText("" + intent.getIntExtra("radii", 0));
            startHour = intent.getIntExtra("startHour", 0);
            startMin = intent.getIntExtra("startMin", 0);
            endHour = intent.getIntExtra("endHour", 0);
            endMin = intent.getIntExtra("endMin", 0);
            // The same keys, in the same Monday-to-Sunday order, are written back in confirm, so
            // the order of both arrays must stay the same.
            String[] keys = {"monEnabled", "tueEnabled", "wedEnabled", "thuEnabled", "friEnabled", "staEnabled", "sunEnabled"};
            for (int i = 0; i < 7; i++) {
                week[i] = intent.getIntExtra(keys[i], 0);
            }
            latitude = intent.getDoubleExtra("latitude", 0);
            longitude = intent.getDoubleExtra("longitude", 0);
            // In edit mode the times come from the extras, so they count as already chosen.
            timeSet = true;
            showTime();
            showWeek();
        } else {
            tv_title.setText("添加围栏");
        }
    }

    private void showTime() {
        // Zero-pads each part: 8, 5, 18, 30 gives "08:05 - 18:30".
        tv_time.setText(String.format("%02d:%02d - %02d:%02d", startHour, startMin, endHour, endMin));
    }

    private void showWeek() {
        // DateUtil.weekDay builds the text from the seven flags. A trailing "、" separator is cut
        // off before the text is shown.
        String date = DateUtil.weekDay(week[0], week[1], week[2], week[3], week[4], week[5], week[6]);
        if (date.endsWith("、")) {
            date = date.substring(0, date.length() - 1);
        }
        tv_week.setText(date);
    }

    private final TimerInterface timer = new TimerInterface() {
        @Override
        public void selectTime(String sh, String sm, String eh, String em) {
            picked = new String[]{sh, sm, eh, em};
        }
    };

    private final View.OnClickListener timeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the dialog's confirm button applies the times. Any other click just closes the
            // dialog.
            if (v.getId() == R.id.bt_suer) {
                // unmoved wheels keep the times they were opened with
                if (picked != null) {
                    startHour = Integer.parseInt(picked[0]);
                    startMin = Integer.parseInt(picked[1]);
                    endHour = Integer.parseInt(picked[2]);
                    endMin = Integer.parseInt(picked[3]);
                }
                timeSet = true;
                showTime();
            }
            timeDialog.dismiss();
        }
    };

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back_close:
                finish();
                break;
            case R.id.ll_time:
                // Cleared so that a pick from an earlier opening is not applied when the wheels
                // are left untouched.
                picked = null;
                // The wheels open on the current times. These are 0 when adding and nothing has
                // been chosen yet.
                timeDialog = new TimePickerDialog(this, timer, timeListener, startHour, startMin, endHour, endMin);
                timeDialog.show();
                break;
            case R.id.ll_week:
                Intent intent = new Intent(this, StartPeriodActivity.class);
                // The week screen uses its own keys, which differ from the fence keys, but keeps
                // the same day order as the week array.
                String[] keys = {"mon", "tues", "wednes", "thurs", "fri", "satur", "sun"};
                for (int i = 0; i < 7; i++) {
                    intent.putExtra(keys[i], week[i]);
                }
                startActivityForResult(intent, REQUEST_WEEK);
                break;
            case R.id.bt_confirm:
                String name = et_fenceName.getText().toString().trim();
                String radii = et_radii.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入围栏名称！");
                } else if (TextUtils.isEmpty(radii) || Integer.parseInt(radii) < 1 || Integer.parseInt(radii) > 2000) {
                    ToastUtils.show("请输入1-2000公里的围栏半径！");
                } else if (!timeSet) {
                    ToastUtils.show("请选择启用时间！");
                } else if (week[0] + week[1] + week[2] + week[3] + week[4] + week[5] + week[6] == 0) {
                    ToastUtils.show("请选择启用周期！");
                } else {
                    Intent next = new Intent(this, SetRailActivity.class);
                    next.putExtra("fenceName", name);
                    next.putExtra("radii", Integer.parseInt(radii));
                    next.putExtra("startHour", startHour);
                    next.putExtra("startMin", startMin);
                    next.putExtra("endHour", endHour);
                    next.putExtra("endMin", endMin);
                    String[] keys2 = {"monEnabled", "tueEnabled", "wedEnabled", "thuEnabled", "friEnabled", "staEnabled", "sunEnabled"};
                    for (int i = 0; i < 7; i++) {
                        next.putExtra(keys2[i], week[i]);
                    }
                    next.putExtra("latitude", latitude);
                    next.putExtra("longitude", longitude);
                    // Turns any non-edit type into "0" for SetRailActivity.
                    next.putExtra("type", "1".equals(type) ? "1" : "0");
                    next.putExtra("FenceListBean", bean);
                    startActivity(next);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both the request code and StartPeriodActivity's result code, plus non-null data.
        // Otherwise the week flags stay as they were.
        if (requestCode == REQUEST_WEEK && resultCode == StartPeriodActivity.RESULT_CODE && data != null) {
            String[] keys = {"mon", "tues", "wednes", "thurs", "fri", "satur", "sun"};
            for (int i = 0; i < 7; i++) {
                week[i] = data.getIntExtra(keys[i], 0);
            }
            showWeek();
        }
    }
}
