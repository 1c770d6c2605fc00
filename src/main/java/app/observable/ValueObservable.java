package app.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Single;

public final class ValueObservable<T> extends Single<T> {
  /**
   * Kept alongside the source, whose elements may be a subtype of T.
   */
  final T value;

  public ValueObservable(ObservableSource<? extends T> source, T value) {
    this.value = value;
  }

}
