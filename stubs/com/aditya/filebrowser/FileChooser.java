// Stand-in for the FileChooser activity of Android-FileBrowser-FilePicker (com.aditya.filebrowser); the real
// library can't be had here. It lists the folders and files of the device's shared storage in a ListView:
// tapping a folder opens it, Back goes up a level (and cancels at the top), tapping a file ends the activity
// with RESULT_OK and the file's Uri (Uri.fromFile) as the result's data. It offers single selection only, the
// mode callers ask for in the "SELECTION_MODE" extra (a.d.a, which is 1).
package com.aditya.filebrowser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileChooser extends AppCompatActivity {
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private File root;
    private File folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(files.get(position)));
        setContentView(list);
        root = Environment.getExternalStorageDirectory();
        show(root);
    }

    /** Lists a folder: sub-folders first, then files, each by name; hidden entries are left out. */
    private void show(File dir) {
        folder = dir;
        setTitle(dir.getPath());
        files.clear();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!child.getName().startsWith(".")) files.add(child);
            }
        }
        Collections.sort(files, (x, y) -> x.isDirectory() != y.isDirectory()
                ? (x.isDirectory() ? -1 : 1) : x.getName().compareToIgnoreCase(y.getName()));
        adapter.clear();
        for (File file : files) {
            adapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
    }

    private void pick(File file) {
        if (file.isDirectory()) {
            show(file);
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (folder.equals(root)) {
            super.onBackPressed();
        } else {
            show(folder.getParentFile());
        }
    }
}
