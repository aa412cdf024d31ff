package com.dalvofen.operation.imazda.myinfo;

import android.widget.ImageView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.utils.ACacheUtil;

import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    @Test
    public void aChosenPhotoIsUploadedAndShown() {
        StandInServer server = MyInfoSession.login();
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        ImageView head = tab.getView().findViewById(R.id.img_head);

        click(head);
        MyInfoSession.choosePhoto(tab.getActivity(), "avatar");
        waitUntil(() -> "上传头像成功！".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject account = server.store.accounts.get(MyInfoSession.PHONE);
        assertTrue(account.get("avatarBytes").getAsInt() > 0);
        assertEquals(40, ((RoundedDrawable) head.getDrawable()).getSourceBitmap().getWidth());
        assertNotNull(ACacheUtil.get(tab.getContext()).getAsBitmap("head"));
    }
}
