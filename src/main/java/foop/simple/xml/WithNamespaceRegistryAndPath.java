/*
 * Shared base for nodes that hold a namespace registry, a path builder and a factory built from
 * that same registry. Both namespace-adding calls merge the new entries over the current registry
 * and pass the result to the subclass, which builds the replacement node.
 */
package foop.simple.xml;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

abstract public class WithNamespaceRegistryAndPath extends WithPathBuilder implements NamespaceSupport, PathSupport {
    private final Map<String, String> registry;
    private final NodeFactory factory;

    protected WithNamespaceRegistryAndPath(Map<String, String> initRegistry, PathBuilder pathBuilder) {
        super(pathBuilder);
        this.registry = initRegistry;
        this.factory = new NodeFactory(initRegistry);
    }

    @Override
    public MaybeNode withNS(Map<String, String> namespaces) {
        // buildKeepingLast lets a new entry replace an existing one with the same key instead of
        // throwing on the duplicate.
        return buildNodeWithNewNamespaceRegistry(ImmutableMap.<String, String>builder().putAll(registry).putAll(namespaces).buildKeepingLast());
    }

    @Override
    public MaybeNode withNS(String namespace, String prefix) {
        return buildNodeWithNewNamespaceRegistry(ImmutableMap.<String, String>builder()
                .putAll(registry)
                .put(namespace, prefix)
                .buildKeepingLast());
    }

    abstract protected MaybeNode buildNodeWithNewNamespaceRegistry(ImmutableMap<String, String> newRegistry);

    protected Map<String, String> registry() {
        return registry;
    }

    protected NodeFactory factory() {
        return factory;
    }
}
