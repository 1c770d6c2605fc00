package app.adapter;

import retrofit2.Response;
import io.reactivex.Observable;

/**
 * Built when isResponse is set; it takes precedence over isBody in CallAdapterImpl.
 */
final class ResponseAdapter<T> extends Observable<Response2<T>> {
  ResponseAdapter(Observable<Response<T>> delegate) {

  }

}
