/*
 * Hilt application class. It installs MultiDex when its base context is attached. In onCreate it
 * records itself as the static instance and then sets the cache manager's context and initializes
 * Fresco. A static flag is set true by activityResumed and false by activityPaused.
 */
package com.torrevel.seekingarrangement.global;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.torrevel.seekingarrangement.repositories.ModelManager;

import dagger.hilt.android.HiltAndroidApp;

import javax.net.ssl.SSLContext;

import timber.log.Timber;

@HiltAndroidApp
public class SAApplication extends Hilt_SAApplication {


  public static boolean activityVisible;
  private static SAApplication singleton;



  /**
   * Returns null until onCreate has run.
   */
  public static SAApplication getInstance(){
    return singleton;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Assigned before init, so code reached from init can already call getInstance.
    singleton = this;
    init();
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  private void enableTSL() {
    try {

      SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
      ProviderInstaller.installIfNeeded(this);


    } catch (GooglePlayServicesRepairableException e) {


    } catch (GooglePlayServicesNotAvailableException e) {

    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  private void init(){
    Timber.e("InstalledAPP=SA, CHINA");
    ModelManager.getInstance().getCacheManager().setContext(getApplicationContext());
    try {
      // Any Throwable from Fresco initialization is swallowed, so startup continues without it.
      Fresco.initialize(this);
    }catch (Throwable ignore){}
  }

  public static void activityResumed() {
    activityVisible = true;
  }

  public static void activityPaused() {
    activityVisible = false;
  }
}
