/*
 * Builds a shareable image of one verse. onCreate takes the surah, verse, Arabic text and
 * translation from the launching intent's extras and fills the title and text views using the
 * stored sizes and font. It then wires checkboxes, radios and sliders to change colours,
 * visibility, text sizes and the background's alpha. A background image can be picked from the
 * gallery through a launcher registered in onStart, and the result is decoded into coverImage.
 * Sharing captures rightPanel as a bitmap, inserts it into the media store and sends it with
 * ACTION_SEND. Below API 33, picking and sharing both need the storage permissions first, and
 * request codes 34 and 35 let onRequestPermissionsResult resume the right action.
 */
package com.pro.hafiz.alquran.reader;

import app.binding.ActivityShareAyatBinding;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.media.AppUtils;
import app.quran.FontCache;
import app.quran.SurahNames;

/**
 * Relies on prefs inherited from BaseActivity for the text sizes and the chosen Arabic font.
 */
public class ActivityShareAyat extends BaseActivity {
    private static final String TAG = "ActivityShareAyat";

    private ActivityShareAyatBinding binding;

    /**
     * Surah name and verse number joined by " : ", set once in onCreate. It is used as the title
     * text and as the first line of the shared message.
     */
    private String shareText;

    /**
     * Current translation text size. It starts at the stored preference and is updated by the
     * translation slider, so toggleTextVisibility can restore it when the text is shown again.
     */
    private int fontSize;

    /**
     * Null until the first onStart registers it.
     */
    private ActivityResultLauncher<Intent> pickImageLauncher;

