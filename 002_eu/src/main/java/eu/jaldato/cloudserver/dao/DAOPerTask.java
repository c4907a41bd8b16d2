package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.exception.ApiException;

import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Base of the DAOs of a task's own database (made by DAOManager). Every query runs under the
 * database's close lock held for reading, so the connection is not closed in the middle of it.
 */
public abstract class DAOPerTask {

    private final ReentrantReadWriteLock dbCloseLock;

    protected DAOPerTask(ReentrantReadWriteLock dbCloseLock) {
        this.dbCloseLock = dbCloseLock;
    }

    protected <T> T dbCloseLockInterception(Callable<T> callable) {
        dbCloseLock.readLock().lock();
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, e);
        } finally {
            dbCloseLock.readLock().unlock();
        }
    }
}
