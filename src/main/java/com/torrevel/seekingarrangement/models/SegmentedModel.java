/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.torrevel.seekingarrangement.models;

public class SegmentedModel {
}
