package app.observable;

import io.reactivex.Maybe;
import io.reactivex.ObservableSource;

/**
 * Extends Maybe with the same element type T as its source.
 */
public final class ResultSingle<T> extends Maybe<T> {
  public ResultSingle(ObservableSource<T> source) {

  }

}
