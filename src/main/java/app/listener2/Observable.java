package app.listener2;

import java.util.concurrent.Executor;

/**
 * An observable stream of values.
 *
 * @param <T> The type of the observed values.
 */
public interface Observable<T> {
    /**
     * Observer of an {@link Observable}.
     *
     * @param <T> the type to observe.
     */
    interface Observer<T> {
    }

    /**
     * Add an {@link Observer} to listen for changes.
     *
     * @param executor The executor which will be used to execute callbacks.
     * @param observer The {@link Observer} to add.
     */
    void addObserver(Executor executor, Observer<? super T> observer);

    /**
     * Remove an {@link Observer}.
     */
    void removeObserver(Observer<? super T> observer);
}
