package com.budiyev.android.codescanner;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

final class e_2 {

  private final byte[] data;
  private final i_2 frameSize;
  private final i_2 previewSize;
  private final i_2 viewSize;
  private final l_2 cropRect;
  private final int rotation;
  private final boolean mirrored;

  public e_2(
      byte[] data,
      i_2 frameSize,
      i_2 previewSize,
      i_2 viewSize,
      l_2 cropRect,
      int rotation,
      boolean mirrored) {
    this.data = data;
    this.frameSize = frameSize;
    this.previewSize = previewSize;
    this.viewSize = viewSize;
    this.cropRect = cropRect;
    this.rotation = rotation;
    this.mirrored = mirrored;
  }

  public Result a(MultiFormatReader cache) {
    int width = frameSize.a();
    int height = frameSize.b();
    byte[] frameData = n_2.p(data, width, height, rotation);
    // At 90 or 270 degrees width and height swap, so a 640x480 frame is cropped as 480x640.
    if (rotation == 90 || rotation == 270) {
      //noinspection SuspiciousNameCombination
      int rotatedWidth = height;
      height = width;
      width = rotatedWidth;
    }
    l_2 scaledRect =
        n_2.l(width, height, cropRect, previewSize, viewSize);
    int finalWidth = scaledRect.h();
    int finalHeight = scaledRect.d();
    // A crop less than one pixel wide or tall returns null instead of a source, so callers must
    // handle null.
    if (finalWidth < 1 || finalHeight < 1) {
      return null;
    }
    int finalLeft = scaledRect.e();
    int finalTop = scaledRect.g();
    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frameData, width, height, finalLeft, finalTop,
        finalWidth, finalHeight, mirrored);
    return n_2.h(cache, source);
  }
}
