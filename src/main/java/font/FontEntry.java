/*
 * Mutable weight and italic flag of one font entry.
 */
package font;

public class FontEntry {
    public int weight;
    public boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
