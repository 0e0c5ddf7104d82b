/*
 * Supplies a fresh random UUID string on every call, ignoring the arguments passed to get.
 */
package app.device;

import java.util.UUID;

public class UuidFactory {
    public static Supplier<String> uuidSupplier = new Supplier<String>() {
        @Override
        public String get(Object[] objects) {
            return UUID.randomUUID().toString();
        }
    };
}
