/*
 * Sets the avatar from the My-info tab and checks each place it shows up. A picked photo is
 * uploaded and recorded on the server, shown cropped in the round head view, and cached under
 * "head". After the cache is cleared it is fetched again from the picture server. Bitmap widths
 * tell the two sources apart: 40 for the local photo and 30 for the downloaded one. A second test
 * shows that a cancelled camera shot causes an upload failure and that the next gallery upload
 * still works.
 */
package com.dalvofen.operation.imazda.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.feature.main.MyInfoFragment;
import com.dalvofen.operation.imazda.feature.myinfo.SettingActivity;
import com.dalvofen.operation.imazda.utils.ACacheUtil;
import com.dalvofen.operation.imazda.utils.sp.UserManager;

import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.server.StandInServer;

import static com.dalvofen.operation.imazda.TestSupport.waitUntil;
import static com.dalvofen.operation.imazda.myinfo.MyInfoSession.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    @Test
    public void aChosenPhotoIsUploadedAndShown() throws Exception {
        // Logs the account in and returns the server whose store is checked below.
        StandInServer server = MyInfoSession.login();
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        ImageView head = tab.getView().findViewById(R.id.img_head);

        click(head);
        // Answers the picker with a photo named "avatar", which ends up as avatar.png in the cache
        // directory.
        MyInfoSession.choosePhoto(tab.getActivity(), "avatar");
        waitUntil(() -> "上传头像成功！".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject account = server.store.accounts.get(MyInfoSession.PHONE);
        // The server counts the uploaded bytes, so any positive count means the upload arrived.
        assertTrue(account.get("avatarBytes").getAsInt() > 0);
        // Width 40 marks the locally picked photo, unlike the 30-wide image fetched from the
        // server at the end.
        assertEquals(40, ((RoundedDrawable) head.getDrawable()).getSourceBitmap().getWidth());
        assertNotNull(ACacheUtil.get(tab.getContext()).getAsBitmap("head"));
        // the picked photo itself stays as the gallery holds it, a PNG
        byte[] picked = Files.readAllBytes(new File(tab.getContext().getCacheDir(), "avatar.png").toPath());
        // Bytes 1 to 3 of a PNG file spell "PNG", so the picked file was not rewritten in another
        // format.
        assertEquals("PNG", new String(picked, 1, 3, StandardCharsets.US_ASCII));

        // the profile now names the avatar, and the tab opened again shows it
        tab.onResume();
        // The profile's headPic field becomes the phone number followed by an underscore once the
        // refreshed profile is stored.
        waitUntil(() -> "13800000001_".equals(UserManager.getInstance().getHeadPic("headPic")));
        ImageView again = MyInfoSession.openMyInfoTab().getView().findViewById(R.id.img_head);
        assertEquals(40, ((RoundedDrawable) again.getDrawable()).getSourceBitmap().getWidth());

        // with the cache cleared the picture comes from the picture server, cropped to a circle
        click(tab.getView().findViewById(R.id.bt_setting));
        // The clear-cache row in settings removes the cached "head" bitmap, forcing a download.
        click(MyInfoSession.next(tab.getActivity(), SettingActivity.class).findViewById(R.id.layout_clear));
        ImageView fromServer = MyInfoSession.openMyInfoTab().getView().findViewById(R.id.img_head);
        // Polls because the download is asynchronous, and the 30-wide bitmap shows the image came
        // from the server.
        waitUntil(() -> fromServer.getDrawable() instanceof RoundedDrawable
                && ((RoundedDrawable) fromServer.getDrawable()).getSourceBitmap().getWidth() == 30);
    }

    /** A camera shot cancelled uploads a photo that was never written; that failure leaves later uploads working. */
    @Test
    public void aCancelledCameraShotLeavesTheNextUploadWorking() {
        StandInServer server = MyInfoSession.login();
        // A mounted external storage lets the camera option start its capture intent.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MyInfoFragment tab = MyInfoSession.openMyInfoTab();
        click(tab.getView().findViewById(R.id.img_head));
        click(MyInfoSession.dialogView(R.id.tv_photograph));
        Intent shot = shadowOf(tab.getActivity()).getNextStartedActivity();
        // Returns RESULT_CANCELED with no data, as if the user backed out of the camera.
        shadowOf(tab.getActivity()).receiveResult(shot, Activity.RESULT_CANCELED, null);
        // The upload of the unwritten photo fails with the connection-timeout toast.
        waitUntil(() -> "服务器连接超时，请稍候再试...".equals(ShadowToast.getTextOfLatestToast()));

        click(tab.getView().findViewById(R.id.img_head));
        MyInfoSession.choosePhoto(tab.getActivity(), "avatar");
        waitUntil(() -> "上传头像成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The next gallery upload reaches the server despite the earlier failure.
        assertTrue(server.store.accounts.get(MyInfoSession.PHONE).get("avatarBytes").getAsInt() > 0);
    }
}
