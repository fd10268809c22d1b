package com.sap.guid;

import java.util.Properties;

/**
 * This is a factory object for creating GUID generators.
 *  
 */
public interface IGUIDGeneratorFactory {

    /**
     * Create a new GUID generator with the default set of properties.
     *
     * @return a GUID generator
     */
    public IGUIDGenerator createGUIDGenerator();

    /**
     * Create a new GUID generator with the specified set of properties.
     *
     * @param props
     *          the properties for the GUIDGenerator
     * @return a GUID generator
     */
    public IGUIDGenerator createGUIDGenerator(Properties props);
}
