package app.res.ids;

public final class ResourceIdsExtra {


    public static final int primaryId;
    public static final int secondaryId;


    static {

        // These are fixed once at class load and never reassigned.
        primaryId = 2131362251;
        secondaryId = 2131362252;

    }

}
