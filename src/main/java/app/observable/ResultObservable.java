package app.observable;

import io.reactivex.ObservableSource;
import io.reactivex.Completable;

/**
 * Generic in T, but extends Completable without a type argument.
 */
public final class ResultObservable<T> extends Completable {
  public ResultObservable(ObservableSource<T> source) {

  }

}
