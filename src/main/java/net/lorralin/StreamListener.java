/*
 * Receives events for remote streams, each identified by its id: headers, trailers, data read from
 * a BufferedSource with a given length, and resets with an ErrorCode. The shared noOpListener
 * accepts every event, returns true from each boolean callback, and drains incoming data so that
 * nothing is left unread.
 */
package net.lorralin;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;

import okio.BufferedSource;

/**
 * 远程流事件的回调。
 */
public interface StreamListener {
    /**
     * 远程流的标头通知。
     */
    boolean onHeaders(int streamId, List<Header> headerBlock);

    /**
     * 远程流的尾随标头通知。
     */
    boolean onTrailers(int streamId, List<Header> headerBlock, boolean last);

    /**
     * 远程流的数据通知。
     */
    boolean onData(int streamId, BufferedSource source, int length, boolean last) throws IOException;

    /**
     * 流被重置后的通知。
     */
    void onReset(int streamId, ErrorCode errorCode);

    /**
     * 默认侦听器：接受所有事件并跳过传入的数据。
     */
    StreamListener noOpListener = new StreamListener() {
        @Override
        public boolean onHeaders(int streamId, List<Header> headerBlock) {
            // no-op.
            return true;
        }

        @Override
        public boolean onTrailers(final int streamId, List<Header> headerBlock,
                                  boolean last) {
            // no-op.
            return true;
        }

        @Override
        public boolean onData(int streamId, BufferedSource source, int length, boolean last) throws IOException {
            // Skipping exactly length bytes consumes this frame's payload from source; if it were
            // left unread, it would sit in front of whatever is read next.
            source.skip(length);

            return true;
        }

        @Override
        public void onReset(int streamId, ErrorCode errorCode) {
            // no-op.
        }
    };
}
