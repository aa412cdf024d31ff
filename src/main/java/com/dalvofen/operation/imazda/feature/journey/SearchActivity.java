/*
 * Searches points of interest in the user's city with the AMap search SDK and shows either a
 * stored search history or live results in one swipe list. Each non-empty text change starts an
 * asynchronous POI search, and onPoiSearched swaps in the results adapter; clearing the text
 * brings the history back. A tap first asks the server whether the place is a favourite through
 * CheckPoiFavoriteImp. Its callback uses adapterFlag and poiPosition, both set at tap time, to
 * choose which list and which toDetails overload to use. History is a SearchListBean list stored
 * in the app's ACache under "SEARCH_LIST" and rewritten after every add, delete or clear.
 */
package com.dalvofen.operation.imazda.feature.journey;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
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

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.dalvofen.operation.imazda.R;
import com.dalvofen.operation.imazda.base.BaseActivity;
import com.dalvofen.operation.imazda.base.MazdaApplication;
import com.dalvofen.operation.imazda.bean.CheckPoiFavoriteBean;
import com.dalvofen.operation.imazda.bean.SearchListBean;
import com.dalvofen.operation.imazda.bean.request.SendToCar;
import com.dalvofen.operation.imazda.config.CodeConfig;
import com.dalvofen.operation.imazda.feature.journey.adapter.SearchAdapter;
import com.dalvofen.operation.imazda.feature.journey.adapter.SearchAdapter2;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.http.presenterimp.CheckPoiFavoriteImp;
import com.dalvofen.operation.imazda.http.view.CheckPoiFavoriteInter;
import com.dalvofen.operation.imazda.utils.AcUtils;
import com.dalvofen.operation.imazda.utils.DateUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.AppGatherInfoManager;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.PullToRefreshMenuView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenu;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuCreator;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuItem;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.SwipeMenuListView;
import com.dalvofen.operation.imazda.widget.PullToRefreshMenuView.Utils;
import com.dalvofen.operation.imazda.widget.dialog.CancelHistoryDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener,
                                                            CheckPoiFavoriteInter
{

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.bt_search)
    TextView bt_search;
    @BindView(R.id.listview_refresh)
    PullToRefreshMenuView listview_refresh;

    @BindView(R.id.layout_title1)
    LinearLayout layout_title1;
    String city;
    /**
     * Read from the "flag" intent extra and passed on to both adapters and the details screen;
     * when it is non-empty, back sets result code 400.
     */
    private String flag;

    SearchAdapter mAdapter;
    SearchAdapter2 mAdapter2;
    List mList;
    @BindView(R.id.bt_clearHistory)
    TextView bt_clearHistory;
    /** 搜索框输入内容的查询条件 */
    PoiSearch.Query query;
    PoiSearch poiSearch;
    SwipeMenuListView swipeMenuListView;
    List<SendToCar> sendToCarInfo;
    public List<SearchListBean> searchList;
    /**
     * Row index of the last tap. The favourite-check callback and toDetails read it later, so it
     * has to still describe that tap when the server replies.
     */
    int poiPosition;
    /**
     * Results of the latest successful search; when adapterFlag is 1, list rows index into this
     * list.
     */
    List<PoiItem> poiItems;
    /**
     * 0---搜索历史记录适配器
     * 1---地图搜索结果适配器
     * 作用：在查询 是否收藏  成功后做页面跳转时判断使用哪一个列表的item数据
     */
    int adapterFlag = 0;
    @Override
    public int setContentView()
    {
        return R.layout.activity_search;
    }

    @Override
    public void initView()
    {
        notchAdaptive3(mContext,layout_title1);

        listview_refresh.setPullRefreshEnabled(false);
        listview_refresh.setScrollLoadEnabled(false);
        // Created here because the item click handler installed in initData calls it on every tap.
        checkPoiFavoriteImp = new CheckPoiFavoriteImp(this, this);
        swipeMenuListView = listview_refresh.getRefreshableView();
        swipeMenuListView.setVerticalScrollBarEnabled(false);
        flag = getIntent().getStringExtra("flag");
    }

    @Override
    public void initData()
    {
        sendToCarInfo = AppGatherInfoManager.getInstance().getSendToCarInfo();
        // Starts an empty list when nothing was saved, so the add made on a result tap has
        // something to append to.
        if(sendToCarInfo==null)
        {
            sendToCarInfo = new ArrayList<SendToCar>();
        }

        /**
         * 手机当前城市
         */
        city = UserManager.getInstance().getCity();

        mAdapter2 = new SearchAdapter2(this,flag);
           /* 界面加载的时候展示   历史搜索记录中的数据*/
        searchList = (List<SearchListBean>)MazdaApplication.getACache().getAsList("SEARCH_LIST");

        searchHistory();
        /**
         * 监听输入变化，如果输入的是空字符，则展示历史记录，
         * 随后以 city 为城市名搜索输入内容
         * */
        etChangeListener();
        /**
         * 历史记录列表,或地图搜索列表 -- 每一项点击事件
         * */
        swipeMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Saved because the favourite check answers asynchronously and its callback needs
                // to know which row was tapped.
                poiPosition = position;  //点击的列表项的位置
                if(adapterFlag==0)       //adapterFlag==0说明适配器中展示的是历史搜索记录
                {
                    if(searchList!=null&&searchList.size()>0)
                    {
                        SearchListBean searchListBean = searchList.get(position);
                        checkPoiFavoriteImp.checkPoiFavorite(UserManager.getInstance().getVehicleVin(), searchListBean.getTitle(),searchListBean.getSnippet());
                    }

                }else                    //adapterFlag==1说明适配器中展示的是地图的搜索列表
                {
                    if(poiItems!=null&&poiItems.size()>0)
                    {
                        PoiItem poiItem = poiItems.get(poiPosition);

                        // The tapped result is recorded with the current date in the send-to-car
                        // info and saved at once. The favourite check is then sent, and searList
                        // moves the place to the top of the history.
                        SendToCar s = new SendToCar();
                        s.setSearchLocationDate(DateUtil.getCurrentDate());
                        s.setSearchLocation(poiItem.getTitle());
                        sendToCarInfo.add(s);
                        AppGatherInfoManager.getInstance().saveSendToCarInfo(sendToCarInfo);
                        checkPoiFavoriteImp.checkPoiFavorite(UserManager.getInstance().getVehicleVin(), poiItem.getTitle(),poiItem.getSnippet());
                        searList(poiItem);
                    }
                }
            }
        });
        /**
         * 除了最上面的搜索栏，下面的列表可以通过滑动弹出删除按钮
         * */
        addListMenu();
        AcUtils.addActivity(this);
    }
    /**
     * "清空历史记录" 按钮
     *  CancelHistoryDialog
     *      确定/取消==> 监听事件
     */
    CancelHistoryDialog dialog;
    @OnClick({R.id.bt_back, R.id.bt_search, R.id.bt_clearHistory})
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.bt_back:
                if(!TextUtils.isEmpty(flag))
                {
                    setResult(400);
                }
                finish();
                break;
            /**
             * 地图的关键字搜索
             * */
            case R.id.bt_search:
                // Both the keyword search and the clear-history dialog run only when isLogin()
                // returns false.
                if(!isLogin())
                {
                    String trim = et_search.getText().toString().trim();
                    if(trim.isEmpty())
                    {
                        ToastUtils.show("请输入要搜索的内容！");
                        return;
                    }
                    // The category argument is empty, so only the keyword and the city narrow the
                    // search.
                    query = new PoiSearch.Query(trim, "", city);
                    poiSearch = new PoiSearch(this, query);
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();  //异步搜索
                }
                break;
            case R.id.bt_clearHistory:
                if(!isLogin())
                {
                    dialog = new CancelHistoryDialog(this,listener);
                    dialog.show();
                }
                break;
        }
    }
    /**
     * 查询是否收藏的回调
     *    1、当checkPoiFavoriteBean不为空
     *          a、data代表这个点被收藏
     *          b、data为空---这个点没有被收藏
     *    2、checkPoiFavoriteBean为空-----这个点没有被收藏
     * @param checkPoiFavoriteBean
     * @param response
     */
    @Override
    public void checkPoiFavoriteSuccese(CheckPoiFavoriteBean checkPoiFavoriteBean, BaseResponse response)
    {
        // Every branch ends in toDetails. Only a successful response with non-null data supplies a
        // channel and id. For example, a non-success respCode goes to toDetails(null), and the
        // details screen opens with no favourite information.
        if(checkPoiFavoriteBean!=null&&checkPoiFavoriteBean.respCode==CodeConfig.SUCCESE)
        {
            if(checkPoiFavoriteBean.data!=null)
            {
                // data  -----  收藏列表里的 点
                if(adapterFlag==0)
                {
                    toDetails(checkPoiFavoriteBean.data);
                }else
                {
                    toDetails(poiItems.get(poiPosition),poiPosition,checkPoiFavoriteBean.data);
                }
            }else             // data --- 空
            {
                if(adapterFlag==0)
                {
                    toDetails(null);
                }else
                {
                    toDetails(poiItems.get(poiPosition),poiPosition,null);
                }
            }
        }else              // 服务器返回的  respCode!=CodeConfig.SUCCESE
        {
            if(adapterFlag==0)
            {
                toDetails(null);
            }else
            {
                toDetails(poiItems.get(poiPosition),poiPosition,null);
            }
        }
    }

    /**
     * 查询是否收藏失败的回调
     *      提示连接超时
     * @param exception
     */
    @Override
    public void checkPoiFavoriteFailed(BaseResponse baseResponse, Exception exception)
    {
        // On failure only the toast is shown, and no details screen opens.
        ToastUtils.show("服务器连接超时，请稍候再试…");
    }


    /**
     * 搜索输入框内容改变监听
     * 监听输入变化，如果输入的是空字符，则展示历史记录，
     * 随后以 city 为城市名搜索输入内容
     */
    public void etChangeListener()
    {
        et_search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Text that contains only spaces trims to empty and is treated like a cleared box.
                String trim = et_search.getText().toString().trim();
                /**
                 * trim 是空字符  -----------  展示历史记录
                 * */
                if(trim.isEmpty())
                {
                    // The empty-text branch shows history and returns without sending a POI search.
                    swipeMenuListView.setMenuVisible(true);        //可以使用menu
                    // The delete menu is set up again here because non-empty input turned menu use
                    // off.
                    addListMenu();
                    /* 搜索 展示 历史记录*/
                    searchHistory();
                    // When history has entries, searchHistory has already swapped adapters and
                    // reset the flag. This branch covers an empty history, so results from an
                    // earlier search do not stay on screen.
                    if(adapterFlag==1)
                    {
                        adapterFlag = 0;
                        mAdapter = new SearchAdapter(SearchActivity.this, searchList,flag);
                        swipeMenuListView.setAdapter(mAdapter);
                    }
                    return;
                }
                /*
                *  以city 为 城市名搜索
                * */
                swipeMenuListView.setMenuVisible(false);      //不可以使用menu
                // One search starts per change of the text, each with a new Query and PoiSearch
                // that replace the previous ones in the fields.
                query = new PoiSearch.Query(trim, "", city);
                poiSearch = new PoiSearch(SearchActivity.this, query);
                poiSearch.setOnPoiSearchListener(SearchActivity.this);
                poiSearch.searchPOIAsyn();
            }
        });
    }

    /**
     * POI 详情搜索回调
     *  poiItem     ----------> jsonString
     * @param poiItem
     * @param rCode
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode)
    {
        String jsonString = new Gson().toJson(poiItem).toString();
        LogUtil.d("poiItem==>> "+jsonString);
    }

    /**
     * 搜索结果
     * @param poiResult
     * @param rCode
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode)
    {
        /* 输入框不为空 */
        if(!et_search.getText().toString().trim().isEmpty())
        {
            // The text is checked again because the reply arrives asynchronously; if the box was
            // cleared in the meantime, the else branch shows history instead of results. A failed
            // or null result leaves the current list as it is.
            if(rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null)
            {
                return;
            }
            // Row taps and the favourite callback now index into poiItems instead of searchList.
            adapterFlag = 1;
            /*  历史适配器    -------->   搜索适配器 */
            swipeMenuListView.setAdapter(mAdapter2);
            /*  设置数据到适配器中  */
            poiItems = poiResult.getPois();
            mAdapter2.setData(poiItems);
            /* 隐藏"清空历史记录"按钮 */
            bt_clearHistory.setVisibility(View.GONE);

        }else
        {
            /*搜索输入为空字符串*/
            adapterFlag = 0;
            // A new history adapter is built over the current searchList each time this branch
            // runs.
            mAdapter = new SearchAdapter(this, searchList,flag);
            swipeMenuListView.setAdapter(mAdapter);
        }
    }
    /**
     * 除了最上面的搜索栏，下面的列表可以通过滑动弹出删除按钮
     * 创建列表项删除按钮事件
     */
    public void addListMenu()
    {
        // 创建左滑出现的菜单的监听器
        SwipeMenuCreator creator = new SwipeMenuCreator()
        {
            @Override
            public void create(SwipeMenu menu)
            {
                // create "delete" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.parseColor("#FFE1313F")));
                // set item width
                int width = 68;
                // The fixed 68 dp width is converted to pixels for this screen's density.
                width = Utils.dip2px(SearchActivity.this, width);
                openItem.setWidth(width);
                // set item title
                openItem.setTitle("删除");
                // set item title fontsize
                openItem.setTitleSize(13);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
        // set creator
        swipeMenuListView.setMenuCreator(creator);
        // 创建侧滑菜单的点击事件
        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index)
            {
                if(searchList!=null)
                {
                    // Position indexes the history list. The menu is turned off while results are
                    // shown, so this runs only on history rows.
                    searchList.remove(position);
                    //删除之后显示剩余的历史记录
                    MazdaApplication.getACache().put("SEARCH_LIST",searchList);
                    mAdapter.notifyDataSetChanged();
                    if(searchList.size()==0) //历史记录清空后，这个按钮就不用显示了
                    {
                        // Hiding the button when nothing is left matches searchHistory, which
                        // shows it only for a non-empty list.
                        bt_clearHistory.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
    }


    public void searList(PoiItem poiItem)
    {
        if(searchList!=null&&searchList.size()>0)
        {
            for(int i=0;i<searchList.size();i++)
            {
                // Entries are matched by title only, so any saved entry with the same title is
                // dropped before the new one is saved.
                if(searchList.get(i).getTitle().equals(poiItem.getTitle()))
                {
                    // 如果历史记录中的title和点击的POIItem的title一样，则先删除之前的(对应着 Title,地址相同，但距离不同的情况)
                    searchList.remove(i);
                }
            }
        }
        //再保存新的数据
        saveList(poiItem);
    }

    /**
     * 搜索结果页面点击item，则将这条记录保存进历史记录中，
     * 这样如果搜索新的地点，搜索历史会记录历史的地点
     * @param poiItem
     */
    public void   saveList(PoiItem poiItem)
    {
        SearchListBean searchListBean = new SearchListBean();
        // Concatenating with "" turns each value into a String before it is stored.
        searchListBean.setTitle("" + poiItem.getTitle());
        searchListBean.setSnippet("" + poiItem.getSnippet());
        searchListBean.setTypeDes("" + poiItem.getTypeDes());
        searchListBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
        searchListBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
        searchListBean.setRating(""+poiItem.getPoiExtension().getmRating());
        if(searchList == null)
        {
            searchList = new ArrayList<>();
        }
        searchList.add(searchListBean);
        // The new entry gets the first entry's sort value plus one. The first entry holds the
        // highest value, so the new one sorts to the top. For example, with sorts 3, 2, 1 the new
        // entry gets 4 and moves to the front. If the list was empty, get(0) is the new bean
        // itself, and it gets its own starting value plus one.
        searchListBean.setSort(searchList.get(0).getSort()+1);
        Collections.sort(searchList, new Comparator<SearchListBean>()
        {

            @Override
            public int compare(SearchListBean arg0, SearchListBean arg1)
            {
                // Orders by sort from high to low, so the most recently saved entries come first.
                return arg0.getSort() < arg1.getSort() ? 1 : arg0.getSort() == arg1.getSort() ? 0 : -1;
            }
        });
        // The whole re-sorted list is written back under the same key used by initData and the
        // delete handlers.
        MazdaApplication.getACache().put("SEARCH_LIST",searchList);
    }

    /**
     *   历史搜索记录数据适配到界面
     */
    public void searchHistory()
    {
        // The clear button is shown only when history has entries.
        if(searchList!=null&&searchList.size()>0)
        {
            mAdapter = new SearchAdapter(SearchActivity.this, searchList,flag);
            adapterFlag = 0;
            swipeMenuListView.setAdapter(mAdapter);
            bt_clearHistory.setVisibility(View.VISIBLE);
        }else
        {
            bt_clearHistory.setVisibility(View.GONE);
        }
    }


    /**
     * SearchAdapter2类（地图搜索结果）---item的点击事件使用
     * @param poiItem
     * @param position
     * @param dataBean
     */
    public void toDetails(PoiItem poiItem, int position, CheckPoiFavoriteBean.DataBean dataBean)
    {
        // Results path. It passes the coordinates, text details, row position, current search text
        // and rating, and starts the screen for a result.
        Intent intent = new Intent(mContext, SearchDetailsActivity.class);
        intent.putExtra("latitude",poiItem.getLatLonPoint().getLatitude());
        intent.putExtra("longitude",poiItem.getLatLonPoint().getLongitude());
        intent.putParcelableArrayListExtra("PoiItem", (ArrayList<? extends Parcelable>) mList);
        intent.putExtra("title", poiItem.getTitle() == null ? "" : poiItem.getTitle());
        intent.putExtra("tel", poiItem.getTel());
        intent.putExtra("snippet", poiItem.getSnippet());
        intent.putExtra("typeDes", poiItem.getTypeDes());
        intent.putExtra("position", position);
        intent.putExtra("flag",flag);
        intent.putExtra("searchText",et_search.getText().toString().trim());
        intent.putExtra("rating",poiItem.getPoiExtension().getmRating());
        // Channel and id are added only for a place the server reported as a favourite.
        if(dataBean!=null){
            intent.putExtra("channel",""+dataBean.channel);
            intent.putExtra("beanId",dataBean.id);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 0x134);
    }

    /**
     * SearchAdapter类（地图上“点”的搜索记录---SearchListBean类）---item的点击事件使用
     * @param dataBean
     */
    public void toDetails(CheckPoiFavoriteBean.DataBean dataBean)
    {

        // History path. It reads the entry at the tapped row and passes the whole bean, and it
        // starts the details screen without asking for a result.
        SearchListBean searchListBean1 = searchList.get(poiPosition);
        Intent intent = new Intent(mContext, SearchDetailsActivity.class);
        intent.putExtra("latitude", searchListBean1.getLatitude());
        intent.putExtra("longitude", searchListBean1.getLongitude());
        intent.putExtra("SearchListBean",searchListBean1);
        intent.putExtra("flag",flag);
        if(dataBean!=null){
            intent.putExtra("channel",""+dataBean.channel);
            intent.putExtra("beanId",dataBean.id);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     *  dialog的确定或取消的监听事件--- 确定/取消
     */
    View.OnClickListener listener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch(v.getId())
            {
                case R.id.bt_cancel:
                    // Cancel only closes the dialog; the history is left unchanged.
                    if(dialog!=null) dialog.dismiss();
                    break;
                case R.id.bt_sure:   //点击"确定"删除
                    // Confirm empties the list and saves the empty list to the cache before it
                    // refreshes the adapter and hides the clear button.
                    searchList.clear();
                    MazdaApplication.getACache().put("SEARCH_LIST",searchList);
                    mAdapter.notifyDataSetChanged();
                    bt_clearHistory.setVisibility(View.GONE); //clearHistory按钮也不显示了
                    if(dialog!=null) dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Assigned in initView, and used by the item click handler to start the favourite check.
     */
    CheckPoiFavoriteImp checkPoiFavoriteImp;

}
