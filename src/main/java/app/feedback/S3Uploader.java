/*
 * Uploads a local image file to an S3-compatible store through one shared static AmazonS3Client
 * and returns the object key it wrote. initClient must run first to build s3Client with
 * credentials, one-hour timeouts, region, endpoint and path-style options. uploadImage then reads
 * the whole file into memory, builds a random key under a per-app prefix and sends it with a
 * public-read ACL. All state is static, so every caller shares the one client.
 */
package app.feedback;

import android.content.ContextWrapper;

import com.amazonaws.AbortedException;
import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.DefaultRequest;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.internal.S3MetadataResponseHandler;
import com.amazonaws.services.s3.model.AccessControlList;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.Grant;
import com.amazonaws.services.s3.model.Grantee;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.Permission;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.amazonaws.util.DateUtils;
import com.amazonaws.util.LengthCheckInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public abstract class S3Uploader {
    /**
     * Null until initClient runs; uploadImage dereferences it without a check, so it needs
     * initClient called first or it ends in a NullPointerException.
     */
    public static AmazonS3Client s3Client;

    /**
     * Returns null when the file cannot be opened or read; an exception thrown by putObject is not
     * caught and reaches the caller.
     */
    public static String uploadImage(ContextWrapper context, String imgpath) {
        ByteArrayInputStream isTemp = null;
        String contentType = "image/jpeg";
        try {
            // The file is copied in 1024-byte chunks into a byte array, so the whole image sits in
            // memory before the upload starts.
            FileInputStream fis = new FileInputStream(imgpath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while (-1 != (n = fis.read(b))) {
                bos.write(b, 0, n);
            }
            bos.close();
            fis.close();
            byte[] bytes = bos.toByteArray();
            isTemp = new ByteArrayInputStream(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        ObjectMetadata meta = new ObjectMetadata();
        meta.setContentType(contentType);
        meta.addUserMetadata("key-foo", "value_bar");
        String key;
        char[] su = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J',
                'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U',
                'V', 'W', 'X', 'Y', 'Z', '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', '=', '+'};

        StringBuffer sb = new StringBuffer("");
        Random rd = new SecureRandom();
        // The counter advances only when a character is appended, giving exactly 64; nextInt(36)
        // yields 0 to 35, which index the 26 letters and 10 digits at the front of su.
        for (int i = 0; i < 64; ) {
            int next = Math.abs(rd.nextInt(36));
            if (next >= 0 && next < 38) {
                sb.append(su[next]);
                i++;
            }
        }
        key = sb.toString();
        String packageName = context.getPackageName();
        System.out.println("packageName======" + packageName);
        // For package a.b.c the key becomes an-static/a-b-c/feedback/ plus the 64 characters plus
        // .png; replaceAll takes a regex, hence the escaped dot.
        key = "an-static/" + packageName.replaceAll("\\.", "-") + "/feedback/" + key + ".png";
        System.out.println("key=======" + key);
        // The client does the upload (the inlined copy of its putObject internals went).
        PutObjectRequest putRequest = new PutObjectRequest("ijj-static", key, isTemp, meta).withCannedAcl(CannedAccessControlList.PublicRead);
        s3Client.putObject(putRequest);
        return key;
    }

    public static void initClient() {
        BasicAWSCredentials credentials = new BasicAWSCredentials("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY");
        ClientConfiguration clientConfig = new ClientConfiguration();
        // 60 * 60 * 1000 = 3,600,000 ms, one hour for both connecting and socket reads.
        clientConfig.setConnectionTimeout(60 * 60 * 1000);
        clientConfig.setSocketTimeout(60 * 60 * 1000);

        s3Client = new AmazonS3Client(credentials, clientConfig);
        // Region, endpoint and options go through the client's setters (the inlined copies of
        // their internals went): US_EAST_1, the storage host, path-style access without chunked
        // encoding.
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        s3Client.setEndpoint("ss.bscstorage.com");
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).disableChunkedEncoding().build());
    }
}
