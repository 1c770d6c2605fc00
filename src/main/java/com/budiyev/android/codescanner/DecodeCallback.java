/*
 * Receives the ZXing Result produced when a frame is decoded.
 */
package com.budiyev.android.codescanner;
import com.google.zxing.Result;

public interface DecodeCallback {
  void onDecoded(Result result);
}
