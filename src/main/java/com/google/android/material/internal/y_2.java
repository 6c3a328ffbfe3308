/*
 * Builds a StaticLayout from text, a TextPaint and a width fixed at creation through c, with the
 * other settings changed by chained setters that each return the same instance. a() reads those
 * settings. On API 23 and up it hands them to StaticLayout.Builder. Below that it calls a hidden
 * StaticLayout constructor, which b() looks up by reflection and caches in static fields shared by
 * every instance. Any failure on the reflective path reaches the caller as the checked a_2
 * exception, which wraps the cause.
 */
package com.google.android.material.internal;

import android.os.Build.VERSION;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.StaticLayout.Builder;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;

import java.lang.reflect.Constructor;

import androidx.core.util.Preconditions;

final class y_2 {
  private static boolean o;
  private Alignment f;
  private boolean k;
  private int g;
  private float i;
  private float h;
  private int j;
  private final int c;
  private CharSequence a;
  private final TextPaint b;
  private boolean l;
  private int e;
  private TruncateAt m;
  private static Constructor<StaticLayout> p;
  private int d;
  private static Object q;
  static final int n;

  /**
   * Defaults cover the whole text (start 0, end at its length), normal alignment, no line limit,
   * no added spacing with multiplier 1, padding included and the platform hyphenation default.
   */
  private y_2(CharSequence text, TextPaint paint, int width) {
    super();
    this.a = text;
    this.b = paint;
    this.c = width;
    this.d = 0;
    this.e = text.length();
    this.f = Alignment.ALIGN_NORMAL;
    this.g = Integer.MAX_VALUE;
    this.h = 0.0f;
    this.i = 1.0f;
    this.j = n;
    this.k = true;
    this.m = null;
  }

  public static y_2 c(CharSequence text, TextPaint paint, int width) {
    return new y_2(text, paint, width);
  }

  public StaticLayout a() throws a_2 {
    if (this.a == null) {
      this.a = "";
    }

    int width = Math.max(0, this.c);
    CharSequence source = this.a;
    // Only a one-line layout is ellipsized up front, so the text already fits the width (a
    // negative width counts as 0) before layout.
    if (this.g == 1) {
      source = TextUtils.ellipsize(source, this.b, width, this.m);
    }

    // Ellipsizing can shorten the text, so the end index is clamped to it: an end of 40 on text
    // cut to 12 characters becomes 12.
    this.e = Math.min(source.length(), this.e);
    if (VERSION.SDK_INT >= 23) {
      // A single right-to-left line is aligned opposite; this overwrites the stored alignment, so
      // later builds keep it.
      if (this.l && this.g == 1) {
        this.f = Alignment.ALIGN_OPPOSITE;
      }

      Builder builder = Builder.obtain(source, this.d, this.e, this.b, width);
      builder.setAlignment(this.f);
      builder.setIncludePad(this.k);
      builder.setTextDirection(this.l ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
      TruncateAt truncateAt = this.m;
      if (truncateAt != null) {
        builder.setEllipsize(truncateAt);
      }

      builder.setMaxLines(this.g);
      float spacingAdd = this.h;
      // Spacing is set only when it differs from the defaults of 0 added and 1 times.
      if (spacingAdd != 0.0f || this.i != 1.0f) {
        builder.setLineSpacing(spacingAdd, this.i);
      }

      if (this.g > 1) {
        builder.setHyphenationFrequency(this.j);
      }

      return builder.build();
    } else {
      // Before API 23 the hidden StaticLayout constructor is reached through reflection.
      this.b();

      try {
        // checkNotNull throws if the cached constructor or direction is missing; that and any
        // reflection error become a_2.
        return Preconditions.checkNotNull(p).newInstance(source, this.d, this.e, this.b, width, this.f, Preconditions.checkNotNull(q), 1.0F, 0.0F, this.k, null, width, this.g);
      } catch (Exception exception) {
        throw new a_2(exception);
      }
    }
  }

  public y_2 d(Alignment alignment) {
    this.f = alignment;
    return this;
  }

  public y_2 e(TruncateAt truncateAt) {
    this.m = truncateAt;
    return this;
  }

  public y_2 f(int frequency) {
    this.j = frequency;
    return this;
  }

  public y_2 g(boolean includePad) {
    this.k = includePad;
    return this;
  }

  public y_2 h(boolean rtl) {
    this.l = rtl;
    return this;
  }

  public y_2 i(float spacingAdd, float spacingMult) {
    this.h = spacingAdd;
    this.i = spacingMult;
    return this;
  }

  public y_2 j(int maxLines) {
    this.g = maxLines;
    return this;
  }

  public y_2 k(StaticLayoutBuilderConfigurer config) {
    return this;
  }

  static {
   // The hyphenation default is 1 on API 23 and up, otherwise 0; o starts false so the first
   // reflective build performs the lookup.
   n = VERSION.SDK_INT >= 23 ? 1:0;
   o = false;
  }

  /**
   * After one successful lookup, o makes later calls return at once. It is called only from the
   * pre-23 branch of a(), so useRtl is false there and the cached direction is LTR.
   */
  private void b() throws a_2 {
   if (o) {
     return;
   }

   try {
      boolean useRtl = this.l && VERSION.SDK_INT >= 23;
     q = useRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;

     final Class<StaticLayout> layoutClass = StaticLayout.class;
     final Class<?>[] parameterTypes = new Class[]{CharSequence.class, int.class, int.class, TextPaint.class, int.class, Alignment.class, TextDirectionHeuristic.class, float.class, float.class, boolean.class, TextUtils.TruncateAt.class, int.class, int.class};
     p = layoutClass.getDeclaredConstructor(parameterTypes);
     p.setAccessible(true);
     o = true;
     } catch (Exception exception) {
      throw new a_2(exception);
      }
   }

  static class a_2 extends Exception {
    a_2(Throwable cause) {
      super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
    }
  }
}
