package com.jm.core.common.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description : 文件下载
 */
public class OkHttpUtil {

    private static final OkHttpClient okHttpClient = new OkHttpClient();

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private OkHttpUtil() {
    }

    /**
     * 下载 url 到 new File(dirPath, fileName)，目录需由调用者先创建；回调在主线程
     */
    public static void downFile(String url, String dirPath, String fileName, final OnDownLoadCallBack callBack) {
        final File file = new File(dirPath, fileName);
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("download failed, http code " + response.code());
                    }
                    InputStream is = response.body().byteStream();
                    OutputStream os = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                        }
                        os.flush();
                    } finally {
                        os.close();
                        is.close();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    // Callers open an existing file instead of downloading again, so a partial
                    // file must not be left behind.
                    file.delete();
                    postError(callBack, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void postError(final OnDownLoadCallBack callBack, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e);
            }
        });
    }

    public interface OnDownLoadCallBack {
        void onSuccess(File file);

        void onError(Exception e);
    }
}
