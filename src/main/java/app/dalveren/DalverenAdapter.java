/*
 * Builds nested expandable topic views and fills them with Quran verses. expandSubJudul fills a
 * topic row with subtopics from PrayerData.subtopics, and tapping a subtopic reads its asset file
 * through loadDalverenStreams, adding one row per line. Tapping such a row shows its first verse
 * through bindAyatText, plus a clickable reference list from showAyatList when the line names more
 * verses. Tapping a shown verse reports it to the OnBookmarkSelectedListener given to setCallback.
 */
package app.dalveren;

import app.bookmark.QuranQueries;

import app.binding.AyatItemBinding;
import app.binding.AyatListBinding;
import app.binding.ItemExpandableBinding;
import app.binding.StreamItemBinding;
import app.binding.StreamListBinding;

import app.listener.OnBookmarkSelectedListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.customviews.ExpandableLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import app.media.AppUtils;
import app.quran.FontCache;
import app.quran.PrayerData;
import app.quran.SurahNames;

public class DalverenAdapter {
	private final Context context;
	private final int activeColor, textColor, highlightColor;
	private final String script, translation;
	private OnBookmarkSelectedListener callback;

	/**
	 * arrayColors must hold at least three values (active, text, highlight) and arrayStrings at
	 * least two (script, translation); shorter arrays throw ArrayIndexOutOfBoundsException.
	 */
	public DalverenAdapter(Context context, int[] arrayColors,
			String[] arrayStrings) {
		this.context = context;
		this.activeColor = arrayColors[0];
		this.textColor = arrayColors[1];
		this.highlightColor = arrayColors[2];
		this.script = arrayStrings[0];
		this.translation = arrayStrings[1];
	}

	/**
	 * Collapsing restores activeColor on the title and arrow; when expanding, the expand call is
	 * left to loadDalverenStreams, which makes it after the content is rebuilt.
	 */
	private void onSubJudulClick(ItemExpandableBinding item,
			final int parPos, final int childPos,
			View view) {
		if (item.expandableLayout.isExpanded()) {
			item.expandableLayout.collapse();
			ArrowAnimations.animateArrowUp(item.icon, activeColor);
			item.titleText.setTextColor(activeColor);
		} else {
			ArrowAnimations.animateArrowDown(item.icon, textColor);
			item.titleText.setTextColor(textColor);
			loadDalverenStreams(item.expandableLayout,
					parPos, childPos);
		}
	}

	/**
	 * Does nothing when no view holder is bound at pos, such as a row scrolled off screen; any
	 * exception during the rebuild is only logged.
	 */
	public void expandSubJudul(RecyclerView rv, int pos) {
		try {
			RecyclerView.ViewHolder holder =
					rv.findViewHolderForAdapterPosition(pos);
			if (holder != null) {
				ImageView imageView = holder.itemView
						.findViewById(R.id.expandable_item_icon);
				TextView textView = holder.itemView
						.findViewById(R.id.expandable_item_title_text);
				ExpandableLayout layout = holder.itemView
						.findViewById(R.id.expandable_item_expandable_layout);
				if (layout.isExpanded()) {
					layout.collapse();
					textView.setTextColor(activeColor);
					ArrowAnimations.animateArrowUp(imageView, highlightColor);
				} else {
					ArrowAnimations.animateArrowDown(imageView,
							textColor);
					textView.setTextColor(textColor);
					// Clearing first keeps repeated expansions from stacking duplicate subtopic
					// lists.
					layout.removeAllViews();
					StreamListBinding binding =
							StreamListBinding.inflate(
									LayoutInflater.from(context));
					// pos is the adapter position and also the index into PrayerData.subtopics, so
					// both orders must agree.
					String[] arrSubJudul = PrayerData.subtopics[pos];
					for (int i = 0; i < arrSubJudul.length; i++) {
						final int child = i;
						ItemExpandableBinding item =
								ItemExpandableBinding.inflate(
										LayoutInflater.from(context));
						item.titleText.setText(arrSubJudul[i]);
						item.contentLayout.setOnClickListener(
								v -> onSubJudulClick(item, pos,
										child, v));
						binding.container.addView(item.getRoot());
					}
					layout.addView(binding.getRoot());
					layout.expand();
				}
			}
		} catch (Exception e) {
			Log.i("Dalveren", "Error addSubJudul", e);
		}
	}

