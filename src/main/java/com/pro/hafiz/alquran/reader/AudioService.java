/*
 * Bound service that gives every binding client the same AudioPlayer, created once with the
 * service.
 */
package com.pro.hafiz.alquran.reader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class AudioService extends Service {

    private final AudioPlayer binder = new AudioPlayer();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
