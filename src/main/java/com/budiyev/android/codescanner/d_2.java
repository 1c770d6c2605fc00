package com.budiyev.android.codescanner;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface d_2 {
  void a(p5.n_2 result);
}
