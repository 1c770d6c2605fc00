/*
 * Wraps each Response in a Result and turns an upstream error into a Result holding it, so
 * subscribers receive failures as values rather than through onError.
 */
package app.adapter;

import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.Observer;
import retrofit2.adapter.rxjava2.Result;

final class ResponseAdapter<T> extends Observable<Result<T>> {
  private final Observable<Response<T>> delegate;

  ResponseAdapter(Observable<Response<T>> delegate) {
    this.delegate = delegate;
  }

  @Override
  protected void subscribeActual(Observer<? super Result<T>> observer) {
    delegate.map(Result::response).onErrorReturn(Result::<T>error).subscribe(observer);
  }

}
