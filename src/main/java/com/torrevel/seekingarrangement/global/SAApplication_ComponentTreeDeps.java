/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.torrevel.seekingarrangement.global;

public final class SAApplication_ComponentTreeDeps {
}
