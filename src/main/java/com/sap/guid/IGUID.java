package com.sap.guid;

/**
 * A globally unique identifier.
 */
public interface IGUID extends Comparable {
    /** Number of bytes in a GUID */
    public static final int NUMBYTES = 16;
    
    /** Version of the nil GUID. */
    public static final int VERSION_NIL = 0;
    
	/** Version Time Based GUID. */
    public static final int VERSION_TIME = 1;
    
    /** Version Name Based GUID. */
    public static final int VERSION_NAME = 3;
    
    /** Version Random GUID. */
    public static final int VERSION_RANDOM = 4;

    /**
     * Returns the byte array of this GUID.
     *
     * @return the GUID as a byte array
     */
    public byte[] toBytes();

    /**
     * Returns the string representation of this GUID.
     *
     * @return returns the string representation of this GUID
     */
    public String toString();

    /**
     * Returns the hexadecimal representation of this GUID.
     */
    public String toHexString();

    /**
     * Returns the timestamp for this GUID.
     *
     * @return Returns the timestamp for this GUID.
     */
    public long getTimestamp();

    /**
     * Returns the variant of this GUID.
     *
     * @return Returns the variant of this GUID.
     */
    public int getVariant();

    /**
     * Returns the version of this GUID.
     *
     * @return Returns the version of this GUID.
     */
    public int getVersion();

    /**
     * Returns the clock sequence for this GUID.
     *
     * @return Returns the clock sequence for this GUID.
     */
    public int getClockSeq();

    /**
     * Tests an object for equality.
     *
     * @param other
     *          the GUID to compare to this GUID
     */
    public boolean equals(Object other);

    /**
     * Tests to see if this is the nil GUID.
     */
    public boolean isNil();
}
