package wtf.season.scripts.interpreter.compiler.jse;

import wtf.season.scripts.interpreter.lib.StringLib;

/**
 * Subclass of {@link StringLib} which formats numbers using the built-in
 * String.format() operation, falling back to {@link StringLib}'s own
 * formatting when that fails.
 * @see StringLib
 */
public class JseStringLib extends StringLib {

	@Override
	protected String format(final String src, final double x) {
		String out;
		// Any Throwable from String.format, such as a specifier Java rejects, falls back to the
		// base formatting.
		try {
			out = String.format(src, x);
		} catch (final Throwable e) {
			out = super.format(src, x); // may not handle everything but at least it's something.
		}
		return out;
	}
}
