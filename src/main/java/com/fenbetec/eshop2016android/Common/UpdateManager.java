/*
 * Runs the app's self-update. checkUpdate fetches an XML manifest with OkHttp, parses it into
 * mHashMap and compares its "version" with the installed versionName as numbers. If the server's
 * version is higher, it posts a message to mHandler, which shows the notice dialog on the
 * Handler's thread. Accepting leads to showDownloadDialog and beginDownload, which queue the APK
 * with the system DownloadManager and register a receiver. On completion the receiver finds the
 * local file, checks its package name and signature against the installed app, and opens the
 * installer. DownloadTask is a separate in-process downloader that reports progress into the
 * dialog's ProgressBar and stops when cancelUpdate is set.
 */
package com.fenbetec.eshop2016android.Common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 检查版本更新并更新版本
 */
public class UpdateManager {
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    /**
     * The only message code mHandler acts on; checkUpdate sends it from OkHttp's callback thread
     * so the dialog is built where the Handler's Looper runs.
     */
    private static final int SHOW_DOWNLOAD_DIALOG = 3;
    /**
     * Manifest fields keyed by tag name; "version", "url" and "name" are read later. It is only
     * assigned in checkUpdate, so the download and install methods depend on a successful check
     * having run first.
     */
    HashMap<String, String> mHashMap;
    /**
     * Directory set by DownloadTask.doInBackground and read by the no-argument installApk to
     * rebuild the APK path.
     */
    private String mSavePath;
    private int progress;
    /**
     * Set by the progress dialog's cancel button and cancel listener; polled by DownloadTask after
     * each chunk is written.
     */
    private boolean cancelUpdate = false;
    /**
     * Every dialog here is built from this context, so it needs to be one that can host windows,
     * such as an Activity.
     */
    private Context mContext;
    private ProgressBar mProgress;
    private Dialog mDownloadDialog;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this
     * UpdateManager, which is where showNoticeDialog will run.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_DOWNLOAD_DIALOG:
                    showNoticeDialog();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * DownloadManager id of the queued APK, or -1 before beginDownload has queued anything;
     * showDownloadInfoDialog removes the download with this id.
     */
    long id = -1;

    DownloadManager downManager;
    String TAG = "fenbetec2016";

    public UpdateManager(Context context) {
        this.mContext = context;
    }