	/**
	 * Reads streams/dalveren/<parPos>_<childPos>.txt from assets (parPos 2 and childPos 0 open
	 * 2_0.txt) and adds one row per line. Each line is split at '#': for "Title#2:153 3:200" the
	 * row text is "Title" and the space-separated references ["2:153", "3:200"] go to
	 * onSubtitleClick.
	 */
	public void loadDalverenStreams(ExpandableLayout layout, 
			final int parPos, final int childPos) {
		if (layout != null) {
			layout.removeAllViews();
			StreamListBinding binding =
					StreamListBinding.inflate(
							LayoutInflater.from(context));
			try (InputStream is =
						context.getAssets().open("streams"
						+ File.separator + "dalveren"
						+ File.separator
						+ parPos + "_" + childPos + ".txt");
				BufferedReader br = new BufferedReader(
						new InputStreamReader(is))) {
				String line;
				while ((line = br.readLine()) != null) {
					StreamItemBinding item =
							StreamItemBinding.inflate(
									LayoutInflater.from(context));
					String[] split = line.split("#");
					String strTitle = split[0];
					String[] stringArray = split[1].split(" ");
					item.titleText.setText(strTitle);
					item.titleText.setOnClickListener(view ->
							onSubtitleClick(item,
									stringArray, view));
					binding.container.addView(item.getRoot());
				}
			} catch (Exception e) {
				layout.collapse();
			}
			layout.addView(binding.getRoot());
			layout.expand();
		}
	}
	
	/**
	 * Toggles a verse row: collapsing hides both the reference list and the verse and clamps the
	 * title to one line, while expanding allows four lines and binds the first reference.
	 */
	private void onSubtitleClick(StreamItemBinding item, 
			String[] stringArray, View v) {
		if (item.expandableLayout.isExpanded()) {
			item.ayatList.collapse();
			item.expandableLayout.collapse();
			item.titleText.setMaxLines(1);
		} else {
			item.titleText.setMaxLines(4);
			String[] array = stringArray[0].split(":");
			int surah = app.quran.AppUtils.parseIntOrDefault(array[0]);
			int ayat = app.quran.AppUtils.parseIntOrDefault(array[1]);
			bindAyatText(item.expandableLayout, 
					item.ayatContainer, item.arabicText, 
					item.translationText, item.referenceText,
					surah, ayat);
			// A reference list is shown only when the line names more than one verse; choosing an
			// entry re-binds this row through refreshAyat.
			if (stringArray.length > 1) {
				showAyatList(item.ayatList, stringArray,
						(suraNo, ayatNo) -> refreshAyat(item,
								suraNo, ayatNo));
			}
		}
	}

	private void refreshAyat(StreamItemBinding item,
			int suraNo, int ayatNo) {
		item.expandableLayout.expand();
		bindAyatText(item.expandableLayout,
				item.ayatContainer, item.arabicText,
				item.translationText, item.referenceText,
				suraNo, ayatNo);
	}
	
