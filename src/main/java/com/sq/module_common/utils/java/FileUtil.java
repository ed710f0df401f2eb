/*
 * Builds a name and a checksum for a file to upload. One method joins the current milliseconds
 * with a two-digit random number; the other streams the file through MD5 and writes the digest as
 * hex.
 */
package com.sq.module_common.utils.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Random;

/**
 * 上传文件用的文件名与校验
 */
public class FileUtil {

    /** 当前毫秒时间加随机数，作为不重复的文件名 */
    public static String getTenFileName() {
        // nextInt(90) gives 0 to 89, so the suffix is 10 to 99 and always two digits: at 123456 ms
        // with a draw of 7, the name is 12345617.
        return System.currentTimeMillis() + String.valueOf(new Random().nextInt(90) + 10);
    }

    /** 文件内容的 MD5（32 位小写十六进制），读取失败时为空字符串 */
    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the file, which ends the loop; the file is hashed in 8
            // KB chunks, so memory use doesn't grow with file size.
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x keeps leading zeros, so the 16 digest bytes always make 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, such as a missing file, returns an empty string instead of throwing.
            return "";
        }
    }
}
