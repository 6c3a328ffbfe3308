package app.res.ids;

public final class ResourceIdsMisc {

    public static final int primaryId;


    static {
        // The value is set once here and the field stays final.
        primaryId = 2131558586;
    }

}
