package app.adapter;

import q8.l_2;

/**
 * Innermost wrapper in CallAdapterImpl; every adapter chain starts by wrapping the call here.
 */
final class CallBody<T> extends i7.e_2<l_2<T>> {
  private final q8.b_2<T> call;

  CallBody(q8.b_2<T> call) {
    this.call = call;
  }

}
