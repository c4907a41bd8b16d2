/*
 * Forwards every UserDAO call to the single application-scoped UserDAO instance that the Quarkus
 * ArC container manages, so code holding this object never keeps a direct reference to that
 * instance. The constructor looks up the bean and its scope context once. Each overridden method
 * then asks ClientProxies.getApplicationScopedDelegate for the current instance and calls the same
 * method on it. Only when bean is null does a method run the inherited UserDAO code on the proxy
 * object itself.
 */
package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.generated.mem.tables.pojos.User;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.jooq.Field;

/**
 * ClientProxy for {@link eu.jaldato.cloudserver.dao.UserDAO}.
 */
public class UserDAO_ClientProxy extends UserDAO implements ClientProxy {

  /**
   * Bean metadata looked up by id in the constructor. It is non-null in any fully built proxy,
   * because a null lookup makes the constructor throw at bean.getScope().
   */
  private final InjectableBean bean;
  /**
   * The first context the container lists for the bean's scope. Every call uses it to find, or
   * lazily create, the shared instance.
   */
  private final InjectableContext context;

  /**
   * Needs a running container, because Arc.requireContainer fails otherwise. get(0) also throws if
   * no context is registered for the bean's scope.
   */
  public UserDAO_ClientProxy(String beanId) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(beanId);
    this.bean = bean;
    this.context = container.getContexts(bean.getScope()).get(0);
  }

  /**
   * Resolved again on every call and never cached here, so the proxy works whether or not the
   * context has created the instance yet.
   */
  private UserDAO arc$delegate() {
    return (UserDAO)ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  /**
   * Returns the real UserDAO behind the proxy, not the proxy itself.
   */
  @Override
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public User fetchOne(Field field, Object value) {
    // bean can only be null while the UserDAO superclass constructor is still running, because
    // this subclass's fields are not assigned yet. Any overridden method called from that
    // constructor therefore runs the inherited code instead of looking for a delegate.
    if (bean == null) {
      return super.fetchOne(field, value);
    }
    return arc$delegate().fetchOne(field, value);
  }

  /**
   * The raw List and Collection types override UserDAO's generic methods. Callers holding a
   * UserDAO reference still see its typed signatures.
   */
  @Override
  public List findAll() {
    if (bean == null) {
      return super.findAll();
    }
    return arc$delegate().findAll();
  }

  @Override
  public void delete(User user) {
    if (bean == null) {
      super.delete(user);
    } else {
      arc$delegate().delete(user);
    }
  }

  @Override
  public boolean exists(User user) {
    if (bean == null) {
      return super.exists(user);
    }
    return arc$delegate().exists(user);
  }

  @Override
  public List fetchByGuid(String[] guids) {
    if (bean == null) {
      return super.fetchByGuid(guids);
    }
    return arc$delegate().fetchByGuid(guids);
  }

  @Override
  public void deleteById(String[] ids) {
    if (bean == null) {
      super.deleteById(ids);
    } else {
      arc$delegate().deleteById(ids);
    }
  }

  /**
   * merge, insert, update and delete each come as single-User, User[] and Collection overloads.
   * Each one forwards to the overload with the same parameter type, chosen by the argument's
   * static type at the call site.
   */
  @Override
  public void merge(User user) {
    if (bean == null) {
      super.merge(user);
    } else {
      arc$delegate().merge(user);
    }
  }

  @Override
  public User findById(String id) {
    if (bean == null) {
      return super.findById(id);
    }
    return arc$delegate().findById(id);
  }

  @Override
  public void deleteById(Collection ids) {
    if (bean == null) {
      super.deleteById(ids);
    } else {
      arc$delegate().deleteById(ids);
    }
  }

  @Override
  public void delete(Collection users) {
    if (bean == null) {
      super.delete(users);
    } else {
      arc$delegate().delete(users);
    }
  }

  @Override
  public boolean existsById(String id) {
    if (bean == null) {
      return super.existsById(id);
    }
    return arc$delegate().existsById(id);
  }

  @Override
  public void merge(Collection users) {
    if (bean == null) {
      super.merge(users);
    } else {
      arc$delegate().merge(users);
    }
  }

  /**
   * Null results and exceptions come straight from the delegate's lookup. The proxy adds no
   * handling of its own.
   */
  @Override
  public User fetchOneByExternalSourceId(String externalSourceId) {
    if (bean == null) {
      return super.fetchOneByExternalSourceId(externalSourceId);
    }
    return arc$delegate().fetchOneByExternalSourceId(externalSourceId);
  }

  @Override
  public void insert(Collection users) {
    if (bean == null) {
      super.insert(users);
    } else {
      arc$delegate().insert(users);
    }
  }

  /**
   * Both bounds are inclusive and passed unchanged. For example, lower "a" and upper "c" keep
   * emails the delegate places in that closed range.
   */
  @Override
  public List fetchRangeOfEmail(String lowerInclusive, String upperInclusive) {
    if (bean == null) {
      return super.fetchRangeOfEmail(lowerInclusive, upperInclusive);
    }
    return arc$delegate().fetchRangeOfEmail(lowerInclusive, upperInclusive);
  }

  @Override
  public void update(User[] users) {
    if (bean == null) {
      super.update(users);
    } else {
      arc$delegate().update(users);
    }
  }

  @Override
  public long count() {
    if (bean == null) {
      return super.count();
    }
    return arc$delegate().count();
  }

  @Override
  public void insert(User user) {
    if (bean == null) {
      super.insert(user);
    } else {
      arc$delegate().insert(user);
    }
  }

  @Override
  public List fetch(Field field, Object[] values) {
    if (bean == null) {
      return super.fetch(field, values);
    }
    return arc$delegate().fetch(field, values);
  }

  /**
   * The field and bound objects go to the delegate as given. Their types must suit the column that
   * field describes.
   */
  @Override
  public List fetchRange(Field field, Object lowerInclusive, Object upperInclusive) {
    if (bean == null) {
      return super.fetchRange(field, lowerInclusive, upperInclusive);
    }
    return arc$delegate().fetchRange(field, lowerInclusive, upperInclusive);
  }

  @Override
  public void update(User user) {
    if (bean == null) {
      super.update(user);
    } else {
      arc$delegate().update(user);
    }
  }

  @Override
  public List fetchRangeOfGuid(String lowerInclusive, String upperInclusive) {
    if (bean == null) {
      return super.fetchRangeOfGuid(lowerInclusive, upperInclusive);
    }
    return arc$delegate().fetchRangeOfGuid(lowerInclusive, upperInclusive);
  }

  @Override
  public void merge(User[] users) {
    if (bean == null) {
      super.merge(users);
    } else {
      arc$delegate().merge(users);
    }
  }

  @Override
  public User fetchOneByEmail(String email) {
    if (bean == null) {
      return super.fetchOneByEmail(email);
    }
    return arc$delegate().fetchOneByEmail(email);
  }

  @Override
  public List fetchByEmail(String[] emails) {
    if (bean == null) {
      return super.fetchByEmail(emails);
    }
    return arc$delegate().fetchByEmail(emails);
  }

  @Override
  public Optional fetchOptional(Field field, Object value) {
    if (bean == null) {
      return super.fetchOptional(field, value);
    }
    return arc$delegate().fetchOptional(field, value);
  }

  @Override
  public void update(Collection users) {
    if (bean == null) {
      super.update(users);
    } else {
      arc$delegate().update(users);
    }
  }

  @Override
  public User fetchOneByGuid(String guid) {
    if (bean == null) {
      return super.fetchOneByGuid(guid);
    }
    return arc$delegate().fetchOneByGuid(guid);
  }

  /**
   * Returns whatever id the delegate derives from the given User.
   */
  @Override
  public String getId(User user) {
    if (bean == null) {
      return super.getId(user);
    }
    return arc$delegate().getId(user);
  }

  @Override
  public void insert(User[] users) {
    if (bean == null) {
      super.insert(users);
    } else {
      arc$delegate().insert(users);
    }
  }

  @Override
  public void delete(User[] users) {
    if (bean == null) {
      super.delete(users);
    } else {
      arc$delegate().delete(users);
    }
  }

  /**
   * Printing the proxy resolves the delegate, which may create it, and shows the instance's text
   * rather than the proxy's.
   */
  @Override
  public String toString() {
    if (bean == null) {
      return super.toString();
    }
    return arc$delegate().toString();
  }
}