    /**
     * 检测软件更新
     */
    public void checkUpdate() {
        String url = "http://updates.example/materiel/EshopAndroid/update.xml";
        // enqueue is asynchronous, so checkUpdate returns at once and the result arrives in one of
        // the callbacks on an OkHttp worker thread.
        FenbetecApp.getFenbetecApp().getOkHttpClient().newCall(new Request.Builder().url(url).build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.i(TAG, "call onFailure");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only a 200 response is parsed; any other code goes straight to closing
                        // the response.
                        if (response.code() == 200) {
                            try {
                                ParseXmlService service = new ParseXmlService();
                                mHashMap = service.parseXml(response.body().byteStream());
                                Log.i(TAG, "xmlMap==" + mHashMap);
                                if (null != mHashMap) {
                                    // Both versions are parsed as doubles, so a name such as
                                    // "1.2.3" throws NumberFormatException, which the first catch
                                    // logs. With server "1.3" and installed "1.2", compare gives 1
                                    // and the dialog is posted; equal or lower versions do
                                    // nothing.
                                    Double serviceVersion = Double.valueOf(mHashMap.get("version"));
                                    Double versionCode = Double.valueOf(getVersionCode());
                                    if (Double.compare(serviceVersion, versionCode) == 1) {
                                        Log.i(TAG, "更新版本操作");
                                        // 显示提示对话框
                                        Message msg = Message.obtain();
                                        msg.what = SHOW_DOWNLOAD_DIALOG;
                                        mHandler.sendMessage(msg);
                                    }
                                }
                            } catch (NumberFormatException e) {
                                Log.i(TAG, "NumberFormatException ");
                            } catch (Exception e) {
                                Log.i(TAG, "Exception");
                                e.printStackTrace();
                            }
                        }
                        // Reached for every response code and after any caught exception, so the
                        // body is released in each of those cases.
                        response.close();

                    }
                });
    }

    /**
     * 判断网络是否开启
     */
    public boolean isNetAvailable() {
        // Uses the application-wide context rather than mContext to query connectivity.
        boolean result = NetWorkHelper.isNetAvailable(FenbetecApp.getFenbetecApp());
        return result;
    }

    public void beginDownload() {
        String storageState = Environment.getExternalStorageState();
        // Downloads only when external storage is mounted; otherwise the user just sees the
        // failure toast.
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            // The manifest's "url" is the source and its "name" becomes both the notification
            // title and the file name inside the app-specific external Downloads directory.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mHashMap.get("url")));
            //设置通知栏可见性
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            String fileName = mHashMap.get("name");
            request.setTitle(fileName);
            request.setDescription(mContext.getResources().getString(R.string.downloadNewVersion));
            //设置是否允许漫游状态下下载
            request.setAllowedOverRoaming(false);
            request.setDestinationInExternalFilesDir(mContext,
                    Environment.DIRECTORY_DOWNLOADS, fileName);
            downManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns immediately with the new download's id; the transfer itself runs in
            // the system download service.
            id = downManager.enqueue(request);
            //设置过滤器
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            //注册广播接收器
            new DownLoadCompleteReceiver();
            // This receiver instance handles both completion and notification clicks, and it
            // unregisters itself on the first completion broadcast.
            mContext.registerReceiver(new DownLoadCompleteReceiver(), filter);

            Toast.makeText(mContext, R.string.downloadNewVersion, Toast.LENGTH_SHORT).show();
            Log.i(TAG, "Giordano正在下载   downManger id==" + id);

        } else {
            Toast.makeText(mContext, R.string.downloadFailed, Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * 查询下载任务信息
     */
    private Map<String, String> queryDownTask(DownloadManager downloadManager, long... ids) {
        // Filters the DownloadManager table by the given ids and copies selected columns into
        // string keys. With several rows, each row overwrites the same keys, so the map holds the
        // last row. If no row matches, the map is empty and every lookup returns null.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(ids);
        Cursor cursor = downloadManager.query(query);
        Map<String, String> downTask = new HashMap<String, String>();
        while (cursor.moveToNext()) {
            String downId = cursor.getString(cursor
                    .getColumnIndex(DownloadManager.COLUMN_ID));
            // COLUMN_LOCAL_FILENAME is the absolute file path the receiver passes to
            // installApk(String).
            String filename = cursor.getString(cursor
                    .getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
            String address = cursor.getString(cursor
                    .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String currentSize = cursor.getString(cursor
                    .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            String sizeTotal = cursor.getString(cursor
                    .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            downTask.put("downId", downId);
            downTask.put("filename", filename);
            downTask.put("address", address);
            downTask.put("sizeTotal", sizeTotal);
        }
        cursor.close();
        return downTask;
    }

    /**
     * 获取软件版本号
     */
    public String getVersionCode() {
        // Returns the versionName, not the integer versionCode, because checkUpdate compares it
        // with the manifest's decimal "version" string.
        String versionCode = getVersionName(mContext);
        return versionCode;
    }

    /**
     * 获取版本号
     */
    public String getVersionName(Context context) {
        String versionName;
        try {
            // If the package cannot be found the method returns "0", so any positive server
            // version would then count as newer.
            versionName = context.getPackageManager().getPackageInfo("com.fenbetec.eshop2016android", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "0";
        }
        return versionName;
    }


    /**
     * 显示软件更新对话框
     */
    private void showNoticeDialog() {
        // 构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Two-button prompt: the update button leads to showDownloadDialog, and the later button
        // only closes the dialog.
        builder.setTitle(R.string.soft_update_title);
        builder.setMessage(R.string.soft_update_info);
        // 更新
        builder.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 显示下载对话框
                showDownloadDialog();
            }
        });
        // 稍后更新
        builder.setNegativeButton(R.string.soft_update_later, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * 显示下载选择对话框（取消或继续下载）
     */
    public void showDownloadInfoDialog() {
        // 构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Shown when the user taps the download notification. The positive button removes the
        // queued download using the id field, and the negative button lets it continue.
        builder.setMessage(R.string.downloadChoise);
        // 取消下载
        builder.setPositiveButton(R.string.downloadCancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                // remove returns how many downloads were removed, so the toast appears only when a
                // download with this id still existed.
                int remove = manager.remove(id);
                if (remove > 0) {
                    Toast.makeText(mContext, R.string.downloadCancle, Toast.LENGTH_SHORT).show();
                }

            }
        });
        // 继续下载
        builder.setNegativeButton(R.string.downloadContitue, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        Dialog downloadDialog = builder.create();
        downloadDialog.show();
    }


    /**
     * 显示软件下载对话框
     */
    private void showDownloadDialog() {
        // 构造软件下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Creates the progress dialog and stores it in mDownloadDialog and mProgress so that
        // DownloadTask can update and dismiss it. This method does not call show; it ends by
        // starting the DownloadManager transfer.
        builder.setTitle(R.string.soft_updating);
        // 给下载对话框增加进度条
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.softupdate_progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        builder.setView(v);

        // 取消更新
        builder.setNegativeButton(R.string.soft_update_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 设置取消状态
                cancelUpdate = true;
            }
        });
        mDownloadDialog = builder.create();
        // With setCancelable(false), back and outside touches do not close the dialog, so the
        // negative button is the normal way to set cancelUpdate.
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelUpdate = true;
            }
        });
        // 使用系统DownloadManager下载
        beginDownload();
    }

    /**
     * Downloads the APK on a background thread and returns a status code that onPostExecute turns
     * into UI. The codes are null for no network, -1 for an error or unmounted storage, -2 for a
     * user cancel and 0 for a completed download.
     */
    private class DownloadTask extends AsyncTask<String, Integer, Integer> {
        //doInBackground（Params... params） 后台执行，比较耗时的操作都可以放在这里。
        // 注意这里不能直接操作UI,此方法在后台线程执行，完成任务的主要工作，通常需要较长的时间。

        @Override
        protected Integer doInBackground(String... strings) {
            if (!isNetAvailable()) {
                return null;

            }
            // The result stays -1 unless the loop finishes or is cancelled, so exceptions and
            // unmounted storage both report as a download error.
            int result = -1;
            try {

                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    String sdpath = Environment.getExternalStorageDirectory() + File.separator;
                    // The file goes to a "download" folder at the external storage root, and
                    // mkdirs creates it on first use.
                    mSavePath = sdpath + "download";
                    File file = new File(mSavePath);
                    Log.i(TAG, "file.exists()==" + file.exists());
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    Log.i(TAG, "file.exists()==" + file.exists());
                    File apkFile = new File(file, mHashMap.get("name"));
                    URL url = new URL(mHashMap.get("url"));
                    FileOutputStream fos = new FileOutputStream(apkFile);

                    Log.d("fenbetec2016", "mSavePath:" + mSavePath);
                    Log.d("fenbetec2016", "Download Update url:" + url.toString());
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    Log.d("fenbetec2016", "Download file size:" + Integer.toString(length));

                    // 创建输入流
                    InputStream is = conn.getInputStream();
                    Log.d("fenbetec2016", mHashMap.get("name"));
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // Reads 1024-byte chunks. The percentage is count/length*100, so 512000 of
                    // 1024000 bytes publishes 50. A read of zero or fewer bytes marks the end,
                    // with result 0, before anything is written.
                    do {
                        int numRead = is.read(buf);
                        count += numRead;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        publishProgress(progress);
                        if (numRead <= 0) {
                            // 下载完成
                            result = 0;
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numRead);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    // The loop can only leave without the end-of-stream break when cancelUpdate
                    // became true, so -2 replaces -1 here.
                    if (cancelUpdate) {
                        result = -2;
                    }
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                Log.d("fenbetec2016", "MalformedURLException");
                e.printStackTrace();
            } catch (IOException e) {
                Log.d("fenbetec2016", "IOException");
                e.printStackTrace();
            }

            return result;

        }

        //onPostExecute(Result result) 相当于Handler 处理UI的方式，在这里面可以使用在doInBackground 得到的结果处理操作UI。
        // 此方法在主线程执行，任务执行的结果作为此方法的参数返回
        @Override
        protected void onPostExecute(Integer result) {
            // Runs on the main thread, so it can dismiss the dialog and show a toast; a result of
            // 0 goes on to install from mSavePath.
            mDownloadDialog.dismiss();
            if (result == null) {
                Log.i(TAG, "showToast");
                Toast.makeText(mContext, R.string.error_network_disconnect, Toast.LENGTH_LONG).show();
            } else {
                if (result == -1) {
                    // 下载错误
                    Toast.makeText(mContext, R.string.soft_update_error, Toast.LENGTH_LONG).show();
                } else if (result == -2) {
                    // 用户取消下载
                    Toast.makeText(mContext, R.string.soft_update_cancel, Toast.LENGTH_LONG).show();
                } else if (result == 0) {
                    // 下载完成，准备安装
                    installApk();
                }
            }
        }

        //onProgressUpdate（Progress... values） 在publishProgress()被调用以后执行，publishProgress()用于更新进度
        // 此方法在主线程执行，用于显示任务执行的进度。
        @Override
        protected void onProgressUpdate(Integer... values) {
            // Receives the percentage published in doInBackground and moves the dialog's bar on
            // the main thread.
            int progress = values[0];// 传进来的参数
            mProgress.setProgress(progress);// 进度条更新


        }
    }

    /**
     * 安装APK文件
     */
    private void installApk() {
        // Rebuilds the path that DownloadTask wrote to. It returns without a message when the file
        // is missing, and shows the update-error toast when the signature check fails.
        File apkfile = new File(mSavePath, mHashMap.get("name"));
        Log.i("fenbetec2016", "apkfile.exists()" + apkfile.exists());
        if (!apkfile.exists()) {
            return;
        }
        if (!hasSameSignature(apkfile)) {
            Toast.makeText(mContext, R.string.soft_update_error, Toast.LENGTH_LONG).show();
            return;
        }
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        String insPath = "file://" + apkfile.toString();
        Log.i("fenbetec2016", "insPath:" + insPath);
        i.setDataAndType(Uri.parse(insPath), "application/vnd.android.package-archive");

        mContext.startActivity(i);
    }

    /**
     * Same as the no-argument version, but takes the absolute path that DownloadManager reported
     * for the finished download.
     */
    private void installApk(String address) {
        File apkfile = new File(address);
        Log.i("fenbetec2016", "apkfile.exists()" + apkfile.exists());
        if (!apkfile.exists()) {
            return;
        }
        if (!hasSameSignature(apkfile)) {
            Toast.makeText(mContext, R.string.soft_update_error, Toast.LENGTH_LONG).show();
            return;
        }
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        String insPath = "file://" + apkfile.toString();
        Log.i("fenbetec2016", "insPath:" + insPath);
        i.setDataAndType(Uri.parse(insPath), "application/vnd.android.package-archive");

        mContext.startActivity(i);
    }


    /**
     * 校验APK的包名和签名与当前应用一致
     */
    private boolean hasSameSignature(File apkfile) {
        // The archive must parse, declare this app's package name and carry at least one
        // signature; otherwise the result is false.
        PackageManager pm = mContext.getPackageManager();
        String packageName = mContext.getPackageName();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkfile.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !packageName.equals(archiveInfo.packageName)
                || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element, in order, so
            // they must have the same count and the same signatures at each position. The method
            // also returns false if the installed package cannot be found.
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private class DownLoadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {


            // The id defaults to -1 when the broadcast has no extra; the query then finds no row,
            // and no install happens.
            long myDwonloadID = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (intent.getAction().equals(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {

                // The receiver unregisters before doing any work, so one completion broadcast
                // triggers at most one install attempt from this registration.
                mContext.unregisterReceiver(this);
                long[] downs = new long[]{myDwonloadID};
                DownloadManager downManger = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Map<String, String> stringStringMap = queryDownTask(downManger, downs);
                String address = stringStringMap.get("filename");
                // Installs only when DownloadManager reports a non-empty local path for that id.
                if (null != address && !TextUtils.isEmpty(address)) {
                    Toast.makeText(mContext, "下载完成", Toast.LENGTH_SHORT).show();
                    // 这里执行安装即可
                    installApk(address);
                }

            } else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
                //这个是点击 通知栏时的动作
                showDownloadInfoDialog();
            }
        }

    }
}
