/*
 * Adapts any ObservableSource into a Completable: elements are discarded, and the subscriber
 * receives only the source's completion or error.
 */
package app.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;

/**
 * Generic in T, but extends Completable without a type argument.
 */
public final class ResultObservable<T> extends Completable {
  final ObservableSource<T> source;

  public ResultObservable(ObservableSource<T> source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(CompletableObserver observer) {
    // A new operator is made per subscription, so each subscriber subscribes to the source
    // separately.
    new ObservableIgnoreElementsCompletable<>(source).subscribe(observer);
  }

}
