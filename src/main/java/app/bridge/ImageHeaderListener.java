/*
 * Keeps a long handle fixed at construction and, when ImageDecoder reports a decoded header,
 * passes that handle with the decoder, image info and source to FlutterJNI.a.
 */
package app.bridge;

import android.graphics.ImageDecoder;

import io.flutter.embedding.engine.FlutterJNI;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final long nativeHandle;
    public ImageHeaderListener(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        FlutterJNI.a(nativeHandle, imageDecoder, imageInfo, source);
    }
}
