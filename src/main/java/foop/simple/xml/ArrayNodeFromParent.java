/*
 * Stands for a lookup that can match several sibling elements, drawn lazily from a supplied
 * iterator builder. Name lookups and text act on the first match only, while indexing can reach
 * any match.
 */
package foop.simple.xml;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Map;

import org.apache.axiom.om.OMElement;

public class ArrayNodeFromParent extends WithNamespaceRegistryAndPath implements MaybeNode {
    public interface ParentIteratorBuilder {
        Iterator<OMElement> iterator();
    }

    private final ParentIteratorBuilder parent;

    protected ArrayNodeFromParent(ParentIteratorBuilder parent, Map<String, String> registry, PathBuilder pathBuilder) {
        super(registry, pathBuilder);
        this.parent = parent;
    }

    @Override
    public MaybeNode get(int i) {
        // Each call asks the builder for a fresh iterator and skips i elements, so get(1) yields
        // the second match. Past the end Guava returns null, and a negative i throws.
        return factory().newNode(Iterators.get(parent.iterator(), i, null), pathBuilder().atIndex(i));
    }

    @Override
    public MaybeNode get(String childName) {
        return get(0).get(childName);
    }

    @Override
    public String text() {
        return get(0).text();
    }

    @Override
    public boolean isNone() {
        return false;
    }

    @Override
    protected MaybeNode buildNodeWithNewNamespaceRegistry(ImmutableMap<String, String> newRegistry) {
        return new ArrayNodeFromParent(parent, newRegistry, pathBuilder());
    }
}
