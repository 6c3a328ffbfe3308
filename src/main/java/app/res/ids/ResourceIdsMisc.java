package app.res.ids;

import com.pro.hafiz.alquran.R;

/**
 * Exposes one layout resource id from the generated R class.
 */
public final class ResourceIdsMisc {

    public static final int primaryId;


    static {
        primaryId = R.layout.tafsir_list;
    }

}
