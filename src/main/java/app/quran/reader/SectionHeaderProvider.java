/*
 * Gives SectionHeaderDecoration each position's titles, header type and reserved height.
 */
package app.quran.reader;

public interface SectionHeaderProvider {

    String getSurahTitle(int position);

    String getJuzTitle(int position);

    int getHeaderType(int position);

    int getHeaderHeight(int position);
}
