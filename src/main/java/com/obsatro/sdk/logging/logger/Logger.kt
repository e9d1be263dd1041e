/*
 * Routes log calls to a sink chosen at startup and drops those below a level threshold.
 * initialize() restores the defaults, then tries to read a sink and threshold from a configuration
 * object found by reflection. Each of v, d, i, w, e and wtf goes through processLog, which checks
 * the shared logSink and logLevelThreshold before it resolves a tag or builds the message.
 * initialize holds the object lock, but the logging calls read the shared fields without it.
 */
package com.obsatro.sdk.logging.logger

import com.obsatro.sdk.logging.common.AndroidLogSink
import com.obsatro.sdk.logging.common.LogBuildInfoProvider
import com.obsatro.sdk.logging.common.LogLevel
import com.obsatro.sdk.logging.common.LogSink
import java.util.NoSuchElementException
import java.util.regex.Pattern
import kotlin.reflect.KProperty1

/**
 * Routes log messages to the current [LogSink], dropping those below the log level threshold.
 */
object Logger {

    /**
     * Null turns logging off; release builds start with no sink until a configuration supplies
     * one.
     */
    internal var logSink: LogSink? = null
    private lateinit var logLevelThreshold: LogLevel

    /**
     * Runs before the property initializers below it, so the sink and the lateinit threshold are
     * set before any log call reads them.
     */
    init {
        reset()
    }

    private var initialized = false
    /**
     * Matches one or more trailing $<digits> groups, such as the $1$2 in Foo$1$2.
     */
    private val ANON_CLASS_PATTERN: Pattern = Pattern.compile("(\\$\\d+)+$")

    @Suppress("UNCHECKED_CAST")
    private fun configureLogger() {
        // Any failure here falls to the catch and keeps the values from reset: a missing class, a
        // member that firstOrNull cannot find (the cast of null fails) or a value of the wrong
        // type.
        try {
            // The configuration classes are looked up by reflection
            val loggingConfiguratorClass =
                Class.forName("com.obsatro.sdk.logging.configuration.LoggingConfigurator").kotlin
            // objectInstance is null unless the class is a Kotlin object, and then the defaults
            // stay.
            val loggingConfigurator = loggingConfiguratorClass.objectInstance

            if (loggingConfigurator != null) {
                val logConfigurationProperty = loggingConfiguratorClass.members
                    .firstOrNull { it.name == "logConfiguration" } as KProperty1<Any, *>
                val logConfiguration = logConfigurationProperty.get(loggingConfigurator)

                if (logConfiguration != null) {
                    val logConfigurationClass =
                        Class.forName("com.obsatro.sdk.logging.configuration.LogConfiguration").kotlin
                    val logSinkProperty = logConfigurationClass.members
                        .firstOrNull { it.name == "logSink" } as KProperty1<Any, *>
                    val sink = logSinkProperty.get(logConfiguration) as LogSink

                    val logLevelProperty = logConfigurationClass.members
                        .firstOrNull { it.name == "logLevelThreshold" } as KProperty1<Any, *>
                    val logLevel = logLevelProperty.get(logConfiguration) as LogLevel

                    // Both fields are assigned only after every read has succeeded, so a failure
                    // part-way changes neither.
                    logSink = sink
                    // The configured level can only raise the threshold: in a release build, a
                    // level that compares below INFO becomes INFO.
                    logLevelThreshold = maxOf(logLevel, logLevelHardLimit())
                }
            }
        } catch (_: Throwable) {
            // Keep the defaults when no configuration is available
        }
        // Runs whether or not a configuration was found, and passes the final threshold.
        logInitNative(logLevelThreshold)
    }

    private fun generateTag(): String {
        // The first frame whose class is not Logger is the code that called the log method.
        val elements = Throwable().stackTrace
        for (element: StackTraceElement in elements) {
            if (element.className != Logger::class.java.name) {
                val className = element.className.substringAfterLast('.')
                val matcher = ANON_CLASS_PATTERN.matcher(className)
                // Removes anonymous-class suffixes from the simple name: com.app.Foo$1$2 gives
                // Foo, while Foo$Inner stays as it is.
                return matcher.takeIf { it.find() }?.replaceAll("") ?: className
            }
        }
        // Reached only if every frame belongs to Logger.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    private fun isFilteredOut(logLevel: LogLevel): Boolean = logLevel < logLevelThreshold

    private fun logLevelHardLimit(): LogLevel = if (LogBuildInfoProvider.isReleaseBuild()) {
        LogLevel.INFO
    } else {
        LogLevel.VERBOSE
    }

    private fun processLog(logLevel: LogLevel, tag: String?, writeLog: (String) -> Unit) {
        if (logSink == null) return
        if (isFilteredOut(logLevel)) return

        // The tag is resolved only after both checks pass, so dropped messages skip the stack
        // walk. The message lambda also runs only inside writeLog.
        writeLog(tag ?: generateTag())
    }

    /**
     * Only the first call configures. force re-runs the whole sequence, starting again from the
     * reset defaults.
     */
    fun initialize(force: Boolean = false) = synchronized(this) {
        if (!initialized || force) {
            reset()
            configureLogger()
            initialized = true
        }
    }

    internal fun reset() {
        logSink = if (LogBuildInfoProvider.isReleaseBuild()) null else AndroidLogSink()
        // The threshold before configuration is INFO in release builds and DEBUG otherwise, so
        // VERBOSE is dropped until a configuration lowers it.
        logLevelThreshold = if (LogBuildInfoProvider.isReleaseBuild()) LogLevel.INFO else LogLevel.DEBUG
        initialized = false
    }

    fun v(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
        processLog(logLevel = LogLevel.VERBOSE, tag) { resolvedTag ->
            logSink?.v(tag = resolvedTag, message = message(), throwable)
        }
    }

    fun d(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
        processLog(logLevel = LogLevel.DEBUG, tag) { resolvedTag ->
            logSink?.d(tag = resolvedTag, message = message(), throwable)
        }
    }

    fun i(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
        processLog(logLevel = LogLevel.INFO, tag) { resolvedTag ->
            logSink?.i(tag = resolvedTag, message = message(), throwable)
        }
    }

    fun w(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
        processLog(logLevel = LogLevel.WARN, tag) { resolvedTag ->
            logSink?.w(tag = resolvedTag, message = message(), throwable)
        }
    }

    fun e(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
        processLog(logLevel = LogLevel.ERROR, tag) { resolvedTag ->
            logSink?.e(tag = resolvedTag, message = message(), throwable)
        }
    }

    fun wtf(tag: String? = null, throwable: Throwable? = null, message: () -> String) {
        processLog(logLevel = LogLevel.CRITICAL, tag) { resolvedTag ->
            logSink?.wtf(tag = resolvedTag, message = message(), throwable)
        }
    }
}
