/*
 * Checked exception with no message, declared by the generator's createGUID(int version) method.
 */
package com.sap.guid;

public class GUIDVersionException extends Exception {

}
