package app.adapter;

import q8.l_2;

/**
 * Built by CallAdapterImpl only when isBody is set and isResponse is not.
 */
final class BodyAdapter<T> extends i7.e_2<T> {
  BodyAdapter(i7.e_2<l_2<T>> delegate) {

  }

}
