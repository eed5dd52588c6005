/*
 * Wraps one matched element and resolves child names against it, using the namespace registry to
 * turn a prefix into a namespace URI.
 */
package foop.simple.xml;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMElement;

public class SingleNode extends WithNamespaceRegistryAndPath implements MaybeNode {
    private final OMElement element;

    protected SingleNode(OMElement element, Map<String, String> registry, PathBuilder pathBuilder) {
        super(registry, pathBuilder);
        this.element = element;
    }

    @Override
    public MaybeNode get(String childName) {
        PathBuilder childPath = pathBuilder().withPart(childName);
        // The split happens at the first colon only, so "p:id" gives prefix p and local name id,
        // while "id" stays unqualified.
        String[] parts = childName.split(":", 2);
        if (parts.length == 1)
            return factory().newNode(element, new QName(childName), childPath);
        // The registry maps namespace URI to prefix, so the search compares values and builds the
        // name from the key. The first entry whose prefix matches wins, and prefixes declared in
        // the document itself are not consulted.
        for (Map.Entry<String, String> namespace : registry().entrySet())
            if (namespace.getValue().equals(parts[0]))
                return factory().newNode(element, new QName(namespace.getKey(), parts[1]), childPath);
        return NodeFactory.noneNode(childPath);
    }

    @Override
    public MaybeNode get(int i) {
        // A single element counts as a list of one. Index 0 is the node itself, and any other
        // index, negative included, is absent.
        if (i == 0)
            return this;
        return NodeFactory.noneNode(pathBuilder().atIndex(i));
    }

    @Override
    public String text() {
        return element.getText();
    }

    @Override
    public boolean isNone() {
        return false;
    }

    @Override
    protected MaybeNode buildNodeWithNewNamespaceRegistry(ImmutableMap<String, String> newRegistry) {
        return new SingleNode(element, newRegistry, pathBuilder());
    }
}
