/*
 * Turns a Distance into a FormattedDistance made of a rounded number string and a localized unit
 * abbreviation. Each unit system has its own list of DistanceFormattingRange entries. The
 * formatter picks the first entry whose meter range holds the distance, converts the distance into
 * that entry's output unit and rounds it to the nearest multiple of the entry's step. The list
 * used when no unit system is given is chosen once at construction from getDefaultUnitSystem, so
 * an existing instance keeps that choice.
 */
package com.obsatro.sdk.common.measures

import android.content.Context
import com.obsatro.quantity.Distance
import com.obsatro.sdk.common.R
import kotlin.math.floor
import kotlin.math.roundToInt

class DistanceFormatter(
    private val context: Context,
    private val metricFormattingRanges: List<DistanceFormattingRange> = DEFAULT_METRIC_RANGES,
    private val usFormattingRanges: List<DistanceFormattingRange> = DEFAULT_US_UK_RANGES,
    private val ukFormattingRanges: List<DistanceFormattingRange> = DEFAULT_US_UK_RANGES,
) {

    /**
     * Resolved while the object is constructed. format falls back to this list when units is null.
     */
    private val autoFormattingRanges =
        when (getLocaleDistanceCode()) {
            LOCALE_MILES_FEET -> usFormattingRanges
            LOCALE_MILES_YARDS -> ukFormattingRanges
            else -> metricFormattingRanges
        }

    /**
     * Formats distance to a readable string either with the logic which was provided at initialisation
     * or with the logic applied based on the units defined by [units] parameter.
     * You can use [UnitSystem] values to select between different formatting schemes.
     * Default unit system will be derived from the device settings.
     */
    fun format(
        distance: Distance,
        units: UnitSystem? = null,
    ): FormattedDistance {

        val formattingRanges = when (units) {
            UnitSystem.Metric -> metricFormattingRanges
            UnitSystem.US -> usFormattingRanges
            UnitSystem.UK -> ukFormattingRanges
            else -> {
                autoFormattingRanges
            }
        }

        return formatDistance(distance, formattingRanges)
    }

    @SuppressWarnings("kotlin:S6300")
    private fun formatDistance(
        distance: Distance,
        formattingRanges: List<DistanceFormattingRange>,
    ): FormattedDistance {

        val distanceInMeters = distance.inMeters()
        // Negative distances are clamped to 0.0 only for the range lookup, so they still match a
        // range starting at 0.0. first throws NoSuchElementException if no entry contains the
        // value, for example with custom ranges that leave gaps.
        val distanceInMetersOrZero = if (distanceInMeters < MINIMAL_DISTANCE) MINIMAL_DISTANCE else distanceInMeters

        return formattingRanges.first {
            it.range.contains(distanceInMetersOrZero)
        }.conversionInfo.run {
            val formattedDistance = when {
                // Anything at or below zero in the output unit becomes the Int 0, so a negative
                // input is shown as "0".
                convertToOutputUnit(distance, outputUnit) > MINIMAL_DISTANCE -> {
                    calculateClosestStep(
                        convertToOutputUnit(distance, outputUnit),
                        step,
                        skipDecimalPointIfWholeNumber
                    )
                }

                else -> 0
            }
            prepareFormattedDistance(formattedDistance, outputUnit)
        }
    }

    private fun convertToOutputUnit(inputDistance: Distance, outputUnit: Distance.Unit): Double {
        return when (outputUnit) {
            Distance.Unit.Kilometers -> inputDistance.inKilometers()
            Distance.Unit.Miles -> inputDistance.inMiles()
            Distance.Unit.Feet -> inputDistance.inFeet()
            Distance.Unit.Yards -> inputDistance.inYards()
            else -> inputDistance.inMeters()
        }
    }

    /**
     * An integer step rounds to an Int multiple. For example, 1234.6 ft with step 10 gives 123.46,
     * which rounds to 123 and becomes 1230. A fractional step goes through decimal rounding
     * instead.
     */
    private fun calculateClosestStep(
        distanceToBeFormatted: Double,
        step: Double,
        skipDecimalPoint: Boolean,
    ): Number {

        return if (isWholeNumber(step)) {
            findClosestStepInteger(
                distance = distanceToBeFormatted,
                step = step.toInt()
            )
        } else {
            val foundStep = findClosestStepDecimal(
                distance = distanceToBeFormatted,
                step = step
            )
            // With step 0.5, a result of 3.0 is returned as the Int 3 and prints as "3" when
            // skipDecimalPoint is set, otherwise as "3.0".
            if (skipDecimalPoint && isWholeNumber(foundStep)) {
                foundStep.toInt()
            } else {
                foundStep
            }
        }
    }

    private fun findClosestStepInteger(
        distance: Double,
        step: Int,
    ): Int =
        (distance / step).roundToInt() * step

    /**
     * Rounding happens in a scaled space where the step is whole. With step 0.01, the factor grows
     * 1 → 10 → 100 (scaled step 1.0). A distance of 12.3456 then becomes 1234.56, which rounds to
     * 1235 and divides back to 12.35.
     */
    private fun findClosestStepDecimal(
        distance: Double,
        step: Double,
    ): Double {
        // Scales the step by powers of ten until it has no fractional part, then rounds in that scale
        tailrec fun recursiveRounding(factor: Int): Double {
            val scaledStep = step * factor
            return if (scaledStep % 1 > 0.0) {
                recursiveRounding(factor * 10)
            } else {
                (distance * factor / scaledStep).roundToInt() * scaledStep / factor
            }
        }
        return recursiveRounding(1)
    }

    /**
     * The numeric codes exist only to select autoFormattingRanges.
     */
    private fun getLocaleDistanceCode(): Int {
        val locale = getDefaultUnitSystem()
        return when (locale) {
            UnitSystem.US -> LOCALE_MILES_FEET
            UnitSystem.UK -> LOCALE_MILES_YARDS
            else -> LOCALE_METERS
        }
    }

    private fun isWholeNumber(number: Double) =
        floor(number) == number

    /**
     * Int results print without a decimal point, while Double results keep theirs, for example
     * "12.35".
     */
    private fun prepareFormattedDistance(distance: Number, unit: Distance.Unit) =
        FormattedDistance(distance.toString(), getMeasureDescriptor(unit))


    /**
     * Any unit not listed here, such as meters, uses the meters string.
     */
    private fun getMeasureDescriptor(unit: Distance.Unit) = context.getString(
        when (unit) {
            Distance.Unit.Miles -> R.string.distance_unit_short_miles
            Distance.Unit.Kilometers -> R.string.distance_unit_short_kilometers
            Distance.Unit.Feet -> R.string.distance_unit_short_feet
            Distance.Unit.Yards -> R.string.distance_unit_short_yards
            else -> R.string.distance_unit_short_meters
        }
    )

    companion object {

        const val DEFAULT_STEP = 0.01

        private const val LOCALE_METERS = 0
        private const val LOCALE_MILES_FEET = 1
        private const val LOCALE_MILES_YARDS = 2

        private const val MINIMAL_DISTANCE = 0.0

        // A single range from 0 to Double.MAX_VALUE, so every clamped distance finds a match.
        val DEFAULT_METRIC_RANGES = listOf(
            DistanceFormattingRange(
                range = 0.0..Double.MAX_VALUE,
                DistanceConversionInfo(
                    step = DEFAULT_STEP,
                    outputUnit = Distance.Unit.Kilometers
                )
            )
        )

        val DEFAULT_US_UK_RANGES = listOf(
            DistanceFormattingRange(
                range = 0.0..Double.MAX_VALUE,
                DistanceConversionInfo(
                    step = DEFAULT_STEP,
                    outputUnit = Distance.Unit.Miles
                )
            )
        )
    }
}
