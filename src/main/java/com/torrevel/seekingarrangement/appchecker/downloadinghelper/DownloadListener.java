/*
 * Callback contract through which a download reports completion, progress, or a failure message.
 */
package com.torrevel.seekingarrangement.appchecker.downloadinghelper;

import java.io.File;

public interface DownloadListener {
  void onFinish(File file);
  void onProgress(int progress,long total,long totalSize);
  void onFailed(String message);
}
