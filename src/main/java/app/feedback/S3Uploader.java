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

/**
 * Call initClient before uploadImage, since uploadImage reads s3Client directly.
 */
public abstract class S3Uploader {
    public static AmazonS3Client s3Client;

    /**
     * Reads the whole file into memory and returns the generated object key.
     */
    public static String uploadImage(ContextWrapper context, String imgpath) {
        ByteArrayInputStream isTemp = null;
        String contentType = "image/jpeg";
        try {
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
        }

        ObjectMetadata meta = new ObjectMetadata();
        meta.OooO.put("Content-Type", contentType);
        meta.OooO0oo.put("key-foo", "value_bar");
        String key;
        char[] su = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J',
                'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U',
                'V', 'W', 'X', 'Y', 'Z', '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', '=', '+'};

        StringBuffer sb = new StringBuffer("");
        Random rd = new SecureRandom();
        // Builds a 64-character name with SecureRandom. nextInt(36) yields 0..35, so only
        // su[0..35], A-Z and 0-9, are used.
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
        // replaceAll takes a regex, hence the escaped dot. For example "com.example.app" gives
        // "an-static/com-example-app/feedback/<64 chars>.png".
        key = "an-static/" + packageName.replaceAll("\\.", "-") + "/feedback/" + key + ".png";
        System.out.println("key=======" + key);
        PutObjectRequest putRequest = new PutObjectRequest();
        putRequest.OooOO0O = meta;
        putRequest.OooOO0 = isTemp;
        putRequest.OooOO0o = CannedAccessControlList.PublicRead;

