/*
 * Wraps a single name string that is set once and read back through getName.
 */
package com.torrevel.seekingarrangement.models;

public class OuterMemHeadingModel {
    String name;

    public String getName() {
        return name;
    }

    public OuterMemHeadingModel(String name) {
        this.name = name;
    }
}
