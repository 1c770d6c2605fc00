/*
 * Holds one camera frame and its geometry and decodes a cropped region of it. decode rotates the
 * YUV bytes and swaps width and height for quarter turns. It then maps the on-screen crop
 * rectangle into frame coordinates and passes that region to a ZXing reader as a luminance source.
 */
package com.budiyev.android.codescanner;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

final class DecodeTask {

  /**
   * Raw frame bytes, laid out in frameSize dimensions before any rotation.
   */
  private final byte[] data;
  private final Point frameSize;
  private final Point previewSize;
  private final Point viewSize;
  private final Rect cropRect;
  private final int rotation;
  private final boolean mirrored;

  public DecodeTask(
      byte[] data,
      Point frameSize,
      Point previewSize,
      Point viewSize,
      Rect cropRect,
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

  public Result decode(MultiFormatReader reader) {
    int width = frameSize.getX();
    int height = frameSize.getY();
    byte[] frameData = Utils.rotateYuv(data, width, height, rotation);
    // After a quarter turn a 640x480 frame becomes 480x640, so the dimensions are swapped to match
    // the rotated bytes.
    if (rotation == 90 || rotation == 270) {
      //noinspection SuspiciousNameCombination
      int rotatedWidth = height;
      height = width;
      width = rotatedWidth;
    }
    Rect scaledRect =
        Utils.getImageFrameRect(width, height, cropRect, previewSize, viewSize);
    int finalWidth = scaledRect.getWidth();
    int finalHeight = scaledRect.getHeight();
    // A region with zero width or height has nothing to decode, so null is returned without
    // calling the reader.
    if (finalWidth < 1 || finalHeight < 1) {
      return null;
    }
    int finalLeft = scaledRect.getLeft();
    int finalTop = scaledRect.getTop();
    // The mirrored flag is passed as ZXing's reverse-horizontal option, so each row is read
    // flipped.
    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frameData, width, height, finalLeft, finalTop,
        finalWidth, finalHeight, mirrored);
    return Utils.decodeLuminanceSource(reader, source);
  }
}
