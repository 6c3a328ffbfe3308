package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.pro.hafiz.alquran.R;

import java.util.ArrayList;

/**
 * Suggestions for the folder field of ActivityNewFolder: the saved-verse folders, filtered by what
 * has been typed (ArrayAdapter's filter on CategoryItem.toString, the folder name). textViewId is
 * the text view of the row layout item_search_form.
 */
public class FolderAdapter extends ArrayAdapter<CategoryItem> {

    public FolderAdapter(Context context, int textViewId, ArrayList<CategoryItem> folders) {
        // The row layout is fixed. textViewId must name a TextView inside item_search_form, or
        // building a row fails.
        super(context, R.layout.item_search_form, textViewId, folders);
    }
}
