package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: technical entity identity.
 *
 * <p>This annotation marks the attribute, accessor, or record component used to access an entity
 * identity.
 *
 * <p>Usage condition: annotate the smallest legible and stable access point of domain identity. The
 * identity does not have to be a primitive type; it may be an identifier type.
 *
 * <p>When not to use: do not mark non-identity fields, business invariant state, cache keys, or
 * secondary identifiers.
 *
 * <h4>Support details</h4>
 *
 * Identity can be marked at:
 *
 * <ul>
 *   <li>field
 *   <li>method
 *   <li>record component
 * </ul>
 *
 * <h4>Interface example</h4>
 *
 * <pre>{@code
 * @Entity
 * public interface Invoice {
 *   @Identity
 *   InvoiceId id();
 * }
 *
 * @Entity
 * public record StandardInvoice(@Identity InvoiceId id, MonetaryAmount total)
 *     implements Invoice {}
 * }</pre>
 *
 * <p>Marking the accessor in <code>Invoice</code> and implementations identifies the identity.
 *
 * <h4>Class example</h4>
 *
 * <pre>{@code
 * @Entity
 * public final class Person {
 *   @Identity
 *   private final PersonId id;
 *
 *   public PersonId getId() {
 *     return id;
 *   }
 * }
 * }</pre>
 *
 * <p>The field and public accessor point to the same identity, so marking both can be acceptable.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.RECORD_COMPONENT})
public @interface Identity {}
