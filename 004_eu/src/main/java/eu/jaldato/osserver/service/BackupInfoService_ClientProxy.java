/*
 * Subclasses BackupInfoService and forwards each of the methods shown to the instance the
 * application context holds for the bean, fetched afresh on every call. The constructor resolves
 * the bean by identifier from the container and keeps the first context for its scope. Each method
 * then uses bean as the switch between forwarding and running the inherited code.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.sql.Timestamp;
import java.util.List;
import java.util.Optional;

public class BackupInfoService_ClientProxy extends BackupInfoService implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  /**
   * Throws NullPointerException if no bean is registered under beanIdentifier, since getScope() is
   * called on the result at once.
   */
  public BackupInfoService_ClientProxy(String beanIdentifier) {
    ArcContainer container;
    InjectableBean bean;
    InjectableContext context;
    container = Arc.container();
    bean = container.bean(beanIdentifier);
    this.bean = bean;
    context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    this.context = context;
  }

  /**
   * Every forwarded call goes through this lookup, so the proxy holds no service instance of its
   * own.
   */
  private BackupInfoService arc$delegate() {
    InjectableBean bean = this.bean;
    return (BackupInfoService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
  }

  public Object arc_contextualInstance() {
    return this.arc$delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  /**
   * The else branch runs while bean is still null, which happens during the BackupInfoService
   * constructor invoked before these fields are set. The call then works on the proxy's own
   * inherited state.
   */
  public void setAgentDbTimestamp(Task paramTask, Long paramLong) {
    if (this.bean != null) {
      BackupInfoService delegate = this.arc$delegate();
      delegate.setAgentDbTimestamp(paramTask, paramLong);
    } else {
      super.setAgentDbTimestamp(paramTask, paramLong);
    }
  }

  public String toString() {
    if (this.bean != null) {
      BackupInfoService delegate = this.arc$delegate();
      return delegate.toString();
    } else {
      return super.toString();
    }
  }

  public void saveAvailableBackupList(Task paramTask) {
    if (this.bean != null) {
      BackupInfoService delegate = this.arc$delegate();
      delegate.saveAvailableBackupList(paramTask);
    } else {
      super.saveAvailableBackupList(paramTask);
    }
  }

  public List<Timestamp> fetchAvailableBackupsByBdRoleType(Task paramTask, BackupDestinationRoleType paramBdroleType) {
    if (this.bean != null) {
      BackupInfoService delegate = this.arc$delegate();
      return delegate.fetchAvailableBackupsByBdRoleType(paramTask, paramBdroleType);
    } else {
      return super.fetchAvailableBackupsByBdRoleType(paramTask, paramBdroleType);
    }
  }

  public Optional<Long> getAgentDbTimestamp(Task paramTask) {
    if (this.bean != null) {
      BackupInfoService delegate = this.arc$delegate();
      return delegate.getAgentDbTimestamp(paramTask);
    } else {
      return super.getAgentDbTimestamp(paramTask);
    }
  }
}
