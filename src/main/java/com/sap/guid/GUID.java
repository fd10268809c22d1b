/*
 * Wraps a UUID and reads GUID fields out of its two 64-bit halves by shifts and masks; toBytes
 * lays the high half before the low half, big-endian, and that byte order is what compareTo ranks.
 */
package com.sap.guid;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

/**
 * An immutable GUID of 16 bytes, held as a java.util.UUID.
 */
public class GUID implements IGUID {
    private final UUID uuid;

    GUID(UUID uuid) {
        this.uuid = uuid;
    }

    public byte[] toBytes() {
        return ByteBuffer.allocate(NUMBYTES).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
    }

    public String toString() {
        return uuid.toString();
    }

    public String toHexString() {
        return uuid.toString().replace("-", "");
    }

    public long getTimestamp() {
        long msb = uuid.getMostSignificantBits();
        // Reassembles the 60-bit time from the high half: for C232AB00-9414-11EC the low 12 bits
        // 1EC go on top, 9414 in the middle and C232AB00 at the bottom, giving 1EC9414C232AB00.
        return (msb & 0xFFF) << 48 | (msb >>> 16 & 0xFFFF) << 32 | msb >>> 32;
    }

    public int getVariant() {
        return uuid.variant();
    }

    public int getVersion() {
        return uuid.version();
    }

    public int getClockSeq() {
        // Top 16 bits of the low half less the two variant bits: B3C8 masked by 3FFF gives 33C8.
        return (int) (uuid.getLeastSignificantBits() >>> 48) & 0x3FFF;
    }

    public boolean equals(Object other) {
        return other instanceof GUID && uuid.equals(((GUID) other).uuid);
    }

    public int hashCode() {
        return uuid.hashCode();
    }

    public int compareTo(Object other) {
        // Unsigned comparison of big-endian bytes ranks GUIDs as unsigned 128-bit numbers; an
        // argument that is not an IGUID fails the cast.
        return Arrays.compareUnsigned(toBytes(), ((IGUID) other).toBytes());
    }

    public boolean isNil() {
        return (uuid.getMostSignificantBits() | uuid.getLeastSignificantBits()) == 0;
    }
}
