/*
 * Checks the fields of a known GUID, the timestamp and node of time-based GUIDs, the determinism
 * of name-based ones, the version switch, and round trips through bytes and text, all against one
 * default generator.
 */
package com.sap.guid;

import static org.junit.Assert.*;

import java.util.Properties;
import org.junit.Test;

public class GUIDTest {
    private final IGUIDGenerator generator = new GUIDGeneratorFactory().createGUIDGenerator();

    @Test
    public void readsAGUIDOfKnownValue() throws Exception {
        IGUID guid = generator.parseGUID("C232AB00-9414-11EC-B3C8-9F6BDECED846");
        assertEquals("c232ab00-9414-11ec-b3c8-9f6bdeced846", guid.toString());
        assertEquals("c232ab00941411ecb3c89f6bdeced846", guid.toHexString());
        // Version 1 comes from the leading 1 of 11EC, and variant 2 from the top bits of B3C8.
        assertEquals(1, guid.getVersion());
        assertEquals(2, guid.getVariant());
        assertEquals(0x1EC9414C232AB00L, guid.getTimestamp());
        assertEquals(0x33C8, guid.getClockSeq());
        // Equal hashes show that the byte round trip keeps both halves.
        assertEquals(guid.hashCode(), generator.createGUID(guid.toBytes()).hashCode());
        // Sixteen zero bytes give the nil GUID, which sorts below any other.
        IGUID nil = generator.createGUID(new byte[16]);
        assertTrue(nil.isNil());
        assertFalse(guid.isNil());
        assertTrue(guid.compareTo(nil) > 0);
    }

    @Test
    public void timeBased() {
        long before = System.currentTimeMillis();
        IGUID first = generator.createGUID();
        // Undoes the epoch offset and the 100-ns scale to get milliseconds, which must fall inside
        // the window around the call.
        long millis = (first.getTimestamp() - 0x01B21DD213814000L) / 10000;
        assertEquals(1, first.getVersion());
        assertEquals(2, first.getVariant());
        assertTrue(before <= millis && millis <= System.currentTimeMillis());
        // Byte 10 is the first node byte, whose low bit is forced on for the random node.
        assertEquals(1, first.toBytes()[10] & 1);
        // lastTime keeps two back-to-back GUIDs apart even within one millisecond.
        assertNotEquals(first, generator.createGUID());
        Properties props = new Properties();
        props.setProperty("guid.node", "0123456789AB");
        // Properties are read on each call, so the node changes without a new generator.
        generator.setProperties(props);
        assertTrue(generator.createGUID().toString().endsWith("-0123456789ab"));
    }

    @Test
    public void nameBased() throws Exception {
        IGUID dns = generator.parseGUID("6ba7b810-9dad-11d1-80b4-00c04fd430c8");
        // The expected value depends on hashing the namespace bytes before the name bytes.
        assertEquals("6fa459ea-ee8a-3ca4-894e-db77e160355e", generator.createGUID(dns, "python.org".getBytes()).toString());
        assertEquals(generator.createGUID("a"), generator.createGUID("a"));
        assertNotEquals(generator.createGUID("a"), generator.createGUID("b"));
    }

    @Test
    public void byVersion() throws Exception {
        assertTrue(generator.createGUID(IGUID.VERSION_NIL).isNil());
        assertEquals(1, generator.createGUID(IGUID.VERSION_TIME).getVersion());
        assertEquals(4, generator.createGUID(IGUID.VERSION_RANDOM).getVersion());
        // VERSION_NAME has no case in the switch.
        assertThrows(GUIDVersionException.class, () -> generator.createGUID(IGUID.VERSION_NAME));
    }

    @Test
    public void rebuilt() throws Exception {
        IGUID guid = generator.createGUID(IGUID.VERSION_RANDOM);
        assertEquals(guid, generator.createGUID(guid.toBytes()));
        // Upper-case digits pass both the XDigit pattern and parseHex.
        assertEquals(guid, generator.parseGUID(guid.toString().toUpperCase()));
        assertEquals(guid, generator.parseHexGUID(guid.toHexString().toUpperCase()));
        assertThrows(GUIDFormatException.class, () -> generator.parseGUID("1-2-3-4-5"));
        // Dashes are not hex digits, so parseHex fails and the error is rethrown as
        // GUIDFormatException.
        assertThrows(GUIDFormatException.class, () -> generator.parseHexGUID(guid.toString()));
        // Fifteen bytes fail the length check.
        assertThrows(GUIDFormatException.class, () -> generator.createGUID(new byte[15]));
    }
}
