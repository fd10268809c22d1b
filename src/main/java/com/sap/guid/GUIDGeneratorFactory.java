/*
 * Hands out generators; the no-argument form passes empty properties, so time-based GUIDs use the
 * random node.
 */
package com.sap.guid;

import java.util.Properties;

/**
 * Makes GUID generators.
 */
public class GUIDGeneratorFactory implements IGUIDGeneratorFactory {
    public IGUIDGenerator createGUIDGenerator() {
        return createGUIDGenerator(new Properties());
    }

    public IGUIDGenerator createGUIDGenerator(Properties props) {
        return new GUIDGenerator(props);
    }
}
