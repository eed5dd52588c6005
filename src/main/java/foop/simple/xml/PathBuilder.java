/*
 * Immutable path text built by appending segments; each call returns a new builder and leaves the
 * receiver unchanged.
 */
package foop.simple.xml;

public class PathBuilder {
    private final String currentPath;

    protected PathBuilder(String seedPath) {
        this.currentPath = seedPath;
    }

    protected PathBuilder() {
        this.currentPath = "/";
    }

    /**
     * The separator is always added, so starting from the root "/", withPart("a") gives "//a".
     */
    public PathBuilder withPart(String part) {
        return new PathBuilder(this.currentPath + "/" + part);
    }

    public PathBuilder atIndex(int index) {
        return new PathBuilder(this.currentPath + "[" + index + "]");
    }

    public PathBuilder withAttribute(String attr) {
        return new PathBuilder(this.currentPath + "/@" + attr);
    }

    public String path() {
        return this.currentPath;
    }
}
