package com.dortavik.netty.common.utils;

public interface Serializer {

    byte[] serialize(Object message);

    <T> T deserialize(byte[] bytes);
}
