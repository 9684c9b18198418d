/*
 * Compresses a single image file on a background thread with the Compressor library, empties the
 * cache folder named by StaticData, and hands the new file's path to the listener on the main
 * thread. When compression throws IOException, the listener receives an empty string instead, so
 * callers must check for it.
 */
package com.quameren.customer.imageCompressor;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.quameren.customer.utils.StaticData;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

public class SingelImageSaveAsyntask extends AsyncTask<Void, String, String> {

    OnSingelImageCompress imageListener;
    Context context;
    String  path;
    ProgressDialog pd;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    public SingelImageSaveAsyntask(Context ctx,String path, OnSingelImageCompress imageListener) {

        this.path=path;
        this.context=ctx;
        this.imageListener=imageListener;
    }

    @Override
    protected String doInBackground(Void... params) {

        try {
            File actualImage = new File(path);
            File compressedImage = new Compressor(context).compressToFile(actualImage);
            // Runs only after compression succeeded. On IOException the folder is left untouched.
            deleteCropFolder();
            return compressedImage.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Runs on the main thread. The listener gets "" when doInBackground failed.
        imageListener.onSingelImageCompress(s);

    }
    private void deleteCropFolder(){
        String destinationPath = StaticData.getCatchPath(context);
        File dir1 = new File(destinationPath);
        // Only direct children are deleted and their results are ignored, so subdirectories that
        // are not empty remain.
        if (dir1.isDirectory()) {
            String[] inMem = dir1.list();
            for (int i = 0; i < inMem.length; i++) {
                new File(dir1, inMem[i]).delete();
            }
        }
    }
}
