/*
 * Reads, writes and deletes text files inside a .cache folder under the app's external files
 * directory, using the App instance as context. writeFileAsString joins its path with File(dir,
 * path). readFileAsString and removeFile append filePath to the folder path with no separator, so
 * filePath must start with a separator for all three to reach the same file.
 */
package com.welrivia.crm.utils;

import android.content.Context;

import com.welrivia.crm.App;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public final class FileHelper {

    public static File getCacheDir(Context context) {
        if (context == null) return null;
        // If this returns null, new File treats the parent as absent and the result is a relative
        // .cache path.
        File external = context.getExternalFilesDir(null);
        File dir = new File(external, ".cache");
        // mkdir creates only the last level and its result is ignored, so a missing parent leaves
        // the folder absent.
        if (!dir.exists())
            dir.mkdir();
        return dir;
    }

    public static void writeFileAsString(String filePath, String content) {
        File file = new File(getCacheDir(App.getInstance()), filePath);
        File root = new File(file.getParentFile().getAbsolutePath());
        if (!root.exists()) {
            // Creates only one level, so paths nested two or more folders deep need the middle
            // folders to exist already.
            root.mkdir();
        }
        if (file.exists()) {
            // Deleting first makes the write replace old content, even though the writer opens in
            // append mode.
            file.delete();
        }

        try {
            file.createNewFile();
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            bufferedWriter.append(content);
            // Adds a trailing line separator, which readFileAsString returns as part of the text.
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String readFileAsString(String filePath) throws IOException {
        StringBuffer strbuff = new StringBuffer(1000);
        // A missing file throws FileNotFoundException, an IOException, to the caller.
        BufferedReader reader = new BufferedReader(new FileReader(getCacheDir(App.getInstance()) +
                filePath));

        char[] buf = new char[1024]; //1024 chars
        int numRead;
        while ((numRead = reader.read(buf)) != -1) {
            strbuff.append(String.valueOf(buf, 0, numRead));
            buf = new char[1024];
        }
        reader.close();

        return strbuff.toString();
    }

    public static void removeFile(String filePath) throws SecurityException {
        File file = new File(getCacheDir(App.getInstance()) + filePath);

        if (file.exists()) {
            // The delete result is ignored, and a missing file is a no-op.
            file.delete();
        }
    }
}
