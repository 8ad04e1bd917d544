/*
 * Opens streams through the Android Context in two places: read-only assets packaged with the app,
 * and files in the app's private storage, which can be read and written. The caller owns each
 * returned stream and must close it.
 */
package com.dravinor.slayer.framework.impl;

import android.content.Context;

import com.dravinor.slayer.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets come with the game; files live in the app's own files directory.
 */
public class AndroidFileIO implements FileIO {
    final Context context;

    public AndroidFileIO(Context context) {
        this.context = context;
    }

    @Override
    public InputStream readAsset(String file) throws IOException {
        return context.getAssets().open(file);
    }

    @Override
    public InputStream readFile(String file) throws IOException {
        return context.openFileInput(file);
    }

    @Override
    public OutputStream writeFile(String file) throws IOException {
        // MODE_PRIVATE replaces any existing file of that name, and only this app can reach it.
        return context.openFileOutput(file, Context.MODE_PRIVATE);
    }
}
