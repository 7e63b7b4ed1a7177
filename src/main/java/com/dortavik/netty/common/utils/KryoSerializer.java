/*
 * Turns objects into Kryo bytes and back, always reading the bytes as the class given at
 * construction.
 */
package com.dortavik.netty.common.utils;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class KryoSerializer implements Serializer {
    private final Class<?> clazz;
    private final Kryo kryo = new Kryo();

    public KryoSerializer(Class<?> clazz) {
        this.clazz = clazz;
        //未注册的类也可序列化
        kryo.setRegistrationRequired(false);
    }

    @Override
    public byte[] serialize(Object message) {
        // Starts with a 256-byte buffer; a maximum of -1 lets it grow without limit.
        Output output = new Output(256, -1);
        kryo.writeObject(output, message);
        return output.toBytes();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(byte[] bytes) {
        // writeObject stores no class name, so the bytes must come from an object of exactly
        // clazz.
        return (T) kryo.readObject(new Input(bytes), clazz);
    }
}
