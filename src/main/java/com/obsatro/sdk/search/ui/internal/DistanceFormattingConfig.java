/*
 * Holds three fixed tables that map a distance to a display unit: a metric one, one that goes from
 * feet to miles, and one that goes from yards to miles. Each table is a list of four
 * DistanceFormattingRange entries built once in the static initializer. The getters return those
 * same list instances, so every caller shares them. Each entry pairs a numeric span with a
 * DistanceConversionInfo that carries a number, a target unit and a boolean flag.
 */
package com.obsatro.sdk.search.ui.internal;

import com.obsatro.quantity.Distance;
import com.obsatro.sdk.common.measures.DistanceConversionInfo;
import com.obsatro.sdk.common.measures.DistanceFormattingRange;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class DistanceFormattingConfig {
    /**
     * These lists are assigned only in the static block below, so they are set before any getter
     * can run.
     */
    public static final List<DistanceFormattingRange> metricRanges;
    public static final List<DistanceFormattingRange> feetRanges;
    public static final List<DistanceFormattingRange> yardsRanges;

    public static final List<DistanceFormattingRange> getMetricRanges() {
        return metricRanges;
    }

    public static final List<DistanceFormattingRange> getYardsRanges() {
        return yardsRanges;
    }

    public static final List<DistanceFormattingRange> getFeetRanges() {
        return feetRanges;
    }

    // The mask 4 with a null marker lets the third constructor argument take its default value
    static {
        // Bounds line up with meters in all three tables: the imperial tables use metric
        // equivalents, such as 152.4 for 500 ft (500 × 0.3048). Adjacent spans share endpoints and
        // rangeTo builds closed ranges, so a value like 500.0 falls in both the first and the
        // second metric span, and the caller's search order decides which one applies.
        metricRanges = CollectionsKt.listOf(new DistanceFormattingRange[]{
                new DistanceFormattingRange(RangesKt.rangeTo(0.0D, 500.0D),
                        new DistanceConversionInfo(10.0D, Distance.Unit.Meters.INSTANCE, false, 4, null)),
                new DistanceFormattingRange(RangesKt.rangeTo(500.0D, 949.9D),
                        new DistanceConversionInfo(100.0D, Distance.Unit.Meters.INSTANCE, true)),
                new DistanceFormattingRange(RangesKt.rangeTo(949.9D, 9949.0D),
                        new DistanceConversionInfo(0.1D, Distance.Unit.Kilometers.INSTANCE, true)),
                new DistanceFormattingRange(RangesKt.rangeTo(9949.0D, Double.MAX_VALUE),
                        new DistanceConversionInfo(1.0D, Distance.Unit.Kilometers.INSTANCE, false, 4, null))});
        // 304.8 is 1000 ft and 16093.4 is about 10 miles (10 × 1609.344), so above 1000 ft the
        // unit switches to miles.
        feetRanges = CollectionsKt.listOf(new DistanceFormattingRange[]{
                new DistanceFormattingRange(RangesKt.rangeTo(0.0D, 152.4D),
                        new DistanceConversionInfo(10.0D, Distance.Unit.Feet.INSTANCE, false, 4, null)),
                new DistanceFormattingRange(RangesKt.rangeTo(152.4D, 304.8D),
                        new DistanceConversionInfo(100.0D, Distance.Unit.Feet.INSTANCE, true)),
                new DistanceFormattingRange(RangesKt.rangeTo(304.8D, 16093.4D),
                        new DistanceConversionInfo(0.1D, Distance.Unit.Miles.INSTANCE, true)),
                new DistanceFormattingRange(RangesKt.rangeTo(16093.4D, Double.MAX_VALUE),
                        new DistanceConversionInfo(1.0D, Distance.Unit.Miles.INSTANCE, false, 4, null))});
        // 457.2 is 500 yd and 777.24 is 850 yd (850 × 0.9144). The last span runs to
        // Double.MAX_VALUE, so any larger finite distance still matches, while a negative value
        // matches no span.
        yardsRanges = CollectionsKt.listOf(new DistanceFormattingRange[]{
                new DistanceFormattingRange(RangesKt.rangeTo(0.0D, 457.2D),
                        new DistanceConversionInfo(10.0D, Distance.Unit.Yards.INSTANCE, false, 4, null)),
                new DistanceFormattingRange(RangesKt.rangeTo(457.2D, 777.24D),
                        new DistanceConversionInfo(100.0D, Distance.Unit.Yards.INSTANCE, true)),
                new DistanceFormattingRange(RangesKt.rangeTo(777.24D, 16093.4D),
                        new DistanceConversionInfo(0.1D, Distance.Unit.Miles.INSTANCE, true)),
                new DistanceFormattingRange(RangesKt.rangeTo(16093.4D, Double.MAX_VALUE),
                        new DistanceConversionInfo(1.0D, Distance.Unit.Miles.INSTANCE, false, 4, null))});
    }
}
