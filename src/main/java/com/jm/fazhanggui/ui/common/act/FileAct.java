/*
 * Lists the contract files passed in a Bundle and opens a file's attachment when its row is
 * tapped. initData reads the parcelable list and an id, then initViewAndUtil builds the
 * RecyclerView adapter over arrayList before fillView copies the received list into it.
 * downloadFile maps each attachment URL to a file in a per-id folder in public external storage.
 * It opens that file if it is already there, and otherwise fetches it with OkHttpUtil and opens
 * the result.
 */
package com.jm.fazhanggui.ui.common.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.http.okhttp.OkHttpUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fazhanggui.R;
import com.jm.fazhanggui.base.MyTitleBarActivity;
import com.jm.fazhanggui.bean.ModelContractBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件列表界面
 */
public class FileAct extends MyTitleBarActivity {

    /**
     * Backing list given to the adapter; fillView clears and refills this same object rather than
     * replacing it.
     */
    private List<ModelContractBean> arrayList = new ArrayList();
    /**
     * The list as read from the Bundle; it is null when the key was absent, and then fillView
     * leaves the screen empty.
     */
    private List<ModelContractBean> modelContractBeans;
    private BaseRecyclerAdapter<ModelContractBean> recyclerAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Names the download subfolder, so files with the same name under different ids are kept in
     * separate folders.
     */
    private long id;

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil() {
        // The adapter is created before fillView runs, so fillView's notifyDataSetChanged call has
        // an adapter to reach.
        initRecyclerView();
        fillView();
    }

    private void fillView() {
        if (modelContractBeans != null) {
            arrayList.clear();
            arrayList.addAll(modelContractBeans);
            if (recyclerAdapter != null)
                recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initTitle() {
        setTitle(true, "文件列表");
    }

    private void initRecyclerView() {
        LayoutManagerTool layoutManagerTool = new LayoutManagerTool.Builder(getActivity(), recyclerView).build();
        layoutManagerTool.linearLayoutMgr();

        recyclerAdapter = new BaseRecyclerAdapter<ModelContractBean>(getActivity(), R.layout.item_file, arrayList) {
            @Override
            public void convert(ViewHolder holder, final ModelContractBean bean, final int position) {
                holder.setText(R.id.tv_name, bean.getName());
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        downloadFile(bean.getAccessory());
                    }
                });
            }
        };
        recyclerView.setAdapter(recyclerAdapter);
    }

    private String getFileName(String url) {
        if (TextUtils.isEmpty(url))
            return "";
        String[] split = url.split("/");
        if (split.length <= 0)
            return "";
        return split[split.length - 1];
    }

    private void downloadFile(final String url) {
        if (TextUtils.isEmpty(url)) {
            showToast("无下载附件链接");
            return;
        }
        String suffix = getFileName(url);
        // With id 42 the folder is the external storage root, then the app folder, then "42".
        String pathStr = Environment.getExternalStoragePublicDirectory("") + "/法掌柜/" + id + "/";
        File dir = new File(pathStr);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // 已下载过则直接打开
        File file = new File(pathStr, suffix);
        // A local copy is matched by name alone, so a file already downloaded under this id opens
        // again without contacting the server.
        if (file.exists()) {
            if (file.exists())
                IntentUtil.intentToWordFile(getActivity(), file);
            return;
        }

        // Saves into pathStr under the same name the cache check used, so the next tap on this row
        // finds the file locally.
        OkHttpUtil.downFile(url, pathStr, suffix, new OkHttpUtil.OnDownLoadCallBack() {
            @Override
            public void onSuccess(final File file) {
                // Opening is posted with runOnUiThread so it runs on the main thread, whichever
                // thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (file != null && file.exists())
                            IntentUtil.intentToWordFile(getActivity(), file);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_file;
    }


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // getParcelableArrayList returns null when the key is missing; a missing id defaults to 0
        // in the same way.
        modelContractBeans = bundle.getParcelableArrayList("modelContractBeans");
        id = bundle.getLong("id");
    }

    /**
     * “文件列表”页面
     *
     * @param context
     * @param list    文件列表
     * @param id      id
     */
    public static void actionStart(Context context, List<ModelContractBean> list, long id) {
        Bundle bundle = new Bundle();
        // The raw cast requires the caller's list to be an ArrayList at runtime, otherwise a
        // ClassCastException is thrown here.
        bundle.putParcelableArrayList("modelContractBeans", (ArrayList) list);
        bundle.putLong("id", id);
        IntentUtil.intentToActivity(context, FileAct.class, bundle);
    }


}
