/*
 * Tests compiling source into a temporary folder, loading it and invoking a method, and that
 * compile errors and missing methods yield null instead of throwing.
 */
package com.dortavik.netty.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaClassUtilTest {

    /**
     * Gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Class<?> compile(String source) {
        // The source path demo/Calc.java and the name demo.Calc both follow the package declared
        // in the wrapped source.
        return JavaClassUtil.loadClass(folder.getRoot() + "/", "demo/Calc.java",
                "package demo; public class Calc { " + source + " }", "demo.Calc", Collections.emptyList());
    }

    @Test
    public void compilesLoadsAndInvokes() {
        Class<?> cls = compile("public int add(int a, int b) { return a + b; }");
        // The boxed Integer result equals the autoboxed 5.
        assertEquals(5, JavaClassUtil.invoke(cls, "add", new Class<?>[]{int.class, int.class}, new Object[]{2, 3}));
    }

    @Test
    public void errorsGiveNull() {
        assertNull(compile("int broken("));
        assertNull(JavaClassUtil.invoke(String.class, "missing", new Class<?>[0], new Object[0]));
    }
}
