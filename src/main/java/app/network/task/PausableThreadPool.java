/*
 * A thread pool that can be paused and resumed: while it is paused, each worker blocks before
 * starting its next task until resume is called. One lock guards the paused flag and its
 * condition, so pause, resume and the wait in beforeExecute all see a consistent value.
 */
package app.network.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PausableThreadPool extends ThreadPoolExecutor {
    public boolean paused;
    public ReentrantLock lock;
    public Condition resumeCondition;

    public PausableThreadPool(int corePoolSize, int maximumPoolSize,
            long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        paused = false;
        lock = new ReentrantLock();
        resumeCondition = lock.newCondition();
    }

    public void pause(){
        // Tasks that are already running are not affected; only tasks that have not yet started
        // will wait.
        lock.lock();
        try{
            paused = true;
        }finally{
            lock.unlock();
        }
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        lock.lock();
        try {
            // block the worker until the pool is resumed
            while(paused){
                // await releases the lock while it waits, and the loop rechecks the flag, so a
                // spurious wakeup does not let a task start while the pool is paused.
                resumeCondition.await();
            }
        } catch (InterruptedException e) {
            // This restores the interrupt status and lets the task run without waiting any longer.
            t.interrupt();
        }finally {
            lock.unlock();
        }
    }

    public void resume(){
        lock.lock();
        try {
            paused = false;
            // signalAll wakes every blocked worker, not just one.
            resumeCondition.signalAll();
        }finally{
            lock.unlock();
        }
    }
}