        // Build and send the PUT request
        AmazonS3Client client = s3Client;
        ObjectMetadata metadata = putRequest.OooOO0O;
        InputStream input = putRequest.OooOO0;
        if (metadata == null) {
            metadata = new ObjectMetadata();
        }
        // key is built above, so this check never throws here.
        if (key == null) {
            throw new IllegalArgumentException("The key parameter must be specified when uploading an object");
        }
        S3ClientOptions options = client.OooO0oo;
        if ((options == null || !options.OooO00o)
                && System.getProperty("com.amazonaws.services.s3.disableGetObjectMD5Validation") == null) {
            ObjectMetadata requestMetadata = putRequest.OooOO0O;
            if (requestMetadata != null) {
                requestMetadata.OooO.get("x-amz-server-side-encryption");
            }
        }
        // The bucket name is fixed; the key chosen above becomes the object name.
        DefaultRequest request = client.OooO0o("ijj-static", key, putRequest, HttpMethodName.PUT, null);
        // An explicit ACL takes precedence. The canned PublicRead value is sent as x-amz-acl only
        // when no ACL object is set.
        AccessControlList acl = putRequest.OooOOO0;
        if (acl != null) {
            HashSet grantSet = acl.OooO0oo;
            if (grantSet != null && acl.OooO != null) {
                throw new IllegalStateException("Both grant set and grant list cannot be null");
            }
            // Grants are normalised into one set, moving any grant list over and clearing it.
            if (grantSet == null) {
                if (acl.OooO == null) {
                    acl.OooO0oo = new HashSet<>();
                } else {
                    LinkedList grantList = acl.OooO;
                    acl.OooO0oo = new HashSet<>(grantList);
                    acl.OooO = null;
                }
            }
            HashSet grants = acl.OooO0oo;
            HashMap granteesByPermission = new HashMap<>();
            for (Grant grant : (HashSet<Grant>) grants) {
                boolean containsKey = granteesByPermission.containsKey(grant.OooO0O0);
                Permission permission = grant.OooO0O0;
                if (!containsKey) {
                    granteesByPermission.put(permission, new LinkedList<>());
                }
                ((Collection) granteesByPermission.get(permission)).add(grant.OooO00o);
            }
            // Iterating Permission.values() gives a fixed header order. Each header joins its
            // grantees as type="identifier" pairs separated by ", ".
            for (Permission permission : Permission.values()) {
                if (granteesByPermission.containsKey(permission)) {
                    Collection grantees = (Collection) granteesByPermission.get(permission);
                    StringBuilder headerValue = new StringBuilder();
                    boolean seenOne = false;
                    for (Grantee grantee : (Collection<Grantee>) grantees) {
                        if (!seenOne) {
                            seenOne = true;
                        } else {
                            headerValue.append(", ");
                        }
                        headerValue.append(grantee.getTypeIdentifier());
                        headerValue.append("=\"");
                        headerValue.append(grantee.getIdentifier());
                        headerValue.append("\"");
                    }
                    request.OooO00o(permission.getHeaderName(), headerValue.toString());
                }
            }
        } else {
            CannedAccessControlList cannedAcl = putRequest.OooOO0o;
            if (cannedAcl != null) {
                request.OooO00o("x-amz-acl", cannedAcl.toString());
            }
        }
        String storageClass = putRequest.OooOOO;
        if (storageClass != null) {
            request.OooO00o("x-amz-storage-class", storageClass);
        }
        String redirectLocation = putRequest.OooOOOO;
        if (redirectLocation != null) {
            request.OooO00o("x-amz-website-redirect-location", redirectLocation);
            if (input == null) {
                request.OooO00o("Content-Length", String.valueOf(0));
                input = new ByteArrayInputStream(new byte[0]);
            }
        }
        // meta above sets no Content-Length, so one of the two measuring branches runs.
        Long contentLength = (Long) metadata.OooO.get("Content-Length");
        long length = 0L;
        if (contentLength == null) {
            if (!input.markSupported()) {
                AmazonS3Client.OooOO0O.OooO0Oo("No content length specified for stream data.  Stream contents will be buffered in memory and could result in out of memory errors.");
                // A stream without mark support is buffered up to 262144 bytes (256 KiB). The
                // extra single-byte read detects a longer stream and throws.
                int remaining = 262144;
                byte[] buffer = new byte[262144];
                int offset = 0;
                try {
                    int read;
                    for (; remaining > 0; remaining -= read) {
                        read = input.read(buffer, offset, remaining);
                        if (read == -1) {
                            break;
                        }
                        offset += read;
                    }
                    if (input.read() != -1) {
                        throw new AmazonClientException("Input stream exceeds 256k buffer.");
                    }
                    input.close();
                } catch (IOException e) {
                    throw new AmazonClientException("Failed to read from inputstream", e);
                }
                ByteArrayInputStream buffered = new ByteArrayInputStream(buffer, 0, offset);
                input = buffered;
                request.OooO00o("Content-Length", String.valueOf(buffered.available()));
                request.OooO0O0 = true;
            } else {
                // ByteArrayInputStream supports mark, so the upload takes this branch: count every
                // byte, then reset to the start so the full body is still sent.
                byte[] buffer = new byte[8192];
                input.mark(-1);
                try {
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        length += (long) read;
                    }
                    input.reset();
                } catch (IOException e) {
                    throw new AmazonClientException("Could not calculate content length.", e);
                }
                request.OooO00o("Content-Length", String.valueOf(length));
            }
        } else {
            long longValue = contentLength;
            if (longValue >= 0L) {
                // With a known non-negative length, the stream is wrapped so a byte count that
                // differs from the header is caught.
                InputStream checked = new LengthCheckInputStream(input, longValue);
                request.OooO00o("Content-Length", contentLength.toString());
                input = checked;
            }
        }
        // The default applies only when no type is set; uploadImage always sets image/jpeg.
        if (metadata.OooO.get("Content-Type") == null) {
            metadata.OooO.put("Content-Type", "application/octet-stream");
        }
        // Case-insensitive sorting gives a stable header order and lets the KMS lookups below
        // match keys regardless of case.
        TreeMap sortedMetadata = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        sortedMetadata.putAll(metadata.OooO);
        Map rawMetadata = Collections.unmodifiableMap(sortedMetadata);
        // A KMS key id is rejected unless the encryption algorithm is the KMS value.
        if (rawMetadata.get("x-amz-server-side-encryption-aws-kms-key-id") != null
                && !ObjectMetadata.OooOOO0.equals(rawMetadata.get("x-amz-server-side-encryption"))) {
            throw new IllegalArgumentException("If you specify a KMS key id for server side encryption, you must also set the SSEAlgorithm to ObjectMetadata.KMS_SERVER_SIDE_ENCRYPTION");
        }
        for (Map.Entry entry : (Set<Map.Entry>) rawMetadata.entrySet()) {
            request.OooO00o((String) entry.getKey(), entry.getValue().toString());
        }
        Date expires = DateUtils.OooO00o(metadata.OooOO0);
        if (expires != null) {
            request.OooO00o("Expires", DateUtils.OooO0O0("EEE, dd MMM yyyy HH:mm:ss z", expires));
        }
        Map userMetadata = metadata.OooO0oo;
        if (userMetadata != null) {
            for (Map.Entry entry : (Set<Map.Entry>) userMetadata.entrySet()) {
                String metaKey = (String) entry.getKey();
                String metaValue = (String) entry.getValue();
                if (metaKey != null) {
                    metaKey = metaKey.trim();
                }
                if (metaValue != null) {
                    metaValue = metaValue.trim();
                }
                // User metadata goes out as x-amz-meta-<key> with trimmed key and value, so
                // "key-foo" becomes x-amz-meta-key-foo: value_bar. "x-amz-tagging" is never sent
                // this way.
                if (!"x-amz-tagging".equals(metaKey)) {
                    request.OooO00o("x-amz-meta-" + metaKey, metaValue);
                }
            }
        }
        request.OooO = input;
        ObjectMetadata responseMetadata;
        try {
            responseMetadata = (ObjectMetadata) client.OooO(request, new S3MetadataResponseHandler(), "ijj-static", key);
        } finally {
            try {
                input.close();
            } catch (AbortedException e) {
            } catch (Exception e) {
                AmazonS3Client.OooOO0O.OooO00o("Unable to cleanly close input stream: " + e.getMessage(), e);
            }
        }
        new PutObjectResult();
        responseMetadata.OooO.get("x-amz-version-id");
        responseMetadata.OooO.get("x-amz-server-side-encryption");
        responseMetadata.OooO.get("x-amz-server-side-encryption-customer-algorithm");
        responseMetadata.OooO.get("x-amz-server-side-encryption-customer-key-MD5");
        DateUtils.OooO00o(responseMetadata.OooOO0O);
        responseMetadata.OooO.get("ETag");
        responseMetadata.OooO.get("x-amz-request-charged");
        responseMetadata.OooO.get("Content-MD5");
        return key;
    }

    public static void initClient() {
        BasicAWSCredentials credentials = new BasicAWSCredentials("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY");
        ClientConfiguration clientConfig = new ClientConfiguration();
        // Both fields get 60 * 60 * 1000 = 3,600,000.
        clientConfig.OooO0o0 = 60 * 60 * 1000;
        clientConfig.OooO0o = 60 * 60 * 1000;

        s3Client = new AmazonS3Client(credentials, clientConfig);
        Region region = RegionUtils.OooO00o(Regions.US_EAST_1.getName());
        String endpoint = null;
        // An unknown region name stops setup here, before the endpoint is touched.
        if (region == null) {
            throw new IllegalArgumentException("No region provided");
        }

        if (region.OooO0OO.containsKey(s3Client.OooO0Oo())) {
            endpoint = (String) region.OooO0OO.get(s3Client.OooO0Oo());
            int protocolSeparator = endpoint.indexOf("://");
            if (protocolSeparator >= 0) {
                endpoint = endpoint.substring(protocolSeparator + 3);
            }
        } else {
            // With no listed endpoint, the host is built by joining three parts with dots.
            endpoint = String.format("%s.%s.%s", s3Client.OooO0o, region.OooO00o, region.OooO0O0);
        }
        URI uri = s3Client.OooO0o0(endpoint);
        s3Client.OooO0O0(s3Client.OooO0Oo(), region.OooO00o, false);
        // The endpoint field is written while holding the client's own monitor.
        synchronized (s3Client) {
            s3Client.OooO00o = uri;
        }
        s3Client.OooOO0 = region.OooO00o;
        s3Client.OooOO0O("ss.bscstorage.com");

        new S3ClientOptions.Builder(0);
        S3ClientOptions opt = new S3ClientOptions(true, true);

        s3Client.OooO0oo = new S3ClientOptions(opt);

    }
}
