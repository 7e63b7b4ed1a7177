/*
 * Checks that the serializer from SerializerFactory round-trips an object holding a primitive, a
 * string, a list, a map and a nested object, comparing every field afterwards.
 */
package com.dortavik.netty.common.factory;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.dortavik.netty.common.pojo.message.MessageType;
import com.dortavik.netty.common.utils.Serializer;

public class SerializerFactoryTest {

    /**
     * Nested test classes are static so they can be created without an enclosing test instance.
     */
    public static class Child {
        String name;
    }

    public static class Message {
        int type;
        String body;
        /**
         * Initialized here so the test can fill them directly before serializing.
         */
        List<String> tags = new ArrayList<>();
        Map<String, Long> counts = new HashMap<>();
        Child child = new Child();
    }

    @Test
    public void roundTripsNestedObject() {
        Message message = new Message();
        message.type = MessageType.TASK_SUBMIT;
        message.body = "task";
        message.tags.add("a");
        message.counts.put("b", 2L);
        message.child.name = "c";
        Serializer serializer = SerializerFactory.getSerializer(Message.class);
        Message back = serializer.deserialize(serializer.serialize(message));
        assertEquals(MessageType.TASK_SUBMIT, back.type);
        assertEquals("task", back.body);
        // List and Map equality compares elements, so these checks test contents rather than
        // identity.
        assertEquals(message.tags, back.tags);
        assertEquals(message.counts, back.counts);
        assertEquals("c", back.child.name);
    }
}
