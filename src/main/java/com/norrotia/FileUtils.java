/*
 * Reads a whole text file as UTF-8 into one string. It returns null when the path is not an
 * existing regular file or when reading throws.
 */
package com.norrotia;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class FileUtils {
    public static String readFile(String filePath) {
        InputStreamReader inputReader = null;
        StringBuffer buffer = new StringBuffer();
        File file = new File(filePath);

        if (!file.isFile() || (!file.exists())) {
            Log.e("MyUtils", "File not exist:" + filePath);
            return null;
        }
        try {
            inputReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputReader);

            String line;
            // readLine strips line terminators and nothing adds them back, so lines are joined
            // directly: a file holding "ab" and "cd" on two lines yields "abcd".
            while ((line = bufferedReader.readLine()) !=  null) {
                buffer.append(line);
            }
            inputReader.close();
        } catch (Exception e) {
            Log.e("MyUtils", "Failed to read file:" + filePath, e);
            return null;
        }
        return buffer.toString();
    }
}
