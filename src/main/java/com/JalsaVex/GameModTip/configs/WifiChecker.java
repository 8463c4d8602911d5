/*
 * Checks connectivity and shows three fixed alert dialogs about missing network or server errors.
 * It keeps the context given to the constructor, and the dialogs need one that can show windows,
 * such as an Activity.
 */
package com.JalsaVex.GameModTip.configs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.JalsaVex.GameModTip.R;

public class WifiChecker {

    private final Context context;

    public WifiChecker(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which the null check treats
        // as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Has an OK button with no listener, so tapping it just closes the dialog.
     */
    public void showNoInternetDialog() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_internet_connection)
                .setMessage(R.string.connect_msg)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(R.drawable.ic_no_network)
                .show();
    }

    /**
     * Non-cancelable and without buttons, so back or an outside tap cannot close it; it stays
     * until dismissed in code or its window goes away.
     */
    public void showNoInternetErrorDialog() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_internet_connection)
                .setMessage(R.string.error_msg)
                .setIcon(R.drawable.ic_no_network)
                .setCancelable(false)
                .show();
    }

    public void showErrorDialog() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(R.string.server_error)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(R.drawable.ic_error_tips)
                .show();
    }

}
