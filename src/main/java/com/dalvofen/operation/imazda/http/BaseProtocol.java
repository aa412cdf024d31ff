/*
 * Base class for one HTTP endpoint: a subclass supplies the URL and, as needed, form parameters, a
 * JSON body or files. Each public entry point hands off to a private method that builds an OkGo
 * GET, POST, PUT, DELETE, upload or download request. GET, POST, upload and download attach the
 * stored login values as headers, while PUT and DELETE send none. Response bodies become RESTYPE
 * through parseGson, and both POST paths first pass the body through verifyCode, which can
 * suppress the success callback. A single progress dialog field is shared by all paths: it is
 * created in onBefore and dismissed on success, error or completion.
 */
package com.dalvofen.operation.imazda.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.dalvofen.operation.imazda.http.httpinterface.HttpDownloadInterface;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUpdateFilesInterface;
import com.dalvofen.operation.imazda.http.httpinterface.HttpUtilsInterface;
import com.dalvofen.operation.imazda.http.httpinterface.response.BaseResponse;
import com.dalvofen.operation.imazda.utils.GsonUtil;
import com.dalvofen.operation.imazda.utils.LogUtil;
import com.dalvofen.operation.imazda.utils.ToastUtils;
import com.dalvofen.operation.imazda.utils.sp.UserManager;
import com.dalvofen.operation.imazda.widget.dialog.CustomProgressDialog;
import com.dalvofen.operation.imazda.widget.dialog.MessageDialog;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 网络请求基类
 */
public abstract  class BaseProtocol<RESTYPE> {

    private int GETTOKENCOUNT = 0;
    /**
     * 加载动画
     */
    CustomProgressDialog customProgressDialog;

    /**
     * 设置请求链接
     */
    public abstract String getUrl();

    /**
     * 请求参数
     */
    public Map<String, String> getParamsMap() {
        // Subclasses override this to supply form fields; whatever it returns, including this
        // default null, is passed straight to params(...) by every request builder below.
        return null;
    }

    /**
     * 请求参数--Json
     */
    public String getJson() {
        // Read only by the two POST paths, and read twice per request (once for logging, once as
        // the upJson body), so an override should return the same string on each call.
        return null;
    }

    /**
     * 上传图片所需文件
     */
    public Map<String, File> getFileParamsMap() {
        // Read by the upload path, where each entry becomes a multipart file part named by its
        // key.
        return null;
    }


    public Map<String, FileInputStream> getFileInputStreamParamsMap() {
        return  null;
    }


    /**
     * Ordered by KeyComparator, so iterating it yields keys in ascending String order, e.g. "a"
     * before "b" before "c", whatever order they were put in.
     */
    public Map<String, Object> paramsCompareMap = new TreeMap<>(new KeyComparator());

    public Map<String, String> paramsMap;
    /**
     * 通用GET请求
     */
    public void loadDataByGet(Context context, boolean hasProgress, String msg, HttpUtilsInterface<RESTYPE> callBack) {
        // msg becomes the progress dialog title, and the dialog appears only when hasProgress is
        // true and context is non-null.
        loadDataFromByGet(context, hasProgress, msg, callBack);
    }

    /**
     * 自定义修改请求
     */
    public void changeDataByPut(Context context, boolean hasProgress, HttpUtilsInterface<RESTYPE> callBack) {
        // Unlike GET and POST, this path sets no dialog title and adds no login headers.
        loadDataFromByPut(context, hasProgress, callBack);
    }

    /**
     * 自定义删除
     */
    public void deleteDateByDelete(Context context, boolean hasProgress, HttpUtilsInterface<RESTYPE> callBack) {
        // Follows the same steps as the PUT path, including its cache key.
        deleteDataByDelete(context, hasProgress, callBack);
    }

    /**
     * 通用POST请求
     */
    public void loadDataByPost(Context context, boolean hasProgress, String msg, HttpUtilsInterface<RESTYPE> callBack) {
        // The body comes from getJson(), and the response must pass verifyCode before the
        // callback's onSuccess runs.
        loadDataFromByPost(context, hasProgress, msg, callBack);
    }

    /**
     * 通用POST请求--json字符串
     */
    public void loadDataByPost2(Context context, boolean hasProgress, String msg, HttpUtilsInterface<String> callBack) {
        // The callback receives the raw response body instead of a parsed RESTYPE, so parseGson is
        // never called on this path.
        loadDataFromByPost2(context, hasProgress, msg, callBack);
    }

