/*
 * Stores up to 53 context instance handles in separate volatile fields, one per fixed string
 * identifier, and lets callers read them, create them at most once per empty period, remove them,
 * take a snapshot of them or drain them all. Each keyed public method maps an identifier to a slot
 * index with a string switch and throws IllegalArgumentException for any identifier outside the 53
 * cases, so all three switches must keep the same identifier-to-index table. Creation goes through
 * cN, which reads the field without locking, then takes that slot's ReentrantLock and reads it
 * again before calling the supplier; removal goes through rN under the same lock. Each lock is
 * installed lazily by a compare-and-set on first need and is never cleared afterwards. Reads in
 * getIfPresent and getAllPresent take no lock and rely only on the handle fields being volatile.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Slot for the handle of the first identifier in the switches; null means empty. It is
     * volatile because c0, getIfPresent and getAllPresent read it without holding any lock, and
     * they must see a handle stored by c0 in full.
     */
    private volatile ContextInstanceHandle _0;

    /**
     * Slot for the second identifier; c1, r1, getIfPresent and getAllPresent all name this field
     * directly, so renaming it means changing each of those places together.
     */
    private volatile ContextInstanceHandle _1_2;

    /**
     * Slot for the third identifier, tied to the lock _2l only through the index 2 in c2, r2 and
     * lazy2l; nothing the compiler checks keeps that pairing.
     */
    private volatile ContextInstanceHandle _2_2;

    /**
     * This field and every later handle field up to _52 follow the rules of _0: each is read
     * without a lock, written only while its own slot lock is held, and set back to null only by
     * its rN method.
     */
    private volatile ContextInstanceHandle _3;

    private volatile ContextInstanceHandle _4;

    private volatile ContextInstanceHandle _5;

    private volatile ContextInstanceHandle _6;

    private volatile ContextInstanceHandle _7;

    private volatile ContextInstanceHandle _8;

    private volatile ContextInstanceHandle _9;

    private volatile ContextInstanceHandle _10;

    private volatile ContextInstanceHandle _11;

    private volatile ContextInstanceHandle _12;

    private volatile ContextInstanceHandle _13;

    private volatile ContextInstanceHandle _14;

    private volatile ContextInstanceHandle _15;

    private volatile ContextInstanceHandle _16;

    private volatile ContextInstanceHandle _17;

    private volatile ContextInstanceHandle _18;

    private volatile ContextInstanceHandle _19;

    private volatile ContextInstanceHandle _20;

    private volatile ContextInstanceHandle _21;

    private volatile ContextInstanceHandle _22;

    private volatile ContextInstanceHandle _23;

    private volatile ContextInstanceHandle _24;

    private volatile ContextInstanceHandle _25;

    private volatile ContextInstanceHandle _26;

    private volatile ContextInstanceHandle _27;

    private volatile ContextInstanceHandle _28;

    private volatile ContextInstanceHandle _29;

    private volatile ContextInstanceHandle _30;

    private volatile ContextInstanceHandle _31;

    private volatile ContextInstanceHandle _32;

    private volatile ContextInstanceHandle _33;

    private volatile ContextInstanceHandle _34;

    private volatile ContextInstanceHandle _35;

    private volatile ContextInstanceHandle _36;

    private volatile ContextInstanceHandle _37;

    private volatile ContextInstanceHandle _38;

    private volatile ContextInstanceHandle _39;

    private volatile ContextInstanceHandle _40;

    private volatile ContextInstanceHandle _41;

    private volatile ContextInstanceHandle _42;

    private volatile ContextInstanceHandle _43;

    private volatile ContextInstanceHandle _44;

    private volatile ContextInstanceHandle _45;

    private volatile ContextInstanceHandle _46;

    private volatile ContextInstanceHandle _47;

    private volatile ContextInstanceHandle _48;

    private volatile ContextInstanceHandle _49;

    private volatile ContextInstanceHandle _50;

    private volatile ContextInstanceHandle _51;

    private volatile ContextInstanceHandle _52;

    /**
     * Lock guarding _0; it starts as null and is installed on demand by lazy0l. It must be
     * volatile because AtomicReferenceFieldUpdater only works on volatile fields, and because the
     * unlocked read in lazy0l must see a lock published by another thread.
     */
    private volatile java.util.concurrent.locks.Lock _0l;

    /**
     * Performs atomic compare-and-set on the plain field _0l of a given instance. newUpdater looks
     * up the field by the name string when the class initializes, so renaming _0l without changing
     * the string makes that initialization fail.
     */
    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_0L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_0l");

    /**
     * Guards _1_2 and is reached only through lazy1l.
     */
    private volatile java.util.concurrent.locks.Lock _1l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_1L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_1l");

    private volatile java.util.concurrent.locks.Lock _2l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_2L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_2l");

    private volatile java.util.concurrent.locks.Lock _3l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_3L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_3l");

    private volatile java.util.concurrent.locks.Lock _4l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_4L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_4l");

    private volatile java.util.concurrent.locks.Lock _5l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_5L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_5l");

    private volatile java.util.concurrent.locks.Lock _6l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_6L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_6l");

    private volatile java.util.concurrent.locks.Lock _7l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_7L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_7l");

    private volatile java.util.concurrent.locks.Lock _8l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_8L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_8l");

    private volatile java.util.concurrent.locks.Lock _9l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_9L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_9l");

    private volatile java.util.concurrent.locks.Lock _10l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_10L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_10l");

    private volatile java.util.concurrent.locks.Lock _11l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_11L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_11l");

    private volatile java.util.concurrent.locks.Lock _12l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_12L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_12l");

    private volatile java.util.concurrent.locks.Lock _13l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_13L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_13l");

    private volatile java.util.concurrent.locks.Lock _14l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_14L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_14l");

    private volatile java.util.concurrent.locks.Lock _15l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_15L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_15l");

    private volatile java.util.concurrent.locks.Lock _16l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_16L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_16l");

    private volatile java.util.concurrent.locks.Lock _17l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_17L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_17l");

    private volatile java.util.concurrent.locks.Lock _18l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_18L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_18l");

    private volatile java.util.concurrent.locks.Lock _19l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_19L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_19l");

    private volatile java.util.concurrent.locks.Lock _20l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_20L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_20l");

    private volatile java.util.concurrent.locks.Lock _21l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_21L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_21l");

    private volatile java.util.concurrent.locks.Lock _22l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_22L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_22l");

    private volatile java.util.concurrent.locks.Lock _23l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_23L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_23l");

    private volatile java.util.concurrent.locks.Lock _24l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_24L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_24l");

    private volatile java.util.concurrent.locks.Lock _25l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_25L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_25l");

    private volatile java.util.concurrent.locks.Lock _26l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_26L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_26l");

    private volatile java.util.concurrent.locks.Lock _27l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_27L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_27l");

    private volatile java.util.concurrent.locks.Lock _28l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_28L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_28l");

    private volatile java.util.concurrent.locks.Lock _29l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_29L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_29l");

    private volatile java.util.concurrent.locks.Lock _30l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_30L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_30l");

    private volatile java.util.concurrent.locks.Lock _31l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_31L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_31l");

    private volatile java.util.concurrent.locks.Lock _32l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_32L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_32l");

    private volatile java.util.concurrent.locks.Lock _33l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_33L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_33l");

    private volatile java.util.concurrent.locks.Lock _34l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_34L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_34l");

    private volatile java.util.concurrent.locks.Lock _35l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_35L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_35l");

    private volatile java.util.concurrent.locks.Lock _36l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_36L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_36l");

    private volatile java.util.concurrent.locks.Lock _37l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_37L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_37l");

    private volatile java.util.concurrent.locks.Lock _38l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_38L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_38l");

    private volatile java.util.concurrent.locks.Lock _39l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_39L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_39l");

    private volatile java.util.concurrent.locks.Lock _40l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_40L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_40l");

    private volatile java.util.concurrent.locks.Lock _41l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_41L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_41l");

    private volatile java.util.concurrent.locks.Lock _42l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_42L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_42l");

    private volatile java.util.concurrent.locks.Lock _43l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_43L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_43l");

    private volatile java.util.concurrent.locks.Lock _44l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_44L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_44l");

    private volatile java.util.concurrent.locks.Lock _45l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_45L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_45l");

    private volatile java.util.concurrent.locks.Lock _46l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_46L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_46l");

    private volatile java.util.concurrent.locks.Lock _47l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_47L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_47l");

    private volatile java.util.concurrent.locks.Lock _48l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_48L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_48l");

    private volatile java.util.concurrent.locks.Lock _49l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_49L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_49l");

    private volatile java.util.concurrent.locks.Lock _50l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_50L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_50l");

    private volatile java.util.concurrent.locks.Lock _51l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_51L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_51l");

    private volatile java.util.concurrent.locks.Lock _52l;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, java.util.concurrent.locks.Lock> LAZY_52L_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class,
                    "_52l");

    /**
     * Returns the single lock for slot 0, creating it on first need. Two threads may both see null
     * and both build a ReentrantLock, but only one compareAndSet wins; the loser drops its
     * instance and returns the winner's, so every caller ends up locking the same object.
     */
    private java.util.concurrent.locks.Lock lazy0l() {
        // Common path: once the lock exists, this one volatile read is all the method does.
        Lock ret = _0l;
        if (ret == null) {
            // Built before the race is decided, so a losing thread allocates one lock that is then
            // discarded.
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            // Succeeds only if _0l is still null, installing newLock atomically.
            if (!LAZY_0L_UPDATER.compareAndSet(this, null, newLock)) {
                // Failure means another thread installed a lock first; since lock fields only ever
                // change from null to non-null, rereading _0l here yields that winner's non-null
                // lock.
                return _0l;
            }
            // This thread's lock is now the field's value, so returning the local saves a second
            // volatile read.
            return newLock;
        }
        return ret;
    }

    /**
     * Supplies the lock for the slot held in _1_2; c1 and r1 are its only callers, so the index in
     * this method's name follows the method index, not the handle field's name.
     */
    private java.util.concurrent.locks.Lock lazy1l() {
        Lock ret = _1l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_1L_UPDATER.compareAndSet(this, null, newLock)) {
                return _1l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Same lazy installation for _2l, which guards _2_2; c2 and r2 rely on this method returning
     * the one lock both of them use.
     */
    private java.util.concurrent.locks.Lock lazy2l() {
        Lock ret = _2l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_2L_UPDATER.compareAndSet(this, null, newLock)) {
                return _2l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Trace of a race: threads A and B both read _3l as null and build locks La and Lb. A's
     * compareAndSet succeeds and returns La; B's fails, rereads _3l and also returns La, and Lb is
     * simply dropped.
     */
    private java.util.concurrent.locks.Lock lazy3l() {
        Lock ret = _3l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_3L_UPDATER.compareAndSet(this, null, newLock)) {
                return _3l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The lock returned is a ReentrantLock, so a thread that already holds it can lock it again;
     * each lock() then needs its own unlock() before another thread can enter c4 or r4.
     */
    private java.util.concurrent.locks.Lock lazy4l() {
        Lock ret = _4l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_4L_UPDATER.compareAndSet(this, null, newLock)) {
                return _4l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Cannot return null: either the first read saw a lock, or this thread's compareAndSet
     * installed newLock, or a failed compareAndSet proves another thread already set _5l to a
     * non-null value that no code here ever clears.
     */
    private java.util.concurrent.locks.Lock lazy5l() {
        Lock ret = _5l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_5L_UPDATER.compareAndSet(this, null, newLock)) {
                return _5l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Runs before any lock is held and never blocks, so concurrent callers for slot 6 do not wait
     * here; waiting happens only afterwards in lock().
     */
    private java.util.concurrent.locks.Lock lazy6l() {
        Lock ret = _6l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_6L_UPDATER.compareAndSet(this, null, newLock)) {
                return _6l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Only the writing paths c7 and r7 reach this; getIfPresent and getAllPresent read _7 directly
     * and never cause a lock to be allocated.
     */
    private java.util.concurrent.locks.Lock lazy7l() {
        Lock ret = _7l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_7L_UPDATER.compareAndSet(this, null, newLock)) {
                return _7l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The installed lock outlives any handle: after r8 clears _8, _8l keeps the same lock, so a
     * later c8 reuses it instead of building another.
     */
    private java.util.concurrent.locks.Lock lazy8l() {
        Lock ret = _8l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_8L_UPDATER.compareAndSet(this, null, newLock)) {
                return _8l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * When called from r9 the slot was already non-null, which can only happen after c9 obtained
     * this lock, so in that case the first read always finds an existing lock.
     */
    private java.util.concurrent.locks.Lock lazy9l() {
        Lock ret = _9l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_9L_UPDATER.compareAndSet(this, null, newLock)) {
                return _9l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Each lazy method must use the updater bound to its own field; pointing this one at another
     * index's updater would install the lock in a different slot's field while the reread below
     * still looks at _10l.
     */
    private java.util.concurrent.locks.Lock lazy10l() {
        Lock ret = _10l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_10L_UPDATER.compareAndSet(this, null, newLock)) {
                return _10l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The compareAndSet compares by reference against null, so it can succeed at most once over
     * the life of this object for _11l.
     */
    private java.util.concurrent.locks.Lock lazy11l() {
        Lock ret = _11l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_11L_UPDATER.compareAndSet(this, null, newLock)) {
                return _11l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * A thread that loses the race returns the field's value, not its own newLock; returning
     * newLock there would give two threads different locks for slot 12 and let both run c12's
     * creation at once.
     */
    private java.util.concurrent.locks.Lock lazy12l() {
        Lock ret = _12l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_12L_UPDATER.compareAndSet(this, null, newLock)) {
                return _12l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Lock fields start as null in a new object, so the first c13 call that finds _13 empty pays
     * for one allocation and one compareAndSet; every later call costs only the volatile read.
     */
    private java.util.concurrent.locks.Lock lazy13l() {
        Lock ret = _13l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_13L_UPDATER.compareAndSet(this, null, newLock)) {
                return _13l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Lock creation is independent per slot: racing here on _14l never touches any other lock
     * field, so slots 13 and 15 are unaffected.
     */
    private java.util.concurrent.locks.Lock lazy14l() {
        Lock ret = _14l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_14L_UPDATER.compareAndSet(this, null, newLock)) {
                return _14l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The ReentrantLock is built with its no-argument constructor, which makes it non-fair, so
     * threads queued on slot 15 are not granted the lock in arrival order.
     */
    private java.util.concurrent.locks.Lock lazy15l() {
        Lock ret = _15l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_15L_UPDATER.compareAndSet(this, null, newLock)) {
                return _15l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Reading _16l once into ret means the common case, where the lock already exists, needs a
     * single volatile read.
     */
    private java.util.concurrent.locks.Lock lazy16l() {
        Lock ret = _16l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_16L_UPDATER.compareAndSet(this, null, newLock)) {
                return _16l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The updater acts on the object passed as this, so each instance of this class has its own 53
     * locks; slots of different objects never share a lock.
     */
    private java.util.concurrent.locks.Lock lazy17l() {
        Lock ret = _17l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_17L_UPDATER.compareAndSet(this, null, newLock)) {
                return _17l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * No retry loop is needed: a single failed compareAndSet already guarantees a published lock,
     * because the only change _18l ever undergoes is from null to non-null.
     */
    private java.util.concurrent.locks.Lock lazy18l() {
        Lock ret = _18l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_18L_UPDATER.compareAndSet(this, null, newLock)) {
                return _18l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Both c19 and r19 call this before locking and neither keeps the lock in a field of its own,
     * so they meet on whatever object _19l holds.
     */
    private java.util.concurrent.locks.Lock lazy19l() {
        Lock ret = _19l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_19L_UPDATER.compareAndSet(this, null, newLock)) {
                return _19l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * If compareAndSet fails, _20l is read a second time; that value is non-null and is the lock
     * every other caller will also get from then on.
     */
    private java.util.concurrent.locks.Lock lazy20l() {
        Lock ret = _20l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_20L_UPDATER.compareAndSet(this, null, newLock)) {
                return _20l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * However many threads call c21 at once on an empty slot, at most one ReentrantLock ends up
     * stored in _21l; the extras become garbage once their builders return the stored one.
     */
    private java.util.concurrent.locks.Lock lazy21l() {
        Lock ret = _21l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_21L_UPDATER.compareAndSet(this, null, newLock)) {
                return _21l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Nothing here reads or writes the handle field _22; the lock is set up regardless of whether
     * the slot currently holds a handle.
     */
    private java.util.concurrent.locks.Lock lazy22l() {
        Lock ret = _22l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_22L_UPDATER.compareAndSet(this, null, newLock)) {
                return _22l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Example: with _23l already set to lock L, the method reads L into ret, skips the branch and
     * returns L without any atomic operation.
     */
    private java.util.concurrent.locks.Lock lazy23l() {
        Lock ret = _23l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_23L_UPDATER.compareAndSet(this, null, newLock)) {
                return _23l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The returned lock serves both creation and removal of slot 24, which is what keeps c24's
     * double check and r24's take-and-clear from interleaving.
     */
    private java.util.concurrent.locks.Lock lazy24l() {
        Lock ret = _24l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_24L_UPDATER.compareAndSet(this, null, newLock)) {
                return _24l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Contains no waiting: a thread delayed between the null read and compareAndSet holds nothing
     * others wait for, and when it resumes it simply loses the race.
     */
    private java.util.concurrent.locks.Lock lazy25l() {
        Lock ret = _25l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_25L_UPDATER.compareAndSet(this, null, newLock)) {
                return _25l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * A successful compareAndSet has the memory effects of a volatile write, so any thread that
     * later reads _26l sees a fully built ReentrantLock.
     */
    private java.util.concurrent.locks.Lock lazy26l() {
        Lock ret = _26l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_26L_UPDATER.compareAndSet(this, null, newLock)) {
                return _26l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * c27 and r27 call lock() on the result without a null check; that works because each branch
     * here returns either a freshly built lock or a field value already shown to be non-null.
     */
    private java.util.concurrent.locks.Lock lazy27l() {
        Lock ret = _27l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_27L_UPDATER.compareAndSet(this, null, newLock)) {
                return _27l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The only state it changes is _28l, and only on the first successful compareAndSet; every
     * other call is a pure read.
     */
    private java.util.concurrent.locks.Lock lazy28l() {
        Lock ret = _28l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_28L_UPDATER.compareAndSet(this, null, newLock)) {
                return _28l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Once installed, _29l is never replaced, so a thread holding the lock from an earlier call
     * and a thread asking now always get the same object.
     */
    private java.util.concurrent.locks.Lock lazy29l() {
        Lock ret = _29l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_29L_UPDATER.compareAndSet(this, null, newLock)) {
                return _29l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The volatile read at the top and the compareAndSet both address _30l; the updater must
     * therefore name exactly this field, with the Lock type it was created for.
     */
    private java.util.concurrent.locks.Lock lazy30l() {
        Lock ret = _30l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_30L_UPDATER.compareAndSet(this, null, newLock)) {
                return _30l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * A lock for slot 31 is allocated only by a c31 call that found _31 null; an object whose slot
     * 31 is never filled keeps _31l null for its whole life.
     */
    private java.util.concurrent.locks.Lock lazy31l() {
        Lock ret = _31l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_31L_UPDATER.compareAndSet(this, null, newLock)) {
                return _31l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Only object construction and an atomic field update happen here; neither throws for a
     * correctly typed field, so c32 calls this before entering any try block.
     */
    private java.util.concurrent.locks.Lock lazy32l() {
        Lock ret = _32l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_32L_UPDATER.compareAndSet(this, null, newLock)) {
                return _32l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The same lock serves every thread that ever touches slot 33 of this object; no per-thread or
     * per-call locks are involved.
     */
    private java.util.concurrent.locks.Lock lazy33l() {
        Lock ret = _33l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_33L_UPDATER.compareAndSet(this, null, newLock)) {
                return _33l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Matches every other lazy method except for the field, updater and index, so c34 and r34 get
     * the same locking behavior as all other slots.
     */
    private java.util.concurrent.locks.Lock lazy34l() {
        Lock ret = _34l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_34L_UPDATER.compareAndSet(this, null, newLock)) {
                return _34l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Nothing in this method checks or clears a thread's interrupt status; an interrupted thread
     * passes through it unaffected.
     */
    private java.util.concurrent.locks.Lock lazy35l() {
        Lock ret = _35l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_35L_UPDATER.compareAndSet(this, null, newLock)) {
                return _35l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Worked count: if five threads race on an empty _36l, up to five locks are built, one is
     * stored, and all five threads return that stored one.
     */
    private java.util.concurrent.locks.Lock lazy36l() {
        Lock ret = _36l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_36L_UPDATER.compareAndSet(this, null, newLock)) {
                return _36l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The lock guards only the handle field _37; the lock field _37l itself is coordinated by the
     * compare-and-set here, never by the lock it holds.
     */
    private java.util.concurrent.locks.Lock lazy37l() {
        Lock ret = _37l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_37L_UPDATER.compareAndSet(this, null, newLock)) {
                return _37l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The returned lock may already be held by another thread; this method does not acquire it,
     * leaving that to lock() in c38 or r38.
     */
    private java.util.concurrent.locks.Lock lazy38l() {
        Lock ret = _38l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_38L_UPDATER.compareAndSet(this, null, newLock)) {
                return _38l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Reads here are volatile loads of _39l by field name, while the write goes through
     * LAZY_39L_UPDATER; both address the same field of this object.
     */
    private java.util.concurrent.locks.Lock lazy39l() {
        Lock ret = _39l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_39L_UPDATER.compareAndSet(this, null, newLock)) {
                return _39l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Uses compareAndSet and no synchronized block, so first access to slot 40 takes no monitor on
     * this object and does not contend with first access to other slots.
     */
    private java.util.concurrent.locks.Lock lazy40l() {
        Lock ret = _40l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_40L_UPDATER.compareAndSet(this, null, newLock)) {
                return _40l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Returns at once on the common path; the branch body runs only for the threads that raced on
     * the very first use of _41l.
     */
    private java.util.concurrent.locks.Lock lazy41l() {
        Lock ret = _41l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_41L_UPDATER.compareAndSet(this, null, newLock)) {
                return _41l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * ret is not refreshed after the compareAndSet; the branch returns either newLock or a fresh
     * read, so the null that ret held is never returned.
     */
    private java.util.concurrent.locks.Lock lazy42l() {
        Lock ret = _42l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_42L_UPDATER.compareAndSet(this, null, newLock)) {
                return _42l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Any thread may call this without outside locking; the result rests only on the atomic
     * compareAndSet of LAZY_43L_UPDATER.
     */
    private java.util.concurrent.locks.Lock lazy43l() {
        Lock ret = _43l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_43L_UPDATER.compareAndSet(this, null, newLock)) {
                return _43l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * For a slot that is created, removed and created again, a lock is built only during the first
     * creation; later calls read the existing _44l.
     */
    private java.util.concurrent.locks.Lock lazy44l() {
        Lock ret = _44l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_44L_UPDATER.compareAndSet(this, null, newLock)) {
                return _44l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The declared return type is Lock, so c45 and r45 depend only on lock() and unlock(); the
     * concrete ReentrantLock is chosen here alone.
     */
    private java.util.concurrent.locks.Lock lazy45l() {
        Lock ret = _45l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_45L_UPDATER.compareAndSet(this, null, newLock)) {
                return _45l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * A losing thread's newLock was never visible to any other thread and was never locked, so
     * dropping it needs no unlock or cleanup.
     */
    private java.util.concurrent.locks.Lock lazy46l() {
        Lock ret = _46l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_46L_UPDATER.compareAndSet(this, null, newLock)) {
                return _46l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Index 47 in the method, field and updater names must stay aligned; the switches route the
     * 48th identifier to c47 and r47, which call this.
     */
    private java.util.concurrent.locks.Lock lazy47l() {
        Lock ret = _47l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_47L_UPDATER.compareAndSet(this, null, newLock)) {
                return _47l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Holds no lock while running, so it cannot deadlock with a thread that currently holds _48l.
     */
    private java.util.concurrent.locks.Lock lazy48l() {
        Lock ret = _48l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_48L_UPDATER.compareAndSet(this, null, newLock)) {
                return _48l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * The null check is the only branch; a non-null lock is returned without further checks, and
     * only ReentrantLock instances are ever stored in _49l.
     */
    private java.util.concurrent.locks.Lock lazy49l() {
        Lock ret = _49l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_49L_UPDATER.compareAndSet(this, null, newLock)) {
                return _49l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Example: with _50l null and one caller, ret is null, lock L is built, compareAndSet(null, L)
     * succeeds, and L is both stored and returned.
     */
    private java.util.concurrent.locks.Lock lazy50l() {
        Lock ret = _50l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_50L_UPDATER.compareAndSet(this, null, newLock)) {
                return _50l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * A ReentrantLock created here starts unlocked with no owner; the caller's lock() is its first
     * acquisition.
     */
    private java.util.concurrent.locks.Lock lazy51l() {
        Lock ret = _51l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_51L_UPDATER.compareAndSet(this, null, newLock)) {
                return _51l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Last lazy lock method; slot 52 is the highest index any switch reaches, so no lock beyond
     * _52l is ever requested.
     */
    private java.util.concurrent.locks.Lock lazy52l() {
        Lock ret = _52l;
        if (ret == null) {
            final Lock newLock = new java.util.concurrent.locks.ReentrantLock();
            if (!LAZY_52L_UPDATER.compareAndSet(this, null, newLock)) {
                return _52l;
            }
            return newLock;
        }
        return ret;
    }

    /**
     * Returns the handle for identifier, creating it with creationalContext if the slot is empty.
     * The string switch compares by hash and then equals, so only an exact match of one of the 53
     * literals selects a slot; a null identifier throws NullPointerException from the switch
     * itself, and any other unmatched string reaches the IllegalArgumentException below without
     * locking or creating anything.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String identifier, Supplier creationalContext) {
        switch (identifier) {
            // The literals are opaque keys; each must map to the same index here, in getIfPresent
            // and in remove, and that index must match the fields read by getAllPresent and
            // cleared by removeEach.
            case "sdFG0VxHbwXmbDuzH7bb7NW_MRo": {
                return c0(creationalContext);
            }
            // The second key goes to c1, whose field is _1_2; the third key's c2 likewise uses
            // _2_2.
            case "PfzEj5_Jr9bVZebJmPtAafysTyA": {
                return c1(creationalContext);
            }
            case "ub6p3uST9WOCkI0s6lpKnitm6wc": {
                return c2(creationalContext);
            }
            case "XiR6BqDM0LQ_eFgqW_5Rs6RLM2Y": {
                return c3(creationalContext);
            }
            case "LzRNLSdK5grbhtk3GLWmEjD1x5o": {
                return c4(creationalContext);
            }
            case "NIJLn4mKqQWViKcCyiruLzsXNcM": {
                return c5(creationalContext);
            }
            case "s7T54m7k5QE-2ufFMbuzpjmOr-s": {
                return c6(creationalContext);
            }
            case "1xo2eA5UQihW3Pyp9eN45RjW3h4": {
                return c7(creationalContext);
            }
            case "KGNu5R7hy7O0KImGrcZpbiIdVJY": {
                return c8(creationalContext);
            }
            case "ZYNNZXgtFjHkTj0ESLI9a97e_SY": {
                return c9(creationalContext);
            }
            case "xLlY4osxSzaQAINA_hVuY7pGcTU": {
                return c10(creationalContext);
            }
            case "2bx4H32DBHb0RzNKgZomO9yjzik": {
                return c11(creationalContext);
            }
            case "gqzD3ogBmdKvQ5fof5qQajGULXA": {
                return c12(creationalContext);
            }
            case "vp275ZZxGKm2mmG97dNkv007YMI": {
                return c13(creationalContext);
            }
            case "qHuSSC97X8Jw0DI7H7f2zYarlD4": {
                return c14(creationalContext);
            }
            case "34TlopwHY-SGeMnqywFzf4ajP3w": {
                return c15(creationalContext);
            }
            case "wO5FjpagEewb2RhDOaJZ6lf4ffk": {
                return c16(creationalContext);
            }
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo": {
                return c17(creationalContext);
            }
            case "HKgdPpOwfi5xihJdaqz4RPne114": {
                return c18(creationalContext);
            }
            case "RXgX-Racos_McXyIqlznfKLu_78": {
                return c19(creationalContext);
            }
            case "_kphk0bBEawrsdnFsnNNrr5FrqE": {
                return c20(creationalContext);
            }
            case "fGyMVYBfk0wG1oowkBe4Ua7N_a4": {
                return c21(creationalContext);
            }
            case "y5oMugHxCPv8LOVDXi9etMVaQSg": {
                return c22(creationalContext);
            }
            case "pfA34K3_1GaW7PcHAPT5HjOkIGs": {
                return c23(creationalContext);
            }
            case "CyAp0V-0IkTveYrKbxhCw3EO3AQ": {
                return c24(creationalContext);
            }
            case "HCHK3UMKS9PAvPBFg33XU4vYFF8": {
                return c25(creationalContext);
            }
            case "_t7aaWFvwWpi0LON_kIdccEibl4": {
                return c26(creationalContext);
            }
            case "gPsKPim82hP3ok2h9lUuRtQfVuc": {
                return c27(creationalContext);
            }
            case "IQi-nJRo7WYD-nkgsAX6Z-OjkFc": {
                return c28(creationalContext);
            }
            case "2CYf3A9FzCKwJSm2WvOm32c6iD8": {
                return c29(creationalContext);
            }
            case "1g7YRmayHuKtSmgbCmeOTdjrRGk": {
                return c30(creationalContext);
            }
            case "ygtKlkr1V8rDV_JCdNUWBUmNd-g": {
                return c31(creationalContext);
            }
            case "d3OszmtYcfJEgu_EqbsiytgZg5I": {
                return c32(creationalContext);
            }
            case "DZ6tWIGsaZalzLFEYT-7EEZ68vk": {
                return c33(creationalContext);
            }
            case "ryk_rjuFZZU-Q4i_aVtOqGJAc1k": {
                return c34(creationalContext);
            }
            case "NQGoRbKzYyzV_ySgbIuOL3dvYaQ": {
                return c35(creationalContext);
            }
            case "yRfZRVWjf5yeVWAdwxUChTx6GDs": {
                return c36(creationalContext);
            }
            case "kGwECW5rh8phX8yWLS8s_wSXD80": {
                return c37(creationalContext);
            }
            case "A6fHuPeRkLbXB4OU092ym5_m7QQ": {
                return c38(creationalContext);
            }
            case "5-_K_D2GGPxdNZ69Rhx-CKLdpO0": {
                return c39(creationalContext);
            }
            case "mRHE2FotKtqjI0tjjSwEhUpVoHk": {
                return c40(creationalContext);
            }
            case "9MQWxJ5jyRB5iGL3hZZS5qjE288": {
                return c41(creationalContext);
            }
            case "EKv88Z3XgX-k7ANExaWImy2EVMI": {
                return c42(creationalContext);
            }
            case "QdTXEssenPELrDR5X-nL3KgIr8Y": {
                return c43(creationalContext);
            }
            case "hoH-XkgUFjehKP_KpEZA-EosKmQ": {
                return c44(creationalContext);
            }
            case "tuBcGcZ22GHG_6uueRoSkouiheo": {
                return c45(creationalContext);
            }
            case "sU9Fe8H4ZUWUB8eppNQeV2RiHP4": {
                return c46(creationalContext);
            }
            case "3h0RwO30CHo6rN3NOshtPVy3WRw": {
                return c47(creationalContext);
            }
            case "Uv1ukG8lW0puQiF0n_RcIiTigpA": {
                return c48(creationalContext);
            }
            case "Pn4Vt51SJF9pyV1diz4pwHm0XFA": {
                return c49(creationalContext);
            }
            case "cAsQhMqDYUnGxT4AN4njjudQ50I": {
                return c50(creationalContext);
            }
            case "N80A159oF8msb0BBZG1sW4wdTGk": {
                return c51(creationalContext);
            }
            case "w6UKapLfWknYFa2aFhmkICRIln4": {
                return c52(creationalContext);
            }
        }
        // Reached only when no case matched, so no slot, lock or supplier has been touched.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Returns the handle stored for slot 0, calling creationalContext at most once per empty
     * period to fill it. A lock-free volatile read serves the common case, and only threads that
     * find the slot empty take the slot lock and check again before calling get().
     */
    private ContextInstanceHandle c0(Supplier creationalContext) {
        // Unlocked read; a non-null result is returned directly and creationalContext is never
        // touched, so the supplier may even be null on this path.
        ContextInstanceHandle ret = _0;
        if (ret == null) {
            // The lock is fetched only when the slot looked empty, so while the slot is filled no
            // call to c0 touches lazy0l.
            java.util.concurrent.locks.Lock lock = lazy0l();
            // Blocks, without reacting to interrupts, until no other thread is creating or
            // removing slot 0.
            lock.lock();
            // Second read under the lock; without it, two threads that both saw null above would
            // each call get() in turn and the second would overwrite the first thread's handle.
            ret = _0;
            if (ret == null) {
                try {
                    // The field is written before the lock is released, so any thread that then
                    // gets the lock sees the handle and skips creation. If get() returns null the
                    // slot stays empty and the next call tries again; if it throws or the cast
                    // fails, nothing is stored and the exception propagates.
                    _0 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    // Releases the lock whether get() returns or throws, so a failed creation does
                    // not leave slot 0 locked.
                    lock.unlock();
                }
            }
            else {
                // Another thread filled the slot while this one waited; the lock is released
                // without calling the supplier and that thread's handle is returned.
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Same double-checked creation as c0, but for the field _1_2 with the lock from lazy1l;
     * getIfPresent and remove must name this same field for the second identifier or they would
     * miss what c1 stores.
     */
    private ContextInstanceHandle c1(Supplier creationalContext) {
        ContextInstanceHandle ret = _1_2;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy1l();
            lock.lock();
            ret = _1_2;
            if (ret == null) {
                try {
                    _1_2 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Fills _2_2 under lazy2l's lock. Trace: threads A and B both read null; A locks, rereads
     * null, calls get() and stores H; B then locks, rereads H, unlocks and returns H, so get() ran
     * once.
     */
    private ContextInstanceHandle c2(Supplier creationalContext) {
        ContextInstanceHandle ret = _2_2;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy2l();
            lock.lock();
            ret = _2_2;
            if (ret == null) {
                try {
                    _2_2 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * If creationalContext.get() returns null, _3 stays null, the lock is released and null is
     * returned; the next call for this identifier invokes a supplier again.
     */
    private ContextInstanceHandle c3(Supplier creationalContext) {
        ContextInstanceHandle ret = _3;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy3l();
            lock.lock();
            ret = _3;
            if (ret == null) {
                try {
                    _3 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * When the supplier throws, the finally releases the lock and _4 keeps null, so a later call
     * retries creation instead of finding a half-made handle.
     */
    private ContextInstanceHandle c4(Supplier creationalContext) {
        ContextInstanceHandle ret = _4;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy4l();
            lock.lock();
            ret = _4;
            if (ret == null) {
                try {
                    _4 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The supplier result is cast to ContextInstanceHandle; a value of another type raises
     * ClassCastException inside the try, so the lock is still released and _5 stays empty.
     */
    private ContextInstanceHandle c5(Supplier creationalContext) {
        ContextInstanceHandle ret = _5;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy5l();
            lock.lock();
            ret = _5;
            if (ret == null) {
                try {
                    _5 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * get() runs while slot 6's lock is held, so a slow supplier makes other callers of c6 and r6
     * wait, while callers for any other slot proceed on their own locks.
     */
    private ContextInstanceHandle c6(Supplier creationalContext) {
        ContextInstanceHandle ret = _6;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy6l();
            lock.lock();
            ret = _6;
            if (ret == null) {
                try {
                    _6 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Because the lock is reentrant, a get() that itself calls computeIfAbsent for the same
     * identifier on the same thread re-enters the lock, rereads _7 as still null and calls the
     * inner supplier.
     */
    private ContextInstanceHandle c7(Supplier creationalContext) {
        ContextInstanceHandle ret = _7;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy7l();
            lock.lock();
            ret = _7;
            if (ret == null) {
                try {
                    _7 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * A supplier that calls computeIfAbsent for a different identifier takes that slot's lock
     * while this one is held; the two locks are separate objects, so holding slot 8 does not block
     * the inner slot.
     */
    private ContextInstanceHandle c8(Supplier creationalContext) {
        ContextInstanceHandle ret = _8;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy8l();
            lock.lock();
            ret = _8;
            if (ret == null) {
                try {
                    _8 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * A removal by r9 takes the same lock, so it cannot clear _9 between c9's locked reread and
     * its store; a handle c9 stores is in the field when c9 unlocks.
     */
    private ContextInstanceHandle c9(Supplier creationalContext) {
        ContextInstanceHandle ret = _9;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy9l();
            lock.lock();
            ret = _9;
            if (ret == null) {
                try {
                    _9 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The return value is the local ret, not a fresh read of _10, so the caller gets exactly the
     * handle this call saw or stored even if r10 clears the slot right after.
     */
    private ContextInstanceHandle c10(Supplier creationalContext) {
        ContextInstanceHandle ret = _10;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy10l();
            lock.lock();
            ret = _10;
            if (ret == null) {
                try {
                    _10 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The supplier is invoked only on the path where the locked reread still finds _11 null; on
     * every other path creationalContext is left uncalled.
     */
    private ContextInstanceHandle c11(Supplier creationalContext) {
        ContextInstanceHandle ret = _11;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy11l();
            lock.lock();
            ret = _11;
            if (ret == null) {
                try {
                    _11 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The two unlock calls sit on branches that exclude each other, so each slow path through c12
     * releases the lock exactly once after its single lock() call.
     */
    private ContextInstanceHandle c12(Supplier creationalContext) {
        ContextInstanceHandle ret = _12;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy12l();
            lock.lock();
            ret = _12;
            if (ret == null) {
                try {
                    _12 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Worked case with a filled slot: _13 holds H, the first read returns H, and the method ends
     * without touching lazy13l, the lock or the supplier.
     */
    private ContextInstanceHandle c13(Supplier creationalContext) {
        ContextInstanceHandle ret = _13;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy13l();
            lock.lock();
            ret = _13;
            if (ret == null) {
                try {
                    _13 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Only the supplier call and the store sit inside the try; lock() and the reread come before
     * it, and the else branch unlocks on its own because the finally does not cover that path.
     */
    private ContextInstanceHandle c14(Supplier creationalContext) {
        ContextInstanceHandle ret = _14;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy14l();
            lock.lock();
            ret = _14;
            if (ret == null) {
                try {
                    _14 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The chained assignment puts the supplier's result in both _15 and ret, so the returned value
     * and the stored value are the same reference.
     */
    private ContextInstanceHandle c15(Supplier creationalContext) {
        ContextInstanceHandle ret = _15;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy15l();
            lock.lock();
            ret = _15;
            if (ret == null) {
                try {
                    _15 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Each slot index maps to exactly one field and one lock; c16 reads and writes only _16 and
     * locks only the lock from lazy16l.
     */
    private ContextInstanceHandle c16(Supplier creationalContext) {
        ContextInstanceHandle ret = _16;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy16l();
            lock.lock();
            ret = _16;
            if (ret == null) {
                try {
                    _16 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The identifier was resolved by the switch before this runs; here creationalContext is the
     * only input, and it is used at most once per call.
     */
    private ContextInstanceHandle c17(Supplier creationalContext) {
        ContextInstanceHandle ret = _17;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy17l();
            lock.lock();
            ret = _17;
            if (ret == null) {
                try {
                    _17 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The volatile write to _18 follows the supplier call, so a thread that reads the handle from
     * _18 without the lock also sees every write the supplier made before returning it.
     */
    private ContextInstanceHandle c18(Supplier creationalContext) {
        ContextInstanceHandle ret = _18;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy18l();
            lock.lock();
            ret = _18;
            if (ret == null) {
                try {
                    _18 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * A call ends in one of three ways: the existing handle from the first read, another thread's
     * handle found on the locked reread, or the result of get(), which may itself be null.
     */
    private ContextInstanceHandle c19(Supplier creationalContext) {
        ContextInstanceHandle ret = _19;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy19l();
            lock.lock();
            ret = _19;
            if (ret == null) {
                try {
                    _19 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Reading _20 twice, once outside and once inside the lock, keeps the common path free of
     * locking while still running the supplier at most once per empty period.
     */
    private ContextInstanceHandle c20(Supplier creationalContext) {
        ContextInstanceHandle ret = _20;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy20l();
            lock.lock();
            ret = _20;
            if (ret == null) {
                try {
                    _20 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Locks for other slots are not touched, so creating slot 21 never waits on creation or
     * removal in slots 0 to 20 or 22 to 52.
     */
    private ContextInstanceHandle c21(Supplier creationalContext) {
        ContextInstanceHandle ret = _21;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy21l();
            lock.lock();
            ret = _21;
            if (ret == null) {
                try {
                    _21 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * A thread blocked in lock() here cannot be interrupted out of it, since lock() and not
     * lockInterruptibly() is used; it waits until the creator or remover of slot 22 unlocks.
     */
    private ContextInstanceHandle c22(Supplier creationalContext) {
        ContextInstanceHandle ret = _22;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy22l();
            lock.lock();
            ret = _22;
            if (ret == null) {
                try {
                    _22 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The handle is kept until r23 or removeEach clears _23; repeated calls in between all return
     * that same reference.
     */
    private ContextInstanceHandle c23(Supplier creationalContext) {
        ContextInstanceHandle ret = _23;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy23l();
            lock.lock();
            ret = _23;
            if (ret == null) {
                try {
                    _23 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * A null creationalContext goes unused while _24 holds a handle, but on the creation path
     * get() throws NullPointerException inside the try, releasing the lock and leaving the slot
     * empty.
     */
    private ContextInstanceHandle c24(Supplier creationalContext) {
        ContextInstanceHandle ret = _24;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy24l();
            lock.lock();
            ret = _24;
            if (ret == null) {
                try {
                    _24 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Between the unlocked read and the locked reread another thread may have both filled and
     * emptied _25; the reread then sees null and this call creates a fresh handle.
     */
    private ContextInstanceHandle c25(Supplier creationalContext) {
        ContextInstanceHandle ret = _25;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy25l();
            lock.lock();
            ret = _25;
            if (ret == null) {
                try {
                    _25 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The supplier's result is checked only by the cast; whatever handle it returns becomes the
     * slot's value for later getIfPresent and getAllPresent calls.
     */
    private ContextInstanceHandle c26(Supplier creationalContext) {
        ContextInstanceHandle ret = _26;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy26l();
            lock.lock();
            ret = _26;
            if (ret == null) {
                try {
                    _26 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Only one thread at a time can be between lock() and unlock() for slot 27, and that window is
     * where the field is reread and possibly written.
     */
    private ContextInstanceHandle c27(Supplier creationalContext) {
        ContextInstanceHandle ret = _27;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy27l();
            lock.lock();
            ret = _27;
            if (ret == null) {
                try {
                    _27 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Example with three racing threads on an empty slot: all read null and queue on the lock; the
     * first creates H, and the other two each lock, reread H, unlock and return H.
     */
    private ContextInstanceHandle c28(Supplier creationalContext) {
        ContextInstanceHandle ret = _28;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy28l();
            lock.lock();
            ret = _28;
            if (ret == null) {
                try {
                    _28 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The first read may be outdated by the time the method returns, for example if r29 runs right
     * after it; the caller gets a handle that was present at the moment of that read.
     */
    private ContextInstanceHandle c29(Supplier creationalContext) {
        ContextInstanceHandle ret = _29;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy29l();
            lock.lock();
            ret = _29;
            if (ret == null) {
                try {
                    _29 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Exceptions from get() leave through the finally after unlocking; the caller of
     * computeIfAbsent receives the supplier's own exception, not a wrapped one.
     */
    private ContextInstanceHandle c30(Supplier creationalContext) {
        ContextInstanceHandle ret = _30;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy30l();
            lock.lock();
            ret = _30;
            if (ret == null) {
                try {
                    _30 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * A slot whose creation keeps failing, by returning null or throwing, costs one lock
     * acquisition and one supplier call per attempt; nothing records the failure.
     */
    private ContextInstanceHandle c31(Supplier creationalContext) {
        ContextInstanceHandle ret = _31;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy31l();
            lock.lock();
            ret = _31;
            if (ret == null) {
                try {
                    _31 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Every thread here locks whatever lazy32l returned; since that method hands all threads the
     * same object, mutual exclusion holds even on the very first call.
     */
    private ContextInstanceHandle c32(Supplier creationalContext) {
        ContextInstanceHandle ret = _32;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy32l();
            lock.lock();
            ret = _32;
            if (ret == null) {
                try {
                    _32 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The handle reference itself is returned, so callers of computeIfAbsent and getIfPresent for
     * this identifier share one object.
     */
    private ContextInstanceHandle c33(Supplier creationalContext) {
        ContextInstanceHandle ret = _33;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy33l();
            lock.lock();
            ret = _33;
            if (ret == null) {
                try {
                    _33 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The supplier is called with no arguments; whatever it needs to build the handle must already
     * be captured in it by the caller of computeIfAbsent.
     */
    private ContextInstanceHandle c34(Supplier creationalContext) {
        ContextInstanceHandle ret = _34;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy34l();
            lock.lock();
            ret = _34;
            if (ret == null) {
                try {
                    _34 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Once _35 is filled, later computeIfAbsent calls for this identifier ignore their suppliers
     * entirely, even if each caller passes a different one.
     */
    private ContextInstanceHandle c35(Supplier creationalContext) {
        ContextInstanceHandle ret = _35;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy35l();
            lock.lock();
            ret = _35;
            if (ret == null) {
                try {
                    _35 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Worked trace after removal: r36 sets _36 to null; the next c36 reads null, locks the
     * existing lock, rereads null and calls the new supplier, so a removed slot is refilled on
     * demand.
     */
    private ContextInstanceHandle c36(Supplier creationalContext) {
        ContextInstanceHandle ret = _36;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy36l();
            lock.lock();
            ret = _36;
            if (ret == null) {
                try {
                    _36 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * No lock is held when this method returns by any path: the first-read path never locks and
     * both slow branches unlock before returning.
     */
    private ContextInstanceHandle c37(Supplier creationalContext) {
        ContextInstanceHandle ret = _37;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy37l();
            lock.lock();
            ret = _37;
            if (ret == null) {
                try {
                    _37 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The lock covers only the reread and the supplier call, so getIfPresent for the same
     * identifier never waits and keeps returning null until the store happens.
     */
    private ContextInstanceHandle c38(Supplier creationalContext) {
        ContextInstanceHandle ret = _38;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy38l();
            lock.lock();
            ret = _38;
            if (ret == null) {
                try {
                    _38 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * A handle present in _39 is returned as is; c39 distinguishes only between null and non-null.
     */
    private ContextInstanceHandle c39(Supplier creationalContext) {
        ContextInstanceHandle ret = _39;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy39l();
            lock.lock();
            ret = _39;
            if (ret == null) {
                try {
                    _39 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The switch has already turned the identifier into index 40; c40 never sees the string and
     * cannot tell which key led here.
     */
    private ContextInstanceHandle c40(Supplier creationalContext) {
        ContextInstanceHandle ret = _40;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy40l();
            lock.lock();
            ret = _40;
            if (ret == null) {
                try {
                    _40 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * A non-null ret after the first read means some c41 call stored it earlier and no r41 had
     * cleared it at the time of that read.
     */
    private ContextInstanceHandle c41(Supplier creationalContext) {
        ContextInstanceHandle ret = _41;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy41l();
            lock.lock();
            ret = _41;
            if (ret == null) {
                try {
                    _41 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * On the else branch the handle returned was stored by another thread; this call only waited
     * for the lock and released it.
     */
    private ContextInstanceHandle c42(Supplier creationalContext) {
        ContextInstanceHandle ret = _42;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy42l();
            lock.lock();
            ret = _42;
            if (ret == null) {
                try {
                    _42 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The raw Supplier type means no compile-time check ties the supplier to
     * ContextInstanceHandle; the cast at the store is the only check, and it runs at call time.
     */
    private ContextInstanceHandle c43(Supplier creationalContext) {
        ContextInstanceHandle ret = _43;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy43l();
            lock.lock();
            ret = _43;
            if (ret == null) {
                try {
                    _43 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Creation and removal of slot 44 never run at the same time, but a lock-free getIfPresent may
     * observe _44 just before or just after either one.
     */
    private ContextInstanceHandle c44(Supplier creationalContext) {
        ContextInstanceHandle ret = _44;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy44l();
            lock.lock();
            ret = _44;
            if (ret == null) {
                try {
                    _44 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The slow path costs one lazy45l call, one lock, one reread and one unlock; the supplier adds
     * its own cost only when the reread still finds the slot empty.
     */
    private ContextInstanceHandle c45(Supplier creationalContext) {
        ContextInstanceHandle ret = _45;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy45l();
            lock.lock();
            ret = _45;
            if (ret == null) {
                try {
                    _45 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Writes to _46 happen only here and in r46, both under the same lock, which is why the locked
     * reread can rely on what it sees until unlock.
     */
    private ContextInstanceHandle c46(Supplier creationalContext) {
        ContextInstanceHandle ret = _46;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy46l();
            lock.lock();
            ret = _46;
            if (ret == null) {
                try {
                    _46 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The 48th identifier in the switch leads here; the field, lock method and lock share the
     * index 47, and a mismatch among them would have this method guard one field with another
     * slot's lock.
     */
    private ContextInstanceHandle c47(Supplier creationalContext) {
        ContextInstanceHandle ret = _47;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy47l();
            lock.lock();
            ret = _47;
            if (ret == null) {
                try {
                    _47 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * A supplier that throws an Error rather than an Exception is handled the same way: the
     * finally still unlocks and _48 stays null.
     */
    private ContextInstanceHandle c48(Supplier creationalContext) {
        ContextInstanceHandle ret = _48;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy48l();
            lock.lock();
            ret = _48;
            if (ret == null) {
                try {
                    _48 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * The supplier gets no hint about which slot it fills; the same supplier passed for two
     * identifiers is called once per slot and may produce two distinct handles.
     */
    private ContextInstanceHandle c49(Supplier creationalContext) {
        ContextInstanceHandle ret = _49;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy49l();
            lock.lock();
            ret = _49;
            if (ret == null) {
                try {
                    _49 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * ret starts as the first read, is overwritten by the locked reread, and may be overwritten
     * again by the supplier result; the last of these is what the method returns.
     */
    private ContextInstanceHandle c50(Supplier creationalContext) {
        ContextInstanceHandle ret = _50;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy50l();
            lock.lock();
            ret = _50;
            if (ret == null) {
                try {
                    _50 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Threads calling c51 for a filled slot never contend with each other, because that path is a
     * single volatile read with no atomic write.
     */
    private ContextInstanceHandle c51(Supplier creationalContext) {
        ContextInstanceHandle ret = _51;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy51l();
            lock.lock();
            ret = _51;
            if (ret == null) {
                try {
                    _51 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Last slot of the table; its creation follows the same lock and reread steps, and removeEach
     * clears it last among its 53 removals.
     */
    private ContextInstanceHandle c52(Supplier creationalContext) {
        ContextInstanceHandle ret = _52;
        if (ret == null) {
            java.util.concurrent.locks.Lock lock = lazy52l();
            lock.lock();
            ret = _52;
            if (ret == null) {
                try {
                    _52 = ret = (ContextInstanceHandle) creationalContext.get();
                }
                finally {
                    lock.unlock();
                }
            }
            else {
                lock.unlock();
            }
        }
        return ret;
    }

    /**
     * Returns the handle currently in the slot, or null if it is empty; it never creates, locks or
     * waits. The read is a single volatile load, so a handle being stored concurrently by cN is
     * either fully visible or not yet visible.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String identifier) {
        switch (identifier) {
            case "sdFG0VxHbwXmbDuzH7bb7NW_MRo": {
                return _0;
            }
            case "PfzEj5_Jr9bVZebJmPtAafysTyA": {
                // Reads _1_2, the field c1 fills and r1 clears.
                return _1_2;
            }
            case "ub6p3uST9WOCkI0s6lpKnitm6wc": {
                return _2_2;
            }
            case "XiR6BqDM0LQ_eFgqW_5Rs6RLM2Y": {
                return _3;
            }
            case "LzRNLSdK5grbhtk3GLWmEjD1x5o": {
                return _4;
            }
            case "NIJLn4mKqQWViKcCyiruLzsXNcM": {
                return _5;
            }
            case "s7T54m7k5QE-2ufFMbuzpjmOr-s": {
                return _6;
            }
            case "1xo2eA5UQihW3Pyp9eN45RjW3h4": {
                return _7;
            }
            case "KGNu5R7hy7O0KImGrcZpbiIdVJY": {
                return _8;
            }
            case "ZYNNZXgtFjHkTj0ESLI9a97e_SY": {
                return _9;
            }
            case "xLlY4osxSzaQAINA_hVuY7pGcTU": {
                return _10;
            }
            case "2bx4H32DBHb0RzNKgZomO9yjzik": {
                return _11;
            }
            case "gqzD3ogBmdKvQ5fof5qQajGULXA": {
                return _12;
            }
            case "vp275ZZxGKm2mmG97dNkv007YMI": {
                return _13;
            }
            case "qHuSSC97X8Jw0DI7H7f2zYarlD4": {
                return _14;
            }
            case "34TlopwHY-SGeMnqywFzf4ajP3w": {
                return _15;
            }
            case "wO5FjpagEewb2RhDOaJZ6lf4ffk": {
                return _16;
            }
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo": {
                return _17;
            }
            case "HKgdPpOwfi5xihJdaqz4RPne114": {
                return _18;
            }
            case "RXgX-Racos_McXyIqlznfKLu_78": {
                return _19;
            }
            case "_kphk0bBEawrsdnFsnNNrr5FrqE": {
                return _20;
            }
            case "fGyMVYBfk0wG1oowkBe4Ua7N_a4": {
                return _21;
            }
            case "y5oMugHxCPv8LOVDXi9etMVaQSg": {
                return _22;
            }
            case "pfA34K3_1GaW7PcHAPT5HjOkIGs": {
                return _23;
            }
            case "CyAp0V-0IkTveYrKbxhCw3EO3AQ": {
                return _24;
            }
            case "HCHK3UMKS9PAvPBFg33XU4vYFF8": {
                return _25;
            }
            case "_t7aaWFvwWpi0LON_kIdccEibl4": {
                return _26;
            }
            case "gPsKPim82hP3ok2h9lUuRtQfVuc": {
                return _27;
            }
            case "IQi-nJRo7WYD-nkgsAX6Z-OjkFc": {
                return _28;
            }
            case "2CYf3A9FzCKwJSm2WvOm32c6iD8": {
                return _29;
            }
            case "1g7YRmayHuKtSmgbCmeOTdjrRGk": {
                return _30;
            }
            case "ygtKlkr1V8rDV_JCdNUWBUmNd-g": {
                return _31;
            }
            case "d3OszmtYcfJEgu_EqbsiytgZg5I": {
                return _32;
            }
            case "DZ6tWIGsaZalzLFEYT-7EEZ68vk": {
                return _33;
            }
            case "ryk_rjuFZZU-Q4i_aVtOqGJAc1k": {
                return _34;
            }
            case "NQGoRbKzYyzV_ySgbIuOL3dvYaQ": {
                return _35;
            }
            case "yRfZRVWjf5yeVWAdwxUChTx6GDs": {
                return _36;
            }
            case "kGwECW5rh8phX8yWLS8s_wSXD80": {
                return _37;
            }
            case "A6fHuPeRkLbXB4OU092ym5_m7QQ": {
                return _38;
            }
            case "5-_K_D2GGPxdNZ69Rhx-CKLdpO0": {
                return _39;
            }
            case "mRHE2FotKtqjI0tjjSwEhUpVoHk": {
                return _40;
            }
            case "9MQWxJ5jyRB5iGL3hZZS5qjE288": {
                return _41;
            }
            case "EKv88Z3XgX-k7ANExaWImy2EVMI": {
                return _42;
            }
            case "QdTXEssenPELrDR5X-nL3KgIr8Y": {
                return _43;
            }
            case "hoH-XkgUFjehKP_KpEZA-EosKmQ": {
                return _44;
            }
            case "tuBcGcZ22GHG_6uueRoSkouiheo": {
                return _45;
            }
            case "sU9Fe8H4ZUWUB8eppNQeV2RiHP4": {
                return _46;
            }
            case "3h0RwO30CHo6rN3NOshtPVy3WRw": {
                return _47;
            }
            case "Uv1ukG8lW0puQiF0n_RcIiTigpA": {
                return _48;
            }
            case "Pn4Vt51SJF9pyV1diz4pwHm0XFA": {
                return _49;
            }
            case "cAsQhMqDYUnGxT4AN4njjudQ50I": {
                return _50;
            }
            case "N80A159oF8msb0BBZG1sW4wdTGk": {
                return _51;
            }
            case "w6UKapLfWknYFa2aFhmkICRIln4": {
                return _52;
            }
        }
        // An unknown key throws rather than returning null, so a null return always means a known
        // identifier whose slot is empty.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Empties the slot for identifier and returns the handle it held, or null when it was already
     * empty. Unknown keys throw IllegalArgumentException before any slot is inspected, and a null
     * key throws NullPointerException from the switch.
     */
    @Override
    public ContextInstanceHandle remove(String identifier) {
        switch (identifier) {
            case "sdFG0VxHbwXmbDuzH7bb7NW_MRo": {
                return r0();
            }
            case "PfzEj5_Jr9bVZebJmPtAafysTyA": {
                return r1();
            }
            case "ub6p3uST9WOCkI0s6lpKnitm6wc": {
                return r2();
            }
            case "XiR6BqDM0LQ_eFgqW_5Rs6RLM2Y": {
                return r3();
            }
            case "LzRNLSdK5grbhtk3GLWmEjD1x5o": {
                return r4();
            }
            case "NIJLn4mKqQWViKcCyiruLzsXNcM": {
                return r5();
            }
            case "s7T54m7k5QE-2ufFMbuzpjmOr-s": {
                return r6();
            }
            case "1xo2eA5UQihW3Pyp9eN45RjW3h4": {
                return r7();
            }
            case "KGNu5R7hy7O0KImGrcZpbiIdVJY": {
                return r8();
            }
            case "ZYNNZXgtFjHkTj0ESLI9a97e_SY": {
                return r9();
            }
            case "xLlY4osxSzaQAINA_hVuY7pGcTU": {
                return r10();
            }
            case "2bx4H32DBHb0RzNKgZomO9yjzik": {
                return r11();
            }
            case "gqzD3ogBmdKvQ5fof5qQajGULXA": {
                return r12();
            }
            case "vp275ZZxGKm2mmG97dNkv007YMI": {
                return r13();
            }
            case "qHuSSC97X8Jw0DI7H7f2zYarlD4": {
                return r14();
            }
            case "34TlopwHY-SGeMnqywFzf4ajP3w": {
                return r15();
            }
            case "wO5FjpagEewb2RhDOaJZ6lf4ffk": {
                return r16();
            }
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo": {
                return r17();
            }
            case "HKgdPpOwfi5xihJdaqz4RPne114": {
                return r18();
            }
            case "RXgX-Racos_McXyIqlznfKLu_78": {
                return r19();
            }
            case "_kphk0bBEawrsdnFsnNNrr5FrqE": {
                return r20();
            }
            case "fGyMVYBfk0wG1oowkBe4Ua7N_a4": {
                return r21();
            }
            case "y5oMugHxCPv8LOVDXi9etMVaQSg": {
                return r22();
            }
            case "pfA34K3_1GaW7PcHAPT5HjOkIGs": {
                return r23();
            }
            case "CyAp0V-0IkTveYrKbxhCw3EO3AQ": {
                return r24();
            }
            case "HCHK3UMKS9PAvPBFg33XU4vYFF8": {
                return r25();
            }
            case "_t7aaWFvwWpi0LON_kIdccEibl4": {
                return r26();
            }
            case "gPsKPim82hP3ok2h9lUuRtQfVuc": {
                return r27();
            }
            case "IQi-nJRo7WYD-nkgsAX6Z-OjkFc": {
                return r28();
            }
            case "2CYf3A9FzCKwJSm2WvOm32c6iD8": {
                return r29();
            }
            case "1g7YRmayHuKtSmgbCmeOTdjrRGk": {
                return r30();
            }
            case "ygtKlkr1V8rDV_JCdNUWBUmNd-g": {
                return r31();
            }
            case "d3OszmtYcfJEgu_EqbsiytgZg5I": {
                return r32();
            }
            case "DZ6tWIGsaZalzLFEYT-7EEZ68vk": {
                return r33();
            }
            case "ryk_rjuFZZU-Q4i_aVtOqGJAc1k": {
                return r34();
            }
            case "NQGoRbKzYyzV_ySgbIuOL3dvYaQ": {
                return r35();
            }
            case "yRfZRVWjf5yeVWAdwxUChTx6GDs": {
                return r36();
            }
            case "kGwECW5rh8phX8yWLS8s_wSXD80": {
                return r37();
            }
            case "A6fHuPeRkLbXB4OU092ym5_m7QQ": {
                return r38();
            }
            case "5-_K_D2GGPxdNZ69Rhx-CKLdpO0": {
                return r39();
            }
            case "mRHE2FotKtqjI0tjjSwEhUpVoHk": {
                return r40();
            }
            case "9MQWxJ5jyRB5iGL3hZZS5qjE288": {
                return r41();
            }
            case "EKv88Z3XgX-k7ANExaWImy2EVMI": {
                return r42();
            }
            case "QdTXEssenPELrDR5X-nL3KgIr8Y": {
                return r43();
            }
            case "hoH-XkgUFjehKP_KpEZA-EosKmQ": {
                return r44();
            }
            case "tuBcGcZ22GHG_6uueRoSkouiheo": {
                return r45();
            }
            case "sU9Fe8H4ZUWUB8eppNQeV2RiHP4": {
                return r46();
            }
            case "3h0RwO30CHo6rN3NOshtPVy3WRw": {
                return r47();
            }
            case "Uv1ukG8lW0puQiF0n_RcIiTigpA": {
                return r48();
            }
            case "Pn4Vt51SJF9pyV1diz4pwHm0XFA": {
                return r49();
            }
            case "cAsQhMqDYUnGxT4AN4njjudQ50I": {
                return r50();
            }
            case "N80A159oF8msb0BBZG1sW4wdTGk": {
                return r51();
            }
            case "w6UKapLfWknYFa2aFhmkICRIln4": {
                return r52();
            }
        }
        // No slot has been cleared when this exception is thrown.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Takes the handle out of slot 0 and returns it, or returns null if the slot is empty. It only
     * detaches the handle; whatever else the handle needs is left to the caller of remove or to
     * the consumer in removeEach.
     */
    private ContextInstanceHandle r0() {
        // Unlocked check: an empty slot returns null without allocating or taking the lock.
        if (_0 != null) {
            // The lock exists already here, because _0 can only have become non-null inside c0
            // after lazy0l installed it.
            java.util.concurrent.locks.Lock lock = lazy0l();
            lock.lock();
            // Reread under the lock because another remover may have cleared the slot after the
            // unlocked check; in that case val is null and null is returned.
            ContextInstanceHandle val = _0;
            // Cleared before unlocking, so a c0 waiting on the lock rereads null and creates a
            // fresh handle instead of returning the removed one.
            _0 = null;
            // Only a field read and a field write lie between lock() and this unlock, so no
            // finally block is used.
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Clears _1_2, the field c1 fills; using lazy1l's lock makes this removal take turns with c1's
     * locked reread and store.
     */
    private ContextInstanceHandle r1() {
        if (_1_2 != null) {
            java.util.concurrent.locks.Lock lock = lazy1l();
            lock.lock();
            ContextInstanceHandle val = _1_2;
            _1_2 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Two threads removing slot 2 at once: both see _2_2 non-null; A locks, takes H and clears; B
     * then locks, reads null, writes null and returns null, so only A receives H.
     */
    private ContextInstanceHandle r2() {
        if (_2_2 != null) {
            java.util.concurrent.locks.Lock lock = lazy2l();
            lock.lock();
            ContextInstanceHandle val = _2_2;
            _2_2 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Returns the removed handle so that remove can pass it back; on both paths _3 was seen as
     * null or set to null before the method returns.
     */
    private ContextInstanceHandle r3() {
        if (_3 != null) {
            java.util.concurrent.locks.Lock lock = lazy3l();
            lock.lock();
            ContextInstanceHandle val = _3;
            _3 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * If c4 is midway through creation, r4 either sees null on its unlocked check and returns
     * null, or sees the handle c4 just stored, waits for the lock, and then takes that handle.
     */
    private ContextInstanceHandle r4() {
        if (_4 != null) {
            java.util.concurrent.locks.Lock lock = lazy4l();
            lock.lock();
            ContextInstanceHandle val = _4;
            _4 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * An empty slot costs only one volatile read here; removing a slot that was never created
     * allocates nothing.
     */
    private ContextInstanceHandle r5() {
        if (_5 != null) {
            java.util.concurrent.locks.Lock lock = lazy5l();
            lock.lock();
            ContextInstanceHandle val = _5;
            _5 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Removing slot 6 does not touch slots 5 or 7; each rN works only on its own field and lock.
     */
    private ContextInstanceHandle r6() {
        if (_6 != null) {
            java.util.concurrent.locks.Lock lock = lazy6l();
            lock.lock();
            ContextInstanceHandle val = _6;
            _6 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * After r7 returns non-null, getIfPresent for the same identifier yields null until the next
     * c7 stores a handle.
     */
    private ContextInstanceHandle r7() {
        if (_7 != null) {
            java.util.concurrent.locks.Lock lock = lazy7l();
            lock.lock();
            ContextInstanceHandle val = _7;
            _7 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Reached both from remove and from removeEach; in both cases the caller receives the handle
     * and decides what to do with it.
     */
    private ContextInstanceHandle r8() {
        if (_8 != null) {
            java.util.concurrent.locks.Lock lock = lazy8l();
            lock.lock();
            ContextInstanceHandle val = _8;
            _8 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * val holds the field's value as seen under the lock, which can differ from what the unlocked
     * check saw if another r9 took the old handle and c9 stored a new one in between.
     */
    private ContextInstanceHandle r9() {
        if (_9 != null) {
            java.util.concurrent.locks.Lock lock = lazy9l();
            lock.lock();
            ContextInstanceHandle val = _9;
            _9 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Setting _10 to null is a volatile write, so lock-free readers in getIfPresent and
     * getAllPresent see the slot as empty from then until it is refilled.
     */
    private ContextInstanceHandle r10() {
        if (_10 != null) {
            java.util.concurrent.locks.Lock lock = lazy10l();
            lock.lock();
            ContextInstanceHandle val = _10;
            _10 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * r11 never invokes a supplier; removal cannot create a handle, so remove on an empty slot
     * returns null rather than building one.
     */
    private ContextInstanceHandle r11() {
        if (_11 != null) {
            java.util.concurrent.locks.Lock lock = lazy11l();
            lock.lock();
            ContextInstanceHandle val = _11;
            _11 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Only slot 12's lock is taken, so r12 cannot block on any other slot's lock.
     */
    private ContextInstanceHandle r12() {
        if (_12 != null) {
            java.util.concurrent.locks.Lock lock = lazy12l();
            lock.lock();
            ContextInstanceHandle val = _12;
            _12 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Worked case on an empty slot: _13 is null, the check fails and null returns at once; lazy13l
     * is never called, so an object whose slot 13 was never filled still has _13l null afterwards.
     */
    private ContextInstanceHandle r13() {
        if (_13 != null) {
            java.util.concurrent.locks.Lock lock = lazy13l();
            lock.lock();
            ContextInstanceHandle val = _13;
            _13 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * The value returned comes from the locked read, not the unlocked check, so a handle already
     * taken by a concurrent removal is never handed out twice.
     */
    private ContextInstanceHandle r14() {
        if (_14 != null) {
            java.util.concurrent.locks.Lock lock = lazy14l();
            lock.lock();
            ContextInstanceHandle val = _14;
            _14 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Takes the slot lock only when the check finds a handle, so repeated remove calls on an empty
     * slot never contend with c15.
     */
    private ContextInstanceHandle r15() {
        if (_15 != null) {
            java.util.concurrent.locks.Lock lock = lazy15l();
            lock.lock();
            ContextInstanceHandle val = _15;
            _15 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Clearing is unconditional once the lock is held; writing null over a field that is already
     * null leaves it unchanged.
     */
    private ContextInstanceHandle r16() {
        if (_16 != null) {
            java.util.concurrent.locks.Lock lock = lazy16l();
            lock.lock();
            ContextInstanceHandle val = _16;
            _16 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * remove for the 18th identifier lands here, and removeEach calls r17 as the eighteenth of its
     * 53 removals.
     */
    private ContextInstanceHandle r17() {
        if (_17 != null) {
            java.util.concurrent.locks.Lock lock = lazy17l();
            lock.lock();
            ContextInstanceHandle val = _17;
            _17 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * After r18, this object no longer hands out the removed handle, but references that earlier
     * callers got from c18 or getIfPresent still point to it.
     */
    private ContextInstanceHandle r18() {
        if (_18 != null) {
            java.util.concurrent.locks.Lock lock = lazy18l();
            lock.lock();
            ContextInstanceHandle val = _18;
            _18 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * The lock covers only two field accesses, but this call may still wait while c19 runs a
     * supplier under the same lock.
     */
    private ContextInstanceHandle r19() {
        if (_19 != null) {
            java.util.concurrent.locks.Lock lock = lazy19l();
            lock.lock();
            ContextInstanceHandle val = _19;
            _19 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Example: _20 holds H; the check passes, the lock is taken, val = H, _20 = null, unlock,
     * return H. A second call right after reads null and returns null without locking.
     */
    private ContextInstanceHandle r20() {
        if (_20 != null) {
            java.util.concurrent.locks.Lock lock = lazy20l();
            lock.lock();
            ContextInstanceHandle val = _20;
            _20 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Uses the same lock as c21, so r21 never reads _21 between c21's locked reread and its store.
     */
    private ContextInstanceHandle r21() {
        if (_21 != null) {
            java.util.concurrent.locks.Lock lock = lazy21l();
            lock.lock();
            ContextInstanceHandle val = _21;
            _21 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * r22 does not inspect the handle; whatever reference is in _22 under the lock is returned as
     * is.
     */
    private ContextInstanceHandle r22() {
        if (_22 != null) {
            java.util.concurrent.locks.Lock lock = lazy22l();
            lock.lock();
            ContextInstanceHandle val = _22;
            _22 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * The unlocked check reads _23 once; a non-null result only means a handle was there at that
     * moment, which is why the value taken is read again after locking.
     */
    private ContextInstanceHandle r23() {
        if (_23 != null) {
            java.util.concurrent.locks.Lock lock = lazy23l();
            lock.lock();
            ContextInstanceHandle val = _23;
            _23 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Called by remove and, for every slot, by removeEach; the latter relies on the null return
     * for empty slots to skip the consumer.
     */
    private ContextInstanceHandle r24() {
        if (_24 != null) {
            java.util.concurrent.locks.Lock lock = lazy24l();
            lock.lock();
            ContextInstanceHandle val = _24;
            _24 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Calling r25 twice in a row empties the slot once and returns null the second time.
     */
    private ContextInstanceHandle r25() {
        if (_25 != null) {
            java.util.concurrent.locks.Lock lock = lazy25l();
            lock.lock();
            ContextInstanceHandle val = _25;
            _25 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * The only reset of _26 to null happens here; the other write of _26 is c26 storing a supplier
     * result.
     */
    private ContextInstanceHandle r26() {
        if (_26 != null) {
            java.util.concurrent.locks.Lock lock = lazy26l();
            lock.lock();
            ContextInstanceHandle val = _26;
            _26 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * The lock is taken with lock(), so a thread removing slot 27 waits as long as another thread
     * holds it, including the whole length of a c27 supplier call.
     */
    private ContextInstanceHandle r27() {
        if (_27 != null) {
            java.util.concurrent.locks.Lock lock = lazy27l();
            lock.lock();
            ContextInstanceHandle val = _27;
            _27 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * val is a local, so the handle stays reachable through the return value even though the field
     * is cleared before unlock.
     */
    private ContextInstanceHandle r28() {
        if (_28 != null) {
            java.util.concurrent.locks.Lock lock = lazy28l();
            lock.lock();
            ContextInstanceHandle val = _28;
            _28 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Once this method empties _29, sets built by getAllPresent from then on leave that handle
     * out; sets built earlier still contain it.
     */
    private ContextInstanceHandle r29() {
        if (_29 != null) {
            java.util.concurrent.locks.Lock lock = lazy29l();
            lock.lock();
            ContextInstanceHandle val = _29;
            _29 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Removing slot 30 leaves _30l in place; the next c30 that refills the slot locks that same
     * object.
     */
    private ContextInstanceHandle r30() {
        if (_30 != null) {
            java.util.concurrent.locks.Lock lock = lazy30l();
            lock.lock();
            ContextInstanceHandle val = _30;
            _30 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Once the check has seen a handle and the lock is held, the read and clear happen as one step
     * with respect to other c31 and r31 calls on this object.
     */
    private ContextInstanceHandle r31() {
        if (_31 != null) {
            java.util.concurrent.locks.Lock lock = lazy31l();
            lock.lock();
            ContextInstanceHandle val = _31;
            _31 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * The only effects of r32 are the write to _32 and the returned reference; no other slot and
     * no lock field changes.
     */
    private ContextInstanceHandle r32() {
        if (_32 != null) {
            java.util.concurrent.locks.Lock lock = lazy32l();
            lock.lock();
            ContextInstanceHandle val = _32;
            _32 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * A null return gives no hint whether the slot was never filled, was removed earlier, or was
     * emptied by a racing remover.
     */
    private ContextInstanceHandle r33() {
        if (_33 != null) {
            java.util.concurrent.locks.Lock lock = lazy33l();
            lock.lock();
            ContextInstanceHandle val = _33;
            _33 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Example with a racing refill: _34 holds H1 and this call passes the check; meanwhile another
     * r34 takes H1 and c34 stores H2; this call then locks, takes H2 and clears the slot.
     */
    private ContextInstanceHandle r34() {
        if (_34 != null) {
            java.util.concurrent.locks.Lock lock = lazy34l();
            lock.lock();
            ContextInstanceHandle val = _34;
            _34 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * The read and the null write happen while holding the lock, and the unlock publishes the
     * cleared field to the next thread that acquires it.
     */
    private ContextInstanceHandle r35() {
        if (_35 != null) {
            java.util.concurrent.locks.Lock lock = lazy35l();
            lock.lock();
            ContextInstanceHandle val = _35;
            _35 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Control leaves r36 only through its two return statements, and each leaves the lock
     * released.
     */
    private ContextInstanceHandle r36() {
        if (_36 != null) {
            java.util.concurrent.locks.Lock lock = lazy36l();
            lock.lock();
            ContextInstanceHandle val = _36;
            _36 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Index 37 ties this to field _37 and lock method lazy37l; the remove switch must route the
     * same identifier here that computeIfAbsent routes to c37.
     */
    private ContextInstanceHandle r37() {
        if (_37 != null) {
            java.util.concurrent.locks.Lock lock = lazy37l();
            lock.lock();
            ContextInstanceHandle val = _37;
            _37 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * r38 runs no code belonging to the handle or to any supplier; it only moves a reference out
     * of the field.
     */
    private ContextInstanceHandle r38() {
        if (_38 != null) {
            java.util.concurrent.locks.Lock lock = lazy38l();
            lock.lock();
            ContextInstanceHandle val = _38;
            _38 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * The check outside the lock keeps remove cheap for empty slots, while its answer may already
     * be outdated when the lock is reached.
     */
    private ContextInstanceHandle r39() {
        if (_39 != null) {
            java.util.concurrent.locks.Lock lock = lazy39l();
            lock.lock();
            ContextInstanceHandle val = _39;
            _39 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * If remove and removeEach both reach r40 for a filled slot, exactly one of them receives the
     * handle, since both go through this same lock and null reset.
     */
    private ContextInstanceHandle r40() {
        if (_40 != null) {
            java.util.concurrent.locks.Lock lock = lazy40l();
            lock.lock();
            ContextInstanceHandle val = _40;
            _40 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Leaves no trace of the removed handle in this object; a later getIfPresent for this
     * identifier cannot recover it.
     */
    private ContextInstanceHandle r41() {
        if (_41 != null) {
            java.util.concurrent.locks.Lock lock = lazy41l();
            lock.lock();
            ContextInstanceHandle val = _41;
            _41 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * The clearing write is a plain assignment to a volatile field; no compareAndSet is needed
     * because the lock already excludes other writers.
     */
    private ContextInstanceHandle r42() {
        if (_42 != null) {
            java.util.concurrent.locks.Lock lock = lazy42l();
            lock.lock();
            ContextInstanceHandle val = _42;
            _42 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * A concurrent getIfPresent may still return the handle until the null write here happens;
     * after that it returns null.
     */
    private ContextInstanceHandle r43() {
        if (_43 != null) {
            java.util.concurrent.locks.Lock lock = lazy43l();
            lock.lock();
            ContextInstanceHandle val = _43;
            _43 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Taking the lock after the check means a c44 running a supplier on an empty slot is not
     * delayed by remove calls for that slot.
     */
    private ContextInstanceHandle r44() {
        if (_44 != null) {
            java.util.concurrent.locks.Lock lock = lazy44l();
            lock.lock();
            ContextInstanceHandle val = _44;
            _44 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Returning val, not a reread of _45 after unlock, keeps the result independent of any c45
     * that refills the slot right after this removal.
     */
    private ContextInstanceHandle r45() {
        if (_45 != null) {
            java.util.concurrent.locks.Lock lock = lazy45l();
            lock.lock();
            ContextInstanceHandle val = _45;
            _45 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * r46 leaves handling of the removed handle entirely to its caller; remove returns it, and
     * removeEach passes it to its consumer if one is given.
     */
    private ContextInstanceHandle r46() {
        if (_46 != null) {
            java.util.concurrent.locks.Lock lock = lazy46l();
            lock.lock();
            ContextInstanceHandle val = _46;
            _46 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Works on one field only, so removing slot 47 costs the same no matter how many other slots
     * are filled.
     */
    private ContextInstanceHandle r47() {
        if (_47 != null) {
            java.util.concurrent.locks.Lock lock = lazy47l();
            lock.lock();
            ContextInstanceHandle val = _47;
            _47 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Lock acquisition here can block only on slot 48's lock; a thread holding other slots' locks
     * in this object is never waited on.
     */
    private ContextInstanceHandle r48() {
        if (_48 != null) {
            java.util.concurrent.locks.Lock lock = lazy48l();
            lock.lock();
            ContextInstanceHandle val = _48;
            _48 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * With _49 null at the check, the method returns before any lock work, so an object with an
     * empty slot 49 stays lock-free for that slot on removal.
     */
    private ContextInstanceHandle r49() {
        if (_49 != null) {
            java.util.concurrent.locks.Lock lock = lazy49l();
            lock.lock();
            ContextInstanceHandle val = _49;
            _49 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Trace: remove for the 51st identifier calls r50; if _50 holds H it returns H and leaves _50
     * null, and a second remove for the same identifier returns null.
     */
    private ContextInstanceHandle r50() {
        if (_50 != null) {
            java.util.concurrent.locks.Lock lock = lazy50l();
            lock.lock();
            ContextInstanceHandle val = _50;
            _50 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Once r51 unlocks, a thread waiting in c51 takes the lock, rereads null and runs its
     * supplier; the removed handle is not given to that thread.
     */
    private ContextInstanceHandle r51() {
        if (_51 != null) {
            java.util.concurrent.locks.Lock lock = lazy51l();
            lock.lock();
            ContextInstanceHandle val = _51;
            _51 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Highest slot; removeEach calls it last, so slot 52 is the final field cleared before any
     * consumer callback runs.
     */
    private ContextInstanceHandle r52() {
        if (_52 != null) {
            java.util.concurrent.locks.Lock lock = lazy52l();
            lock.lock();
            ContextInstanceHandle val = _52;
            _52 = null;
            lock.unlock();
            return val;
        }
        return null;
    }

    /**
     * Builds a new set of the non-null handles across all 53 slots. The slots are read one after
     * another without locking, so the result is not an atomic snapshot: a handle created or
     * removed during the call may or may not appear.
     */
    @Override
    public Set getAllPresent() {
        // Each field is read once into a local of matching name, so the null check and the add
        // below use the same value even if the field changes in between; the locals _1 and _2 read
        // the fields _1_2 and _2_2.
        ContextInstanceHandle _0 = this._0;
        ContextInstanceHandle _1 = this._1_2;
        ContextInstanceHandle _2 = this._2_2;
        ContextInstanceHandle _3 = this._3;
        ContextInstanceHandle _4 = this._4;
        ContextInstanceHandle _5 = this._5;
        ContextInstanceHandle _6 = this._6;
        ContextInstanceHandle _7 = this._7;
        ContextInstanceHandle _8 = this._8;
        ContextInstanceHandle _9 = this._9;
        ContextInstanceHandle _10 = this._10;
        ContextInstanceHandle _11 = this._11;
        ContextInstanceHandle _12 = this._12;
        ContextInstanceHandle _13 = this._13;
        ContextInstanceHandle _14 = this._14;
        ContextInstanceHandle _15 = this._15;
        ContextInstanceHandle _16 = this._16;
        ContextInstanceHandle _17 = this._17;
        ContextInstanceHandle _18 = this._18;
        ContextInstanceHandle _19 = this._19;
        ContextInstanceHandle _20 = this._20;
        ContextInstanceHandle _21 = this._21;
        ContextInstanceHandle _22 = this._22;
        ContextInstanceHandle _23 = this._23;
        ContextInstanceHandle _24 = this._24;
        ContextInstanceHandle _25 = this._25;
        ContextInstanceHandle _26 = this._26;
        ContextInstanceHandle _27 = this._27;
        ContextInstanceHandle _28 = this._28;
        ContextInstanceHandle _29 = this._29;
        ContextInstanceHandle _30 = this._30;
        ContextInstanceHandle _31 = this._31;
        ContextInstanceHandle _32 = this._32;
        ContextInstanceHandle _33 = this._33;
        ContextInstanceHandle _34 = this._34;
        ContextInstanceHandle _35 = this._35;
        ContextInstanceHandle _36 = this._36;
        ContextInstanceHandle _37 = this._37;
        ContextInstanceHandle _38 = this._38;
        ContextInstanceHandle _39 = this._39;
        ContextInstanceHandle _40 = this._40;
        ContextInstanceHandle _41 = this._41;
        ContextInstanceHandle _42 = this._42;
        ContextInstanceHandle _43 = this._43;
        ContextInstanceHandle _44 = this._44;
        ContextInstanceHandle _45 = this._45;
        ContextInstanceHandle _46 = this._46;
        ContextInstanceHandle _47 = this._47;
        ContextInstanceHandle _48 = this._48;
        ContextInstanceHandle _49 = this._49;
        ContextInstanceHandle _50 = this._50;
        ContextInstanceHandle _51 = this._51;
        ContextInstanceHandle _52 = this._52;
        // A raw HashSet, so membership uses the handles' equals and hashCode and iteration order
        // follows hashing, not slot order; if two slots held equal handles, the set would hold one
        // entry.
        Set all = new java.util.HashSet();
        // Empty slots are skipped; with all 53 empty the method returns an empty set, never null.
        if (_0 != null) {
            all.add(_0);
        }
        if (_1 != null) {
            all.add(_1);
        }
        if (_2 != null) {
            all.add(_2);
        }
        if (_3 != null) {
            all.add(_3);
        }
        if (_4 != null) {
            all.add(_4);
        }
        if (_5 != null) {
            all.add(_5);
        }
        if (_6 != null) {
            all.add(_6);
        }
        if (_7 != null) {
            all.add(_7);
        }
        if (_8 != null) {
            all.add(_8);
        }
        if (_9 != null) {
            all.add(_9);
        }
        if (_10 != null) {
            all.add(_10);
        }
        if (_11 != null) {
            all.add(_11);
        }
        if (_12 != null) {
            all.add(_12);
        }
        if (_13 != null) {
            all.add(_13);
        }
        if (_14 != null) {
            all.add(_14);
        }
        if (_15 != null) {
            all.add(_15);
        }
        if (_16 != null) {
            all.add(_16);
        }
        if (_17 != null) {
            all.add(_17);
        }
        if (_18 != null) {
            all.add(_18);
        }
        if (_19 != null) {
            all.add(_19);
        }
        if (_20 != null) {
            all.add(_20);
        }
        if (_21 != null) {
            all.add(_21);
        }
        if (_22 != null) {
            all.add(_22);
        }
        if (_23 != null) {
            all.add(_23);
        }
        if (_24 != null) {
            all.add(_24);
        }
        if (_25 != null) {
            all.add(_25);
        }
        if (_26 != null) {
            all.add(_26);
        }
        if (_27 != null) {
            all.add(_27);
        }
        if (_28 != null) {
            all.add(_28);
        }
        if (_29 != null) {
            all.add(_29);
        }
        if (_30 != null) {
            all.add(_30);
        }
        if (_31 != null) {
            all.add(_31);
        }
        if (_32 != null) {
            all.add(_32);
        }
        if (_33 != null) {
            all.add(_33);
        }
        if (_34 != null) {
            all.add(_34);
        }
        if (_35 != null) {
            all.add(_35);
        }
        if (_36 != null) {
            all.add(_36);
        }
        if (_37 != null) {
            all.add(_37);
        }
        if (_38 != null) {
            all.add(_38);
        }
        if (_39 != null) {
            all.add(_39);
        }
        if (_40 != null) {
            all.add(_40);
        }
        if (_41 != null) {
            all.add(_41);
        }
        if (_42 != null) {
            all.add(_42);
        }
        if (_43 != null) {
            all.add(_43);
        }
        if (_44 != null) {
            all.add(_44);
        }
        if (_45 != null) {
            all.add(_45);
        }
        if (_46 != null) {
            all.add(_46);
        }
        if (_47 != null) {
            all.add(_47);
        }
        if (_48 != null) {
            all.add(_48);
        }
        if (_49 != null) {
            all.add(_49);
        }
        if (_50 != null) {
            all.add(_50);
        }
        if (_51 != null) {
            all.add(_51);
        }
        if (_52 != null) {
            all.add(_52);
        }
        // The set is created fresh on each call, so later changes to the slots do not show in it
        // and changes to it do not affect the slots.
        return all;
    }

    /**
     * Removes every handle and then, if consumer is non-null, passes each removed handle to it in
     * slot order 0 to 52.
     */
    @Override
    public void removeEach(Consumer consumer) {
        // All 53 removals complete before the consumer runs, and each rN releases its own lock, so
        // the consumer runs with no slot lock held and can refill slots through computeIfAbsent
        // without this pass removing the new handles.
        ContextInstanceHandle _0 = r0();
        ContextInstanceHandle _1 = r1();
        ContextInstanceHandle _2 = r2();
        ContextInstanceHandle _3 = r3();
        ContextInstanceHandle _4 = r4();
        ContextInstanceHandle _5 = r5();
        ContextInstanceHandle _6 = r6();
        ContextInstanceHandle _7 = r7();
        ContextInstanceHandle _8 = r8();
        ContextInstanceHandle _9 = r9();
        ContextInstanceHandle _10 = r10();
        ContextInstanceHandle _11 = r11();
        ContextInstanceHandle _12 = r12();
        ContextInstanceHandle _13 = r13();
        ContextInstanceHandle _14 = r14();
        ContextInstanceHandle _15 = r15();
        ContextInstanceHandle _16 = r16();
        ContextInstanceHandle _17 = r17();
        ContextInstanceHandle _18 = r18();
        ContextInstanceHandle _19 = r19();
        ContextInstanceHandle _20 = r20();
        ContextInstanceHandle _21 = r21();
        ContextInstanceHandle _22 = r22();
        ContextInstanceHandle _23 = r23();
        ContextInstanceHandle _24 = r24();
        ContextInstanceHandle _25 = r25();
        ContextInstanceHandle _26 = r26();
        ContextInstanceHandle _27 = r27();
        ContextInstanceHandle _28 = r28();
        ContextInstanceHandle _29 = r29();
        ContextInstanceHandle _30 = r30();
        ContextInstanceHandle _31 = r31();
        ContextInstanceHandle _32 = r32();
        ContextInstanceHandle _33 = r33();
        ContextInstanceHandle _34 = r34();
        ContextInstanceHandle _35 = r35();
        ContextInstanceHandle _36 = r36();
        ContextInstanceHandle _37 = r37();
        ContextInstanceHandle _38 = r38();
        ContextInstanceHandle _39 = r39();
        ContextInstanceHandle _40 = r40();
        ContextInstanceHandle _41 = r41();
        ContextInstanceHandle _42 = r42();
        ContextInstanceHandle _43 = r43();
        ContextInstanceHandle _44 = r44();
        ContextInstanceHandle _45 = r45();
        ContextInstanceHandle _46 = r46();
        ContextInstanceHandle _47 = r47();
        ContextInstanceHandle _48 = r48();
        ContextInstanceHandle _49 = r49();
        ContextInstanceHandle _50 = r50();
        ContextInstanceHandle _51 = r51();
        ContextInstanceHandle _52 = r52();
        // With a null consumer every slot is still cleared; the removed handles are only dropped.
        if (consumer != null) {
            // Only slots that held a handle reach the consumer. If consumer throws, later handles
            // are not passed to it, though they were already removed from their slots.
            if (_0 != null) {
                consumer.accept(_0);
            }
            if (_1 != null) {
                consumer.accept(_1);
            }
            if (_2 != null) {
                consumer.accept(_2);
            }
            if (_3 != null) {
                consumer.accept(_3);
            }
            if (_4 != null) {
                consumer.accept(_4);
            }
            if (_5 != null) {
                consumer.accept(_5);
            }
            if (_6 != null) {
                consumer.accept(_6);
            }
            if (_7 != null) {
                consumer.accept(_7);
            }
            if (_8 != null) {
                consumer.accept(_8);
            }
            if (_9 != null) {
                consumer.accept(_9);
            }
            if (_10 != null) {
                consumer.accept(_10);
            }
            if (_11 != null) {
                consumer.accept(_11);
            }
            if (_12 != null) {
                consumer.accept(_12);
            }
            if (_13 != null) {
                consumer.accept(_13);
            }
            if (_14 != null) {
                consumer.accept(_14);
            }
            if (_15 != null) {
                consumer.accept(_15);
            }
            if (_16 != null) {
                consumer.accept(_16);
            }
            if (_17 != null) {
                consumer.accept(_17);
            }
            if (_18 != null) {
                consumer.accept(_18);
            }
            if (_19 != null) {
                consumer.accept(_19);
            }
            if (_20 != null) {
                consumer.accept(_20);
            }
            if (_21 != null) {
                consumer.accept(_21);
            }
            if (_22 != null) {
                consumer.accept(_22);
            }
            if (_23 != null) {
                consumer.accept(_23);
            }
            if (_24 != null) {
                consumer.accept(_24);
            }
            if (_25 != null) {
                consumer.accept(_25);
            }
            if (_26 != null) {
                consumer.accept(_26);
            }
            if (_27 != null) {
                consumer.accept(_27);
            }
            if (_28 != null) {
                consumer.accept(_28);
            }
            if (_29 != null) {
                consumer.accept(_29);
            }
            if (_30 != null) {
                consumer.accept(_30);
            }
            if (_31 != null) {
                consumer.accept(_31);
            }
            if (_32 != null) {
                consumer.accept(_32);
            }
            if (_33 != null) {
                consumer.accept(_33);
            }
            if (_34 != null) {
                consumer.accept(_34);
            }
            if (_35 != null) {
                consumer.accept(_35);
            }
            if (_36 != null) {
                consumer.accept(_36);
            }
            if (_37 != null) {
                consumer.accept(_37);
            }
            if (_38 != null) {
                consumer.accept(_38);
            }
            if (_39 != null) {
                consumer.accept(_39);
            }
            if (_40 != null) {
                consumer.accept(_40);
            }
            if (_41 != null) {
                consumer.accept(_41);
            }
            if (_42 != null) {
                consumer.accept(_42);
            }
            if (_43 != null) {
                consumer.accept(_43);
            }
            if (_44 != null) {
                consumer.accept(_44);
            }
            if (_45 != null) {
                consumer.accept(_45);
            }
            if (_46 != null) {
                consumer.accept(_46);
            }
            if (_47 != null) {
                consumer.accept(_47);
            }
            if (_48 != null) {
                consumer.accept(_48);
            }
            if (_49 != null) {
                consumer.accept(_49);
            }
            if (_50 != null) {
                consumer.accept(_50);
            }
            if (_51 != null) {
                consumer.accept(_51);
            }
            if (_52 != null) {
                consumer.accept(_52);
            }
        }
    }

}
