/*
 * Shows the user's message list in a pull-to-refresh list with swipe menus, pages results from the
 * server, and lets the user filter, select, delete and open messages. In normal mode it builds
 * presenters whose callbacks come back into the Succese/Failed methods below, and each of those
 * rebuilds or patches the shared datas list and the adapter's positions list of selected ids. The
 * page number, type and isRead filters and the static selectAll flag decide what the next request
 * and the next delete will do. When the global isCss flag is set, no presenters are built and the
 * list shows two local sample messages instead. In that mode isCssPattern routes the user actions
 * to a login prompt.
 */
package com.dalvofen.operation.imazda.feature.myinfo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.BaseBean;
import com.dalvofen.operation.imazda.bean.MessageListBean;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.login.LoginActivity;
import com.dalvofen.operation.imazda.feature.myinfo.adapter.MessageAdapter;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.DeleteAllMessageImp;
import com.dalvofen.operation.imazda.http.presenterimp.DeleteMsgImp;
import com.dalvofen.operation.imazda.http.presenterimp.MessageListImp;
import com.dalvofen.operation.imazda.http.presenterimp.UpdateIsReadImp;
import com.dalvofen.operation.imazda.http.view.DeleteAllMessageInter;
import com.dalvofen.operation.imazda.http.view.DeleteMsgInter;
import com.dalvofen.operation.imazda.http.view.MessageListInter;
import com.dalvofen.operation.imazda.http.view.UpdateIsReadInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshBase;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenu;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuCreator;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuItem;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuListView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.Utils;
import com.dalvofen.operation.imazda.widget.dialog.ChangeVehicleDialog;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity implements DeleteAllMessageInter, DeleteMsgInter, MessageListInter, UpdateIsReadInter, PullToRefreshBase.OnRefreshListener<SwipeMenuListView> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_delete)
    RelativeLayout layout_delete;
    @BindView(R.id.listview_refresh)
    PullToRefreshMenuView listview_refresh;
    @BindView(R.id.img_selectAll)
    ImageView img_selectAll;
    @BindView(R.id.bt_next)
    ImageView bt_next;
    @BindView(R.id.tv_compile)
    TextView tv_compile;
    @BindView(R.id.layout_title1)
    RelativeLayout layout_title1;
    /**
     * 1 means select-all mode and 0 means off; being static, it outlives this instance, so the
     * back button and each filter change reset it by hand. While it is 1, rows from later pages
     * are selected as they arrive.
     */
    public static int selectAll = 0;
    private SwipeMenuListView mListView;
    /**
     * Its positions list holds the selected message ids as strings, and every delete path reads or
     * clears it.
     */
    MessageAdapter mAdapter;
    private onItemSelectIsAll selectIsAll;
    private SwipeMenuCreator creator;
    /**
     * Created in initListView, so initListView must run before anything reads it; it accumulates
     * the loaded pages in display order, so list click positions index straight into it.
     */
    List<MessageListBean.DataBean.Datas> datas;

    DeleteMsgImp deleteMsgImp;

    DeleteAllMessageImp deleteAllMessageImp;

    MessageListImp messageListImp;

    /**
     * One-based page counter; refresh, delete and filter changes reset it to 1, which also tells
     * getMessageListSuccese to replace the list rather than append.
     */
    int pageNum = 1;
    int pageSize = 20;

    /**
     * Filter value sent to the server: the popup uses 3 for all, 1 for read and 0 for unread.
     */
    int type = 3;

    MessageListBean.DataBean.Datas bean;

    UpdateIsReadImp updateIsReadImp;
    /**
     * 1 means normal mode, showing the edit label, and 0 means edit mode; the value is handed to
     * setSelectImgState before it is flipped.
     */
    private int compile = 1;

    /**
     * Mirrors the current filter: null for all, 1 for read, 0 for unread; clear-all sends it to
     * the server and uses it to word the confirmation.
     */
    Integer isRead;

    /**
     * Index of the last tapped row, kept so updateIsReadSuccese can find the same item after the
     * asynchronous read update returns.
     */
    int position;

    @Override
    public int setContentView() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        tv_title.setTypeface(MazdaApplication.typeface5);
        notchAdaptive(mContext, layout_title1);
    }

    @Override
    public void initData() {
        // Must come first because both branches below use datas, mAdapter and mListView, which it
        // creates.
        initListView();
        if (!MazdaApplication.isCss) {
            // Each presenter gets this activity twice; the activity implements every callback
            // interface these presenters report to.
            deleteMsgImp = new DeleteMsgImp(this, this);
            messageListImp = new MessageListImp(this, this);
            deleteAllMessageImp = new DeleteAllMessageImp(this, this);
            type = 3;
            isRead = null;
            getMessageList();
        } else {
            // In isCss mode, loading, refresh and the swipe menu are switched off, the presenters
            // stay null, and two local unread sample items stamped with the current time are
            // shown.
            listview_refresh.setPullLoadEnabled(false);
            listview_refresh.setScrollLoadEnabled(false);
            listview_refresh.setPullRefreshEnabled(false);
            mListView.setMenuVisible(false);
            String str = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date());
            MessageListBean.DataBean.Datas bean1 = new MessageListBean.DataBean.Datas();
            bean1.isRead = 0;
            bean1.type = "3";
            bean1.createTimeString = str;
            bean1.notification = "尊敬的车主，您的爱车已到保养周期，为保证车况良好，请及时前往4S店进行保养";
            MessageListBean.DataBean.Datas bean2 = new MessageListBean.DataBean.Datas();
            bean2.isRead = 0;
            bean2.type = "8";
            bean2.createTimeString = str;
            bean2.notification = "您有一个行程，目的地为成都天府华星锦业汽车销售服务有限公司，将在一小时后开始";
            datas.add(bean1);
            datas.add(bean2);
            mAdapter.setData(datas);
        }
    }

    public void initListView() {
        // Pull-up loading is on but scroll loading is off, so the next page only loads on an
        // explicit pull.
        listview_refresh.setPullLoadEnabled(true);
        listview_refresh.setScrollLoadEnabled(false);
        listview_refresh.setOnRefreshListener(this);
        mListView = listview_refresh.getRefreshableView();
        mListView.setDivider(mContext.getResources().getDrawable(R.color.line_color));
        mListView.setDividerHeight(Utils.dip2px(mContext, 1));
        // The adapter calls this to report whether every row is selected, and the select-all icon
        // is switched to match.
        selectIsAll = new onItemSelectIsAll() {
            @Override
            public void isSelectAll(boolean isSelect) {
                if (isSelect) {
                    img_selectAll.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_yuan_selected));
                } else {
                    img_selectAll.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_yuan_ubselected));
                }
            }
        };
        mAdapter = new MessageAdapter(mContext, selectIsAll);
        mListView.setAdapter(mAdapter);
        datas = new ArrayList<>();
        // Each row gets one red delete item 68dp wide, which is why the click handler below
        // ignores the item index.
        creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create the delete item
                SwipeMenuItem item = new SwipeMenuItem(getApplicationContext());
                item.setBackground(new ColorDrawable(Color.RED));
                item.setWidth(Utils.dip2px(MessageActivity.this, 68));
                item.setTitle("删除");
                item.setTitleSize(12);
                item.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(item);
            }
        };
        mListView.setMenuCreator(creator);
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // Deletes one message by sending a one-element JSON array of its id, for example
                // id 42 gives "[42]"; the list is reloaded in deleteMsgSuccese.
                if (!isCssPattern()) {
                    int[] arr = {datas.get(position).id};
                    deleteMsgImp.deleteMsg(GsonUtil.getInstance().returnGson().toJson(arr));
                }
                return false;
            }
        });
        // set SwipeListener
        mListView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // swipe start
                listview_refresh.setPullRefreshEnabled(false);
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
                if (!MazdaApplication.isCss) {
                    listview_refresh.setPullRefreshEnabled(true);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An unread item is first marked read on the server and opened only from
                // updateIsReadSuccese; a read item opens the detail screen at once with the same
                // extras.
                if (!isCssPattern() && datas != null) {
                    bean = datas.get(position);
                    MessageActivity.this.position = position;
                    if (bean.isRead == 0) {//先去更新消息
                        updateIsReadImp = new UpdateIsReadImp(MessageActivity.this, MessageActivity.this);
                        updateIsReadImp.updateIsRead(bean.id, 1);
                    } else {
                        Intent intent = new Intent(mContext, MessageDetailsActivity.class);
                        intent.putExtra("type", "" + bean.type);
                        intent.putExtra("msg", bean.notification);
                        intent.putExtra("createTime", bean.createTimeString);
                        intent.putExtra("detailId", bean.detailId);
                        intent.putExtra("extras", bean.extras);
                        intent.putExtra("messageId", bean.id);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    ChangeVehicleDialog changeVehicleDialog;

    /**
     * Returns true when the action must be blocked, and callers go ahead only on false. In isCss
     * mode it shows a login prompt. Otherwise, if UserManager reports no login, it starts
     * MessageDialog in a new task saying the account signed in on another device.
     */
    public boolean isCssPattern() {
        boolean isUse = false;
        if (MazdaApplication.isCss) {//cs访客模式下
            changeVehicleDialog = new ChangeVehicleDialog(this, listener2, "使用此功能，请先进行用户登录！", "立即登录");
            changeVehicleDialog.show();
            isUse = true;
        } else {
            //如果用户被挤下线了
            if (!UserManager.getInstance().getIsLogin()) {
                Intent intent = new Intent();
                intent.putExtra("type", "10");
                intent.putExtra("msg", "您的账号在其他设备登录！");
                intent.setClass(mContext, MessageDialog.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                isUse = true;
            }
        }
        return isUse;
    }

    /**
     * The confirm button opens the login screen, dismisses the prompt and exits all activities
     * through AcUtils; cancel only dismisses it.
     */
    private View.OnClickListener listener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_affirm:
                    //登陆
                    startActivity(new Intent(MazdaApplication.mContext, LoginActivity.class));
                    if (changeVehicleDialog != null) {
                        changeVehicleDialog.dismiss();
                    }
                    AcUtils.exitAllActivity2();//退出所有的界面
                    break;
                case R.id.tv_cancel:
                    if (changeVehicleDialog != null) {
                        changeVehicleDialog.dismiss();
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.bt_next, R.id.tv_compile, R.id.tv_delete, R.id.img_selectAll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回键
                // Clears the static flag and the selection before finishing, so the next visit
                // starts unselected, and returns result code 233 to the caller.
                selectAll = 0;
                mAdapter.positions.clear();
                setResult(233);
                finish();
                break;
            case R.id.bt_next://头部右上角的查看按钮
                if (!isCssPattern() && !isLogin() && !isCssPattern()) {
                    showPopup();
                }
                break;
            case R.id.tv_compile://点击编辑
                if (!isCssPattern() && !isLogin()) {
                    // Leaving edit mode brings back the swipe menu, re-sets the adapter so rows
                    // are rebuilt, unticks every row and hides the delete bar; entering edit mode
                    // hides the swipe menu and shows the delete bar.
                    mAdapter.setSelectImgState(compile);
                    if (compile == 0) {
                        compile = 1;
                        tv_compile.setText("编辑");
                        mListView.setMenuVisible(true);
                        mListView.setAdapter(mAdapter);
                        selectAll = 0;
                        if (datas != null && datas.size() > 0) {
                            for (MessageListBean.DataBean.Datas data : datas) {
                                mAdapter.positions.clear();
                                data.isSelect = 0;
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        layout_delete.setVisibility(View.GONE);
                    } else {
                        compile = 0;
                        mListView.setMenuVisible(false);
                        mListView.setAdapter(mAdapter);
                        tv_compile.setText("完成");
                        layout_delete.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_delete://点击删除，并且要判断是不是全选删除
                if (!isCssPattern() && !isLogin()) {
                    pageNum = 1;
                    List<String> positions = mAdapter.positions;
                    if (datas != null && datas.size() > 0) {
                        // With select-all on and every loaded row selected, the whole filtered set
                        // is cleared through a confirmation dialog instead of a list of ids. The
                        // wording follows isRead: null reads "all", 0 "unread", 1 "read". The
                        // return skips the id-based delete below.
                        if (selectAll == 1 && datas.size() == mAdapter.positions.size()) {//需要删除的个数等于当前的个数
                            String temp = (isRead == null) ? "所有" : (isRead == 0) ? "未读" : "已读";
                            dialog3 = new ChangeVehicleDialog(this, listener3, "温馨提示", "确认", "确认清空" + temp + "消息记录？清空后将无法恢复！");
                            dialog3.show();
                            return;
                        }
                    }
                    if (positions.size() > 0) {
                        // List.toString of the string ids gives a JSON-style array, for example
                        // ids "12" and "15" become "[12, 15]".
                        deleteMsgImp.deleteMsg(positions.toString().trim());
                    }
                }
                break;
            case R.id.img_selectAll://点击全选
                if (!isCssPattern() && !isLogin()) {
                    // The flag toggles, but it is forced back to 1 while fewer rows are selected
                    // than loaded. With 5 rows and 2 ticked, a tap selects all 5. With all 5
                    // ticked and the flag at 1, a tap clears them. With the flag at 1 but only 3
                    // of 5 ticked, a tap selects all again.
                    if (selectAll == 0) {
                        selectAll = 1;
                    } else {
                        selectAll = 0;
                    }
                    if (mAdapter.positions.size() < datas.size()) {
                        selectAll = 1;
                    }
                    // The selection is rebuilt from scratch, so no id is added twice.
                    mAdapter.positions.clear();
                    if (datas != null && datas.size() > 0) {
                        for (MessageListBean.DataBean.Datas data : datas) {
                            if (selectAll == 1) {
                                mAdapter.positions.add("" + data.id);
                                data.isSelect = 1;
                            } else {
                                data.isSelect = 0;
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Confirmation dialog shown before clearing every message in the current filter.
     */
    ChangeVehicleDialog dialog3;//清空消息确认框

    public View.OnClickListener listener3 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_affirm:
                    // Passes the current isRead filter, null meaning all messages; success reloads
                    // the list in deleteAllSuccese.
                    deleteAllMessageImp.deleteAllMessage(isRead);
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    break;
                case R.id.tv_cancel:
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Shows the filter popup under the view button. Measuring with UNSPECIFIED sizes the window to
     * its content. Each option resets the page, the selection and the flag, then requests page 1
     * for its filter.
     */
    public void showPopup() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.history_popup, null);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final PopupWindow window = new PopupWindow(contentView,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(), false);
        contentView.findViewById(R.id.tv_popup_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRead = null;
                type = 3;
                pageNum = 1;
                selectAll = 0;
                mAdapter.positions.clear();
                messageListImp.getMessageList(UserManager.getInstance().getUser(), 3, pageNum, pageSize);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_popup_yidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRead = 1;
                type = 1;
                pageNum = 1;
                selectAll = 0;
                mAdapter.positions.clear();
                messageListImp.getMessageList(UserManager.getInstance().getUser(), 1, pageNum, pageSize);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_popup_weidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRead = 0;
                type = 0;
                pageNum = 1;
                selectAll = 0;
                mAdapter.positions.clear();
                messageListImp.getMessageList(UserManager.getInstance().getUser(), 0, pageNum, pageSize);
                window.dismiss();
            }
        });
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAsDropDown(bt_next);
    }

    //下拉刷新，你可以回退到第一页
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
        // Pull-down restarts at page 1, which replaces the list in the success callback.
        pageNum = 1;
        getMessageList();
    }


    //上拉加载更多，操作页面+1
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {
        // Pull-up asks for the next page, and its rows are appended to datas.
        pageNum++;
        getMessageList();
    }


    /**
     * Lets the adapter report whether every row is selected.
     */
    public interface onItemSelectIsAll {
        public void isSelectAll(boolean isAll);
    }

    //删除消息成功
    @Override
    public void deleteMsgSuccese(BaseBean bean, BaseResponse response) {
        // On a success code the selection is dropped and page 1 reloaded; any other code, or a
        // null bean, only shows a toast.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            mAdapter.positions.clear();
            pageNum = 1;
            getMessageList();//重新刷新
        } else {
            ToastUtils.show("删除失败！");
        }
    }

    //删除消息失败
    @Override
    public void deleteMsgFailed(BaseResponse response, Exception e) {
        ToastUtils.show("删除失败！");
    }

    //获取消息列表接口
    public void getMessageList() {
        messageListImp.getMessageList(UserManager.getInstance().getUser(), type, pageNum, pageSize);
    }

    //消息列表成功
    @Override
    public void getMessageListSuccese(MessageListBean bean, BaseResponse response) {
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            // Page 1 replaces the list and the selection, while later pages append.
            if (pageNum == 1) {
                datas.clear();
                mAdapter.positions.clear();
            }
            if (bean.data != null && bean.data.lists.size() > 0) {
                datas.addAll(bean.data.lists);
                // In select-all mode the new rows are ticked and their ids added, so a later
                // delete still covers every loaded row.
                if (selectAll == 1) {
                    for (MessageListBean.DataBean.Datas data : bean.data.lists) {
                        data.isSelect = 1;
                        mAdapter.positions.add("" + data.id);
                    }
                }
                mAdapter.setData(datas);
            } else {
                // An empty result clears the list and resets the select-all icon when there is no
                // data on page 1, or when the server reports total 0; otherwise it means the last
                // page was passed, and only a toast is shown.
                if (bean.data == null ? pageNum == 1 : bean.data.total == 0) {
                    mAdapter.positions.clear();
                    datas.clear();
                    mAdapter.setData(datas);
                    img_selectAll.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_yuan_ubselected));
                } else {
                    ToastUtils.show("已加载全部数据！");
                }
            }
        }
        // Runs on every reply, including a failure code, so the refresh indicator always stops.
        listview_refresh.onRefreshComplete();
    }

    //消息列表失败
    @Override
    public void getMessageListFailed(BaseResponse response, Exception e) {
        // The failure path also stops the indicator, or the list would stay stuck refreshing.
        ToastUtils.show("服务器连接超时，请稍候再试…");
        listview_refresh.onRefreshComplete();
    }


    //全部删除成功
    @Override
    public void deleteAllSuccese(BaseBean bean, BaseResponse response) {
        // Same handling as a single delete: clear the selection and reload from page 1.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            mAdapter.positions.clear();
            pageNum = 1;
            getMessageList();//重新刷新
        } else {
            ToastUtils.show("删除失败！");
        }
    }

    //全部删除失败
    @Override
    public void deleteAllFailed(BaseResponse response, Exception e) {
        ToastUtils.show("删除失败！");
    }

    //更新已读成功
    @Override
    public void updateIsReadSuccese(BaseBean bean, BaseResponse response) {
        // Finds the item by the saved position, marks it read locally so the row redraws as read
        // without a reload, then opens details with the same extras as the already-read path.
        if (bean != null && bean.respCode == CodeConfig.SUCCESE) {
            if (datas != null) {
                MessageListBean.DataBean.Datas data = datas.get(position);
                data.isRead = 1;//更新列表的状态
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(mContext, MessageDetailsActivity.class);
                intent.putExtra("type", "" + data.type);
                intent.putExtra("msg", data.notification);
                intent.putExtra("createTime", data.createTimeString);
                intent.putExtra("detailId", data.detailId);
                intent.putExtra("extras", data.extras);
                intent.putExtra("messageId", data.id);
                startActivity(intent);
            }
        }
    }

    //更新已读失败
    @Override
    public void updateIsReadFailed(BaseResponse response, Exception e) {
        // Only a toast is shown here; the detail screen does not open.
        ToastUtils.show("获取消息详情失败");
    }

    @Override
    protected void onResume() {
        // Nothing runs on resume, so returning from the detail screen does not reload the list.
        super.onResume();
    }

}
