// Stand-in for SmartImagePicker's picked-image callback (com.myhexaville:smartimagepicker); the real library
// can't be had here. Callers implement the one method, which receives the Uri of the picked image.
package com.myhexaville.smartimagepicker;

import android.net.Uri;

public interface b {
    void a(Uri uri);
}
