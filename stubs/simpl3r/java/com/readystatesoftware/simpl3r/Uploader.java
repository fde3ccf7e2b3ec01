// Stand-in for the simpl3r library's Uploader (not published on Maven Central): uploads one file
// with the real AmazonS3Client. The S3 endpoint comes from the app's `s3_endpoint` setting
// (res/values/settings.xml), which points at the local backend stand-in's file store.
package com.readystatesoftware.simpl3r;

import android.content.Context;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;

public class Uploader {

    public interface UploadProgressListener {
        void progressChanged(ProgressEvent progressEvent, long bytesUploaded, int percentUploaded);
    }

    private final Context context;
    private final AmazonS3Client s3Client;
    private final String bucket;
    private final String key;
    private final File file;
    private UploadProgressListener progressListener;

    public Uploader(Context context, AmazonS3Client s3Client, String bucket, String key, File file) {
        this.context = context;
        this.s3Client = s3Client;
        this.bucket = bucket;
        this.key = key;
        this.file = file;
    }

    public void setProgressListener(UploadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /** Uploads the file (blocking) and returns the URL it is stored under. */
    public String start() {
        int setting = context.getResources().getIdentifier("s3_endpoint", "string", context.getPackageName());
        if (setting != 0) {
            s3Client.setEndpoint(context.getString(setting));
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        // One blocking PutObject call, unlike simpl3r's resumable multipart upload, so an
        // interrupted upload starts over.
        PutObjectRequest request = new PutObjectRequest(bucket, key, file);
        final long total = file.length();
        final long[] sent = {0};
        request.setGeneralProgressListener(event -> {
            sent[0] += event.getBytesTransferred();
            if (progressListener != null) {
                int percent = total == 0 ? 100 : (int) (sent[0] * 100 / total);
                progressListener.progressChanged(event, sent[0], percent);
            }
        });
        s3Client.putObject(request);
        return s3Client.getResourceUrl(bucket, key);
    }
}
