package com.pro.hafiz.alquran;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Copies the named asset databases to the database folder, as DatabaseActivity does on the first start. */
public final class AssetDatabases {
    private AssetDatabases() {}

    /**
     * Each name is both the asset path and the database file name. REPLACE_EXISTING lets a second
     * call overwrite the earlier copy instead of failing.
     */
    public static void install(Context context, String... names) throws Exception {
        for (String name : names) {
            File file = context.getDatabasePath(name);
            // The database folder does not exist yet in a fresh app directory.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(name)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
