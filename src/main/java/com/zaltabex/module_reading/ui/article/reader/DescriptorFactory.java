/*
 * Function0 with two modes, recorded in kind by whichever constructor is used. In mode 0 it holds
 * a source and a sink, and invoke passes size to the sink, runs the source and returns Unit. In
 * mode 1 it holds a name and a PluginGeneratedSerialDescriptor, and invoke builds size
 * SerialDescriptors of kind StructureKind.OBJECT with no children, one per element index from 0.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Unit;

import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorFactory implements Function0 {
    public final int kind;
    public final int size;
    /**
     * first and second hold different types per kind and are cast back in invoke, so kind must
     * match the constructor that filled them.
     */
    public final Object first;
    public final Object second;

    public DescriptorFactory(int size, String descriptor, PluginGeneratedSerialDescriptor context) {
        this.kind = 1;
        this.size = size;
        this.first = descriptor;
        this.second = context;
    }

    public DescriptorFactory(int size, Function0 source, Function1 sink) {
        this.kind = 0;
        this.first = sink;
        this.size = size;
        this.second = source;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.kind) {
            case 0:
                final Function1 sink = (Function1) this.first;
                final Function0 source = (Function0) this.second;
                // sink receives size before source runs, and the result is always
                // Unit.INSTANCE.
                sink.invoke(this.size);
                source.invoke();
                value = Unit.INSTANCE;
                break;
            default:
                final String descriptor = (String) this.first;
                final PluginGeneratedSerialDescriptor context = (PluginGeneratedSerialDescriptor) this.second;
                final SerialDescriptor[] descriptors = new SerialDescriptor[this.size];

                for (int i = 0; i < this.size; ++i) {
                    // Each name is the descriptor name, a dot and the element name: "Item" with
                    // elements "id" and "name" and size 2 gives "Item.id" and "Item.name".
                    descriptors[i] = com.bumptech.glide.OooO0OO_2.OooOO0O(descriptor + "." + context.getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                }

                value = descriptors;
        }

        return value;
    }
}
