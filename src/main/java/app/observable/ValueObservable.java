package app.observable;

import i7.f_2;
import i7.h_2;

public final class ValueObservable<T> extends h_2<T> {
  /**
   * Kept alongside the source, whose elements may be a subtype of T.
   */
  final T value;

  public ValueObservable(f_2<? extends T> source, T value) {
    this.value = value;
  }

}
