/*
 * Demonstrates two utilities: round-tripping a map through the serializer chosen for HashMap, then
 * compiling Java source into a temporary directory, loading the class and calling one of its
 * methods reflectively.
 */
package com.dortavik.netty.common;

import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;

import com.dortavik.netty.common.factory.SerializerFactory;
import com.dortavik.netty.common.pojo.message.MessageType;
import com.dortavik.netty.common.utils.JavaClassUtil;
import com.dortavik.netty.common.utils.Serializer;

public class Example {

    public static void main(String[] args) throws Exception {
        //序列化后读回
        HashMap<String, Object> task = new HashMap<>();
        task.put("type", MessageType.TASK_PUT);
        task.put("body", "hello");
        Serializer serializer = SerializerFactory.getSerializer(HashMap.class);
        // The generic return type is inferred from the assignment target, so no cast is written
        // here.
        HashMap<String, Object> back = serializer.deserialize(serializer.serialize(task));
        System.out.println("Deserialized: " + back);

        //编译源码，加载后调用方法
        String root = Files.createTempDirectory("example") + "/";
        String source = "public class Greeter { public String greet(String name) { return \"Hello, \" + name; } }";
        // Greeter has no package, so its source sits directly at the root and its binary name is
        // just Greeter.
        Class<?> cls = JavaClassUtil.loadClass(root, "Greeter.java", source, "Greeter", Collections.emptyList());
        // Prints "Invoked: Hello, world".
        System.out.println("Invoked: " + JavaClassUtil.invoke(cls, "greet", new Class<?>[]{String.class}, new Object[]{"world"}));
    }
}
