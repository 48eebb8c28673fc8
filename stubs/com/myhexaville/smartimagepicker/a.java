// Stand-in for SmartImagePicker's image picker (com.myhexaville:smartimagepicker); the real library can't be had
// here. It opens the system's image chooser (ACTION_GET_CONTENT, "image/*") from the fragment when one is given,
// else from the activity, and hands the picked image's Uri to the callback when the result comes back.
package com.myhexaville.smartimagepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

public class a {
    /** Request code of the chooser; results and permission answers under other codes are not the picker's. */
    private static final int REQUEST_CODE = 1301;

    private final Activity activity;
    private final Fragment fragment;
    private final b listener;

    public a(Activity activity, Fragment fragment, b listener) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
    }

    /** Opens the image chooser. */
    public void a() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /** Forwarded onActivityResult: a picked image (RESULT_OK with a Uri) under the picker's code goes to the callback. */
    public void a(int resultCode, int requestCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            listener.a(data.getData());
        }
    }

    /** Forwarded onRequestPermissionsResult: a grant under the picker's code opens the chooser. */
    public void a(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || grantResults == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        a();
    }
}
