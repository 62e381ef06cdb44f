/*
 * Helpers for equals and hashCode: null-tolerant equality, and folding hashes by multiplying by 37
 * and adding, with null counted as 0.
 */
package app.http;

public final class HashUtils {

    public static boolean equalsNullSafe(Object o1, Object o2) {
        return (o1 == o2) || (o1 != null && o1.equals(o2));
    }

    public static int mixHash(int hash32, int hash2) {
        return hash32 * 37 + hash2;
    }

    public static int combineHash(int hash32, Object obj) {
        int hash2 = obj != null ? obj.hashCode() : 0;
        return mixHash(hash32, hash2);
    }
}
