/*
 * Sends the common requests, system configuration and file upload, through one HttpTool held by a
 * lazily created singleton.
 */
package com.jm.fazhanggui.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fazhanggui.http.HttpTool;
import com.jm.fazhanggui.http.api.CommonCloudApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CommonHttpTool extends BaseHttpTool {

    private static CommonHttpTool commonHttpTool;

    private CommonHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * Builds the instance only on the first call; the HttpTool passed on any later call is
     * ignored.
     */
    public static CommonHttpTool getInstance(HttpTool httpTool) {
        if (commonHttpTool == null) {
            commonHttpTool = new CommonHttpTool(httpTool);
        }
        return commonHttpTool;
    }

    /**
     * 系统配置
     */
    public void httpSysConfig(ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        // Goes through httpLoadGetSaveDate rather than the plain httpLoadGet used by the other
        // helpers, with an empty parameter map.
        httpTool.httpLoadGetSaveDate(CommonCloudApi.SYS_CONFIG, params, resultListener);
    }

    /**
     * 上传文件
     */
    public void httpUpload(File file, ResultListener resultListener) {
        Map<String, String> params = new HashMap<>();
        Map<String, File> files = new HashMap<>();
        // The file is sent under the form field name file; the text parameter map stays empty.
        files.put("file", file);
        httpTool.httpLoadFile(CommonCloudApi.UPLOAD, params, files, resultListener);
    }

}
