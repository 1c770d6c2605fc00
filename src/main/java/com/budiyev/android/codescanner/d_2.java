package com.budiyev.android.codescanner;
import com.google.zxing.Result;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface d_2 {
  void a(Result result);
}
