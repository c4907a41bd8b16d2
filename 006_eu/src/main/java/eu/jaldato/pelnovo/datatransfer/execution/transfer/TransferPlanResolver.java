/*
 * Contract for choosing the execution plan that a transfer request uses for one given destination.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

interface TransferPlanResolver {
    TransferExecutionPlan resolve(TransferRequest request, Destination destination);
}
