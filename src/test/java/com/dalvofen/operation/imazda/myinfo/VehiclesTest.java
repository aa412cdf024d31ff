/*
 * Exercises the vehicle list reached from the my-info tab. The first test adds a second car with a
 * texted code and an owner form, makes it the default, gives it a plate, then unbinds the original
 * car. Its steps share one server and one ChangeVehicleActivity, so they must run in order: the
 * new car has to exist before it can become the default, and its plate is added only after it is
 * the default. The second test checks that an empty plate number is refused on the screen itself,
 * with no result set.
 */
package com.dalvofen.operation.imazda.myinfo;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.bean.VehicleListBean;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.feature.myinfo.AddPlateNumberActivity;
import com.dalvofen.operation.imazda.feature.myinfo.AddVehicleActivity;
import com.dalvofen.operation.imazda.feature.myinfo.AddVehicleActivity2;
import com.dalvofen.operation.imazda.feature.myinfo.ChangeVehicleActivity;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.click;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {

    /**
     * Differs from the seeded VIN, so the add creates a second vehicle instead of matching the
     * first.
     */
    private static final String NEW_VIN = "LVRHDAEJ5KN000777";

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addAVehicleSetItsPlateMakeItDefaultAndUnbindTheOther() {
        StandInServer server = MyInfoSession.login();
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        click(tab.getView().findViewById(R.id.bt_changeVehicle));
        ChangeVehicleActivity vehicles = next(tab.getActivity(), ChangeVehicleActivity.class);
        ListView list = ((PullToRefreshMenuView) vehicles.findViewById(R.id.lv_refresh)).getRefreshableView();
        // The seeded account starts with exactly one vehicle.
        waitUntil(() -> list.getAdapter().getCount() == 1);

        // add: the phone's code, then the owner and the car
        click(vehicles.findViewById(R.id.bt_add));
        AddVehicleActivity verify = next(vehicles, AddVehicleActivity.class);
        click(verify.findViewById(R.id.bt_getverifycode));
        waitUntil(() -> "获取验证码成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from what the server recorded as texted to the account's phone, once
        // the toast shows that the request succeeded.
        type(verify, R.id.et_verifycode, server.textedCodes.get(MyInfoSession.PHONE));
        click(verify.findViewById(R.id.bt_confirm));
        AddVehicleActivity2 owner = next(verify, AddVehicleActivity2.class);
        type(owner, R.id.et_name, "张伟");
        type(owner, R.id.et_idcard, "110101199003071233");
        // The VIN goes into the view with id bt_cropscan; type casts that view to EditText, so it
        // must be one.
        type(owner, R.id.bt_cropscan, NEW_VIN);
        click(owner.findViewById(R.id.bt_confirm2));
        waitUntil(() -> "添加车辆成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Pausing and resuming the list screen through its stored controller makes it reload and
        // show two rows.
        MyInfoSession.resume(vehicles);
        waitUntil(() -> list.getAdapter().getCount() == 2);

        // make the new one the default
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.img_isDefault));
        // Both the app's local user state and the server's "defaultVin" must name the new car.
        waitUntil(() -> NEW_VIN.equals(UserManager.getInstance().getVehicleVin()));
        assertEquals(NEW_VIN, Store.str(server.store.accounts.get(MyInfoSession.PHONE), "defaultVin"));

        // its plate, from the my-info tab
        tab.onActivityResult(660, Activity.RESULT_OK, null);
        TextView plate = tab.getView().findViewById(R.id.tv_vehicleLicence);
        waitUntil(() -> "添加车牌".equals(plate.getText().toString()));
        click(plate);
        AddPlateNumberActivity addPlate = next(tab.getActivity(), AddPlateNumberActivity.class);
        type(addPlate, R.id.et_plate_num, "B66666");
        click(addPlate.findViewById(R.id.bt_save));
        waitUntil(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the plate with one more character in front of the typed "B66666".
        assertEquals("京B66666", Store.str(server.store.vehicles.get(NEW_VIN), "plateNum"));

        // unbind the old car: it is no longer the default
        waitUntil(() -> "1".equals(((VehicleListBean.DataBean) list.getAdapter().getItem(0)).isDefault));
        // clickMenu builds row 0 fresh from the adapter and clicks its menu entry whose text
        // equals the given title.
        MyInfoSession.clickMenu(list, 0, "解绑");
        click(MyInfoSession.dialogView(R.id.tv_affirm));
        waitUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The seeded VIN must be gone from the server, and one row must be left in the list.
        assertFalse(server.store.vehicles.containsKey(MyInfoSession.VIN));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void anEmptyPlateNumberIsRefused() {
        MyInfoSession.login();
        // Built directly with no intent; login here only provides the server and the session.
        AddPlateNumberActivity plate = Robolectric.buildActivity(AddPlateNumberActivity.class).setup().get();
        click(plate.findViewById(R.id.bt_save));
        assertEquals("车牌号不能为空！", ShadowToast.getTextOfLatestToast());
        // No result intent is set, so a caller would get nothing back from the refused save.
        assertNull(shadowOf(plate).getResultIntent());
    }
}
