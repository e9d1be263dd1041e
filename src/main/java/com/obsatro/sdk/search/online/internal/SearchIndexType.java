/*
 * Enumerates search index kinds, each carrying a short fixed code string in its public code field.
 */
package com.obsatro.sdk.search.online.internal;

public enum SearchIndexType {
    ADDRESS_RANGES("Addr"),
    GEOGRAPHIES("Geo"),
    POINT_ADDRESSES("PAD"),
    POI("POI"),
    STREETS("Str"),
    CROSS_STREET("XStr");

    public final String code;

    private SearchIndexType(String code) {
        this.code = code;
    }

}
