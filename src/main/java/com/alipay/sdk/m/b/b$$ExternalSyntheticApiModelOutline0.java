/*
 * Stateless static helpers that each forward one call to an Android, Java or Flutter API and
 * return its result, sharing the overloaded name m, with m$1 and m$2 as suffixed variants. The
 * three no-argument methods have empty bodies, and since nothing is stored, the methods may be
 * called in any order.
 */
package com.alipay.sdk.m.b;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.ImageReader;
import android.os.Binder;
import android.window.OnBackInvokedDispatcher;

import com.tencent.connect.common.AssistActivity;

import dalvik.system.DelegateLastClassLoader;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterView;

import java.io.File;
import java.nio.file.Path;

public final class b$$ExternalSyntheticApiModelOutline0 {
    /**
     * As with Context.registerReceiver, the returned Intent is the current sticky broadcast
     * matching the filter, or null when there is none.
     */
    public static Intent m(AssistActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    public static ImageReader.Builder m(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    public static Binder m(String descriptor) {
        return new Binder(descriptor);
    }

    public static OnBackInvokedDispatcher m(FlutterActivity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * DelegateLastClassLoader looks in dexPath before asking the parent, the reverse of the usual
     * parent-first lookup.
     */
    public static DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static File m(Path path) {
        // Path.toFile throws UnsupportedOperationException when the path does not belong to the
        // default file system.
        return path.toFile();
    }

    public static void m() {}

    public static void m(FlutterView view, int mode) {
        view.setImportantForAutofill(mode);
    }

    public static void m$1() {}

    public static void m$2() {}
}
