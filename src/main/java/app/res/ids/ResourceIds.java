package app.res.ids;

public final class ResourceIds {

    public static final int primaryId;
    public static final int secondaryId;
    public static final int tertiaryId;


    static {
        // Each value is assigned once in the static initializer, so the final fields cannot
        // change.
        primaryId = 2131230840;
        secondaryId = 2131230841;
        tertiaryId = 2131230842;

    }

}
