/*
 * Offers and installs the app's directly downloaded build. checkForDialog reads the cached
 * metadata and, when it names a download URL, shows a dialog. Accepting runs download, which
 * fetches the file with Retrofit, writes it to apkPath and posts onFinish to the main looper;
 * install then streams the file into a PackageInstaller session and commits it. The last offered
 * URL is kept in a static field shared by all callers. Failures reach the user as toasts.
 */
package com.torrevel.seekingarrangement.appchecker.checkerfornew;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torrevel.seekingarrangement.appchecker.downloadinghelper.DownloadListener;
import com.torrevel.seekingarrangement.appchecker.downloadinghelper.DownloadService;
import com.torrevel.seekingarrangement.appchecker.downloadinghelper.FileUtil;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The app's own update (the build offered outside the store): when metadata offers a direct
 * download (site.gp_app: gp_app_direct_download_from_s3 and gp_app_dl_url), a dialog offers it;
 * accepted, the package is downloaded to apkPath and handed to the package installer. The check
 * runs on every return to the main screen, so it offers a download once per run unless asked
 * (askAgain, as the force-upgrade and menu paths do).
 */
public class UpdateChecker {

    /**
     * Static, so it lives for the whole process and is shared by every caller. It is set before
     * the member answers, so dismissing with Later still counts as offered.
     */
    private static String offeredUrl;

    public static void checkForDialog(Context context, String apkPath, boolean askAgain) {
        MetaDataModel md = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        // Nothing is offered unless there is a context, cached metadata, the direct-download flag
        // and a non-empty URL.
        if (context == null || md == null || !md.isGp_app_direct_download_from_s3()
                || md.getGp_app_dl_url() == null || md.getGp_app_dl_url().isEmpty()) {
            return;
        }
        String url = md.getGp_app_dl_url();
        // Example: with askAgain false and the same URL as the last dialog, the method returns
        // silently. A new URL in the metadata, or askAgain true, shows the dialog again.
        if (!askAgain && url.equals(offeredUrl)) {
            return;
        }
        offeredUrl = url;
        new AlertDialog.Builder(context)
                .setTitle("Update available")
                .setMessage("A new version of the app is ready to download.")
                .setPositiveButton("Update", (dialog, which) -> download(context, url, apkPath, new DownloadListener() {
                    @Override
                    public void onFinish(File file) {
                        // download posts onFinish to the main looper, so install starts there.
                        install(context, file);
                    }

                    @Override
                    public void onProgress(int progress, long total, long totalSize) {
                    }

                    @Override
                    public void onFailed(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }
                }))
                .setNegativeButton("Later", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static void download(Context context, String url, String apkPath, DownloadListener listener) {
        // Results are posted through this Handler, so every listener call runs on the main looper.
        Handler main = new Handler(Looper.getMainLooper());
        // Retrofit refuses to build without a base URL. A fresh Retrofit with its default client
        // is built for each download.
        DownloadService service = new Retrofit.Builder().baseUrl("http://localhost/").build().create(DownloadService.class);
        service.downloadWithDynamicUrl(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A failed status or an empty body takes the same path as a network failure, with
                // the code in the message, e.g. "Download failed (404)".
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new IOException("Download failed (" + response.code() + ")"));
                    return;
                }
                // ResponseBody reports -1 when the server sends no length, and that value then
                // reaches onProgress as both totals.
                long size = response.body().contentLength();
                // The whole body is written before any listener call. A null result is treated as
                // a failed write.
                File file = FileUtil.writeFile(apkPath, response.body().byteStream());
                if (file == null) {
                    onFailure(call, new IOException("Download failed"));
                    return;
                }
                // Progress is reported only once, as 100, just before onFinish.
                main.post(() -> {
                    listener.onProgress(100, size, size);
                    listener.onFinish(file);
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // String.valueOf turns a missing message into the text "null" rather than passing
                // null to the listener.
                main.post(() -> listener.onFailed(String.valueOf(t.getMessage())));
            }
        });
    }

    /** Writes the package into an installer session and commits it (the system asks the member). */
    private static void install(Context context, File apk) {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        try {
            // MODE_FULL_INSTALL replaces the whole package rather than adding split parts to it.
            int sessionId = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                // The size is declared up front from the file length, and the bytes are copied in
                // 8 KB chunks.
                try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("app.apk", 0, apk.length())) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    // Flushes the written bytes to storage before the session is committed.
                    session.fsync(out);
                }
                // The commit result comes back as "<package>.UPDATE_INSTALLED", and setPackage
                // limits delivery to this app.
                Intent done = new Intent(context.getPackageName() + ".UPDATE_INSTALLED").setPackage(context.getPackageName());
                // From Android 12 (S), a PendingIntent must state its mutability. It is mutable
                // here so the installer can add its status extras to the broadcast.
                session.commit(PendingIntent.getBroadcast(context, sessionId, done,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0).getIntentSender());
            }
        } catch (IOException | RuntimeException e) {
            // Session, stream and installer errors all end in the same toast. By then,
            // try-with-resources has closed the streams and the session.
            Toast.makeText(context, "The update could not be installed.", Toast.LENGTH_LONG).show();
        }
    }
}
