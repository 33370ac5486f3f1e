/*
 * Wraps one shared OkHttpClient so callers can send asynchronous GET, POST, PUT, DELETE, JSON and
 * multipart requests built from a parameter map, and get the parsed JSON back through a
 * ResultListener. The nested Builder describes one request. Its build method checks connectivity
 * through NetStatus, requestHttpLoad then picks the body shape by linkType, and every shape ends
 * in enqueueLink. enqueueLink either answers from CacheMapUtil or sends the call, and turns the
 * reply (error bodies included) into a JSONObject for success or otherLogin. The client, the
 * singleton and the soft Context reference are static and shared by all requests, and the client
 * is only built in the constructor, so getInstance must have run before the first request is
 * enqueued.
 */
package com.jm.fazhanggui.http;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.core.common.tools.base.CacheMapUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.net.NetStatus;
import com.jm.core.common.tools.utils.VersionUtil;
import com.jm.core.common.widget.toast.MyToast;
import com.jm.fazhanggui.database.NetworkData;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class HttpTool {
    private static final String TAG = "HttpTool";

    /**
     * Values for Builder.linkType, matched in requestHttpLoad; a value outside GET to DELETE
     * matches no case, so nothing is sent and the listener hears nothing at all.
     */
    public static final int GET = 0;

    public static final int POST = 1;

    public static final int FILE = 2;
    public static final int POST_JSON = 3;
    public static final int PUT_JSON = 4;
    public static final int PUT = 5;
    public static final int DELETE = 6;

    /**
     * Replaced each time a new HttpTool is constructed, with a new cookie jar over
     * SharedPreferences storage, so stored cookies outlive a single client.
     */
    private static OkHttpClient okHttpClient;

    private static HttpTool instance;
    /**
     * Soft so the held Activity or Application can still be collected; once it is, getContext
     * returns null and success and otherLogin drop callbacks that were meant for the UI thread.
     */
    private static SoftReference<Context> wrContext;

    /**
     * Decides by the context held from the previous call, not by the argument: a new instance is
     * made only when none exists, that context is gone or is the Application, or it is a finishing
     * Activity. For example, after a call with Activity A, a call with Activity B while A is alive
     * and not finishing returns A's instance, and B is ignored.
     */
    public static HttpTool getInstance(Context context) {
        Context thisContext = getContext();
        if (instance == null || thisContext == null || thisContext instanceof android.app.Application) {
            instance = new HttpTool(context);
        } else if (thisContext instanceof android.app.Activity) {
            Activity activity = (Activity) thisContext;
            if (activity.isFinishing()) {
                instance = new HttpTool(context);
            }
        }
        return instance;
    }

    private HttpTool(Context context) {
        wrContext = new SoftReference<Context>(context);
        // With a null context no client is built, and okHttpClient keeps whatever the previous
        // instance created.
        if (getContext() == null) return;
        initOkHttpClient(wrContext.get());
    }

    private void initOkHttpClient(Context context) {
        //添加cookie持久化
        CookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));

        okHttpClient = new OkHttpClient.Builder().cookieJar(cookieJar).build();
    }

    /**
     * Relies on the Builder defaults: form POST, results on the UI thread, no cache and no local
     * copy.
     */
    public void httpLoadPost(String url, Map<String, String> map, ResultListener listener) {
        new HttpTool.Builder()
                .url(url)
                .map(map)
                .listener(listener)
                .build(this);
    }

    public void httpLoadPostJSON(String url, Map<String, String> map, ResultListener listener) {
        new HttpTool.Builder()
                .url(url)
                .map(map)
                .linkType(POST_JSON)
                .listener(listener)
                .build(this);
    }

    public void httpLoadDelete(String url, Map<String, String> map, ResultListener listener) {
        new HttpTool.Builder()
                .url(url)
                .map(map)
                .linkType(DELETE)
                .listener(listener)
                .build(this);
    }

    public void httpLoadPutJSON(String url, Map<String, String> map, ResultListener listener) {
        new HttpTool.Builder()
                .url(url)
                .map(map)
                .linkType(PUT_JSON)
                .listener(listener)
                .build(this);
    }

    public void httpLoadPut(String url, Map<String, String> map, ResultListener listener) {
        new HttpTool.Builder()
                .url(url)
                .map(map)
                .linkType(PUT)
                .listener(listener)
                .build(this);
    }

    public void httpLoadGet(String url, Map<String, String> map, ResultListener listener) {
        new HttpTool.Builder()
                .url(url)
                .map(map)
                .linkType(GET)
                .listener(listener)
                .build(this);
    }

    /**
     * Saves each reply in LitePal, so it can be replayed when the call fails or there is no
     * network.
     */
    public void httpLoadGetSaveDate(String url, Map<String, String> map, ResultListener listener) {
        new HttpTool.Builder()
                .url(url)
                .map(map)
                .linkType(GET)
                .saveNetworkData(true)
                .listener(listener)
                .build(this);
    }

    public void httpLoadPostSaveData(String url, Map<String, String> map, ResultListener listener) {
        new HttpTool.Builder()
                .url(url)
                .map(map)
                .listener(listener)
                .saveNetworkData(true)
                .build(this);
    }

    public void httpLoadFile(String url, Map<String, String> map,
                             Map<String, File> fileMap, ResultListener listener) {
        new HttpTool.Builder()
                .url(url)
                .map(map)
                .fileMap(fileMap)
                .linkType(FILE)
                .listener(listener)
                .build(this);
    }

    /**
     * Passing false turns off the no-network toast that showNetError would otherwise show.
     */
    public void httpLoadNoNetTipPost(String url, Map<String, String> map, ResultListener listener) {
        new HttpTool.Builder()
                .url(url)
                .map(map)
                .listener(listener)
                .showNoNetTip(false)
                .build(this);
    }

    private static void requestHttpLoad(final HttpTool.Builder builder) {
        switch (builder.linkType) {
            case GET:
                requestHttpLoadGet(builder);
                break;
            case POST:
                requestHttpLoadPost(builder);
                break;
            case FILE:
                requestHttpLoadFile(builder);
                break;
            case POST_JSON:
                requestHttpLoadPostJson(builder);
                break;
            case PUT_JSON:
                requestHttpLoadPutJson(builder);
                break;
            case PUT:
                requestHttpLoadPut(builder);
                break;
            case DELETE:
                requestHttpLoadDelete(builder);
                break;
        }
    }

    /**
     * The request parameters for logging, without the token.
     */
    private static String mapForLog(Map<String, String> map) {
        // Copies the map so removing the token leaves the caller's map untouched; every request
        // method calls this first, so the map must not be null.
        Map<String, String> copy = new HashMap<>(map);
        copy.remove("token");
        return copy.toString();
    }

    /**
     * 加载网络，根据传进来的链接地址及参数信息，拿取信息
     *
     * @param builder
     */
    private static void requestHttpLoadGet(final HttpTool.Builder builder) {
        LogUtil.e("Request-url:" + builder.url + ",map:" + mapForLog(builder.map));
        // Marks the start of the request; the matching state(false) comes from onResponse, failure
        // or simulationLink.
        builder.listener.state(builder.id, true, builder.data);
        StringBuilder stringBuilder = new StringBuilder();
        int count = 0;
        // Builds the query string from URL-encoded values, e.g. {a=1, b=x y} gives "a=1&b=x+y";
        // the order follows the map's iteration order.
        for (String key : builder.map.keySet()) {
            if (count > 0) {
                stringBuilder.append("&");
            }
            try {
                stringBuilder.append(String.format("%s=%s", key,
                        URLEncoder.encode(builder.map.get(key), "utf-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            count++;
        }
        String token = "";
        if (builder.map != null && builder.map.containsKey("token"))
            token = builder.map.get("token");
        final String newUrl;
        // An empty map yields the bare url with no trailing '?'.
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            newUrl = builder.url;
        } else {
            newUrl = String.format("%s?%s", builder.url, stringBuilder.toString());
        }
        // Only GET starts from addHeaders, so the device and version headers are not sent with the
        // other methods.
        Request request = addHeaders()
                .url(newUrl)
                .addHeader("token", token)
                .build();

        enqueueLink(request, builder);
    }

    /**
     * 加载网络，根据传进来的链接地址及参数信息，拿取信息
     *
     * @param builder
     */
    private static void requestHttpLoadPost(final HttpTool.Builder builder) {
        LogUtil.e("Request-url:" + builder.url + ",map:" + mapForLog(builder.map));
        builder.listener.state(builder.id, true, builder.data);
        FormBody.Builder builder1 = new FormBody.Builder();
        Set<String> keyset = builder.map.keySet();
        for (String key : keyset) {
            // The token leaves the form body and travels in the header instead.
            if (key.equals("token")) continue;
            builder1.add(key, builder.map.get(key));
        }
        // Without a token key the header is still sent, with an empty value.
        String token = "";
        if (builder.map != null && builder.map.containsKey("token"))
            token = builder.map.get("token");
        FormBody formBody = builder1.build();
        Request request = new Request.Builder()
                .post(formBody)
                .url(builder.url)
                .addHeader("token", token)
                .build();
        enqueueLink(request, builder);
    }

    /**
     * 加载网络，根据传进来的链接地址及参数信息，拿取信息
     *
     * @param builder
     */
    private static void requestHttpLoadPut(final HttpTool.Builder builder) {
        LogUtil.e("Request-url:" + builder.url + ",map:" + mapForLog(builder.map));
        builder.listener.state(builder.id, true, builder.data);
        // Same form encoding as POST, only sent with the PUT method.
        FormBody.Builder builder1 = new FormBody.Builder();
        Set<String> keyset = builder.map.keySet();
        for (String key : keyset) {
            if (key.equals("token")) continue;
            builder1.add(key, builder.map.get(key));
        }
        String token = "";
        if (builder.map != null && builder.map.containsKey("token"))
            token = builder.map.get("token");
        FormBody formBody = builder1.build();
        Request request = new Request.Builder()
                .put(formBody)
                .url(builder.url)
                .addHeader("token", token)
                .build();
        enqueueLink(request, builder);
    }

    /**
     * 加载网络，根据传进来的链接地址及参数信息，拿取信息
     *
     * @param builder
     */
    private static void requestHttpLoadDelete(final HttpTool.Builder builder) {
        LogUtil.e("Request-url:" + builder.url + ",map:" + mapForLog(builder.map));
        builder.listener.state(builder.id, true, builder.data);
        // Same form encoding as POST, sent as the body of a DELETE request.
        FormBody.Builder builder1 = new FormBody.Builder();
        Set<String> keyset = builder.map.keySet();
        for (String key : keyset) {
            if (key.equals("token")) continue;
            builder1.add(key, builder.map.get(key));
        }
        String token = "";
        if (builder.map != null && builder.map.containsKey("token"))
            token = builder.map.get("token");
        FormBody formBody = builder1.build();
        Request request = new Request.Builder()
                .delete(formBody)
                .url(builder.url)
                .addHeader("token", token)
                .build();
        enqueueLink(request, builder);
    }

    /**
     * 加载网络，根据传进来的链接地址及参数信息，拿取信息
     *
     * @param builder
     */
    private static void requestHttpLoadPostJson(final HttpTool.Builder builder) {
        LogUtil.e("Request-url:" + builder.url + ",map:" + mapForLog(builder.map));
        builder.listener.state(builder.id, true, builder.data);
        MediaType JSON = MediaType.parse("application/json");
        JSONObject jsonObject = new JSONObject();
        try {
            Set<String> keyset = builder.map.keySet();
            for (String key : keyset) {
                if (key.equals("token")) continue;
                // Two keys become JSON arrays by splitting on commas: "A1,B2" under orderNumbers
                // gives ["A1","B2"].
                if (key.equals("orderNumbers")) {
                    String[] orderNumbers = builder.map.get(key).split(",");
                    JSONArray array = new JSONArray();
                    for (String s : orderNumbers) {
                        array.put(s);
                    }
                    jsonObject.put("orderNumbers", array);
                } else if (key.equals("modelContractIds")) {
                    String[] modelContractIds = builder.map.get(key).split(",");
                    JSONArray array = new JSONArray();
                    for (String s : modelContractIds) {
                        // Each part must parse as a long, e.g. "3,17" gives [3,17]; a non-numeric
                        // part throws NumberFormatException, which this catch block does not
                        // handle.
                        array.put(Long.parseLong(s));
                    }
                    jsonObject.put("modelContractIds", array);
                } else {
                    String value = builder.map.get(key);
                    // Keys with empty values are left out of the JSON; other values are always
                    // sent as JSON strings.
                    if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(value)) {
                        jsonObject.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = "";
        if (builder.map != null && builder.map.containsKey("token"))
            token = builder.map.get("token");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .post(body)
                .url(builder.url)
                .addHeader("token", token)
                .build();
        enqueueLink(request, builder);
    }

    /**
     * 加载网络，根据传进来的链接地址及参数信息，拿取信息
     *
     * @param builder
     */
    private static void requestHttpLoadPutJson(final HttpTool.Builder builder) {
        LogUtil.e("Request-url:" + builder.url + ",map:" + mapForLog(builder.map));
        builder.listener.state(builder.id, true, builder.data);
        MediaType JSON = MediaType.parse("application/json");
        JSONObject jsonObject = new JSONObject();
        try {
            Set<String> keyset = builder.map.keySet();
            // Unlike the POST JSON builder, no key is turned into an array here; every value goes
            // out as a string.
            for (String key : keyset) {
                if (key.equals("token")) continue;
                String value = builder.map.get(key);
                if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(value)) {
                    jsonObject.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String token = "";
        if (builder.map != null && builder.map.containsKey("token"))
            token = builder.map.get("token");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .put(body)
                .url(builder.url)
                .addHeader("token", token)
                .build();
        enqueueLink(request, builder);
    }

    /**
     * 加载网络，根据传进来的链接地址及参数信息，拿取信息
     *
     * @param builder
     */
    private static void requestHttpLoadFile(final HttpTool.Builder builder) {
        LogUtil.e("Request-url:" + builder.url + ",map:" + mapForLog(builder.map)
                + ",fileMap:" + builder.fileMap.toString());
        builder.listener.state(builder.id, true, builder.data);
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (builder.fileMap != null) {
            Set<Map.Entry<String, File>> set = builder.fileMap.entrySet();
            Iterator<Map.Entry<String, File>> it = set.iterator();
            while (it.hasNext()) {
                Map.Entry<String, File> entry = it.next();
                String str = entry.getKey();
                File file = entry.getValue();
                // A file entry is skipped when its key is token, its file is null or the file does
                // not exist on disk.
                if (str.equals("token") || file == null || !file.exists()) continue;
                // The part's content type is guessed from the file name by getMediaType.
                RequestBody fileBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
                requestBody.addFormDataPart(str, file.getName(), fileBody);
            }
        }
        // Every text entry, the token included, is added as a form part next to the files.
        if (builder.map != null) {
            Set<Map.Entry<String, String>> entrySet = builder.map.entrySet();
            for (Map.Entry entry : entrySet) {
                requestBody.addFormDataPart((String) entry.getKey(), (String) entry.getValue());
            }
        }
        String token = "";
        if (builder.map != null && builder.map.containsKey("token"))
            token = builder.map.get("token");
        final Request request = new Request.Builder()
                .url(builder.url)
                .addHeader("token", token)
                .post(requestBody.build())
                .build();
        enqueueLink(request, builder);
    }

    /**
     * Served from CacheMapUtil, with no network call, when effectiveTime is not -1 and a non-empty
     * value is stored for this url and parameters within that time. The cache key is the url plus
     * the parameters.
     */
    private static void enqueueLink(final Request request, final HttpTool.Builder builder) {
        // Both parts must hold: caching is opted into through effectiveTime, and a stored value is
        // still fresh for it. Otherwise the request goes out.
        if (builder.effectiveTime != -1
                && !TextUtils.isEmpty(CacheMapUtil.getValue(cacheKey(builder), builder.effectiveTime))) {
            simulationLink(builder);
        } else {
            // OkHttp runs these callbacks on its own worker thread; state and fail are called
            // there directly, and only success and otherLogin honour runMain.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // After the failure is reported, a saved copy (if any) is delivered through
                    // success with a null response, so the listener may see fail and then success.
                    failure(call, e, builder);
                    if (builder.saveNetworkData) {
                        String value = requestNativeNetworkData(builder);
                        if (!TextUtils.isEmpty(value)) {
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                success(jsonObject, call, null, builder);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    builder.listener.state(builder.id, false, builder.data);
                    JSONObject jsonObject = null;
                    if (response.isSuccessful()) {
                        // The body can be read only once, so it is kept in str for both logging
                        // and parsing.
                        String str = response.body().string();
                        LogUtil.e("onResponse: " + builder.url + ":" + str);
                        try {
                            // On a parse error, fail is reported and the code goes on with a
                            // fallback object, so the listener gets fail followed by success.
                            jsonObject = new JSONObject(str);
                        } catch (JSONException e) {
                            builder.listener.fail(builder.id, call, e, builder.data);
                            e.printStackTrace();
                        }

                        // The fallback uses code 0 and a "server connection error" desc, matching
                        // the keys the code check below reads.
                        if (jsonObject == null) {
                            jsonObject = new JSONObject();
                            try {
                                jsonObject.put("code", 0);
                                jsonObject.put("desc", "服务器连接异常");
                                jsonObject.put("data", "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // A code of 2 routes to otherLogin only; that reply is neither cached,
                        // saved nor passed to success.
                        if (jsonObject.optInt("code") == 2) {
                            otherLogin(builder.listener, builder.runMain);
                        } else {
                            if (builder.effectiveTime != -1) {
                                CacheMapUtil.putValue(cacheKey(builder), jsonObject.toString());
                            }
                            if (builder.saveNetworkData) {
                                saveNetworkData(builder, jsonObject);
                            }
                            success(jsonObject, call, response, builder);
                        }
                    } else {
                        // A non-2xx status is not treated as failure: the error body is parsed and
                        // delivered through success like a normal reply.
                        LogUtil.e("服务器连接异常:" + response.toString());
                        String str = response.body().string();
                        LogUtil.e("服务器连接异常body:" + str);
                        LogUtil.e("onResponse: " + builder.url + ":" + str);
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (JSONException e) {
                            builder.listener.fail(builder.id, call, e, builder.data);
                            e.printStackTrace();
                        }

                        // This fallback uses the ret and msg keys rather than code and desc.
                        if (jsonObject == null) {
                            jsonObject = new JSONObject();
                            try {
                                jsonObject.put("ret", false);
                                jsonObject.put("msg", "服务器连接异常");
                                jsonObject.put("data", "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Only a msg equal to exactly "token失效" triggers otherLogin on this path.
                        if (jsonObject.optString("msg").equals("token失效")) {
                            otherLogin(builder.listener, builder.runMain);
                        } else {
                            // Error replies are cached and saved under the same rules as
                            // successful ones.
                            if (builder.effectiveTime != -1) {
                                CacheMapUtil.putValue(cacheKey(builder), jsonObject.toString());
                            }
                            if (builder.saveNetworkData) {
                                saveNetworkData(builder, jsonObject);
                            }
                            success(jsonObject, call, response, builder);
                        }
                    }
                }
            });
        }
    }

    private static String cacheKey(Builder builder) {
        // The key is the url followed by the map's toString, e.g. url "u" with {a=1} gives
        // "u{a=1}".
        return builder.url + builder.map.toString();
    }

    private static void runOnMain(Runnable runnable) {
        // An Activity's runOnUiThread runs the task at once if already on the UI thread; otherwise
        // it is posted to the main looper.
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(runnable);
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private static String requestNativeNetworkData(Builder builder) {
        // Its link key also appends fileMap's toString, so with the default empty fileMap it looks
        // like "u{a=1}{}"; only the first matching row is returned, or null if there is none.
        List<NetworkData> networkDataList = LitePal.where("link = ?",
                builder.url + builder.map.toString() + builder.fileMap.toString())
                .find(NetworkData.class);
        if (networkDataList != null && networkDataList.size() > 0) {
            return networkDataList.get(0).getLinkData();
        }
        return null;
    }

    private static void saveNetworkData(Builder builder, JSONObject jsonObject) {
        final NetworkData networkData = new NetworkData();
        networkData.setLink(builder.url + builder.map.toString() + builder.fileMap.toString());
        networkData.setLinkData(jsonObject.toString());
        // The new row is saved only after the delete finishes, so old rows for the same link are
        // removed before it is written.
        LitePal.deleteAllAsync(NetworkData.class, "link = ?", networkData.getLink())
                .listen(new UpdateOrDeleteCallback() {
                    @Override
                    public void onFinish(int i) {
                        networkData.save();
                    }
                });
    }

    /**
     * Reads the cached value without the time limit used in enqueueLink; if it does not parse, the
     * listener gets only state(false), with no success or fail.
     */
    public static void simulationLink(final HttpTool.Builder builder) {
        builder.listener.state(builder.id, false, builder.data);
        try {
            JSONObject jsonObject = new JSONObject(CacheMapUtil.getValue(cacheKey(builder)));
            success(jsonObject, null, null, builder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void failure(Call call, IOException e, final HttpTool.Builder builder) {
        // Ends the loading state before reporting the IOException.
        builder.listener.state(builder.id, false, builder.data);
        LogUtil.e("服务器连接异常:" + e.toString());
        builder.listener.fail(builder.id, call, e, builder.data);
    }

    private static void success(final JSONObject jsonObject, final Call call, final Response response,
                                final HttpTool.Builder builder) {
        // When runMain is set, the callback is posted onto the UI thread. If
        // the soft reference has been cleared, the callback is dropped without notice.
        if (builder.runMain) {
            if (getContext() != null) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        builder.listener.success(builder.id, call, response, jsonObject, builder.data);
                    }
                });
            }
        } else {
            builder.listener.success(builder.id, call, response, jsonObject, builder.data);
        }
    }

    private static void otherLogin(final ResultListener listener, boolean runMain) {
        // Same thread rule as success(): the UI thread is posted to when runMain is set, and nothing
        // happens if the context is gone.
        if (runMain) {
            if (getContext() != null) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onOtherLogin();
                    }
                });
            }
        } else {
            listener.onOtherLogin();
        }
    }

    private static void showNetError(boolean showNoNetTip, String noNetTip) {
        // No toast when the caller turned tips off or the context has been collected.
        if (!showNoNetTip || wrContext == null || wrContext.get() == null) return;
        // An empty custom tip falls back to the default message asking the user to check the
        // network settings.
        if (TextUtils.isEmpty(noNetTip)) {
            MyToast.showToast(wrContext.get(), "网络不给力，请检查网络设置。");
        } else {
            MyToast.showToast(wrContext.get(), noNetTip);
        }
    }

    public static Context getContext() {
        if (wrContext == null || wrContext.get() == null) return null;
        return wrContext.get();
    }

    private static Request.Builder addHeaders() {
        // appVersion is read through the held context, so it depends on getContext still returning
        // one.
        return new Request.Builder()
                .addHeader("Connection", "keep-alive")
                .addHeader("platform", "2")
                .addHeader("phoneModel", Build.MODEL)
                .addHeader("systemVersion", Build.VERSION.RELEASE)
                .addHeader("appVersion", VersionUtil.getAppVersionName(getContext()));
    }

    private static String getMediaType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // An unknown extension gets null here, which becomes application/octet-stream.
        String type = fileNameMap.getContentTypeFor(path);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    public static class Builder {
        private int id;
        private boolean runMain;
        private boolean showNoNetTip;
        private String noNetTip;
        private int linkType;
        private String url;
        private Map<String, String> map;
        private Map<String, File> fileMap;
        private ResultListener listener;
        private Object[] data;
        /**
         * -1 turns caching off; any other value is passed to CacheMapUtil both to check freshness
         * and to decide whether to store replies.
         */
        private int effectiveTime;
        /**
         * When true, replies are stored in LitePal and replayed on network failure or when there
         * is no connection.
         */
        private boolean saveNetworkData;

        public Builder() {
            getDefault();
        }

        /**
         * The maps start empty, not null, so the request builders and the key builders can iterate
         * and print them.
         */
        private void getDefault() {
            this.id = -1;
            this.runMain = true;
            this.showNoNetTip = true;
            this.noNetTip = null;
            this.linkType = POST;
            this.url = null;
            this.map = new HashMap<>();
            this.fileMap = new HashMap<>();
            this.listener = null;
            this.data = null;
            this.effectiveTime = -1;
            this.saveNetworkData = false;
        }

        public HttpTool.Builder id(int id) {
            this.id = id;
            return this;
        }

        public HttpTool.Builder runMain(boolean runMain) {
            this.runMain = runMain;
            return this;
        }

        public HttpTool.Builder showNoNetTip(boolean showNoNetTip) {
            this.showNoNetTip = showNoNetTip;
            return this;
        }

        public HttpTool.Builder noNetTip(String noNetTip) {
            this.noNetTip = noNetTip;
            return this;
        }

        public HttpTool.Builder linkType(int linkType) {
            this.linkType = linkType;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder map(Map<String, String> map) {
            this.map = map;
            return this;
        }

        public Builder fileMap(Map<String, File> fileMap) {
            this.fileMap = fileMap;
            return this;
        }

        public Builder listener(ResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder data(Object[] data) {
            this.data = data;
            return this;
        }

        public Builder effectiveTime(int effectiveTime) {
            this.effectiveTime = effectiveTime;
            return this;
        }

        public Builder saveNetworkData(boolean saveNetworkData) {
            this.saveNetworkData = saveNetworkData;
            return this;
        }

        public void build(HttpTool httpTool) {
            final Context context = getContext();
            // A request proceeds when either the instance or the held context exists, so NetStatus
            // may receive a null context.
            if (httpTool == null && context == null) return;
            NetStatus.requestNetStatus(context, new NetStatus.NetStatusCallBack() {
                @Override
                public void onNet() {
                    requestHttpLoad(Builder.this);
                }

                @Override
                public void onNoNet() {
                    // With no network the tip is shown, and a request that saves data is still
                    // sent, so its failure path can replay the saved copy.
                    showNetError(showNoNetTip, noNetTip);
                    if (saveNetworkData)
                        requestHttpLoad(Builder.this);
                }
            });
        }
    }
}
