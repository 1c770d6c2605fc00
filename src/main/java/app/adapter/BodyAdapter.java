package app.adapter;

import retrofit2.Response;
import io.reactivex.Observable;

/**
 * Built by CallAdapterImpl only when isBody is set and isResponse is not.
 */
final class BodyAdapter<T> extends Observable<T> {
  BodyAdapter(Observable<Response<T>> delegate) {

  }

}
