package app.observable;

import i7.f_2;

/**
 * Generic in T, but extends b_2 without a type argument.
 */
public final class ResultObservable<T> extends i7.b_2 {
  public ResultObservable(f_2<T> source) {

  }

}
