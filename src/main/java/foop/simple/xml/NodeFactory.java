/*
 * Wraps Axiom elements as nodes and passes the registry given at construction to each non-empty
 * node. A child lookup by qualified name gives an empty node when nothing matches, a single node
 * for exactly one match, and an array node when there are several. Each result carries the path
 * builder it was handed.
 */
package foop.simple.xml;

import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMElement;

public class NodeFactory {
    private final Map<String, String> nsRegistry;

    public NodeFactory(Map<String, String> nsRegistry) {
        this.nsRegistry = nsRegistry;
    }

    public MaybeNode root(OMElement element) {
        return newNode(element, new PathBuilder());
    }

    protected static MaybeNode noneNode(PathBuilder pathBuilder) {
        return new NoneNode(pathBuilder);
    }

    protected MaybeNode newNode(OMElement parent, QName qname, PathBuilder pathBuilder) {
        Iterator<OMElement> elements = parent.getChildrenWithName(qname);
        // A null iterator is handled the same as having no matching children.
        if (elements == null || !elements.hasNext()) {
            return noneNode(pathBuilder);
        }

        OMElement first = elements.next();

        // Only one further step is taken, so two matches and two hundred both lead to the array
        // branch.
        if (!elements.hasNext())
            return new SingleNode(first, nsRegistry, pathBuilder);

        // Several matching children: the array node re-queries the parent each time it iterates
        return new ArrayNodeFromParent(new ArrayNodeFromParent.ParentIteratorBuilder() {

            @Override
            public Iterator<OMElement> iterator() {
                return parent.getChildrenWithName(qname);
            }

        }, nsRegistry, pathBuilder);
    }

    protected MaybeNode newNode(OMElement element, PathBuilder pathBuilder) {
        if (element != null)
            return new SingleNode(element, nsRegistry, pathBuilder);
        else
            return noneNode(pathBuilder);
    }
}
