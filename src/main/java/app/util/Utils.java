/*
 * Static helpers for string building with a preset capacity, Parcel unwrapping, logging and a
 * null-checked map insert. The methods keep no state and share none. The methods that take a
 * StringBuilder append to the caller's builder and return its whole text, so that builder is
 * changed as a side effect.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class Utils {
    /**
     * String.valueOf turns null into "null", so addLength(null, 3) is 7 and addLength("abc", 2) is
     * 5.
     */
    public static int addLength(String str, int length) {
        return String.valueOf(str).length() + length;
    }

    /**
     * The message and cause go only to the log under the tag "Utils"; the RemoteException carries
     * neither, and it is returned, not thrown.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        Log.e("Utils", message, cause);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after its strong binder is read, so the caller must not use it
     * afterwards.
     */
    public static IObjectWrapper readInterface(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * capacity only sizes the builder; number is appended as decimal text, so
     * concat(16, "id=", 42) gives "id=42".
     */
    public static String concat(int capacity, String firstPart, int number) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(firstPart);
        builder.append(number);
        return builder.toString();
    }

    /**
     * capacity only presizes the builder and never limits the length; a negative capacity makes
     * the StringBuilder constructor throw NegativeArraySizeException.
     */
    public static String concat(int capacity, String firstPart, String secondPart) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(firstPart);
        builder.append(secondPart);
        return builder.toString();
    }

    public static String concat(int capacity, String firstPart, String secondPart, String thirdPart) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(firstPart);
        builder.append(secondPart);
        builder.append(thirdPart);
        return builder.toString();
    }

    /**
     * The result includes whatever the builder already held, followed by the view's toString.
     */
    public static String appendViewDescription(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.toString());
        return builder.toString();
    }

    /**
     * A null fragment or part becomes "null" through string concatenation.
     */
    public static String concatFragment(String firstPart, Fragment fragment, String secondPart) {
        return firstPart + fragment + secondPart;
    }

    public static String concat(String firstPart, String secondPart) {
        return firstPart + secondPart;
    }

    public static String concat(String firstPart, String secondPart, String thirdPart) {
        return firstPart + secondPart + thirdPart;
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending.
     */
    public static StringBuilder newBuilder(int capacity, String part1, String part2, String part3, String part4) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        return builder;
    }

    public static StringBuilder newBuilder(String part1) {
        StringBuilder builder = new StringBuilder();
        builder.append(part1);
        return builder;
    }

    /**
     * entryKey and entryValue are put into linkedMap once key and value pass the two null checks
     * before it.
     */
    public static void checkAndPut(String key, String message, Object value, String valueMessage, LinkedHashMap linkedMap, String entryKey, Object entryValue) {
        // Either check throwing stops before the put and leaves linkedMap unchanged; key and value
        // are only checked, never stored.
        Preconditions.checkNotNull(key, message);
        Preconditions.checkNotNull(value, valueMessage);
        linkedMap.put(entryKey, entryValue);
    }
}
