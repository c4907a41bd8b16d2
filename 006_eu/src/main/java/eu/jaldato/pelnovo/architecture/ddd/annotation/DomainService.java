package eu.jaldato.pelnovo.architecture.ddd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DDD role: domain service.
 *
 * <p>This annotation marks a stateless operation with domain rules that does not naturally belong
 * in an entity, value object, or aggregate.
 *
 * <p>Usage condition: annotate an exception only when the operation has domain semantics and
 * coordination logic that cannot be moved to a single object without losing it from the domain
 * model.
 *
 * <p>When not to use: do not name every service as a domain service. Do not use the annotation for
 * infrastructure services, application coordination, transaction scripts, or ordinary standard
 * logic.
 *
 * <p>Example:
 *
 * <pre>{@code
 * @DomainService
 * public class TransferPolicy {
 *   public boolean canTransfer(Account from, Account to, Money amount) {
 *     return from.canWithdraw(amount) && to.canDeposit(amount);
 *   }
 * }
 * }</pre>
 *
 * <p>This does not inherently belong to any of the entities or objects.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DomainService {}
