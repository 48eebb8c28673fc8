/*
 * Static helpers the screens share: rewriting backend URLs, building query strings, switching
 * locale, checking e-mail, showing alert and progress dialogs, opening links and downloading
 * files. backendUrl is the one rewrite point, and both downloadFile here and image loading in
 * BindingAdapters pass through it. The progress dialog lives in one static field shared by
 * showProgress, hideProgress, toggleLoadingDialog and dismissLoadingDialog, so every screen sees
 * and changes the same state.
 */
package com.lorvanor.mukhales.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;
import com.lorvanor.mukhales.R;

import java.io.File;
import java.util.Locale;
import java.util.Map;

/**
 * Dialogs, locale, links and URLs shared by the screens.
 */
public final class AppUtils {

    /**
     * The one progress dialog shown by showProgress and toggleLoadingDialog.
     */
    private static ProgressDialog progressDialog;

    private AppUtils() {
    }

    /**
     * With the system property mukhales.backend set (e.g. "http://127.0.0.1:43210"), a URL on the
     * backend, media or files origin is sent there instead. Unset, the URL stays as it is.
     */
    public static String backendUrl(String url) {
        // The property is read on every call, so setting or clearing it takes effect for the next
        // URL without a restart.
        String backend = System.getProperty("mukhales.backend");
        if (backend != null && url != null) {
            // Only a prefix match counts, and the first origin that matches wins; the path, query
            // and fragment after the origin are kept as they are.
            for (String origin : new String[]{"https://backend.example", "https://media.example", "https://files.example"}) {
                if (url.startsWith(origin)) {
                    // E.g. with the property set to B, the media origin followed by /img/a.png
                    // becomes B/img/a.png.
                    return backend + url.substring(origin.length());
                }
            }
        }
        // A null url comes back null.
        return url;
    }

    /**
     * Appends the params as a URL-encoded query, e.g. ("u", {lang=en}) gives "u?lang=en".
     */
    public static String buildUrl(String url, Map<String, String> params) {
        // The first pair always gets '?', so url must not already carry a query; an empty map
        // returns url unchanged.
        StringBuilder builder = new StringBuilder(url);
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            // A null value becomes an empty one: {q=null} gives "u?q=".
            String value = param.getValue() == null ? "" : param.getValue();
            // Uri.encode percent-encodes reserved characters, so a value such as "a&b c" becomes
            // a%26b%20c and cannot split the pair.
            builder.append(separator).append(Uri.encode(param.getKey())).append('=').append(Uri.encode(value));
            separator = '&';
        }
        return builder.toString();
    }

    public static void setLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        // Layout direction follows the locale, so a right-to-left language mirrors layouts
        // inflated afterwards.
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static boolean isValidEmail(String email) {
        // The empty check comes first, so a null address returns false before it reaches the
        // matcher.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * type is "error", "success" or "login". An error shows the alert icon, the others the check.
     * For "login" the OK button also calls setUp() of the screen, which leads back to Login.
     */
    public static void showAlertDialog(Activity activity, String message, String type) {
        View view = activity.getLayoutInflater().inflate(R.layout.alert_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        ((ImageView) view.findViewById(R.id.iv_alert)).setImageResource(
                "error".equals(type) ? android.R.drawable.ic_dialog_alert : R.drawable.check);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        // The shared layout also holds yes and no buttons; hiding them leaves only the dismiss
        // button for this one-button alert.
        view.findViewById(R.id.btn_yes).setVisibility(View.GONE);
        view.findViewById(R.id.btn_no).setVisibility(View.GONE);
        view.findViewById(R.id.btn_dismiss).setOnClickListener(v -> {
            dialog.dismiss();
            // Any other type only dismisses; for "login" the cast needs the activity to implement
            // BaseCallbacks.CompleteCallback, or the click throws ClassCastException.
            if ("login".equals(type)) {
                ((BaseCallbacks.CompleteCallback) activity).setUp();
            }
        });
        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public static void showMessage(Activity activity, String message, String type) {
        showAlertDialog(activity, message, type);
    }

    /**
     * Shows the modal progress dialog until hideProgress is called.
     */
    public static void showProgress(Activity activity) {
        // Any dialog still held is dismissed first, so a second call replaces the dialog instead
        // of stacking one and losing the reference to the earlier one.
        hideProgress(activity);
        // Indeterminate and not cancelable, so the back key does not close it; only hideProgress
        // or its wrappers do.
        progressDialog = ProgressDialog.show(activity, null, null, true, false);
    }

    public static void hideProgress(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was no longer showing, so the next toggle
        // shows a new one.
        progressDialog = null;
    }

    /**
     * Shows the progress dialog when none is up and closes it otherwise.
     */
    public static void toggleLoadingDialog(Activity activity) {
        if (progressDialog == null) {
            showProgress(activity);
        } else {
            hideProgress(activity);
        }
    }

    public static void dismissLoadingDialog(Activity activity) {
        hideProgress(activity);
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Queues the file with the system DownloadManager, saved to the public Downloads folder as
     * fileName.
     */
    public static void downloadFile(Context context, String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(backendUrl(url)));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public static File saveBitmapToFile(Context context, Uri uri, String name) {
        return FileUtils.saveBitmapToFile(context, uri, name);
    }

}
