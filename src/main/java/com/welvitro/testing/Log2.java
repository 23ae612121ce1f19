/*
 * All state is static and shared by every caller in the process: a debug switch, a minimum level
 * and a set of enabled tags. Each level method returns 0 when it wrote the message and 1 when the
 * gate suppressed it; the format and Throwable overloads build the text first and then go through
 * the same gate. Tags start from the static initializer's set and grow through registerTag.
 */
package com.welvitro.testing;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

// Forwards logging to android.util.Log without reading system properties.
// Messages are only written when debug mode is enabled, the level passes and the tag is enabled.
public class Log2 {
	public static final String ACCESS_BY_REFLECTION = "AccessByReflection";
	/**
	 * Off by default, so nothing is written until setDebugEnabled(true) is called.
	 */
	private static boolean debugEnabled = false;
	/**
	 * With the default ERROR level, only logError messages pass once debug is on.
	 */
	private static int logLevel = Log.ERROR;

	private static Set enabledTags = new HashSet(); // tags whose messages are written

	static {
		// The tag constants are declared further down but are compile-time constants, so they
		// already hold their values here.
		enabledTags.add(Log2.WEB_VIEW_HOOK);
		enabledTags.add(Log2.SERVICE_CONNECTION_MANAGER);
		enabledTags.add(Log2.CHROMIUM_SCRIPT_INVOKER);
		enabledTags.add(Log2.CLASSIC_SCRIPT_INVOKER);
		enabledTags.add(Log2.PLAY_TASK_BASE);
		enabledTags.add(Log2.SCRIPT_EVENT);
		enabledTags.add(Log2.WEB_VIEW_INSTRUMENT_HELPER);
		enabledTags.add(ACCESS_BY_REFLECTION);
		enabledTags.add(Log2.OBJECT_MAPPING);
		enabledTags.add(Log2.RECORDING);
		enabledTags.add(Log2.XAMARIN_FORMS_SUPPORT);
	}

	/**
	 * One above ERROR, so every method's check fails: with Log.ERROR being 6 this is 7, and
	 * logError tests 7 > 6 and suppresses.
	 */
	public final static int LEVEL_OFF =   Log.ERROR + 1;
	public final static int LEVEL_ERROR = Log.ERROR;
	public final static int LEVEL_WARN =  Log.WARN;
	public final static int LEVEL_INFO =  Log.INFO;
	public final static int LEVEL_DEBUG = Log.DEBUG;
	public final static int LEVEL_VERBOSE = Log.VERBOSE;
	/**
	 * ALL (0) and TRACE (one below VERBOSE) sit under every threshold, so all levels pass; FINE is
	 * the same value as VERBOSE.
	 */
	public final static int LEVEL_ALL = 0;
	public final static int LEVEL_TRACE = Log.VERBOSE -1;
	public final static int LEVEL_FINE = Log.VERBOSE;	

    /**
     * Tags declared here but not added in the static initializer stay suppressed until passed to
     * registerTag.
     */
    public static final String WEB_OPTIONS_PARSER = "WebOptionsParser";
    public static final String OBJECT_MAPPING = "ObjectMapping";
    public static final String RECORDING = "Recording";
    public static final String XAMARIN_FORMS_SUPPORT = "XamarinFormsSupport";
    public static final String WEB_VIEW_HOOK = "WebViewHook";
    public static final String SERVICE_CONNECTION_MANAGER = "ServiceConnectionManager";
    public static final String AQ_MEMORY_STREAM = "AqMemoryStream";
    public static final String NAME_MAPPING_ITEM = "NameMappingItem";
    public static final String NAME_MAPPING_MANAGER = "NameMappingManager";
    public static final String NAME_MAPPING_PARSER = "NameMappingParser";
    public static final String OPTIONS_NODE = "OptionsNode";
    public static final String OBJECT_CACHE_STORAGE="ObjectCacheStorage";
    public static final String PLAY_TASK_BASE = "PlayTaskBase";

	public static final String ACTIVITY_CHANGING_WAITER = "ActivityChangingWaiter";
	public static final String CHROMIUM_SCRIPT_INVOKER = "ChromiumScriptInvoker";
	public static final String CLASSIC_SCRIPT_INVOKER = "ClassicScriptInvoker";
	public static final String SCRIPT_EVENT = "ScriptEvent";
	public static final String SCRIPT_RESULT_WAITER = "ScriptResultWaiter";
	public static final String WEB_CHROME_CLIENT_INTERCEPTOR = "WebChromeClientInterceptor";
	public static final String WEB_VIEW_CLIENT_INTERCEPTOR = "WebViewClientInterceptor";
	public static final String WEB_VIEW_INSTRUMENT_HELPER= "WebViewInstrumentHelper";

    public static int logError(String tag, String msg) {
		if (!debugEnabled || logLevel > Log.ERROR || !enabledTags.contains(tag)) return 1;
		Log.e(tag, msg);
		return 0;
	}
	
	/**
	 * String.format runs before the gate, so a malformed format throws even when the message would
	 * be suppressed.
	 */
	public static int logError(String tag, String format, Object... args) {
		return logError(tag, String.format(format, args));
	}

	/**
	 * The full stack trace becomes the message text; a null throwable throws NullPointerException
	 * here.
	 */
	public static int logError(String tag, Throwable e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return logError(tag, sw.toString());
	}

	/**
	 * Any int is accepted; values above ERROR act like LEVEL_OFF.
	 */
	public static void setLogLevel(int logLevel) {
		Log2.logLevel = logLevel;
	}
	public static void registerTag(String tag) {
		if (tag == null) return;
		enabledTags.add(tag);
	}

	public static boolean isDebugEnabled() { return debugEnabled; }
	public static void setDebugEnabled(boolean value) { 
		debugEnabled = value; 
		// This notice goes straight to Log.i, bypassing the level and tag gate.
		if (debugEnabled) Log.i("TCLOG", "Debug trace enabled.");
	}
	public static int getLogLevel() { return logLevel; }
	public static int logWarn(String tag, String msg) {
		// Example: at level INFO (4), 4 > WARN (5) is false, so the warning is written if the tag
		// is enabled.
		if (!debugEnabled || logLevel > Log.WARN || !enabledTags.contains(tag)) return 1;
		Log.w(tag, msg);
		return 0;
	}
	
	public static int logWarn(String tag, String format, Object... args) {
		return logWarn(tag, String.format(format, args));
	}
	public static int logInfo(String tag, String msg) {
		if (!debugEnabled || logLevel > Log.INFO || !enabledTags.contains(tag)) return 1;
		Log.i(tag, msg);
		return 0;
	}
	
	public static int logInfo(String tag, String format, Object... args) {
		return logInfo(tag, String.format(format, args));
	}
	public static int logDebug(String tag, String msg) {
		if (!debugEnabled || logLevel > Log.DEBUG || !enabledTags.contains(tag)) return 1;
		Log.d(tag, msg);
		return 0;
	}
	
	public static int logDebug(String tag, String format, Object... args) {
		return logDebug(tag, String.format(format, args));
	}
	public static int logVerbose(String tag, String msg) {
		if (!debugEnabled || logLevel > Log.VERBOSE || !enabledTags.contains(tag)) return 1;
		Log.v(tag, msg);
		return 0;
	}
	
	public static int logVerbose(String tag, String format, Object... args) {
		return logVerbose(tag, String.format(format, args));
	}
}
