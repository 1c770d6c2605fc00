package app.observable;

import i7.d_2;
import i7.f_2;

/**
 * Extends d_2 with the same element type T as its source.
 */
public final class ResultSingle<T> extends d_2<T> {
  public ResultSingle(f_2<T> source) {

  }

}
