// Stand-in for the host, not its code.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.Function;

public final class RecordCodecBuilder<O> {
    private final Function<JsonObject, O> decoder;

    private RecordCodecBuilder(Function<JsonObject, O> decoder) { this.decoder = decoder; }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O>> builder) {
        RecordCodecBuilder<O> record = builder.apply(new Instance<>());
        return json -> record.decoder.apply(json.getAsJsonObject());
    }

    public static final class Instance<O> {
    }

    /**
     * Supports single-field records only; the library's builder groups up to sixteen fields.
     */
    public static final class P1<O, A> {
        private final Function<JsonObject, A> field;

        public P1(Function<JsonObject, A> field) { this.field = field; }

        public RecordCodecBuilder<O> apply(Instance<O> instance, Function<A, O> constructor) {
            return new RecordCodecBuilder<>(json -> constructor.apply(field.apply(json)));
        }
    }
}
