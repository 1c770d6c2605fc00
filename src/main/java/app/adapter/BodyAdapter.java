/*
 * Unwraps each Retrofit Response from the delegate: a successful one emits its body, and any other
 * becomes an HttpException error carrying that response, so subscribers see only bodies.
 */
package app.adapter;

import retrofit2.HttpException;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.Observer;

final class BodyAdapter<T> extends Observable<T> {
  private final Observable<Response<T>> delegate;

  BodyAdapter(Observable<Response<T>> delegate) {
    this.delegate = delegate;
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    delegate.map(response -> {
      if (response.isSuccessful()) return response.body();
      throw new HttpException(response);
    }).subscribe(observer);
  }

}
