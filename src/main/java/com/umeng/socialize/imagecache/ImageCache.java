/*
 * Keeps one shared helper for image files: it reads a whole file into memory and creates new files
 * in an app-specific external cache folder. createCacheFile gets that folder from getCacheDir,
 * which creates it when absent. It names the file with generateFileName, which builds the name
 * from a hex digest of the current time in milliseconds and the ".jpg" text.
 */
package com.umeng.socialize.imagecache;

import androidx.compose.material3.OooO0OO_2;

import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.DefaultClass;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCache {
    /**
     * Created eagerly, and the constructor is private, so this is the only instance.
     */
    private static final ImageCache INSTANCE = new ImageCache();

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    /**
     * 从文件读取二进制文件到byte[]
     */
    public byte[] readFileBytes(File f) {

        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = new FileInputStream(f);
            baos = new ByteArrayOutputStream();
            // read reports how many bytes it filled, so only that many are copied; a 10000-byte
            // file is read as 4096, 4096 and 1808 bytes, then -1 ends the loop.
            byte[] buffer = new byte[4096];
            int hasRead = 0;
            while ((hasRead = is.read(buffer)) != -1) {
                baos.write(buffer, 0, hasRead);
            }
            byte[] content = baos.toByteArray();
            return content;
        } catch (Throwable t) {
            // Any failure, including a missing file, is logged here and the method falls through
            // to the DefaultClass.getBytes() result instead of throwing.
            SLog.error(UmengText.IMAGE.READ_IMAGE_ERROR, t);
        } finally {
            // 关闭流
            try {
                if (is != null)
                    is.close();
                if (baos != null)
                    baos.close();
            } catch (IOException e) {
                SLog.error(UmengText.IMAGE.CLOSE, e);
            }
        }
        return DefaultClass.getBytes();
    }

    private ImageCache() {}

    public File createCacheFile() throws IOException {
        File f = new File(getCacheDir(), generateFileName());
        // An existing file with the same name is replaced, so the caller always gets a newly
        // created file.
        if (f.exists()) {
            f.delete();
        }
        f.createNewFile();
        return f;
    }

    public File getCacheDir() {
        File f = new File(ContextUtil.getContext().getExternalFilesDir(null), "umeng_cache");
        if (!f.exists()) {
            f.mkdirs();
        }
        return f;
    }

    public String generateFileName() {

        // The name depends only on the millisecond clock, so two calls in the same millisecond
        // give the same name.
        return OooO0OO_2.OooOOOO(SocializeUtils.hexdigest(String.valueOf(System.currentTimeMillis())), ".jpg");
    }
}
