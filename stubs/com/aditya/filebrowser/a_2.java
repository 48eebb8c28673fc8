// Stand-in for the selection-mode constants of Android-FileBrowser-FilePicker (com.aditya.filebrowser), under the
// second name the callers use; the real library can't be had here. Same value as a.d.a.
package com.aditya.filebrowser;

public final class a_2 {
    public static final class d {
        public static final int a = com.aditya.filebrowser.a.d.a;
    }
}
