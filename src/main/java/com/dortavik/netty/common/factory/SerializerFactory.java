package com.dortavik.netty.common.factory;

import com.dortavik.netty.common.utils.KryoSerializer;
import com.dortavik.netty.common.utils.Serializer;

public class SerializerFactory {

    public static Serializer getSerializer(Class<?> clazz) {
        return new KryoSerializer(clazz);
    }
}