    /**
     * 自定义图片上传请求
     */
    public void uploadFilesByPost(Context context, boolean hasProgress, HttpUpdateFilesInterface callBack) {
        // The callback gets the parsed body typed as Object, and no verifyCode check is made
        // first.
        uploadFilesFromByPost(context, hasProgress, callBack);
    }

    /**
     * 下载请求
     */
    public void downloadByGet(Context context, String destDir, String fileName,
                              HttpDownloadInterface callBack) {
        // No progress dialog is shown; the downloaded file is written to destDir under fileName.
        loadDataFromByDownload(context, callBack, destDir, fileName);
    }

    /**
     * 解析返回json
     */
    final RESTYPE parseGson(String json) {
        Gson gson;

        RESTYPE mRes;

        mRes = null;

        // A null or empty body skips parsing and returns null, so a callback's onSuccess can
        // receive null.
        if (!TextUtils.isEmpty(json)) {
            try {
                // Reads the type argument from the runtime class's direct superclass: a subclass
                // declared as extends BaseProtocol<LoginRes> yields LoginRes.class. A subclass two
                // levels down, or a type argument such as List<X>, makes one of these casts throw
                // ClassCastException, which the catch below does not handle.
                Class<RESTYPE> clazz = (Class<RESTYPE>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                gson = GsonUtil.getInstance().returnGson();
                mRes = gson.fromJson(json, clazz);
            } catch (JsonSyntaxException e) {
                // Malformed JSON is logged and leaves mRes null instead of failing the request.
                LogUtil.d("Gson解析错误=======");
            }
        }
        return mRes;
    }

    /**
     * OkGo get请求
     */
    private void loadDataFromByGet(Context context, boolean hasProgress, final String msg, final HttpUtilsInterface<RESTYPE> callBack) {
        GetRequest tGetRequest, getRequest;

        String url = getUrl();
        LogUtil.d("url==>> " + url);

        // Tagging with the context lets the request be cancelled through that tag.
        tGetRequest = OkGo.get(url).tag(context)
                .cacheKey("cacheGetKey")
                .cacheMode(CacheMode.DEFAULT);

        // GET attaches only the bearer token; the identifier and token headers used by POST are
        // not added here.
        String token = UserManager.getInstance().getToken();

        if( !(TextUtils.isEmpty(token)) ) {
            tGetRequest.headers("Authorization", "Bearer " + token);
        }

        getRequest = tGetRequest.params(getParamsMap());
        getRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("获得的json数据：", "" + json);
                // GET does not call verifyCode, so error codes inside the body still reach
                // onSuccess, and mRes is null if parsing failed.
                RESTYPE mRes = parseGson(json);
                callBack.onSuccess(mRes, baseResp(response));
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // response can be null here, in which case baseResp returns a BaseResponse holding
                // only its defaults.
                callBack.onError(baseResp(response), e);//失败回调
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // A new dialog is created for each request that asks for one and replaces whatever
                // the shared field held before.
                if (hasProgress && context != null) {
                    customProgressDialog = new CustomProgressDialog(context);
                    customProgressDialog.setTitleStr(msg);
                    customProgressDialog.show();
                }

                callBack.onStart(request);//请求开始
            }

            @Override
            public void onAfter(String json, Exception e) {
                super.onAfter(json, e);
                // onAfter runs after either onSuccess or onError, so the dismiss already done
                // there is repeated; the null check covers requests that never created a dialog.
                callBack.onAfter(json, e);//请求结束
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }

            }
        });
    }

    /**
     * OkGo post请求
     */
    private void loadDataFromByPost(Context context, boolean hasProgress, String msg, final HttpUtilsInterface<RESTYPE> callBack) {

        // Any exception while building or sending is printed and logged here, and the caller's
        // callback is then never invoked.
        try {

            PostRequest tPostRequest, postRequest;

            String url = getUrl();

            LogUtil.d("url====>> " + url);

            // Both POST paths and the upload path use the cache key cachePostKey.
            tPostRequest = OkGo.post(url).tag(context)
                    .cacheKey("cachePostKey")
                    .cacheMode(CacheMode.DEFAULT);

            String token = UserManager.getInstance().getToken();

            if( !(TextUtils.isEmpty(token)) ) {
                tPostRequest.headers("Authorization", "Bearer " + token);
            }

            // The stored user identifier and uuid go into their own headers, each only when
            // non-empty.
            String identifier = UserManager.getInstance().getUser();
            if( !TextUtils.isEmpty(identifier) ) {
                tPostRequest.headers("identifier", identifier);
            }

            String uuid = UserManager.getInstance().getUuid();
            if( !TextUtils.isEmpty(uuid) ) {
                tPostRequest.headers("token", uuid);
            }

            LogUtil.d("json==>> " + getJson());

            // Form params and the JSON body are both set on the builder; getJson() is read a
            // second time here for the body.
            tPostRequest.params(getParamsMap());
            postRequest = tPostRequest.upJson(getJson());

            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String json, Call call, Response response) {
                    Log.e("获得的json数据：", "" + json);
                    // When verifyCode returns false the user has already seen a toast or the
                    // relogin screen, and neither onSuccess nor onError is called; the dialog is
                    // then closed only by onAfter.
                    if (verifyCode(context, json)) {
                        RESTYPE mRes = parseGson(json);
                        if (customProgressDialog != null) {
                            customProgressDialog.dismiss();
                        }
                        BaseResponse baseResponse = baseResp(response);
                        // The raw body is copied onto the BaseResponse so callers can read fields
                        // that RESTYPE does not map.
                        baseResponse.setJson(json);
                        callBack.onSuccess(mRes, baseResponse);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                    callBack.onError(baseResp(response), e);//失败回调
                }

                @Override
                public void onBefore(BaseRequest request) {
                    super.onBefore(request);
                    if (hasProgress && context != null) {
                        customProgressDialog = new CustomProgressDialog(context);
                        customProgressDialog.setTitleStr(msg);
                        customProgressDialog.show();
                    }
                    callBack.onStart(request);//请求开始
                }

                @Override
                public void onAfter(String json, Exception e) {
                    super.onAfter(json, e);
                    callBack.onAfter(json, e);//请求结束
                    if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(e.toString());
        }
    }

    /**
     * OkGo post请求--json字符串需求
     */
    private void loadDataFromByPost2(Context context, boolean hasProgress, String msg, final HttpUtilsInterface<String> callBack) {

        PostRequest tPostRequest, postRequest;

        String url = getUrl();

        LogUtil.d("url====>> " + url);

        // Builds the same request and headers as loadDataFromByPost but without its try/catch, so
        // an exception while building reaches the caller.
        tPostRequest = OkGo.post(url).tag(context)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT);

        String token = UserManager.getInstance().getToken();

        if( !(TextUtils.isEmpty(token)) ) {
            tPostRequest.headers("Authorization", "Bearer " + token);
        }

        String identifier = UserManager.getInstance().getUser();
        if( !TextUtils.isEmpty(identifier) ) {
            tPostRequest.headers("identifier", identifier);
        }

        String uuid = UserManager.getInstance().getUuid();
        if( !TextUtils.isEmpty(uuid) ) {
            tPostRequest.headers("token", uuid);
        }

        LogUtil.d("json==>> " + getJson());

        tPostRequest.params(getParamsMap());
        postRequest = tPostRequest.upJson(getJson());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("获得的json数据：", "" + json);
                // Same verifyCode gate as the typed POST; on success the unparsed body is passed
                // on.
                if (verifyCode(context, json)) {
                    if (customProgressDialog != null) {
                        customProgressDialog.dismiss();
                    }
                    callBack.onSuccess(json, baseResp(response));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
                callBack.onError(baseResp(response), e);//失败回调
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (hasProgress && context != null) {
                    customProgressDialog = new CustomProgressDialog(context);
                    customProgressDialog.setTitleStr(msg);
                    customProgressDialog.show();
                }
                callBack.onStart(request);//请求开始
            }

            @Override
            public void onAfter(String json, Exception e) {
                super.onAfter(json, e);
                callBack.onAfter(json, e);//请求结束
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }

            }
        });

    }

    /**
     * OkGo put请求
     */
    private void loadDataFromByPut(Context context, boolean hasProgress, final HttpUtilsInterface<RESTYPE> callBack) {

        PutRequest tPutRequest, putRequest;
        // PUT and DELETE add no login headers and share the cache key cachePutKey.
        tPutRequest = OkGo.put(getUrl()).tag(context)
                .cacheKey("cachePutKey")
                .cacheMode(CacheMode.DEFAULT);
        putRequest = tPutRequest.params(getParamsMap());
        putRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                // The parsed body goes to onSuccess without a verifyCode check.
                RESTYPE mRes = parseGson(json);
                callBack.onSuccess(mRes, baseResp(response));
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callBack.onError(baseResp(response), e);//失败回调
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }

            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (hasProgress && context != null) {
                    // No msg is passed into this path, so the dialog gets no title.
                    customProgressDialog = new CustomProgressDialog(context);
                    customProgressDialog.show();
                }
                callBack.onStart(request);//请求开始
            }

            @Override
            public void onAfter(String json, Exception e) {
                super.onAfter(json, e);
                callBack.onAfter(json, e);//请求结束
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * OkGo delete请求
     */
    private void deleteDataByDelete(Context context, boolean hasProgress,final HttpUtilsInterface<RESTYPE> callBack) {

        DeleteRequest tPutRequest, putRequest;
        // Same steps as the PUT path, but sent with OkGo.delete.
        tPutRequest = OkGo.delete(getUrl()).tag(context)
                .cacheKey("cachePutKey")
                .cacheMode(CacheMode.DEFAULT);
        putRequest = tPutRequest.params(getParamsMap());
        putRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                // Like PUT, the parsed body reaches onSuccess without a verifyCode check.
                RESTYPE mRes = parseGson(json);
                callBack.onSuccess(mRes, baseResp(response));
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callBack.onError(baseResp(response), e);//失败回调
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }

            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (hasProgress && context != null) {
                    customProgressDialog = new CustomProgressDialog(context);
                    customProgressDialog.show();
                }
                callBack.onStart(request);//请求开始
            }

            @Override
            public void onAfter(String json, Exception e) {
                super.onAfter(json, e);
                callBack.onAfter(json, e);//请求结束
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
            }
        });

    }

    /**
     * OkGo get请求文件
     */
    private void loadDataFromByDownload(Context context, final HttpDownloadInterface callBack, String destDir, String fileName) {
        GetRequest tGetRequest, getRequest;
        String url = getUrl();
        getFileParamsMap();
        // Unlike the other paths, no cache key or cache mode is set.
        tGetRequest = OkGo.get(url).tag(context);

        getRequest = tGetRequest.params(getParamsMap());

        String token = UserManager.getInstance().getToken();

        if( !(TextUtils.isEmpty(token)) ) {
            // The same three login headers as POST are added, each only when non-empty.
            tGetRequest.headers("Authorization", "Bearer " + token);
        }

        String identifier = UserManager.getInstance().getUser();
        if( !TextUtils.isEmpty(identifier) ) {
            tGetRequest.headers("identifier", identifier);
        }

        String uuid = UserManager.getInstance().getUuid();
        if( !TextUtils.isEmpty(uuid) ) {
            tGetRequest.headers("token", uuid);
        }

        // FileCallback writes the body into destDir under fileName and reports progress; each
        // event is forwarded unchanged, and there is no dialog or onBefore/onAfter hook.
        getRequest.execute(new FileCallback(destDir, fileName) {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                callBack.success(file, call, response);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                callBack.downloadProgress(currentSize, totalSize, progress, networkSpeed);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callBack.onError(call, response, e);
            }
        });

    }

    /**
     * okgo post请求表单--上传图片
     */
    private void uploadFilesFromByPost(Context context, boolean hasProgress, final HttpUpdateFilesInterface callBack) {
        PostRequest tGetRequest;
        // Form params are set at construction, before the headers and file parts are added.
        tGetRequest = OkGo.post(getUrl()).tag(context)
                .params(getParamsMap())
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT);

        String token = UserManager.getInstance().getToken();

        if( !(TextUtils.isEmpty(token)) ) {
            tGetRequest.headers("Authorization", "Bearer " + token);
        }

        String identifier = UserManager.getInstance().getUser();
        if( !TextUtils.isEmpty(identifier) ) {
            tGetRequest.headers("identifier", identifier);
        }

        String uuid = UserManager.getInstance().getUuid();
        if( !TextUtils.isEmpty(uuid) ) {
            tGetRequest.headers("token", uuid);
        }

        LogUtil.d("ParamsMap==>> " + getParamsMap());
        LogUtil.d("FileParamsMap==>> " + GsonUtil.getInstance().returnGson().toJson(getFileParamsMap()));

        Map<String, File> paADDMap = getFileParamsMap();

        // A null file map sends only the form fields; otherwise each entry becomes a file part
        // under its key, using the file's own name as the upload name, so a null File value throws
        // on getName().
        if( paADDMap!=null ) {
            for (Map.Entry<String, File> entry : paADDMap.entrySet()) {
                String key = entry.getKey();
                File value = entry.getValue();
                tGetRequest.params(key, value, value.getName());
            }
        }

        tGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("获得的json数据：", "" + json);
                // The parsed result is passed on typed as Object.
                Object mRes = parseGson(json);
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
                callBack.success(mRes, call, response);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // With no onAfter override on this path, the dialog is closed only here and in
                // onSuccess.
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
                callBack.onError(call, response, e);//失败回调

            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (hasProgress && context != null) {
                    customProgressDialog = new CustomProgressDialog(context);
                    customProgressDialog.show();
                }
                // This interface's start hook takes no request argument.
                callBack.onstart();//请求开始
            }
        });
    }

    /**
     * 将Response转换为自定义的BaseResponse
     */
    final BaseResponse baseResp(Response responses) {
        // A null response returns a BaseResponse with only its defaults, so callers cannot rely on
        // code or success being filled in.
        BaseResponse response = new BaseResponse();
        if (responses != null) {
            response.setCode(responses.code());
            // Appending "" turns a null into the text "null" instead of storing null.
            response.setMessage(responses.message() + "");
            response.setProtocol(responses.protocol().toString() + "");
            response.setSuccess(responses.isSuccessful());
        }
        return response;
    }

    /**
     * Returns true only when the body should be treated as a success: either it has a respCode not
     * listed below, or it has neither "respCode" nor an "error_description" field. Known codes show
     * a toast and return false, so the caller's onSuccess is skipped.
     */
    public boolean verifyCode(Context mContext, String jsonStr) {
        // Starts false, so any exception returns false: a null jsonStr, or a body that contains
        // respCode but is not a JSON object with a respCode that getInt can read.
        boolean isNext = false;
        int code;
        try {
            // This is a substring test, so a body that merely contains the text respCode anywhere,
            // even inside a value, takes this branch and is parsed.
            if (jsonStr.contains("respCode")) {
                code = new JSONObject(jsonStr).getInt("respCode");
                // Example: {"respCode":11005} shows the PIN toast and returns false, while
                // {"respCode":0} reaches default and returns true.
                switch (code) {
                    case 11010:
                        ToastUtils.show("该账号已被锁定或者注销,请联系工作人员！");
                        break;
                    case 11005:
                        ToastUtils.show("PIN码错误！");
                        break;
                    case 11023:
                        ToastUtils.show("验证码超时，请重新获取！");
                        break;
                    case 11024:
                        ToastUtils.show("验证码错误！");
                        break;
                    case 11002:
                        ToastUtils.show("账户已存在！");
                        break;
                    case 11025:
                        ToastUtils.show("姓名不是购车预留姓名！");
                        break;
                    case 11026:
                        ToastUtils.show("电话号码不是购车预留的电话号码！");
                        break;
                    case 11027:
                        ToastUtils.show("请输入正确的身份证号码！");
                        break;
                    case 11035:
                        ToastUtils.show("请输入正确VIN码！");
                        break;
                    case 11028:
                        ToastUtils.show("VIN码与身份信息不一致！");
                        break;
                    case 11029:
                        ToastUtils.show("该车辆还没有被绑定！");
                        break;
                    case 20001:
                        ToastUtils.show("请输入正确VIN码！");
                        break;
                    case 20004:
                        ToastUtils.show("该车辆已被绑定！");
                        break;
                    case 20005:
                        ToastUtils.show("车辆未绑定！");
                        break;
                    case 11209:
                        ToastUtils.show("该车辆还没有被绑定！");
                        break;
                    case 111:
                        ToastUtils.show("车辆信息错误！");
                        break;
                    case 20009:
                        ToastUtils.show("VIN码与身份信息不一致！");
                        break;
                    case 10001:
                        // Opens MessageDialog as an activity with type "10" and the message;
                        // FLAG_ACTIVITY_NEW_TASK is required by Android when the context used to
                        // start an activity is not an Activity.
                        Intent intent = new Intent();
                        intent.putExtra("type", "10");
                        intent.putExtra("msg", "您的账号在其他设备登录！");
                        intent.setClass(mContext, MessageDialog.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        break;
                    default:
                        isNext = true;
                        break;
                }
            } else if (jsonStr.contains("error")) {
                // Reached only when respCode is absent; "error" is also a substring test, so a key
                // such as error_description alone is enough to match.
                JSONObject error = new JSONObject(jsonStr);
                if (error.has("error_description")) {
                    String errorMsg = error.getString("error_description");
                    ToastUtils.show(errorMsg);
                } else {
                    isNext = true;
                }
            } else {
                isNext = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNext;
    }

}
