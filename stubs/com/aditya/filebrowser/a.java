// Stand-in for the selection-mode constants of Android-FileBrowser-FilePicker (com.aditya.filebrowser), as the
// callers name them; the real library can't be had here. d.a, which is 1, is the value of the "SELECTION_MODE" extra
// that asks FileChooser for a single file.
package com.aditya.filebrowser;

public final class a {
    public static final class d {
        public static final int a = 1;
    }
}
