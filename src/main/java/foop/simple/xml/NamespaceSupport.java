/*
 * Derives a node view whose namespace registry gains one mapping or a whole map.
 */
package foop.simple.xml;

import java.util.Map;

public interface NamespaceSupport {
    MaybeNode withNS(String namespace, String prefix);

    MaybeNode withNS(Map<String, String> namespaces);
}
