package wtf.season.scripts.interpreter.lib;

import wtf.season.scripts.interpreter.Buffer;
import wtf.season.scripts.interpreter.LuaString;
import wtf.season.scripts.interpreter.LuaValue;
import wtf.season.scripts.interpreter.Varargs;

/**
 * The library's string library, whose string.format sends each %e %E %f %g %G
 * spec through {@link #format(String, double)} and every other spec to the
 * library's own format. Its table is the strings' __index, so
 * ("%.2f"):format(x) takes the same path.
 */
public class StringLib extends org.luaj.vm2.lib.StringLib {

	private LuaValue libraryFormat;

	@Override
	public LuaValue call(final LuaValue modname, final LuaValue env) {
		final LuaValue string = super.call(modname, env);
		libraryFormat = string.get("format");
		string.set("format", new StringFormat());
		LuaString.s_metatable = LuaValue.tableOf(new LuaValue[] { LuaValue.INDEX, string });
		return string;
	}

	/**
	 * Formats x by one spec, such as "%5.2f", with the library's own formatting.
	 */
	protected String format(final String src, final double x) {
		return libraryFormat.call(LuaValue.valueOf(src), LuaValue.valueOf(x)).tojstring();
	}

	private final class StringFormat extends VarArgFunction {

		@Override
		public Varargs invoke(final Varargs args) {
			final LuaString fmt = args.checkstring(1);
			final int n = fmt.length();
			final Buffer result = new Buffer(n);
			int arg = 1;
			for (int i = 0; i < n; i++) {
				final int c = fmt.luaByte(i);
				if (c != '%') {
					result.append((byte) c);
				} else if (i + 1 < n && fmt.luaByte(i + 1) == '%') {
					result.append((byte) '%');
					i++;
				} else {
					final int start = i++;
					while (i < n && "-+ #0123456789.".indexOf(fmt.luaByte(i)) >= 0) {
						i++;
					}
					final LuaString spec = fmt.substring(start, Math.min(i + 1, n));
					arg++;
					if (i < n && "eEfgG".indexOf(fmt.luaByte(i)) >= 0) {
						result.append(format(spec.tojstring(), args.checkdouble(arg)));
					} else {
						result.append(libraryFormat.invoke(LuaValue.varargsOf(spec, args.arg(arg))).checkstring(1));
					}
				}
			}
			return result.tostring();
		}
	}
}
