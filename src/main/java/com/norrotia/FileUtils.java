package com.norrotia;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class FileUtils {
    public static String readFile(String filePath) {
        InputStreamReader localInputStreamReader = null;
        StringBuffer localStringBuffer = new StringBuffer();
        File localFile = new File(filePath);

        if (!localFile.isFile() || (!localFile.exists())) {
            Log.e("MyUtils", "File not exist:" + filePath);
            return null;
        }
        try {
            localInputStreamReader = new InputStreamReader(new FileInputStream(localFile), "UTF-8");
            BufferedReader localBufferedReader = new BufferedReader(localInputStreamReader);

            String line;
            while ((line = localBufferedReader.readLine()) !=  null) {
                localStringBuffer.append(line);
            }
            localInputStreamReader.close();
        } catch (Exception e) {
            Log.e("MyUtils", "Failed to read file:" + filePath, e);
            return null;
        }
        return localStringBuffer.toString();
    }
}
