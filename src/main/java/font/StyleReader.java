/*
 * Reads the weight and italic flag from a font entry given as a plain Object.
 */
package font;

public interface StyleReader {
    int getWeight(Object entry);
    boolean isItalic(Object entry);
}
