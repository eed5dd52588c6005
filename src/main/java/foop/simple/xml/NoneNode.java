/*
 * Stands for an element that was not found and keeps only the path of the failed lookup. Further
 * lookups stay absent but extend that path, text is null, and namespace changes are ignored
 * because no name is ever resolved.
 */
package foop.simple.xml;

import java.util.Map;

public class NoneNode extends WithPathBuilder implements MaybeNode {
    protected NoneNode(PathBuilder pathBuilder) {
        super(pathBuilder);
    }

    @Override
    public MaybeNode get(String childName) {
        return new NoneNode(pathBuilder().withPart(childName));
    }

    @Override
    public MaybeNode get(int i) {
        return new NoneNode(pathBuilder().atIndex(i));
    }

    @Override
    public String text() {
        return null;
    }

    @Override
    public boolean isNone() {
        return true;
    }

    @Override
    public MaybeNode withNS(String namespace, String prefix) {
        return this;
    }

    @Override
    public MaybeNode withNS(Map<String, String> namespaces) {
        return this;
    }
}
