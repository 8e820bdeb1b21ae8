package com.zaldeno.allnigeriannetworks;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import com.android.internal.content.PackageMonitor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's SDK 35 host lacks IPackageManager.registerPackageMonitorCallback, which
 * ShareActionProvider.setShareIntent reaches while MainActivity builds its menu; the monitor
 * registers nothing here.
 */
@Implements(value = PackageMonitor.class, isInAndroidSdk = false, minSdk = 34)
public class ShadowPackageMonitor {

    @Implementation
    protected void register(Context context, UserHandle user, Handler handler) {
    }

    @Implementation
    protected void unregister() {
    }
}
