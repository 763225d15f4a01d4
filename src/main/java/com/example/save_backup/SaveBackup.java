/*
 * Asks the system document picker to let the user create a new file with a suggested name, and the
 * chosen location comes back to the calling Activity's result callback under the given request
 * code.
 */
package com.example.save_backup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

public class SaveBackup
{
    private EditText  editText;
    private final int REQUEST_PERMISSION = 1000;
    private static final int REQUEST_CODE = 1;
    private TextView textView;
    private File file;

    /**
     * A context that is not an Activity fails the cast inside the try, so no picker is shown.
     */
    static final void startActionCreateDocument(final Context context,final String fileName,final String[] mimeType,final int requestCode)
    {
        // ACTION_CREATE_DOCUMENT exists only from KitKat, so older devices return without doing
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;

        try
        {
            Intent createDocument = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            // CATEGORY_OPENABLE limits the picker to locations whose result can be opened as a
            // stream.
            createDocument.addCategory(Intent.CATEGORY_OPENABLE);
            createDocument.putExtra(Intent.EXTRA_TITLE, fileName);
            createDocument.setType("*/*");
            ((Activity) context).startActivityForResult(createDocument, requestCode);
        }catch (Exception e){

        }

    }
}
