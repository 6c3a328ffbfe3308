package listeners;

/**
 * Row taps of the surah/juz picker list (SurahAdapter): a row's own tap, with the list's mode, and
 * the tap on a surah row's close button.
 */
public interface PickerListener {
    /**
     * surahMode tells whether the list shows surahs or juz.
     */
    void onPositionSelected(int position, boolean surahMode);

    void onPositionChanged(int position);
}
