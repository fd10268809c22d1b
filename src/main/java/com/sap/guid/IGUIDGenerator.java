package com.sap.guid;

import java.util.Properties;

/**
 * Interface to the GUID generator.
 * 
 */
public interface IGUIDGenerator {
    /**
     * Modifies the properties that the GUID generator uses.
     *
     * @param newProps
     *          the new properties to give to the GUID generator
     */
    public void setProperties(Properties newProps);

    /**
     * Returns a new GUID.
     *
     * @return the newly constructed GUID
     */
    public IGUID createGUID();

    /**
     * Returns a new GUID based on <code>name</code>.
     *
     * @param name
     *          the name the uuid will be based on
     * @return the newly constructed GUID
     */
    public IGUID createGUID(String name);

    /**
     * Returns a new GUID derived from the specified <code>nameSpace</code>
     * GUID and <code>name</code>.
     *
     * @param nameSpace
     *          the GUID namespace identifier.
     * @param name
     *          the name that the new GUID will be based on.
     * @return Returns the newly constructed GUID.
     */
    public IGUID createGUID(IGUID nameSpace, byte[] name);

    /**
     * Returns a new GUID of the given version.
     *
     * @param version
     *          the version of the generated GUID
     * @return Returns a new GUID.
     * @throws GUIDVersionException
     */
    public IGUID createGUID(int version) throws GUIDVersionException;

    /**
     * Returns a new GUID based on the byte array <code>bytes</code>.
     *
     * @param bytes
     *          the byte array representation of the new GUID
     */
    public IGUID createGUID(byte[] bytes) throws GUIDFormatException;

    /**
     * Returns a GUID parsed from its string representation.
     *
     * @param guidStr
     *          the GUID string to parse
     * @return returns the newly constructed GUID
     *  
     */
    public IGUID parseGUID(String guidStr) throws GUIDFormatException;

    /**
     * Returns a GUID based on the hex format.
     *
     * @param guidStr
     *          the GUID in the hex string format to parse
     *  
     */
    public IGUID parseHexGUID(String guidStr) throws GUIDFormatException;
}
