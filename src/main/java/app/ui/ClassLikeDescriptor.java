/*
 * Declares the read-only view of a class-like declaration used by Kotlin reflection internals. It
 * covers the declaration's kind, constructors, scopes, type parameters, containing and companion
 * declarations, and boolean traits. It extends two other interfaces, and implementers supply every
 * member.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassLikeDescriptor extends Zt, nu {
    @Override
    cP b_5();

    Collection getConstructors();

    ClassKind getKind();
    kotlin.reflect.jvm.internal.impl.descriptors.b getCompanionDescriptor();

    ClassLikeDescriptor getContainingClass();

    PF0 getDefaultType();

    PF0 getMemberScope(JI1 typeSubstitution);

    ClassLikeDescriptor getOriginal();

    PF0 getPrimaryConstructor();

    PF0 getSuperTypeScope();

    Collection getSubclasses();

    Sf1 getStaticScope();

    sM1 getThisAsReceiverParameter();

    List getTypeParameters();

    boolean isActual();

    boolean isCompanion();

    boolean isSealed();

    @Override
    List r();

    boolean isInline();

    boolean isExternal();

    @Override
    fS getVisibility();

    @Override
    Modality h();

    @Override
    Yt1 p();

}
