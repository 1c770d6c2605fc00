package app.observable;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.operators.observable.ObservableSingleMaybe;
import io.reactivex.ObservableSource;

/**
 * Extends Maybe with the same element type T as its source.
 */
public final class ResultSingle<T> extends Maybe<T> {
  final ObservableSource<T> source;

  public ResultSingle(ObservableSource<T> source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(MaybeObserver<? super T> observer) {
    new ObservableSingleMaybe<>(source).subscribe(observer);
  }

}