	@SuppressLint("SetTextI18n")
	private void bindAyatText(ExpandableLayout expandableLayout,
			LinearLayout ayatContainer, final TextView tvArabic,
			TextView tvTranslation, TextView tvRef,
			final int suraNo, final int ayatNo) {
		String[] strings =
				QuranQueries.getVerseColumns(context,
						suraNo, ayatNo, script, translation);
		// Only the exact script value "indopak" selects Lateef at size 32; every other value gets
		// Uthmanic at 26 with the other cleaning routine.
		if (script.equals("indopak")) {
			tvArabic.setTypeface(
					FontCache.getTypeface(context, "Lateef"));
			tvArabic.setTextSize(32);
			tvArabic.setText(AppUtils.cleanArabicText(strings[0]));
		} else {
			tvArabic.setTypeface(
					FontCache.getTypeface(context, "Uthmanic"));
			tvArabic.setTextSize(26);
			tvArabic.setText(AppUtils.cleanArabicOrthography(strings[0]));
		}
		tvRef.setTextColor(textColor);
		// SurahNames.names is indexed from 0 while suraNo starts at 1, so sura 2 reads names[1]; a
		// sura of 0 or one past the array's end throws.
		tvRef.setText("QS. " + SurahNames.names[suraNo - 1] + " ayat " + ayatNo);
		tvTranslation.setText(strings[1]);
		// The listener is replaced on every bind, so a tap reports the verse currently shown.
		ayatContainer.setOnClickListener(view ->
				notifyAyatSelected(suraNo, ayatNo, view));
		expandableLayout.expand();
	}
	
	private void showAyatList(ExpandableLayout ll, 
			String[] ayatArr, final AyatSelectListener listener) {
		// Nothing is built for a missing layout or array; existing content is cleared so that
		// re-expanding does not duplicate entries.
		if (ll == null || ayatArr == null) return;
		ll.removeAllViews();
		final ArrayList<TextView> views =
				new ArrayList<TextView>();
		AyatListBinding binding = AyatListBinding.inflate(
				LayoutInflater.from(context));
		for (int j = 0; j <= ayatArr.length - 1; j++) {
			final AyatItemBinding item =
					AyatItemBinding.inflate(
							LayoutInflater.from(context));
			String[] array = ayatArr[j].split(":");
			// Integer.parseInt throws NumberFormatException on a non-numeric part, and nothing
			// here catches it.
			final int suraNo = Integer.parseInt(array[0]);
			final int ayatNo = Integer.parseInt(array[1]);
			item.textView.setText(
					ayatArr[j].replace(":", " : "));
			item.textView.setOnClickListener(
					new AyatClickListener(this,
							array, views, item, listener,
							suraNo, ayatNo));
			binding.container.addView(item.getRoot());
			// The entry is added before the next line so views.get(0) exists; the first entry is
			// recoloured on each pass to mark it as selected, matching the verse onSubtitleClick
			// binds first.
			views.add(item.textView);
			// set selected hubungan ayat
			views.get(0).setTextColor(textColor);
		} //for ayatarr
		ll.addView(binding.getRoot());
		ll.expand();
	}

	public static void dispatchAyatClick(DalverenAdapter adapter,
			String[] parts, ArrayList<TextView> views,
			AyatItemBinding binding, AyatSelectListener listener,
			int suraNo, int ayatNo, View view) {
		adapter.highlightAyat(parts, views, binding,
				listener, suraNo, ayatNo, view);
	}

	private void highlightAyat(String[] parts,
			ArrayList<TextView> views, AyatItemBinding item,
			AyatSelectListener listener, int suraNo,
			int ayatNo, View view) {
		// Acts only on a two-part reference: every entry gets highlightColor, then the clicked one
		// gets textColor, so the text colour marks the selection before the listener re-binds the
		// verse.
		if (parts.length == 2) {
			for (TextView tv : views) {
				tv.setTextColor(highlightColor);
			}
			item.textView.setTextColor(textColor);
			listener.onAyatSelected(suraNo, ayatNo);
		}
	}
	
	public void setCallback(OnBookmarkSelectedListener callback) {
		this.callback = callback;
	}
	
	private void notifyAyatSelected(int suraNo, int ayatNo,
			View view) {
		if (callback != null) {
			callback.onBookmarkSelected(suraNo, ayatNo);
		}
	}
	
	/**
	 * Implemented by the lambda in onSubtitleClick, which forwards to refreshAyat.
	 */
	interface AyatSelectListener {
		void onAyatSelected(int suraNo, int ayatNo);
	}
}
