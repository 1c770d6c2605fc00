/*
 * Runs a Retrofit Call once per subscription on a fresh clone, synchronously on the subscribing
 * thread, emitting its Response and cancelling the clone on dispose.
 */
package app.adapter;

import retrofit2.Response;
import retrofit2.Call;
import io.reactivex.Observable;
import io.reactivex.Observer;

final class CallBody<T> extends Observable<Response<T>> {
  private final Call<T> call;

  CallBody(Call<T> call) {
    this.call = call;
  }

  @Override
  protected void subscribeActual(Observer<? super Response<T>> observer) {
    Call<T> clone = call.clone();
    Observable.fromCallable(clone::execute).doOnDispose(clone::cancel).subscribe(observer);
  }

}