    /**
     * Renders the layout through its drawing cache and returns a copy, so the result no longer
     * depends on the cache after it is switched off. It is called only after a tap or a permission
     * grant, when rightPanel is on screen.
     */
    private static Bitmap captureLayout(RelativeLayout layout) {
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
        layout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Resolves the picked content URI to a file path through the DATA column and decodes that file
     * into the cover image; nothing happens for a null URI or a null cursor. From API 33, where the
     * storage permissions are not granted, the image is read through the URI that the picker
     * grants.
     */
    private void loadImageFromUri(Uri uri) throws IOException {
        String[] filePathColumn = { MediaStore.Images.Media.DATA };

        if (uri != null && Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // decodeStream returns null for data it cannot decode, which clears the cover
                // image instead of failing.
                binding.coverImage.setImageBitmap(BitmapFactory.decodeStream(in));
            }
        } else if (uri != null) {
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                // The return value of moveToFirst is not checked, so an empty cursor makes
                // getString throw; callers catch that and log it, and the cursor is closed.
                String filePath;
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    filePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }

                // Load the selected image
                if (hasStoragePermission()) {
                    // decodeFile returns null for an unreadable path, which leaves the cover image
                    // empty.
                    Bitmap selectedImage = BitmapFactory.decodeFile(filePath);
                    binding.coverImage.setImageBitmap(selectedImage);
                }
            }
        }
    }

    /**
     * Both read and write must be granted; one alone counts as missing, and pickImage and
     * shareImage then request both again.
     */
    private boolean hasStoragePermission() {
        int writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        return writeStorage == PackageManager.PERMISSION_GRANTED
                && readStorage == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A radio listener runs for the button being unchecked as well as the one being checked.
     * Acting only on isChecked means only the chosen theme is applied. This theme uses white text
     * with a black outline stroke on the translation.
     */
    private void applyLightTheme(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            binding.arabicVerseText.setTextColor(Color.WHITE);
            binding.outlinedText.setTextColor(Color.WHITE);
            binding.titleGradientText.setTextColor(Color.WHITE);
            binding.outlinedText.setStrokeColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    /**
     * Black text with a transparent stroke, so the translation shows no outline.
     */
    private void applyDarkTheme(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            binding.arabicVerseText.setTextColor(Color.BLACK);
            binding.outlinedText.setTextColor(Color.BLACK);
            binding.titleGradientText.setTextColor(Color.BLACK);
            binding.outlinedText.setStrokeColor(Color.TRANSPARENT);
        }
    }

    /**
     * Uses the accent colour for all three texts and keeps the black outline.
     */
    private void applyAccentTheme(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            binding.arabicVerseText.setTextColor(ContextCompat.getColor(this, R.color.accent));
            binding.outlinedText.setTextColor(ContextCompat.getColor(this, R.color.accent));
            binding.titleGradientText.setTextColor(ContextCompat.getColor(this, R.color.accent));
            binding.outlinedText.setStrokeColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    /**
     * On API 33 and above the picker opens without the storage permissions, which are not granted
     * there; below that it waits for both to be granted.
     */
    private void pickImage(View view) {
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            if (hasStoragePermission()) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickImageLauncher.launch(photoPickerIntent);
            } else {
                requestStoragePermissions(34);
            }
        } else {
            pickImageLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        }
    }

    /**
     * From API 33 the capture is shared at once. Below that, without both storage permissions,
     * request 35 is made, and onRequestPermissionsResult finishes the share after a grant.
     */
    private void shareImage(View view) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            shareBitmap(captureLayout(binding.rightPanel));
        } else {
            if (hasStoragePermission()) {
                shareBitmap(captureLayout(binding.rightPanel));
            } else {
                requestStoragePermissions(35);
            }
        }
    }

    /**
     * An INVISIBLE view keeps its layout space, so the size drops to 1 to shrink that space.
     * Showing the text restores fontSize; for example, slider progress 8 left fontSize at 18,
     * which is the size used when it reappears.
     */
    private void toggleTextVisibility(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            binding.outlinedText.setVisibility(View.VISIBLE);
            binding.outlinedText.setTextSize(fontSize);
        } else {
            binding.outlinedText.setVisibility(View.INVISIBLE);
            binding.outlinedText.setTextSize(1);
        }
    }

    /**
     * Controls the Arabic verse view. GONE removes its space from rightPanel and so from the
     * captured image.
     */
    private void toggleTranslationVisibility(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            binding.arabicVerseText.setVisibility(View.VISIBLE);
        } else {
            binding.arabicVerseText.setVisibility(View.GONE);
        }
    }

    /**
     * Dimming sets 0.25, the same level onCreate starts with, and unchecking makes the image fully
     * opaque. The alpha slider can change the value independently afterwards.
     */
    private void toggleImageAlpha(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            binding.coverImage.setAlpha(0.25f);
        } else {
            binding.coverImage.setAlpha(1f);
        }
    }

    /**
     * Opens this app's details page in system settings, where denied storage permissions can be
     * granted by hand.
     */
    private void openAppSettings(View view) {
        Intent appPermissionIntent = new Intent();
        appPermissionIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appPermissionIntent.setData(Uri.fromParts("package", getPackageName(), null));
        appPermissionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(appPermissionIntent);
    }

    /**
     * Only RESULT_OK with a data intent loads anything, so a cancel leaves the current cover. Any
     * exception from loading, such as a cursor with no rows, is logged instead of crashing.
     */
    private void onPickResult(ActivityResult result) {
        try {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent imageReturnedIntent = result.getData();
                if (imageReturnedIntent != null) {
                    Uri uri = imageReturnedIntent.getData();
                    loadImageFromUri(uri);
                }
            }
        } catch (Exception e) {
            Log.e("User Cancelled", "Err :"  + e.getMessage());
        }
    }

    /**
     * Request code 34 (pick) or 35 (share) must match the check in onRequestPermissionsResult, or
     * the grant is never handled.
     */
    private void requestStoragePermissions(int requestCode) {
        ActivityCompat.requestPermissions(
                this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode
        );
    }

    /**
     * Request code 2000 loads only on RESULT_OK. Other codes attempt a load whatever the result,
     * and a null intent ends in the logged exception.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        Uri uri;

        if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    uri = imageReturnedIntent.getData();
                    loadImageFromUri(uri);
                } catch (Exception e) {
                    Log.e("User Cancelled", "Err :" + e.getMessage());
                }
            }
        } else {
            try {
                uri = imageReturnedIntent.getData();
                loadImageFromUri(uri);
            } catch (Exception e) {
                Log.e("User Cancelled", "Err :" + e.getMessage());
            }
        }
    }

    /**
     * Writes the bitmap into the shared image collection with insertImage and sends its content
     * URI through a chooser. The text extra carries shareText followed by a store address built
     * from the package name. Any failure is logged and shown as a short toast.
     */
    private void shareBitmap(Bitmap aBitmap) {
        String templateSharedMessage = "https://play.google.com/store/apps/details?id=" + getPackageName();

        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            aBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), aBitmap, "Title", null);
            // insertImage returns null on failure, and Uri.parse(null) throws, which the catch
            // below logs and shows.
            Uri uri = Uri.parse(bitmapPath);
            Intent mediaIntent = new Intent(Intent.ACTION_SEND);
            mediaIntent.setType("image/*");
            mediaIntent.putExtra(Intent.EXTRA_STREAM, uri);
            mediaIntent.putExtra(Intent.EXTRA_TEXT, shareText + "\n\nDibagikan menggunakan\n" + templateSharedMessage);
            startActivity(Intent.createChooser(mediaIntent, "Share with"));
        } catch (Exception ex) {
            Log.e("Error on sharing", ex + " ");
            Toast.makeText(this, "Terjadi kesalahan!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityShareAyatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both typefaces are loaded up front; the switch below picks one from the font preference.
        Typeface lateefTypeface = FontCache.getTypeface(ActivityShareAyat.this, "Lateef");
        Typeface scheherazadeTypeface = FontCache.getTypeface(ActivityShareAyat.this, "Scheherazade");

        int arabicSize = prefs.getArabicTextSize();
        int translationSize = prefs.getTranslationTextSize();

        // Seeded here so toggleTextVisibility has the stored size before the translation slider is
        // ever moved.
        fontSize = translationSize;

        // These states are set before their listeners are attached, so no listener runs here.
        // Their effects, the dim alpha and the hidden Arabic text, are applied directly further
        // down.
        binding.translationCheck.setChecked(true);
        binding.arabicCheck.setChecked(false);
        binding.dimCheck.setChecked(true);
        binding.coverImage.setAlpha(0.25f);

        String TEXT_1_TAG = "zN0A";
        String TEXT_1_OPT = "Gagal menampilkan teks";

        String TEXT_2_TAG = "yA8E";
        String TEXT_2_OPT = "Gagal menampilkan teks";

        Bundle bundle = getIntent().getExtras();

        // Defaults used for a missing bundle or missing keys: surah 1, verse 1, the fallback text
        // and the indopak cleaning path.
        int surah = 1, ayah = 1;

        String arabicText = TEXT_1_OPT, translationText = TEXT_2_OPT;

        boolean indopak = true;

        if (bundle != null) {
            surah = bundle.getInt("jP8W", 1);
            ayah = bundle.getInt("yU6E", 1);

            arabicText = bundle.getString(TEXT_1_TAG, TEXT_1_OPT);
            translationText = bundle.getString(TEXT_2_TAG, TEXT_2_OPT);
            indopak = bundle.getBoolean("hN6S", true);
        }

        // surah is 1-based; a value below 1 or above the length of SurahNames.names throws here.
        shareText = SurahNames.names[surah - 1] + " : " + ayah;

        binding.arabicVerseText.setTextSize(arabicSize);
        binding.outlinedText.setTextSize(translationSize);

        binding.titleGradientText.setText(shareText);
        binding.outlinedText.setText(translationText);
        // indopak chooses which AppUtils cleaner is applied to the Arabic text before it is
        // displayed.
        binding.arabicVerseText.setText(indopak ? AppUtils.cleanArabicText(arabicText) : AppUtils.cleanArabicOrthography(arabicText));
        binding.arabicVerseText.setVisibility(View.GONE);
        // Checked before the radio listeners exist, so applyLightTheme does not run; the next four
        // lines repeat its colours by hand.
        binding.lightRadio.setChecked(true);
        binding.arabicVerseText.setTextColor(Color.WHITE);
        binding.outlinedText.setTextColor(Color.WHITE);
        binding.titleGradientText.setTextColor(Color.WHITE);
        binding.outlinedText.setStrokeColor(ContextCompat.getColor(this, R.color.black));
        // The title is 14 larger than the translation, so 18 gives 32, and the translation slider
        // keeps the same gap.
        binding.titleGradientText.setTextSize(translationSize + 14);

        binding.lightRadio.setOnCheckedChangeListener((button, isChecked) -> applyLightTheme(button, isChecked));

        binding.darkRadio.setOnCheckedChangeListener((button, isChecked) -> applyDarkTheme(button, isChecked));

        binding.accentRadio.setOnCheckedChangeListener((button, isChecked) -> applyAccentTheme(button, isChecked));

        // Only "Font 2" or "Scheherazade" select Scheherazade; any other value, including an
        // unknown one, falls to Lateef.
        String selectedFont = prefs.getString("fD0Y", "Lateef");

        switch (selectedFont) {
            case "Font 2":
            case "Scheherazade":
                binding.arabicVerseText.setTypeface(scheherazadeTypeface);
                break;
            case "Font 1":
            default:
                binding.arabicVerseText.setTypeface(lateefTypeface);
        }

        binding.pickBackgroundText.setOnClickListener(view -> pickImage(view));

        binding.shareImageText.setOnClickListener(view -> shareImage(view));

        binding.translationCheck.setOnCheckedChangeListener((button, isChecked) -> toggleTextVisibility(button, isChecked));

        binding.arabicCheck.setOnCheckedChangeListener((button, isChecked) -> toggleTranslationVisibility(button, isChecked));

        binding.dimCheck.setOnCheckedChangeListener((button, isChecked) -> toggleImageAlpha(button, isChecked));

        // Set before the listener is attached, so the 0.25 alpha applied above stays until the
        // user moves the slider.
        binding.backgroundAlphaSeekBar.setProgress(25);
        binding.backgroundAlphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Alpha is progress times 0.1, so progress 5 gives 0.5.
                float alphaLevel = progress;
                alphaLevel *= 0.1f;
                binding.coverImage.setAlpha(alphaLevel);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // The sliders hold size minus 10, so size 18 gives progress 8, and the listeners add 10
        // back. These are set before those listeners exist, so no size changes happen here.
        binding.translationSizeSeekBar.setProgress(translationSize - 10);
        binding.arabicSizeSeekBar.setProgress(arabicSize - 10);

        binding.arabicSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.arabicVerseText.setTextSize(progress + 10);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        binding.translationSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also updates the shared fontSize, so hiding and reshowing the translation keeps
                // the slider's size.
                fontSize = progress + 10;
                binding.outlinedText.setTextSize(fontSize);
                binding.titleGradientText.setTextSize(fontSize + 14);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the keep-screen-on window flag as the activity ends.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionResult");
        // Results for any other request code are ignored.
        if (requestCode != 34 && requestCode != 35) {
            return;
        }

        if (grantResults.length <= 0) {
            Log.i(TAG, "User interaction was cancelled.");
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 35) {
            shareBitmap(captureLayout(binding.rightPanel));
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Start the Intent

            pickImageLauncher.launch(photoPickerIntent);
        } else {
            // Permission denied: offer a shortcut to the app's settings screen.

            Snackbar.make(findViewById(R.id.rootLayout),
                    R.string.permission_denied_explanation, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.settings, view -> openAppSettings(view))
                    .show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered at the first onStart only, and kept through restarts; pickImage before the
        // first onStart would find it null.
        if (pickImageLauncher == null) {
            pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPickResult(result));
        }
    }
}
