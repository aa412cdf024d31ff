/*
 * Shows the locally cached list of sent destinations. The user can filter it by title, delete one
 * entry by swiping, clear everything after a confirmation dialog, or tap an entry to open its
 * details screen. sendListLocal mirrors the cache entry under the key SNED_HISTORY and is written
 * back after each deletion. sendListResult is the filtered subset handed to the adapter. A tap
 * first asks the server, through checkPoiFavoriteImp, whether the place is a favorite, and the
 * success callback then builds the details intent from the tapped entry.
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.CheckPoiFavoriteBean;
import com.dalvofen.operation.imazda.bean.SearchListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.journey.adapter.SendHistoryAdapter;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.CheckPoiFavoriteImp;
import com.dalvofen.operation.imazda.http.view.CheckPoiFavoriteInter;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenu;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuCreator;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuItem;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuListView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.Utils;
import com.dalvofen.operation.imazda.widget.dialog.CancelHistoryDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送历史
 */
public class SendHistoryActivity extends BaseActivity implements CheckPoiFavoriteInter {
    @BindView(R.id.layout_title1)
    LinearLayout layout_title1;
    @BindView(R.id.bt_clearHistory)
    TextView bt_clearHistory;
    @BindView(R.id.listview_refresh)
    PullToRefreshMenuView listview_refresh;
    /**
     * Taken from listview_refresh in initData; the swipe menu and both item listeners are attached
     * to it.
     */
    private SwipeMenuListView swipeMenuListView;
    @BindView(R.id.et_search)
    EditText et_search;

    SendHistoryAdapter mAdapter;
    CancelHistoryDialog dialog;
    /**
     * Filtered subset shown by the adapter; list positions from the list view index this list, not
     * sendListLocal.
     */
    List<SearchListBean> sendListResult = new ArrayList<>();
    /**
     * Full history as read from the cache; initData and onRestart can leave it null when the cache
     * has no entry.
     */
    List<SearchListBean> sendListLocal = new ArrayList<>();
    CheckPoiFavoriteImp checkPoiFavoriteImp;//是否被收藏

    @Override
    public int setContentView() {
        return R.layout.activity_send_history;
    }

    @Override
    public void initView() {
        notchAdaptive3(mContext, layout_title1);
    }

