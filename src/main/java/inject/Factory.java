/*
 * A ValueProvider under another name; it adds no methods of its own.
 */
package inject;

import supply.ValueProvider;

public interface Factory extends ValueProvider {
}
