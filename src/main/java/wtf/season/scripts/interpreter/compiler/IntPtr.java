/*
 * Mutable box around one package-visible int, zero unless the one-argument constructor sets it.
 */
package wtf.season.scripts.interpreter.compiler;

public class IntPtr {
	int i;

	IntPtr() {
	}

	IntPtr(final int i) {
		this.i = i;
	}
}
