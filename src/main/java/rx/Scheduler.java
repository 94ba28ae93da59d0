/*
 * Defines a scheduler that hands out workers, each of which runs an action after a given delay.
 */
package rx;

import java.util.concurrent.TimeUnit;

import rx.functions.Action0;

public abstract class Scheduler {

    public abstract Worker createWorker();

    public static abstract class Worker implements Subscription {

        public abstract Subscription schedule(Action0 action, long delayTime, TimeUnit unit);
    }

}
