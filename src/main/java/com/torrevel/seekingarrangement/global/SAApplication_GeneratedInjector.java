/*
 * Hilt entry point installed in the SingletonComponent. Through injectSAApplication, that
 * component can inject members into an SAApplication instance.
 */
package com.torrevel.seekingarrangement.global;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SAApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SAApplication_GeneratedInjector {
    void injectSAApplication(SAApplication sAApplication);
}
