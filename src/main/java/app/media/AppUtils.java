package app.media;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AppUtils {
     /**
      * The start angle is always set explicitly, so a call during rotateDown makes the view jump
      * to 180 first; the pair flips a view between 0 and 180 degrees.
      */
     public static void rotateUp(View v) {
        ObjectAnimator rt = ObjectAnimator.ofFloat(v, "rotation", 180, 0);
        // Set the duration for the rotation animation
        rt.setDuration(220);
        // Start the animation
        rt.start();
    }

    public static void rotateDown(View v) {
        ObjectAnimator rt = ObjectAnimator.ofFloat(v, "rotation", 0, 180);
        // Set the duration for the rotation animation
        rt.setDuration(220);
        // Start the animation
        rt.start();
    }



    /**
     * Each replace works on the previous result, and only the exact sequences, spaces included,
     * match; a mark at the very start of the string has no space before it and is left alone.
     */
    public static String cleanArabicText(@NonNull String arabic) {
        return arabic
                .replace(" \u06d8", "\u06d8 ") //ini bismillah
                .replace(" \u06d5", "\u00a9")
                .replace("\u06de ", "") //ini circle
                .replace(" \u06e9", ""); //ini sajdah
    }

    public static String cleanArabicOrthography(@NonNull String arabic) {
        // Only whole multi-code-point sequences match; the last two replacements each change only
        // the third code point of their sequence.
        return arabic.replace("\u0648\u06df", "\u0648")
                .replace(" \u06e9", "") //ini sajdah
                .replace("\u0644\u0650\u0621\u064e\u0627", "\u0644\u0650\u0623\u064e\u0627")
                .replace("\u0644\u0652\u0621\u064e\u0627", "\u0644\u0652\u0623\u064e\u0627") ;
    }

    @NonNull
    @SuppressLint("DefaultLocale")
    private static String formatMegabytes(long byteSize) {
        // The fixed English locale keeps the decimal point a dot; e.g. 1572864 bytes / 1048576
        // gives 1.50Mb, and 0 gives 0.00Mb.
        return String.format(Locale.ENGLISH, "%.2fMb", byteSize / (1024 * 1024.0));
    }

    @NonNull
    @SuppressLint("DefaultLocale")
    public static String formatProgress(@NonNull long progress, @NonNull long total) {
        // Example: (1572864, 3145728) gives 1.50Mb/3.00Mb; nothing checks that progress is at most
        // total.
        return formatMegabytes(progress) + "/" + formatMegabytes(total);
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            // From API 23 only the cellular, Wi-Fi or Ethernet transports of the active network
            // count, so any other transport alone, or null capabilities, gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        result = true;
                    }
                }
            } else {
                // Older releases use NetworkInfo, where a connection still being set up also
                // counts; any exception is logged and the result stays false.
                try {
                    NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

                    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                        result = true;
                    }
                } catch (Exception e) {
                    Log.i("update_status", ":" + e.getMessage());
                }
            }
        }

        return result;
    }


    public static String normalizeArabicMarks(String arabic) {
        return arabic
                .replace("\u08ad", " ")//hizb
                .replace("\u01c1", "")
                .replace("\u0645\u0650\u0651", "\u0645\u0651\u0650")
                .replace("\u06d4", "") //circle
                .replace(" \u06d8", "\u06d8 ") //ini bismillah
                .replace("\u221e", "")  //PINDAHKAN pause
                .replace(" \u00a9", "\u06d5")  //lafadz (allah yang maha...)
                .replace("\u06de ", "")  //PINDAHKAN pause
                .replace("\u02d8", "\u0653")
                .replace("\u0628\u0650\u0651", "\u0628\u0651\u0650")
                .replace(" \u06e2 ", "\u06e2 ") //ini bismillah
                .replace("~", "\u0670") //ini wavy
                .replace("\u0644\u0650\u0651", "\u0644\u0651\u0650");
    }

    public static String getTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // A new formatter on each call uses the default locale and time zone, with a two-digit
        // year and a 24-hour clock.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yy HH:mm:ss");
        return formatter.format(calendar.getTime());
    }
    public static void shareText(final Context ctx, String body) {
        String package_name = ctx.getPackageName();
        String link = "https://play.google.com/store/apps/details?id="+package_name;

        try {
            String txt = body.replace("\u00a9", "\u06d5").replace("\u221e", "");
            String txt2 = "\n\nDibagikan menggunakan\n"+link;

            Intent ShareIntent = new Intent(Intent.ACTION_SEND);
            ShareIntent.setType("text/plain");
            ShareIntent.putExtra(Intent.EXTRA_TEXT, txt+txt2);
            ctx.startActivity(Intent.createChooser(ShareIntent,"Share Text"));
         }catch (Exception e)
         {
             Log.e("Error on sharing",e +" " );
             Toast.makeText(ctx, "App not Installed", Toast.LENGTH_SHORT).show();
         }
     }
    public static void hide(LinearLayout ll) {
        // INVISIBLE keeps the layout's space, so neighbouring views don't shift.
        ll.setVisibility(View.INVISIBLE);
    }

    public static void show(LinearLayout ll) {
        ll.setVisibility(LinearLayout.VISIBLE);
    }
 }
