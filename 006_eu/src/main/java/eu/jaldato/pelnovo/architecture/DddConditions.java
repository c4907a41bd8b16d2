/*
 * Supplies ArchUnit conditions for DDD checks: a required role annotation, a bounded number of
 * @Identity members and immutable instance fields. Each condition adds one violation event per
 * failing class or member and nothing when the class passes, so a wrapping ArchUnitRequirement can
 * turn each event message into a finding. Identity collection is delegated to IdentityMembers.
 */
package eu.jaldato.pelnovo.architecture;

import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaField;
import com.tngtech.archunit.core.domain.JavaModifier;
import com.tngtech.archunit.lang.ArchCondition;
import com.tngtech.archunit.lang.ConditionEvents;
import com.tngtech.archunit.lang.SimpleConditionEvent;

import eu.jaldato.pelnovo.architecture.ddd.annotation.AggregateRoot;
import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainBuilder;
import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainEvent;
import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainFactory;
import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainService;
import eu.jaldato.pelnovo.architecture.ddd.annotation.Entity;
import eu.jaldato.pelnovo.architecture.ddd.annotation.Repository;
import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

/** DDD annotation and code-shape conditions. */
final class DddConditions {

    private DddConditions() {
    }

    /**
     * Interfaces, enums, annotation types and synthetic classes are exempt; a class passes when it
     * carries any one of the eight role annotations, and carrying several is not flagged.
     */
    static ArchCondition<JavaClass> haveDddAnnotation() {
        return new ArchCondition<>("have a DDD role annotation") {
            @Override
            public void check(JavaClass type, ConditionEvents events) {
                if (type.isInterface() || type.isEnum() || type.isAnnotation()
                        || type.getModifiers().contains(JavaModifier.SYNTHETIC)) {
                    return;
                }
                if (!type.isAnnotatedWith(AggregateRoot.class)
                        && !type.isAnnotatedWith(Entity.class)
                        && !type.isAnnotatedWith(ValueObject.class)
                        && !type.isAnnotatedWith(DomainEvent.class)
                        && !type.isAnnotatedWith(DomainService.class)
                        && !type.isAnnotatedWith(Repository.class)
                        && !type.isAnnotatedWith(DomainBuilder.class)
                        && !type.isAnnotatedWith(DomainFactory.class)) {
                    events.add(SimpleConditionEvent.violated(type,
                            "Class <" + type.getName() + "> has no DDD role annotation.\n"
                                    + "Expected one of: @AggregateRoot, @Entity, @ValueObject,"
                                    + " @DomainEvent, @DomainService, @Repository,"
                                    + " @DomainBuilder, @DomainFactory."));
                }
            }
        };
    }

    static ArchCondition<JavaClass> haveExactlyOneIdentity() {
        return haveIdentityCount(1, "exactly one");
    }

    static ArchCondition<JavaClass> haveAtMostOneIdentity() {
        // Minimum zero means a class without any identity passes; the upper bound of one is shared
        // with haveExactlyOneIdentity.
        return haveIdentityCount(0, "at most one");
    }

    /**
     * minimum is the lower bound while the upper bound is fixed at one; expected only feeds the
     * description and message text.
     */
    private static ArchCondition<JavaClass> haveIdentityCount(int minimum, String expected) {
        return new ArchCondition<>("have " + expected + " identity") {
            @Override
            public void check(JavaClass type, ConditionEvents events) {
                var identities = IdentityMembers.findIn(type);
                // Invalid @Identity members are reported one by one and are not counted among the
                // properties checked below.
                for (var invalid : identities.invalidMembers()) {
                    events.add(SimpleConditionEvent.violated(type,
                            type.getName() + ": invalid @Identity member: " + invalid));
                }
                // For exactly one, zero identities gives "found 0: " with an empty list and two
                // give "found 2: A.id: ..., A.key: ..."; for at most one only the second case
                // fails.
                if (identities.properties().size() < minimum || identities.properties().size() > 1) {
                    events.add(SimpleConditionEvent.violated(type,
                            type.getName() + ": expected " + expected + " identity, found "
                                    + identities.properties().size()
                                    + ": " + String.join(", ", identities.properties())));
                }
            }
        };
    }

    static ArchCondition<JavaClass> haveOnlyFinalInstanceFields() {
        return new ArchCondition<>("have only final instance fields") {
            @Override
            public void check(JavaClass type, ConditionEvents events) {
                // getAllFields includes fields inherited from supertypes, so a mutable field
                // declared in a superclass is reported against this class.
                for (JavaField field : type.getAllFields()) {
                    // Static fields are exempt whether final or not.
                    if (!field.getModifiers().contains(JavaModifier.STATIC)
                            && !field.getModifiers().contains(JavaModifier.FINAL)) {
                        events.add(SimpleConditionEvent.violated(type,
                                type.getName() + ": expected final instance field, found mutable field: "
                                        + field.getFullName()));
                    }
                }
            }
        };
    }
}
