package app.core;

import kotlin.jvm.internal.Reflection;

import BB8Bb8bBbB88.b8BbB8B8b_2;

import BBbb.bB88_2;
import BBbb.bBBbbBBB8B888_2;

import bb8bb.BBbbb8_2;

import bBBb88b.b8BBbbBb8bB8_2;

/**
 * Module holding the definitions for RetrofitUtilsKt and ResolverContext.
 */
public abstract class LoggerHolder {
    /**
     * Filled once in the static block below: first an entry for RetrofitUtilsKt built with
     * Mapper(0), then one for ResolverContext built with Mapper(1).
     */
    public static final b8BBbbBb8bB8_2 logger;

    static {
        b8BBbbBb8bB8_2 table = new b8BBbbBb8bB8_2(false);
        Mapper mapper = new Mapper(0);
        bBBbbBBB8B888_2 factory = bBBbbBBB8B888_2.Factory;
        kotlin.reflect.KClass resolverType = Reflection.getOrCreateKotlinClass(RetrofitUtilsKt.class);
        BB8bBBbb8B88.B88b8bB8bBbb_2 nameHolder;
        // Both entries share this value and the same factory. Only the class and the Mapper
        // argument differ between them.
        BB8bBBbb8B88.B88b8bB8bBbb_2 nameHolder2 = nameHolder = BBbbb8_2.BB8Bb8bBbB88;
        bB88_2 entry = new bB88_2(nameHolder, resolverType, null, mapper, factory);
        table.B88b8bB8bBbb(new BBb88BB8b.B88b8bB8bBbb_2(entry));
        Mapper mapper2 = new Mapper(1);
        kotlin.reflect.KClass resolverType2 = Reflection.getOrCreateKotlinClass(ResolverContext.class);
        b8BbB8B8b_2.B8bb8888888(new bB88_2(nameHolder2, resolverType2, null, mapper2, factory), table);
        logger = table;
    }
}
