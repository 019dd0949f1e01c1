// Stand-in for the desugar runtime's ThrowableExtension (a build tool's helper, not on Maven
// Central): on this JVM a Throwable prints itself.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
