// Stand-in for the Flutter engine's FlutterJNI: only the members this library calls. The native
// side that reads decoded image headers is a map of their sizes by handle; the emoji checks hand on
// to Android's ICU.
package io.flutter.embedding.engine;

import android.graphics.ImageDecoder;
import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.util.Size;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlutterJNI {
    /** The size of the last image header decoded for each native handle. */
    public static final Map<Long, Size> decodedHeaderSizes = new ConcurrentHashMap<>();

    public static void a(long handle, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decodedHeaderSizes.put(handle, info.getSize());
    }
    public boolean isCodePointEmoji(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI);
    }
    public boolean isCodePointVariantSelector(int codePoint) {
        return UCharacter.hasBinaryProperty(codePoint, UProperty.VARIATION_SELECTOR);
    }
}
