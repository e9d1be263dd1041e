/*
 * Retrofit interface that downloads a body from any full URL, streamed instead of loaded into
 * memory.
 */
package com.torrevel.seekingarrangement.appchecker.downloadinghelper;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
  @Streaming
  @GET
  Call<ResponseBody> downloadWithDynamicUrl(@Url String fileUrl);
}
