/*
 * Checks cache folders, the bounded memory cache, reading a session row from a cursor, and several
 * hash and string helpers, each in its own Robolectric test against the application context. The
 * session test builds its own table through an anonymous helper subclass, so it does not rely on
 * the helper's own schema.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.cache.CacheDirs;
import app.cache.memory.CacheListener;
import app.cache.memory.MemoryCache;
import app.http.HashUtils;
import app.http.StringUtils;
import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCacheHitLocation;
import editor.session.SessionDatabaseHelper;
import editor.session.SessionWrapper;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Caches, the session rows, and the hash and string rules. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cacheDirsLiveUnderTheRootWithANoMediaFileAndTheMemoryCacheIsBounded() {
        File root = CacheDirs.getRootDir(context);
        assertTrue(root.exists());
        // true asks for a .nomedia file in the new folder and false for none, as the checks below
        // expect.
        File thumbs = CacheDirs.getCacheDir(context, "thumbs", true);
        assertEquals(new File(root, "thumbs"), thumbs);
        assertTrue(new File(thumbs, ".nomedia").exists());
        assertFalse(new File(CacheDirs.getCacheDir(context, "plain", false), ".nomedia").exists());

        // Capacity 2: after a third put, the oldest entry, a, is expected to be gone while c is
        // kept.
        MemoryCache memory = new MemoryCache(2);
        memory.put("a", 1);
        memory.put("b", 2);
        memory.put("c", 3);
        assertNull(memory.get("a"));
        assertEquals(3, memory.get("c"));
        List<String> heard = new ArrayList<>();
        CacheListener<Object> listener = new CacheListener<Object>() {
            @Override
            public void onCacheHit(Object data, AdobeCommonCacheHitLocation location) {
                heard.add(data + " " + location);
            }

            @Override
            public void onCacheMiss() {
                heard.add("miss");
            }
        };
        // The test drives the listener itself: b is a hit at the memory location, while a was
        // evicted and misses.
        for (String key : Arrays.asList("b", "a")) {
            Object hit = memory.get(key);
            if (hit != null) listener.onCacheHit(hit, AdobeCommonCacheHitLocation.AdobeCommonCacheHitLocationMemory);
            else listener.onCacheMiss();
        }
        assertEquals(Arrays.asList("2 AdobeCommonCacheHitLocationMemory", "miss"), heard);
    }

    @Test
    public void aSessionRowIsReadFromItsColumns() {
        SessionDatabaseHelper helper = new SessionDatabaseHelper(context, null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE sessions (session_id INTEGER, session_data TEXT, session_mp INTEGER, session_last_action INTEGER, session_output_path TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int from, int to) {
            }
        };
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("session_id", 42L);
        row.put("session_data", "file:///sdcard/a.jpg");
        row.put("session_mp", 5);
        // Above the int range, so reading it back checks that the column is taken as a long.
        row.put("session_last_action", 5_000_000_000L);
        row.putNull("session_output_path");
        db.insert("sessions", null, row);
        ContentValues empty = new ContentValues();
        empty.put("session_id", 43L);
        // Only the id is set; the other columns stay null for the null-data check at the end.
        db.insert("sessions", null, empty);
        // Sorted by id, so the rows come 42, then 43.
        try (Cursor cursor = db.query("sessions", null, "session_id >= ?", new String[]{"42"}, null, null, "session_id")) {
            assertNull(SessionWrapper.fromCursor(cursor)); // before the first row
            cursor.moveToFirst();
            SessionWrapper session = SessionWrapper.fromCursor(cursor);
            assertEquals(42L, session.id);
            // The stored file: text is expected back with a path that drops the scheme.
            assertEquals("/sdcard/a.jpg", session.data.getPath());
            assertEquals(5, session.megapixels);
            assertEquals(5_000_000_000L, session.lastAction);
            assertNull(session.outputPath);
            // Compared via toString, so the check holds only as far as toString covers the fields.
            assertEquals(session.toString(), session.clone().toString());
            cursor.moveToNext();
            assertNull(SessionWrapper.fromCursor(cursor).data);
        }
        helper.close();
        // Closing the helper is expected to close the database it handed out.
        assertFalse(db.isOpen());
    }

    @Test
    public void hashAndStringRules() {
        assertTrue(HashUtils.equalsNullSafe(null, null));
        assertFalse(HashUtils.equalsNullSafe("a", null));
        assertTrue(HashUtils.equalsNullSafe("a", "a"));
        // A null object is expected to mix in as 0.
        assertEquals(HashUtils.mixHash(7, 0), HashUtils.combineHash(7, null));
        assertNotEquals(HashUtils.combineHash(1, "x"), HashUtils.combineHash(2, "x"));
        // hashStrings is expected to be the decimal text of the list's hashCode.
        assertEquals(StringUtils.hashStrings(Arrays.asList("a", "b")), String.valueOf(Arrays.asList("a", "b").hashCode()));
        assertTrue(StringUtils.isValidEmail("ann@example.com"));
        assertFalse(StringUtils.isValidEmail("ann@"));
        assertFalse(StringUtils.isValidEmail(null));
        assertEquals("1, 2, 3", StringUtils.join(Arrays.asList(1, 2, 3), ", "));
        assertEquals("a|b", StringUtils.joinArray(new String[]{"a", "b"}, "|"));
        // Two lower-case digits per byte, zero-padded, with 255 as ff.
        assertEquals("00ff10", StringUtils.toHex(new byte[]{0, (byte) 255, 16}));
        // Each item is quoted and an inner quote doubled, as SQL string literals need.
        assertEquals("'a', 'it''s'", StringUtils.toSqlList(Arrays.asList("a", "it's")));
    }
}
