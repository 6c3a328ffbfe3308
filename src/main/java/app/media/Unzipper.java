package app.media;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a zip archive into a target directory, then deletes the archive; unzip tells whether
 * every entry was extracted.
 */
public class Unzipper {
    private final String _zipFile;
    private final String _location;

    public Unzipper(String zipFile, String location) {
        _zipFile = zipFile;
        _location = location;

        // The target directory is created up front, so output writes have a parent to land in.
        createFolder("");
    }

    private void createFolder(String folderName) {
        // Joined by plain concatenation, so _location must end with a separator for entry names to
        // land inside it.
        File f = new File(_location + folderName);
        if (!f.isDirectory()) {
            if (f.mkdirs()) {
                Log.e("Decompress", "Folder berhasil dibuat");
            }
        }
    }

    public boolean unzip() {
        try (FileInputStream fin = new FileInputStream(_zipFile);
             ZipInputStream zin = new ZipInputStream(fin)) {
            BufferedInputStream bfin;
            BufferedOutputStream bfout;
            FileOutputStream fout;
            ZipEntry ze;
            byte[] buffer = new byte[1024];
            while ((ze = zin.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + ze.getName());

                // Rejects entries whose canonical path does not begin with _location, e.g. names
                // containing "../".
                if(!new File(_location, ze.getName()).getCanonicalPath().startsWith(_location)) {
                    throw new IOException("Entry is outside of the target dir: " + ze.getName());
                }

                if(ze.isDirectory()) {
                    createFolder(ze.getName());
                } else {
                    // The output path is built by concatenation while the check above used
                    // File(parent, child), so both resolve to the same place only when _location
                    // ends with a separator. An entry in a subfolder may come without an entry
                    // of its own for that folder, so the parent folder is made here.
                    new File(_location + ze.getName()).getParentFile().mkdirs();
                    fout = new FileOutputStream(_location + ze.getName());
                    bfin = new BufferedInputStream(zin);
                    bfout = new BufferedOutputStream(fout);
                    try {
                        int c;
                        while ((c = bfin.read(buffer, 0, 1024)) >= 0) {
                            bfout.write(buffer, 0, c);
                        }
                        // Closing the entry before the stream lets getNextEntry move on to the next
                        // entry.
                        zin.closeEntry();
                    } finally {
                        bfout.close();
                    }
                }
            }
            zin.close();

            // The archive is deleted only when every entry was extracted; any exception jumps to
            // the catch, and the file stays.
            if (new File(_zipFile).delete()) {
                Log.e("Decompress", "Folder berhasil dihapus");
            }
            return true;
        } catch(Exception e) {
            // Every failure is logged and reported as false, so the caller can treat the download
            // as failed.
            Log.e("Decompress", "unzip", e);
            return false;
        }
    }
}
