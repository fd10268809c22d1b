/*
 * Builds nil, time-based, name-based and random GUIDs, and rebuilds them from 16 bytes or from
 * text. Time-based GUIDs of one instance share a clock sequence, a fallback node and lastTime,
 * which keeps their timestamps strictly rising. Text parsing strips dashes, turns hex into bytes
 * and ends in the same 16-byte check as createGUID(byte[]).
 */
package com.sap.guid;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Properties;
import java.util.UUID;

/**
 * Makes, rebuilds and parses GUIDs as RFC 4122 lays them out.
 */
public class GUIDGenerator implements IGUIDGenerator {
    /** 100-ns intervals from 1582-10-15 to 1970-01-01. */
    private static final long GREGORIAN_OFFSET = 0x01B21DD213814000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Drawn once per generator and below 0x4000, so it fits the 14 clock-sequence bits.
     */
    private final long clockSeq = RANDOM.nextInt(0x4000);
    /**
     * 48 random bits with the lowest bit of the first node byte forced on, the multicast bit.
     */
    private final long randomNode = RANDOM.nextLong() & 0xFFFFFFFFFFFFL | 0x010000000000L;
    private Properties props;
    private long lastTime;

    GUIDGenerator(Properties props) {
        this.props = props;
    }

    public void setProperties(Properties newProps) {
        props = newProps;
    }

    public synchronized IGUID createGUID() {
        // If the clock has not moved past the last value, one 100-ns step is added instead: two
        // calls in the same millisecond give T and T+1.
        long time = Math.max(System.currentTimeMillis() * 10000 + GREGORIAN_OFFSET, lastTime + 1);
        lastTime = time;
        String node = props.getProperty("guid.node");
        // Low 32 time bits lead, bits 32 to 47 follow, then the version nibble 1 above the top
        // time bits.
        long msb = time << 32 | (time >>> 16 & 0xFFFF0000L) | 0x1000 | time >>> 48;
        // 0x8000 sets the variant bits above the clock sequence; guid.node is read as base-16
        // text, so non-hex text throws NumberFormatException.
        return new GUID(new UUID(msb, (0x8000 | clockSeq) << 48 | (node == null ? randomNode : Long.parseLong(node, 16))));
    }

    public IGUID createGUID(String name) {
        // Uses the nil GUID as namespace and the UTF-8 bytes of the name, so equal names always
        // give equal GUIDs.
        return createGUID(new GUID(new UUID(0, 0)), name.getBytes(StandardCharsets.UTF_8));
    }

    public IGUID createGUID(IGUID nameSpace, byte[] name) {
        // Hashes the namespace bytes followed by the name bytes; nameUUIDFromBytes uses MD5 and
        // stamps version 3.
        return new GUID(UUID.nameUUIDFromBytes(ByteBuffer.allocate(IGUID.NUMBYTES + name.length).put(nameSpace.toBytes()).put(name).array()));
    }

    public IGUID createGUID(int version) throws GUIDVersionException {
        return switch (version) {
            case IGUID.VERSION_NIL -> new GUID(new UUID(0, 0));
            case IGUID.VERSION_TIME -> createGUID();
            case IGUID.VERSION_RANDOM -> new GUID(UUID.randomUUID());
            default -> throw new GUIDVersionException();
        };
    }

    public IGUID createGUID(byte[] bytes) throws GUIDFormatException {
        if (bytes.length != IGUID.NUMBYTES) {
            throw new GUIDFormatException("a GUID has " + IGUID.NUMBYTES + " bytes, not " + bytes.length);
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new GUID(new UUID(buffer.getLong(), buffer.getLong()));
    }

    public IGUID parseGUID(String guidStr) throws GUIDFormatException {
        if (!guidStr.matches("\\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}")) {
            throw new GUIDFormatException("not 8-4-4-4-12 hex digits: " + guidStr);
        }
        return parseHexGUID(guidStr.replace("-", ""));
    }

    public IGUID parseHexGUID(String guidStr) throws GUIDFormatException {
        try {
            // parseHex rejects odd lengths and non-hex characters; valid hex of the wrong length
            // reaches the byte-count check instead.
            return createGUID(HexFormat.of().parseHex(guidStr));
        } catch (IllegalArgumentException e) {
            throw new GUIDFormatException("not hex digits: " + guidStr);
        }
    }
}
