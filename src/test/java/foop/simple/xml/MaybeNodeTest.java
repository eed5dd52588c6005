/*
 * Exercises lookups against one small document: child text, indexed repeats, absent nodes, and
 * prefixed names resolved through a registry.
 */
package foop.simple.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;

import org.apache.axiom.om.util.AXIOMUtil;
import org.junit.Test;

public class MaybeNodeTest {
    /**
     * Each call parses the document anew, and the given registry supplies the prefixes that names
     * may use.
     */
    private static MaybeNode root(ImmutableMap<String, String> registry) throws Exception {
        return new NodeFactory(registry).root(AXIOMUtil.stringToOM(
                "<doc xmlns:s='urn:s'><id>42</id><item>a</item><item>b</item><s:id>7</s:id></doc>"));
    }

    @Test
    public void readsChildText() throws Exception {
        MaybeNode id = root(ImmutableMap.of()).get("id");
        assertEquals("42", id.get(0).text());
        assertEquals("//id", id.path());
        // The only other id element sits in namespace urn:s, so an unqualified lookup has one
        // match and index 1 is absent.
        assertTrue(id.get(1).isNone());
    }

    @Test
    public void walksRepeatedChildrenByIndex() throws Exception {
        MaybeNode items = root(ImmutableMap.of()).get("item");
        assertEquals("b", items.get(1).text());
        assertEquals("//item[1]", items.get(1).path());
        // Text of a lookup with several matches comes from the first match, "a".
        assertEquals("a", items.text());
        assertTrue(items.get(2).isNone());
    }

    @Test
    public void missingNodeReportsWhereItWasLookedUp() throws Exception {
        MaybeNode missing = root(ImmutableMap.of()).get("nope").get("x").get(2);
        assertTrue(missing.isNone());
        assertNull(missing.text());
        // The path keeps every step, so a lookup that fails early still reports the full route.
        assertEquals("//nope/x[2]", missing.path());
    }

    @Test
    public void resolvesRegisteredPrefixes() throws Exception {
        assertEquals("7", root(ImmutableMap.of()).withNS("urn:s", "p").get("p:id").text());
        assertEquals("7", root(ImmutableMap.of("urn:s", "q")).get("q:id").text());
        assertEquals("7", root(ImmutableMap.of("urn:s", "q")).withNS("urn:s", "p").get("p:id").text());
        // The document's own prefix s is not in the registry, so it does not resolve.
        assertTrue(root(ImmutableMap.of()).get("s:id").isNone());
    }
}
