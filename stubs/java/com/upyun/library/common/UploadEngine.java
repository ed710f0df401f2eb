/*
 * Stand-in for the UpYun upload SDK (a storage service outside this machine): a form upload
 * posts the file to the address that the server-signed policy names (the backend stand-in here),
 * and reports the end on the main thread.
 */
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import org.json.JSONObject;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Sends the file as a raw POST body to the policy's "upload-url", not as UpYun's multipart form.
 * It reports progress once, at full length, after the server answers, and the result is the
 * policy's save-key, even when the answer is not 200.
 */
public class UploadEngine {
    private static final UploadEngine INSTANCE = new UploadEngine();

    public static UploadEngine getInstance() {
        return INSTANCE;
    }

    public void formUpload(File file, String policy, String operator, String signature,
                           UpCompleteListener completeListener, UpProgressListener progressListener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success;
            String result;
            try {
                JSONObject form = new JSONObject(new String(Base64.decode(policy, Base64.DEFAULT), "UTF-8"));
                byte[] bytes = Files.readAllBytes(file.toPath());
                HttpURLConnection connection = (HttpURLConnection) new URL(form.getString("upload-url")).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "UPYUN " + operator + ":" + signature);
                connection.setRequestProperty("X-Save-Key", form.getString("save-key"));
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
                success = connection.getResponseCode() == 200;
                result = form.getString("save-key");
                main.post(() -> progressListener.onRequestProgress(bytes.length, bytes.length));
            } catch (Exception e) {
                success = false;
                result = e.toString();
            }
            boolean done = success;
            String answer = result;
            main.post(() -> completeListener.onComplete(done, answer));
        }).start();
    }
}
