/*
 * Base for nodes that carry a path builder and report their location as the path it renders.
 */
package foop.simple.xml;

abstract public class WithPathBuilder implements PathSupport {
    private final PathBuilder pathBuilder;

    protected WithPathBuilder(PathBuilder pathBuilder) {
        this.pathBuilder = pathBuilder;
    }

    @Override
    public String path() {
        return pathBuilder.path();
    }

    protected PathBuilder pathBuilder() {
        return pathBuilder;
    }
}
