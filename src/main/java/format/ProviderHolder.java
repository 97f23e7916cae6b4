/*
 * Stores the varargs array as given, so an array passed in is not copied.
 */
package format;

import parse.TimedDataConsumer;

public final class ProviderHolder {
    public final TimedDataConsumer[] outputs;

    public ProviderHolder(TimedDataConsumer... outputs) {
        this.outputs = outputs;
    }
}
