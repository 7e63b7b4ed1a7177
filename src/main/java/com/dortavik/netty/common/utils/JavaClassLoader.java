/*
 * Loads classes from compiled .class files under a root directory by mapping each binary name to a
 * relative file path.
 */
package com.dortavik.netty.common.utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class JavaClassLoader extends ClassLoader {
    private final String root;

    public JavaClassLoader(String root) {
        this.root = root;
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        try {
            //读取根目录下编译好的class文件
            byte[] bytes = Files.readAllBytes(Paths.get(root, name.replace('.', '/') + ".class"));
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
