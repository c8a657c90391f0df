/*
 * Checks the results of the Utils text helpers, the parser-position message helper and checkAndPut
 * by their output alone. Each test builds its own inputs, so the two tests share no state and can
 * run in any order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.RemoteException;
import android.util.Xml;

import java.io.StringReader;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void helpersGiveTheirDocumentedResults() throws Exception {
        // Whatever the leading int, 16 or 1, the result is the plain concatenation of the
        // remaining arguments, with the number 42 rendered as text.
        assertEquals("id=42", Utils.concat(16, "id=", 42));
        assertEquals("ab", Utils.concat(1, "a", "b"));
        assertEquals("abc", Utils.concat(1, "a", "b", "c"));
        assertEquals("ab", Utils.concat("a", "b"));
        assertEquals("abc", Utils.concat("a", "b", "c"));
        // The expected 7 equals the length of the text "null" (4) plus 3.
        assertEquals(7, Utils.addLength(null, 3));
        // The returned builder already holds every argument in order, so a later append lands at
        // the end.
        assertEquals("abcd!", Utils.newBuilder(2, "a", "b", "c", "d").append("!").toString());
        assertEquals("a!", Utils.newBuilder("a").append("!").toString());

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<song/>"));
        // next() moves the parser onto the song start tag, so the position description names that
        // point.
        parser.next();
        StringBuilder message = new StringBuilder("bad tag ");
        assertEquals("bad tag " + parser.getPositionDescription() + "!", Utils.appendParserPosition(parser, message, "!"));
        // The helper writes into the builder it is given as well as returning the text, so the
        // caller's builder changes too.
        assertEquals("bad tag " + parser.getPositionDescription() + "!", message.toString());

        RemoteException exception = Utils.newRemoteException("binder died", new IllegalStateException());
        assertNull(exception.getMessage());
        assertNull(exception.getCause());
    }

    @Test
    public void checkAndPutPutsTheEntryOnlyPastItsChecks() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        Utils.checkAndPut("key", "no key", "value", "no value", map, "entryKey", "entryValue");
        // Only the entry pair is stored; the checked key and value are not put into the map.
        assertEquals(Collections.singletonMap("entryKey", "entryValue"), map);

        map.clear();
        try {
            Utils.checkAndPut("key", "no key", null, "no value", map, "entryKey", "entryValue");
            fail("a null value passed the check");
        } catch (NullPointerException expected) {
            // The exception message is the text paired with the null argument, and the map stays
            // empty because the check fails before any put.
            assertEquals("no value", expected.getMessage());
        }
        assertTrue(map.isEmpty());
    }
}
