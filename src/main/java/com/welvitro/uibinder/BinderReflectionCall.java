package com.welvitro.uibinder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public final class BinderReflectionCall {
    /**
     * Same value as Binder.PATCH_SERVICES_VERSION; the two are kept equal by hand.
     */
    public static final String PATCH_SERVICES_VERSION = "13";
    private static ClassLoader dexClassLoader = null;

    /**
     * Loads Binder from the input.dex asset through a DexClassLoader and calls its Initialize with
     * the application; every failure is silently ignored.
     */
    public static void Initialize(Activity activity){

        // Initialize classloader
        if (dexClassLoader == null) {
            // Copy DEX from assets to our private (internal) storage
            File dexInternalStoragePath = new File(activity.getDir("dex",
                    Context.MODE_PRIVATE), "input.dex");
            // Only copy if file not exists
            if (!dexInternalStoragePath.exists()) {
                InputStream bis = null;
                OutputStream dexWriter = null;

                final int BUF_SIZE = 8 * 1024;
                // The file is written only when absent, so a partial copy left by an error is
                // never rewritten.
                try {
                    bis = activity.getAssets().open(
                            "input.dex");
                    dexWriter = new FileOutputStream(
                            dexInternalStoragePath);
                    byte[] buf = new byte[BUF_SIZE];
                    int len;
                    while ((len = bis.read(buf, 0, BUF_SIZE)) > 0) {
                        dexWriter.write(buf, 0, len);
                    }
                    dexWriter.close();
                    bis.close();
                } catch (Throwable ignored) { }
            }

            File dexRuntimePath = activity.getDir("outdex", Context.MODE_PRIVATE);
            // Class loader for our DEX
            dexClassLoader = new DexClassLoader(
                    dexInternalStoragePath.getAbsolutePath(),
                    dexRuntimePath.getAbsolutePath(), null, activity.getApplication().getClassLoader());
        }

        // We have classloader now, try reflection
        try {
            // Slash-separated name as written; the class loader decides whether it resolves.
            Class dexBinder = dexClassLoader.loadClass("com/welvitro/uibinder/Binder");
            Method initialize = dexBinder.getMethod("Initialize", Application.class);
            initialize.setAccessible(true);
            initialize.invoke(null, activity.getApplication());
        } catch (Throwable ignored){

        }
    }
}
