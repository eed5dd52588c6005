/*
 * A possibly absent XML node, navigable by child name or index.
 */
package foop.simple.xml;

public interface MaybeNode extends NamespaceSupport, PathSupport {
    MaybeNode get(String childName);

    MaybeNode get(int i);

    String text();

    boolean isNone();
}
