/*
 * Writes bitmaps, raw bytes and text to device storage. The bitmap overloads encode to JPEG bytes
 * and pass them to the byte-array saveFile, which returns the written path or an empty string on
 * failure. savaMap overwrites a properties-style file of key=value lines. savaJson appends text to
 * a file under Android/fenbetec. getNowTime builds a space-padded timestamp string.
 */
package com.fenbetec.eshop2016android.Common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * 文件工具类
 */
public class FileUtil {

    private static final String TAG = "FileUtil";
    /**
     * Constant switch checked by savaJson; while it is true, every call writes.
     */
    private static final boolean IS_SAVE = true;

    /**
     * 保存文件到本地磁盘中
     *
     * @param context   上下文
     * @param imageName 图片名称
     * @param bitmap    需要保存的bitmap对象
     * @return 返回保存文件的路径（全路径）
     */
    public static String saveFile(Context context, String imageName, Bitmap bitmap) {
        // Passing an empty subPath makes the byte overload fall back to the dated default folder.
        return saveFile(context, "", imageName, bitmap);
    }

    /**
     * 保存文件到本地磁盘中
     *
     * @param context   上下文
     * @param subPath   子路径，如子文件夹，file
     * @param imageName 图片名称
     * @param bitmap    需要保存的bitmap对象
     * @return 返回保存文件的路径（全路径）
     */
    public static String saveFile(Context context, String subPath, String imageName, Bitmap bitmap) {
        byte[] data = bitmapToBytes(bitmap);
        return saveFile(context, subPath, imageName, data);
    }

    /**
     * 将bitmap对象转换为byte[]数组，方便保存到本地磁盘中
     *
     * @param bitmap bitmap对象
     * @return byte类型的数组
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100; any transparency is lost because JPEG has no alpha
        // channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 保存字节数据到本地磁盘中，失败时返回空字符串
     */
    public static String saveFile(Context context, String subPath, String fileName, byte[] bytes) {
        String savePath = "";
        // With the yyyyMMdd pattern, each day gets its own folder under /suantou/ on external
        // storage.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String dateStr = sdf.format(new Date());
        String cachaPath = Environment.getExternalStorageDirectory() + "/suantou/" + dateStr + "/";

        FileOutputStream fos = null;
        try {
            // A null or blank subPath falls back to that dated folder.
            if (subPath == null || subPath.trim().length() == 0) {
                subPath = cachaPath;
            }
            File path = new File(subPath);
            if (!path.exists()) {
                // The result of mkdirs is ignored. If the folder cannot be made, the stream below
                // throws and the method returns an empty string.
                path.mkdirs();
            }
            // fileName + "" turns a null name into a file literally named "null".
            savePath = new File(subPath, fileName + "").getPath();
            fos = new FileOutputStream(new File(subPath, fileName + ""));
            fos.write(bytes);
            Log.i(TAG, "保存成功，保存路径" + subPath + "/" + fileName);
        } catch (Exception e) {
            savePath = "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // A failed close also reports failure, even after a complete write.
                    savePath = "";
                }
            }
        }
        return savePath;
    }


    /**
     * Overwrites the file with one key=value line per entry, in the map's iteration order and with
     * no escaping. A non-String key or value throws ClassCastException before anything is written;
     * it is caught and only printed, which leaves an empty file.
     */
    public static void savaMap(String fileName, Map cal) {
        if (!fileName.endsWith(".properties"))
            fileName += ".properties";
        String filepath = "";
        // Uses external storage when it is mounted, and otherwise the download cache directory, in
        // both cases under an Android folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filepath = Environment.getExternalStorageDirectory().toString() + File.separator + "Android" + File.separator + fileName;
        } else {
            filepath = Environment.getDownloadCacheDirectory().toString() + File.separator + "Android" + File.separator + fileName;
        }

        File f;
        FileOutputStream fout = null;
        try {
            f = new File(filepath);
            if (!f.exists()) {
                File p = new File(f.getParent());
                p.mkdirs();
                f.createNewFile();
            }
            fout = new FileOutputStream(f);
            String kvs = "";
            String key;
            for (Iterator it = cal.keySet().iterator(); it.hasNext(); ) {
                key = (String) it.next();
                kvs += key + "=" + (String) cal.get(key) + "\n";
            }
            // getBytes uses the platform default charset.
            fout.write(kvs.getBytes());
            fout.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Pads three spaces on each side of a yyyy-MM-dd HH:mm:ss stamp; the default locale and time
     * zone apply.
     */
    public static String getNowTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date();
        String dateTime = sdf.format(d);
        dateTime = "   " + dateTime + "   ";
        return dateTime;
    }

    /**
     * Appends to a file under Android/fenbetec. No separator is added, so callers must include
     * their own newlines.
     */
    public static void savaJson(String fileName, String cal) {
        if (!IS_SAVE) {
            return;
        }
        if (!fileName.endsWith(".txt")) {
            fileName += ".txt";
        }

        String filepath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filepath = Environment.getExternalStorageDirectory().toString() + File.separator
                    + "Android" + File.separator + "fenbetec" + File.separator + fileName;
        } else {
            filepath = Environment.getDownloadCacheDirectory().toString() + File.separator + "Android" + File.separator + "fenbetec" + File.separator + fileName;
        }
        Log.i(TAG, filepath);
        File f;
        FileOutputStream fout = null;
        try {
            f = new File(filepath);
            if (!f.exists()) {
                File p = new File(f.getParent());
                p.mkdirs();
                f.createNewFile();
            }

            // Append mode: text accumulates across calls instead of replacing the file.
            fout = new FileOutputStream(f, true);

            fout.write(cal.getBytes());
            fout.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
