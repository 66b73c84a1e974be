// Stand-in for Matisse (com.zhihu.matisse; not served by any registry here). Matisse's own gallery
// screen is not available, so the picker is the system's: from(fragment).choose(types)...
// forResult(launcher) launches ACTION_GET_CONTENT for the chosen mime types, and obtainResult reads
// the picked Uris back from the result Intent.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private Matisse() {
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse();
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mimeTypes);
    }

    /** The Uris picked, in order: the clip data items, else the data Uri; empty for no Intent. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = new ArrayList<>();
        if (data == null) return result;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) result.add(uri);
            }
        }
        if (result.isEmpty() && data.getData() != null) result.add(data.getData());
        return result;
    }
}
