package app.adapter;

import q8.l_2;

/**
 * Built when isResponse is set; it takes precedence over isBody in CallAdapterImpl.
 */
final class ResponseAdapter<T> extends i7.e_2<Response2<T>> {
  ResponseAdapter(i7.e_2<l_2<T>> delegate) {

  }

}
