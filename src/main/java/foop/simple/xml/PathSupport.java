/*
 * Exposes the location string a node reports for itself.
 */
package foop.simple.xml;

public interface PathSupport {
    String path();
}
