/*
 * Starts the camera or the gallery for a result. In onActivityResult it decodes the returned image
 * at a reduced size, turns camera photos upright by their EXIF orientation, optionally crops a
 * centred square, writes a new cache JPEG and hands the bitmap and file to the listener. The
 * isSquare flag is set when a request starts and read when the result arrives, so the same
 * instance must handle both. Every camera shot goes through one fixed cache file, which the result
 * step reads back by name.
 */
package com.jm.fazhanggui.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.image.BitmapUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照 / 相册选图。页面在 onActivityResult 中转交给本类，
 * 图片按需缩小（头像裁成正方形）后以 JPEG 保存到缓存目录，再回调 OnPhotoBackListener。
 */
public class PhotoUtil {

    //请求码（页面自己的选文件请求码为 111，不能重复）
    private static final int TAKE_CAMERA = 0x201;
    private static final int CHOOSE_PHOTO = 0x202;
    //图片长边上限（px）
    private static final int MAX_SIZE = 2300;

    private Activity activity;
    private boolean isSquare;//是否裁成正方形（头像）

    public PhotoUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 拍照，照片写到缓存目录的固定文件（页面被回收重建后仍能找到）
     *
     * @param isSquare 是否裁成正方形
     */
    public void takeCamera(boolean isSquare) {
        this.isSquare = isSquare;
        File file = getCameraFile();
        Uri uri;
        // From Android N onward, a file Uri passed to another app is refused, so a FileProvider
        // content Uri is used instead. Its authority, the package name plus ".fileprovider", must
        // match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, TAKE_CAMERA);
    }

    /**
     * 从相册选择
     *
     * @param isSquare 是否裁成正方形
     */
    public void choosePhoto(boolean isSquare) {
        this.isSquare = isSquare;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, CHOOSE_PHOTO);
    }

    /**
     * 只处理本类发起且成功返回的请求，其他请求码或取消时不回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, OnPhotoBackListener listener) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Bitmap bitmap;
        if (requestCode == TAKE_CAMERA) {
            // The camera result is read from the fixed file through a plain file Uri, and the
            // returned Intent is ignored. EXIF orientation is then read from the same file,
            // because decoding a bitmap does not apply it.
            bitmap = decodeBitmap(Uri.fromFile(getCameraFile()));
            if (bitmap != null) {
                bitmap = rotateBitmap(bitmap, getCameraFile());
            }
        } else if (requestCode == CHOOSE_PHOTO && data != null && data.getData() != null) {
            // The gallery result is used only when it carries a data Uri. A missing Uri or any
            // other request code returns at the else below without calling the listener.
            bitmap = decodeBitmap(data.getData());
        } else {
            return;
        }
        if (bitmap == null) {
            return;
        }
        if (isSquare) {
            // Crops the centred square. For example, a 1600 x 1200 bitmap gives size 1200, an x
            // offset of (1600-1200)/2 = 200 and a y offset of 0.
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        }
        // A timestamped name gives each result its own file, unlike the fixed camera file.
        File file = FileUtil.createCacheFile(activity, "photo_" + System.currentTimeMillis() + ".jpg");
        BitmapUtil.saveBitmapFile(bitmap, file);
        listener.onSuccess(bitmap, file);
    }

    private File getCameraFile() {
        return FileUtil.createCacheFile(activity, "photo_camera.jpg");
    }

    /**
     * 按 MAX_SIZE 采样读取图片，读取失败返回 null
     */
    private Bitmap decodeBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so no pixels are allocated.
            options.inJustDecodeBounds = true;
            InputStream in = activity.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            // Doubles the sample size until the long side fits. For example, a 5000 px long side:
            // 5000/1 and 5000/2 = 2500 both exceed 2300, but 5000/4 = 1250 does not, so
            // inSampleSize ends at 4.
            while (longSide / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            // The second pass decodes the pixels at the chosen sample size. The stream is opened
            // again because the first pass consumed it.
            options.inJustDecodeBounds = false;
            in = activity.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按照片 EXIF 方向转正
     */
    private Bitmap rotateBitmap(Bitmap bitmap, File file) {
        int degree;
        try {
            // Orientations other than the three plain rotations, including mirrored ones and a
            // missing tag, return the bitmap unchanged. A file that cannot be read does the same.
            switch (new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public interface OnPhotoBackListener {
        void onSuccess(Bitmap bitmap, File file);
    }
}
