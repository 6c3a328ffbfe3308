/*
 * Opens the share-card editor with a fixed intent (surah 112, ayah 1, Arabic text, translation and
 * a true flag) and checks the resulting card. The tests cover how its switches and sliders reshape
 * the card, how sharing wraps an image send intent in a chooser, and how a picked picture becomes
 * the background. Each test builds its own activity through start() and reaches the card's views
 * through the generated binding on the root layout. Native graphics mode makes the PNG encoding
 * and decoding run on the real Bitmap code, and a last test measures AspectRatioImageView directly
 * with ratioMode 2.
 */
package com.pro.hafiz.alquran.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;

import com.pro.hafiz.alquran.AspectRatioImageView;
import com.pro.hafiz.alquran.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.binding.ActivityShareAyatBinding;

/**
 * The ayah menu's "share as image" (AlQuranActivity.onShareAyat → IntentLauncher.launchShareAyat):
 * the card editor with the reader's extras (surah, ayah, Arabic, translation, indopak flag).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivityShareAyatTest {

    /**
     * The card starts with the Arabic line hidden, so this text is only checked through
     * visibility.
     */
    private static final String ARABIC = "قُلْ هُوَ اللّٰهُ اَحَدٌۚ";
    /**
     * This text appears on the card from the start and is compared word for word.
     */
    private static final String TRANSLATION = "Katakanlah (Nabi Muhammad), “Dialah Allah Yang Maha Esa.";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void switchesAndSlidersChangeTheCard() {
        ActivityShareAyat activity = start();
        ActivityShareAyatBinding card = ActivityShareAyatBinding.bind(activity.findViewById(com.pro.hafiz.alquran.R.id.rootLayout));

        // The title is built from the surah name and the ayah extra, 1.
        assertEquals("Al-Ikhlas : 1", card.titleGradientText.getText().toString());
        assertEquals(TRANSLATION, card.outlinedText.getText().toString());
        assertEquals(View.GONE, card.arabicVerseText.getVisibility());
        assertEquals(0.25f, card.coverImage.getAlpha(), 0.001f);

        // Each switch flips a single property. Pressing the translation switch twice moves the
        // text from INVISIBLE back to VISIBLE.
        card.arabicCheck.performClick();
        assertEquals(View.VISIBLE, card.arabicVerseText.getVisibility());
        card.translationCheck.performClick();
        assertEquals(View.INVISIBLE, card.outlinedText.getVisibility());
        card.translationCheck.performClick();
        assertEquals(View.VISIBLE, card.outlinedText.getVisibility());
        card.dimCheck.performClick();
        assertEquals(1f, card.coverImage.getAlpha(), 0.001f);
        // The dark choice turns both the translation and the Arabic text black.
        card.darkRadio.performClick();
        assertEquals(Color.BLACK, card.outlinedText.getCurrentTextColor());
        assertEquals(Color.BLACK, card.arabicVerseText.getCurrentTextColor());

        card.backgroundAlphaSeekBar.setProgress(5);
        // Progress 5 gives alpha 0.5, which fits progress divided by ten.
        assertEquals(0.5f, card.coverImage.getAlpha(), 0.001f);
        // The text sizes are in sp, so the expected pixels are scaledDensity multiples.
        float density = activity.getResources().getDisplayMetrics().scaledDensity;
        card.translationSizeSeekBar.setProgress(12);
        // Translation progress 12 gives 22 sp, and Arabic progress 20 gives 30 sp: both are
        // progress plus 10. The title moves with the translation slider to 36 sp.
        assertEquals(22 * density, card.outlinedText.getTextSize(), 0.01f);
        assertEquals(36 * density, card.titleGradientText.getTextSize(), 0.01f);
        card.arabicSizeSeekBar.setProgress(20);
        assertEquals(30 * density, card.arabicVerseText.getTextSize(), 0.01f);
    }

    @Test
    public void shareSendsTheCardAsAnImage() {
        ActivityShareAyat activity = start();
        ActivityShareAyatBinding card = ActivityShareAyatBinding.bind(activity.findViewById(com.pro.hafiz.alquran.R.id.rootLayout));

        card.shareImageText.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no share chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        // The share text starts with the card's title, followed by a blank line and then a credit
        // line.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Al-Ikhlas : 1\n\nDibagikan menggunakan\n"));
    }

    @Test
    public void pickingAnImageSetsTheBackground() {
        ActivityShareAyat activity = start();
        ActivityShareAyatBinding card = ActivityShareAyatBinding.bind(activity.findViewById(R.id.rootLayout));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 7 by 5 PNG kept in memory. Its width of 7 tells it apart from any default background.
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver shadow serves these bytes for the Uri. The supplier hands out a
        // fresh stream each time it is opened.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));

        card.pickBackgroundText.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker's RESULT_OK comes back carrying the Uri as data, and the activity loads it
        // into the cover image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(7, ((BitmapDrawable) card.coverImage.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void ratioModeTwoKeepsTheMeasuredProportions() {
        ActivityShareAyat activity = start();
        // Both a portrait size and a landscape size are tried under exact specs. Ratio mode 2 must
        // keep each one unchanged.
        for (int[] size : new int[][]{{100, 300}, {300, 100}}) {
            AspectRatioImageView view = new AspectRatioImageView(activity,
                    Robolectric.buildAttributeSet().addAttribute(R.attr.ratioMode, "2").build());
            view.measure(MeasureSpec.makeMeasureSpec(size[0], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size[1], MeasureSpec.EXACTLY));
            assertEquals(size[0], view.getMeasuredWidth());
            assertEquals(size[1], view.getMeasuredHeight());
        }
    }

    private ActivityShareAyat start() {
        // The extras are the ones the reader passes, under the same keys: surah 112, ayah 1, the
        // Arabic, the translation and a true flag.
        Intent intent = new Intent(context, ActivityShareAyat.class)
                .putExtra("jP8W", 112).putExtra("yU6E", 1)
                .putExtra("zN0A", ARABIC).putExtra("yA8E", TRANSLATION).putExtra("hN6S", true);
        ActivityShareAyat activity = Robolectric.buildActivity(ActivityShareAyat.class, intent).setup().get();
        // Runs the work the activity posted while it was being set up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
