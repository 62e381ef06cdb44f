/*
 * String helpers: an order-sensitive hash of a string collection, email checking against Android's
 * built-in pattern, joining list or array elements with a separator, lowercase hex encoding of
 * bytes, and building a quoted, comma-separated SQL value list.
 */
package app.http;

import android.util.Patterns;

import java.util.Collection;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;

/**
 * Common strings utils
 */
public final class StringUtils {

    /**
     * Hash a collection of strings in order.
     */
    public static String hashStrings(Collection<String> items) {
        Iterator<String> iterator = items.iterator();
        // Uses the same 31-based scheme as List.hashCode over the string hashes: ["a"] gives
        // 31*1+97 = 128, returned as "128", and an empty collection gives "1".
        int hash = 1;
        while (iterator.hasNext()) {
            hash = 31 * hash + iterator.next().hashCode();
        }
        return String.valueOf(hash);
    }

    public static boolean isValidEmail(CharSequence email) {
        if (email == null)
            return false;
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The separator goes only between elements, so [1, 2, 3] with "-" gives "1-2-3" and an empty
     * list gives "".
     */
    public static <T> String join(List<T> items, String sep) {
        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < items.size(); i++) {
            builder.append(items.get(i).toString());
            if (i < items.size() - 1)
                builder.append(sep);
        }
        return builder.toString();
    }

    public static <T> String joinArray(T[] inputs, String delim) {
        StringBuilder builder = new StringBuilder("");
        // Same joining rule as join, applied to an array.
        for (int i = 0; i < inputs.length; i++) {
            builder.append(inputs[i].toString());
            if (i < inputs.length - 1)
                builder.append(delim);
        }
        return builder.toString();
    }

    public static String toHex(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            // A negative byte prints as its unsigned value, so -1 gives "ff"; every byte yields
            // exactly two lowercase characters.
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }

    /**
     * Each item is wrapped in single quotes and items are separated by ", ". For example, [a, b]
     * gives 'a', 'b'. Quotes inside items are doubled.
     */
    public static String toSqlList(List<String> list) {
        StringBuilder builder = new StringBuilder();
        // i is advanced inside the check, so ", " follows every item except the last; ["it's",
        // "b"] gives 'it''s', 'b' and an empty list gives "".
        for (int i = 0; i < list.size(); ) {
            builder.append("'" + list.get(i).replace("'", "''") + "'");
            if (++i < list.size()) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }
}
