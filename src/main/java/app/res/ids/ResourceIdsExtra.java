package app.res.ids;

import com.pro.hafiz.alquran.R;

/**
 * Exposes two view id constants, copied from the generated R class when the class loads.
 */
public final class ResourceIdsExtra {


    public static final int primaryId;
    public static final int secondaryId;


    static {

        primaryId = R.id.res_ids_extra_primary;
        secondaryId = R.id.res_ids_extra_secondary;

    }

}
