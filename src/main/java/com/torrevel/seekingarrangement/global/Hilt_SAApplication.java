/*
 * Base application class that builds the app's singleton Hilt component and injects the
 * application's members into itself during onCreate. The component manager holds a supplier that
 * builds the component from an ApplicationContextModule wrapping this application.
 * hiltInternalInject casts that component to the application's injector type and injects this
 * instance once.
 */
package com.torrevel.seekingarrangement.global;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SAApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject, so a second call from onCreate or from a subclass does not inject
   * again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSAApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SAApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(). A subclass's onCreate that calls super first
    // therefore already sees its injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SAApplication_GeneratedInjector) generatedComponent()).injectSAApplication(UnsafeCasts.<SAApplication>unsafeCast(this));
    }
  }
}
