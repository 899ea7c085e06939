/*
 * Holds stateless static helpers, most of them thin aliases that delegate to one of four private
 * workers. mix does one hashCode step, close finishes a toString, inflater gets a parent's
 * LayoutInflater, and tagged builds a log message. Aliases in the same group share a signature and
 * give identical results, so callers can use any of them. createSnackbar, createService and
 * wrapLayoutInflater do their own work, and no method keeps state between calls.
 */
package app.orbit.unwrap;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Small helpers shared by the generated equals/hashCode/toString of the state and model classes,
 * the list adapters, the API factories and the result logging.
 */
public final class HashCombiner {
    /**
     * The private constructor stops instances from being made; every member is reached statically.
     */
    private HashCombiner() {
    }

    // hashCode steps: adds the value's hash to the hash so far, then multiplies for the next field,
    // as in (previous * 31 + hash(value)) * 31. A null value hashes to 0.

    private static int mix(Object value, int hash, int multiplier) {
        // Sums first, then multiplies, and int overflow wraps silently. For example, hash 31,
        // value "a" (hashCode 97) and multiplier 31 give (31 + 97) * 31 = 3968. Boxed values use
        // their own hashCode, so Boolean.TRUE adds 1231.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Every combine, add, hash, of and mix alias below, including a and d, returns mix's result
     * unchanged. The type word in a name does not change how the value is hashed.
     */
    public static int combine(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int combineBoolean(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int combineLong(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int combineList(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int addBooleanHash(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int addBoolean(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int addObject(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int addLong(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int hashBoolean(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int hashLong(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int hashList(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int ofBoolean(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int ofLong(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int ofList(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int a(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int d(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    // toString steps: appends the last field's value and the closing text, and returns the string.

    private static String close(StringBuilder builder, Object value, String suffix) {
        // StringBuilder.append(Object) writes "null" for a null value, so a missing field still
        // shows in the text.
        builder.append(value);
        // The builder is mutated in place, so calling this twice on one builder appends the value
        // and suffix twice.
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Every toString alias below, including q, returns close's result, which is the whole text
     * built so far and not only the appended part.
     */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String buildToString(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String buildWithInt(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String finishWith(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendInt(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendIntAndClose(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendIntWithSuffix(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String appendIntString(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    public static String q(StringBuilder builder, Object value, String suffix) {
        return close(builder, value, suffix);
    }

    // LayoutInflater.from(parent.context) for the list adapters' view holders.

    private static LayoutInflater inflater(ViewGroup parent, String paramName, String expression) {
        // A null parent fails here, with paramName in the error, before any inflater is made.
        Intrinsics.checkNotNullParameter(parent, paramName);
        // The inflater comes from the parent's context, so inflated views pick up that context's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A null inflater fails with the expression text as its message, so each caller passes its
        // own description.
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /**
     * All seven inflater aliases here give the same result for the same parent.
     */
    public static LayoutInflater inflaterFrom(ViewGroup parent, String paramName, String expression) {
        return inflater(parent, paramName, expression);
    }

    public static LayoutInflater inflaterFor(ViewGroup parent, String paramName, String expression) {
        return inflater(parent, paramName, expression);
    }

    public static LayoutInflater inflaterFromParent(ViewGroup parent, String paramName, String expression) {
        return inflater(parent, paramName, expression);
    }

    public static LayoutInflater layoutInflaterFrom(ViewGroup parent, String paramName, String expression) {
        return inflater(parent, paramName, expression);
    }

    public static LayoutInflater layoutInflaterOf(ViewGroup parent, String paramName, String expression) {
        return inflater(parent, paramName, expression);
    }

    public static LayoutInflater from(ViewGroup parent, String paramName, String expression) {
        return inflater(parent, paramName, expression);
    }

    public static LayoutInflater checkNotNullExpressionValue(ViewGroup parent, String paramName, String expression) {
        return inflater(parent, paramName, expression);
    }

    /** retrofit.create(service) for the API modules. */
    /**
     * A snackbar over [activity] with [message] (a string the caller read with getString, named by
     * [expression]); [text] is the message shown. The caller sets its colours and shows it.
     */
    public static swipeview.SnackbarBuilder createSnackbar(String message, String expression, androidx.fragment.app.FragmentActivity activity, String text) {
        // Only message is checked for null; the text argument is what the snackbar shows.
        Intrinsics.checkNotNullExpressionValue(message, expression);
        // The builder is returned unshown; the caller sets the colours and shows it.
        swipeview.SnackbarBuilder builder = new swipeview.SnackbarBuilder(activity);
        builder.setMessage(text);
        return builder;
    }

    /**
     * paramName and expression only label the null-check errors; they do not change the created
     * service.
     */
    public static <T> T createService(Retrofit retrofit, String paramName, Class<T> service, String expression) {
        Intrinsics.checkNotNullParameter(retrofit, paramName);
        // Retrofit builds the service as a proxy, and service has to be an interface.
        T api = retrofit.create(service);
        Intrinsics.checkNotNullExpressionValue(api, expression);
        return api;
    }

    // Result logging: tags the next log line and returns the message with the result appended.

    private static String tagged(String tag, String message, Object result) {
        // Timber's tag applies once, to the next log call on this thread. The returned text
        // therefore has to be logged on the same thread before anything else logs, or the tag goes
        // to another line.
        Timber.Forest.tag(tag);
        // A null result is concatenated as "null", so the message is never empty of it.
        return message + result;
    }

    /**
     * The logger argument is ignored by every alias here; the tag always goes to Timber.Forest.
     */
    public static String tagged(Object logger, String tag, String message, Object result) {
        return tagged(tag, message, result);
    }

    public static String tagMessage(Object logger, String tag, String message, Object result) {
        return tagged(tag, message, result);
    }

    public static String message(Object logger, String tag, String message, Object result) {
        return tagged(tag, message, result);
    }

    public static String buildMessage(Object logger, String tag, String message, Object result) {
        return tagged(tag, message, result);
    }

    public static String format(Object logger, String tag, String message, Object result) {
        return tagged(tag, message, result);
    }

    public static String describe(Object logger, String tag, String message, Object result) {
        return tagged(tag, message, result);
    }

    public static String unwrap(Object logger, String tag, String message, Object result) {
        return tagged(tag, message, result);
    }

    public static String hashCode(Object logger, String tag, String message, Object result) {
        return tagged(tag, message, result);
    }

    // A Hilt fragment's inflater: one whose context carries the fragment's component.
    public static LayoutInflater wrapLayoutInflater(LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        return com.google.android.gms.internal.measurement.h7_2.g(inflater, fragment);
    }
}