    @Override
    public void initData() {
        // Pull-to-refresh is turned off; the widget is used only for its swipe-menu list.
        listview_refresh.setPullRefreshEnabled(false);
        swipeMenuListView = listview_refresh.getRefreshableView();
        swipeMenuListView.setVerticalScrollBarEnabled(false);
        checkPoiFavoriteImp = new CheckPoiFavoriteImp(this, this);

        // The cache returns the stored object or null; the unchecked cast relies on a List of
        // SearchListBean having been stored under this key.
        sendListLocal = (List<SearchListBean>) MazdaApplication.getACache().getAsObject("SNED_HISTORY");
        if ( sendListLocal != null)
            sendListResult.addAll(sendListLocal);

        // The adapter, swipe menu and click listeners are created only when history exists at
        // startup; otherwise mAdapter stays null and later code checks for that before use.
        if (sendListResult != null && sendListResult.size() > 0) {
            mAdapter = new SendHistoryAdapter(mContext);
            mAdapter.setData(sendListResult);
            swipeMenuListView.setAdapter(mAdapter);
            bt_clearHistory.setVisibility(View.VISIBLE);
            // Each row gets a single swipe action, 68 dp wide converted to pixels for this
            // screen's density.
            SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
                @Override
                public void create(SwipeMenu menu) {
                    // create "cancel" item
                    SwipeMenuItem cancelHistory = new SwipeMenuItem(getApplicationContext());
                    // set item background
                    cancelHistory.setBackground(new ColorDrawable(Color.parseColor("#FFE1313F")));
                    // set item width
                    cancelHistory.setWidth(Utils.dip2px(SendHistoryActivity.this, 68));
                    // set item title
                    cancelHistory.setTitle("取消");
                    // set item title fontsize
                    cancelHistory.setTitleSize(13);
                    // set item title font color
                    cancelHistory.setTitleColor(Color.WHITE);
                    // add to menu
                    menu.addMenuItem(cancelHistory);
                }
            };
            swipeMenuListView.setMenuCreator(menuCreator);
            swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                    // position indexes sendListResult, so the entry is first removed from
                    // sendListLocal by equality and then from the filtered list by index. For
                    // example, with A, B, C stored and a filter showing B and C, swiping position
                    // 1 removes C from both lists.
                    if (sendListResult != null && sendListResult.size() > 0) {
                        sendListLocal.remove(sendListResult.get(position));
                        sendListResult.remove(position);
                    }
                    // Only the full list is saved, so entries hidden by the current filter survive
                    // a deletion.
                    MazdaApplication.getACache().put("SNED_HISTORY", (Serializable) sendListLocal);
                    if (sendListResult != null && sendListResult.size() > 0) {
                        mAdapter.setData(sendListResult);
                    }
                    if (sendListResult.size() == 0) {
                        bt_clearHistory.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
            swipeMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (sendListResult != null && sendListResult.size() > 0) {
                        // Kept in the bean field because toDetails reads it later, from the
                        // asynchronous favorite callback.
                        bean = sendListResult.get(i);
                    }
                    // Navigation waits for the favorite check; checkPoiFavoriteSuccese then calls
                    // toDetails.
                    checkPoiFavoriteImp.checkPoiFavorite(UserManager.getInstance().getVehicleVin(), bean.getTitle(), bean.getSnippet());
                }
            });
        } else {
            bt_clearHistory.setVisibility(View.GONE);
        }
        etChangeListener();
    }

    /**
     * The back button always finishes the screen; clearing and searching run only when isLogin()
     * returns false.
     */
    @OnClick({R.id.bt_back, R.id.bt_clearHistory, R.id.bt_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_clearHistory:
                if (!isLogin()) {
                    dialog = new CancelHistoryDialog(this, listener);
                    dialog.show();
                }
                break;
            case R.id.bt_search:
                if (!isLogin()) {
                    String key = et_search.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        ToastUtils.show("请输入搜索内容！");
                    }
                    // Matching is a case-sensitive substring test on the title, and an empty key
                    // matches every title, so searching with an empty box lists all history again.
                    sendListResult.clear();
                    if (sendListLocal != null && sendListLocal.size() > 0) {
                        for (int i = 0; i < sendListLocal.size(); i++) {
                            if (sendListLocal.get(i).getTitle().contains(key)) {
                                sendListResult.add(sendListLocal.get(i));
                            }
                        }
                        // mAdapter is null when the history was empty at startup, even if it was
                        // reloaded later.
                        if (mAdapter != null)
                            mAdapter.setData(sendListResult);
                    } else {
                        ToastUtils.show("发送历史记录为空！");
                    }
                }
                break;
        }
    }

    /**
     * Click handler passed to CancelHistoryDialog; it serves both dialog buttons, told apart by
     * id.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_cancel://取消
                    if (dialog != null)
                        dialog.dismiss();
                    break;
                case R.id.bt_sure://确定
                    // Both lists are cleared and the empty list is written to the cache, so
                    // clearing outlasts this screen.
                    sendListLocal.clear();
                    sendListResult.clear();
                    if (mAdapter != null)
                        mAdapter.setData(sendListResult);
                    bt_clearHistory.setVisibility(View.GONE);
                    MazdaApplication.getACache().put("SNED_HISTORY",(Serializable)sendListLocal);
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                    if (dialog != null)
                        dialog.dismiss();
                    break;
            }
        }
    };

    public void etChangeListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-filters after every edit with the same substring rule as the search button,
                // so typing alone updates the list.
                String key = et_search.getText().toString().trim();
                sendListResult.clear();
                if (sendListLocal != null && sendListLocal.size() > 0) {
                    for (int i = 0; i < sendListLocal.size(); i++) {
                        if (sendListLocal.get(i).getTitle().contains(key)) {
                            sendListResult.add(sendListLocal.get(i));
                        }
                    }
                    // The clear button is shown again when anything matches but is not hidden when
                    // nothing matches.
                    if (sendListResult.size() > 0){
                        bt_clearHistory.setVisibility(View.VISIBLE);

                    }
                    if (mAdapter != null)
                        mAdapter.setData(sendListResult);
                } else {
                    // With no stored history, this toast appears on every keystroke.
                    ToastUtils.show("发送历史记录为空！");
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        // Reloads the history from the cache when the screen comes back into view; the text in the
        // search box is not reapplied, so the full list is shown.
        super.onRestart();
        sendListResult.clear();
        sendListLocal = (List<SearchListBean>) MazdaApplication.getACache().getAsObject("SNED_HISTORY");
        if (sendListLocal != null)
            sendListResult.addAll(sendListLocal);
        // the adapter only exists when the history was non-empty at start
        if (mAdapter != null)
            mAdapter.setData(sendListResult);
        if (sendListResult.size() > 0) {
            bt_clearHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last tapped entry, set by the item click listener and read by toDetails.
     */
    public SearchListBean bean;

    @Override
    public void checkPoiFavoriteSuccese(CheckPoiFavoriteBean bean, BaseResponse baseResponse) {
        // Every result of the check leads to toDetails; only a success code that carries data
        // passes favorite details along.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE){
            if (bean.data != null){
                toDetails(bean.data);
            }else
                toDetails(null);
        }else
            toDetails(null);
    }

    @Override
    public void checkPoiFavoriteFailed(BaseResponse baseResponse, Exception e) {

    }

    public void toDetails(CheckPoiFavoriteBean.DataBean dataBean ) {
        // The place fields come from the bean field, not the argument; dataBean only adds the
        // channel and id extras when it is present.
        Intent intent = new Intent(mContext, SearchDetailsActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("snippet", bean.getSnippet());
        intent.putExtra("typeDes", bean.getTypeDes());
        intent.putExtra("latitude", bean.getLatitude());
        intent.putExtra("longitude", bean.getLongitude());
        intent.putExtra("tel", bean.getTel());
        if (!TextUtils.isEmpty(bean.getRating())) {
            // The stored rating string is parsed and halved, then sent as text: for example "9.0"
            // becomes 4.5 and is passed as "4.5".
            double rating = Double.parseDouble(bean.getRating()) / 2.0;
            intent.putExtra("rating", "" + rating);
        }
        intent.putExtra("backFlag", "backflag");
        if ( dataBean != null ){
            intent.putExtra("channel",   dataBean.channel+"");
            intent.putExtra("beanId",   dataBean.id);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
