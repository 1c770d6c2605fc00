/*
 * Adapts an ObservableSource into a Single that emits its only element, emits the stored default
 * value when the source completes empty, and errors when the source emits more than one.
 */
package app.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.operators.observable.ObservableSingleSingle;

public final class ValueObservable<T> extends Single<T> {
  final T value;
  final ObservableSource<? extends T> source;

  public ValueObservable(ObservableSource<? extends T> source, T value) {
    this.value = value;
    this.source = source;
  }

  @Override
  protected void subscribeActual(SingleObserver<? super T> observer) {
    new ObservableSingleSingle<T>(source, value).subscribe(observer);
  }

}
