package app.res.ids;

import com.pro.hafiz.alquran.R;

/**
 * Exposes three drawable resource ids as constants, assigned once from the generated R class when
 * the class loads.
 */
public final class ResourceIds {

    public static final int primaryId;
    public static final int secondaryId;
    public static final int tertiaryId;


    static {
        primaryId = R.drawable.ic_ayah_count_plus;
        secondaryId = R.drawable.ic_boomark_day;
        tertiaryId = R.drawable.ic_boomark_ok;

    }

}
