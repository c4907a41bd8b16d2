/*
 * Runs a scheduled call on one container bean. It resolves the bean by its identifier, fetches its
 * instance and calls display on it synchronously. It then reports the outcome as a completion
 * stage instead of letting the call throw.
 */
package eu.jaldato.osserver.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class FeatureToggleBannerService_ScheduledInvoker_display_aba2ac82841695a714bc5879c825e4958f8b76a6
  extends DefaultInvoker {
  public CompletionStage invokeBean(
                                    final ScheduledExecution scheduledExecution) {
    try {
      final ArcContainer arcContainer = Arc.container();
      final InjectableBean bean = arcContainer.bean(
        "RXgX-Racos_McXyIqlznfKLu_78");
      ((FeatureToggleBannerService) arcContainer.instance(bean).get()).display();
      return CompletableFuture.completedStage(null);
    } catch (Throwable throwable) {
      // Any throwable, errors included, becomes a failed stage, so the scheduler learns of the
      // failure through the returned stage.
      return CompletableFuture.<Void>failedStage(throwable);
    }
  }
}
